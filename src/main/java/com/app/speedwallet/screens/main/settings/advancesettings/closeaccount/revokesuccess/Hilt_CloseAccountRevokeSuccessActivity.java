package com.app.speedwallet.screens.main.settings.advancesettings.closeaccount.revokesuccess;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.app.speedwallet.screens.base.BaseActivity;

import closeaccountdi.CloseAccountRevokeSuccessActivityComponent;

import componentmanager.ActivityComponentProvider;
import componentmanager.ComponentHolder;

import componentsupport.ActivityUnwrapper;
import componentsupport.ComponentOwner;

import viewmodelsupport.ViewModelFactories;

public abstract class Hilt_CloseAccountRevokeSuccessActivity extends BaseActivity implements ComponentOwner {

    public ComponentHolder componentHolder;

    public volatile ActivityComponentProvider savedStateManager;

    public final Object componentLock = new Object();

    public boolean injected = false;


    public Hilt_CloseAccountRevokeSuccessActivity() {
        super();
        _initHiltInternal();
    }

    private void _initHiltInternal() {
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
        if (getApplication() instanceof ComponentOwner) {
            componentHolder = getComponentManager().getStateHolder();

            if (componentHolder.needsExtras()) {
                componentHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().getComponent();
    }

    public final ActivityComponentProvider getComponentManager() {
        if (savedStateManager == null) {
            // Double-checked locking: the volatile read skips the lock once the manager exists,
            // and the second check under componentLock keeps two threads from each creating one.
            synchronized (componentLock) {
                if (savedStateManager == null) {
                    savedStateManager = createComponentManager();
                }
            }
        }
        return savedStateManager;
    }

    public ActivityComponentProvider createComponentManager() {
        return new ActivityComponentProvider(this);
    }

    // Injects only once, on the first available context.
    public void inject() {
        if (!injected) {
            // Set before injecting, so a nested call during injection does nothing and a failed
            // injection is not retried.
            injected = true;
            ((CloseAccountRevokeSuccessActivityComponent) generatedComponent())
                    .injectActivity((CloseAccountRevokeSuccessActivity) ActivityUnwrapper.unwrap(this));
        }
    }


    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The default factory from super is handed in as the fallback for the factory built here.
        return ViewModelFactories.createActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs only after super.onCreate returns, so the context-available listener has already
        // injected this activity by then.
        _initSavedStateManagerInternal();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Read once into a local so the check and the clear use the same holder; the field stays
        // null when the application isn't a ComponentOwner.
        ComponentHolder holder = this.componentHolder;
        if (holder != null) {
            holder.clear();
        }
    }
}
