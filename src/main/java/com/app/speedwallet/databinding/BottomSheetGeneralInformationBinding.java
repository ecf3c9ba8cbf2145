/*
 * Declares the general information sheet's five view handles, including the data and
 * loading-placeholder containers, and the overloads that inflate its layout. The constructor
 * stores each view once in a final field. Each inflate overload supplies one default, either a
 * null detached parent or the default component from DataBindingUtil. It then passes on until
 * inflateInternal inflates LayoutIds.BOTTOM_SHEET_GENERAL_INFORMATION.
 */
package com.app.speedwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.di.LayoutIds;

/**
 * Binding for the general information sheet: a loading placeholder, the data block with its two texts, and a close button.
 */
public abstract class BottomSheetGeneralInformationBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnClose;

  @NonNull
  public final AppCompatTextView descriptionText;

  @NonNull
  public final LinearLayout layoutData;

  @NonNull
  public final LinearLayout layoutLoadingDefault;

  @NonNull
  public final AppCompatTextView titleText;

  /**
   * Two parameters share the LinearLayout type and two share AppCompatTextView. The caller must
   * therefore keep layoutData before layoutLoadingDefault and descriptionText before titleText; a
   * swap would compile but point the fields at the wrong views.
   */
  public BottomSheetGeneralInformationBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatButton btnClose, AppCompatTextView descriptionText, LinearLayout layoutData, LinearLayout layoutLoadingDefault, AppCompatTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.descriptionText = descriptionText;
    this.layoutData = layoutData;
    this.layoutLoadingDefault = layoutLoadingDefault;
    this.titleText = titleText;
  }

  @NonNull
  public static BottomSheetGeneralInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetGeneralInformationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BottomSheetGeneralInformationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The cast relies on the binding created for this layout id extending this class; otherwise it
    // throws ClassCastException.
    return (BottomSheetGeneralInformationBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.BOTTOM_SHEET_GENERAL_INFORMATION, root, attachToRoot, component);
  }
}
