/*
 * Holds the subtitle, the user name input and the save button of the second Lightning address
 * setup sheet. The input is exposed both as its TextInputLayout and as the edit text. Three
 * inflate overloads each fill in one default and forward to the next, ending in
 * ViewDataBinding.inflateInternal with LayoutIds.BOTTOM_SHEET_SETUP_LN_ADDRESS_TWO.
 */
package com.app.speedwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.app.speedwallet.widget.custom.CustomAndroidXTextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.di.LayoutIds;

/**
 * Binding for the second Lightning address setup sheet: subtitle, user name field and save button.
 */
public abstract class BottomSheetSetupLnAddressTwoBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnSave;

  @NonNull
  public final AppCompatTextView firstText;

  @NonNull
  public final CustomAndroidXTextInputEditText tieUsername;

  /**
   * A Material TextInputLayout, the wrapper that shows hint and error text for its input.
   */
  @NonNull
  public final TextInputLayout tilUsername;

  /**
   * Arguments are stored by position as btnSave, firstText, tieUsername, tilUsername; the concrete
   * class must pass them in that order.
   */
  public BottomSheetSetupLnAddressTwoBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatButton btnSave, AppCompatTextView firstText, CustomAndroidXTextInputEditText tieUsername, TextInputLayout tilUsername) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
    this.firstText = firstText;
    this.tieUsername = tieUsername;
    this.tilUsername = tilUsername;
  }

  @NonNull
  public static BottomSheetSetupLnAddressTwoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching; the caller adds the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetSetupLnAddressTwoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes DataBindingUtil's default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BottomSheetSetupLnAddressTwoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The cast holds only when the binding built for this layout id extends this class; otherwise
    // ClassCastException is thrown.
    return (BottomSheetSetupLnAddressTwoBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.BOTTOM_SHEET_SETUP_LN_ADDRESS_TWO, root, attachToRoot, component);
  }
}
