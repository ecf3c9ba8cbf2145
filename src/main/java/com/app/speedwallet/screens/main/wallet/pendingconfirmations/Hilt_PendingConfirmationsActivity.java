/*
 * Connects Hilt to PendingConfirmationsActivity. The constructor registers a context-available
 * callback that calls inject(), which gets the activity component through a lazily created
 * ActivityComponentManager and passes the activity to the injector interface. onCreate then takes
 * the component's SavedStateHandleHolder when the application has a component, and onDestroy
 * clears it. View models are created through Hilt's activity factory, which wraps the default one.
 */
package com.app.speedwallet.screens.main.wallet.pendingconfirmations;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.app.speedwallet.screens.base.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Activity base that injects into PendingConfirmationsActivity. inject() casts this to that type,
 * so only PendingConfirmationsActivity should extend it.
 */
public abstract class Hilt_PendingConfirmationsActivity extends BaseActivity implements GeneratedComponentManager<Object> {
  public volatile ActivityComponentManager componentManager;

  /**
   * Used only to guard the one-time creation of componentManager.
   */
  public final Object componentLock = new Object();

  /**
   * Null until onCreate, and it stays null when the application has no component.
   */
  public SavedStateHandleHolder retainedComponentHandle;

  /**
   * Set before the injector call, so a repeated callback skips injection even if the first call is
   * still running.
   */
  public boolean injected = false;

  public Hilt_PendingConfirmationsActivity() {
    super();
    // Registered in the constructor so injection runs when the context becomes available, ahead of
    // subclass code after super.onCreate.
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

  private void initSavedStateComponent() {
    // The holder is set only when the application has a generated component. Otherwise it stays
    // null and onDestroy skips clearing.
    if (getApplication() instanceof GeneratedComponentManager) {
      retainedComponentHandle = componentManager().getSavedStateHandleHolder();
      // Extras are filled only while the holder is invalid, so set values are kept.
      if (retainedComponentHandle.isInvalid()) {
        retainedComponentHandle.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  public final ActivityComponentManager componentManager() {
    // Double-checked locking makes only one manager. The volatile field keeps the unlocked read
    // from seeing an unfinished object.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Called at most once, inside the lock in componentManager.
   */
  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  public void inject() {
    // The flag keeps injection to one run even if the callback fires again.
    if (!injected) {
      injected = true;
      ((PendingConfirmationsActivity_GeneratedInjector) generatedComponent())
          .injectPendingConfirmationsActivity(
              (PendingConfirmationsActivity)
                  UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // Runs after super.onCreate, which dispatches the context-available callback, so the component
    // already exists when the holder is read.
    super.onCreate(savedInstanceState);
    initSavedStateComponent();
  }

  @Override
  public void onDestroy() {
    // The holder is cleared after the base activity's own teardown, and only if onCreate set it.
    super.onDestroy();
    if (retainedComponentHandle != null) {
      retainedComponentHandle.clear();
    }
  }

  @Override
  public final Object generatedComponent() {
    // The first call here creates the component manager if inject has not already done so.
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's factory is tried first, and the base factory is passed in for view models Hilt does
    // not provide.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
