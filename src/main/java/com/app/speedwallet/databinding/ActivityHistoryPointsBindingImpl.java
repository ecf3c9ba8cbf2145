/*
 * Binds the points-history layout, which has no expressions of its own; the class wires views and
 * three included skeleton-row bindings. The constructor maps eleven slots and adopts the three
 * child bindings. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings all
 * forward to those children, so the children are refreshed together with this binding.
 */
package com.app.speedwallet.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.app.speedwallet.widget.custom.CustomEmptyView;

import app.di.LayoutIds;
import app.di.ViewIds;

public class ActivityHistoryPointsBindingImpl extends ActivityHistoryPointsBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Eleven slots: the root, the skeleton container, three include slots and six id-mapped
        // views.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // The includes sit under the view in slot 1 (layoutSkeleton). The same skeleton layout is
        // included three times, into slots 2, 3 and 4, and each copy gets its own binding.
        sIncludes.setIncludes(1
            , new String[] {"item_balance_transactions_skeleton", "item_balance_transactions_skeleton", "item_balance_transactions_skeleton"}
            , new int[] {2, 3, 4}
            , new int[] {LayoutIds.itemBalanceTransactionsSkeleton, LayoutIds.itemBalanceTransactionsSkeleton, LayoutIds.itemBalanceTransactionsSkeleton});
        // Slots 5 to 10 hold the views found by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.historyPointsToolbar, 5);
        sViewsWithIds.put(ViewIds.historyPointsTitleText, 6);
        sViewsWithIds.put(ViewIds.historyPointsDivider, 7);
        sViewsWithIds.put(ViewIds.historyPointsSwipeRefresh, 8);
        sViewsWithIds.put(ViewIds.historyPointsEmptyView, 9);
        sViewsWithIds.put(ViewIds.historyPointsRecyclerView, 10);
    }
    public final ConstraintLayout rootLayout;
    public final ItemBalanceTransactionsSkeletonBinding mboundView1;
    public final ItemBalanceTransactionsSkeletonBinding mboundView2;
    public final ItemBalanceTransactionsSkeletonBinding mboundView3;
    public long mDirtyFlags = -1L;

    public ActivityHistoryPointsBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    public ActivityHistoryPointsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A localFieldCount of 0 means nothing observable is watched, so onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (CustomEmptyView) bindings[9]
            , (View) bindings[7]
            , (LinearLayout) bindings[1]
            , (RecyclerView) bindings[10]
            , (SwipeRefreshLayout) bindings[8]
            , (Toolbar) bindings[5]
            , (AppCompatTextView) bindings[6]
            );
        this.layoutSkeleton.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // setContainedBinding registers each include as a child of this binding. Slot 2 becomes
        // mboundView1, so each field number is one below its slot number.
        this.mboundView1 = (ItemBalanceTransactionsSkeletonBinding) bindings[2];
        setContainedBinding(this.mboundView1);
        this.mboundView2 = (ItemBalanceTransactionsSkeletonBinding) bindings[3];
        setContainedBinding(this.mboundView2);
        this.mboundView3 = (ItemBalanceTransactionsSkeletonBinding) bindings[4];
        setContainedBinding(this.mboundView3);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // The children are invalidated too, so a full refresh also reaches the skeleton rows.
        mboundView1.invalidateAll();
        mboundView2.invalidateAll();
        mboundView3.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any child counts as pending for the whole screen.
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        if (mboundView2.hasPendingBindings()) {
            return true;
        }
        if (mboundView3.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // No variables exist: every id is reported as accepted and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Passes the owner down so the included bindings observe LiveData with the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView1.setLifecycleOwner(lifecycleOwner);
        mboundView2.setLifecycleOwner(lifecycleOwner);
        mboundView3.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Bit 0x1 is only ever the full-invalidation bit, so clearing it is all this level
            // must do before running the children.
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs each child's pending bindings inside this pass, in the order
        // mboundView1, 2, 3.
        executeBindingsOn(mboundView1);
        executeBindingsOn(mboundView2);
        executeBindingsOn(mboundView3);
    }
}
