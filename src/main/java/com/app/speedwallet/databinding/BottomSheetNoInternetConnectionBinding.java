/*
 * Holds the retry and exit buttons of the no-connection sheet and offers three inflate overloads.
 * Each overload fills in one default and delegates to the next. The last one inflates
 * LayoutIds.BOTTOM_SHEET_NO_INTERNET_CONNECTION through ViewDataBinding.inflateInternal and casts
 * the result to this type.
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
 * Binding for the no-connection sheet with retry and exit buttons.
 */
public abstract class BottomSheetNoInternetConnectionBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnExit;

  @NonNull
  public final AppCompatButton btnRetry;

  /**
   * _localFieldCount goes to ViewDataBinding unchanged; the concrete class passes 0.
   */
  public BottomSheetNoInternetConnectionBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatButton btnExit, AppCompatButton btnRetry) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnExit = btnExit;
    this.btnRetry = btnRetry;
  }

  @NonNull
  public static BottomSheetNoInternetConnectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetNoInternetConnectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the component set globally in DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BottomSheetNoInternetConnectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The cast relies on the binding created for this layout id extending this class; any other id
    // would throw ClassCastException.
    return (BottomSheetNoInternetConnectionBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.BOTTOM_SHEET_NO_INTERNET_CONNECTION, root, attachToRoot, component);
  }
}
