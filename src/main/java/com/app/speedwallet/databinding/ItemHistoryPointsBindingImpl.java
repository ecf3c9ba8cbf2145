/*
 * Maps the reward history row's ConstraintLayout root and four id'd text views into the fields of
 * ItemHistoryPointsBinding. It binds no expressions and accepts no variables, so its single dirty
 * bit only marks that a pass is due. The texts are set from outside through the exposed fields.
 */
package com.app.speedwallet.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.di.ViewIds;

/**
 * Concrete binding of item_history_points.xml. No expression is bound, so a rebind only clears the dirty flags.
 */
public class ItemHistoryPointsBindingImpl extends ItemHistoryPointsBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 1 to 4 are the title, date, points and amount views, and slot 0 is the root.
    sViewsWithIds.put(ViewIds.titleView, 1);
    sViewsWithIds.put(ViewIds.dateView, 2);
    sViewsWithIds.put(ViewIds.tvTransactionPoints, 3);
    sViewsWithIds.put(ViewIds.amountView, 4);
  }

  public long mDirtyFlags = 0xffffffffffffffffL;

  public ItemHistoryPointsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Five slots: the root plus the four ids registered above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  public ItemHistoryPointsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot-to-field order is 4 amount, 0 root, 2 date, 1 title and 3 points, matching
    // sViewsWithIds; a mismatch would hand a field the wrong view.
    super(bindingComponent, root, 0
        , (AppCompatTextView) bindings[4]
        , (ConstraintLayout) bindings[0]
        , (AppCompatTextView) bindings[2]
        , (AppCompatTextView) bindings[1]
        , (AppCompatTextView) bindings[3]);
    this.cclHistory.setTag(null);
    setRootTag(root);
    // Sets bit 0x1 and requests a rebind, so the binding reports pending work until its first
    // pass.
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
    // No variable exists for this row, so every id gets false.
    boolean variableSet = false;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // The pass only clears the mask; any text written through the fields stays as it is.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
