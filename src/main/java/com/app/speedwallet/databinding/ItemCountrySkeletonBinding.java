/*
 * Exposes no views and no variables, only a constructor and three inflate overloads. The overloads
 * narrow step by step to one inflateInternal call for LayoutIds.ITEM_COUNTRY_SKELETON, and the
 * caller gets a binding whose root is the whole row.
 */
package com.app.speedwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.di.LayoutIds;

/**
 * Binding for a placeholder country row shown while the list loads.
 */
public abstract class ItemCountrySkeletonBinding extends ViewDataBinding {
  public ItemCountrySkeletonBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * No parent and no attach; the caller must add the returned root view itself.
   */
  @NonNull
  public static ItemCountrySkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCountrySkeletonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in DataBindingUtil's default component for callers that have none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCountrySkeletonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The cast relies on the binding built for this layout id being of this type.
    return (ItemCountrySkeletonBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.ITEM_COUNTRY_SKELETON, root, attachToRoot, component);
  }
}
