/*
 * Supplies Hilt injection for the first sign-up screen. The constructor's context-available
 * listener calls inject, which casts the component from getComponentManager to SignUpOneInjector
 * and injects the concrete SignUpOneActivity exactly once. After super.onCreate, injectIfNeeded
 * stores the manager's SavedStateHandleHolder in componentHolder, and onDestroy clears it.
 * generatedComponent and the wrapped ViewModel factory both read from the same lazily created
 * componentManager.
 */
package com.app.speedwallet.screens.authentication.signup.one;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.app.speedwallet.screens.base.BaseActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManager;

import signuponeinjector.SignUpOneInjector;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_SignUpOneActivity extends BaseActivity implements GeneratedComponentManager {
  /**
   * Lazily assigned under componentLock. volatile makes double-checked locking publish the
   * finished manager to other threads.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentLock = new Object();

  /** Tracks whether this activity has already been injected. */
  public boolean injected = false;

  /**
   * Skipped when the application does not implement GeneratedComponentManager, leaving componentHolder null.
   */
  private void injectIfNeeded() {
    if (getApplication() instanceof GeneratedComponentManager) {
      componentHolder = getComponentManager().getSavedStateHandleHolder();

      // setExtras runs only when isInvalid returns true.
      if (componentHolder.isInvalid()) {
        componentHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  public SavedStateHandleHolder componentHolder;

  private void registerContextListener() {
    // The callback fires once the context is attached during ComponentActivity.onCreate, so fields
    // are injected inside super.onCreate.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  public final ActivityComponentManager getComponentManager() {
    if (componentManager == null) {
      synchronized (componentLock) {
        // Rechecked inside the lock because another thread may have created the manager between
        // the first check and acquiring the lock.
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
      // The flag is flipped before the injector call, so re-entry or a second callback cannot
      // inject twice.
      injected = true;
      ((SignUpOneInjector) generatedComponent()).injectActivity(((SignUpOneActivity) UnsafeCasts.unsafeCast(this)));
    }
  }

  public Hilt_SignUpOneActivity() {
    registerContextListener();
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // DefaultViewModelFactories receives the superclass factory as its delegate instead of
    // replacing it.
    return DefaultViewModelFactories.getActivityFactory(
        this,
        super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onCreate(Bundle bundle) {
    // super.onCreate runs first; it performs injection, and the holder is read afterwards.
    super.onCreate(bundle);
    injectIfNeeded();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Null unless the application was a GeneratedComponentManager in onCreate.
    if (componentHolder != null) {
      // Released only after super.onDestroy completes.
      componentHolder.clear();
    }
  }
}
