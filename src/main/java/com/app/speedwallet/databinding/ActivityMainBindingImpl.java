/*
 * Binds the main screen's layout. The static table gives the fragment container and the bottom
 * navigation their slots in the bindings array, and the constructor passes those views to the
 * superclass and clears the root's tag. The dirty-flag methods only track whether a rebind is
 * pending. The view model and activity are stored when set, but no binding expression reads them,
 * so executeBindings only clears the flags.
 */
package com.app.speedwallet.databinding;

import android.view.View;

import app.di.ViewIds;

public class ActivityMainBindingImpl extends ActivityMainBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is not in this table; the constructor reads the root LinearLayout from
        // bindings[0].
        sViewsWithIds.put(ViewIds.mainFragmentContainer, 1);
        sViewsWithIds.put(ViewIds.mainBottomNavigation, 2);
    }
    /**
     * -1 sets every bit, so hasPendingBindings reports true until a rebind clears the flags.
     */
    public long mDirtyFlags = -1L;
    public final android.widget.LinearLayout linearLayout;
    public ActivityMainBindingImpl(
            androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Three slots: 0 is the root, 1 the fragment container and 2 the bottom navigation.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means this layout observes no LiveData or observable, which is
        // why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[2]
            , (androidx.fragment.app.FragmentContainerView) bindings[1]
            );
        this.linearLayout = (android.widget.LinearLayout) bindings[0];
        this.linearLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the only bit this binding ever sets. Any non-zero value keeps
                // hasPendingBindings true until executeBindings resets it to 0.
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
        boolean variableSet = true;
        // An id other than 14 or 5 returns false, which tells the caller the variable is not part
        // of this layout.
        if (14 == variableId) {
            setViewModel((com.app.speedwallet.screens.main.MainViewModel) variable);
        }
        else if (5 == variableId) {
            setActivity((com.app.speedwallet.screens.main.MainActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(com.app.speedwallet.screens.main.MainViewModel ViewModel) {
        // Only stores the reference; no dirty bit or rebind follows, since nothing in
        // executeBindings reads it.
        this.mViewModel = ViewModel;
    }
    @Override
    public void setActivity(com.app.speedwallet.screens.main.MainActivity Activity) {
        this.mActivity = Activity;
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
    }
}
