/*
 * Holds the pending confirmation row's views together with the MainResponseCreatePayment the row
 * shows, and inflates the row through three overloads that end in one inflateInternal call. Data
 * enters through bindPaymentData or setData; both reach the abstract setData, which the concrete
 * binding implements. getData reads mData back and returns null until a value is set.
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
import com.app.speedwallet.model.response.speed.createpayment.MainResponseCreatePayment;

import app.di.LayoutIds;

/**
 * Binding for a pending confirmation row: method icon, description, date and the two amounts.
 */
public abstract class ItemPendingConfirmationsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout cclPendingConfirmations;

  @NonNull
  public final AppCompatImageView ivPaymentMethod;

  @NonNull
  public final AppCompatTextView tvPaymentAmountCrypto;

  @NonNull
  public final AppCompatTextView tvPaymentDescription;

  @NonNull
  public final AppCompatTextView paymentDateText;

  @NonNull
  public final AppCompatTextView tvPaymentAmount;

  /**
   * Payment shown by this row; it stays null until setData stores one.
   */
  @Nullable
  public MainResponseCreatePayment mData;

  /**
   * The views arrive in the order the concrete class passes them.
   */
  public ItemPendingConfirmationsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout cclPendingConfirmations,
      AppCompatImageView ivPaymentMethod,
      AppCompatTextView tvPaymentAmountCrypto,
      AppCompatTextView tvPaymentDescription,
      AppCompatTextView paymentDateText,
      AppCompatTextView tvPaymentAmount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cclPendingConfirmations = cclPendingConfirmations;
    this.ivPaymentMethod = ivPaymentMethod;
    this.tvPaymentAmountCrypto = tvPaymentAmountCrypto;
    this.tvPaymentDescription = tvPaymentDescription;
    this.paymentDateText = paymentDateText;
    this.tvPaymentAmount = tvPaymentAmount;
  }

  /**
   * Implemented by the concrete binding; bindPaymentData relies on it for every row.
   */
  public abstract void setData(@Nullable MainResponseCreatePayment data);

  @Nullable
  public MainResponseCreatePayment getData() {
    return mData;
  }

  /**
   * The adapter binds a row's payment through this name.
   */
  public void bindPaymentData(@Nullable MainResponseCreatePayment data) {
    // Only forwards to setData, so it behaves exactly like calling setData directly, including any
    // rebind the concrete class requests.
    setData(data);
  }

  /**
   * No parent and no attach; the caller must add the returned root view itself.
   */
  @NonNull
  public static ItemPendingConfirmationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPendingConfirmationsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in DataBindingUtil's default component for callers that pass none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemPendingConfirmationsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The cast relies on the binding built for LayoutIds.ITEM_PENDING_CONFIRMATIONS being of this
    // type.
    return (ItemPendingConfirmationsBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.ITEM_PENDING_CONFIRMATIONS, root, attachToRoot, component);
  }
}
