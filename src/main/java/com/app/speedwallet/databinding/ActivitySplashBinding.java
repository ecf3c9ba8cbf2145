/*
 * Declares typed view handles and variable slots for the splash layout; a concrete subclass such
 * as ActivitySplashBindingImpl implements the variable setters. Callers get an instance through
 * inflate, which resolves the layout id and lets ViewDataBinding build that subclass. They then
 * pass in the activity and view model through the setters and read them back with the getters.
 */
package com.app.speedwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.speedwallet.screens.authentication.splash.SplashActivity;
import com.app.speedwallet.screens.authentication.splash.SplashViewModel;

import app.di.LayoutIds;

public abstract class ActivitySplashBinding extends ViewDataBinding {
	public final View backgroundView;

	public final Group contentGroup;

	public final AppCompatImageView logoImage;

	public final AppCompatImageView splashImage;

	public final AppCompatTextView titleText;

	/**
	 * Written by the subclass setActivity and returned unchanged by getActivity; it stays null
	 * until something is set.
	 */
	public SplashActivity mActivity;

	public SplashViewModel mViewModel;

	/**
	 * Each view argument is kept in its own final field, so a subclass must pass views in exactly
	 * this parameter order.
	 */
	public ActivitySplashBinding(Object _bindingComponent, View _root, int _localFieldCount,
			View backgroundView, Group contentGroup, AppCompatImageView logoImage,
			AppCompatImageView splashImage, AppCompatTextView titleText) {
		super(_bindingComponent, _root, _localFieldCount);
		this.backgroundView = backgroundView;
		this.contentGroup = contentGroup;
		this.logoImage = logoImage;
		this.splashImage = splashImage;
		this.titleText = titleText;
	}

	public abstract void setActivity(SplashActivity activity);

	public SplashActivity getActivity() {
	  return mActivity;
	}
	public abstract void setViewModel(SplashViewModel viewModel);

	public SplashViewModel getViewModel() {
	  return mViewModel;
	}
	public static ActivitySplashBinding inflate(LayoutInflater inflater) {
		return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
	}

	public static ActivitySplashBinding inflateWithComponent(LayoutInflater inflater,
			Object component) {
		// The parent is null and attachToParent is false, so the inflated root is left unattached
		// for the caller to place.
		return (ActivitySplashBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.activitySplash, null, false, component);
	}
}
