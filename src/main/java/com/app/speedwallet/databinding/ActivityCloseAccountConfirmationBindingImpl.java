/*
 * Binds the close-account confirmation screen, tying the check box confirmCheckBox two ways to the
 * view model's loading MutableLiveData<Boolean> while the other nine id'd views are plain
 * references. setViewModel sets dirty bit 0x4, a change to loading arrives through slot 0 and sets
 * 0x1, and invalidateAll sets 0x8. executeBindings clears the bits, re-reads loading when any of
 * the three is set, and attaches the checked-state listener only on the 0x8 pass. Ticking the box
 * writes its state back into loading through confirmCheckedListener.
 */
package com.app.speedwallet.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.di.ViewIds;

public class ActivityCloseAccountConfirmationBindingImpl extends ActivityCloseAccountConfirmationBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Covers slots 2 to 10. Slot 0 is the root and slot 1 is the tagged check box, giving 11
     * slots.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.closeAccountConfirmationToolbar, 2);
        sViewsWithIds.put(ViewIds.closeAccountConfirmationFooterText, 3);
        sViewsWithIds.put(ViewIds.closeAccountConfirmationDivider, 4);
        sViewsWithIds.put(ViewIds.closeAccountConfirmationScrollView, 5);
        sViewsWithIds.put(ViewIds.closeAccountConfirmationWarningIcon, 6);
        sViewsWithIds.put(ViewIds.closeAccountConfirmationMessageText, 7);
        sViewsWithIds.put(ViewIds.closeAccountConfirmationTitleText, 8);
        sViewsWithIds.put(ViewIds.closeAccountConfirmationSpace, 9);
        sViewsWithIds.put(ViewIds.closeAccountConfirmationCloseButton, 10);
    }

    public final ConstraintLayout rootLayout;

    public ActivityCloseAccountConfirmationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 11 must exceed the highest slot in use, 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public ActivityCloseAccountConfirmationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, slot 0, for loading. The check box comes from bindings[1].
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatButton) bindings[10]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[1]
            , (android.view.View) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (android.widget.Space) bindings[9]
            , (android.widget.ScrollView) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        // Clears the lookup tag mapBindings used to find the check box.
        this.confirmCheckBox.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, discarding the all-ones initial value. 0x8 lies in the
                // 0xd mask, so the first pass both sets the box and attaches the listener.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit waits for executeBindings.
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
        // 6 is the same id setViewModel notifies with; unknown ids return false.
        if (5 == variableId) {
            setActivity((com.app.speedwallet.screens.main.settings.advancesettings.closeaccount.confirmation.CloseAccountConfirmationActivity) variable);
        }
        else if (6 == variableId) {
            setViewModel((com.app.speedwallet.screens.main.settings.advancesettings.closeaccount.confirmation.CloseAccountConfirmationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(com.app.speedwallet.screens.main.settings.advancesettings.closeaccount.confirmation.CloseAccountConfirmationActivity Activity) {
        // Only stores the value; executeBindings never reads mActivity, so no bit is set.
        this.mActivity = Activity;
    }
    @Override
    public void setViewModel(com.app.speedwallet.screens.main.settings.advancesettings.closeaccount.confirmation.CloseAccountConfirmationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 makes the next pass fetch loading again from the new view model and
            // re-register it in slot 0.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered slot; other slots return false.
        switch (localFieldId) {
            case 0 :
                return onConfirmedChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onConfirmedChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> Loading, int fieldId) {
        // Only a whole-value change (fieldId 0) marks bit 0x1 and asks for a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the bits under the lock, so later changes are kept for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean loadingGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> loading = null;
        java.lang.Boolean loadingGetValueJavaLangObjectNull = null;
        com.app.speedwallet.screens.main.settings.advancesettings.closeaccount.confirmation.CloseAccountConfirmationViewModel viewModel = mViewModel;

        // 0xd is 0x1 | 0x4 | 0x8. For example, bits 0x1 after the box is ticked re-read the value,
        // while the 0x8 listener branch stays skipped.
        if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.loading
                    loading = viewModel.getLoading();
                }
                // Points slot 0 at the LiveData found this pass; null is passed when there is no
                // view model.
                updateLiveDataRegistration(0, loading);


                // safeUnbox then turns a null LiveData or a null value into false, so the box
                // shows unchecked in those cases.
                if (loading != null) {
                    // read viewModel.loading.getValue()
                    loadingGetValueJavaLangObjectNull = loading.getValue();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading.getValue())
                loadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(loadingGetValueJavaLangObjectNull);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The value written here is the one the listener just stored. When the box already has
            // that state, setting it again changes nothing visible.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.confirmCheckBox, loadingGetValue);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Attached once on the invalidateAll pass. Passing null as the plain listener means
            // only the inverse listener reacts to taps.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.confirmCheckBox, (android.widget.CompoundButton.OnCheckedChangeListener)null, (androidx.databinding.InverseBindingListener)confirmCheckedListener);
        }
    }
    // inverse binding implementations
    public androidx.databinding.InverseBindingListener confirmCheckedListener = new androidx.databinding.InverseBindingListener() {
        // Reads the box's checked state and stores it boxed into loading. That store returns
        // through slot 0 as bit 0x1.
        @Override
        public void onChange() {
            // Inverse of viewModel.loading.getValue()
            //         is viewModel.loading.setValue((java.lang.Boolean) callbackArg_0)
            boolean callbackArg_0 = confirmCheckBox.isChecked();
            // viewModel
            com.app.speedwallet.screens.main.settings.advancesettings.closeaccount.confirmation.CloseAccountConfirmationViewModel viewModel = mViewModel;
            // viewModel.loading != null
            boolean viewModelLoadingJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.loading
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> loading = null;

            // With no view model or no LiveData the tap's state is not stored, and the box keeps
            // whatever the user set.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                loading = viewModel.getLoading();
                viewModelLoadingJavaLangObjectNull = (loading) != (null);
                if (viewModelLoadingJavaLangObjectNull) {

                    loading.setValue(((java.lang.Boolean) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.loading
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): invalidateAll
    flag mapping end*/
}
