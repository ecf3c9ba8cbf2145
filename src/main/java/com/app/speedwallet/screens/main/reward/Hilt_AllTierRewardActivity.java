/*
 * Gives an AllTierRewardActivity its Hilt activity component and binds that component's
 * SavedStateHandleHolder to the activity's lifetime. The constructor's context-available listener
 * performs a single injectActivity call. onCreate fetches the holder and gives it extras when it
 * needs them, and onDestroy clears it. Every component access goes through one lazily created
 * ActivityComponentManager, which is guarded by componentManagerLock.
 */
package com.app.speedwallet.screens.main.reward;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManager;
import reward.AllTierRewardCallback;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import com.app.speedwallet.screens.base.BaseActivity;

public abstract class Hilt_AllTierRewardActivity extends BaseActivity implements GeneratedComponentManager {
  /**
   * Volatile, which is needed because componentManager() reads this field outside the lock once it
   * has been set.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public Hilt_AllTierRewardActivity() {
    super();
    registerContextListener();
  }

  /**
   * Registering in the constructor ensures that inject() runs as soon as the context is available,
   * with no later call required.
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
    // Skipped unless the application is a GeneratedComponentManager, in which case lifecycleComponent remains
    // null.
    if (application instanceof GeneratedComponentManager) {
      lifecycleComponent = componentManager().getSavedStateHandleHolder();
      // A holder that is already valid keeps its extras; only an invalid one receives the default
      // creation extras.
      if (lifecycleComponent.isInvalid()) {
        lifecycleComponent.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  public final ActivityComponentManager componentManager() {
    // Double-checked creation: with two threads racing, the inner null test lets only one of them
    // build the manager.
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
      // Set before the call, so the guard holds even if inject() is reached again, and
      // injectActivity receives this instance no more than once.
      injected = true;
      AllTierRewardCallback component =
          (AllTierRewardCallback) generatedComponent();
      component.injectActivity((AllTierRewardActivity) UnsafeCasts.unsafeCast(this));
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
    super.onCreate(savedInstanceState);
    // Runs only after super.onCreate has completed.
    injectIfNeeded();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Clearing is skipped whenever onCreate never assigned the holder.
    if (lifecycleComponent != null) {
      lifecycleComponent.clear();
    }
  }
}
