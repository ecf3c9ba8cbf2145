/*
 * Holds the title, copy icon and close button of the last Lightning address setup sheet. Three
 * inflate overloads each fill in a default and forward to the next. The chain ends in
 * ViewDataBinding.inflateInternal with LayoutIds.BOTTOM_SHEET_SETUP_LN_ADDRESS_THREE, whose result
 * is cast to this type.
 */
package com.app.speedwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.di.LayoutIds;

/**
 * Binding for the last Lightning address setup sheet: the new address, its copy icon and a close button.
 */
public abstract class BottomSheetSetupLnAddressThreeBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnClose;

  @NonNull
  public final AppCompatImageView ivLnAddressCopy;

  @NonNull
  public final AppCompatTextView titleText;

  /**
   * Views are taken by position in the order btnClose, ivLnAddressCopy, titleText, and the
   * concrete class must follow that order. The fields are final.
   */
  public BottomSheetSetupLnAddressThreeBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatButton btnClose, AppCompatImageView ivLnAddressCopy, AppCompatTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.ivLnAddressCopy = ivLnAddressCopy;
    this.titleText = titleText;
  }

  @NonNull
  public static BottomSheetSetupLnAddressThreeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetSetupLnAddressThreeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BottomSheetSetupLnAddressThreeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The cast assumes the binding created for this layout id is this type; otherwise
    // ClassCastException is thrown.
    return (BottomSheetSetupLnAddressThreeBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.BOTTOM_SHEET_SETUP_LN_ADDRESS_THREE, root, attachToRoot, component);
  }
}
