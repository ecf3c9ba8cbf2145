/*
 * Exposes the four views of the account-verified bottom sheet layout as final fields: a button, an
 * image, a title and a body text. It declares no variables, so it has no setters; callers only
 * inflate it and reach the views through the fields. Unlike the activity bindings, inflate takes a
 * parent and an attach flag and passes both through to inflateInternal.
 */
package com.app.speedwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.di.LayoutIds;

public abstract class BottomSheetAccountVerifiedBinding extends ViewDataBinding {

	public final AppCompatButton button;
	public final AppCompatImageView imageView;
	public final AppCompatTextView titleText;
	public final AppCompatTextView bodyText;

	/**
	 * Arguments are stored by position into the four fields.
	 */
	public BottomSheetAccountVerifiedBinding(Object _bindingComponent, View _root,
			int _localFieldCount, AppCompatButton button, AppCompatImageView imageView,
			AppCompatTextView titleText, AppCompatTextView bodyText) {
		super(_bindingComponent, _root, _localFieldCount);
		this.button = button;
		this.imageView = imageView;
		this.titleText = titleText;
		this.bodyText = bodyText;
	}

	@NonNull
	public static BottomSheetAccountVerifiedBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root, boolean attachToParent) {
		// Uses the default binding component, which is null unless set.
		return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static BottomSheetAccountVerifiedBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root, boolean attachToParent,
			@Nullable Object component) {
		// When attachToParent is true, the inflated root is added to root. With a null root, no
		// layout params from a parent are applied.
		return (BottomSheetAccountVerifiedBinding) ViewDataBinding.inflateInternal(inflater,
				LayoutIds.bottom_sheet_account_verified, root, attachToParent, component);
	}

}
