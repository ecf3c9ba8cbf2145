/*
 * Gives WalkthroughDetailsFragment its dependencies from a FragmentComponentManager that is built
 * once, on first use, under componentLock. Either onAttach overload first sets up a context
 * wrapper and then calls inject(). The injected flag limits injection to one run per instance.
 * getContext and onGetLayoutInflater return contexts wrapped around this fragment instead of the
 * host's raw ones. The default ViewModel factory is routed through DefaultViewModelFactories.
 */
package com.app.speedwallet.screens.authentication.walkthrough.info.detail;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.app.speedwallet.screens.base.BaseFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.internal.Preconditions;

import walkthroughdetails.WalkthroughDetailsFragmentInjector;

public abstract class Hilt_WalkthroughDetailsFragment extends BaseFragment implements GeneratedComponentManager<Object> {
  /**
   * Volatile so that the unlocked first read in componentManager() never sees a half-built
   * manager.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  /**
   * Null until initContext first runs, then kept for the life of the instance; onAttach(Activity)
   * checks that it still belongs to the activity being attached.
   */
  public ContextWrapper componentContext;

  public boolean usesHiltContext;

  private void initContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Stays false until the wrapper exists; getContext reads it to decide whether a detached
      // fragment still returns the wrapper.
      usesHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // While detached, the wrapped context is only handed out when the get-context fix is disabled.
    if (super.getContext() == null && !usesHiltContext) {
      return null;
    }
    initContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentLock) {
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
    // The wrapper is built before inject(), so getContext already returns it while members are
    // being injected.
    initContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
    // Cloning keeps the inflater's settings, while views inflated from it see a context that wraps
    // this fragment.
    return result.cloneInContext(FragmentComponentManager.createContextWrapper(result, this));
  }

  public void inject() {
    if (!injected) {
      // Set before injecting, so a nested call made during injection returns without injecting
      // twice.
      injected = true;
      ((WalkthroughDetailsFragmentInjector) generatedComponent())
          .injectWalkthroughDetailsFragment(
              (WalkthroughDetailsFragment)
                  UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // initContext keeps the first wrapper, so attaching to a second activity would leave it
    // pointing at the old one. This check fails in that case and passes on the first attach, when
    // componentContext is still null.
    Preconditions.checkState(
        componentContext == null
            || FragmentComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be"
            + " retained.");
    initContext();
    inject();
  }
}
