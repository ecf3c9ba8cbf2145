/*
 * A concrete subclass finds the views, passes them in by position, and implements the activity and
 * view-model setters. The fields are final, so the views are fixed for the binding's life. The
 * three inflate overloads narrow to a single ViewDataBinding call with this step's layout id and
 * return the subclass typed as this class.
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
import com.app.speedwallet.screens.authentication.signup.one.SignUpOneActivity;
import com.app.speedwallet.screens.authentication.signup.one.SignUpOneViewModel;
import com.app.speedwallet.widget.custom.CustomAndroidXTextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.di.LayoutIds;

/**
 * Binding for the first sign-up step: e-mail and password fields with the four password rule rows.
 */
public abstract class ActivitySignUpOneBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnNext;

  @NonNull
  public final View signUpOneDivider;

  /**
   * Each rule row pairs an iv icon with a tv text, for lowercase, uppercase, eight characters and
   * numeric, in that parameter order.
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
   * There are two inputs, e-mail and password, each a tie edit text plus a til TextInputLayout;
   * both pairs are final and non-null.
   */
  @NonNull
  public final CustomAndroidXTextInputEditText tieEmailAddress;

  @NonNull
  public final CustomAndroidXTextInputEditText tiePassword;

  @NonNull
  public final TextInputLayout tilEmailAddress;

  @NonNull
  public final TextInputLayout tilPassword;

  @NonNull
  public final Toolbar toolbarSignUpOne;

  @NonNull
  public final AppCompatTextView tvAlphabetsLowercase;

  /**
   * The odd-numbered text names (Seventh, Fifth, Third, First) follow the tv texts in the
   * parameter list, counting down.
   */
  @NonNull
  public final AppCompatTextView signUpOneSeventhText;

  @NonNull
  public final AppCompatTextView tvAlphabetsUppercase;

  @NonNull
  public final AppCompatTextView signUpOneFifthText;

  @NonNull
  public final AppCompatTextView tvEightCharacters;

  @NonNull
  public final AppCompatTextView signUpOneThirdText;

  @NonNull
  public final AppCompatTextView tvNumeric;

  @NonNull
  public final AppCompatTextView signUpOneFirstText;

  @NonNull
  public final AppCompatTextView signUpSubheading;

  @NonNull
  public final AppCompatTextView signUpHeading;

  @NonNull
  public final AppCompatTextView tvToolbarSignIn;

  @NonNull
  public final AppCompatTextView signUpOneToolbarTitle;

  /**
   * Null until assigned; getActivity returns it unchanged, null included.
   */
  @Nullable
  public SignUpOneActivity mActivity;

  @Nullable
  public SignUpOneViewModel mViewModel;

  /**
   * The views arrive in the order the concrete class passes them.
   */
  public ActivitySignUpOneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnNext,
      View signUpOneDivider,
      AppCompatImageView ivAlphabetsLowercase,
      AppCompatImageView ivAlphabetsUppercase,
      AppCompatImageView ivEightCharacters,
      AppCompatImageView ivNumeric,
      ScrollView scrollView,
      CustomAndroidXTextInputEditText tieEmailAddress,
      CustomAndroidXTextInputEditText tiePassword,
      TextInputLayout tilEmailAddress,
      TextInputLayout tilPassword,
      Toolbar toolbarSignUpOne,
      AppCompatTextView tvAlphabetsLowercase,
      AppCompatTextView signUpOneSeventhText,
      AppCompatTextView tvAlphabetsUppercase,
      AppCompatTextView signUpOneFifthText,
      AppCompatTextView tvEightCharacters,
      AppCompatTextView signUpOneThirdText,
      AppCompatTextView tvNumeric,
      AppCompatTextView signUpOneFirstText,
      AppCompatTextView signUpSubheading,
      AppCompatTextView signUpHeading,
      AppCompatTextView tvToolbarSignIn,
      AppCompatTextView signUpOneToolbarTitle) {
    // The count given to ViewDataBinding sizes its array of weak listeners for observed fields.
    // The subclass registers observers by index into that array, so every index must stay below
    // the count.
    super(_bindingComponent, _root, _localFieldCount);
    // Twenty-four views arrive by position, and the last twelve are all AppCompatTextView with
    // similar names. Reordering one side without the other would silently bind text to the wrong
    // view.
    this.btnNext = btnNext;
    this.signUpOneDivider = signUpOneDivider;
    this.ivAlphabetsLowercase = ivAlphabetsLowercase;
    this.ivAlphabetsUppercase = ivAlphabetsUppercase;
    this.ivEightCharacters = ivEightCharacters;
    this.ivNumeric = ivNumeric;
    this.scrollView = scrollView;
    this.tieEmailAddress = tieEmailAddress;
    this.tiePassword = tiePassword;
    this.tilEmailAddress = tilEmailAddress;
    this.tilPassword = tilPassword;
    this.toolbarSignUpOne = toolbarSignUpOne;
    this.tvAlphabetsLowercase = tvAlphabetsLowercase;
    this.signUpOneSeventhText = signUpOneSeventhText;
    this.tvAlphabetsUppercase = tvAlphabetsUppercase;
    this.signUpOneFifthText = signUpOneFifthText;
    this.tvEightCharacters = tvEightCharacters;
    this.signUpOneThirdText = signUpOneThirdText;
    this.tvNumeric = tvNumeric;
    this.signUpOneFirstText = signUpOneFirstText;
    this.signUpSubheading = signUpSubheading;
    this.signUpHeading = signUpHeading;
    this.tvToolbarSignIn = tvToolbarSignIn;
    this.signUpOneToolbarTitle = signUpOneToolbarTitle;
  }

  /**
   * Abstract; the subclass decides how the activity is stored, and getActivity sees it only
   * through mActivity.
   */
  public abstract void setActivity(@Nullable SignUpOneActivity activity);

  @Nullable
  public SignUpOneActivity getActivity() {
    return mActivity;
  }

  /**
   * Abstract like setActivity; getViewModel reads mViewModel, which is null before anything
   * assigns it.
   */
  public abstract void setViewModel(@Nullable SignUpOneViewModel viewModel);

  @Nullable
  public SignUpOneViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivitySignUpOneBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToRoot false, so the binding's root comes back
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignUpOneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Pulls in the default component, null when none is set, so all three overloads end in the
    // same call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySignUpOneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // ViewDataBinding.inflateInternal inflates and binds the layout given by
    // LayoutIds.ACTIVITY_SIGN_UP_ONE. The cast relies on that layout producing this binding's
    // subclass.
    return (ActivitySignUpOneBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.ACTIVITY_SIGN_UP_ONE, root, attachToRoot, component);
  }
}
