/*
 * Maps the suggestion row's LinearLayout root and its one id'd text view into the fields of
 * ItemManualInvoiceBinding. It binds no expressions and accepts no variables, so the dirty mask
 * has one bit that only marks that a pass is due. Text is set from outside through tvName.
 */
package com.app.speedwallet.databinding;

import android.util.SparseIntArray;
import android.view.View;

import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.di.ViewIds;

/**
 * Concrete binding of item_manual_invoice.xml. No expression is bound, so a rebind only clears the dirty flags.
 */
public class ItemManualInvoiceBindingImpl extends ItemManualInvoiceBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // tvName takes slot 1; slot 0 is always the root.
    sViewsWithIds.put(ViewIds.tvName, 1);
  }

  public long mDirtyFlags = 0xffffffffffffffffL;

  public ItemManualInvoiceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Two slots: the root and tvName.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  public ItemManualInvoiceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 0 becomes llManualInvoice and slot 1 becomes tvName, in the superclass's parameter
    // order.
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[0]
        , (AppCompatTextView) bindings[1]);
    this.llManualInvoice.setTag(null);
    setRootTag(root);
    // Sets 0x1 and requests a rebind, so the binding counts as pending until its first pass.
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
    // This row has no variables, so every id returns false.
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
      // The pass only resets the mask; text set through tvName is left as it is.
      mDirtyFlags = 0;
    }
  }
}
