package com.app.speedwallet.screens.main.successfailure.paymentreceived;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.app.speedwallet.screens.base.BaseActivity;

import paymentreceiveddi.PaymentReceivedActivityComponent;

import componentmanager.ActivityComponentProvider;
import componentmanager.ComponentHolder;

import componentsupport.ActivityUnwrapper;
import componentsupport.ComponentOwner;

import viewmodelsupport.ViewModelFactories;

public abstract class Hilt_PaymentReceivedActivity extends BaseActivity implements ComponentOwner {

    public ComponentHolder componentHolder;

    public volatile ActivityComponentProvider savedStateManager;

    public final Object componentLock = new Object();

    public boolean injected = false;


    public Hilt_PaymentReceivedActivity() {
        super();
        // Registering here makes injection run as soon as the context arrives, ahead of this
        // class's onCreate work.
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
            // Skips the lock once set; the check repeated inside componentLock stops concurrent
            // first callers from each creating a manager, and volatile publishes it safely.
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
            // The flag is set before injecting, so injection runs at most once, even when it
            // throws or triggers a nested call.
            injected = true;
            ((PaymentReceivedActivityComponent) generatedComponent())
                    .injectActivity((PaymentReceivedActivity) ActivityUnwrapper.unwrap(this));
        }
    }


    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.createActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Kept after super.onCreate so injection through the context listener has finished before
        // the holder is fetched.
        _initSavedStateManagerInternal();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared only when onCreate stored a holder, which happens just for a ComponentOwner
        // application; the local keeps the test and clear on one reference.
        ComponentHolder holder = this.componentHolder;
        if (holder != null) {
            holder.clear();
        }
    }
}
