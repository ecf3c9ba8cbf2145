/*
 * Declares the view references, variable accessors and inflate entry points for the
 * change-password layout. Every public final field is set once from the constructor argument in
 * the same position. The order in which the implementing subclass passes views therefore decides
 * which view each field holds; field names and parameter names are not matched by name. mActivity
 * and mViewModel stay null until the subclass's setters store them, and the getters return what
 * was stored. Both inflate overloads end in inflateInternal with LayoutIds.activityChangePassword.
 */
package com.app.speedwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.di.LayoutIds;

/**
 * Abstract so that the subclass supplies setActivity and setViewModel and decides whether each one
 * triggers a rebind.
 */
public abstract class ActivityChangePasswordBinding extends ViewDataBinding {

    public final androidx.appcompat.widget.AppCompatButton btnChangePassword;
    public final android.view.View divider;
    public final androidx.appcompat.widget.AppCompatImageView ivAlphabetsLowercase;
    public final androidx.appcompat.widget.AppCompatImageView ivAlphabetsUppercase;
    public final androidx.appcompat.widget.AppCompatImageView ivEightCharacters;
    public final androidx.appcompat.widget.AppCompatImageView ivNumeric;
    public final android.widget.Space spacer;
    public final android.widget.ScrollView scrollView;
    public final com.app.speedwallet.widget.custom.CustomAndroidXTextInputEditText tieCurrentPassword;
    public final com.app.speedwallet.widget.custom.CustomAndroidXTextInputEditText tieNewPassword;
    public final com.app.speedwallet.widget.custom.CustomAndroidXTextInputEditText tieConfirmNewPassword;
    public final com.google.android.material.textfield.TextInputLayout tilCurrentPassword;
    public final com.google.android.material.textfield.TextInputLayout tilNewPassword;
    public final com.google.android.material.textfield.TextInputLayout tilConfirmNewPassword;
    public final androidx.appcompat.widget.Toolbar toolbarChangePassword;
    public final androidx.appcompat.widget.AppCompatTextView tvAlphabetsLowercase;
    public final androidx.appcompat.widget.AppCompatTextView newPasswordLabel;
    public final androidx.appcompat.widget.AppCompatTextView tvAlphabetsUppercase;
    public final androidx.appcompat.widget.AppCompatTextView passwordHintText;
    public final androidx.appcompat.widget.AppCompatTextView tvEightCharacters;
    public final androidx.appcompat.widget.AppCompatTextView errorText;
    public final androidx.appcompat.widget.AppCompatTextView tvNumeric;
    public final androidx.appcompat.widget.AppCompatTextView subtitleText;
    public final androidx.appcompat.widget.AppCompatTextView helpText;
    /**
     * Both start null and are written only by the subclass setters.
     */
    public com.app.speedwallet.screens.main.settings.security.changepassword.ChangePasswordActivity mActivity;
    public com.app.speedwallet.screens.main.settings.security.changepassword.ChangePasswordViewModel mViewModel;

    /**
     * Arguments are positional and their names differ from the fields they fill. For example, the
     * third view, oldPasswordIcon, becomes ivAlphabetsLowercase, and strengthText becomes
     * tvEightCharacters. Reordering this list or the subclass call silently points fields at other
     * views.
     */
    public ActivityChangePasswordBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatButton submitButton
        , android.view.View divider
        , androidx.appcompat.widget.AppCompatImageView oldPasswordIcon
        , androidx.appcompat.widget.AppCompatImageView newPasswordIcon
        , androidx.appcompat.widget.AppCompatImageView repeatPasswordIcon
        , androidx.appcompat.widget.AppCompatImageView helpIcon
        , android.widget.Space spacer
        , android.widget.ScrollView scrollView
        , com.app.speedwallet.widget.custom.CustomAndroidXTextInputEditText oldPasswordInput
        , com.app.speedwallet.widget.custom.CustomAndroidXTextInputEditText newPasswordInput
        , com.app.speedwallet.widget.custom.CustomAndroidXTextInputEditText repeatPasswordInput
        , com.google.android.material.textfield.TextInputLayout oldPasswordLayout
        , com.google.android.material.textfield.TextInputLayout newPasswordLayout
        , com.google.android.material.textfield.TextInputLayout repeatPasswordLayout
        , androidx.appcompat.widget.Toolbar toolbar
        , androidx.appcompat.widget.AppCompatTextView oldPasswordLabel
        , androidx.appcompat.widget.AppCompatTextView newPasswordLabel
        , androidx.appcompat.widget.AppCompatTextView repeatPasswordLabel
        , androidx.appcompat.widget.AppCompatTextView passwordHintText
        , androidx.appcompat.widget.AppCompatTextView strengthText
        , androidx.appcompat.widget.AppCompatTextView errorText
        , androidx.appcompat.widget.AppCompatTextView footerText
        , androidx.appcompat.widget.AppCompatTextView subtitleText
        , androidx.appcompat.widget.AppCompatTextView helpText
    ) {
        // _localFieldCount sizes the table of observed LiveData slots that the subclass fills
        // through updateLiveDataRegistration.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnChangePassword = submitButton;
        this.divider = divider;
        this.ivAlphabetsLowercase = oldPasswordIcon;
        this.ivAlphabetsUppercase = newPasswordIcon;
        this.ivEightCharacters = repeatPasswordIcon;
        this.ivNumeric = helpIcon;
        this.spacer = spacer;
        this.scrollView = scrollView;
        this.tieCurrentPassword = oldPasswordInput;
        this.tieNewPassword = newPasswordInput;
        this.tieConfirmNewPassword = repeatPasswordInput;
        this.tilCurrentPassword = oldPasswordLayout;
        this.tilNewPassword = newPasswordLayout;
        this.tilConfirmNewPassword = repeatPasswordLayout;
        this.toolbarChangePassword = toolbar;
        this.tvAlphabetsLowercase = oldPasswordLabel;
        this.newPasswordLabel = newPasswordLabel;
        this.tvAlphabetsUppercase = repeatPasswordLabel;
        this.passwordHintText = passwordHintText;
        this.tvEightCharacters = strengthText;
        this.errorText = errorText;
        this.tvNumeric = footerText;
        this.subtitleText = subtitleText;
        this.helpText = helpText;
    }
    /**
     * How the stored value is used is left to the subclass; the getter below only returns
     * mActivity.
     */
    public abstract void setActivity(com.app.speedwallet.screens.main.settings.security.changepassword.ChangePasswordActivity Activity);

    public com.app.speedwallet.screens.main.settings.security.changepassword.ChangePasswordActivity getActivity() {
      return mActivity;
    }
    /**
     * The subclass implementation also schedules the rebind that re-reads the view model's
     * LiveData.
     */
    public abstract void setViewModel(com.app.speedwallet.screens.main.settings.security.changepassword.ChangePasswordViewModel ViewModel);

    public com.app.speedwallet.screens.main.settings.security.changepassword.ChangePasswordViewModel getViewModel() {
      return mViewModel;
    }
    /**
     * Uses the app-wide default binding component, which may be null when none was set.
     */
    public static ActivityChangePasswordBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityChangePasswordBinding inflate(LayoutInflater inflater, Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view itself. The result is cast to this abstract type.
        return (ActivityChangePasswordBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.activityChangePassword, null, false, component);
    }
}
