/*
 * Concrete binding for the rewards layout, including two nested bindings for the included skeleton
 * and tier guide layouts. mapBindings fills a 19-slot array: the root at 0, sixteen id-tagged
 * views at 1 to 16, and the two included bindings at 17 and 18. Every lifecycle call is mirrored
 * onto the nested bindings. invalidateAll invalidates them, hasPendingBindings is true if any of
 * the three is dirty, setLifecycleOwner forwards the owner, and executeBindings clears its own
 * flags and then rebinds each child. The binding itself has no variables or observed fields.
 */
package com.app.speedwallet.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager2.widget.ViewPager2;
import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.tabs.TabLayout;

import app.di.ViewIds;
import app.di.LayoutIds;

/**
 * Concrete binding of fragment_rewards.xml. No expression is bound, so a rebind only clears the dirty flags.
 */
public class FragmentRewardsBindingImpl extends FragmentRewardsBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  static {
    // Sized to the same 19 slots as the bindings array.
    sIncludes = new ViewDataBinding.IncludedLayouts(19);
    // Index 0 means both layouts are included directly under the root; the second array places
    // their bindings at slots 17 and 18, and the third gives the layout each one is inflated from.
    sIncludes.setIncludes(0,
        new String[] {"item_reward_skeleton", "layout_reward_tier_guide"},
        new int[] {17, 18},
        new int[] {LayoutIds.ITEM_REWARD_SKELETON, LayoutIds.LAYOUT_REWARD_TIER_GUIDE});
    sViewsWithIds = new SparseIntArray();
    // View slots run 1 to 16, leaving 17 and 18 free for the includes.
    sViewsWithIds.put(ViewIds.toolbarReward, 1);
    sViewsWithIds.put(ViewIds.imgPlan, 2);
    sViewsWithIds.put(ViewIds.tvPlanName, 3);
    sViewsWithIds.put(ViewIds.tvPlanProgress, 4);
    sViewsWithIds.put(ViewIds.progressIndicator, 5);
    sViewsWithIds.put(ViewIds.tvHistory, 6);
    sViewsWithIds.put(ViewIds.layoutTermsCondition, 7);
    sViewsWithIds.put(ViewIds.label3, 8);
    sViewsWithIds.put(ViewIds.label6, 9);
    sViewsWithIds.put(ViewIds.label7, 10);
    sViewsWithIds.put(ViewIds.label8, 11);
    sViewsWithIds.put(ViewIds.label9, 12);
    sViewsWithIds.put(ViewIds.groupEarn, 13);
    sViewsWithIds.put(ViewIds.groupRedeem, 14);
    sViewsWithIds.put(ViewIds.tabLayout, 15);
    sViewsWithIds.put(ViewIds.pager, 16);
  }

  @NonNull
  public final ConstraintLayout mboundView0;

  /**
   * All ones until invalidateAll, so a rebind is reported as pending right after construction.
   */
  public long mDirtyFlags = 0xffffffffffffffffL;

  public FragmentRewardsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 19 is the root plus 16 views plus 2 includes.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
  }

  public FragmentRewardsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are read in the parent's parameter order; for example, groupEarn comes from slot 13
    // first, skeleton from 17, and tierGuide from 18.
    super(bindingComponent, root, 0
        , (Group) bindings[13]
        , (Group) bindings[14]
        , (LottieAnimationView) bindings[2]
        , (AppCompatTextView) bindings[8]
        , (AppCompatTextView) bindings[9]
        , (AppCompatTextView) bindings[10]
        , (AppCompatTextView) bindings[11]
        , (AppCompatTextView) bindings[12]
        , (ConstraintLayout) bindings[7]
        , (ViewPager2) bindings[16]
        , (LinearProgressIndicator) bindings[5]
        , (ItemRewardSkeletonBinding) bindings[17]
        , (TabLayout) bindings[15]
        , (LayoutRewardTierGuideBinding) bindings[18]
        , (Toolbar) bindings[1]
        , (AppCompatTextView) bindings[6]
        , (AppCompatTextView) bindings[3]
        , (AppCompatTextView) bindings[4]);
    // Registers the nested bindings as children of this one so their rebind requests are routed
    // through it; this must come after super, which is where skeleton and tierGuide are assigned.
    setContainedBinding(this.skeleton);
    setContainedBinding(this.tierGuide);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    // The children are invalidated after the own flag is set, then one rebind is requested for the
    // whole tree.
    skeleton.invalidateAll();
    tierGuide.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Reached only when the own flags are clear; either child being dirty is enough to report a
    // pending rebind.
    if (skeleton.hasPendingBindings()) {
      return true;
    }
    if (tierGuide.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // No variables, so every id is rejected; the nested bindings' variables are not reachable
    // through this call.
    boolean variableSet = false;
    return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarded so the included layouts observe with the same owner as this binding.
    skeleton.setLifecycleOwner(lifecycleOwner);
    tierGuide.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // The own flags are cleared first; the children then run their own bindings through
      // executeBindingsOn.
      mDirtyFlags = 0;
    }
    executeBindingsOn(skeleton);
    executeBindingsOn(tierGuide);
  }
}
