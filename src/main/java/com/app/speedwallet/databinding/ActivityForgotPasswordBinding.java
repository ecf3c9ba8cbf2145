package com.app.speedwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.speedwallet.screens.authentication.forgotpassword.ForgotPasswordActivity;
import com.app.speedwallet.screens.authentication.forgotpassword.ForgotPasswordViewModel;
import com.app.speedwallet.widget.custom.CustomAndroidXTextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.di.LayoutIds;

/**
 * Abstract binding for the forgot-password screen; the concrete subclass wires the views and the
 * email two-way binding.
 */
public abstract class ActivityForgotPasswordBinding extends ViewDataBinding {
  public final AppCompatButton button;

  public final ScrollView scrollView;

  public final CustomAndroidXTextInputEditText inputField;

  public final TextInputLayout inputLayout;

  public final Toolbar toolbar;

  public final AppCompatTextView titleText;

  public final AppCompatTextView messageText;

  /**
   * Set through setActivity; stored here so layout expressions can reach it.
   */
  public ForgotPasswordActivity mActivity;

  public ForgotPasswordViewModel mViewModel;

  public ActivityForgotPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton button, ScrollView scrollView, CustomAndroidXTextInputEditText inputField,
      TextInputLayout inputLayout, Toolbar toolbar, AppCompatTextView titleText,
      AppCompatTextView messageText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.scrollView = scrollView;
    this.inputField = inputField;
    this.inputLayout = inputLayout;
    this.toolbar = toolbar;
    this.titleText = titleText;
    this.messageText = messageText;
  }

  public abstract void setActivity(ForgotPasswordActivity activity);

  public abstract void setViewModel(ForgotPasswordViewModel viewModel);

  /**
   * Inflates with the default binding component, not attached to any parent.
   */
  public static ActivityForgotPasswordBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityForgotPasswordBinding inflate(LayoutInflater inflater,
      Object component) {
    // Passing null parent with attach false means the caller must add the root view itself.
    return ViewDataBinding.<ActivityForgotPasswordBinding>inflateInternal(inflater, LayoutIds.activityForgotPassword, null, false, component);
  }
}
