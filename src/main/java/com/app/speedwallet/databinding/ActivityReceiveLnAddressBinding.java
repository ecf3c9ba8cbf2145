/*
 * Abstract base binding for the receive-LN-address screen. It holds final references to the copy
 * and share areas, QR image and card, text views, dividers and corner views, plus a nested
 * skeleton binding, all set once by the constructor from a subclass. Subclasses fill the activity
 * and view model fields through the abstract setters, and the getters read them back. The inflate
 * overloads build the layout through ViewDataBinding.inflateInternal and cast the result to this
 * type.
 */
package com.app.speedwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.speedwallet.screens.main.receivelnaddress.ReceiveLNAddressActivity;
import com.app.speedwallet.screens.main.receivelnaddress.ReceiveLNAddressViewModel;
import com.google.android.material.card.MaterialCardView;

import app.di.LayoutIds;

public abstract class ActivityReceiveLnAddressBinding extends ViewDataBinding {
  public final ConstraintLayout clCopyQrCode;

  public final ConstraintLayout clCopyInvoiceAddress;

  public final ConstraintLayout clShare;

  public final ConstraintLayout clShareQr;

  public final View divider;

  public final AppCompatImageView ivCopy;

  public final AppCompatImageView ivCopyIcon;

  public final AppCompatImageView ivQrCode;

  public final AppCompatImageView ivShare;

  /**
   * A child binding, not a View; its root view is reached through qrSkeleton.getRoot().
   */
  public final ItemQrSkeletonBinding qrSkeleton;

  public final LinearLayout llContent;

  public final MaterialCardView mcvQrCode;

  public final ScrollView scrView;

  public final Toolbar toolbarReceivePayment;

  public final AppCompatTextView tvFees;

  public final AppCompatTextView txtAddress;

  public final AppCompatTextView tvName;

  public final AppCompatTextView tvLnAddress;

  public final AppCompatTextView txtTapToSave;

  public final AppCompatTextView txtTitle;

  public final AppCompatTextView toolbarTitleText;

  public final View viewCopy;

  public final View viewHorizontalDivider;

  public final View viewLeftCorner;

  public final View viewRightCorner;

  public final View viewVerticalDivider;

  /**
   * Null until the subclass's setActivity stores a value; mViewModel likewise waits for
   * setViewModel.
   */
  public ReceiveLNAddressActivity mActivity;

  public ReceiveLNAddressViewModel mViewModel;

  /**
   * Twenty-six references arrive in alphabetical field order; the Impl must cast each slot to the
   * exact type declared here, or a ClassCastException is thrown at construction.
   */
  public ActivityReceiveLnAddressBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clAddress, ConstraintLayout clHeaderSubtitle,
      ConstraintLayout clShare, ConstraintLayout clShareActions, View divider,
      AppCompatImageView ivCopy, AppCompatImageView ivCopyIcon, AppCompatImageView ivEdit,
      AppCompatImageView ivShare, ItemQrSkeletonBinding layoutSkeleton, LinearLayout llContent,
      MaterialCardView qrCodeCard, ScrollView scrView, Toolbar toolbar,
      AppCompatTextView toolbarTitleText, AppCompatTextView txtAddress, AppCompatTextView txtHint,
      AppCompatTextView txtSubtitle, AppCompatTextView txtTapToSave, AppCompatTextView txtTitle,
      AppCompatTextView toolbarTitle, View viewCopy, View viewHorizontalDivider, View viewLeftCorner, View viewRightCorner,
      View viewVerticalDivider) {
    // The local field count is passed straight to the parent; beyond this call the constructor
    // only stores references.
    super(_bindingComponent, _root, _localFieldCount);
    // Names shift between parameters and fields: clAddress fills clCopyQrCode, clHeaderSubtitle
    // fills clCopyInvoiceAddress and ivEdit fills ivQrCode.
    this.clCopyQrCode = clAddress;
    this.clCopyInvoiceAddress = clHeaderSubtitle;
    this.clShare = clShare;
    this.clShareQr = clShareActions;
    this.divider = divider;
    this.ivCopy = ivCopy;
    this.ivCopyIcon = ivCopyIcon;
    this.ivQrCode = ivEdit;
    this.ivShare = ivShare;
    // The nested binding object itself is stored; its views are not copied into this class.
    this.qrSkeleton = layoutSkeleton;
    this.llContent = llContent;
    this.mcvQrCode = qrCodeCard;
    this.scrView = scrView;
    this.toolbarReceivePayment = toolbar;
    // Position decides, not the parameter name: the fifteenth view argument, named
    // toolbarTitleText, fills tvFees, while the twenty-first, toolbarTitle, fills the
    // toolbarTitleText field.
    this.tvFees = toolbarTitleText;
    this.txtAddress = txtAddress;
    // Likewise txtHint lands in tvName and txtSubtitle in tvLnAddress.
    this.tvName = txtHint;
    this.tvLnAddress = txtSubtitle;
    this.txtTapToSave = txtTapToSave;
    this.txtTitle = txtTitle;
    this.toolbarTitleText = toolbarTitle;
    this.viewCopy = viewCopy;
    this.viewHorizontalDivider = viewHorizontalDivider;
    this.viewLeftCorner = viewLeftCorner;
    this.viewRightCorner = viewRightCorner;
    this.viewVerticalDivider = viewVerticalDivider;
  }

  public abstract void setActivity(ReceiveLNAddressActivity activity);

  public ReceiveLNAddressActivity getActivity() {
    return mActivity;
  }

  public abstract void setViewModel(ReceiveLNAddressViewModel viewModel);

  public ReceiveLNAddressViewModel getViewModel() {
    return mViewModel;
  }
  public static ActivityReceiveLnAddressBinding inflate(LayoutInflater inflater,
      Object component) {
    // With a null parent and attachToParent false the root is returned detached; the caller
    // attaches binding.getRoot().
    return (ActivityReceiveLnAddressBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.activity_receive_ln_address, null, false, component);
  }

  public static ActivityReceiveLnAddressBinding inflate(LayoutInflater inflater) {
    // Uses DataBindingUtil's default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
}
