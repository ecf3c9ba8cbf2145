/*
 * Gives the OTP verification activity its Hilt injection. The constructor registers a listener
 * that calls inject() once the activity has a context, and inject() passes the activity to
 * OTPVerificationActivityComponent.injectActivity only on its first run.
 * getActivityComponentManager creates one manager under componentManagerLock and reuses it for
 * generatedComponent(), the SavedStateHandleHolder and the ViewModel factory. onCreate calls super
 * before fetching the holder, and onDestroy calls super before clearing it.
 */
package com.app.speedwallet.screens.authentication.signin.otpverification;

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

import otpverificationinjection.OTPVerificationActivityComponent;

public abstract class Hilt_OTPVerificationActivity extends BaseActivity implements GeneratedComponentManager {
  /**
   * Volatile makes the manager written inside the lock visible to threads that skip the lock.
   */
  public volatile ActivityComponentManager activityComponentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Starts false; the first inject() sets it, so injection happens once per activity instance.
   */
  public boolean injected = false;

  public Hilt_OTPVerificationActivity() {
    super();
    // Added during construction so the listener is already registered when the context becomes
    // available.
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
          // Only the first thread to get the lock while the field is still null creates the
          // manager; later callers reuse it.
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
      // A holder is made only for a GeneratedComponentManager application. setExtras is called just when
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
      // Flag set ahead of the injectActivity call, so a failure there is not followed by a second
      // attempt.
      injected = true;
      ((OTPVerificationActivityComponent) generatedComponent()).injectActivity(UnsafeCasts.<OTPVerificationActivity>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    ViewModelProvider.Factory superFactory = super.getDefaultViewModelProviderFactory();
    // superFactory stays in place for ViewModels that the Hilt component does not provide.
    return DefaultViewModelFactories.getActivityFactory(this, superFactory);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Runs after super.onCreate, so the holder lookup follows the base activity's setup.
    injectIfNeeded();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // The holder may be null when the application isn't a GeneratedComponentManager, so it is checked before
    // release.
    SavedStateHandleHolder componentHolder = viewModelComponentManager;
    if (componentHolder != null) {
      componentHolder.clear();
    }
  }
}
