/*
 * Holds the OTP verification screen's views and two variables, the view model and the activity,
 * which a subclass sets through setViewModel and setActivity. The constructor stores each view in
 * a final field by position. The inflate overloads build the binding from the
 * activityOtpVerification layout.
 */
package com.app.speedwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.di.LayoutIds;

import com.app.speedwallet.screens.authentication.signin.otpverification.OTPVerificationActivity;
import com.app.speedwallet.screens.authentication.signin.otpverification.OTPVerificationViewModel;
import com.app.speedwallet.widget.otpview.OtpTextView;

public abstract class ActivityOtpVerificationBinding extends ViewDataBinding {
    /**
     * Null until setViewModel runs, and getViewModel returns it as is.
     */
    public OTPVerificationViewModel mViewModel;
    /**
     * Null until setActivity runs, and getActivity returns it as is.
     */
    public OTPVerificationActivity mActivity;
    public final AppCompatButton btnSignIn;
    public final Group group;
    public final OtpTextView otpView;
    public final ScrollView scrollView;
    public final Toolbar toolbarOtpVerification;
    public final AppCompatTextView otpLabelText;
    public final AppCompatTextView tvTimer;
    public final AppCompatTextView tvOtpVerificationMessage;
    public final AppCompatTextView titleText;
    public final AppCompatTextView tvResendOtp;
    public final AppCompatTextView tvOtpExpireTimeMessage;
    /**
     * Several parameter names differ from the fields they fill: otpInfoText goes to tvTimer,
     * subtitleText to tvOtpVerificationMessage, bottomText to tvResendOtp and hintText to
     * tvOtpExpireTimeMessage. Six AppCompatTextView parameters sit side by side, so swapping two
     * compiles but wires the wrong text.
     */
    public ActivityOtpVerificationBinding(Object _bindingComponent, View _root,
                                          int _localFieldCount
            , AppCompatButton button, Group group
            , OtpTextView otpView, ScrollView scrollView
            , Toolbar toolbar, AppCompatTextView otpLabelText
            , AppCompatTextView otpInfoText, AppCompatTextView subtitleText
            , AppCompatTextView titleText, AppCompatTextView bottomText
            , AppCompatTextView hintText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSignIn = button;
        this.group = group;
        this.otpView = otpView;
        this.scrollView = scrollView;
        this.toolbarOtpVerification = toolbar;
        this.otpLabelText = otpLabelText;
        this.tvTimer = otpInfoText;
        this.tvOtpVerificationMessage = subtitleText;
        this.titleText = titleText;
        this.tvResendOtp = bottomText;
        this.tvOtpExpireTimeMessage = hintText;
    }
    public abstract void setActivity(OTPVerificationActivity Activity);

    public OTPVerificationActivity getActivity() {
      return mActivity;
    }
    /**
     * The subclass's implementation only stores the view model; it does not request a rebind.
     */
    public abstract void setViewModel(OTPVerificationViewModel ViewModel);

    public OTPVerificationViewModel getViewModel() {
      return mViewModel;
    }
    /**
     * Delegates to the overload below with DataBindingUtil's default binding component.
     */
    public static ActivityOtpVerificationBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityOtpVerificationBinding inflate(LayoutInflater inflate, Object component) {
        // Inflated with no parent and not attached, so the caller places the returned root. The
        // cast assumes the layout's binding extends this class.
        return (ActivityOtpVerificationBinding) ViewDataBinding.inflateInternal(inflate, LayoutIds.activityOtpVerification, null, false, component);
    }
}
