/*
 * Connects the reset-password activity to Hilt. A context-available listener added in the
 * constructor triggers inject(), which hands the activity to
 * ResetPasswordActivityComponent.injectActivity exactly once, guarded by the injected flag. The
 * ActivityComponentManager is built on first use with double-checked locking and then shared by
 * component lookup, the SavedStateHandleHolder fetch and the default ViewModel factory. The holder
 * is obtained in onCreate after super.onCreate and cleared in onDestroy after super.onDestroy.
 */
package com.app.speedwallet.screens.authentication.forgotpassword.resetpassword;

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

import resetpasswordinjection.ResetPasswordActivityComponent;

public abstract class Hilt_ResetPasswordActivity extends BaseActivity implements GeneratedComponentManager {
  /**
   * Read without the lock on the fast path; volatile makes the write in
   * getActivityComponentManager visible to that read.
   */
  public volatile ActivityComponentManager activityComponentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public Hilt_ResetPasswordActivity() {
    super();
    // Registered in the constructor so the listener is in place before the activity receives its
    // context.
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
          // Created only while holding the lock and only if still null, so every caller shares one
          // manager.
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
      // Only a GeneratedComponentManager application yields a holder; setExtras then runs only if
      // the holder reports invalid.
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
      // The flag flips before the cast and the injectActivity call, so injection is never
      // attempted twice, even if the call throws.
      injected = true;
      ((ResetPasswordActivityComponent) generatedComponent()).injectActivity(UnsafeCasts.<ResetPasswordActivity>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    ViewModelProvider.Factory superFactory = super.getDefaultViewModelProviderFactory();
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
    // The holder is null when the application isn't a GeneratedComponentManager, and then nothing is
    // released.
    SavedStateHandleHolder componentHolder = viewModelComponentManager;
    if (componentHolder != null) {
      componentHolder.clear();
    }
  }
}
