/*
 * Wires a ReceivePaymentsActivity into its Hilt activity component and manages the matching
 * SavedStateHandleHolder across the activity's life. Injection is triggered by a context-available
 * listener that the constructor registers. onCreate fetches the holder through the shared, lazily
 * built ActivityComponentManager and gives it creation extras when needed, and onDestroy clears
 * it. Because the injected flag guards inject(), the component's injectActivity receives this
 * instance at most once.
 */
package com.app.speedwallet.screens.main.receivepayments;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManager;
import receivepayments.ReceivePaymentsCallback;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import com.app.speedwallet.screens.base.BaseActivity;

public abstract class Hilt_ReceivePaymentsActivity extends BaseActivity implements GeneratedComponentManager {
  /**
   * Read without a lock after first creation, so it must be volatile for the lazily built manager
   * to be published safely.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public Hilt_ReceivePaymentsActivity() {
    super();
    registerContextListener();
  }

  /**
   * The anonymous listener calls inject() on this instance when the context is ready, which is why
   * it can be registered from the constructor.
   */
  private void registerContextListener() {
    addOnContextAvailableListener(
        new OnContextAvailableListener() {
          @Override
          public void onContextAvailable(Context context) {
            inject();
          }
        });
  }

  public SavedStateHandleHolder lifecycleComponent;

  private void injectIfNeeded() {
    Application application = getApplication();
    // If the application is not a GeneratedComponentManager, nothing is attached and lifecycleComponent stays
    // null.
    if (application instanceof GeneratedComponentManager) {
      lifecycleComponent = componentManager().getSavedStateHandleHolder();
      // The creation extras are copied in only when isInvalid() is true, which leaves an already
      // prepared holder untouched.
      if (lifecycleComponent.isInvalid()) {
        lifecycleComponent.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  public final ActivityComponentManager componentManager() {
    // Second null check inside the synchronized block: of two threads that both saw null, only the
    // first creates a manager and the other reuses it.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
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
      // Marked before the cast and call, so a repeated inject() cannot reach injectActivity a
      // second time.
      injected = true;
      ReceivePaymentsCallback component =
          (ReceivePaymentsCallback) generatedComponent();
      component.injectActivity((ReceivePaymentsActivity) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The factory from super is handed to DefaultViewModelFactories together with this activity.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Runs after super.onCreate returns, so the holder is set up after the base activity has
    // finished creating itself.
    injectIfNeeded();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // A null value here means injectIfNeeded found no GeneratedComponentManager application, so there is
    // nothing to release.
    if (lifecycleComponent != null) {
      lifecycleComponent.clear();
    }
  }
}
