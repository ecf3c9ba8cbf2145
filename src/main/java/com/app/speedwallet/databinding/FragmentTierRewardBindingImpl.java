/*
 * Concrete binding for the tier reward layout. mapBindings fills an 11-slot array with the root at
 * 0 and ten id-tagged views at 1 to 10, and the constructor passes those to the parent in
 * parameter order. There are no variables, no observed fields and no nested layouts, so
 * mDirtyFlags is the only state. invalidateAll sets it and requests a rebind, hasPendingBindings
 * reads it, and executeBindings clears it without touching any view.
 */
package com.app.speedwallet.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.di.ViewIds;

/**
 * Concrete binding of fragment_tier_reward.xml. No expression is bound, so a rebind only clears the dirty flags.
 */
public class FragmentTierRewardBindingImpl extends FragmentTierRewardBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  static {
    // No included layouts.
    sIncludes = null;
    // Slot numbers for the ten views; 0 is kept for the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.imgEarnCoin, 1);
    sViewsWithIds.put(ViewIds.benefitOneTitle, 2);
    sViewsWithIds.put(ViewIds.benefitOneSubtitle, 3);
    sViewsWithIds.put(ViewIds.imgTier, 4);
    sViewsWithIds.put(ViewIds.benefitTwoTitle, 5);
    sViewsWithIds.put(ViewIds.benefitTwoSubtitle, 6);
    sViewsWithIds.put(ViewIds.imgSaving, 7);
    sViewsWithIds.put(ViewIds.benefitThreeTitle, 8);
    sViewsWithIds.put(ViewIds.benefitThreeSubtitle, 9);
    sViewsWithIds.put(ViewIds.footerText, 10);
  }

  @NonNull
  public final ConstraintLayout mboundView0;

  /**
   * All ones at first, so hasPendingBindings is true even before the constructor's invalidateAll.
   */
  public long mDirtyFlags = 0xffffffffffffffffL;

  public FragmentTierRewardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 11 is the root plus ten views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  public FragmentTierRewardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The parameter order is alphabetical by field name, not by slot: benefitOneSubtitle comes
    // first from slot 3, and imgTier comes last from slot 4.
    super(bindingComponent, root, 0
        , (AppCompatTextView) bindings[3]
        , (AppCompatTextView) bindings[2]
        , (AppCompatTextView) bindings[9]
        , (AppCompatTextView) bindings[8]
        , (AppCompatTextView) bindings[6]
        , (AppCompatTextView) bindings[5]
        , (AppCompatTextView) bindings[10]
        , (AppCompatImageView) bindings[1]
        , (AppCompatImageView) bindings[7]
        , (AppCompatImageView) bindings[4]);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // The root tag is cleared after mapping; setRootTag then ties the binding to root for later
    // lookup.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Every id is refused, since there is nothing to set.
    boolean variableSet = false;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Always false: with zero local fields no observable is registered.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // The rebind is only this reset.
      mDirtyFlags = 0;
    }
  }
}
