/*
 * Concrete binding for an eight-view layout that only holds references and never writes to any
 * view. The static table gives each view id a slot in the bindings array. The two-argument
 * constructor fills that array through mapBindings and hands it to the three-argument constructor,
 * which passes the slots to the base class in constructor order. Setting the activity or view
 * model only stores the reference. The dirty flag just records that a pass is pending, and
 * executeBindings clears it without touching any view.
 */
package com.app.speedwallet.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.di.ViewIds;

public class ActivityResetPasswordInstructionBindingImpl extends ActivityResetPasswordInstructionBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludes;
  /**
   * Maps each view id to its slot in the bindings array; slot 0 is the root layout, which has no
   * entry here.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.toolbar, 1);
    sViewsWithIds.put(ViewIds.helpText, 2);
    sViewsWithIds.put(ViewIds.instructionImage, 3);
    sViewsWithIds.put(ViewIds.emailText, 4);
    sViewsWithIds.put(ViewIds.messageText, 5);
    sViewsWithIds.put(ViewIds.titleText, 6);
    sViewsWithIds.put(ViewIds.instructionGroup, 7);
    sViewsWithIds.put(ViewIds.submitButton, 8);
  }

  // views
  public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ActivityResetPasswordInstructionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // Nine slots are needed: the root at 0 plus the eight id'd views at 1 through 8.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  public ActivityResetPasswordInstructionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local fields, because nothing in this binding is observed; the casts are positional, so
    // slot 8 (the button) must come first to match the base constructor's parameter order.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatButton) bindings[8]
        , (androidx.constraintlayout.widget.Group) bindings[7]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
        , (androidx.appcompat.widget.Toolbar) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Replaces the all-ones initial flag with a single bit and schedules the first binding pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any nonzero value keeps hasPendingBindings true until executeBindings resets it to 0.
        mDirtyFlags = 0x4L;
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
    // 5: activity, 12: view model
    if (5 == variableId) {
      setActivity((com.app.speedwallet.screens.authentication.forgotpassword.resetpasswordinstruction.ResetPasswordInstructionActivity) variable);
    }
    else if (12 == variableId) {
      setViewModel((com.app.speedwallet.screens.authentication.forgotpassword.ForgotPasswordViewModel) variable);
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
  public void setActivity(com.app.speedwallet.screens.authentication.forgotpassword.resetpasswordinstruction.ResetPasswordInstructionActivity Activity) {
    // Stores the reference only, with no dirty bit or rebind, so assigning it changes nothing on
    // screen.
    this.mActivity = Activity;
  }
  @Override
  public void setViewModel(com.app.speedwallet.screens.authentication.forgotpassword.ForgotPasswordViewModel ViewModel) {
    this.mViewModel = ViewModel;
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
