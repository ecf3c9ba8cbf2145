/*
 * Binds the register-wallet-account bottom sheet by reading four views and the root from the array
 * that mapBindings fills. The views are passed to the superclass in its parameter order. There are
 * no variables or observed fields, so a rebind only resets the dirty flag, which invalidateAll
 * sets to 0x1 at the end of construction.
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

public class BottomSheetRegisterWalletAccountBindingImpl extends BottomSheetRegisterWalletAccountBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        // The icon takes slot 1, the label slot 2, the second button slot 3 and the first button
        // slot 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.registerIcon, 1);
        sViewsWithIds.put(ViewIds.registerLabel, 2);
        sViewsWithIds.put(ViewIds.registerSecondButton, 3);
        sViewsWithIds.put(ViewIds.registerFirstButton, 4);
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    public BottomSheetRegisterWalletAccountBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 5: slots 1 to 4 from the map, plus slot 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public BottomSheetRegisterWalletAccountBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The first button comes from slot 4 and the second from slot 3. The superclass stores
        // them as btnCreate and btnSignOut.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Records this binding on the root view after the root's own tag has been cleared.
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
        // Accepts every id without storing anything, since no variables are declared.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Locked so that the reset does not race with invalidateAll writing the same flag.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Nothing to bind
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
