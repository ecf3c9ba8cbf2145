/*
 * Exposes the views of the walkthrough info layout as final fields, together with the activity
 * reference. These are a title container, a tab layout, a title text and a ViewPager2. inflate
 * creates LayoutIds.activity_walkthrough_info without a parent. The concrete subclass wires the
 * views and stores the activity through setActivity.
 */
package com.app.speedwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.app.speedwallet.screens.authentication.walkthrough.info.WalkthroughInfoActivity;
import com.google.android.material.tabs.TabLayout;

import app.di.LayoutIds;

public abstract class ActivityWalkthroughInfoBinding extends ViewDataBinding {

	public final ConstraintLayout llToolbarTitle;
	public final TabLayout tabLayout;
	public final AppCompatTextView tvToolbarNext;
	public final ViewPager2 viewPager;

	/**
	 * Null until setActivity or setVariable assigns it.
	 */
	public WalkthroughInfoActivity mActivity;

	/**
	 * Stored by position, so the text view passed third becomes tvToolbarNext.
	 */
	public ActivityWalkthroughInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
			ConstraintLayout container, TabLayout tabLayout, AppCompatTextView titleText,
			ViewPager2 viewPager) {
		super(_bindingComponent, _root, _localFieldCount);
		this.llToolbarTitle = container;
		this.tabLayout = tabLayout;
		this.tvToolbarNext = titleText;
		this.viewPager = viewPager;
	}

	public abstract void setActivity(@Nullable WalkthroughInfoActivity activity);

	public WalkthroughInfoActivity getActivity() {
	  return mActivity;
	}

	@NonNull
	public static ActivityWalkthroughInfoBinding inflate(@NonNull LayoutInflater inflater) {
		// Falls back to the default binding component, which is null unless set.
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static ActivityWalkthroughInfoBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable Object component) {
		// Not attached to a parent; the caller places the returned root.
		return (ActivityWalkthroughInfoBinding) ViewDataBinding.inflateInternal(inflater,
				LayoutIds.activity_walkthrough_info, null, false, component);
	}

}
