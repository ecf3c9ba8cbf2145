/*
 * Hooks the reset-password instruction activity into Hilt. The constructor adds a
 * context-available listener whose callback runs inject(), which passes the activity to
 * ResetPasswordInstructionActivityComponent.injectActivity the first time only. A single
 * ActivityComponentManager is created lazily, guarded by componentManagerLock and a volatile
 * field, and is reused for component access, the SavedStateHandleHolder and the ViewModel factory.
 * onCreate must call super first and then fetch the holder, which onDestroy clears after
 * super.onDestroy.
 */
package com.app.speedwallet.screens.authentication.forgotpassword.resetpasswordinstruction;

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

import resetpasswordinstructioninjection.ResetPasswordInstructionActivityComponent;

public abstract class Hilt_ResetPasswordInstructionActivity extends BaseActivity implements GeneratedComponentManager {
  /**
   * Volatile pairs with the locked write below so an unlocked reader never sees a half-built
   * manager.
   */
  public volatile ActivityComponentManager activityComponentManager;

  /**
   * Private lock object used only by getActivityComponentManager to serialise manager creation.
   */
  public final Object componentManagerLock = new Object();

  /**
   * One-way flag: flipped to true by the first inject() call and never cleared here.
   */
  public boolean injected = false;

  public Hilt_ResetPasswordInstructionActivity() {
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
          // The second null check under the lock stops a racing thread from replacing an already
          // created manager.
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
      // Skipped entirely unless the application is a GeneratedComponentManager. The field then stays null.
      viewModelComponentManager = getActivityComponentManager().getSavedStateHandleHolder();
      if (viewModelComponentManager.isInvalid()) {
        // Extras go to the holder only while it reports invalid, so a holder that is already valid
        // is left alone.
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
      // The flag is set before the component call, so even if injectActivity throws, inject() will
      // not retry.
      injected = true;
      ((ResetPasswordInstructionActivityComponent) generatedComponent()).injectActivity(UnsafeCasts.<ResetPasswordInstructionActivity>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    ViewModelProvider.Factory superFactory = super.getDefaultViewModelProviderFactory();
    // Wraps the default factory so ViewModels Hilt knows are built by the component and others
    // fall back to superFactory.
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
    // The field is copied to a local and null-checked, because no holder exists without a
    // GeneratedComponentManager application.
    SavedStateHandleHolder componentHolder = viewModelComponentManager;
    if (componentHolder != null) {
      componentHolder.clear();
    }
  }
}
