/*
 * Binds a pending-confirmation list row to a MainResponseCreatePayment and shows only its payment
 * date, in paymentDateText. The constructor maps the six views of the inflated layout into slots,
 * clears the tags it needs and calls invalidateAll, which raises a dirty bit and asks for a
 * rebind. setData stores the model, raises bit 0x1 and requests a rebind. executeBindings later
 * takes and clears the dirty bits under the lock, then copies the date into the text view. Every
 * access to mDirtyFlags is synchronized on the binding.
 */
package com.app.speedwallet.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.di.ViewIds;

public class ItemPendingConfirmationsBindingImpl extends ItemPendingConfirmationsBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout view ids to slots in the bindings array; slots 0 and 1 are not listed here, and
     * they are the root and paymentDateText, the two views whose tags the constructor clears.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.iconImage, 2);
        sViewsWithIds.put(ViewIds.headerText, 3);
        sViewsWithIds.put(ViewIds.detailText, 4);
        sViewsWithIds.put(ViewIds.infoText, 5);
    }

    public ItemPendingConfirmationsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The count of 6 sizes the bindings array, so it has to exceed the highest slot used
        // below, which is 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ItemPendingConfirmationsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the base constructor's parameter order, not slot order: slot 1 goes
        // fifth and slot 5 goes third. The 0 is the count of observed fields, which matches
        // onFieldChange never reacting.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        this.cclPendingConfirmations.setTag(null);
        this.paymentDateText.setTag(null);
        setRootTag(root);
        // Runs after the views are assigned, so the first pass sees bit 0x2 and writes the date
        // text even before setData has been called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the all-ones start value; 0x2 alone is enough
                // because executeBindings tests the combined mask 0x3.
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

        // Only variable id 17 is accepted; any other id leaves the binding untouched and returns
        // false, so the caller knows the value was not consumed.
        if (17 == variableId) {
            setData((com.app.speedwallet.model.response.speed.createpayment.MainResponseCreatePayment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(com.app.speedwallet.model.response.speed.createpayment.MainResponseCreatePayment Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners for id 17 are notified before the rebind is requested; the text itself changes
        // only when executeBindings runs.
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags in one locked step means a setData that arrives during a
        // pass raises a fresh bit for the next pass instead of being cleared unseen.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataPaymentDate = null;
        com.app.speedwallet.model.response.speed.createpayment.MainResponseCreatePayment data = mData;

        if ((dirtyFlags & 0x3L) != 0) {

                // With no data the date stays null and the text view is cleared; for example
                // invalidateAll before any setData leaves flags at 0x2, which passes the 0x3 mask
                // and sets null text.
                if (data != null) {
                    // read data.paymentDate
                    dataPaymentDate = data.getPaymentDate();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.paymentDateText, dataPaymentDate);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
