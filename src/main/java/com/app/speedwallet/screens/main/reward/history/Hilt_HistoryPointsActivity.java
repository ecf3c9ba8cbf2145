/*
 * Hilt base for HistoryPointsActivity. The constructor registers a listener so the activity is
 * injected once as soon as it has a context, through an activity component manager that is created
 * lazily and shared by generatedComponent, inject and the saved-state setup. After super.onCreate
 * it takes the component's SavedStateHandleHolder and, if invalid, gives it the default ViewModel
 * creation extras. onDestroy clears that holder.
 */
package com.app.speedwallet.screens.main.reward.history;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.app.speedwallet.screens.base.BaseActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import historypoints.HistoryPointsActivityInjector;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_HistoryPointsActivity extends BaseActivity implements GeneratedComponentManager {

    public SavedStateHandleHolder savedStateHandleHolder;
    /**
     * Volatile so the double-checked read in componentManager sees a fully built manager without
     * locking on every call.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Set before injecting and never reset, so the listener injects at most once per instance.
     */
    public boolean injected = false;

    public Hilt_HistoryPointsActivity() {
        // Registered in the constructor because context-available listeners fire inside
        // ComponentActivity's onCreate, so injected fields are set before subclass code after
        // super.onCreate runs.
        addInjectionListener();
    }

    private void addInjectionListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    private void initSavedStateHolder() {
        // When the application does not implement GeneratedComponentManager, the holder stays null and onDestroy skips
        // it.
        if (getApplication() instanceof GeneratedComponentManager) {
            savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
            // An invalid holder has no extras yet, so it is filled with this activity's default
            // creation extras for view models that build a SavedStateHandle.
            if (savedStateHandleHolder.isInvalid()) {
                savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public final ActivityComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    // This second check under the lock stops two threads that both saw null from
                    // creating two managers.
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    public void inject() {
        if (!injected) {
            injected = true;
            ((HistoryPointsActivityInjector) generatedComponent()).injectHistoryPointsActivity((HistoryPointsActivity) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's activity factory builds Hilt view models with injected dependencies and passes
        // other ViewModel classes to the default factory given here.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate, by which point the context listener has already injected this
        // activity.
        initSavedStateHolder();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (savedStateHandleHolder != null) {
            // Cleared after super.onDestroy so the holder keeps no extras from this finished
            // activity instance.
            savedStateHandleHolder.clear();
        }
    }
}
