/*
 * Concrete binding for the walkthrough detail layout, with no bound expressions. The constructor
 * fills four slots. The fragment variable is stored, but executeBindings does not read it and only
 * clears the dirty flag.
 */
package com.app.speedwallet.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.speedwallet.screens.authentication.walkthrough.info.detail.WalkthroughDetailsFragment;

import app.di.ViewIds;

public class FragmentWalkthroughDetailsBindingImpl extends FragmentWalkthroughDetailsBinding  {

  @Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds;
  static {
    // There are no includes. Slot 0 is the root ConstraintLayout and slots 1 to 3 are found by id.
    sIncludes = null;
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(ViewIds.detailIcon, 1);
    sViewsWithIds.put(ViewIds.subtitleView, 2);
    sViewsWithIds.put(ViewIds.titleView, 3);
  }

  public FragmentWalkthroughDetailsBindingImpl(
      @Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The count 4 covers the root plus the three id-mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  public FragmentWalkthroughDetailsBindingImpl(
      androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 3, keyed by titleView, becomes tvTitle and slot 2, keyed by subtitleView, becomes
    // tvMessage. The order of these arguments must match the parent's parameters.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        );
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x2 marks a full invalidation; no other bit is set by this binding.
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
    // Only id 5 is taken. Any other id returns false so the caller knows the variable was not
    // accepted.
    if (5 == variableId) {
      setFragment((WalkthroughDetailsFragment) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setFragment(@Nullable WalkthroughDetailsFragment Fragment) {
    // Stores the fragment without setting a dirty flag, so assigning it schedules no rebind.
    this.mFragment = Fragment;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Clears the flags; no view is written.
      mDirtyFlags = 0L;
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 1 (0x2L): null
  flag mapping end*/
}
