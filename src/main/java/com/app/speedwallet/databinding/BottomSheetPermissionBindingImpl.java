/*
 * Binds the permission bottom sheet by reading six child views and the root from the array that
 * mapBindings fills. It then hands those views to the superclass in its parameter order. The
 * layout has no variables or expressions, so rebinding only clears the dirty flag. That flag is
 * set to 0x1 by invalidateAll at the end of the constructor, which keeps hasPendingBindings true
 * until executeBindings runs.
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

public class BottomSheetPermissionBindingImpl extends BottomSheetPermissionBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Each id gets a slot from 1 to 6; slot 0 is kept for the root layout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.iconImage, 1);
        sViewsWithIds.put(ViewIds.permissionSecondLabel, 2);
        sViewsWithIds.put(ViewIds.permissionFirstLabel, 3);
        sViewsWithIds.put(ViewIds.permissionSecondButton, 4);
        sViewsWithIds.put(ViewIds.permissionFirstButton, 5);
        sViewsWithIds.put(ViewIds.permissionGroup, 6);
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    public BottomSheetPermissionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 7 equals the top slot, 6, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public BottomSheetPermissionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The first button is read from slot 5, the second button from 4, the Group from 6, the
        // icon from 1, the first label from 3 and the second label from 2, matching the entries in
        // sViewsWithIds. The superclass stores them as btnAllow, btnDeny, group, ivIcon, titleText
        // and messageText.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (androidx.constraintlayout.widget.Group) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and asks for a rebind, so that the first pass clears the initial
        // all-ones flag.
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
        // With no variables to hold, any id is accepted and nothing is kept.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: the binding watches no observable fields.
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
