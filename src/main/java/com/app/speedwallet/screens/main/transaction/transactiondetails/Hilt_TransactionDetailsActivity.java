/*
 * Base class for the transaction details screen that provides Hilt injection for a BaseActivity. A
 * listener added in the constructor calls inject once the context is available, and inject obtains
 * the component from a single ActivityComponentManager and injects through
 * TransactionDetailsActivity_GeneratedInjector. When the application is a
 * GeneratedComponentManager, onCreate stores the manager's SavedStateHandleHolder in
 * lifecycleHelper, and onDestroy clears that holder.
 */
package com.app.speedwallet.screens.main.transaction.transactiondetails;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.app.speedwallet.screens.base.BaseActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManager;
import transactiondetails.TransactionDetailsActivity_GeneratedInjector;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_TransactionDetailsActivity extends BaseActivity
        implements GeneratedComponentManager {
    public SavedStateHandleHolder lifecycleHelper;
    /**
     * Volatile, so that a manager created under the lock is visible to the unlocked read in
     * getComponentManager.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Guards inject. It is set before the injector call, so a re-entrant call returns at once.
     */
    public boolean injected = false;

    public Hilt_TransactionDetailsActivity() {
        registerContextListener();
    }

    private void registerContextListener() {
        // Injection therefore depends on the activity's context becoming available, not on
        // onCreate.
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(@NonNull Context context) {
                inject();
            }
        });
    }

    private void injectIfNeeded() {
        // Without a GeneratedComponentManager application, lifecycleHelper stays null and onDestroy skips the
        // release.
        if (!(getApplication() instanceof GeneratedComponentManager)) {
            return;
        }
        ActivityComponentManager manager = getComponentManager();
        lifecycleHelper = manager.getSavedStateHandleHolder();
        // Extras are set only on a holder that reports invalid.
        if (lifecycleHelper.isInvalid()) {
            lifecycleHelper.setExtras(getDefaultViewModelCreationExtras());
        }
    }

    public final @NonNull ActivityComponentManager getComponentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    // Created inside the lock after a second null check, so at most one manager
                    // exists per activity.
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    public @NonNull ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    public void inject() {
        if (!injected) {
            injected = true;
            // The component must implement this screen's injector interface, or the cast throws
            // ClassCastException.
            TransactionDetailsActivity_GeneratedInjector injector =
                    ((TransactionDetailsActivity_GeneratedInjector) (generatedComponent()));
            injector.inject(UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public final @NonNull Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public @NonNull ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass factory in Hilt's activity factory and keeps the original as the
        // delegate.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    @CallSuper
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The superclass onCreate completes before the holder is read from the component manager.
        super.onCreate(savedInstanceState);
        injectIfNeeded();
    }

    @Override
    @CallSuper
    public void onDestroy() {
        super.onDestroy();
        // Null when the application is not a GeneratedComponentManager.
        if (lifecycleHelper != null) {
            lifecycleHelper.clear();
        }
    }
}
