/*
 * Exposes the views of the walkthrough intro layout as final fields and holds the activity
 * reference. inflate builds LayoutIds.activity_walkthrough_intro detached from any parent. The
 * concrete subclass supplies the five views in constructor order and implements setActivity, which
 * getActivity reads back.
 */
package com.app.speedwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.speedwallet.screens.authentication.walkthrough.intro.WalkthroughIntroActivity;

import app.di.LayoutIds;

public abstract class ActivityWalkthroughIntroBinding extends ViewDataBinding {

	public final AppCompatButton btnGetStarted;
	public final AppCompatImageView imageView;
	public final ConstraintLayout mainLayout;
	public final AppCompatTextView titleText;
	public final AppCompatTextView bodyText;

	/**
	 * Stays null until setActivity or setVariable runs.
	 */
	public WalkthroughIntroActivity mActivity;

	/**
	 * Each argument lands in the field at the same position: button, image, container, title,
	 * body.
	 */
	public ActivityWalkthroughIntroBinding(Object _bindingComponent, View _root, int _localFieldCount,
			AppCompatButton button, AppCompatImageView imageView, ConstraintLayout container,
			AppCompatTextView titleText, AppCompatTextView bodyText) {
		super(_bindingComponent, _root, _localFieldCount);
		this.btnGetStarted = button;
		this.imageView = imageView;
		this.mainLayout = container;
		this.titleText = titleText;
		this.bodyText = bodyText;
	}

	public abstract void setActivity(@Nullable WalkthroughIntroActivity activity);

	public WalkthroughIntroActivity getActivity() {
	  return mActivity;
	}

	@NonNull
	public static ActivityWalkthroughIntroBinding inflate(@NonNull LayoutInflater inflater) {
		// Uses the default binding component, which is null if none was installed.
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static ActivityWalkthroughIntroBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable Object component) {
		// A null parent and false for attach leave the root for the caller to add. The cast
		// succeeds only if the layout maps to this binding.
		return (ActivityWalkthroughIntroBinding) ViewDataBinding.inflateInternal(inflater,
				LayoutIds.activity_walkthrough_intro, null, false, component);
	}

}
