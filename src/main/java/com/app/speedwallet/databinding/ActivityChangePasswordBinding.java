package com.app.speedwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.di.LayoutIds;

/**
 * Base binding for the change-password layout. It holds the views by role, and a generated
 * subclass supplies the variable setters.
 */
public abstract class ActivityChangePasswordBinding extends ViewDataBinding {

    public final androidx.appcompat.widget.AppCompatButton submitButton;
    public final android.view.View divider;
    public final androidx.appcompat.widget.AppCompatImageView oldPasswordIcon;
    public final androidx.appcompat.widget.AppCompatImageView newPasswordIcon;
    public final androidx.appcompat.widget.AppCompatImageView repeatPasswordIcon;
    public final androidx.appcompat.widget.AppCompatImageView helpIcon;
    public final android.widget.Space spacer;
    public final android.widget.ScrollView scrollView;
    public final com.app.speedwallet.widget.custom.CustomAndroidXTextInputEditText oldPasswordInput;
    public final com.app.speedwallet.widget.custom.CustomAndroidXTextInputEditText newPasswordInput;
    public final com.app.speedwallet.widget.custom.CustomAndroidXTextInputEditText repeatPasswordInput;
    public final com.google.android.material.textfield.TextInputLayout oldPasswordLayout;
    public final com.google.android.material.textfield.TextInputLayout newPasswordLayout;
    public final com.google.android.material.textfield.TextInputLayout repeatPasswordLayout;
    public final androidx.appcompat.widget.Toolbar toolbar;
    public final androidx.appcompat.widget.AppCompatTextView oldPasswordLabel;
    public final androidx.appcompat.widget.AppCompatTextView newPasswordLabel;
    public final androidx.appcompat.widget.AppCompatTextView repeatPasswordLabel;
    public final androidx.appcompat.widget.AppCompatTextView passwordHintText;
    public final androidx.appcompat.widget.AppCompatTextView strengthText;
    public final androidx.appcompat.widget.AppCompatTextView errorText;
    public final androidx.appcompat.widget.AppCompatTextView footerText;
    public final androidx.appcompat.widget.AppCompatTextView subtitleText;
    public final androidx.appcompat.widget.AppCompatTextView helpText;
    /**
     * Set through the binding's setters and read by the generated subclass. Nothing at this level
     * observes them.
     */
    public com.app.speedwallet.screens.main.settings.security.changepassword.ChangePasswordActivity mActivity;
    public com.app.speedwallet.screens.main.settings.security.changepassword.ChangePasswordViewModel mViewModel;

    /**
     * The argument order must match the casts in the subclass constructor, since every view is
     * passed by position.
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
        // _localFieldCount sets how many observable fields the subclass may register, counting
        // from id 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.submitButton = submitButton;
        this.divider = divider;
        this.oldPasswordIcon = oldPasswordIcon;
        this.newPasswordIcon = newPasswordIcon;
        this.repeatPasswordIcon = repeatPasswordIcon;
        this.helpIcon = helpIcon;
        this.spacer = spacer;
        this.scrollView = scrollView;
        this.oldPasswordInput = oldPasswordInput;
        this.newPasswordInput = newPasswordInput;
        this.repeatPasswordInput = repeatPasswordInput;
        this.oldPasswordLayout = oldPasswordLayout;
        this.newPasswordLayout = newPasswordLayout;
        this.repeatPasswordLayout = repeatPasswordLayout;
        this.toolbar = toolbar;
        this.oldPasswordLabel = oldPasswordLabel;
        this.newPasswordLabel = newPasswordLabel;
        this.repeatPasswordLabel = repeatPasswordLabel;
        this.passwordHintText = passwordHintText;
        this.strengthText = strengthText;
        this.errorText = errorText;
        this.footerText = footerText;
        this.subtitleText = subtitleText;
        this.helpText = helpText;
    }
    public abstract void setActivity(com.app.speedwallet.screens.main.settings.security.changepassword.ChangePasswordActivity Activity);
    public abstract void setViewModel(com.app.speedwallet.screens.main.settings.security.changepassword.ChangePasswordViewModel ViewModel);
    public static ActivityChangePasswordBinding inflate(LayoutInflater inflater) {
        // Uses the app-wide default DataBindingComponent. Pass a component explicitly to override
        // binding adapters.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityChangePasswordBinding inflate(LayoutInflater inflater, Object component) {
        // Inflates without a parent and without attaching, so the caller must add the root view
        // itself.
        return (ActivityChangePasswordBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.activityChangePassword, null, false, component);
    }
}
