/*
 * Maps a transaction-detail loading placeholder of ten views into slots and hands them to the base
 * constructor, with the ShimmerLayout root at slot 0. No data is bound: invalidateAll raises one
 * dirty bit and executeBindings only clears it.
 */
package com.app.speedwallet.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.di.ViewIds;

public class ItemTransactionDetailSkeletonBindingImpl extends ItemTransactionDetailSkeletonBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps ids to slots. The positional base fields take these out of order: valueText at slot 8
     * becomes text1 and labelText at slot 6 becomes text2.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.layout, 1);
        sViewsWithIds.put(ViewIds.iconImage, 2);
        sViewsWithIds.put(ViewIds.dividerView, 3);
        sViewsWithIds.put(ViewIds.blockView, 4);
        sViewsWithIds.put(ViewIds.infoText, 5);
        sViewsWithIds.put(ViewIds.labelText, 6);
        sViewsWithIds.put(ViewIds.labelLine, 7);
        sViewsWithIds.put(ViewIds.valueText, 8);
        sViewsWithIds.put(ViewIds.valueLine, 9);
    }

    public ItemTransactionDetailSkeletonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Ten slots: the root plus the nine ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public ItemTransactionDetailSkeletonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A slot passed under the wrong type fails the cast here; for example slots 6 and 8 must
        // hold text views to fill text2 and text1.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[2]
            , (com.app.speedwallet.widget.shimmerlayout.ShimmerLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[1]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (android.view.View) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            );
        // shimmerLayout is the root at slot 0.
        this.shimmerLayout.setTag(null);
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the bit ends the pending state that hasPendingBindings reports.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
