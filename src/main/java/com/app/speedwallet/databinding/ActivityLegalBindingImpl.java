/*
 * Binds the legal layout, which has no variables and no expressions; the class only locates views
 * and keeps the base-class bookkeeping consistent. The constructor fills eleven slots, with the
 * root at 0 and ten id-mapped views at 1 to 10, then marks itself dirty. executeBindings only
 * clears that flag, so a bind pass never changes any view.
 */
package com.app.speedwallet.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.di.ViewIds;

public class ActivityLegalBindingImpl extends ActivityLegalBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The constructor's casts rely on these exact slot numbers, so changing one here means
        // changing the matching index below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.legalToolbar, 1);
        sViewsWithIds.put(ViewIds.legalFooterText, 2);
        sViewsWithIds.put(ViewIds.legalDivider, 3);
        sViewsWithIds.put(ViewIds.legalScrollView, 4);
        sViewsWithIds.put(ViewIds.legalTopLayout, 5);
        sViewsWithIds.put(ViewIds.legalLeftIcon, 6);
        sViewsWithIds.put(ViewIds.legalHeadingText, 7);
        sViewsWithIds.put(ViewIds.legalBottomLayout, 8);
        sViewsWithIds.put(ViewIds.legalRightIcon, 9);
        sViewsWithIds.put(ViewIds.legalBodyText, 10);
    }
    public final ConstraintLayout rootLayout;
    public long mDirtyFlags = -1L;

    public ActivityLegalBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    public ActivityLegalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's order, not slot order: slot 5 becomes the
        // top layout and slot 8 the bottom layout.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[5]
            , (ConstraintLayout) bindings[8]
            , (View) bindings[3]
            , (AppCompatImageView) bindings[6]
            , (AppCompatImageView) bindings[9]
            , (ScrollView) bindings[4]
            , (Toolbar) bindings[1]
            , (AppCompatTextView) bindings[7]
            , (AppCompatTextView) bindings[10]
            , (AppCompatTextView) bindings[2]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the root's lookup tag now that the root is held in rootLayout.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit in use, and only invalidateAll sets it.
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
        // No variables are declared: any id returns true and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed (localFieldCount 0), so there is never a field change to handle.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
