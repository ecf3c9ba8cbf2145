/*
 * Creates the appearance sheet's binding from an inflated tree in which only the root is captured.
 * mapBindings fills a one-slot array, and slot 0 becomes mboundView0. The constructor tags the
 * root, then invalidates so that a rebind is scheduled. setVariable and onFieldChange report false
 * for any input because nothing is bound.
 */
package com.app.speedwallet.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


/**
 * Concrete binding of bottom_sheet_appearance.xml. No expression is bound, so a rebind only clears the dirty flags.
 */
public class BottomSheetAppearanceBindingImpl extends BottomSheetAppearanceBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Null because no child view has an id that needs a field, which is why the bindings array
    // only needs room for the root.
    sViewsWithIds = null;
  }

  @NonNull
  public final ConstraintLayout mboundView0;

  public long mDirtyFlags = 0xffffffffffffffffL;

  public BottomSheetAppearanceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  public BottomSheetAppearanceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // Clears the tag the layout put on the root for mapping. setRootTag then gives the root its
    // binding tag, so DataBindingUtil.getBinding can find this binding from the view.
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
    boolean variableSet = false;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
