/*
 * Sets up Hilt injection for the sign-in activity. The constructor installs a context-available
 * listener; its callback runs inject(), which injects the activity through SignInActivityComponent
 * once, tracked by the injected flag. The ActivityComponentManager is made lazily with
 * double-checked locking and shared by generatedComponent(), the SavedStateHandleHolder lookup in
 * onCreate and the ViewModel factory. onDestroy clears the holder that onCreate stored.
 */
package com.app.speedwallet.screens.authentication.signin;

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

import signininjection.SignInActivityComponent;

public abstract class Hilt_SignInActivity extends BaseActivity implements GeneratedComponentManager {
  /**
   * Volatile so the unsynchronised read on the fast path in getActivityComponentManager is
   * reliable.
   */
  public volatile ActivityComponentManager activityComponentManager;

  public final Object componentManagerLock = new Object();

  /**
   * True after the first inject(); later calls return without touching the component.
   */
  public boolean injected = false;

  public Hilt_SignInActivity() {
    super();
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
          // The repeated null check under the lock means only one manager is ever assigned to the
          // field.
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
      // Only when the application is a GeneratedComponentManager. Otherwise the holder is never created.
      viewModelComponentManager = getActivityComponentManager().getSavedStateHandleHolder();
      if (viewModelComponentManager.isInvalid()) {
        // Extras are applied only while the holder reports invalid.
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
      // Set before the component is cast and called, so a repeated context callback cannot inject
      // twice.
      injected = true;
      ((SignInActivityComponent) generatedComponent()).injectActivity(UnsafeCasts.<SignInActivity>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    ViewModelProvider.Factory superFactory = super.getDefaultViewModelProviderFactory();
    // The returned factory uses Hilt for component-provided ViewModels and superFactory for the
    // rest.
    return DefaultViewModelFactories.getActivityFactory(this, superFactory);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    injectIfNeeded();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    SavedStateHandleHolder componentHolder = viewModelComponentManager;
    // Null when no holder was created in onCreate, and then nothing is released.
    if (componentHolder != null) {
      componentHolder.clear();
    }
  }
}
