/*
 * Connects the root and four id-tagged views of bottom_sheet_setup_ln_address_two to
 * BottomSheetSetupLnAddressTwoBinding. mapBindings places them in a five-slot array, and the
 * constructor reorders the slots to match the superclass's parameters. invalidateAll then
 * schedules a rebind. mDirtyFlags, read and written under the instance lock, is the only state,
 * and executeBindings just clears it.
 */
package com.app.speedwallet.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.app.speedwallet.widget.custom.CustomAndroidXTextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.di.ViewIds;

/**
 * Concrete binding of bottom_sheet_setup_ln_address_two.xml. No expression is bound, so a rebind only clears the dirty flags.
 */
public class BottomSheetSetupLnAddressTwoBindingImpl extends BottomSheetSetupLnAddressTwoBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots follow the order given here: firstText 1, tilUsername 2, tieUsername 3, btnSave 4.
    // With the root in slot 0, mapBindings is sized 5.
    sViewsWithIds.put(ViewIds.firstText, 1);
    sViewsWithIds.put(ViewIds.tilUsername, 2);
    sViewsWithIds.put(ViewIds.tieUsername, 3);
    sViewsWithIds.put(ViewIds.btnSave, 4);
  }

  @NonNull
  public final ConstraintLayout mboundView0;

  public long mDirtyFlags = 0xffffffffffffffffL;

  public BottomSheetSetupLnAddressTwoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  public BottomSheetSetupLnAddressTwoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The superclass order is btnSave, firstText, tieUsername, tilUsername, so the slots go 4, 1,
    // 3, 2. Slots 3 and 2 hold different types, so swapping them would fail a cast rather than mix
    // up the fields.
    super(bindingComponent, root, 0
        , (AppCompatButton) bindings[4]
        , (AppCompatTextView) bindings[1]
        , (CustomAndroidXTextInputEditText) bindings[3]
        , (TextInputLayout) bindings[2]);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Sets the single dirty bit used by this binding and asks for a rebind.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Reports pending work until executeBindings resets the flag.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Rejects every variable id by returning false.
    boolean variableSet = false;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false because no observable fields are registered.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Nothing is bound, so a rebind only resets the flag.
      mDirtyFlags = 0;
    }
  }
}
