/*
 * Binds the receive-LN-address layout: it maps the inflated view tree into typed view references,
 * hosts one nested item_qr_skeleton binding, and stores an activity and a view model. Construction
 * calls mapBindings to fill a 28-slot array and hands the slots to the superclass constructor. It
 * then registers the nested binding and invalidates everything, so a first pass is scheduled.
 * Dirty state lives in mDirtyFlags under this object's lock. executeBindings clears it and then
 * only forwards to the nested binding, so no view here takes values from the activity or view
 * model.
 */
package com.app.speedwallet.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.app.speedwallet.screens.main.receivelnaddress.ReceiveLNAddressActivity;
import com.app.speedwallet.screens.main.receivelnaddress.ReceiveLNAddressViewModel;
import com.google.android.material.card.MaterialCardView;

import app.di.ViewIds;
import app.di.LayoutIds;

public class ActivityReceiveLnAddressBindingImpl extends ActivityReceiveLnAddressBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(28);
        // Index 1 is the parent view that holds the include; the nested ItemQrSkeletonBinding is
        // stored at index 2, which the second constructor casts and passes as the skeleton
        // binding.
        sIncludes.setIncludes(1, 
            new String[] {"item_qr_skeleton"},
            new int[] {2},
            new int[] {LayoutIds.item_qr_skeleton});
        // Maps each layout id to its slot in the bindings array, using slots 3 to 27; slots 0 and
        // 1 are not listed because mapBindings finds them by the tags the layout assigns.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.toolbar, 3);
        sViewsWithIds.put(ViewIds.txtToolbarTitle, 4);
        sViewsWithIds.put(ViewIds.divider1, 5);
        sViewsWithIds.put(ViewIds.scrollLnAddress, 6);
        sViewsWithIds.put(ViewIds.materialCard, 7);
        sViewsWithIds.put(ViewIds.linearLnAddress, 8);
        sViewsWithIds.put(ViewIds.txtAddressInfo, 9);
        sViewsWithIds.put(ViewIds.viewLnAddress, 10);
        sViewsWithIds.put(ViewIds.ivInfo1, 11);
        sViewsWithIds.put(ViewIds.txtLnAddress, 12);
        sViewsWithIds.put(ViewIds.txtLabel, 13);
        sViewsWithIds.put(ViewIds.constraintMinUtxoAmount, 14);
        sViewsWithIds.put(ViewIds.viewDots, 15);
        sViewsWithIds.put(ViewIds.constraintEditInvoice, 16);
        sViewsWithIds.put(ViewIds.ivInfo, 17);
        sViewsWithIds.put(ViewIds.txtCash, 18);
        sViewsWithIds.put(ViewIds.viewDots2, 19);
        sViewsWithIds.put(ViewIds.constraintBolt11Field2, 20);
        sViewsWithIds.put(ViewIds.imgEditCash, 21);
        sViewsWithIds.put(ViewIds.txtBolt11Field, 22);
        sViewsWithIds.put(ViewIds.viewDots1, 23);
        sViewsWithIds.put(ViewIds.constraintUniversalLightning, 24);
        sViewsWithIds.put(ViewIds.ivInfo3, 25);
        sViewsWithIds.put(ViewIds.txtUniversalLightning, 26);
        sViewsWithIds.put(ViewIds.view6, 27);
    }
    // views
    public final ConstraintLayout mboundView0;
    /**
     * The RelativeLayout at slot 1 that hosts the skeleton include; it is kept so its tag can be
     * cleared.
     */
    public final RelativeLayout mboundView1;

    /**
     * The size 28 must equal the IncludedLayouts size and exceed the largest slot index, 27, or
     * mapBindings has no room for view6.
     */
    public ActivityReceiveLnAddressBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    public ActivityReceiveLnAddressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: one observed slot, id 0, used for the nested skeleton
        // binding (see onFieldChange). Arguments are positional, so each cast must match the
        // superclass constructor's parameter order and the view's real type, or a
        // ClassCastException or a swapped reference follows.
        super(bindingComponent, root, 1
            , (ConstraintLayout) bindings[20]
            , (ConstraintLayout) bindings[16]
            , (ConstraintLayout) bindings[14]
            , (ConstraintLayout) bindings[24]
            , (View) bindings[5]
            , (AppCompatImageView) bindings[21]
            , (AppCompatImageView) bindings[17]
            , (AppCompatImageView) bindings[11]
            , (AppCompatImageView) bindings[25]
            , (ItemQrSkeletonBinding) bindings[2]
            , (LinearLayout) bindings[8]
            , (MaterialCardView) bindings[7]
            , (ScrollView) bindings[6]
            , (Toolbar) bindings[3]
            , (AppCompatTextView) bindings[22]
            , (AppCompatTextView) bindings[18]
            , (AppCompatTextView) bindings[13]
            , (AppCompatTextView) bindings[12]
            , (AppCompatTextView) bindings[9]
            , (AppCompatTextView) bindings[26]
            , (AppCompatTextView) bindings[4]
            , (View) bindings[27]
            , (View) bindings[10]
            , (View) bindings[15]
            , (View) bindings[23]
            , (View) bindings[19]
            );
        // Makes the nested binding's rebind requests go through this binding, so both execute in
        // the same pass.
        setContainedBinding(this.qrSkeleton);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clearing the tag frees it for app use once mapBindings no longer needs it to locate the
        // view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs: the single bit 0x8 replaces the all-ones start value
                // and any partial bits.
                mDirtyFlags = 0x8L;
        }
        // The nested binding keeps its own dirty state, so it must be invalidated separately.
        qrSkeleton.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Work is pending if any local bit is set or the nested binding still has work; the nested
        // check runs outside this lock.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (qrSkeleton.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Dispatches by numeric variable id: 23 goes to setViewModel and 5 to setActivity, and any
        // other id returns false and changes nothing. A wrongly typed object throws
        // ClassCastException at the cast, while null passes through.
        boolean variableSet = true;
        if (23 == variableId) {
            setViewModel((ReceiveLNAddressViewModel) variable);
        }
        else if (5 == variableId) {
            setActivity((ReceiveLNAddressActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Both setters only store the reference; no dirty bit is set, no rebind is requested, and
     * executeBindings never reads either value.
     */
    @Override
    public void setActivity(ReceiveLNAddressActivity activity) {
        this.mActivity = activity;
    }
    @Override
    public void setViewModel(ReceiveLNAddressViewModel viewModel) {
        this.mViewModel = viewModel;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The owner is passed to the nested binding too, so both observe against the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        qrSkeleton.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the nested skeleton binding; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onQrSkeletonChanged((ItemQrSkeletonBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onQrSkeletonChanged(ItemQrSkeletonBinding qrSkeleton, int fieldId) {
        // Only a field id of 0 sets bit 0x1 and returns true; other ids return false, so no rebind
        // follows.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before the work runs, so a change arriving during
            // the pass leaves fresh bits for the next one.
            mDirtyFlags = 0;
        }
        // Runs the nested binding's pending work now instead of waiting for a separate pass.
        executeBindingsOn(qrSkeleton);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
