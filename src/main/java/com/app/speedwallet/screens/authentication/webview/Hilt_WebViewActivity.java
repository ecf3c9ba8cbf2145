/*
 * Injects WebViewActivity from an ActivityComponentManager that componentManager() builds on first
 * use and then reuses. A listener registered in the constructor triggers inject() once a context
 * becomes available, and the injected flag limits it to one run. After super.onCreate, a
 * SavedStateHandleHolder is taken from the manager and, if it is invalid, given the default
 * creation extras. onDestroy clears that holder. The default ViewModel factory is wrapped by
 * DefaultViewModelFactories.
 */
package com.app.speedwallet.screens.authentication.webview;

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

import webview.WebViewActivityInjector;

public abstract class Hilt_WebViewActivity extends BaseActivity implements GeneratedComponentManager<Object> {
  /**
   * Volatile so that the unlocked read in componentManager() sees a fully constructed manager.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentLock = new Object();

  public SavedStateHandleHolder retainedComponentHandle;

  public boolean injected = false;

  public Hilt_WebViewActivity() {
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
    // Only when the Application implements GeneratedComponentManager; otherwise
    // retainedComponentHandle stays null.
    if (getApplication() instanceof GeneratedComponentManager) {
      retainedComponentHandle = componentManager().getSavedStateHandleHolder();
      if (retainedComponentHandle.isInvalid()) {
        retainedComponentHandle.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  public final ActivityComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentLock) {
        // Checked again inside the lock, because another thread may have created the manager
        // between the first check and taking the lock.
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
      ((WebViewActivityInjector) generatedComponent())
          .injectWebViewActivity(
              (WebViewActivity)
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
    // Skipped when onCreate never assigned a holder.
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
