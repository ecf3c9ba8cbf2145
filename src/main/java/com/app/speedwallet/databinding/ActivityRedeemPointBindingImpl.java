/*
 * Concrete binding for the redeem-points layout. mapBindings gathers the root LinearLayout and
 * twelve views listed by id into a 13-slot array, and the constructor hands them by position to
 * the abstract parent. No variable or data is observed: onFieldChange never marks work, and
 * executeBindings only clears the flag that invalidateAll set.
 */
package com.app.speedwallet.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.speedwallet.widget.custom.CustomAndroidXEditText;

import app.di.ViewIds;

public class ActivityRedeemPointBindingImpl extends ActivityRedeemPointBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot numbers 1 to 12 are indexes into the bindings array. Slot 0 is the root, which is
        // why 13 slots are requested below.
        sViewsWithIds.put(ViewIds.redeemPointToolbar, 1);
        sViewsWithIds.put(ViewIds.redeemPointDescriptionText, 2);
        sViewsWithIds.put(ViewIds.redeemPointLeadingIcon, 3);
        sViewsWithIds.put(ViewIds.redeemPointDivider, 4);
        sViewsWithIds.put(ViewIds.redeemPointScroll, 5);
        sViewsWithIds.put(ViewIds.redeemPointAmountInput, 6);
        sViewsWithIds.put(ViewIds.redeemPointTitleText, 7);
        sViewsWithIds.put(ViewIds.redeemPointTrailingIcon, 8);
        sViewsWithIds.put(ViewIds.redeemPointHintText, 9);
        sViewsWithIds.put(ViewIds.redeemPointLabelText, 10);
        sViewsWithIds.put(ViewIds.redeemPointErrorText, 11);
        sViewsWithIds.put(ViewIds.redeemPointSubmitButton, 12);
    }
    @NonNull
    public final LinearLayout mboundView0;

    public ActivityRedeemPointBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // With 13 slots, the largest mapped slot, 12 (the submit button), still fits. Adding a
        // view needs both a new entry above and a larger count here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public ActivityRedeemPointBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the parent constructor's parameters, e.g. bindings[12] (the submit
        // button) first and bindings[11] (the error text) last. A mismatch only fails at run time
        // when the cast types differ; two swapped text views would pass unnoticed.
        super(bindingComponent, root, 0
            , (AppCompatButton) bindings[12]
            , (View) bindings[4]
            , (CustomAndroidXEditText) bindings[6]
            , (AppCompatImageView) bindings[3]
            , (AppCompatImageView) bindings[8]
            , (AppCompatTextView) bindings[7]
            , (ScrollView) bindings[5]
            , (Toolbar) bindings[1]
            , (AppCompatTextView) bindings[10]
            , (AppCompatTextView) bindings[9]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[11]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's tag is cleared before setRootTag marks the root for this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is this class's only dirty bit. executeBindings never tests it, so it only
                // keeps hasPendingBindings true until the next bind.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observed change can dirty this binding.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing under the lock ends the pending state that invalidateAll started.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
