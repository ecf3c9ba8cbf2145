/*
 * Declares the copied invoice or address sheet's four view handles and the overloads that inflate
 * its layout. The constructor stores each view once in a final field for direct access after
 * inflation. The inflate chain fills in a null detached parent and the default component from
 * DataBindingUtil, then inflateInternal inflates LayoutIds.BOTTOM_SHEET_COPIED_INVOICE_ADDRESS.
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
 * Binding for the sheet that shows a copied invoice or address with proceed, discard and close actions.
 */
public abstract class BottomSheetCopiedInvoiceAddressBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView addressText;

  @NonNull
  public final AppCompatButton btnDiscard;

  @NonNull
  public final AppCompatButton btnProceed;

  @NonNull
  public final AppCompatImageView ivClose;

  /**
   * Parameters follow field-name order, not the order the views appear in the layout, so a caller
   * must match btnDiscard and btnProceed by position. Both are AppCompatButton, so a swap would
   * still compile and point each field at the wrong button.
   */
  public BottomSheetCopiedInvoiceAddressBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView addressText, AppCompatButton btnDiscard, AppCompatButton btnProceed, AppCompatImageView ivClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressText = addressText;
    this.btnDiscard = btnDiscard;
    this.btnProceed = btnProceed;
    this.ivClose = ivClose;
  }

  @NonNull
  public static BottomSheetCopiedInvoiceAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetCopiedInvoiceAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BottomSheetCopiedInvoiceAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The cast relies on the binding created for this layout id extending this class; otherwise it
    // throws ClassCastException.
    return (BottomSheetCopiedInvoiceAddressBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.BOTTOM_SHEET_COPIED_INVOICE_ADDRESS, root, attachToRoot, component);
  }
}
