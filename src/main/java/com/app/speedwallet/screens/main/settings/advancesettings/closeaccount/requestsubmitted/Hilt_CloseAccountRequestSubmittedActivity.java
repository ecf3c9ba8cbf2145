/*
 * Injects dependencies into the close-account request-submitted screen. A context-available
 * listener added in the constructor calls injectActivity, which pulls the activity component from
 * a manager created on first use under componentManagerLock. When the application owns a
 * component, onCreate stores that manager's saved-state holder and sets its creation extras if it
 * is invalid. onDestroy clears the stored holder. View models are created through a Hilt-aware
 * factory layered over the default one.
 */
package com.app.speedwallet.screens.main.settings.advancesettings.closeaccount.requestsubmitted;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.app.speedwallet.screens.base.BaseActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import requestsubmittedinjector.CloseAccountRequestSubmittedActivityInjector;

public abstract class Hilt_CloseAccountRequestSubmittedActivity extends BaseActivity implements GeneratedComponentManager {
public volatile ActivityComponentManager componentManager;

public final Object componentManagerLock = new Object();

public boolean injected = false;

  public Hilt_CloseAccountRequestSubmittedActivity() {
    this.registerContextListener();
  }

  private void registerContextListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        Hilt_CloseAccountRequestSubmittedActivity.this.injectActivity();
      }
    });
  }

  @Override
  public final Object generatedComponent() {
    return this.getComponentManager().generatedComponent();
  }

  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  /**
   * Double-checked locking keeps manager creation to a single call per instance. The volatile
   * field makes the stored manager visible to other threads without entering the lock.
   */
  public final ActivityComponentManager getComponentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public void injectActivity() {
    if (!injected) {
      // Because the flag is set before the injector is called, a repeated listener callback or
      // direct call finds it true and does nothing.
      injected = true;
      ((CloseAccountRequestSubmittedActivityInjector) generatedComponent()).injectCloseAccountRequestSubmittedActivity((CloseAccountRequestSubmittedActivity) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Requests that the Hilt factory does not cover are delegated to the superclass's default
    // factory.
    return DefaultViewModelFactories.getActivityFactory(
      this,
      super.getDefaultViewModelProviderFactory());
  }

  public SavedStateHandleHolder viewModelHelper;

  // The holder is kept whenever the application owns a component, even if it needs no initialization
  private void injectOnCreate() {
    // If the application is not a GeneratedComponentManager, evaluation stops and no holder is
    // fetched or stored. Otherwise the holder is stored, and it receives extras only while it is
    // invalid.
    if ((getApplication() instanceof GeneratedComponentManager)
        && (viewModelHelper = getComponentManager().getSavedStateHandleHolder()).isInvalid()) {
      viewModelHelper.setExtras(getDefaultViewModelCreationExtras());
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    injectOnCreate();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    SavedStateHandleHolder componentHolder = this.viewModelHelper;
    // This is null when injectOnCreate skipped the assignment, so the clear call is guarded.
    if (componentHolder != null) {
      componentHolder.clear();
    }
  }
}
