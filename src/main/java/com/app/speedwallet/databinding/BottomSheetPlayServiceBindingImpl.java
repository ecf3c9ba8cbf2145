/*
 * Binds the Play Service bottom sheet, the smallest layout shown, with a root and three child
 * views. mapBindings fills a four-slot array, the constructor passes the child views to the
 * superclass, and the binding is marked dirty. There are no variables, so executeBindings only
 * clears the dirty flag that invalidateAll set to 0x1.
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

public class BottomSheetPlayServiceBindingImpl extends BottomSheetPlayServiceBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        // The message text takes slot 1, the title slot 2 and the button slot 3; slot 0 is the
        // root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.messageText, 1);
        sViewsWithIds.put(ViewIds.titleText, 2);
        sViewsWithIds.put(ViewIds.playServiceButton, 3);
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    public BottomSheetPlayServiceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the root plus the three ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public BottomSheetPlayServiceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass wants the button first, so slot 3 is read before slots 2 and 1.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Requests the first binding pass. Until it runs, hasPendingBindings reports true.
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
        // No variables exist in this layout, so the id is ignored and the result is true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flag is the whole pass; no view values depend on data.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Nothing to bind
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
