/*
 * Adds Hilt injection to the final walkthrough screen. A context-available listener set up in the
 * constructor calls inject, which casts the component from the lazily built componentManager to
 * WalkthroughFinalInjector and injects the concrete WalkthroughFinalActivity once. After
 * super.onCreate, the SavedStateHandleHolder from that manager is stored in componentHolder, and
 * onDestroy clears it. The default ViewModel factory wraps the superclass factory via
 * DefaultViewModelFactories.
 */
package com.app.speedwallet.screens.authentication.walkthrough.finalw;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.app.speedwallet.screens.base.BaseActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManager;

import walkthroughfinalinjector.WalkthroughFinalInjector;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_WalkthroughFinalActivity extends BaseActivity implements GeneratedComponentManager {
  /**
   * Created lazily with double-checked locking. volatile ensures an unlocked reader never sees a
   * partly built manager.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentLock = new Object();

  /** Tracks whether this activity has already been injected. */
  public boolean injected = false;

  /**
   * Skipped unless the application implements GeneratedComponentManager, in which case componentHolder stays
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
    // ComponentActivity.onCreate fires this listener, so fields get injected during
    // super.onCreate.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  public final ActivityComponentManager getComponentManager() {
    if (componentManager == null) {
      synchronized (componentLock) {
        // Rechecking under the lock keeps a racing second thread from creating another manager.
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
      // The flag is raised before the injector call, so a second callback or nested inject skips
      // injection.
      injected = true;
      ((WalkthroughFinalInjector) generatedComponent()).injectActivity(((WalkthroughFinalActivity) UnsafeCasts.unsafeCast(this)));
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
    // DefaultViewModelFactories keeps the superclass factory as its delegate.
    return DefaultViewModelFactories.getActivityFactory(
        this,
        super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onCreate(Bundle bundle) {
    // Because super.onCreate performs injection, it is called before the holder is fetched.
    super.onCreate(bundle);
    injectIfNeeded();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Null when the application was not a GeneratedComponentManager.
    if (componentHolder != null) {
      // Cleared only after super.onDestroy is done.
      componentHolder.clear();
    }
  }
}
