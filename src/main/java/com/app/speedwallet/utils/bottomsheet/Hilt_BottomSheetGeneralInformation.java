/*
 * On attach, builds a context wrapper tied to the fragment's Hilt component and injects the sheet
 * once through its injector interface. getContext and onGetLayoutInflater hand out wrapped
 * contexts, so lookups and inflated views reach that component. The component manager is created
 * lazily under a lock. A check on reattach keeps the sheet bound to the activity it first attached
 * to.
 */
package com.app.speedwallet.utils.bottomsheet;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.app.speedwallet.screens.base.BaseBottomSheet;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Sheet base that injects into BottomSheetGeneralInformation and gives it the Hilt view-model factory.
 * inject() casts this to that type, so only that class should extend it.
 */
public abstract class Hilt_BottomSheetGeneralInformation extends BaseBottomSheet implements GeneratedComponentManager<Object> {
  /**
   * Volatile so the unlocked read in componentManager sees a fully built manager.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  /**
   * Both onAttach overloads call inject, and the framework's onAttach(Context) also calls
   * onAttach(Activity), so this flag keeps injection to one run per instance.
   */
  public boolean injected = false;

  /**
   * Built once in initContext; being non-null means the sheet has attached before.
   */
  public ContextWrapper componentContext;

  /**
   * When true, getContext keeps returning the wrapper after the fragment loses its host context.
   */
  public boolean usesHiltContext;

  /**
   * The four flags go to BaseBottomSheet unchanged.
   */
  public Hilt_BottomSheetGeneralInformation(boolean isCancelable, boolean isCanceledOnTouchOutside, boolean hasScrim, boolean isDraggable) {
    super(isCancelable, isCanceledOnTouchOutside, hasScrim, isDraggable);
  }

  private void initContext() {
    // Only the first call builds the wrapper; later attaches reuse it, which the check in
    // onAttach(Activity) relies on.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      usesHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // Detached with the flag false returns null, as a plain fragment would. Attached, or flag
    // true, returns the wrapper, building it first if needed.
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
    // Double-checked locking: the first caller creates the manager under componentLock, and later
    // callers read the volatile field without locking.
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
    // super.onAttach runs first so super.getContext() is non-null when initContext wraps it.
    super.onAttach(context);
    initContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
    // Inflated views get a context tied to this fragment, so Hilt views inside the sheet resolve
    // against the fragment component.
    return result.cloneInContext(FragmentComponentManager.createContextWrapper(result, this));
  }

  public void inject() {
    if (!injected) {
      injected = true;
      ((BottomSheetGeneralInformation_GeneratedInjector) generatedComponent())
          .injectBottomSheetGeneralInformation((BottomSheetGeneralInformation) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Throws IllegalStateException if the sheet attaches to a different activity than the one its
    // wrapper was built for.
    Preconditions.checkState(
        componentContext == null
            || FragmentComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be"
            + " retained.");
    initContext();
    inject();
  }
}
