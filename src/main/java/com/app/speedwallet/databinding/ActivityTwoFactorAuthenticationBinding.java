/*
 * Declares typed handles for the two-factor sign-in layout: a button, a scroll view, a text input
 * with its layout, a toolbar and three text views. It also holds slots for the activity and view
 * model. Instances come from inflate, which lets ViewDataBinding construct the concrete subclass.
 * That subclass implements the setters and keeps the input text in sync with the view model.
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

import com.app.speedwallet.screens.authentication.signin.twofactorauthentication.TwoFactorAuthenticationActivity;
import com.app.speedwallet.screens.authentication.signin.twofactorauthentication.TwoFactorAuthenticationViewModel;
import com.app.speedwallet.widget.custom.CustomAndroidXTextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.di.LayoutIds;

public abstract class ActivityTwoFactorAuthenticationBinding extends ViewDataBinding {
	public final AppCompatButton btnSendCode;

	public final ScrollView scrollView;

	public final CustomAndroidXTextInputEditText tiePhoneNumber;

	public final TextInputLayout tilPhoneNumber;

	public final Toolbar toolbarTwoFactorAuthentication;

	public final AppCompatTextView titleText;

	public final AppCompatTextView subtitleText;

	public final AppCompatTextView prefixText;

	/**
	 * Assigned by the subclass setActivity and returned unchanged by getActivity; it is null until
	 * set.
	 */
	public TwoFactorAuthenticationActivity mActivity;

	public TwoFactorAuthenticationViewModel mViewModel;

	/**
	 * Parameter names do not match the field names: signInButton goes to btnSendCode, codeInput to
	 * tiePhoneNumber and codeInputLayout to tilPhoneNumber. The subclass must keep this argument
	 * order.
	 */
	public ActivityTwoFactorAuthenticationBinding(Object _bindingComponent, View _root,
			int _localFieldCount, AppCompatButton signInButton, ScrollView scrollView,
			CustomAndroidXTextInputEditText codeInput, TextInputLayout codeInputLayout,
			Toolbar toolbar, AppCompatTextView titleText, AppCompatTextView subtitleText,
			AppCompatTextView prefixText) {
		super(_bindingComponent, _root, _localFieldCount);
		this.btnSendCode = signInButton;
		this.scrollView = scrollView;
		this.tiePhoneNumber = codeInput;
		this.tilPhoneNumber = codeInputLayout;
		this.toolbarTwoFactorAuthentication = toolbar;
		this.titleText = titleText;
		this.subtitleText = subtitleText;
		this.prefixText = prefixText;
	}

	public abstract void setActivity(TwoFactorAuthenticationActivity activity);

	public TwoFactorAuthenticationActivity getActivity() {
	  return mActivity;
	}
	/**
	 * The subclass version also marks the binding dirty and schedules a rebind, so the phone
	 * number and prefix are refreshed from the new view model.
	 */
	public abstract void setViewModel(TwoFactorAuthenticationViewModel viewModel);

	public TwoFactorAuthenticationViewModel getViewModel() {
	  return mViewModel;
	}
	public static ActivityTwoFactorAuthenticationBinding inflate(LayoutInflater inflater) {
		return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
	}

	public static ActivityTwoFactorAuthenticationBinding inflateWithComponent(
			LayoutInflater inflater, Object component) {
		// A null parent with attachToParent false leaves the inflated root unattached for the
		// caller.
		return (ActivityTwoFactorAuthenticationBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.activityTwoFactorAuthentication, null, false, component);
	}
}
