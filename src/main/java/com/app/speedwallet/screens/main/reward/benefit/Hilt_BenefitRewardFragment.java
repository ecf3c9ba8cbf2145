/*
 * Injects a BenefitRewardFragment from its Hilt fragment component and sends its context and
 * inflated views through a ContextWrapper tied to that component. The wrapper and the
 * disableGetContextFix flag are set once by ensureContextWrapper, which both onAttach overloads
 * call before inject(). The injected flag keeps injectFragment to a single call. The Activity
 * overload rejects a reattach to a different activity.
 */
package com.app.speedwallet.screens.main.reward.benefit;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import benefit.BenefitRewardCallback;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import app.flag.FragmentContextFlags;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import com.app.speedwallet.screens.base.BaseFragment;

public abstract class Hilt_BenefitRewardFragment extends BaseFragment implements GeneratedComponentManager {
  /**
   * Stays null until the first attach or getContext call, and is then reused for the rest of the
   * fragment's life.
   */
  public ContextWrapper contextWrapper;

  /**
   * Controls whether getContext() may return the wrapper while the base context is null; it is
   * assigned only together with the wrapper.
   */
  public boolean disableGetContextFix;

  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  private void ensureContextWrapper() {
    // Guards both assignments, so the wrapper and the flag are computed from the same base context
    // exactly once.
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentContextFlags.isGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // Example: once the base context is null, getContext() returns null unless the flag captured
    // at wrapping time was true, in which case it returns the existing wrapper.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public final FragmentComponentManager componentManager() {
    // Double-checked locking with the volatile field, so at most one FragmentComponentManager is
    // created per fragment.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The inflater is cloned around a new wrapper, so inflated views see the component-aware
    // context instead of the plain one.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  public void inject() {
    if (!injected) {
      // Needed because onAttach(Context) and onAttach(Activity) both call inject(); the flag makes
      // the second call do nothing.
      injected = true;
      BenefitRewardCallback component =
          (BenefitRewardCallback) generatedComponent();
      component.injectFragment((BenefitRewardFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // On the first attach the wrapper is null and the check passes; on a later attach, a different
    // activity makes checkState fail with this message.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! "
        + "Hilt Fragments should not be retained.");
    ensureContextWrapper();
    inject();
  }
}
