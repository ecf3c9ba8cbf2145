/*
 * Injects the SearchListActivity subclass through its component and sets up view models from the
 * same graph. The constructor adds a context listener whose only job is to call inject. inject
 * obtains the component via getComponentManager, which builds the ActivityComponentManager lazily
 * with double-checked locking. In onCreate that manager hands out the SavedStateHandleHolder,
 * which gets creation extras if it is invalid. onDestroy clears the holder.
 */
package com.app.speedwallet.screens.main.settings.searchlist;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.app.speedwallet.screens.base.BaseActivity;

import searchlistdi.SearchListActivityComponent;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_SearchListActivity extends BaseActivity implements GeneratedComponentManager {

    public SavedStateHandleHolder componentHolder;

    /**
     * Volatile field read outside the lock in getComponentManager. Without volatile, another
     * thread could see a partly built manager.
     */
    public volatile ActivityComponentManager savedStateManager;

    public final Object componentLock = new Object();

    /**
     * Once true, inject returns immediately, which keeps member injection to a single pass.
     */
    public boolean injected = false;


    public Hilt_SearchListActivity() {
        super();
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        // Registered during construction so the callback is ready before the context is available.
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
        // Each call goes through getComponentManager, so the first call here may create the
        // manager.
        return getComponentManager().generatedComponent();
    }

    public final ActivityComponentManager getComponentManager() {
        // Unlocked check first for speed. The locked recheck keeps two racing threads from
        // creating two managers.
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
            ((SearchListActivityComponent) generatedComponent())
                    .injectActivity((SearchListActivity) UnsafeCasts.unsafeCast(this));
        }
    }


    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory is passed as the delegate, and the wrapped factory becomes the
        // default for this activity's view models.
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
        // Cleared after super.onDestroy; the local copy guards against the field being null when
        // the application isn't a GeneratedComponentManager.
        SavedStateHandleHolder holder = this.componentHolder;
        if (holder != null) {
            holder.clear();
        }
    }
}
