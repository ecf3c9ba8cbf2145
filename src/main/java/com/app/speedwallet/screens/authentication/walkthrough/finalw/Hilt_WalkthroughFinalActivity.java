package com.app.speedwallet.screens.authentication.walkthrough.finalw;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.app.speedwallet.screens.base.BaseActivity;

import components.ActivityComponentManager;
import components.ComponentHolder;

import injection.ActivityUnwrapper;
import injection.ComponentOwner;

import walkthroughfinalinjector.WalkthroughFinalInjector;
import viewmodels.HiltViewModelFactories;

public abstract class Hilt_WalkthroughFinalActivity extends BaseActivity implements ComponentOwner {
  /**
   * volatile makes a manager assigned under the lock visible to all threads, so only one is
   * created.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentLock = new Object();

  /** Tracks whether this activity has already been injected. */
  public boolean injected = false;

  /**
   * Skipped unless the application implements ComponentOwner, in which case componentHolder stays
   * null.
   */
  private void injectIfNeeded() {
    if (getApplication() instanceof ComponentOwner) {
      componentHolder = getComponentManager().getComponentHolder();

      // initialize is called only when shouldInject returns true.
      if (componentHolder.shouldInject()) {
        componentHolder.initialize(getDefaultViewModelCreationExtras());
      }
    }
  }

  public ComponentHolder componentHolder;

  /**
   * The constructor runs before any context exists, so injection waits for this callback.
   */
  private void registerContextListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  /**
   * Double-checked locking: the lock is taken only while no manager exists yet.
   */
  public final ActivityComponentManager getComponentManager() {
    if (componentManager == null) {
      synchronized (componentLock) {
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

  /**
   * The flag is set before injecting, so a repeat call does nothing. The cast fails unless the
   * unwrapped activity is the concrete subclass.
   */
  public void inject() {
    if (!injected) {
      injected = true;
      ((WalkthroughFinalInjector) generatedComponent()).injectActivity(((WalkthroughFinalActivity) ActivityUnwrapper.unwrap(this)));
    }
  }

  public Hilt_WalkthroughFinalActivity() {
    registerContextListener();
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return HiltViewModelFactories.getInstance(
        this,
        super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onCreate(Bundle bundle) {
    super.onCreate(bundle);
    // Runs after super.onCreate, when the context listener has already injected.
    injectIfNeeded();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Null when the application was not a ComponentOwner.
    if (componentHolder != null) {
      componentHolder.release();
    }
  }
}
