/*
 * Holds the four id-tagged views of one receive-payment page plus the fragment variable, and
 * creates the concrete binding through ViewDataBinding.inflateInternal. The inflate overloads
 * default the parent to null, attaching to false, and the component to DataBindingUtil's default,
 * then cast the result. setFragment is left to the concrete class, which stores into mFragment,
 * and getFragment reads that field back.
 */
package com.app.speedwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.app.speedwallet.screens.main.receivepayments.receivepaymentqr.ReceivePaymentQRFragment;

import app.di.LayoutIds;

/**
 * Binding for one receive page: the QR image, the invoice or address text, the fee text and the details row.
 */
public abstract class FragmentReceivePaymentQrBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout cclWalkthroughDetails;

  @NonNull
  public final AppCompatImageView ivBackground;

  @NonNull
  public final AppCompatTextView tvFees;

  @NonNull
  public final AppCompatTextView tvInvoiceAddress;

  /**
   * Null until setFragment runs; being public, it can also be assigned directly, which skips the
   * dirty bit and notification that the concrete setFragment raises.
   */
  @Nullable
  public ReceivePaymentQRFragment mFragment;

  /**
   * Each view is stored as given; the concrete constructor picks them from its slot array in this
   * parameter order.
   */
  public FragmentReceivePaymentQrBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout cclWalkthroughDetails, AppCompatImageView ivBackground, AppCompatTextView tvFees, AppCompatTextView tvInvoiceAddress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cclWalkthroughDetails = cclWalkthroughDetails;
    this.ivBackground = ivBackground;
    this.tvFees = tvFees;
    this.tvInvoiceAddress = tvInvoiceAddress;
  }

  public abstract void setFragment(@Nullable ReceivePaymentQRFragment fragment);

  @Nullable
  public ReceivePaymentQRFragment getFragment() {
    return mFragment;
  }

  @NonNull
  public static FragmentReceivePaymentQrBinding inflate(@NonNull LayoutInflater inflater) {
    // Nothing is attached; the caller adds getRoot() to its own parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReceivePaymentQrBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component may be null when none was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentReceivePaymentQrBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The cast assumes the layout id maps to a subclass of this binding.
    return (FragmentReceivePaymentQrBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.FRAGMENT_RECEIVE_PAYMENT_QR, root, attachToRoot, component);
  }
}
