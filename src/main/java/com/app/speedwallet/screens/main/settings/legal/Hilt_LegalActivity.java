/*
 * Injects the LegalActivity subclass through its component and wires view model creation to the
 * same graph. A context listener added in the constructor triggers inject. inject asks
 * getComponentManager for the component, and getComponentManager creates the
 * ActivityComponentManager on first use behind a lock. After super.onCreate, the holder for saved
 * state handles is taken from that manager and given creation extras when it reports itself
 * invalid. The holder is cleared in onDestroy.
 */
package com.app.speedwallet.screens.main.settings.legal;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.app.speedwallet.screens.base.BaseActivity;

import legaldi.LegalActivityComponent;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_LegalActivity extends BaseActivity implements GeneratedComponentManager {

    public SavedStateHandleHolder componentHolder;

    /**
     * Volatile so that a manager published inside the synchronized block is seen whole by threads
     * that read it without the lock.
     */
    public volatile ActivityComponentManager savedStateManager;

    public final Object componentLock = new Object();

    /**
     * Guards inject. After the first call it stays true, so the component injects members into
     * this activity at most once.
     */
    public boolean injected = false;


    public Hilt_LegalActivity() {
        super();
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        // Adding the listener here, rather than in onCreate, means injection is wired before the
        // activity context exists.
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
        // Double-checked creation: the unlocked check avoids synchronizing on every call, and the
        // locked recheck keeps the manager to a single instance.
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
            injected = true;
            ((LegalActivityComponent) generatedComponent())
                    .injectActivity((LegalActivity) UnsafeCasts.unsafeCast(this));
        }
    }


    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate, and needs the application to be a GeneratedComponentManager
        // before it sets the holder.
        _initSavedStateManagerInternal();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Copied into a local so the null test and the clear see one holder; it is null whenever
        // onCreate found the application isn't a GeneratedComponentManager.
        SavedStateHandleHolder holder = this.componentHolder;
        if (holder != null) {
            holder.clear();
        }
    }
}
