/*
 * Binds the transactions screen layout, which has no data variables of its own. The view tree is
 * mapped once into an 18-slot array and the fields are filled from it. After that, the only
 * runtime work is forwarding invalidation, lifecycle and execution to three included skeleton-row
 * bindings. The parent's single dirty bit, 0x1, is set by invalidateAll and cleared by
 * executeBindings, which then runs each include's pending bindings. hasPendingBindings reports
 * true while that bit, or any include's flags, are still set.
 */
package com.app.speedwallet.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.di.LayoutIds;
import app.di.ViewIds;

public class FragmentTransactionsBindingImpl extends FragmentTransactionsBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Describes the includes for the full 18-slot binding array; only the view in slot 1 has
        // includes.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(18);
        // Slot 1 (listContainer) holds three includes of the same skeleton layout, placed in slots
        // 2, 3 and 4 in that order. The three arrays are parallel: each position pairs a tag name,
        // a slot and a layout id.
        sIncludes.setIncludes(1, 
            new String[] {"item_balance_transactions_skeleton", "item_balance_transactions_skeleton", "item_balance_transactions_skeleton"},
            new int[] {2, 3, 4},
            new int[] {LayoutIds.item_balance_transactions_skeleton, LayoutIds.item_balance_transactions_skeleton, LayoutIds.item_balance_transactions_skeleton});
        // Maps view ids to slots 5 to 17 for views found by id rather than by binding tag. Slot 0
        // is the root ConstraintLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ViewIds.toolbar, 5);
        sViewsWithIds.put(ViewIds.titleText, 6);
        sViewsWithIds.put(ViewIds.filterIcon, 7);
        sViewsWithIds.put(ViewIds.divider, 8);
        sViewsWithIds.put(ViewIds.loadingContainer, 9);
        sViewsWithIds.put(ViewIds.filterChips, 10);
        sViewsWithIds.put(ViewIds.allChip, 11);
        sViewsWithIds.put(ViewIds.outgoingChip, 12);
        sViewsWithIds.put(ViewIds.incomingChip, 13);
        sViewsWithIds.put(ViewIds.subtitleText, 14);
        sViewsWithIds.put(ViewIds.refreshLayout, 15);
        sViewsWithIds.put(ViewIds.emptyView, 16);
        sViewsWithIds.put(ViewIds.transactionsList, 17);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Each include binding is kept in a field so that invalidation, lifecycle and execution can be
     * forwarded to it explicitly.
     */
    @NonNull
    public final com.app.speedwallet.databinding.ItemBalanceTransactionsSkeletonBinding mboundView2;
    @NonNull
    public final com.app.speedwallet.databinding.ItemBalanceTransactionsSkeletonBinding mboundView3;
    @NonNull
    public final com.app.speedwallet.databinding.ItemBalanceTransactionsSkeletonBinding mboundView4;

    /**
     * mapBindings walks the inflated tree once and returns the array the second constructor casts
     * from. The count 18 must cover the highest slot used, 17.
     */
    public FragmentTransactionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    public FragmentTransactionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because nothing observable is tracked. The arguments are
        // positional and must follow the parent constructor's parameter order; for example
        // bindings[16] goes first and becomes the CustomEmptyView.
        super(bindingComponent, root, 0
            , (com.app.speedwallet.widget.custom.CustomEmptyView) bindings[16]
            , (com.google.android.material.chip.ChipGroup) bindings[10]
            , (android.view.View) bindings[8]
            , (com.google.android.material.chip.Chip) bindings[11]
            , (com.google.android.material.chip.Chip) bindings[13]
            , (com.google.android.material.chip.Chip) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[15]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            );
        // Clears the binding tags that the layout put on these views for mapping.
        this.listContainer.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.app.speedwallet.databinding.ItemBalanceTransactionsSkeletonBinding) bindings[2];
        // Registers the included binding as contained by this one; slots 3 and 4 get the same
        // treatment below.
        setContainedBinding(this.mboundView2);
        this.mboundView3 = (com.app.speedwallet.databinding.ItemBalanceTransactionsSkeletonBinding) bindings[3];
        setContainedBinding(this.mboundView3);
        this.mboundView4 = (com.app.speedwallet.databinding.ItemBalanceTransactionsSkeletonBinding) bindings[4];
        setContainedBinding(this.mboundView4);
        // Tags the root with this binding so the binding can later be looked up from the view.
        setRootTag(root);
        // Runs after the field initializer has set mDirtyFlags to all ones. It narrows the flags
        // to 0x1, invalidates the three includes and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag is written under the same lock that executeBindings and hasPendingBindings use
        // to read it.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // The includes are invalidated outside the lock, since each keeps its own dirty flags.
        mboundView2.invalidateAll();
        mboundView3.invalidateAll();
        mboundView4.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true if this binding's bit is set, otherwise checks the includes in slot order
        // and stops at the first one that is pending.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView2.hasPendingBindings()) {
            return true;
        }
        if (mboundView3.hasPendingBindings()) {
            return true;
        }
        if (mboundView4.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // This binding keeps no variables: any id is accepted, nothing is stored and true is
        // returned.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same owner on to each include.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView2.setLifecycleOwner(lifecycleOwner);
        mboundView3.setLifecycleOwner(lifecycleOwner);
        mboundView4.setLifecycleOwner(lifecycleOwner);
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable local fields are registered, so no change notification can mark this
        // binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clears the bit first. With no bound expressions here, the only work is running each
            // include's pending bindings in slot order.
            mDirtyFlags = 0L;
        }
        executeBindingsOn(mboundView2);
        executeBindingsOn(mboundView3);
        executeBindingsOn(mboundView4);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
