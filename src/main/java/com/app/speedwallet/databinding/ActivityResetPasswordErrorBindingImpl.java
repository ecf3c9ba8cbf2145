/*
 * Concrete binding for the reset-password error layout. mapBindings collects the root
 * ConstraintLayout and eight views listed by id into a 9-slot array. The constructor passes them
 * by position to the abstract parent, then clears the root tag and schedules a first bind. Its
 * only variable, the activity, is stored without dirtying anything, and executeBindings just
 * clears the pending flag.
 */
package com.app.speedwallet.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.speedwallet.screens.authentication.forgotpassword.resetpassword.resetpassworderror.ResetPasswordErrorActivity;

import app.di.ViewIds;

public class ActivityResetPasswordErrorBindingImpl extends ActivityResetPasswordErrorBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 8 index the bindings array, and slot 0 is reserved for the root.
        sViewsWithIds.put(ViewIds.resetPasswordErrorToolbar, 1);
        sViewsWithIds.put(ViewIds.resetPasswordErrorHelpText, 2);
        sViewsWithIds.put(ViewIds.resetPasswordErrorScroll, 3);
        sViewsWithIds.put(ViewIds.errorImage, 4);
        sViewsWithIds.put(ViewIds.resetPasswordErrorMessageText, 5);
        sViewsWithIds.put(ViewIds.resetPasswordErrorTitleText, 6);
        sViewsWithIds.put(ViewIds.resetPasswordErrorSpacer, 7);
        sViewsWithIds.put(ViewIds.resetPasswordErrorRetryButton, 8);
    }
    @NonNull
    public final ConstraintLayout mboundView0;

    public ActivityResetPasswordErrorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is slot 0 for the root plus slots 1 to 8 above. The retry button, at slot 8, is the
        // highest.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public ActivityResetPasswordErrorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order matches the parent's parameters: retry button 8, image 4, spacer 7, scroll 3,
        // toolbar 1, then title 6, message 5 and help text 2.
        super(bindingComponent, root, 0
            , (AppCompatButton) bindings[8]
            , (AppCompatImageView) bindings[4]
            , (Space) bindings[7]
            , (ScrollView) bindings[3]
            , (Toolbar) bindings[1]
            , (AppCompatTextView) bindings[6]
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[2]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves a pending bind, so hasPendingBindings is true until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit this class sets, and executeBindings never tests it.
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
        // 5 is the id of the activity variable
        if (5 == variableId) {
            setActivity((ResetPasswordErrorActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable ResetPasswordErrorActivity Activity) {
        // The reference is only stored. No rebind is requested, since no binding expression here
        // reads it.
        this.mActivity = Activity;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observed field can mark work.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No views are driven by data, so binding only ends the pending state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
