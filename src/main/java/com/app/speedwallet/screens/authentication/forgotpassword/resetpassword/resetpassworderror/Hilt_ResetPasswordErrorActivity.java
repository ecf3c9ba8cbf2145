package com.app.speedwallet.screens.authentication.forgotpassword.resetpassword.resetpassworderror;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.app.speedwallet.screens.base.BaseActivity;

import viewmodelfactories.HiltViewModelFactories;

import componentmanagers.ActivityComponentManager;
import componentmanagers.ComponentHolder;

import componentsupport.ActivityUnwrapper;
import componentsupport.ComponentOwner;

import resetpassworderrorinjection.ResetPasswordErrorActivityComponent;

/**
 * Base for ResetPasswordErrorActivity. The subclass is injected once and owns a ViewModel
 * component holder between onCreate and onDestroy.
 */
public abstract class Hilt_ResetPasswordErrorActivity extends BaseActivity implements ComponentOwner {
  /**
   * Volatile is required for the double-checked locking in getActivityComponentManager to publish
   * a fully built manager.
   */
  public volatile ActivityComponentManager activityComponentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public Hilt_ResetPasswordErrorActivity() {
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
    // Called once per instance, inside the lock.
    return new ActivityComponentManager(this);
  }

  public ComponentHolder viewModelComponentManager;

  private void injectIfNeeded() {
    Application app = getApplication();
    if (app instanceof ComponentOwner) {
      // A holder exists only for a ComponentOwner application. attach runs only when
      // needsComponent() returns true.
      viewModelComponentManager = getActivityComponentManager().createComponentHolder();
      if (viewModelComponentManager.needsComponent()) {
        viewModelComponentManager.attach(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  public final Object generatedComponent() {
    return getActivityComponentManager().generatedComponent();
  }

  public void inject() {
    // If the component doesn't implement ResetPasswordErrorActivityComponent, the cast throws
    // ClassCastException after injected is already true.
    if (!injected) {
      injected = true;
      ((ResetPasswordErrorActivityComponent) generatedComponent()).injectActivity(ActivityUnwrapper.<ResetPasswordErrorActivity>unwrap(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    ViewModelProvider.Factory superFactory = super.getDefaultViewModelProviderFactory();
    // The superclass default factory is passed in rather than discarded.
    return HiltViewModelFactories.createFactory(this, superFactory);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    injectIfNeeded();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    ComponentHolder componentHolder = viewModelComponentManager;
    if (componentHolder != null) {
      componentHolder.release();
    }
  }
}
