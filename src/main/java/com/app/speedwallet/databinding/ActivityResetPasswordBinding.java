/*
 * Holds the reset-password screen's views as final fields set once from the constructor, plus two
 * nullable variables: the activity, as handlers, and the view model. The concrete subclass
 * supplies the views in parameter order and implements both setters. The inflate overloads narrow
 * step by step to one ViewDataBinding call with this screen's layout id, and return the subclass
 * typed as this class.
 */
package com.app.speedwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.widget.ScrollView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.app.speedwallet.screens.authentication.forgotpassword.resetpassword.ResetPasswordActivity;
import com.app.speedwallet.screens.authentication.forgotpassword.resetpassword.ResetPasswordViewModel;
import com.app.speedwallet.widget.custom.CustomAndroidXTextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.di.LayoutIds;

/**
 * Binding for the reset password screen: the two password fields with the four rule rows under them.
 */
public abstract class ActivityResetPasswordBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnResetPassword;

  @NonNull
  public final View resetPasswordDivider;

  /**
   * Each password rule is shown by an iv icon and a tv text. The four pairs are lowercase,
   * uppercase, eight characters and numeric.
   */
  @NonNull
  public final AppCompatImageView ivAlphabetsLowercase;

  @NonNull
  public final AppCompatImageView ivAlphabetsUppercase;

  @NonNull
  public final AppCompatImageView ivEightCharacters;

  @NonNull
  public final AppCompatImageView ivNumeric;

  @NonNull
  public final ScrollView scrollView;

  /**
   * The tie fields are the editable inputs and the til fields are TextInputLayout views; both come
   * as a new and a confirm pair.
   */
  @NonNull
  public final CustomAndroidXTextInputEditText tieConfirmNewPassword;

  @NonNull
  public final CustomAndroidXTextInputEditText tieNewPassword;

  @NonNull
  public final TextInputLayout tilConfirmNewPassword;

  @NonNull
  public final TextInputLayout tilNewPassword;

  @NonNull
  public final Toolbar toolbarResetPassword;

  @NonNull
  public final AppCompatTextView tvAlphabetsLowercase;

  @NonNull
  public final AppCompatTextView resetPasswordFourthRowTitle;

  @NonNull
  public final AppCompatTextView tvAlphabetsUppercase;

  @NonNull
  public final AppCompatTextView resetPasswordThirdRowTitle;

  @NonNull
  public final AppCompatTextView tvEightCharacters;

  @NonNull
  public final AppCompatTextView resetPasswordSecondRowTitle;

  @NonNull
  public final AppCompatTextView tvNumeric;

  @NonNull
  public final AppCompatTextView resetPasswordFirstRowTitle;

  @NonNull
  public final AppCompatTextView resetPasswordToolbarTitle;

  /**
   * Null until assigned. It is typed as ResetPasswordActivity, so only that activity can be passed
   * as handlers.
   */
  @Nullable
  public ResetPasswordActivity mHandlers;

  @Nullable
  public ResetPasswordViewModel mViewModel;

  /**
   * The views arrive in the order the concrete class passes them.
   */
  public ActivityResetPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnResetPassword,
      View resetPasswordDivider,
      AppCompatImageView ivAlphabetsLowercase,
      AppCompatImageView ivAlphabetsUppercase,
      AppCompatImageView ivEightCharacters,
      AppCompatImageView ivNumeric,
      ScrollView scrollView,
      CustomAndroidXTextInputEditText tieConfirmNewPassword,
      CustomAndroidXTextInputEditText tieNewPassword,
      TextInputLayout tilConfirmNewPassword,
      TextInputLayout tilNewPassword,
      Toolbar toolbarResetPassword,
      AppCompatTextView tvAlphabetsLowercase,
      AppCompatTextView resetPasswordFourthRowTitle,
      AppCompatTextView tvAlphabetsUppercase,
      AppCompatTextView resetPasswordThirdRowTitle,
      AppCompatTextView tvEightCharacters,
      AppCompatTextView resetPasswordSecondRowTitle,
      AppCompatTextView tvNumeric,
      AppCompatTextView resetPasswordFirstRowTitle,
      AppCompatTextView resetPasswordToolbarTitle) {
    // ViewDataBinding keeps the root and builds its table of observed fields from
    // _localFieldCount, so the count must match what the subclass observes.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnResetPassword = btnResetPassword;
    this.resetPasswordDivider = resetPasswordDivider;
    this.ivAlphabetsLowercase = ivAlphabetsLowercase;
    this.ivAlphabetsUppercase = ivAlphabetsUppercase;
    this.ivEightCharacters = ivEightCharacters;
    this.ivNumeric = ivNumeric;
    this.scrollView = scrollView;
    this.tieConfirmNewPassword = tieConfirmNewPassword;
    this.tieNewPassword = tieNewPassword;
    this.tilConfirmNewPassword = tilConfirmNewPassword;
    this.tilNewPassword = tilNewPassword;
    this.toolbarResetPassword = toolbarResetPassword;
    // In the parameter list each tv text is followed by a row title, counting down from the fourth
    // row title to the first.
    this.tvAlphabetsLowercase = tvAlphabetsLowercase;
    this.resetPasswordFourthRowTitle = resetPasswordFourthRowTitle;
    this.tvAlphabetsUppercase = tvAlphabetsUppercase;
    this.resetPasswordThirdRowTitle = resetPasswordThirdRowTitle;
    this.tvEightCharacters = tvEightCharacters;
    this.resetPasswordSecondRowTitle = resetPasswordSecondRowTitle;
    this.tvNumeric = tvNumeric;
    this.resetPasswordFirstRowTitle = resetPasswordFirstRowTitle;
    this.resetPasswordToolbarTitle = resetPasswordToolbarTitle;
  }

  /**
   * Abstract. The getter returns mHandlers, so the subclass setter has to assign that field for
   * getHandlers to see the value.
   */
  public abstract void setHandlers(@Nullable ResetPasswordActivity handlers);

  @Nullable
  public ResetPasswordActivity getHandlers() {
    return mHandlers;
  }

  /**
   * Same split as for handlers: the subclass implements the storing, and this class only reads
   * mViewModel back.
   */
  public abstract void setViewModel(@Nullable ResetPasswordViewModel viewModel);

  @Nullable
  public ResetPasswordViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // The shortest form: no parent and no attaching, so the caller must place the returned root
    // view itself, for example with setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in DataBindingUtil's default component, which is null unless one was registered,
    // before calling the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot true adds the inflated view to that parent. The cast fails
    // if the layout id does not yield this binding class.
    return (ActivityResetPasswordBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.ACTIVITY_RESET_PASSWORD, root, attachToRoot, component);
  }
}
