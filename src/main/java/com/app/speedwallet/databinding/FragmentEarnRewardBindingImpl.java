/*
 * Concrete binding for the earn reward layout: at construction it collects the root and nine
 * id-tagged views into a slot array and hands the nine to the parent in the parent's parameter
 * order. No variables or observable fields exist, so setVariable always reports false,
 * onFieldChange ignores every change, and a rebind only clears mDirtyFlags. invalidateAll marks
 * the binding dirty and requests a rebind, executeBindings later resets the flags, and
 * hasPendingBindings reads them.
 */
package com.app.speedwallet.databinding;

import android.util.SparseIntArray;
import android.view.View;

import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.di.ViewIds;

/**
 * Concrete binding of fragment_earn_reward.xml. No expression is bound, so a rebind only clears the dirty flags.
 */
public class FragmentEarnRewardBindingImpl extends FragmentEarnRewardBinding {
  /**
   * Null means the layout includes no nested binding layouts.
   */
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps each view id to its slot in the array that mapBindings fills; slot 0 is the root, so
    // these run 1 to 9 and the array needs 10 slots.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.primaryButton, 1);
    sViewsWithIds.put(ViewIds.layoutFirst, 2);
    sViewsWithIds.put(ViewIds.layoutSecond, 3);
    sViewsWithIds.put(ViewIds.layoutThird, 4);
    sViewsWithIds.put(ViewIds.textFirst, 5);
    sViewsWithIds.put(ViewIds.textSecond, 6);
    sViewsWithIds.put(ViewIds.textThird, 7);
    sViewsWithIds.put(ViewIds.textFourth, 8);
    sViewsWithIds.put(ViewIds.textFifth, 9);
  }

  @NonNull
  public final ConstraintLayout mboundView0;

  /**
   * Starts as all ones, so hasPendingBindings is true from construction until invalidateAll
   * narrows it to a single bit.
   */
  public long mDirtyFlags = 0xffffffffffffffffL;

  public FragmentEarnRewardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 10 is slot 0 for the root plus the nine ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  public FragmentEarnRewardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The casts follow the slot numbers in sViewsWithIds; for example, bindings[1] is the view
    // with ViewIds.primaryButton. Zero local fields means no observable is ever registered.
    super(bindingComponent, root, 0
        , (AppCompatButton) bindings[1]
        , (LinearLayout) bindings[2]
        , (LinearLayout) bindings[3]
        , (LinearLayout) bindings[4]
        , (AppCompatTextView) bindings[5]
        , (AppCompatTextView) bindings[6]
        , (AppCompatTextView) bindings[7]
        , (AppCompatTextView) bindings[8]
        , (AppCompatTextView) bindings[9]);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // Clears the root's tag after mapping; setRootTag then links this binding to root so it can be
    // looked up from the view later.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Schedules the first rebind, which here only clears the flags.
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
    boolean variableSet = false;
    // Always false: this layout declares no variables, so every id is rejected.
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Clearing the flags is the whole rebind; nothing is written to any view.
      mDirtyFlags = 0;
    }
  }
}
