/*
 * Provides Hilt injection for the splash screen. The constructor adds a context-available
 * listener, and its inject call asks the lazily made componentManager for the component, which is
 * cast to SplashInjector to inject the concrete SplashActivity a single time. onCreate afterwards
 * stores the manager's SavedStateHandleHolder, and onDestroy clears it. DefaultViewModelFactories
 * wraps the superclass ViewModel factory.
 */
package com.app.speedwallet.screens.authentication.splash;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.app.speedwallet.screens.base.BaseActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManager;

import splashinjector.SplashInjector;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_SplashActivity extends BaseActivity implements GeneratedComponentManager {
  /**
   * Written once under componentLock. volatile makes the lock-free fast path in
   * getComponentManager see a fully constructed manager.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentLock = new Object();

  /** Tracks whether this activity has already been injected. */
  public boolean injected = false;

  /**
   * Only when the application implements GeneratedComponentManager; otherwise the holder is left null.
   */
  private void injectIfNeeded() {
    if (getApplication() instanceof GeneratedComponentManager) {
      componentHolder = getComponentManager().getSavedStateHandleHolder();

      // setExtras is called only when isInvalid returns true.
      if (componentHolder.isInvalid()) {
        componentHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  public SavedStateHandleHolder componentHolder;

  private void registerContextListener() {
    // Dispatched by ComponentActivity.onCreate, so the activity is injected while super.onCreate
    // runs.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  public final ActivityComponentManager getComponentManager() {
    if (componentManager == null) {
      synchronized (componentLock) {
        // The inner check prevents a second manager when two threads race past the outer null
        // check.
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
      // Because the flag is set before injection, a re-entrant or repeated call becomes a no-op.
      injected = true;
      ((SplashInjector) generatedComponent()).injectActivity(((SplashActivity) UnsafeCasts.unsafeCast(this)));
    }
  }

  public Hilt_SplashActivity() {
    registerContextListener();
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The superclass factory stays in use as the delegate.
    return DefaultViewModelFactories.getActivityFactory(
        this,
        super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onCreate(Bundle bundle) {
    // super.onCreate goes first so that injection is complete before the holder is retrieved.
    super.onCreate(bundle);
    injectIfNeeded();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // The holder is null if the application was not a GeneratedComponentManager.
    if (componentHolder != null) {
      // Runs after the superclass teardown in super.onDestroy.
      componentHolder.clear();
    }
  }
}
