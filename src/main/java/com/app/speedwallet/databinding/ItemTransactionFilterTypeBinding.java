/*
 * Declares a transaction-filter row (a check box, a name text and a ConstraintLayout root)
 * together with the TransactionFilterTypeData it shows. setData is left to the implementing class,
 * which stores into mData and schedules a rebind; getData reads mData back. The inflate methods
 * build the row from LayoutIds.item_transaction_filter_type.
 */
package com.app.speedwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.app.speedwallet.model.response.speed.transactionfilter.TransactionFilterTypeData;

import app.di.LayoutIds;

public abstract class ItemTransactionFilterTypeBinding extends ViewDataBinding {
    public ItemTransactionFilterTypeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatCheckBox checkBox
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , androidx.appcompat.widget.AppCompatTextView nameText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBox = checkBox;
        this.rootLayout = rootLayout;
        this.nameText = nameText;
    }
    /**
     * Written by the implementing setData and read by getData and by the check box's write-back
     * listener; it may be null until data is set.
     */
    public TransactionFilterTypeData mData;
    public final androidx.appcompat.widget.AppCompatCheckBox checkBox;
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public final androidx.appcompat.widget.AppCompatTextView nameText;
    public abstract void setData(TransactionFilterTypeData data);

    public TransactionFilterTypeData getData() {
      return mData;
    }
    public static ItemTransactionFilterTypeBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ItemTransactionFilterTypeBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot,
            Object component) {
        // The cast relies on the inflated layout resolving to this binding type.
        return (ItemTransactionFilterTypeBinding)androidx.databinding.ViewDataBinding.<ItemTransactionFilterTypeBinding>inflateInternal(inflater, LayoutIds.item_transaction_filter_type, root, attachToRoot, component);
    }
}
