/*
 * Binds the redeem-failed screen's inflated views to typed fields and holds the screen's activity
 * variable, but it observes no data, so binding only clears a dirty flag. The delegating
 * constructor first has mapBindings gather the root and eleven views listed by id into a 12-slot
 * array. The second constructor hands those views by position to the parent constructor, clears
 * the root tag and schedules a first bind through invalidateAll.
 */
package com.app.speedwallet.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.speedwallet.screens.main.successfailure.redeemfailed.RedeemFailedActivity;

import app.di.ViewIds;

public class ActivityRedeemFailedBindingImpl extends ActivityRedeemFailedBinding {

    /**
     * No included layouts are declared, so mapBindings has nothing extra to expand.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Each view id maps to its slot in the bindings array, and slot 0 is kept for the root.
        // The highest slot, 11, is why the array size below is 12.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.redeemFailedToolbar, 1);
        sViewsWithIds.put(ViewIds.redeemFailedToolbarTitle, 2);
        sViewsWithIds.put(ViewIds.redeemFailedScroll, 3);
        sViewsWithIds.put(ViewIds.errorImage, 4);
        sViewsWithIds.put(ViewIds.redeemFailedMessageText, 5);
        sViewsWithIds.put(ViewIds.redeemFailedTitleText, 6);
        sViewsWithIds.put(ViewIds.redeemFailedDetailsLayout, 7);
        sViewsWithIds.put(ViewIds.redeemFailedDetailsLabel, 8);
        sViewsWithIds.put(ViewIds.redeemFailedDetailsIcon, 9);
        sViewsWithIds.put(ViewIds.redeemFailedDivider, 10);
        sViewsWithIds.put(ViewIds.redeemFailedDetailsText, 11);
    }
    @NonNull
    public final ConstraintLayout mboundView0;

    public ActivityRedeemFailedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 12 must stay one more than the largest slot in sViewsWithIds, or the last view
        // would fall outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public ActivityRedeemFailedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes views by position, not by name, so this cast order must match its
        // parameter order. A local field count of 0 means no LiveData or observable is watched.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[7]
            , (AppCompatImageView) bindings[9]
            , (AppCompatImageView) bindings[4]
            , (ScrollView) bindings[3]
            , (Toolbar) bindings[1]
            , (AppCompatTextView) bindings[11]
            , (AppCompatTextView) bindings[8]
            , (AppCompatTextView) bindings[6]
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[2]
            , (View) bindings[10]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // The root's tag is cleared here, and setRootTag then marks the root for this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This sets the only flag the class uses and asks for a rebind, so hasPendingBindings
        // reports true until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit ever set. Any nonzero value would do, because
                // executeBindings never reads it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flag is read under the same lock that invalidateAll and executeBindings take.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 5 is the id of the activity variable
        if (5 == variableId) {
            setActivity((RedeemFailedActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable RedeemFailedActivity Activity) {
        // The reference is only stored. No dirty bit is set and no rebind is requested, since
        // executeBindings never reads it.
        this.mActivity = Activity;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change can mark this binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No expression reads a view or variable, so binding reduces to clearing the pending
            // flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
