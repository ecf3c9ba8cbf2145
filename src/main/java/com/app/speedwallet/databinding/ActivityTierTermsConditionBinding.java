/*
 * Holds typed handles for the tier terms screen's root view, loading shimmer, toolbar and two text
 * views. It declares no data variables, so a binding built through inflate only exposes views.
 */
package com.app.speedwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.speedwallet.widget.shimmerlayout.ShimmerLayout;

import app.di.LayoutIds;

public abstract class ActivityTierTermsConditionBinding extends ViewDataBinding {
	public final AppCompatTextView bodyText;

	public final View rootView;

	public final ShimmerLayout layoutLoadingDefault;

	public final Toolbar toolbarTermsCondition;

	public final AppCompatTextView tvMessage;

	/**
	 * Parameter names differ from the fields: shimmerLayout goes to layoutLoadingDefault, toolbar
	 * to toolbarTermsCondition and titleText to tvMessage, so subclasses must pass views in this
	 * argument order.
	 */
	public ActivityTierTermsConditionBinding(Object _bindingComponent, View _root,
			int _localFieldCount, View rootView, ShimmerLayout shimmerLayout, Toolbar toolbar,
			AppCompatTextView titleText, AppCompatTextView bodyText) {
		super(_bindingComponent, _root, _localFieldCount);
		this.rootView = rootView;
		this.layoutLoadingDefault = shimmerLayout;
		this.toolbarTermsCondition = toolbar;
		this.tvMessage = titleText;
		this.bodyText = bodyText;
	}

	public static ActivityTierTermsConditionBinding inflate(LayoutInflater inflater) {
		return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
	}

	public static ActivityTierTermsConditionBinding inflateWithComponent(
			LayoutInflater inflater, Object component) {
		// With a null parent and attachToParent false, the inflated root is left unattached for
		// the caller to place.
		return (ActivityTierTermsConditionBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.activityTierTermsCondition, null, false, component);
	}
}
