/*
 * Injects the SecurityActivity subclass through its component and feeds view model creation from
 * the same graph. A context listener set up in the constructor calls inject, which reads the
 * component from a lazily created ActivityComponentManager. getComponentManager builds that
 * manager once, under a lock. onCreate fetches the SavedStateHandleHolder from the manager and
 * supplies creation extras if it needs them, and onDestroy clears the holder.
 */
package com.app.speedwallet.screens.main.settings.security;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.app.speedwallet.screens.base.BaseActivity;

import securitydi.SecurityActivityComponent;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_SecurityActivity extends BaseActivity implements GeneratedComponentManager {

    public SavedStateHandleHolder componentHolder;

    /**
     * Volatile so that threads skipping the lock in getComponentManager still see a completely
     * constructed manager.
     */
    public volatile ActivityComponentManager savedStateManager;

    /**
     * Single lock instance for creating the manager. It is final, so it cannot be swapped out
     * between threads.
     */
    public final Object componentLock = new Object();

    public boolean injected = false;


    public Hilt_SecurityActivity() {
        super();
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        // Hooking injection to context availability means it runs without the subclass calling
        // inject.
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
        // The first test lets later calls return without locking. The second test, under the lock,
        // ensures only one manager is ever assigned.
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
        // Overridable factory for the manager, invoked at most once per activity by
        // getComponentManager.
        return new ActivityComponentManager(this);
    }

    // Injects only once, on the first available context.
    public void inject() {
        if (!injected) {
            // Set ahead of the injectActivity call, so nested calls are ignored and a failing
            // injection is not repeated.
            injected = true;
            ((SecurityActivityComponent) generatedComponent())
                    .injectActivity((SecurityActivity) UnsafeCasts.unsafeCast(this));
        }
    }


    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Placed after super.onCreate and skipped entirely unless the application is a
        // GeneratedComponentManager.
        _initSavedStateManagerInternal();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The field stays null unless onCreate ran with a GeneratedComponentManager application; reading it
        // into a local keeps the null test and clear on one holder.
        SavedStateHandleHolder holder = this.componentHolder;
        if (holder != null) {
            holder.clear();
        }
    }
}
