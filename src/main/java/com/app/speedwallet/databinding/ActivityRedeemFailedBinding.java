/*
 * Declares the typed view references, an activity slot and the inflate entry points for the
 * redeem-failed layout, and leaves setActivity to a concrete subclass. The constructor stores each
 * passed view in a public final field, and the static inflate methods inflate the layout without a
 * parent and cast the result to this type.
 */
package com.app.speedwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.speedwallet.screens.main.successfailure.redeemfailed.RedeemFailedActivity;

import app.di.LayoutIds;

public abstract class ActivityRedeemFailedBinding extends ViewDataBinding {
    public final ConstraintLayout constraintRoot;
    public final AppCompatImageView imgOne;
    public final AppCompatImageView ivCopyError;
    public final ScrollView scrollView;
    public final Toolbar toolbarRedeemFailed;
    public final AppCompatTextView txtContactSupport;
    public final AppCompatTextView txtOne;
    public final AppCompatTextView txtTwo;
    public final AppCompatTextView txtTwo2;
    public final AppCompatTextView titleText;
    public final View viewFive;
    /**
     * Holds the last value given to setActivity; it is null until then, and getActivity returns it
     * as is.
     */
    public RedeemFailedActivity mActivity;

    /**
     * Assigned by position: imgTwo fills ivCopyError, toolbar fills toolbarRedeemFailed and
     * txtTwo3 fills titleText, so reordering either list without the other swaps same-typed views.
     */
    public ActivityRedeemFailedBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout constraintRoot, AppCompatImageView imgOne,
          AppCompatImageView imgTwo, ScrollView scrollView, Toolbar toolbar, AppCompatTextView txtContactSupport,
          AppCompatTextView txtOne, AppCompatTextView txtTwo, AppCompatTextView txtTwo2, AppCompatTextView txtTwo3,
          View viewFive) {
        super(_bindingComponent, _root, _localFieldCount);
        this.constraintRoot = constraintRoot;
        this.imgOne = imgOne;
        this.ivCopyError = imgTwo;
        this.scrollView = scrollView;
        this.toolbarRedeemFailed = toolbar;
        this.txtContactSupport = txtContactSupport;
        this.txtOne = txtOne;
        this.txtTwo = txtTwo;
        this.txtTwo2 = txtTwo2;
        this.titleText = txtTwo3;
        this.viewFive = viewFive;
    }
    public abstract void setActivity(RedeemFailedActivity activity);

    public RedeemFailedActivity getActivity() {
      return mActivity;
    }

    public static ActivityRedeemFailedBinding inflate(LayoutInflater inflater) {
        // Falls back to the default binding component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityRedeemFailedBinding inflate(LayoutInflater inflater, Object component) {
        // Inflates unattached with no parent, so the caller must attach the returned root.
        return (ActivityRedeemFailedBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.activity_redeem_failed, null, false, component);
    }
}
