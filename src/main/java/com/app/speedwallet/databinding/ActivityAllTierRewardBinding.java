/*
 * Data binding base for the all tier reward screen layout. It holds typed references to its
 * toolbar, tab strip, pager, loading animation and text views, and declares no binding variables.
 * A subclass passes the views from the inflated tree to the constructor, and the static inflate
 * methods build the hierarchy and cast the result to this type.
 */
package com.app.speedwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import app.di.LayoutIds;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.tabs.TabLayout;

public abstract class ActivityAllTierRewardBinding extends ViewDataBinding {
   public final AppCompatImageView allTierRewardBackIcon;
   /**
    * Root view of the layout; the concrete subclass passes slot 0 here.
    */
   public final ConstraintLayout contentLayout;
   public final AppCompatTextView allTierRewardDescriptionText;
   public final Guideline allTierRewardGuidelineEnd;
   public final Guideline allTierRewardGuidelineStart;
   public final LottieAnimationView loadingAnimation;
   public final ViewPager2 pager;
   public final AppCompatTextView subtitleText;
   public final LinearLayout allTierRewardTabContainer;
   public final TabLayout tabLayout;
   public final Toolbar toolbar;
   public final AppCompatTextView titleText;

   /**
    * Several parameters share a type, such as two Guidelines and three text views, so a reordered
    * argument list would still compile. The subclass's call must keep this order.
    */
   public ActivityAllTierRewardBinding(Object bindingComponent, View root, int localFieldCount, Guideline guidelineStart, Guideline guidelineEnd, AppCompatImageView backIcon, LinearLayout tabContainer, ConstraintLayout contentLayout, TabLayout tabLayout, LottieAnimationView loadingAnimation, Toolbar toolbar, AppCompatTextView titleText, AppCompatTextView subtitleText, AppCompatTextView descriptionText, ViewPager2 pager) {
      super(bindingComponent, root, localFieldCount);
      this.allTierRewardGuidelineStart = guidelineStart;
      this.allTierRewardGuidelineEnd = guidelineEnd;
      this.allTierRewardBackIcon = backIcon;
      this.allTierRewardTabContainer = tabContainer;
      this.contentLayout = contentLayout;
      this.tabLayout = tabLayout;
      this.loadingAnimation = loadingAnimation;
      this.toolbar = toolbar;
      this.titleText = titleText;
      this.subtitleText = subtitleText;
      this.allTierRewardDescriptionText = descriptionText;
      this.pager = pager;
   }

   public static ActivityAllTierRewardBinding inflate(LayoutInflater layoutInflater) {
      // Delegates with the default component from DataBindingUtil.
      return ActivityAllTierRewardBinding.inflateWithComponent(layoutInflater, DataBindingUtil.getDefaultComponent());
   }

   public static ActivityAllTierRewardBinding inflateWithComponent(LayoutInflater layoutInflater, Object component) {
      // Inflates with no parent and with attachToParent false, so the returned root stays detached
      // until the caller adds it.
      return (ActivityAllTierRewardBinding)ViewDataBinding.inflateInternal(layoutInflater, LayoutIds.activity_all_tier_reward, null, false, component);
   }
}
