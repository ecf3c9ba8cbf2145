/*
 * Injects the MyProfileActivity subclass through its component and routes view model creation
 * through the same graph. The constructor hooks inject to the moment the context becomes
 * available. inject pulls the component from the ActivityComponentManager, which
 * getComponentManager creates once, lazily and under a lock. onCreate reuses that manager to fetch
 * the SavedStateHandleHolder and supply creation extras if needed. onDestroy clears the holder
 * afterwards.
 */
package com.app.speedwallet.screens.main.settings.myprofile;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.app.speedwallet.screens.base.BaseActivity;

import myprofiledi.MyProfileActivityComponent;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_MyProfileActivity extends BaseActivity implements GeneratedComponentManager {

    public SavedStateHandleHolder componentHolder;

    /**
     * Volatile, which the unlocked read in getComponentManager needs in order to see the manager
     * only after it is fully constructed.
     */
    public volatile ActivityComponentManager savedStateManager;

    /**
     * Lock object used only by getComponentManager. It is final, so every thread locks the same
     * instance.
     */
    public final Object componentLock = new Object();

    public boolean injected = false;


    public Hilt_MyProfileActivity() {
        super();
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        // Injection is tied to context availability, so it happens once the activity has a context
        // and without any call from the subclass.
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
            // This call can be the one that creates the manager if nothing has asked for it yet.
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
        // The first null test avoids taking the lock after creation. The second test, inside the
        // lock, handles two threads that both passed the first test.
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
        // Not final, so a subclass may return a different manager. getComponentManager calls it at
        // most once for each activity.
        return new ActivityComponentManager(this);
    }

    // Injects only once, on the first available context.
    public void inject() {
        if (!injected) {
            // Flipped before injectActivity runs, so a nested inject call does nothing and a
            // thrown injection is not attempted again.
            injected = true;
            ((MyProfileActivityComponent) generatedComponent())
                    .injectActivity((MyProfileActivity) UnsafeCasts.unsafeCast(this));
        }
    }


    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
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
        // The holder is only set in onCreate and only for a GeneratedComponentManager application, so it can
        // be null here; a local keeps the check and the clear consistent.
        SavedStateHandleHolder holder = this.componentHolder;
        if (holder != null) {
            holder.clear();
        }
    }
}
