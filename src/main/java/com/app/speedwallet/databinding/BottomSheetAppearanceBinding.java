/*
 * Gives the appearance sheet a typed binding with no view fields, only the inflate entry points.
 * Each overload fills in one default, either a null detached parent or the default component from
 * DataBindingUtil. It then delegates until inflateInternal inflates
 * LayoutIds.BOTTOM_SHEET_APPEARANCE and the result is cast to this type.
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
 * Binding for the appearance (theme) sheet; the sheet itself reads no views yet.
 */
public abstract class BottomSheetAppearanceBinding extends ViewDataBinding {
  public BottomSheetAppearanceBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static BottomSheetAppearanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetAppearanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BottomSheetAppearanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The cast holds only while the binding created for that layout id extends this class;
    // otherwise it throws ClassCastException.
    return (BottomSheetAppearanceBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.BOTTOM_SHEET_APPEARANCE, root, attachToRoot, component);
  }
}
