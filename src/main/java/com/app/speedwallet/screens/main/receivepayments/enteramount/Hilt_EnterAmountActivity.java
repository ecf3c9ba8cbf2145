/*
 * Injects an EnterAmountActivity from its Hilt activity component and keeps the component's
 * SavedStateHandleHolder in step with the activity lifecycle. Injection happens once, from a
 * context-available listener that the constructor registers. onCreate looks up the holder through
 * the lazily created ActivityComponentManager, and onDestroy releases it. The manager field, its
 * lock and the injected flag are the only state the lifecycle callbacks share.
 */
package com.app.speedwallet.screens.main.receivepayments.enteramount;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import enteramount.EnterAmountCallback;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import com.app.speedwallet.screens.base.BaseActivity;

public abstract class Hilt_EnterAmountActivity extends BaseActivity implements GeneratedComponentManager {
  /**
   * Volatile, so a reader outside the lock never sees a partly constructed manager.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public Hilt_EnterAmountActivity() {
    super();
    registerContextListener();
  }

  /**
   * Because it is registered from the constructor, the listener is already in place when the
   * context becomes available, and injection then runs without further calls.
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
    // When the application is not a GeneratedComponentManager, this is skipped and onDestroy has nothing to
    // release.
    if (application instanceof GeneratedComponentManager) {
      lifecycleComponent = componentManager().getSavedStateHandleHolder();
      // Default creation extras are attached only when the holder is invalid.
      if (lifecycleComponent.isInvalid()) {
        lifecycleComponent.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  public final ActivityComponentManager componentManager() {
    // The lock is taken only while the field is still null, and the repeated test inside it keeps
    // a second manager from being created.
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
      // Set first, so later calls to inject() skip forwardValidateAmount entirely.
      injected = true;
      EnterAmountCallback component =
          (EnterAmountCallback) generatedComponent();
      component.forwardValidateAmount((EnterAmountActivity) UnsafeCasts.unsafeCast(this));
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
    // Called after super.onCreate, so the holder is bound once the base activity has been created.
    injectIfNeeded();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Null exactly when onCreate skipped binding, and then there is nothing to clear.
    if (lifecycleComponent != null) {
      lifecycleComponent.clear();
    }
  }
}
