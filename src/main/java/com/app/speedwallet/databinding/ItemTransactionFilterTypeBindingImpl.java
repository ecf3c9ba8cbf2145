/*
 * Binds a transaction-filter row both ways: the row's TransactionFilterTypeData fills the name
 * text and the check box, and toggling the check box writes back into the data. setData stores the
 * model and raises bit 0x1, while invalidateAll raises 0x2. executeBindings copies the name and
 * check state whenever either bit is set, but attaches the write-back listener only on 0x2. The
 * listener is therefore registered at construction and on later invalidateAll calls, not on every
 * setData. Every access to mDirtyFlags is synchronized on the binding.
 */
package com.app.speedwallet.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public class ItemTransactionFilterTypeBindingImpl extends ItemTransactionFilterTypeBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        // No slot is filled from this table; all three come from the layout, and the constructor
        // clears the tag on each.
        sViewsWithIds = null;
    }

    public ItemTransactionFilterTypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ItemTransactionFilterTypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.checkBox.setTag(null);
        this.rootLayout.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the one that also attaches the check box listener in executeBindings.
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

        // Only id 10 sets data; any other id returns false.
        if (10 == variableId) {
            setData((com.app.speedwallet.model.response.speed.transactionfilter.TransactionFilterTypeData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(com.app.speedwallet.model.response.speed.transactionfilter.TransactionFilterTypeData Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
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
            dirtyFlags = mDirtyFlags;
            // Taking and zeroing the flags under the lock lets a setData during this pass raise a
            // new bit for the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String dataName = null;
        boolean dataIsCheck = false;
        com.app.speedwallet.model.response.speed.transactionfilter.TransactionFilterTypeData data = mData;

        if ((dirtyFlags & 0x3L) != 0) {

                // With null data the name is set to null and the box is unchecked, because
                // dataIsCheck keeps its false default.
                if (data != null) {
                    // read data.isCheck()
                    dataIsCheck = data.isCheck();
                    // read data.name
                    dataName = data.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBox, dataIsCheck);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, dataName);
        }
        // Example: after the first pass, setData leaves the flags at 0x1. 0x1 & 0x3 refreshes the
        // views, but 0x1 & 0x2 is zero, so the listener is not attached again.
        if ((dirtyFlags & 0x2L) != 0) {

            // No plain change listener is passed; the adapter calls checkedListener.onChange when
            // the box is toggled.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkBox, null, checkedListener);
        }
    }
    // Writes the check box state back into data.check
    public androidx.databinding.InverseBindingListener checkedListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            boolean callbackArg_0 = checkBox.isChecked();
            com.app.speedwallet.model.response.speed.transactionfilter.TransactionFilterTypeData data = mData;

            // A toggle before setData has nowhere to write and is dropped; with mData null,
            // checking the box changes only the view.
            if (data != null) {
                data.setCheck(callbackArg_0);
            }
        }
    };
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
