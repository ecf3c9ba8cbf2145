/*
 * Declares the typed view references, the activity and view-model slots, and the inflate entry
 * points for the receive-payments layout, while a concrete subclass supplies the setters and the
 * binding logic. The constructor receives every view already cast and stores each one in a public
 * final field, so callers reach views directly without lookups. The static inflate methods inflate
 * the layout without a parent and cast the result back to this type.
 */
package com.app.speedwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.app.speedwallet.screens.main.receivepayments.ReceivePaymentsActivity;
import com.app.speedwallet.screens.main.receivepayments.ReceivePaymentsViewModel;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;

import app.di.LayoutIds;

public abstract class ActivityReceivePaymentsBinding extends ViewDataBinding {
    public final AppCompatButton btnAddAmountNote;
    public final ConstraintLayout constraintBolt11Field;
    public final ConstraintLayout constraintBolt11Field1;
    public final ConstraintLayout clCopyQrCode;
    public final ConstraintLayout clCopyInvoiceAddress;
    public final ConstraintLayout clAmountGroup;
    public final ConstraintLayout constraintMinUtxoAmount;
    public final ConstraintLayout clShareQr;
    public final View divider1;
    public final View divider2;
    public final FrameLayout frameAmount;
    public final FrameLayout flSkeleton;
    public final AppCompatImageView imgEditCash;
    public final AppCompatImageView ivInfo;
    public final AppCompatImageView ivInfo2;
    public final AppCompatImageView ivInfo3;
    public final MaterialCardView materialCard;
    /**
     * Holds the binding for the included skeleton layout rather than a view; the subclass forwards
     * invalidation, lifecycle owner and execution to it.
     */
    public final ItemQrSkeletonBinding qrSkeleton;
    public final ScrollView scrollView;
    public final TabLayout tabLayout;
    public final Toolbar toolbarReceivePayment;
    public final AppCompatTextView txtBolt11Field;
    public final AppCompatTextView tvNotes;
    public final AppCompatTextView labelTwo;
    public final AppCompatTextView labelThree;
    public final AppCompatTextView txtQrCodeTitle;
    public final AppCompatTextView tvSecondaryAmount;
    public final AppCompatTextView txtUniversalLightning;
    public final AppCompatTextView txtToolbarTitle;
    public final View view6;
    public final View view7;
    public final View viewNote;
    public final View viewDots1;
    public final View viewDots2;
    public final ViewPager2 vpReceivePaymentQr;
    /**
     * These hold the last values passed to the setters and start null; getActivity and
     * getViewModel return them unchanged.
     */
    public ReceivePaymentsActivity mActivity;
    public ReceivePaymentsViewModel mViewModel;

    /**
     * Arguments are assigned by position, and several parameters are named differently from the
     * fields they fill: constraintBolt11Field2 becomes clCopyQrCode, constraintEditInvoice becomes
     * clCopyInvoiceAddress, constraintWeldaRix becomes clAmountGroup, constraintUniversalLightning
     * becomes clShareQr, frameTabLayout becomes flSkeleton, and txtCash, txtChange, txtMinUtxo and
     * txtFiatAmount become tvNotes, labelTwo, labelThree and tvSecondaryAmount. Reordering
     * parameters without reordering the caller's arguments silently swaps same-typed views.
     */
    public ActivityReceivePaymentsBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatButton button, ConstraintLayout constraintBolt11Field,
          ConstraintLayout constraintBolt11Field1, ConstraintLayout constraintBolt11Field2, ConstraintLayout constraintEditInvoice,
          ConstraintLayout constraintWeldaRix, ConstraintLayout constraintMinUtxoAmount, ConstraintLayout constraintUniversalLightning,
          View divider1, View divider2, FrameLayout frameAmount, FrameLayout frameTabLayout, AppCompatImageView imgEditCash, AppCompatImageView ivInfo,
          AppCompatImageView ivInfo2, AppCompatImageView ivInfo3, MaterialCardView materialCard, ItemQrSkeletonBinding qrSkeleton,
          ScrollView scrollView, TabLayout tabLayout, Toolbar toolbar, AppCompatTextView txtBolt11Field,
          AppCompatTextView txtCash, AppCompatTextView txtChange, AppCompatTextView txtMinUtxo,
          AppCompatTextView txtQrCodeTitle, AppCompatTextView txtFiatAmount, AppCompatTextView txtUniversalLightning, AppCompatTextView txtToolbarTitle,
          View view6, View view7, View viewDots, View viewDots1, View viewDots2, ViewPager2 viewPager) {
        // _localFieldCount sizes the superclass table of observed objects, so it must exceed the
        // highest local field id that onFieldChange handles.
        super(_bindingComponent, _root, _localFieldCount);
        // Also positional: button fills btnAddAmountNote, toolbar fills toolbarReceivePayment,
        // viewDots fills viewNote and viewPager fills vpReceivePaymentQr.
        this.btnAddAmountNote = button;
        this.constraintBolt11Field = constraintBolt11Field;
        this.constraintBolt11Field1 = constraintBolt11Field1;
        this.clCopyQrCode = constraintBolt11Field2;
        this.clCopyInvoiceAddress = constraintEditInvoice;
        this.clAmountGroup = constraintWeldaRix;
        this.constraintMinUtxoAmount = constraintMinUtxoAmount;
        this.clShareQr = constraintUniversalLightning;
        this.divider1 = divider1;
        this.divider2 = divider2;
        this.frameAmount = frameAmount;
        this.flSkeleton = frameTabLayout;
        this.imgEditCash = imgEditCash;
        this.ivInfo = ivInfo;
        this.ivInfo2 = ivInfo2;
        this.ivInfo3 = ivInfo3;
        this.materialCard = materialCard;
        this.qrSkeleton = qrSkeleton;
        this.scrollView = scrollView;
        this.tabLayout = tabLayout;
        this.toolbarReceivePayment = toolbar;
        this.txtBolt11Field = txtBolt11Field;
        this.tvNotes = txtCash;
        this.labelTwo = txtChange;
        this.labelThree = txtMinUtxo;
        this.txtQrCodeTitle = txtQrCodeTitle;
        this.tvSecondaryAmount = txtFiatAmount;
        this.txtUniversalLightning = txtUniversalLightning;
        this.txtToolbarTitle = txtToolbarTitle;
        this.view6 = view6;
        this.view7 = view7;
        this.viewNote = viewDots;
        this.viewDots1 = viewDots1;
        this.viewDots2 = viewDots2;
        this.vpReceivePaymentQr = viewPager;
    }
    /**
     * Implemented by the subclass, which decides whether setting the value marks anything dirty.
     */
    public abstract void setActivity(ReceivePaymentsActivity activity);

    public ReceivePaymentsActivity getActivity() {
      return mActivity;
    }

    /**
     * Implemented by the subclass; getViewModel below only returns the stored field.
     */
    public abstract void setViewModel(ReceivePaymentsViewModel viewModel);

    public ReceivePaymentsViewModel getViewModel() {
      return mViewModel;
    }
    /**
     * Uses the default binding component when the caller supplies none.
     */
    public static ActivityReceivePaymentsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityReceivePaymentsBinding inflate(LayoutInflater inflater, Object component) {
        // Inflates with no parent and attachToParent false, so no parent layout params are applied
        // and the caller must attach the returned root itself, for example through setContentView.
        // The cast holds only while this layout id maps to this binding type.
        return (ActivityReceivePaymentsBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.activity_receive_payments, null, false, component);
    }
}
