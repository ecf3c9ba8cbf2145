/*
 * Binds the payment-mode bottom sheet by filling the nine superclass view fields from an array
 * that mapBindings builds. Slot 0 holds the root ConstraintLayout and slots 1 to 9 hold views
 * looked up by id. There are no variables and no observed fields, so a binding pass only resets
 * the dirty flag. The flag is all ones at field initialisation, becomes 0x1 in invalidateAll, and
 * becomes zero in executeBindings.
 */
package com.app.speedwallet.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.di.ViewIds;

public class BottomSheetPaymentModeBindingImpl extends BottomSheetPaymentModeBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots are listed out of visual order: the fourth label takes slot 1 and the first label
        // takes slot 9. The constructor must read each view from the slot given here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.paymentModeFourthLabel, 1);
        sViewsWithIds.put(ViewIds.paymentModeSecondIcon, 2);
        sViewsWithIds.put(ViewIds.paymentModeThirdLabel, 3);
        sViewsWithIds.put(ViewIds.paymentModeSecondLayout, 4);
        sViewsWithIds.put(ViewIds.paymentModeThirdIcon, 5);
        sViewsWithIds.put(ViewIds.paymentModeSecondLabel, 6);
        sViewsWithIds.put(ViewIds.paymentModeFirstLayout, 7);
        sViewsWithIds.put(ViewIds.paymentModeFirstIcon, 8);
        sViewsWithIds.put(ViewIds.paymentModeFirstLabel, 9);
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    public BottomSheetPaymentModeBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // 10 is the largest slot (9) plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes,
                sViewsWithIds));
    }
    public BottomSheetPaymentModeBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // The arguments line up with the superclass parameters: layouts from slots 7 and 4, icons
        // from 8, 2 and 5, and labels from 9, 6, 3 and 1. For example, the view with id
        // paymentModeSecondIcon sits in slot 2 and reaches the ivClose field. If this order and
        // sViewsWithIds disagree, a view lands in the wrong field or the cast fails.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag on the root view before setRootTag writes the binding to it.
        this.rootLayout.setTag(null);
        setRootTag(root);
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
            return mDirtyFlags != 0;
        }
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist, so nothing is stored; every id is reported as set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // The flag is cleared under the same lock that invalidateAll uses, so an invalidation that
        // runs concurrently is not lost.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Nothing to bind
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
