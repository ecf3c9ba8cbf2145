/*
 * Connects a TierTermsConditionActivity to its Hilt activity component and keeps the component's
 * SavedStateHandleHolder bound to the activity's lifecycle. inject() is run from a
 * context-available listener that the constructor registers. onCreate then fetches the holder and
 * adds extras if the holder is invalid, and onDestroy clears it. A single
 * ActivityComponentManager, created lazily under componentManagerLock, is shared by all these
 * steps.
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
import reward.TierTermsConditionCallback;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import com.app.speedwallet.screens.base.BaseActivity;

public abstract class Hilt_TierTermsConditionActivity extends BaseActivity implements GeneratedComponentManager {
  /**
   * Volatile so the lock-free read in componentManager() sees a fully initialised manager.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public Hilt_TierTermsConditionActivity() {
    super();
    registerContextListener();
  }

  /**
   * Set up in the constructor so that inject() runs as soon as a context exists.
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
    // When the application is not a GeneratedComponentManager, lifecycleComponent stays null and release is
    // skipped.
    if (application instanceof GeneratedComponentManager) {
      lifecycleComponent = componentManager().getSavedStateHandleHolder();
      // Extras are supplied only to a holder that reports itself invalid.
      if (lifecycleComponent.isInvalid()) {
        lifecycleComponent.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  public final ActivityComponentManager componentManager() {
    // The outer test avoids locking on every call, and the inner one stops two threads that raced
    // past the outer test from each creating a manager.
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
      // Flipped before injectActivity is called, so any repeat call becomes a no-op.
      injected = true;
      TierTermsConditionCallback component =
          (TierTermsConditionCallback) generatedComponent();
      component.injectActivity((TierTermsConditionActivity) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The superclass factory is passed to DefaultViewModelFactories along with this activity.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Ordered after super.onCreate, so the holder is prepared once the base activity has been
    // created.
    injectIfNeeded();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Null only if onCreate found an application that was not a GeneratedComponentManager.
    if (lifecycleComponent != null) {
      lifecycleComponent.clear();
    }
  }
}
