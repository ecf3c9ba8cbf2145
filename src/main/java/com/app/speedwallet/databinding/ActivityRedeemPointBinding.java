/*
 * Abstract base for the redeem-points layout binding, exposing the layout's twelve views as final
 * fields. Instances come from inflate, which inflates the layout without a parent and returns the
 * matching binding subclass. A subclass must pass the views into the constructor in a fixed
 * positional order.
 */
package com.app.speedwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.speedwallet.widget.custom.CustomAndroidXEditText;

import app.di.LayoutIds;

public abstract class ActivityRedeemPointBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatButton btnRedeem;

    @NonNull
    public final CustomAndroidXEditText etAmount;

    @NonNull
    public final AppCompatTextView errorText;

    @NonNull
    public final AppCompatTextView hintText;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final AppCompatImageView imgInfo;

    @NonNull
    public final View dividerView;

    @NonNull
    public final ScrollView contentScroll;

    @NonNull
    public final AppCompatImageView leadingIcon;

    @NonNull
    public final AppCompatTextView labelText;

    @NonNull
    public final Toolbar toolbarEnterAmount;

    @NonNull
    public final AppCompatTextView descriptionText;

    /**
     * The parameter order differs from the field order, and several names change: submitButton
     * becomes btnRedeem, amountInput becomes etAmount, trailingIcon becomes imgInfo and toolbar
     * becomes toolbarEnterAmount. Callers pass views by position, so reordering these parameters
     * can silently swap views of the same type.
     */
    public ActivityRedeemPointBinding(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , AppCompatButton submitButton
        , View dividerView
        , CustomAndroidXEditText amountInput
        , AppCompatImageView leadingIcon
        , AppCompatImageView trailingIcon
        , AppCompatTextView titleText
        , ScrollView contentScroll
        , Toolbar toolbar
        , AppCompatTextView labelText
        , AppCompatTextView hintText
        , AppCompatTextView descriptionText
        , AppCompatTextView errorText
    ) {
        // localFieldCount tells the base class how many observed fields a subclass may register.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnRedeem = submitButton;
        this.etAmount = amountInput;
        this.errorText = errorText;
        this.hintText = hintText;
        this.titleText = titleText;
        this.imgInfo = trailingIcon;
        this.dividerView = dividerView;
        this.contentScroll = contentScroll;
        this.leadingIcon = leadingIcon;
        this.labelText = labelText;
        this.toolbarEnterAmount = toolbar;
        this.descriptionText = descriptionText;
    }
    @NonNull
    public static ActivityRedeemPointBinding inflate(@NonNull LayoutInflater inflater) {
        // This uses the default binding component from DataBindingUtil, which is null unless one
        // has been set.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityRedeemPointBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // The layout is inflated with no parent and attachToParent false, so the caller must place
        // the returned root itself. The cast is to this abstract type, while the instance is
        // whatever subclass the layout maps to.
        return ((ActivityRedeemPointBinding)ViewDataBinding.<ActivityRedeemPointBinding>inflateInternal(inflater, LayoutIds.activityRedeemPoint, null, false, bindingComponent));
    }

}
