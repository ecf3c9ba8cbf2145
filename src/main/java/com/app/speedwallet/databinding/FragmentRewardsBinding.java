/*
 * Holds the views of the rewards layout together with two nested bindings, skeleton and tierGuide,
 * for layouts included inside it, and creates the concrete binding. Unlike the plain view fields,
 * the nested ones are bindings in their own right, so their views are reached through them and the
 * concrete class drives their rebinding. The inflate overloads fill in a null parent, no
 * attaching, and the default component, then cast what ViewDataBinding.inflateInternal returns.
 */
package com.app.speedwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.tabs.TabLayout;

import app.di.LayoutIds;

/**
 * Binding for the rewards tab: tier header, progress, tabs with their pager, the skeleton and the tier guide.
 */
public abstract class FragmentRewardsBinding extends ViewDataBinding {
  /**
   * A ConstraintLayout Group: visibility set on it applies to every view it references, as with
   * groupRedeem below.
   */
  @NonNull
  public final Group groupEarn;

  @NonNull
  public final Group groupRedeem;

  @NonNull
  public final LottieAnimationView imgPlan;

  @NonNull
  public final AppCompatTextView label3;

  @NonNull
  public final AppCompatTextView label6;

  @NonNull
  public final AppCompatTextView label7;

  @NonNull
  public final AppCompatTextView label8;

  @NonNull
  public final AppCompatTextView label9;

  @NonNull
  public final ConstraintLayout layoutTermsCondition;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final LinearProgressIndicator progressIndicator;

  /**
   * A binding, not a view: its views are reached through its own fields, and the concrete class
   * invalidates and rebinds it together with this one.
   */
  @NonNull
  public final ItemRewardSkeletonBinding skeleton;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * A nested binding like skeleton, handled by the concrete class in the same calls.
   */
  @NonNull
  public final LayoutRewardTierGuideBinding tierGuide;

  @NonNull
  public final Toolbar toolbarReward;

  @NonNull
  public final AppCompatTextView tvHistory;

  @NonNull
  public final AppCompatTextView tvPlanName;

  @NonNull
  public final AppCompatTextView tvPlanProgress;

  /**
   * Everything is stored as given; the concrete constructor supplies the views and nested bindings
   * from its slot array in this parameter order.
   */
  public FragmentRewardsBinding(Object _bindingComponent, View _root, int _localFieldCount, Group groupEarn, Group groupRedeem, LottieAnimationView imgPlan, AppCompatTextView label3, AppCompatTextView label6, AppCompatTextView label7, AppCompatTextView label8, AppCompatTextView label9, ConstraintLayout layoutTermsCondition, ViewPager2 pager, LinearProgressIndicator progressIndicator, ItemRewardSkeletonBinding skeleton, TabLayout tabLayout, LayoutRewardTierGuideBinding tierGuide, Toolbar toolbarReward, AppCompatTextView tvHistory, AppCompatTextView tvPlanName, AppCompatTextView tvPlanProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groupEarn = groupEarn;
    this.groupRedeem = groupRedeem;
    this.imgPlan = imgPlan;
    this.label3 = label3;
    this.label6 = label6;
    this.label7 = label7;
    this.label8 = label8;
    this.label9 = label9;
    this.layoutTermsCondition = layoutTermsCondition;
    this.pager = pager;
    this.progressIndicator = progressIndicator;
    this.skeleton = skeleton;
    this.tabLayout = tabLayout;
    this.tierGuide = tierGuide;
    this.toolbarReward = toolbarReward;
    this.tvHistory = tvHistory;
    this.tvPlanName = tvPlanName;
    this.tvPlanProgress = tvPlanProgress;
  }

  @NonNull
  public static FragmentRewardsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root gets no layout params until the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRewardsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the component registered with DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentRewardsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The cast assumes the layout id is mapped to a subclass of this binding.
    return (FragmentRewardsBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.FRAGMENT_REWARDS, root, attachToRoot, component);
  }
}
