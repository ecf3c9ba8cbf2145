/*
 * Binds the link-verification-failed layout: it maps the views and accepts the activity as its
 * single variable. The constructor fills eight slots and marks itself dirty with bit 0x2. There
 * are no expressions, so executeBindings only clears the flags and setActivity only stores its
 * argument.
 */
package com.app.speedwallet.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import android.widget.Space;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.speedwallet.screens.authentication.linkverificationfailed.LinkVerificationFailedActivity;

import app.di.ViewIds;

public class ActivityLinkVerificationFailedBindingImpl extends ActivityLinkVerificationFailedBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The root is slot 0 and the seven id-mapped views take slots 1 to 7, eight slots in all.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.linkVerificationFailedToolbar, 1);
        sViewsWithIds.put(ViewIds.linkVerificationFailedMessageText, 2);
        sViewsWithIds.put(ViewIds.linkVerificationFailedScrollView, 3);
        sViewsWithIds.put(ViewIds.linkVerificationFailedIcon, 4);
        sViewsWithIds.put(ViewIds.linkVerificationFailedTitleText, 5);
        sViewsWithIds.put(ViewIds.linkVerificationFailedSpacer, 6);
        sViewsWithIds.put(ViewIds.linkVerificationFailedButton, 7);
    }
    public final ConstraintLayout rootLayout;
    public long mDirtyFlags = -1L;

    public ActivityLinkVerificationFailedBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    public ActivityLinkVerificationFailedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's order: slot 7 is the button, slot 4 the icon
        // and slot 6 the spacer.
        super(bindingComponent, root, 0
            , (AppCompatButton) bindings[7]
            , (AppCompatImageView) bindings[4]
            , (Space) bindings[6]
            , (ScrollView) bindings[3]
            , (Toolbar) bindings[1]
            , (AppCompatTextView) bindings[5]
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
                // Full invalidation uses bit 0x2 here. Nothing else in this class sets a bit, so
                // after construction the flags are either 0x2 or 0.
                mDirtyFlags = 0x2L;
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
        // Id 5 is the activity variable, the same id the forgot-password binding uses; every other
        // id returns false.
        if (5 == variableId) {
            setActivity((LinkVerificationFailedActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(LinkVerificationFailedActivity Activity) {
        // Only stores the activity: no dirty bit is set and no rebind is requested, since no
        // expression reads it.
        this.mActivity = Activity;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldCount is 0, so nothing observed can change.
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flags under the lock is the whole bind pass; no view is written.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
