/*
 * Injects the CloseAccountRevokeSuccessActivity subclass through its component and lets its view
 * models come from the same injection graph. The constructor registers a context listener that
 * calls inject. inject takes the component from an ActivityComponentManager that
 * getComponentManager builds lazily under a lock. onCreate later takes the SavedStateHandleHolder
 * from that same manager and gives it creation extras if it needs them, and onDestroy clears that
 * holder.
 */
package com.app.speedwallet.screens.main.settings.advancesettings.closeaccount.revokesuccess;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.app.speedwallet.screens.base.BaseActivity;

import closeaccountdi.CloseAccountRevokeSuccessActivityComponent;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_CloseAccountRevokeSuccessActivity extends BaseActivity implements GeneratedComponentManager {

    public SavedStateHandleHolder componentHolder;

    /**
     * Volatile so that the double-checked creation in getComponentManager lets other threads see a
     * fully built manager.
     */
    public volatile ActivityComponentManager savedStateManager;

    /**
     * Final, so every caller of getComponentManager synchronizes on the same object.
     */
    public final Object componentLock = new Object();

    public boolean injected = false;


    public Hilt_CloseAccountRevokeSuccessActivity() {
        super();
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        // Registered in the constructor so the listener is in place before the context becomes
        // available, and the subclass never has to call inject itself.
        addOnContextAvailableListener(
                new OnContextAvailableListener() {
                    @Override
                    public void onContextAvailable(Context context) {
                        inject();
                    }
                });
    }

    // Hands the view model creation extras to the holder when it still needs them.
    private void _initSavedStateManagerInternal() {
        if (getApplication() instanceof GeneratedComponentManager) {
            componentHolder = getComponentManager().getSavedStateHandleHolder();

            if (componentHolder.isInvalid()) {
                componentHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    public final ActivityComponentManager getComponentManager() {
        // The outer check skips the lock once the manager exists. The inner check, made under the
        // lock, stops two threads from each creating a manager.
        if (savedStateManager == null) {
            synchronized (componentLock) {
                if (savedStateManager == null) {
                    savedStateManager = createComponentManager();
                }
            }
        }
        return savedStateManager;
    }

    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    // Injects only once, on the first available context.
    public void inject() {
        if (!injected) {
            // Set before injecting, so a reentrant call returns at once and a failed injection is
            // not retried.
            injected = true;
            ((CloseAccountRevokeSuccessActivityComponent) generatedComponent())
                    .injectActivity((CloseAccountRevokeSuccessActivity) UnsafeCasts.unsafeCast(this));
        }
    }


    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass factory so view models can be built by the injection graph, and the
        // superclass factory is still passed in as the delegate.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        _initSavedStateManagerInternal();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Read once into a local so the check and the clear use the same holder; the field stays
        // null when the application isn't a GeneratedComponentManager.
        SavedStateHandleHolder holder = this.componentHolder;
        if (holder != null) {
            holder.clear();
        }
    }
}
