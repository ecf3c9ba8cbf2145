/*
 * Declares the fees information sheet's three view handles and the overloads that inflate its
 * layout. The constructor copies each view into a final field once. Each inflate overload fills in
 * one default, either a null detached parent or DataBindingUtil's default component, then
 * delegates until inflateInternal inflates LayoutIds.BOTTOM_SHEET_FEES_INFO.
 */
package com.app.speedwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.di.LayoutIds;

/**
 * Binding for the fees information sheet: a title, a message and a close icon.
 */
public abstract class BottomSheetFeesInfoBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView feeLabel;

  @NonNull
  public final AppCompatTextView feeText;

  @NonNull
  public final AppCompatImageView ivClose;

  /**
   * feeLabel and feeText share the AppCompatTextView type, so only their position tells them
   * apart. Passing them in the other order would still compile.
   */
  public BottomSheetFeesInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView feeLabel, AppCompatTextView feeText, AppCompatImageView ivClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.feeLabel = feeLabel;
    this.feeText = feeText;
    this.ivClose = ivClose;
  }

  @NonNull
  public static BottomSheetFeesInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetFeesInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BottomSheetFeesInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Throws ClassCastException if the binding made for this layout id does not extend this class.
    return (BottomSheetFeesInfoBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.BOTTOM_SHEET_FEES_INFO, root, attachToRoot, component);
  }
}
