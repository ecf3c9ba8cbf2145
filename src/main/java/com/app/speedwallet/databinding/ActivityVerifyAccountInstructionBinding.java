/*
 * Exposes the views of the account-verification instruction layout as final fields and holds the
 * screen's activity and view model for layout expressions. A caller gets an instance through
 * inflate, which builds LayoutIds.activity_verify_account_instruction with no parent, so the
 * returned root is detached and the caller must place it. The concrete subclass maps the inflated
 * views into the constructor and implements the two setters. The getters read back whatever those
 * setters last stored.
 */
package com.app.speedwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.speedwallet.screens.authentication.signup.verifyaccountinstruction.VerifyAccountInstructionActivity;
import com.app.speedwallet.screens.authentication.signup.verifyaccountinstruction.VerifyAccountInstructionViewModel;

import app.di.LayoutIds;

public abstract class ActivityVerifyAccountInstructionBinding extends ViewDataBinding {

	public final AppCompatButton btnOpenEmail;
	public final Group group;
	public final AppCompatImageView ivIcon;
	public final Toolbar toolbarVerifyAccountInstruction;
	public final AppCompatTextView titleText;
	public final AppCompatTextView bodyText;
	public final AppCompatTextView subtitleText;
	public final AppCompatTextView tvDidntReceiveEmail;

	/**
	 * Filled only through setActivity or setVariable, and stays null until one of them is called,
	 * so getActivity can return null.
	 */
	public VerifyAccountInstructionActivity mActivity;
	public VerifyAccountInstructionViewModel mViewModel;

	/**
	 * Each widget argument is stored in the field at the same position, so callers must pass them
	 * in this order: the last one becomes tvDidntReceiveEmail whatever its parameter name.
	 * _localFieldCount tells the base class how many observable fields it tracks.
	 */
	public ActivityVerifyAccountInstructionBinding(Object _bindingComponent, View _root, int _localFieldCount,
			AppCompatButton button, Group group, AppCompatImageView imageView, Toolbar toolbar,
			AppCompatTextView titleText, AppCompatTextView bodyText, AppCompatTextView subtitleText,
			AppCompatTextView footerText) {
		super(_bindingComponent, _root, _localFieldCount);
		this.btnOpenEmail = button;
		this.group = group;
		this.ivIcon = imageView;
		this.toolbarVerifyAccountInstruction = toolbar;
		this.titleText = titleText;
		this.bodyText = bodyText;
		this.subtitleText = subtitleText;
		this.tvDidntReceiveEmail = footerText;
	}

	public abstract void setActivity(@Nullable VerifyAccountInstructionActivity activity);

	public VerifyAccountInstructionActivity getActivity() {
	  return mActivity;
	}

	public abstract void setViewModel(@Nullable VerifyAccountInstructionViewModel viewModel);

	public VerifyAccountInstructionViewModel getViewModel() {
	  return mViewModel;
	}

	@NonNull
	public static ActivityVerifyAccountInstructionBinding inflate(@NonNull LayoutInflater inflater) {
		// Delegates with the app-wide default binding component, which is null unless one was
		// installed.
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static ActivityVerifyAccountInstructionBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable Object component) {
		// A null parent with false for attach builds the views without adding them anywhere. The
		// cast holds only if the layout resolves to this binding type.
		return (ActivityVerifyAccountInstructionBinding) ViewDataBinding.inflateInternal(inflater,
				LayoutIds.activity_verify_account_instruction, null, false, component);
	}

}
