/*
 * Adds Hilt injection to the activity shown when link verification fails. A listener registered in
 * the constructor calls inject() once a context exists, and inject() casts the component to
 * LinkVerificationFailedActivityComponent and injects the activity, at most once.
 * getActivityComponentManager builds the manager on first use under a lock and returns the same
 * instance afterwards, for generatedComponent(), the holder fetch and the ViewModel factory. The
 * SavedStateHandleHolder obtained in onCreate is the one onDestroy clears.
 */
package com.app.speedwallet.screens.authentication.linkverificationfailed;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.app.speedwallet.screens.base.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManager;

import linkverificationfailedinjection.LinkVerificationFailedActivityComponent;

public abstract class Hilt_LinkVerificationFailedActivity extends BaseActivity implements GeneratedComponentManager {
  /**
   * Volatile so the first, unlocked null check sees the manager once another thread has published
   * it.
   */
  public volatile ActivityComponentManager activityComponentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Guards inject(); it is set before injection, so only the first context-available callback
   * injects.
   */
  public boolean injected = false;

  public Hilt_LinkVerificationFailedActivity() {
    super();
    // The listener must exist before the context arrives, which is why it is added during
    // construction.
    addContextListener();
  }

  private void addContextListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  public final ActivityComponentManager getActivityComponentManager() {
    if (activityComponentManager == null) {
      synchronized (componentManagerLock) {
        if (activityComponentManager == null) {
          // Checked again inside the lock, so two threads racing on first use still produce a
          // single manager.
          activityComponentManager = createActivityComponentManager();
        }
      }
    }
    return activityComponentManager;
  }

  /**
   * Creates the ActivityComponentManager.
   */
  public ActivityComponentManager createActivityComponentManager() {
    return new ActivityComponentManager(this);
  }

  public SavedStateHandleHolder viewModelComponentManager;

  private void injectIfNeeded() {
    Application app = getApplication();
    if (app instanceof GeneratedComponentManager) {
      // Only a GeneratedComponentManager application gets a holder. For any other, onDestroy finds null and
      // releases nothing.
      viewModelComponentManager = getActivityComponentManager().getSavedStateHandleHolder();
      if (viewModelComponentManager.isInvalid()) {
        // setExtras runs only when isInvalid() returns true, so a valid holder keeps its state.
        viewModelComponentManager.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  public final Object generatedComponent() {
    return getActivityComponentManager().generatedComponent();
  }

  public void inject() {
    if (!injected) {
      injected = true;
      ((LinkVerificationFailedActivityComponent) generatedComponent()).injectActivity(UnsafeCasts.<LinkVerificationFailedActivity>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    ViewModelProvider.Factory superFactory = super.getDefaultViewModelProviderFactory();
    // Components' ViewModels come from Hilt's factory; superFactory covers the others.
    return DefaultViewModelFactories.getActivityFactory(this, superFactory);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Placed after super.onCreate so the base class has run before the holder is fetched.
    injectIfNeeded();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    SavedStateHandleHolder componentHolder = viewModelComponentManager;
    if (componentHolder != null) {
      componentHolder.clear();
    }
  }
}
