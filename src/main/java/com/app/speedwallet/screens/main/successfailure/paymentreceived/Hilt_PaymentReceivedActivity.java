/*
 * Injects the PaymentReceivedActivity subclass through its component and lets its view models be
 * built by the same graph. A listener registered in the constructor calls inject once the context
 * is available. inject reads the component from an ActivityComponentManager that
 * getComponentManager creates lazily, with double-checked locking. onCreate then asks the manager
 * for the SavedStateHandleHolder and sets its creation extras if it is invalid. onDestroy clears
 * the holder.
 */
package com.app.speedwallet.screens.main.successfailure.paymentreceived;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.app.speedwallet.screens.base.BaseActivity;

import paymentreceiveddi.PaymentReceivedActivityComponent;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_PaymentReceivedActivity extends BaseActivity implements GeneratedComponentManager {

    public SavedStateHandleHolder componentHolder;

    /**
     * Volatile so the manager published under the lock is seen fully built by unlocked reads.
     */
    public volatile ActivityComponentManager savedStateManager;

    /**
     * Lock used only for creating the manager, shared by all threads because it is final.
     */
    public final Object componentLock = new Object();

    public boolean injected = false;


    public Hilt_PaymentReceivedActivity() {
        super();
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        // The context listener is the only place in this class that calls inject.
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
            // Reuses, or creates if absent, the same manager that inject used to get the
            // component.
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
        // The unlocked test lets calls made after creation avoid the lock, and the locked recheck
        // keeps a single manager when threads race.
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
            // Marked done before injecting, so a reentrant call exits at once and an exception
            // does not lead to a second attempt.
            injected = true;
            ((PaymentReceivedActivityComponent) generatedComponent())
                    .injectActivity((PaymentReceivedActivity) UnsafeCasts.unsafeCast(this));
        }
    }


    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory is kept as the delegate inside the wrapped factory that this
        // activity returns.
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
        // Cleared only when onCreate stored a holder, which happens just for a GeneratedComponentManager
        // application; the local keeps the test and clear on one reference.
        SavedStateHandleHolder holder = this.componentHolder;
        if (holder != null) {
            holder.clear();
        }
    }
}
