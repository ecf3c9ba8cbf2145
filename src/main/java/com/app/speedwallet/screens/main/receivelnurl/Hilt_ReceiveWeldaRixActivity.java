/*
 * Connects a ReceiveWeldaRixActivity to its Dagger Hilt activity component and ties that
 * component's SavedStateHandleHolder to the activity lifecycle. The constructor registers a
 * context-available listener that calls inject() once. onCreate binds the holder only when the
 * application is a GeneratedComponentManager, and onDestroy clears it. A single lazily created
 * ActivityComponentManager serves injection, generatedComponent() and the holder lookup.
 */
package com.app.speedwallet.screens.main.receivelnurl;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import app.weldarix.ReceiveWeldaRixCallback;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import com.app.speedwallet.screens.base.BaseActivity;

public abstract class Hilt_ReceiveWeldaRixActivity extends BaseActivity implements GeneratedComponentManager {
  /**
   * Volatile so that a manager assigned inside the lock is fully visible to threads that read it
   * without taking the lock.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public Hilt_ReceiveWeldaRixActivity() {
    super();
    registerContextListener();
  }

  /**
   * Called from the constructor, so the listener is already registered when the activity's context
   * becomes available.
   */
  private void registerContextListener() {
    addOnContextAvailableListener(
        new OnContextAvailableListener() {
          @Override
          public void onContextAvailable(Context context) {
            inject();
          }
        });
  }

  public SavedStateHandleHolder lifecycleComponent;

  private void injectIfNeeded() {
    Application application = getApplication();
    // If the application is not a GeneratedComponentManager, lifecycleComponent stays null and onDestroy
    // skips release.
    if (application instanceof GeneratedComponentManager) {
      lifecycleComponent = componentManager().getSavedStateHandleHolder();
      // Only a holder that reports itself invalid is given the default ViewModel creation extras;
      // a valid holder is left as it is.
      if (lifecycleComponent.isInvalid()) {
        lifecycleComponent.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  public final ActivityComponentManager componentManager() {
    // Double-checked locking: the outer test skips the lock once a manager exists, and the inner
    // test stops a second thread that also saw null from creating another manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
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
      // The flag is set before the component is resolved, so any later call returns at once and
      // onWeldaRixReceived runs at most once per instance.
      injected = true;
      // This throws ClassCastException if the component does not implement ReceiveWeldaRixCallback.
      ReceiveWeldaRixCallback component =
          (ReceiveWeldaRixCallback) generatedComponent();
      component.onWeldaRixReceived((ReceiveWeldaRixActivity) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // The superclass onCreate runs first, and the holder is bound only after it returns.
    super.onCreate(savedInstanceState);
    injectIfNeeded();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // This is null when the application was not a GeneratedComponentManager.
    if (lifecycleComponent != null) {
      lifecycleComponent.clear();
    }
  }
}
