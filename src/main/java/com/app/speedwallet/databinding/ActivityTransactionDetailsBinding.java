/*
 * Declares the typed view handles and the two bound variables for the transaction details screen,
 * plus the static entry points that inflate its layout. Callers use one of the inflate overloads.
 * Each overload fills in one default and delegates to the next, until
 * ViewDataBinding.inflateInternal inflates LayoutIds.ACTIVITY_TRANSACTION_DETAILS and returns the
 * binding built for it. A concrete subclass supplies the views to the constructor and implements
 * the two variable setters. This class exposes the stored activity and view model through plain
 * getters.
 */
package com.app.speedwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.widget.LinearLayout;
import android.widget.ScrollView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.app.speedwallet.screens.main.transaction.transactiondetails.TransactionDetailsActivity;
import com.app.speedwallet.screens.main.transaction.transactiondetails.TransactionDetailsViewModel;

import app.di.LayoutIds;

/**
 * Binding for the transaction details screen: header with amount and status, the detail rows, and the report button.
 */
public abstract class ActivityTransactionDetailsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnReportAnIssue;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final View dividerReportAnIssue;

  @NonNull
  public final View headerDivider;

  @NonNull
  public final AppCompatImageView ivStatus;

  @NonNull
  public final AppCompatImageView ivPaymentMethod;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final LinearLayout layoutSkeleton;

  @NonNull
  public final LinearLayout llOtherDetails;

  @NonNull
  public final LinearLayout llMempool;

  @NonNull
  public final LinearLayout layoutDetail;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final Toolbar toolbarTransactionDetails;

  @NonNull
  public final AppCompatTextView tvStatusTitle;

  @NonNull
  public final AppCompatTextView tvPaidToTitle;

  @NonNull
  public final AppCompatTextView tvStatusDetail;

  @NonNull
  public final AppCompatTextView tvInvoiceDetail;

  @NonNull
  public final AppCompatTextView tvInvoiceTitle;

  @NonNull
  public final AppCompatTextView tvPaidToDetail;

  @NonNull
  public final AppCompatTextView tvAddressTitle;

  @NonNull
  public final AppCompatTextView tvDateDetail;

  @NonNull
  public final AppCompatTextView tvPaymentPreimageTitle;

  @NonNull
  public final AppCompatTextView tvFiatSpeedFeeDetail;

  @NonNull
  public final AppCompatTextView tvTransactionIdDetail;

  @NonNull
  public final AppCompatTextView tvAddressDetail;

  @NonNull
  public final AppCompatTextView tvSpeedFeeTitle;

  @NonNull
  public final AppCompatTextView tvSpeedFeeDetail;

  @NonNull
  public final AppCompatTextView tvConfirmationCountTitle;

  @NonNull
  public final AppCompatTextView explorerHint;

  @NonNull
  public final AppCompatTextView explorerLabel;

  @NonNull
  public final AppCompatTextView tvConfirmationCountDetail;

  @NonNull
  public final AppCompatTextView tvNetworkFeeTitle;

  @NonNull
  public final AppCompatTextView tvNetworkFeeDetail;

  @NonNull
  public final AppCompatTextView timestampLabel;

  @NonNull
  public final AppCompatTextView tvMessageTitle;

  @NonNull
  public final AppCompatTextView tvMessageDetail;

  @NonNull
  public final AppCompatTextView tvAmount;

  @NonNull
  public final AppCompatTextView transactionIdLabel;

  @NonNull
  public final AppCompatTextView tvPaymentPreimageDetail;

  @NonNull
  public final AppCompatTextView tvFiatNetworkFeeDetail;

  @NonNull
  public final AppCompatTextView tvFiatAmountDetail;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvNoteDetail;

  @NonNull
  public final AppCompatTextView tvNoteTitle;

  @NonNull
  public final AppCompatTextView tvCryptoAmount;

  @NonNull
  public final AppCompatTextView tvCryptoCode;

  /**
   * Holds the activity variable for the layout. It is not final, starts as null and stays null
   * until something assigns it, and a later value can replace an earlier one.
   */
  @Nullable
  public TransactionDetailsActivity mActivity;

  /**
   * Holds the view model variable the same way: nullable, not final, and null until assigned.
   */
  @Nullable
  public TransactionDetailsViewModel mViewModel;

  /**
   * The views arrive in the order the concrete class passes them.
   */
  public ActivityTransactionDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnReportAnIssue,
      ConstraintLayout contentLayout,
      View dividerReportAnIssue,
      View headerDivider,
      AppCompatImageView ivStatus,
      AppCompatImageView ivPaymentMethod,
      LinearLayout headerLayout,
      LinearLayout layoutSkeleton,
      LinearLayout llOtherDetails,
      LinearLayout llMempool,
      LinearLayout layoutDetail,
      ScrollView scrollView,
      Toolbar toolbarTransactionDetails,
      AppCompatTextView tvStatusTitle,
      AppCompatTextView tvPaidToTitle,
      AppCompatTextView tvStatusDetail,
      AppCompatTextView tvInvoiceDetail,
      AppCompatTextView tvInvoiceTitle,
      AppCompatTextView tvPaidToDetail,
      AppCompatTextView tvAddressTitle,
      AppCompatTextView tvDateDetail,
      AppCompatTextView tvPaymentPreimageTitle,
      AppCompatTextView tvFiatSpeedFeeDetail,
      AppCompatTextView tvTransactionIdDetail,
      AppCompatTextView tvAddressDetail,
      AppCompatTextView tvSpeedFeeTitle,
      AppCompatTextView tvSpeedFeeDetail,
      AppCompatTextView tvConfirmationCountTitle,
      AppCompatTextView explorerHint,
      AppCompatTextView explorerLabel,
      AppCompatTextView tvConfirmationCountDetail,
      AppCompatTextView tvNetworkFeeTitle,
      AppCompatTextView tvNetworkFeeDetail,
      AppCompatTextView timestampLabel,
      AppCompatTextView tvMessageTitle,
      AppCompatTextView tvMessageDetail,
      AppCompatTextView tvAmount,
      AppCompatTextView transactionIdLabel,
      AppCompatTextView tvPaymentPreimageDetail,
      AppCompatTextView tvFiatNetworkFeeDetail,
      AppCompatTextView tvFiatAmountDetail,
      AppCompatTextView tvTitle,
      AppCompatTextView tvNoteDetail,
      AppCompatTextView tvNoteTitle,
      AppCompatTextView tvCryptoAmount,
      AppCompatTextView tvCryptoCode) {
    // The base constructor must run before any field is set, as Java requires. _localFieldCount
    // tells the base class how many observable slots the concrete binding will watch.
    super(_bindingComponent, _root, _localFieldCount);
    // The fields are plain copies in parameter order. Swapping two arguments of the same type,
    // such as two AppCompatTextView views, would still compile but leave a field pointing at the
    // wrong view.
    this.btnReportAnIssue = btnReportAnIssue;
    this.contentLayout = contentLayout;
    this.dividerReportAnIssue = dividerReportAnIssue;
    this.headerDivider = headerDivider;
    this.ivStatus = ivStatus;
    this.ivPaymentMethod = ivPaymentMethod;
    this.headerLayout = headerLayout;
    this.layoutSkeleton = layoutSkeleton;
    this.llOtherDetails = llOtherDetails;
    this.llMempool = llMempool;
    this.layoutDetail = layoutDetail;
    this.scrollView = scrollView;
    this.toolbarTransactionDetails = toolbarTransactionDetails;
    this.tvStatusTitle = tvStatusTitle;
    this.tvPaidToTitle = tvPaidToTitle;
    this.tvStatusDetail = tvStatusDetail;
    this.tvInvoiceDetail = tvInvoiceDetail;
    this.tvInvoiceTitle = tvInvoiceTitle;
    this.tvPaidToDetail = tvPaidToDetail;
    this.tvAddressTitle = tvAddressTitle;
    this.tvDateDetail = tvDateDetail;
    this.tvPaymentPreimageTitle = tvPaymentPreimageTitle;
    this.tvFiatSpeedFeeDetail = tvFiatSpeedFeeDetail;
    this.tvTransactionIdDetail = tvTransactionIdDetail;
    this.tvAddressDetail = tvAddressDetail;
    this.tvSpeedFeeTitle = tvSpeedFeeTitle;
    this.tvSpeedFeeDetail = tvSpeedFeeDetail;
    this.tvConfirmationCountTitle = tvConfirmationCountTitle;
    this.explorerHint = explorerHint;
    this.explorerLabel = explorerLabel;
    this.tvConfirmationCountDetail = tvConfirmationCountDetail;
    this.tvNetworkFeeTitle = tvNetworkFeeTitle;
    this.tvNetworkFeeDetail = tvNetworkFeeDetail;
    this.timestampLabel = timestampLabel;
    this.tvMessageTitle = tvMessageTitle;
    this.tvMessageDetail = tvMessageDetail;
    this.tvAmount = tvAmount;
    this.transactionIdLabel = transactionIdLabel;
    this.tvPaymentPreimageDetail = tvPaymentPreimageDetail;
    this.tvFiatNetworkFeeDetail = tvFiatNetworkFeeDetail;
    this.tvFiatAmountDetail = tvFiatAmountDetail;
    this.tvTitle = tvTitle;
    this.tvNoteDetail = tvNoteDetail;
    this.tvNoteTitle = tvNoteTitle;
    this.tvCryptoAmount = tvCryptoAmount;
    this.tvCryptoCode = tvCryptoCode;
  }

  /**
   * Abstract, so the concrete binding decides how the activity is stored and when the views
   * refresh. The parameter is nullable, so callers may pass null.
   */
  public abstract void setActivity(@Nullable TransactionDetailsActivity activity);

  @Nullable
  public TransactionDetailsActivity getActivity() {
    return mActivity;
  }

  public abstract void setViewModel(@Nullable TransactionDetailsViewModel viewModel);

  @Nullable
  public TransactionDetailsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityTransactionDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so the root view comes back detached and the caller
    // decides where it goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTransactionDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the process-wide default component from DataBindingUtil, so any component set there
    // also applies to this layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityTransactionDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout id and builds the binding registered for it. The cast
    // succeeds only because that binding extends this class; a layout id that mapped elsewhere
    // would throw ClassCastException here. As with LayoutInflater, a non-null root still supplies
    // layout params when attachToRoot is false.
    return (ActivityTransactionDetailsBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.ACTIVITY_TRANSACTION_DETAILS, root, attachToRoot, component);
  }
}
