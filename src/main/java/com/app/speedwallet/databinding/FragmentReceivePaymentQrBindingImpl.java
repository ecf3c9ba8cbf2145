/*
 * Concrete binding for the receive-payment layout: it maps the root and four views into a
 * five-slot array, passes the four to the parent in parameter order, and exposes one variable, the
 * fragment, under id 5. setFragment stores the fragment, sets dirty bit 0x1, notifies listeners of
 * property 5, and requests a rebind, while invalidateAll sets bit 0x2 instead. executeBindings
 * writes nothing to the views and simply clears all bits, so the fragment is kept for getFragment
 * but never applied to the layout.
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
import com.app.speedwallet.screens.main.receivepayments.receivepaymentqr.ReceivePaymentQRFragment;

import app.di.ViewIds;

/**
 * Concrete binding of fragment_receive_payment_qr.xml. No expression is bound, so a rebind only clears the dirty flags.
 */
public class FragmentReceivePaymentQrBindingImpl extends FragmentReceivePaymentQrBinding {
  /**
   * No included layouts.
   */
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slot numbers for mapBindings; 0 is the root, so the ids take 1 to 4 and the array is 5 long.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.ivBackground, 1);
    sViewsWithIds.put(ViewIds.tvInvoiceAddress, 2);
    sViewsWithIds.put(ViewIds.tvFees, 3);
    sViewsWithIds.put(ViewIds.cclWalkthroughDetails, 4);
  }

  @NonNull
  public final ConstraintLayout mboundView0;

  /**
   * All ones at first, so hasPendingBindings reports true even before invalidateAll runs.
   */
  public long mDirtyFlags = 0xffffffffffffffffL;

  public FragmentReceivePaymentQrBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  public FragmentReceivePaymentQrBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The order follows the parent's parameters, not the slots: cclWalkthroughDetails was put at
    // slot 4, so bindings[4] is read first, and tvFees from slot 3 comes before tvInvoiceAddress
    // from slot 2.
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[4]
        , (AppCompatImageView) bindings[1]
        , (AppCompatTextView) bindings[3]
        , (AppCompatTextView) bindings[2]);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets bit 0x2 and schedules the first rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x2 is distinct from setFragment's 0x1, but executeBindings clears both in the same
      // way.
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // 5 is the id this binding uses for the fragment variable; any other id returns false and
    // changes nothing, and a value of the wrong type throws ClassCastException.
    if (5 == variableId) {
      setFragment((ReceivePaymentQRFragment) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setFragment(@Nullable ReceivePaymentQRFragment fragment) {
    this.mFragment = fragment;
    synchronized(this) {
      // Only the flag update is under the lock; the field write comes before it, and the notify
      // and rebind follow outside it.
      mDirtyFlags |= 0x1L;
    }
    // Tells property callbacks that property 5 changed, even when the same fragment is set again.
    notifyPropertyChanged(5);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Clears both bits; no view reads mFragment here.
      mDirtyFlags = 0;
    }
  }
}
