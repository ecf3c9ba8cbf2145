/*
 * Holds the views of a pending-confirmations loading placeholder: a RelativeLayout root around a
 * ShimmerLayout and placeholder views, with no data to show. The constructor maps eight slots,
 * keeps the root in mboundView0, clears its tag and calls invalidateAll. executeBindings then only
 * clears the dirty flag, so the views keep the state the layout gives them.
 */
package com.app.speedwallet.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.di.ViewIds;

public class ItemPendingConfirmationsSkeletonBindingImpl extends ItemPendingConfirmationsSkeletonBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.shimmerLayout, 1);
        sViewsWithIds.put(ViewIds.llLayout, 2);
        sViewsWithIds.put(ViewIds.iconImage, 3);
        sViewsWithIds.put(ViewIds.placeholderLine, 4);
        sViewsWithIds.put(ViewIds.detailText, 5);
        sViewsWithIds.put(ViewIds.headerText, 6);
        sViewsWithIds.put(ViewIds.infoText, 7);
    }
    /**
     * The root, slot 0, is kept here because the base constructor takes no parameter for it.
     */
    public final android.widget.RelativeLayout mboundView0;

    public ItemPendingConfirmationsSkeletonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Eight slots: the root plus the seven ids listed above, numbered 1 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ItemPendingConfirmationsSkeletonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Base parameters are filled out of slot order; for example iconImage at slot 3 goes first
        // and shimmerLayout at slot 1 goes second.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (com.app.speedwallet.widget.shimmerlayout.ShimmerLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[5]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single flag bit; hasPendingBindings stays true until executeBindings clears
                // it.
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
