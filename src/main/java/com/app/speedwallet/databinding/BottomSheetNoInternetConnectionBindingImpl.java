/*
 * Connects the root and two buttons of bottom_sheet_no_internet_connection to
 * BottomSheetNoInternetConnectionBinding. The view tree is mapped once into a three-slot array,
 * and the buttons are handed to the superclass. invalidateAll then schedules a first rebind.
 * mDirtyFlags, guarded by the instance lock, records whether that rebind is still pending.
 */
package com.app.speedwallet.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.di.ViewIds;

/**
 * Concrete binding of bottom_sheet_no_internet_connection.xml. No expression is bound, so a rebind only clears the dirty flags.
 */
public class BottomSheetNoInternetConnectionBindingImpl extends BottomSheetNoInternetConnectionBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // btnRetry takes slot 1 and btnExit slot 2. Slot 0 is the root, hence the size 3 passed to
    // mapBindings.
    sViewsWithIds.put(ViewIds.btnRetry, 1);
    sViewsWithIds.put(ViewIds.btnExit, 2);
  }

  @NonNull
  public final ConstraintLayout mboundView0;

  public long mDirtyFlags = 0xffffffffffffffffL;

  public BottomSheetNoInternetConnectionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  public BottomSheetNoInternetConnectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The superclass takes btnExit first, so slot 2 is passed before slot 1. Both are
    // AppCompatButton, so swapping them would compile and quietly cross retry and exit.
    super(bindingComponent, root, 0
        , (AppCompatButton) bindings[2]
        , (AppCompatButton) bindings[1]);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Records this binding on the root view once the root's own tag has been cleared.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 1 is the only flag this binding uses; it marks everything dirty.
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
    // No observable fields are registered, so no change ever calls for a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Nothing is bound, so resetting the flags is all a rebind does.
      mDirtyFlags = 0;
    }
  }
}
