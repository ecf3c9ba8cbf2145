/*
 * Concrete binding for the pending-confirmations layout, which embeds a skeleton layout as a child
 * binding. mapBindings fills a ten-entry array: slot 0 is the root, slot 1 the LinearLayout
 * hosting the include, slot 2 the included binding, and slots 3 to 9 the id-mapped views.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each reach mboundView01
 * as well as this binding. The activity and view model setters only store their references.
 */
package com.app.speedwallet.databinding;

import android.view.View;

import com.app.speedwallet.screens.main.wallet.pendingconfirmations.PendingConfirmationsActivity;
import com.app.speedwallet.screens.main.wallet.pendingconfirmations.PendingConfirmationsViewModel;

import app.di.LayoutIds;
import app.di.ViewIds;

public class ActivityPendingConfirmationsBindingImpl extends ActivityPendingConfirmationsBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ten entries match the array size given to mapBindings. The entry at index 1 says the
        // view in slot 1 contains one include, whose binding goes into slot 2 and is built from
        // the skeleton layout id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(1, 
            new String[] {"item_pending_confirmations_skeleton"},
            new int[] {2},
            new int[] {LayoutIds.item_pending_confirmations_skeleton});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ViewIds.toolbar_pending_confirmations, 3);
        sViewsWithIds.put(ViewIds.toolbar_title_pending_confirmations, 4);
        sViewsWithIds.put(ViewIds.divider, 5);
        sViewsWithIds.put(ViewIds.swipe_refresh_layout, 6);
        sViewsWithIds.put(ViewIds.layout_header, 7);
        sViewsWithIds.put(ViewIds.empty_view, 8);
        sViewsWithIds.put(ViewIds.recycler_view, 9);
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    public final com.app.speedwallet.databinding.ItemPendingConfirmationsSkeletonBinding mboundView01;

    public ActivityPendingConfirmationsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public ActivityPendingConfirmationsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.app.speedwallet.widget.custom.CustomEmptyView) bindings[8]
            , (android.view.View) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        // Clears the tag mapBindings used to locate the include host; the view itself stays
        // reachable as layoutSkeleton.
        this.layoutSkeleton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.app.speedwallet.databinding.ItemPendingConfirmationsSkeletonBinding) bindings[2];
        // Makes this binding the child's container, so a rebind the child requests is routed
        // through this binding.
        setContainedBinding(this.mboundView01);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the only flag this class sets, replacing the all-ones starting value;
                // any non-zero value means pending.
                mDirtyFlags = 0x4L;
        }
        // Cascades so the skeleton's own bindings are redone on the same rebind.
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Child work also counts, so this returns true even when only the skeleton is dirty.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 5 takes the activity and id 18 the view model; each cast throws ClassCastException on
        // the wrong type, and any other id returns false.
        if (5 == variableId) {
            setActivity((PendingConfirmationsActivity) variable);
        }
        else if (18 == variableId) {
            setViewModel((PendingConfirmationsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(PendingConfirmationsActivity Activity) {
        this.mActivity = Activity;
    }
    @Override
    public void setViewModel(PendingConfirmationsViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included skeleton observes the same lifecycle owner as this binding.
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Nothing is written to this binding's own views; only the child's pending bindings run.
        executeBindingsOn(mboundView01);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
