/*
 * Injects SendManualInvoiceActivity through an ActivityComponentManager that is created on demand
 * with double-checked locking over a volatile field. Injection is triggered by the
 * context-available listener registered in the constructor and guarded by the injected flag.
 * onCreate obtains a SavedStateHandleHolder from the manager when the Application implements
 * GeneratedComponentManager, and sets the default creation extras on it if it is invalid.
 * onDestroy clears the holder, and ViewModels come from DefaultViewModelFactories.
 */
package com.app.speedwallet.screens.main.qrscanner.sendmanualinvoice;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.app.speedwallet.screens.base.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

import sendmanualinvoice.SendManualInvoiceActivityInjector;

public abstract class Hilt_SendManualInvoiceActivity extends BaseActivity implements GeneratedComponentManager<Object> {
  public volatile ActivityComponentManager componentManager;

  public final Object componentLock = new Object();

  public SavedStateHandleHolder retainedComponentHandle;

  /**
   * Becomes true at the start of the first inject() call and never resets, so later calls are
   * no-ops.
   */
  public boolean injected = false;

  public Hilt_SendManualInvoiceActivity() {
    super();
    registerContextListener();
  }

  private void registerContextListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
        @Override
        public void onContextAvailable(Context context) {
          inject();
        }
      });
  }

  private void initSavedStateComponent() {
    // If the Application is not a GeneratedComponentManager, this step is skipped and
    // retainedComponentHandle remains null.
    if (getApplication() instanceof GeneratedComponentManager) {
      retainedComponentHandle = componentManager().getSavedStateHandleHolder();
      if (retainedComponentHandle.isInvalid()) {
        retainedComponentHandle.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  public final ActivityComponentManager componentManager() {
    // A fast path without locking; the volatile field makes a non-null read reliable.
    if (componentManager == null) {
      synchronized (componentLock) {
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
      injected = true;
      ((SendManualInvoiceActivityInjector) generatedComponent())
          .injectSendManualInvoiceActivity(
              (SendManualInvoiceActivity)
                  UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initSavedStateComponent();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Guards against the null case left when onCreate did not assign a holder.
    if (retainedComponentHandle != null) {
      retainedComponentHandle.clear();
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
