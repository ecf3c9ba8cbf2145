/*
 * Concrete skeleton-row binding with no bound expressions. The constructor fills seven slots, with
 * the ShimmerLayout as the root, and executeBindings only clears the dirty flag.
 * FragmentTransactionsBindingImpl includes this layout three times and forwards invalidation,
 * lifecycle and execution to it.
 */
package com.app.speedwallet.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.di.ViewIds;

public class ItemBalanceTransactionsSkeletonBindingImpl extends ItemBalanceTransactionsSkeletonBinding  {

  @Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Slot 0 is the root, found through its tag; slots 1 to 6 come from view ids.
    sIncludes = null;
    sViewsWithIds = new android.util.SparseIntArray();
    // rootLayout maps to slot 1, so the field named rootLayout holds an inner ConstraintLayout
    // while the shimmer is the actual root.
    sViewsWithIds.put(ViewIds.rootLayout, 1);
    sViewsWithIds.put(ViewIds.iconView, 2);
    sViewsWithIds.put(ViewIds.fourthPlaceholder, 3);
    // Slot 4 is keyed by tenthTextView and is passed on as thirdPlaceholder.
    sViewsWithIds.put(ViewIds.tenthTextView, 4);
    sViewsWithIds.put(ViewIds.secondPlaceholder, 5);
    sViewsWithIds.put(ViewIds.firstPlaceholder, 6);
  }

  public ItemBalanceTransactionsSkeletonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The 7 slots are the root plus the six id-mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  public ItemBalanceTransactionsSkeletonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The arguments follow the parent's parameters: bindings[0], the root, becomes shimmerLayout,
    // and slots 6, 5, 4 and 3 become the first to fourth placeholders.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
        , (com.app.speedwallet.widget.shimmerlayout.ShimmerLayout) bindings[0]
        , (android.view.View) bindings[6]
        , (android.view.View) bindings[5]
        , (android.view.View) bindings[4]
        , (android.view.View) bindings[3]
        );
    // Only the root carries a binding tag to clear; the other views were found by id.
    this.shimmerLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x2 marks a full invalidation and is the only bit this class sets.
      mDirtyFlags = 0x2L;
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only id 2 takes the row data; any other id returns false.
    if (2 == variableId) {
      setData((com.app.speedwallet.model.response.speed.balancetransactions.BalanceTransactionsData) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setData(@Nullable com.app.speedwallet.model.response.speed.balancetransactions
      .BalanceTransactionsData Data) {
    // Stores the data without setting a dirty flag, so no rebind is scheduled.
    this.mData = Data;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Clears the flag; no view is written.
      mDirtyFlags = 0L;
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 1 (0x2L): null
  flag mapping end*/
}
