/*
 * Builds the benefit reward binding by locating a NestedScrollView root and fourteen id-mapped
 * views and passing the views to the parent constructor. No variables or expressions are bound, so
 * the dirty flag only marks one pending bind. invalidateAll sets it in the constructor, and
 * executeBindings clears it without changing any view.
 */
package com.app.speedwallet.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.di.ViewIds;

public class FragmentBenefitRewardBindingImpl extends FragmentBenefitRewardBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slots 1–14 must match the casts below. For example, benefitPrimaryButton in slot 14
        // reaches btnCheckAllTier, and imageFirst in slot 2 reaches imgEarnCoin.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.contentLayout, 1);
        sViewsWithIds.put(ViewIds.imageFirst, 2);
        sViewsWithIds.put(ViewIds.textSecond, 3);
        sViewsWithIds.put(ViewIds.textFirst, 4);
        sViewsWithIds.put(ViewIds.imageThird, 5);
        sViewsWithIds.put(ViewIds.textSeventh, 6);
        sViewsWithIds.put(ViewIds.textSixth, 7);
        sViewsWithIds.put(ViewIds.imageSecond, 8);
        sViewsWithIds.put(ViewIds.textFourth, 9);
        sViewsWithIds.put(ViewIds.textThird, 10);
        sViewsWithIds.put(ViewIds.viewSecond, 11);
        sViewsWithIds.put(ViewIds.textFifth, 12);
        sViewsWithIds.put(ViewIds.endView, 13);
        sViewsWithIds.put(ViewIds.benefitPrimaryButton, 14);
    }

    // views
    @NonNull
    public final androidx.core.widget.NestedScrollView mRoot;

    public FragmentBenefitRewardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots: the root at 0 and fourteen id-mapped views at 1–14.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    public FragmentBenefitRewardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // viewFirst receives slot 13, which sViewsWithIds fills from the view with id endView.
        // viewSecond receives slot 11, from viewSecond.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatButton) bindings[14]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (android.view.View) bindings[13]
                , (android.view.View) bindings[11]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
        );
        // Slot 0 holds the layout root, which here is a NestedScrollView rather than a
        // ConstraintLayout.
        this.mRoot = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mRoot.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with bit 0x1 and schedules the first bind.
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
            // True only between invalidateAll and the next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Every id is reported as accepted, and nothing is stored.
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so this never requests a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // The bind only clears the flag.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
