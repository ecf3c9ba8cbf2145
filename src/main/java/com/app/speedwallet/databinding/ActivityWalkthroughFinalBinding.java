/*
 * Exposes the views of the final walkthrough layout as final fields and holds the activity the
 * layout may reference. inflate builds LayoutIds.activity_walkthrough_final detached from any
 * parent and returns it as this type. The concrete subclass supplies the views and implements
 * setActivity, and getActivity reads back what it stored.
 */
package com.app.speedwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.speedwallet.screens.authentication.walkthrough.finalw.WalkthroughFinalActivity;
import com.google.android.material.button.MaterialButton;

import app.di.LayoutIds;

public abstract class ActivityWalkthroughFinalBinding extends ViewDataBinding {

	public final MaterialButton btnGoogleSignIn;
	public final MaterialButton btnEmailSignIn;
	public final AppCompatImageView imageView;
	public final ConstraintLayout mainLayout;
	public final AppCompatTextView tvNewAccountCreate;
	public final AppCompatTextView bodyText;

	/**
	 * Null until setActivity or setVariable stores a value.
	 */
	public WalkthroughFinalActivity mActivity;

	/**
	 * Arguments are stored by position, whatever their parameter names. The first button goes to
	 * btnGoogleSignIn, the second to btnEmailSignIn, and the first text view to
	 * tvNewAccountCreate.
	 */
	public ActivityWalkthroughFinalBinding(Object _bindingComponent, View _root, int _localFieldCount,
			MaterialButton skipButton, MaterialButton nextButton, AppCompatImageView imageView,
			ConstraintLayout container, AppCompatTextView titleText, AppCompatTextView bodyText) {
		super(_bindingComponent, _root, _localFieldCount);
		this.btnGoogleSignIn = skipButton;
		this.btnEmailSignIn = nextButton;
		this.imageView = imageView;
		this.mainLayout = container;
		this.tvNewAccountCreate = titleText;
		this.bodyText = bodyText;
	}

	public abstract void setActivity(@Nullable WalkthroughFinalActivity activity);

	public WalkthroughFinalActivity getActivity() {
	  return mActivity;
	}

	@NonNull
	public static ActivityWalkthroughFinalBinding inflate(@NonNull LayoutInflater inflater) {
		// Uses the default binding component, which is null unless one was installed app-wide.
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static ActivityWalkthroughFinalBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable Object component) {
		// A null parent with false for attach leaves the returned root unattached for the caller
		// to place.
		return (ActivityWalkthroughFinalBinding) ViewDataBinding.inflateInternal(inflater,
				LayoutIds.activity_walkthrough_final, null, false, component);
	}

}
