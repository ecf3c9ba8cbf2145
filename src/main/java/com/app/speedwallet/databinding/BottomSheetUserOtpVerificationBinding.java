/*
 * Holds typed references to the views of the OTP verification bottom sheet and inflates its layout
 * through data binding. The constructor stores each view under a field name that can differ from
 * its parameter name, so argument position alone sets the mapping. primaryButton becomes
 * btnConfirm, secondaryButton becomes btnCancel, groupContent becomes groupOtpExpireTimer,
 * subtitleText becomes tvOtpVerificationMessage and resendText becomes tvResendOtp. Both inflate
 * overloads end in inflateInternal with the bottom_sheet_user_otp_verification layout.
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
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.speedwallet.widget.otpview.OtpTextView;

import app.di.LayoutIds;

public abstract class BottomSheetUserOtpVerificationBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatButton btnConfirm;
    @NonNull
    public final AppCompatButton btnCancel;
    @NonNull
    public final Group groupOtpExpireTimer;
    @NonNull
    public final AppCompatImageView iconImage;
    @NonNull
    public final OtpTextView otpView;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final AppCompatTextView tvOtpVerificationMessage;
    @NonNull
    public final AppCompatTextView timerText;
    @NonNull
    public final AppCompatTextView tvResendOtp;
    @NonNull
    public final AppCompatTextView messageText;
    @NonNull
    public final AppCompatTextView errorText;
    /**
     * Parameter order must match the order in which the subclass passes its casts. Seven
     * parameters are AppCompatTextView, so swapping two of them would compile yet put a view in
     * the wrong field.
     */
    public BottomSheetUserOtpVerificationBinding(Object _bindingComponent, View _root,
                                                 int _localFieldCount, AppCompatButton primaryButton, AppCompatButton secondaryButton,
                                                 Group groupContent, AppCompatImageView iconImage, OtpTextView otpView,
                                                 AppCompatTextView titleText, AppCompatTextView subtitleText,
                                                 AppCompatTextView timerText, AppCompatTextView resendText,
                                                 AppCompatTextView messageText, AppCompatTextView errorText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnConfirm = primaryButton;
        this.btnCancel = secondaryButton;
        this.groupOtpExpireTimer = groupContent;
        this.iconImage = iconImage;
        this.otpView = otpView;
        this.titleText = titleText;
        this.tvOtpVerificationMessage = subtitleText;
        this.timerText = timerText;
        this.tvResendOtp = resendText;
        this.messageText = messageText;
        this.errorText = errorText;
    }

    @NonNull
    public static BottomSheetUserOtpVerificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component from DataBindingUtil. As with LayoutInflater, root
        // only supplies layout parameters unless attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BottomSheetUserOtpVerificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates the layout and returns the binding created for it, typed as
        // this class.
        return ViewDataBinding.<BottomSheetUserOtpVerificationBinding>inflateInternal(inflater, LayoutIds.bottom_sheet_user_otp_verification, root, attachToRoot, bindingComponent);
    }
}
