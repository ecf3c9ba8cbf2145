/*
 * Holds the manual invoice suggestion row's container and its name text view, and inflates the row
 * through three overloads that end in one inflateInternal call. No data variable is kept, so
 * callers write the name into tvName themselves after inflating.
 */
package com.app.speedwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.di.LayoutIds;

/**
 * Binding for a suggestion row of the manual invoice screen.
 */
public abstract class ItemManualInvoiceBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llManualInvoice;

  @NonNull
  public final AppCompatTextView tvName;

  public ItemManualInvoiceBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llManualInvoice, AppCompatTextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llManualInvoice = llManualInvoice;
    this.tvName = tvName;
  }

  /**
   * No parent and no attach; the caller must add the returned root view itself.
   */
  @NonNull
  public static ItemManualInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemManualInvoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies DataBindingUtil's default component for callers that pass none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemManualInvoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The cast relies on the binding built for LayoutIds.ITEM_MANUAL_INVOICE being of this type.
    return (ItemManualInvoiceBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.ITEM_MANUAL_INVOICE, root, attachToRoot, component);
  }
}
