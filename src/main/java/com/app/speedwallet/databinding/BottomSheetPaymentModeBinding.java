/*
 * Declares the view fields of the payment-mode bottom sheet and the two ways to inflate it. The
 * constructor receives the nine views already found by a subclass and stores each one in a final
 * field. Some fields take a different name from their parameter: the two layouts go to cclBitcoin
 * and cclLightning, and the second icon goes to ivClose. Both inflate overloads end in
 * ViewDataBinding.inflateInternal with the payment-mode layout id.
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

import app.di.LayoutIds;

public abstract class BottomSheetPaymentModeBinding extends ViewDataBinding {

    public BottomSheetPaymentModeBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout firstLayout, ConstraintLayout secondLayout, AppCompatImageView firstIcon, AppCompatImageView secondIcon, AppCompatImageView thirdIcon, AppCompatTextView firstLabel, AppCompatTextView secondLabel, AppCompatTextView thirdLabel, AppCompatTextView fourthLabel) {
        // _localFieldCount tells the base class how many observable fields to watch; the subclass
        // passes 0.
        super(_bindingComponent, _root, _localFieldCount);

        this.cclBitcoin = firstLayout;
        this.cclLightning = secondLayout;
        this.firstIcon = firstIcon;
        this.ivClose = secondIcon;
        this.thirdIcon = thirdIcon;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        this.thirdLabel = thirdLabel;
        this.fourthLabel = fourthLabel;
    }

    public final ConstraintLayout cclBitcoin;

    public final ConstraintLayout cclLightning;

    public final AppCompatImageView firstIcon;

    public final AppCompatImageView ivClose;

    public final AppCompatImageView thirdIcon;

    public final AppCompatTextView firstLabel;

    public final AppCompatTextView secondLabel;

    public final AppCompatTextView thirdLabel;

    public final AppCompatTextView fourthLabel;


    @NonNull
    public static BottomSheetPaymentModeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component when the caller does not supply one.
        return BottomSheetPaymentModeBinding.inflate(inflater, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BottomSheetPaymentModeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The result is cast to this type, so the binding created for this layout id must be a
        // subclass of it. When attachToRoot is true and root is non-null, the inflated view is
        // added to root.
        return (BottomSheetPaymentModeBinding) ViewDataBinding.inflateInternal(inflater,
                LayoutIds.bottomSheetPaymentMode, root, attachToRoot, component);
    }

}
