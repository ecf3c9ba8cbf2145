/*
 * Holds typed references to the forgot-password screen's views, plus the activity and view model
 * bound to them, and inflates that layout. The concrete binding supplies both setters, and the
 * getters return the fields those setters fill. Both inflate overloads end in inflateInternal with
 * this screen's layout id.
 */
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

public abstract class ActivityForgotPasswordBinding extends ViewDataBinding {
  public final AppCompatButton btnSend;

  public final ScrollView scrollView;

  public final CustomAndroidXTextInputEditText tieEmailAddress;

  public final TextInputLayout tilEmailAddress;

  public final Toolbar toolbarForgotPassword;

  public final AppCompatTextView titleText;

  public final AppCompatTextView messageText;

  /**
   * Null until setActivity is called on the concrete binding.
   */
  public ForgotPasswordActivity mActivity;

  /**
   * Null until setViewModel runs; the concrete binding reads the email LiveData from it on each
   * bind pass.
   */
  public ForgotPasswordViewModel mViewModel;

  public ActivityForgotPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton button, ScrollView scrollView, CustomAndroidXTextInputEditText inputField,
      TextInputLayout inputLayout, Toolbar toolbar, AppCompatTextView titleText,
      AppCompatTextView messageText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSend = button;
    this.scrollView = scrollView;
    this.tieEmailAddress = inputField;
    this.tilEmailAddress = inputLayout;
    this.toolbarForgotPassword = toolbar;
    this.titleText = titleText;
    this.messageText = messageText;
  }

  /**
   * Each implementation decides whether storing the activity also schedules a rebind.
   */
  public abstract void setActivity(ForgotPasswordActivity activity);

  public ForgotPasswordActivity getActivity() {
    return mActivity;
  }
  public abstract void setViewModel(ForgotPasswordViewModel viewModel);

  public ForgotPasswordViewModel getViewModel() {
    return mViewModel;
  }
  /**
   * Uses the app-wide default binding component, which is null unless one has been registered with
   * DataBindingUtil.
   */
  public static ActivityForgotPasswordBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityForgotPasswordBinding inflate(LayoutInflater inflater,
      Object component) {
    // The parent is null and attachToParent is false, so the caller must add the returned root
    // view to a window or container itself.
    return ViewDataBinding.<ActivityForgotPasswordBinding>inflateInternal(inflater, LayoutIds.activityForgotPassword, null, false, component);
  }
}
