/*
 * Holds the cancel and sign-out buttons of the sign-out confirmation sheet. Three inflate
 * overloads each fill in a default and forward to the next. The last calls
 * ViewDataBinding.inflateInternal with LayoutIds.BOTTOM_SHEET_SIGNOUT and casts the result to this
 * type.
 */
package com.app.speedwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.di.LayoutIds;

/**
 * Binding for the sign-out confirmation sheet.
 */
public abstract class BottomSheetSignoutBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final AppCompatButton btnSignOut;

  /**
   * btnCancel comes before btnSignOut, and both are AppCompatButton, so the caller's order alone
   * decides which is which.
   */
  public BottomSheetSignoutBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatButton btnCancel, AppCompatButton btnSignOut) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnSignOut = btnSignOut;
  }

  @NonNull
  public static BottomSheetSignoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching; the caller places the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetSignoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Falls back to DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BottomSheetSignoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The cast fails with ClassCastException if the binding for this layout id is not this type.
    return (BottomSheetSignoutBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.BOTTOM_SHEET_SIGNOUT, root, attachToRoot, component);
  }
}
