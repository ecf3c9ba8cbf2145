package com.app.speedwallet.screens.main.settings.security;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.app.speedwallet.screens.base.BaseActivity;

import securitydi.SecurityActivityComponent;

import componentmanager.ActivityComponentProvider;
import componentmanager.ComponentHolder;

import componentsupport.ActivityUnwrapper;
import componentsupport.ComponentOwner;

import viewmodelsupport.ViewModelFactories;

public abstract class Hilt_SecurityActivity extends BaseActivity implements ComponentOwner {

    public ComponentHolder componentHolder;

    public volatile ActivityComponentProvider savedStateManager;

    public final Object componentLock = new Object();

    public boolean injected = false;


    public Hilt_SecurityActivity() {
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
            // Fast path reads the volatile field without locking; the repeated check under
            // componentLock ensures a single manager even under concurrent first calls.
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
            // The flag is set ahead of injecting, so nested or repeated calls skip it, including
            // after an injection that threw.
            injected = true;
            ((SecurityActivityComponent) generatedComponent())
                    .injectActivity((SecurityActivity) ActivityUnwrapper.unwrap(this));
        }
    }


    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.createActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Called after super.onCreate, so the activity is already injected and its base setup is
        // complete when the holder is fetched.
        _initSavedStateManagerInternal();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The field stays null unless onCreate ran with a ComponentOwner application; reading it
        // into a local keeps the null test and clear on one holder.
        ComponentHolder holder = this.componentHolder;
        if (holder != null) {
            holder.clear();
        }
    }
}
