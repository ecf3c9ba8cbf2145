/*
 * Builds the OTP bottom sheet binding by finding its root and eleven views that have ids, then
 * passing the views to the parent constructor. The class holds no binding variables or
 * expressions, so mDirtyFlags only records whether a bind is pending. The constructor's
 * invalidateAll sets bit 0x1, hasPendingBindings reports it, and executeBindings clears it without
 * touching any view.
 */
package com.app.speedwallet.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.di.ViewIds;

public class BottomSheetUserOtpVerificationBindingImpl extends BottomSheetUserOtpVerificationBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slots 1–11 index the array from mapBindings and must match the constructor's casts. For
        // example, otpPrimaryButton in slot 10 reaches btnConfirm, and otpGroupContent in slot 8
        // reaches groupOtpExpireTimer.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.otpIconImage, 1);
        sViewsWithIds.put(ViewIds.otpSubtitleText, 2);
        sViewsWithIds.put(ViewIds.otpResendText, 3);
        sViewsWithIds.put(ViewIds.otpTitleText, 4);
        sViewsWithIds.put(ViewIds.otpView, 5);
        sViewsWithIds.put(ViewIds.otpTimerText, 6);
        sViewsWithIds.put(ViewIds.otpErrorText, 7);
        sViewsWithIds.put(ViewIds.otpGroupContent, 8);
        sViewsWithIds.put(ViewIds.otpMessageText, 9);
        sViewsWithIds.put(ViewIds.otpPrimaryButton, 10);
        sViewsWithIds.put(ViewIds.otpSecondaryButton, 11);
    }

    // views
    @NonNull
    public final ConstraintLayout mRoot;

    public BottomSheetUserOtpVerificationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots: the root at 0 and the eleven id-mapped views at 1–11.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    public BottomSheetUserOtpVerificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatButton) bindings[10]
                , (androidx.appcompat.widget.AppCompatButton) bindings[11]
                , (androidx.constraintlayout.widget.Group) bindings[8]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
                , (com.app.speedwallet.widget.otpview.OtpTextView) bindings[5]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
        );
        // Slot 0 holds the layout root, cast to ConstraintLayout.
        this.mRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        setRootTag(root);
        // Sets the single dirty bit so one bind is reported as pending and then run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Nonzero only between invalidateAll and the next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every id is reported as accepted, and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields are registered, so this never asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flag is the whole bind, and no view values are set here.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
