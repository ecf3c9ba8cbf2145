/*
 * Hooks the second sign-up screen into a Hilt activity component. Creating the activity registers
 * a context listener, and that listener's inject call pulls the component from the double-checked
 * componentManager and passes the concrete SignUpTwoActivity to SignUpTwoInjector once. onCreate
 * then obtains the SavedStateHandleHolder from the same manager, and onDestroy clears it. The
 * ViewModel factory delegates to the superclass factory through DefaultViewModelFactories.
 */
package com.app.speedwallet.screens.authentication.signup.two;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.app.speedwallet.screens.base.BaseActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManager;

import signuptwoinjector.SignUpTwoInjector;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_SignUpTwoActivity extends BaseActivity implements GeneratedComponentManager {
  /**
   * Built on first use by getComponentManager. volatile lets the unlocked first read safely skip
   * the lock once the manager exists.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentLock = new Object();

  /** Tracks whether this activity has already been injected. */
  public boolean injected = false;

  /**
   * Only applies when the application implements GeneratedComponentManager; otherwise the holder stays null.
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
    // ComponentActivity.onCreate dispatches this listener, so injection takes place during
    // super.onCreate.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  public final ActivityComponentManager getComponentManager() {
    if (componentManager == null) {
      synchronized (componentLock) {
        // The repeated null check under componentLock ensures only one thread constructs the
        // manager.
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
      // Marked injected before calling the injector, so repeated callbacks or re-entrant calls
      // skip injection.
      injected = true;
      ((SignUpTwoInjector) generatedComponent()).injectActivity(((SignUpTwoActivity) UnsafeCasts.unsafeCast(this)));
    }
  }

  public Hilt_SignUpTwoActivity() {
    registerContextListener();
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The superclass's factory is kept as the delegate for DefaultViewModelFactories.
    return DefaultViewModelFactories.getActivityFactory(
        this,
        super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onCreate(Bundle bundle) {
    // Calling super first means injection has already happened when injectIfNeeded fetches the
    // holder.
    super.onCreate(bundle);
    injectIfNeeded();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // The holder stays null when the application was not a GeneratedComponentManager.
    if (componentHolder != null) {
      // The holder is cleared after the superclass's own teardown.
      componentHolder.clear();
    }
  }
}
