/*
 * Exposes the icon, title, message and back-to-home button of the payment delayed sheet, and
 * creates the binding through three inflate overloads. Each overload supplies one default and
 * forwards to the next: first no parent and no attach, then the default component. The chain ends
 * in ViewDataBinding.inflateInternal with LayoutIds.BOTTOM_SHEET_PAYMENT_DELAYED. The result is
 * cast to this abstract type.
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
 * Binding for the payment delayed sheet: icon, title, message and the back-to-home button.
 */
public abstract class BottomSheetPaymentDelayedBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnBackToHome;

  @NonNull
  public final AppCompatImageView iconImage;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView tvDialogMessage;

  /**
   * The views arrive in the order the concrete class passes them.
   */
  public BottomSheetPaymentDelayedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnBackToHome,
      AppCompatImageView iconImage,
      AppCompatTextView titleText,
      AppCompatTextView tvDialogMessage) {
    // Java requires the superclass call first. The fields are final, so each view reference is
    // fixed once it is assigned here.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBackToHome = btnBackToHome;
    this.iconImage = iconImage;
    this.titleText = titleText;
    this.tvDialogMessage = tvDialogMessage;
  }

  @NonNull
  public static BottomSheetPaymentDelayedBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns an unattached view tree, so the caller must add the root where it is shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetPaymentDelayedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes the component from DataBindingUtil.getDefaultComponent, which is null unless one has
    // been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BottomSheetPaymentDelayedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The cast holds only if the binding built for this layout id is this type or a subclass;
    // otherwise ClassCastException is thrown.
    return (BottomSheetPaymentDelayedBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.BOTTOM_SHEET_PAYMENT_DELAYED, root, attachToRoot, component);
  }
}
