/*
 * Connects a Hilt activity component to the two-factor authentication screen. The constructor
 * registers a context-available listener whose callback calls inject, which takes the component
 * from the lazily built ActivityComponentManager and hands the concrete
 * TwoFactorAuthenticationActivity to TwoFactorAuthenticationInjector. onCreate then fetches the
 * component's SavedStateHandleHolder, and onDestroy clears it. The default ViewModel factory is
 * wrapped around the superclass one through DefaultViewModelFactories.
 */
package com.app.speedwallet.screens.authentication.signin.twofactorauthentication;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.app.speedwallet.screens.base.BaseActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManager;

import twofactorinjector.TwoFactorAuthenticationInjector;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_TwoFactorAuthenticationActivity extends BaseActivity implements GeneratedComponentManager {
  /**
   * Created at most once by getComponentManager. It is volatile so that a thread reading it as
   * non-null outside the lock also sees a fully constructed manager.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentLock = new Object();

  /** Tracks whether this activity has already been injected. */
  public boolean injected = false;

  /**
   * Holder is fetched only when the application implements GeneratedComponentManager; otherwise
   * componentHolder stays null.
   */
  private void injectIfNeeded() {
    if (getApplication() instanceof GeneratedComponentManager) {
      componentHolder = getComponentManager().getSavedStateHandleHolder();

      // setExtras is called only when isInvalid returns true.
      if (componentHolder.isInvalid()) {
        componentHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  public SavedStateHandleHolder componentHolder;

  private void registerContextListener() {
    // androidx dispatches context-available listeners from ComponentActivity.onCreate, so inject
    // runs inside super.onCreate, before injectIfNeeded.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  public final ActivityComponentManager getComponentManager() {
    if (componentManager == null) {
      synchronized (componentLock) {
        // The second null check under the lock stops two threads that both saw null from each
        // building a manager.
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
      // The flag is set before injecting, so a repeated callback or a nested inject call does
      // nothing.
      injected = true;
      ((TwoFactorAuthenticationInjector) generatedComponent()).injectActivity(((TwoFactorAuthenticationActivity) UnsafeCasts.unsafeCast(this)));
    }
  }

  public Hilt_TwoFactorAuthenticationActivity() {
    registerContextListener();
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The superclass factory is passed as the delegate rather than discarded.
    return DefaultViewModelFactories.getActivityFactory(
        this,
        super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onCreate(Bundle bundle) {
    // super.onCreate must come first: it triggers injection, and only after it is the holder
    // fetched.
    super.onCreate(bundle);
    injectIfNeeded();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Null when the application is not a GeneratedComponentManager, since the holder was never assigned.
    if (componentHolder != null) {
      // Clearing happens after super.onDestroy has finished its teardown.
      componentHolder.clear();
    }
  }
}
