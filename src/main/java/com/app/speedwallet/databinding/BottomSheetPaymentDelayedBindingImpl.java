/*
 * Binds the payment-delayed bottom sheet. It locates the root ConstraintLayout and four child
 * views by id and passes the children to the superclass constructor. The layout declares no
 * variables or expressions, so a rebind only clears the dirty flag. The flag starts with every bit
 * set, is reset to 0x1 by the constructor's call to invalidateAll, and drops to zero on the first
 * executeBindings.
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

public class BottomSheetPaymentDelayedBindingImpl extends BottomSheetPaymentDelayedBinding  {

    /**
     * Null because this layout pulls in no included layouts for mapBindings to resolve.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Maps each child view id to its slot in the bindings array. Slot 0 is not listed here
        // because it holds the root layout, which the constructor reads separately.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.iconImage, 1);
        sViewsWithIds.put(ViewIds.messageText, 2);
        sViewsWithIds.put(ViewIds.titleText, 3);
        sViewsWithIds.put(ViewIds.paymentDelayedButton, 4);
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    public BottomSheetPaymentDelayedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 5 is the highest slot in sViewsWithIds (4) plus one, so indexes 0 to 4 are all
        // valid.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public BottomSheetPaymentDelayedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order, not slot order: first the button from
        // slot 4, then the image from slot 1, then the texts from slots 3 and 2. The local field
        // count is 0 because nothing is observed.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Attaches this binding to the root view so that it can be looked up from that view later.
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
            // Stays true from construction until the first executeBindings, because the
            // constructor leaves the flag at 0x1.
            return mDirtyFlags != 0;
        }
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Nothing to bind
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
