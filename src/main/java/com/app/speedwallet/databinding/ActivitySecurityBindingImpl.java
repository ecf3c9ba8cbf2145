/*
 * Concrete binding for the security layout, with sixteen array slots: the root at 0 and fifteen
 * id'd views at 1 through 15. The static id table drives mapBindings, and the second constructor
 * hands the slots to the base class in its parameter order. Only the activity variable is
 * accepted, and it is merely stored. executeBindings clears the pending flag and writes nothing,
 * so every view keeps its inflated state.
 */
package com.app.speedwallet.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.app.speedwallet.screens.main.settings.security.SecurityActivity;

import app.di.ViewIds;

public class ActivitySecurityBindingImpl extends ActivitySecurityBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludes;
  /**
   * Each view id maps to its slot; the root sits at slot 0 and has no entry.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.securityToolbar, 1);
    sViewsWithIds.put(ViewIds.actionText, 2);
    sViewsWithIds.put(ViewIds.separatorBottom, 3);
    sViewsWithIds.put(ViewIds.scrollView, 4);
    sViewsWithIds.put(ViewIds.bottomLayout, 5);
    sViewsWithIds.put(ViewIds.arrowEnd, 6);
    sViewsWithIds.put(ViewIds.descriptionText, 7);
    sViewsWithIds.put(ViewIds.topLayout, 8);
    sViewsWithIds.put(ViewIds.arrowStart, 9);
    sViewsWithIds.put(ViewIds.securityTitleText, 10);
    sViewsWithIds.put(ViewIds.switchView, 11);
    sViewsWithIds.put(ViewIds.separatorTop, 12);
    sViewsWithIds.put(ViewIds.valueText, 13);
    sViewsWithIds.put(ViewIds.checkBox, 14);
    sViewsWithIds.put(ViewIds.labelText, 15);
  }

  // views
  public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ActivitySecurityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // Sixteen slots, one more than the table's highest index (15), to include the root.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }
  public ActivitySecurityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero observed fields; slot 14 (the check box) comes first because the base constructor lists
    // it first, not because of its slot number.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatCheckBox) bindings[14]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
        , (android.view.View) bindings[12]
        , (android.view.View) bindings[3]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
        , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[11]
        , (android.widget.ScrollView) bindings[4]
        , (androidx.appcompat.widget.Toolbar) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Replaces the all-ones initial flag with 0x2 and schedules the first pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // A nonzero value here is enough to make hasPendingBindings report true.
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
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // 5: activity
    if (5 == variableId) {
      setActivity((com.app.speedwallet.screens.main.settings.security.SecurityActivity) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void setActivity(SecurityActivity Activity) {
    // No dirty bit or rebind is requested, since no binding expression reads the activity.
    this.mActivity = Activity;
  }
  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
