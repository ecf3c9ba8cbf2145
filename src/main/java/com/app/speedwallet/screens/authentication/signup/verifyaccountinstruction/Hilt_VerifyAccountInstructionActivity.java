/*
 * Wires Hilt injection into the account-verification instruction screen. A context-available
 * listener registered in the constructor calls inject. inject casts the component held by
 * componentManager to VerifyAccountInstructionInjector and injects the concrete
 * VerifyAccountInstructionActivity once. onCreate then pulls the SavedStateHandleHolder from the
 * same manager, and onDestroy clears it. The ViewModel factory is built by
 * DefaultViewModelFactories around the superclass factory.
 */
package com.app.speedwallet.screens.authentication.signup.verifyaccountinstruction;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.app.speedwallet.screens.base.BaseActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManager;

import verifyaccountinjector.VerifyAccountInstructionInjector;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_VerifyAccountInstructionActivity extends BaseActivity implements GeneratedComponentManager {
  /**
   * Set only inside getComponentManager. Being volatile, it can be read without the lock and still
   * show a completely built manager.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentLock = new Object();

  /** Tracks whether this activity has already been injected. */
  public boolean injected = false;

  /**
   * Runs only when the application implements GeneratedComponentManager; otherwise componentHolder remains
   * null.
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
    // Fired from ComponentActivity.onCreate when the context is attached, which places injection
    // inside super.onCreate.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  public final ActivityComponentManager getComponentManager() {
    if (componentManager == null) {
      synchronized (componentLock) {
        // Two threads can both pass the outer check, so the inner check under the lock keeps the
        // manager unique.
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
      // Setting the flag first guards against injecting twice through re-entry or repeat
      // callbacks.
      injected = true;
      ((VerifyAccountInstructionInjector) generatedComponent()).injectActivity(((VerifyAccountInstructionActivity) UnsafeCasts.unsafeCast(this)));
    }
  }

  public Hilt_VerifyAccountInstructionActivity() {
    registerContextListener();
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The superclass factory is handed over as a delegate, not overridden away.
    return DefaultViewModelFactories.getActivityFactory(
        this,
        super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onCreate(Bundle bundle) {
    // super.onCreate must precede injectIfNeeded, since injection happens within it.
    super.onCreate(bundle);
    injectIfNeeded();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Null when the application was not a GeneratedComponentManager during onCreate.
    if (componentHolder != null) {
      // Cleared once super.onDestroy has run.
      componentHolder.clear();
    }
  }
}
