/*
 * Binds the planned-maintenance bottom sheet and is the only binding here with a variable: a click
 * listener that is shared by the button in slot 2 and the image in slot 1. setVariable or
 * setClickListener stores the listener, sets dirty bit 0x1 and requests a rebind. executeBindings
 * then wraps the listener in a reused OnClickListenerWrapper and sets it on both views.
 * invalidateAll sets bit 0x2 instead, which forces the same pass even when no listener has been
 * set. The other sixteen views are only looked up by id and passed to the superclass.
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

public class BottomSheetPlannedMaintenanceBindingImpl extends BottomSheetPlannedMaintenanceBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots here start at 3 because slots 1 and 2 belong to the image and button that receive
        // the click listener; those views are not in this id map. Slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.maintenanceFirstGuideline, 3);
        sViewsWithIds.put(ViewIds.maintenanceSecondGuideline, 4);
        sViewsWithIds.put(ViewIds.maintenanceAnimation, 5);
        sViewsWithIds.put(ViewIds.maintenanceFirstText, 6);
        sViewsWithIds.put(ViewIds.maintenanceSecondText, 7);
        sViewsWithIds.put(ViewIds.maintenanceThirdText, 8);
        sViewsWithIds.put(ViewIds.maintenanceFirstRow, 9);
        sViewsWithIds.put(ViewIds.maintenanceFourthText, 10);
        sViewsWithIds.put(ViewIds.maintenanceFifthText, 11);
        sViewsWithIds.put(ViewIds.maintenanceSixthText, 12);
        sViewsWithIds.put(ViewIds.maintenanceSecondRow, 13);
        sViewsWithIds.put(ViewIds.maintenanceSeventhText, 14);
        sViewsWithIds.put(ViewIds.maintenanceEighthText, 15);
        sViewsWithIds.put(ViewIds.maintenanceNinthText, 16);
        sViewsWithIds.put(ViewIds.maintenanceGroup, 17);
        sViewsWithIds.put(ViewIds.maintenanceTenthText, 18);
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout;
    // listeners
    public OnClickListenerWrapper clickWrapper;

    public BottomSheetPlannedMaintenanceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the largest slot, 18, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    public BottomSheetPlannedMaintenanceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The button from slot 2 and the image from slot 1 come first and third among the views,
        // before the Group from 17 and the guidelines from 4 and 3. The texts follow, as the
        // superclass parameters require. For example, the second guideline id maps to slot 4, and
        // that slot is passed before slot 3.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (androidx.constraintlayout.widget.Group) bindings[17]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[13]
            , (com.airbnb.lottie.LottieAnimationView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            );
        // The button and image are cleared of their tag, just as the root is, because this class
        // writes listeners to them in executeBindings.
        this.buttonTitle.setTag(null);
        this.ivClose.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Uses bit 0x2, the flag that is not tied to a variable, so that the pass below
                // runs even while the click listener is still null.
                mDirtyFlags = 0x2L;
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
        boolean variableSet = false;
        // Only id 13, the click listener, is known here; for any other id the method returns
        // false. A value that is not an OnClickListener fails the cast.
        switch (variableId) {
            // variable id of clickListener
            case 13 :
                setClickListener((android.view.View.OnClickListener) variable);
                variableSet = true;
                break;
        }
        return variableSet;
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        // The field is written before the dirty bit is set, so the rebind that follows reads the
        // new listener.
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of property 13 before scheduling the rebind.
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes the flags and clears them in a single locked step. A setter that runs
            // afterwards sets a fresh bit for the next pass instead of being wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = mClickListener;
        OnClickListenerWrapper clickListenerWrapper = null;

        // The wrapper is made once and kept in clickWrapper. Later listeners only replace its
        // value, so both views keep the same wrapper object.
        if ((dirtyFlags & 0x3L) != 0 && ((clickListener) != (null))) {
            clickListenerWrapper = ((clickWrapper) == (null)) ? (clickWrapper = new OnClickListenerWrapper()) : clickWrapper;
            clickListenerWrapper = clickListenerWrapper.setValue(clickListener);
        }
        // With a mask of 0x3, either a new listener (0x1) or an invalidation (0x2) triggers this
        // step. For example, right after construction the flags are 0x2 and the listener is null,
        // so both views get a null listener. After setClickListener(l) the flags are 0x1, and both
        // views get the wrapper holding l.
        if ((dirtyFlags & 0x3L) != 0) {
            this.buttonTitle.setOnClickListener(clickListenerWrapper);
            this.ivClose.setOnClickListener(clickListenerWrapper);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): null
    flag mapping end*/
    public static class OnClickListenerWrapper implements android.view.View.OnClickListener {
        public android.view.View.OnClickListener value;

        public OnClickListenerWrapper setValue(android.view.View.OnClickListener value) {
            this.value = value;
            // Returns null for a null listener, so a view is never given a wrapper that has
            // nothing to call.
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0);
        }
    }
}
