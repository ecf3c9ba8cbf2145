/*
 * Injects the ChangePasswordActivity subclass through its component and makes view models come
 * from the same graph. The constructor registers a listener that calls inject when the context
 * becomes available. inject uses getComponentManager, which creates the ActivityComponentManager
 * on first use inside a synchronized block. onCreate takes the SavedStateHandleHolder from that
 * manager and gives it creation extras when it is invalid. The holder is cleared again in
 * onDestroy.
 */
package com.app.speedwallet.screens.main.settings.security.changepassword;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.app.speedwallet.screens.base.BaseActivity;

import changepassworddi.ChangePasswordActivityComponent;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_ChangePasswordActivity extends BaseActivity implements GeneratedComponentManager {

    public SavedStateHandleHolder componentHolder;

    /**
     * Volatile because getComponentManager reads this field without the lock, and it must never
     * see a half-built manager.
     */
    public volatile ActivityComponentManager savedStateManager;

    public final Object componentLock = new Object();

    /**
     * Stays true after the first inject, so later callbacks or calls leave the component
     * untouched.
     */
    public boolean injected = false;


    public Hilt_ChangePasswordActivity() {
        super();
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        // Adding the listener at construction means injection needs no explicit call from
        // ChangePasswordActivity.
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
        // Checked once without the lock and again with it, so creation happens once even when two
        // threads race.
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
            ((ChangePasswordActivityComponent) generatedComponent())
                    .injectActivity((ChangePasswordActivity) UnsafeCasts.unsafeCast(this));
        }
    }


    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory, keeping the superclass factory as the delegate passed in.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must follow super.onCreate. It also needs the application to be a
        // GeneratedComponentManager, or componentHolder stays null.
        _initSavedStateManagerInternal();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Null when the application isn't a GeneratedComponentManager or onCreate never ran this far; the
        // local copy keeps the check and clear on the same holder.
        SavedStateHandleHolder holder = this.componentHolder;
        if (holder != null) {
            holder.clear();
        }
    }
}
