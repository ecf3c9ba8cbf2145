/*
 * Declares a typed field for each view of the sign-in layout, plus the activity and view model
 * variables, and inflates that layout through the data binding library. A concrete subclass passes
 * the views into the constructor, which copies each into a final field, and implements the two
 * abstract setters.
 */
package com.app.speedwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ActivitySignInBinding extends ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.AppCompatButton btnSignIn;
    /**
     * Holds the view passed as formGroup.
     */
    @NonNull
    public final androidx.constraintlayout.widget.Group groupPassword;
    /**
     * Holds the view passed as logoImage.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imgEditEmail;
    @NonNull
    public final com.app.speedwallet.widget.custom.CustomAndroidXTextInputEditText tieEmailAddress;
    @NonNull
    public final com.app.speedwallet.widget.custom.CustomAndroidXTextInputEditText tiePassword;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout tilEmailAddress;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout tilPassword;
    @NonNull
    public final android.widget.ScrollView scrollView;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbarSignIn;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView errorText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvForgotPassword;
    /**
     * Holds the view passed as signUpText.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvToolbarCreateAccount;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView subtitleText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView titleText;
    @NonNull
    public final View divider;
    public com.app.speedwallet.screens.authentication.signin.SignInActivity mActivity;
    public com.app.speedwallet.screens.authentication.signin.SignInViewModel mViewModel;

    /**
     * Views are stored by parameter position, and several names differ from their fields:
     * submitButton goes into btnSignIn and emailLayout into tilEmailAddress. A subclass must pass
     * its views in this order, because each field is filled by position and not by name.
     */
    public ActivitySignInBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatButton submitButton, android.view.View divider
        , androidx.constraintlayout.widget.Group formGroup, androidx.appcompat.widget.AppCompatImageView logoImage
        , android.widget.ScrollView scrollView, com.app.speedwallet.widget.custom.CustomAndroidXTextInputEditText emailInput
        , com.app.speedwallet.widget.custom.CustomAndroidXTextInputEditText passwordInput
        , com.google.android.material.textfield.TextInputLayout emailLayout
        , com.google.android.material.textfield.TextInputLayout passwordLayout
        , androidx.appcompat.widget.Toolbar toolbar, androidx.appcompat.widget.AppCompatTextView titleText
        , androidx.appcompat.widget.AppCompatTextView subtitleText, androidx.appcompat.widget.AppCompatTextView forgotPasswordText
        , androidx.appcompat.widget.AppCompatTextView signUpText, androidx.appcompat.widget.AppCompatTextView errorText
        ) {
            // The local field count sets how many observed slots the binding can track.
            super(_bindingComponent, _root, _localFieldCount);
            this.btnSignIn = submitButton;
            this.divider = divider;
            this.groupPassword = formGroup;
            this.imgEditEmail = logoImage;
            this.scrollView = scrollView;
            this.tieEmailAddress = emailInput;
            this.tiePassword = passwordInput;
            this.tilEmailAddress = emailLayout;
            this.tilPassword = passwordLayout;
            this.toolbarSignIn = toolbar;
            this.titleText = titleText;
            this.subtitleText = subtitleText;
            this.tvForgotPassword = forgotPasswordText;
            this.tvToolbarCreateAccount = signUpText;
            this.errorText = errorText;
        }
    /**
     * The subclass decides whether storing the activity triggers a rebind.
     */
    public abstract void setActivity(@Nullable com.app.speedwallet.screens.authentication.signin.SignInActivity activity);

    /**
     * Returns null until setActivity has been called.
     */
    public com.app.speedwallet.screens.authentication.signin.SignInActivity getActivity() {
      return mActivity;
    }
    public abstract void setViewModel(@Nullable com.app.speedwallet.screens.authentication.signin.SignInViewModel viewModel);

    /**
     * Returns null until setViewModel has been called.
     */
    public com.app.speedwallet.screens.authentication.signin.SignInViewModel getViewModel() {
      return mViewModel;
    }

    @NonNull
    public static ActivitySignInBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses whatever default component DataBindingUtil holds, which may be null.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySignInBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with a null parent and attachToParent false, so the tree is created detached
        // and the caller must attach binding.getRoot() itself.
        return (ActivitySignInBinding)ViewDataBinding.inflateInternal(inflater, app.di.LayoutIds.J, null, false, component);
    }
}
