/*
 * Maps the receive-WeldaRix layout into typed view references and holds an activity and a view
 * model, but binds no values: it has no includes, observes nothing, and executeBindings only
 * clears its dirty bits. The constructor fills a 19-slot array from the id table, passes the views
 * to the superclass, tags the root and invalidates once.
 */
package com.app.speedwallet.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.speedwallet.screens.main.receivelnurl.ReceiveWeldaRixActivity;
import com.app.speedwallet.screens.main.receivelnurl.ReceiveWeldaRixViewModel;
import com.app.speedwallet.widget.custom.CustomAndroidXEditText;

import app.di.ViewIds;

public class ActivityReceiveWeldaRixBindingImpl extends ActivityReceiveWeldaRixBinding  {

    /**
     * Null because nothing is included, so mapBindings creates no nested bindings.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 18 come from ids; slot 0 is the root and is not listed.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.toolbarWeldaRix, 1);
        sViewsWithIds.put(ViewIds.txtToolbarTitleWeldaRix, 2);
        sViewsWithIds.put(ViewIds.divider, 3);
        sViewsWithIds.put(ViewIds.scrollWeldaRix, 4);
        sViewsWithIds.put(ViewIds.txtInfo, 5);
        sViewsWithIds.put(ViewIds.editText, 6);
        sViewsWithIds.put(ViewIds.ivWeldaRixInfo, 7);
        sViewsWithIds.put(ViewIds.txtWeldaRix, 8);
        sViewsWithIds.put(ViewIds.txtWeldaRixTitle, 9);
        sViewsWithIds.put(ViewIds.txtWeldaRixValue, 10);
        sViewsWithIds.put(ViewIds.txtLabel, 11);
        sViewsWithIds.put(ViewIds.constraintWeldaRixContent, 12);
        sViewsWithIds.put(ViewIds.txtEditWarning1, 13);
        sViewsWithIds.put(ViewIds.txtEditWarning2, 14);
        sViewsWithIds.put(ViewIds.viewWeldaRix, 15);
        sViewsWithIds.put(ViewIds.txtExpiryMessage, 16);
        sViewsWithIds.put(ViewIds.txtExpiryMessageHeading, 17);
        sViewsWithIds.put(ViewIds.buttonContinue, 18);
    }
    // views
    public final ConstraintLayout mboundView0;

    public ActivityReceiveWeldaRixBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The size 19 covers slot 0 plus the 18 id slots; a smaller count leaves no room for
        // buttonContinue at index 18.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    public ActivityReceiveWeldaRixBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means nothing is observed, which is why onFieldChange always returns
        // false. The casts are positional and must follow the superclass constructor's parameter
        // order.
        super(bindingComponent, root, 0
            , (AppCompatButton) bindings[18]
            , (ConstraintLayout) bindings[12]
            , (View) bindings[3]
            , (CustomAndroidXEditText) bindings[6]
            , (AppCompatImageView) bindings[7]
            , (ScrollView) bindings[4]
            , (Toolbar) bindings[1]
            , (AppCompatTextView) bindings[11]
            , (AppCompatTextView) bindings[17]
            , (AppCompatTextView) bindings[16]
            , (AppCompatTextView) bindings[14]
            , (AppCompatTextView) bindings[13]
            , (AppCompatTextView) bindings[9]
            , (AppCompatTextView) bindings[10]
            , (AppCompatTextView) bindings[8]
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[2]
            , (View) bindings[15]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the root's tag once mapBindings has used it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets one bit so hasPendingBindings reports work and the scheduled pass runs,
                // although that pass only clears the bits.
                mDirtyFlags = 0x4L;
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
        // Id 21 goes to setViewModel and 5 to setActivity; other ids return false and leave state
        // unchanged.
        boolean variableSet = true;
        if (21 == variableId) {
            setViewModel((ReceiveWeldaRixViewModel) variable);
        }
        else if (5 == variableId) {
            setActivity((ReceiveWeldaRixActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * These setters only store the reference; nothing is marked dirty or rebound.
     */
    @Override
    public void setActivity(ReceiveWeldaRixActivity activity) {
        this.mActivity = activity;
    }
    @Override
    public void setViewModel(ReceiveWeldaRixViewModel viewModel) {
        this.mViewModel = viewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no local fields, no registered object can report a change.
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing is the whole pass: no view is written and there is no nested binding to run.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
