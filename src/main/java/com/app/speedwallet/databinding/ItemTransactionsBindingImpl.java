/*
 * Binds a transaction row layout: static setup maps five view ids to slots 1 to 5 of a six-entry
 * array whose slot 0 is the root, and the constructor casts those slots into the parent's view
 * fields. A dirty-flag long guarded by this object's lock records pending work. invalidateAll sets
 * that flag and requests a rebind, while executeBindings only clears it, so no view is written
 * from the bound data here.
 */
package com.app.speedwallet.databinding;

import android.view.View;

import com.app.speedwallet.model.response.speed.balancetransactions.BalanceTransactionsData;

import app.di.ViewIds;

public class ItemTransactionsBindingImpl extends ItemTransactionsBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers are the indexes the constructor reads back from the bindings array, so
        // changing one here means changing the matching cast below.
        sViewsWithIds.put(ViewIds.balance_trsIcon, 1);
        sViewsWithIds.put(ViewIds.balance_trsTime, 2);
        sViewsWithIds.put(ViewIds.balance_trsTitle, 3);
        sViewsWithIds.put(ViewIds.balance_trsValue, 4);
        sViewsWithIds.put(ViewIds.balance_trsCurrency, 5);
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
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 2 is accepted, and the cast throws ClassCastException if a value of another type
        // arrives; any other id reports false.
        if (2 == variableId) {
            setBalanceTransactions((BalanceTransactionsData) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the row data without setting a dirty bit or requesting a rebind.
     */
    public void setBalanceTransactions(BalanceTransactionsData BalanceTransactions) {
        this.balanceTransactions = BalanceTransactions;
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

    public ItemTransactionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public ItemTransactionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (androidx.constraintlayout.widget.ConstraintLayout) bindings[0],
                (androidx.appcompat.widget.AppCompatImageView) bindings[1], (androidx.appcompat.widget.AppCompatTextView) bindings[5],
                (androidx.appcompat.widget.AppCompatTextView) bindings[4], (androidx.appcompat.widget.AppCompatTextView) bindings[3],
                (androidx.appcompat.widget.AppCompatTextView) bindings[2]);
        cclTransaction.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x2 and schedules the first rebind.
        invalidateAll();
    }

}
