/*
 * Supplies Hilt injection for the walkthrough info screen. The constructor registers a
 * context-available listener whose inject call takes the component from the lazily created
 * componentManager and passes the concrete WalkthroughInfoActivity to WalkthroughInfoInjector
 * once. onCreate then obtains the SavedStateHandleHolder from the same manager, and onDestroy
 * clears it. The default ViewModel factory is produced by DefaultViewModelFactories around the
 * superclass factory.
 */
package com.app.speedwallet.screens.authentication.walkthrough.info;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.app.speedwallet.screens.base.BaseActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManager;

import walkthroughinfoinjector.WalkthroughInfoInjector;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_WalkthroughInfoActivity extends BaseActivity implements GeneratedComponentManager {
  /**
   * Initialized once inside getComponentManager. volatile lets the unsynchronized first check rely
   * on a fully published manager.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentLock = new Object();

  /** Tracks whether this activity has already been injected. */
  public boolean injected = false;

  /**
   * Applies only when the application implements GeneratedComponentManager; otherwise componentHolder remains
   * null.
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
    // Triggered from ComponentActivity.onCreate, so injection completes within super.onCreate.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  public final ActivityComponentManager getComponentManager() {
    if (componentManager == null) {
      synchronized (componentLock) {
        // Without this second check, two threads passing the first check would each build a
        // manager.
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
      // The flag is set ahead of injection, making repeat or re-entrant calls no-ops.
      injected = true;
      ((WalkthroughInfoInjector) generatedComponent()).injectActivity(((WalkthroughInfoActivity) UnsafeCasts.unsafeCast(this)));
    }
  }

  public Hilt_WalkthroughInfoActivity() {
    registerContextListener();
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The superclass factory is retained as the delegate rather than replaced.
    return DefaultViewModelFactories.getActivityFactory(
        this,
        super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onCreate(Bundle bundle) {
    // super.onCreate runs first because it injects the activity before the holder is read.
    super.onCreate(bundle);
    injectIfNeeded();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Null when the application was not a GeneratedComponentManager in onCreate.
    if (componentHolder != null) {
      // Done after super.onDestroy finishes tearing down.
      componentHolder.clear();
    }
  }
}
