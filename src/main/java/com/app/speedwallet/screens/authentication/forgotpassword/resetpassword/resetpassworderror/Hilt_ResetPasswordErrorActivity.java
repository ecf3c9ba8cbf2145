/*
 * Provides Hilt injection for the reset-password error activity. When the context becomes
 * available, the listener from the constructor calls inject(), which casts the shared component to
 * ResetPasswordErrorActivityComponent and injects the activity once. getActivityComponentManager
 * lazily creates a single manager under a lock; generatedComponent(), the holder lookup and the
 * ViewModel factory all go through it. onCreate attaches creation extras to the
 * SavedStateHandleHolder when needed, and onDestroy releases that holder.
 */
package com.app.speedwallet.screens.authentication.forgotpassword.resetpassword.resetpassworderror;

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

import resetpassworderrorinjection.ResetPasswordErrorActivityComponent;

public abstract class Hilt_ResetPasswordErrorActivity extends BaseActivity implements GeneratedComponentManager {
  public volatile ActivityComponentManager activityComponentManager;

  public final Object componentManagerLock = new Object();

  /**
   * False until the first inject() call; nothing in this class resets it.
   */
  public boolean injected = false;

  public Hilt_ResetPasswordErrorActivity() {
    super();
    // Registering here makes injection follow the context becoming available rather than a later
    // lifecycle callback.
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
          // Only reached when the outer null check passed and the field is still null under the
          // lock.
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
      // A holder exists only for a GeneratedComponentManager application. setExtras runs only when
      // isInvalid() returns true.
      viewModelComponentManager = getActivityComponentManager().getSavedStateHandleHolder();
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
      // Marked before injecting, so later context callbacks skip the component cast and the
      // injectActivity call.
      injected = true;
      ((ResetPasswordErrorActivityComponent) generatedComponent()).injectActivity(UnsafeCasts.<ResetPasswordErrorActivity>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    ViewModelProvider.Factory superFactory = super.getDefaultViewModelProviderFactory();
    // Hilt-provided ViewModels come from the component; superFactory handles the rest.
    return DefaultViewModelFactories.getActivityFactory(this, superFactory);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Runs after super.onCreate, so the creation extras are read once the base activity has run
    // its own setup.
    injectIfNeeded();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Copied to a local before the null check; null means the application was not a
    // GeneratedComponentManager.
    SavedStateHandleHolder componentHolder = viewModelComponentManager;
    if (componentHolder != null) {
      componentHolder.clear();
    }
  }
}
