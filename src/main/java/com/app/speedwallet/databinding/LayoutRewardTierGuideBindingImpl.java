/*
 * Builds the reward tier guide binding: nine view ids map to slots 1 to 9 of a ten-entry array
 * with the root at slot 0, and the constructor casts the slots into the parent's fields. No
 * variable is bound, and setVariable accepts any id and ignores the value. executeBindings only
 * clears the lock-guarded dirty flags that invalidateAll sets.
 */
package com.app.speedwallet.databinding;

import android.view.View;

import com.airbnb.lottie.LottieAnimationView;

import app.di.ViewIds;

public class LayoutRewardTierGuideBindingImpl extends LayoutRewardTierGuideBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Each slot number must match the index and type cast in the constructor below; a view
        // whose real class differs from its cast fails with ClassCastException during
        // construction.
        sViewsWithIds.put(ViewIds.end_guideline, 1);
        sViewsWithIds.put(ViewIds.start_guideline, 2);
        sViewsWithIds.put(ViewIds.bottom_layout, 3);
        sViewsWithIds.put(ViewIds.animationView, 4);
        sViewsWithIds.put(ViewIds.guide_line, 5);
        sViewsWithIds.put(ViewIds.title_text, 6);
        sViewsWithIds.put(ViewIds.description_text, 7);
        sViewsWithIds.put(ViewIds.content_layout, 8);
        sViewsWithIds.put(ViewIds.root_layout, 9);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports true for every id even though nothing is stored.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flags, all set until the first rebind
    public long mDirtyFlags = 0xffffffffffffffffL;

    public LayoutRewardTierGuideBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Ten slots: the nine mapped ids plus the root at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    public LayoutRewardTierGuideBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (androidx.appcompat.widget.AppCompatButton) bindings[9], (androidx.constraintlayout.widget.Guideline) bindings[2],
                (androidx.constraintlayout.widget.Guideline) bindings[1], (LottieAnimationView) bindings[4], (androidx.appcompat.widget.AppCompatImageView) bindings[3],
                (android.widget.LinearLayout) bindings[7], (androidx.constraintlayout.widget.ConstraintLayout) bindings[0],
                (androidx.recyclerview.widget.RecyclerView) bindings[8], (androidx.appcompat.widget.AppCompatTextView) bindings[6],
                (androidx.appcompat.widget.AppCompatTextView) bindings[5]);
        // Clears the root's tag, then setRootTag links this binding to the root view, and
        // invalidateAll sets flag 0x1 and schedules the first rebind.
        mainLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
