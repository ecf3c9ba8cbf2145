/*
 * Holds the setup button of the first Lightning address setup sheet and creates the binding
 * through three inflate overloads. Each overload supplies one default and forwards to the next.
 * The last calls ViewDataBinding.inflateInternal with LayoutIds.BOTTOM_SHEET_SETUP_LN_ADDRESS_ONE
 * and casts the result to this type.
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
 * Binding for the first Lightning address setup sheet, which offers the setup button.
 */
public abstract class BottomSheetSetupLnAddressOneBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnSetupLnAddress;

  /**
   * The concrete class passes 0 for _localFieldCount because it observes nothing.
   */
  public BottomSheetSetupLnAddressOneBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatButton btnSetupLnAddress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSetupLnAddress = btnSetupLnAddress;
  }

  @NonNull
  public static BottomSheetSetupLnAddressOneBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns an unparented, unattached tree; the caller places the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetSetupLnAddressOneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Falls back to DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BottomSheetSetupLnAddressOneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // A layout id whose binding is not this type would fail the cast with ClassCastException.
    return (BottomSheetSetupLnAddressOneBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.BOTTOM_SHEET_SETUP_LN_ADDRESS_ONE, root, attachToRoot, component);
  }
}
