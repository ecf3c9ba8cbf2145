/*
 * Base class for the QR error screen that connects a BaseActivity to a Hilt activity component and
 * injects it. The constructor registers a listener that calls inject once the activity's context
 * is available. inject asks the lazily built ActivityComponentManager for its component and passes
 * this activity to QRErrorActivity_GeneratedInjector. onCreate takes the SavedStateHandleHolder
 * from that same manager, and onDestroy clears it, so the manager and the holder are state shared
 * across these callbacks.
 */
package com.app.speedwallet.screens.main.successfailure.qrerror;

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
import qrerror.QRErrorActivity_GeneratedInjector;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_QRErrorActivity extends BaseActivity implements GeneratedComponentManager {
    public SavedStateHandleHolder lifecycleHelper;
    /**
     * Volatile so that the unlocked first check in getComponentManager sees a fully built manager
     * when another thread wrote it.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Set before the injector runs, so any repeated call returns early and injection happens at
     * most once per instance.
     */
    public boolean injected = false;

    public Hilt_QRErrorActivity() {
        registerContextListener();
    }

    private void registerContextListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    private void injectIfNeeded() {
        // If the application is not a GeneratedComponentManager, no holder is created and lifecycleHelper
        // stays null.
        if (getApplication() instanceof GeneratedComponentManager) {
            ActivityComponentManager manager = getComponentManager();
            lifecycleHelper = manager.getSavedStateHandleHolder();
            // A holder that reports itself invalid gets this activity's default ViewModel creation
            // extras before any ViewModel reads it.
            if (lifecycleHelper.isInvalid()) {
                lifecycleHelper.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @NonNull
    public final ActivityComponentManager getComponentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                // Second check under the lock, so two threads that both saw null still create only
                // one manager.
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    @NonNull
    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    public void inject() {
        if (injected) return;
        injected = true;
        // The component is cast to this screen's injector type, and a component of any other type
        // throws ClassCastException here.
        QRErrorActivity_GeneratedInjector injector = (QRErrorActivity_GeneratedInjector) generatedComponent();
        injector.inject(UnsafeCasts.unsafeCast(this));
    }

    @Override
    @NonNull
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    @NonNull
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass factory with Hilt's activity factory and passes the original one in
        // as the delegate.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    @CallSuper
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        injectIfNeeded();
    }

    @Override
    @CallSuper
    public void onDestroy() {
        super.onDestroy();
        SavedStateHandleHolder helper = lifecycleHelper;
        // Null when the application is not a GeneratedComponentManager.
        if (helper != null) {
            helper.clear();
        }
    }
}
