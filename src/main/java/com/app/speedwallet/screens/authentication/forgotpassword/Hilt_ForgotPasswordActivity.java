/*
 * Wires Hilt dependency injection into the forgot-password activity that subclasses this abstract
 * class. The constructor registers a listener that calls inject() once the activity's context is
 * available. inject() casts the activity component to ForgotPasswordActivityComponent and passes
 * the activity to its injectActivity. One ActivityComponentManager, created lazily under
 * componentManagerLock, backs generatedComponent(), injectIfNeeded() and the ViewModel factory.
 * onCreate fetches the SavedStateHandleHolder after the superclass has run, and onDestroy clears
 * it.
 */
package com.app.speedwallet.screens.authentication.forgotpassword;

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

import forgotpasswordinjection.ForgotPasswordActivityComponent;

public abstract class Hilt_ForgotPasswordActivity extends BaseActivity implements GeneratedComponentManager {
  /**
   * Volatile so the unlocked first check in getActivityComponentManager reads a fully published
   * manager.
   */
  public volatile ActivityComponentManager activityComponentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Set before injectActivity is called, so a repeated context callback does nothing and injection
   * happens at most once per instance.
   */
  public boolean injected = false;

  public Hilt_ForgotPasswordActivity() {
    addContextListener();
  }

  public final void addContextListener() {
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
          // Rechecked inside the lock so that when two threads both saw null, only the first
          // creates a manager.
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

  public final void injectIfNeeded() {
    Application app = getApplication();
    if (app instanceof GeneratedComponentManager) {
      // A holder is created only when the application is a GeneratedComponentManager. Otherwise the field
      // stays null and onDestroy skips release.
      viewModelComponentManager = getActivityComponentManager().getSavedStateHandleHolder();
      // Extras are set only while the holder reports invalid; once isInvalid() returns false this
      // step is skipped.
      if (viewModelComponentManager.isInvalid()) {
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
      ((ForgotPasswordActivityComponent) generatedComponent()).injectActivity(UnsafeCasts.<ForgotPasswordActivity>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    ViewModelProvider.Factory superFactory = super.getDefaultViewModelProviderFactory();
    // Hilt's activity factory wraps superFactory, which still serves any ViewModel the component
    // does not provide.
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
    if (componentHolder != null) {
      componentHolder.clear();
    }
  }
}
