/*
 * Builds the account verified sheet's binding from an inflated view tree. mapBindings walks the
 * tree into a five-slot array; the root goes to mboundView0, and the four id-mapped views go to
 * the superclass constructor. After construction the binding marks itself dirty and asks for a
 * rebind. Because it binds no variables, setVariable and onFieldChange always return false, and
 * executeBindings only resets mDirtyFlags.
 */
package com.app.speedwallet.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.di.ViewIds;

/**
 * Concrete binding of bottom_sheet_account_verified.xml. No expression is bound, so a rebind only clears the dirty flags.
 */
public class BottomSheetAccountVerifiedBindingImpl extends BottomSheetAccountVerifiedBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so with
    // four ids the array needs 5 entries, which is the size passed to mapBindings.
    sViewsWithIds.put(ViewIds.button, 1);
    sViewsWithIds.put(ViewIds.imageView, 2);
    sViewsWithIds.put(ViewIds.titleText, 3);
    sViewsWithIds.put(ViewIds.bodyText, 4);
  }

  @NonNull
  public final ConstraintLayout mboundView0;

  /**
   * Starts with every bit set, and invalidateAll in the constructor narrows it to 0x1. Any nonzero
   * value makes hasPendingBindings report pending work.
   */
  public long mDirtyFlags = 0xffffffffffffffffL;

  public BottomSheetAccountVerifiedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  public BottomSheetAccountVerifiedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (AppCompatButton) bindings[1]
        , (AppCompatImageView) bindings[2]
        , (AppCompatTextView) bindings[3]
        , (AppCompatTextView) bindings[4]);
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
