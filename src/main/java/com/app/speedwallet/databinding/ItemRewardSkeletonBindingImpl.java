/*
 * Maps the reward-screen loading placeholder into sixteen slots and passes them to the base
 * constructor; no data is bound. Slot 0 is the ConstraintLayout root, and slots 1 to 15 come from
 * the id table below. After mapping, the root's tag is cleared and invalidateAll raises the single
 * dirty bit, which executeBindings only clears.
 */
package com.app.speedwallet.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.di.ViewIds;

public class ItemRewardSkeletonBindingImpl extends ItemRewardSkeletonBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot numbers follow this table, not the view names: view7 is slot 6 while view1 is slot 8.
     * The constructor must read the matching slot for each parameter.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.starIcon, 1);
        sViewsWithIds.put(ViewIds.guidelineStart, 2);
        sViewsWithIds.put(ViewIds.guidelineEnd, 3);
        sViewsWithIds.put(ViewIds.image3, 4);
        sViewsWithIds.put(ViewIds.shimmer1, 5);
        sViewsWithIds.put(ViewIds.view7, 6);
        sViewsWithIds.put(ViewIds.view6, 7);
        sViewsWithIds.put(ViewIds.view1, 8);
        sViewsWithIds.put(ViewIds.image1, 9);
        sViewsWithIds.put(ViewIds.view2, 10);
        sViewsWithIds.put(ViewIds.shimmer2, 11);
        sViewsWithIds.put(ViewIds.image2, 12);
        sViewsWithIds.put(ViewIds.view5, 13);
        sViewsWithIds.put(ViewIds.view3, 14);
        sViewsWithIds.put(ViewIds.view4, 15);
    }

    public ItemRewardSkeletonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Sixteen slots: the root at 0 plus the fifteen ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    public ItemRewardSkeletonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example: guidelineEnd is the first parameter and reads slot 3, the slot
        // ViewIds.guidelineEnd maps to. Changing the table without changing these indexes would
        // hand views to the wrong fields or fail a cast.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.app.speedwallet.widget.shimmerlayout.ShimmerLayout) bindings[5]
            , (com.app.speedwallet.widget.shimmerlayout.ShimmerLayout) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.view.View) bindings[8]
            , (com.google.android.material.tabs.TabLayout) bindings[10]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[6]
            );
        // layoutLoadingDefault is the root at slot 0.
        this.layoutLoadingDefault.setTag(null);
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
        // Every id is reported as set, though nothing is stored.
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
            // Only resets the flag, since no view takes a bound value.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
