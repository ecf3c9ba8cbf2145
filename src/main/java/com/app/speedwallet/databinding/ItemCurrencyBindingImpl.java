/*
 * Binds a CurrencyData to one currency row through a two-bit dirty mask: 0x1 for the variable and
 * 0x2 for invalidate-all. setVariable with id 9, or setCurrency directly, stores the value, sets
 * 0x1, notifies listeners and requests a rebind. executeBindings takes and clears the mask under
 * the lock, then writes the currency name and code into their text views when a currency is
 * present.
 */
package com.app.speedwallet.databinding;

import android.util.SparseIntArray;
import android.view.View;

import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.app.speedwallet.model.response.speed.currency.CurrencyData;

import app.di.ViewIds;

/**
 * Concrete binding of item_currency.xml. executeBindings writes the variable into the row's texts.
 */
public class ItemCurrencyBindingImpl extends ItemCurrencyBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.tvCurrencyName, 1);
    sViewsWithIds.put(ViewIds.tvCurrencyCode, 2);
  }

  /**
   * Overwritten with 0x2 by the constructor's invalidateAll before any read.
   */
  public long mDirtyFlags = 0xffffffffffffffffL;

  public ItemCurrencyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Three slots: the root at 0, tvCurrencyName at 1 and tvCurrencyCode at 2.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  public ItemCurrencyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 2 is passed before slot 1 because the superclass takes the code view first; reversing
    // them would put the name text into the code field.
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[0]
        , (AppCompatTextView) bindings[2]
        , (AppCompatTextView) bindings[1]);
    this.llCurrency.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only id 9, the same id setCurrency passes to notifyPropertyChanged, is accepted; other ids
    // return false.
    if (9 == variableId) {
      setCurrency((CurrencyData) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setCurrency(@Nullable CurrencyData currency) {
    this.mCurrency = currency;
    synchronized(this) {
      // OR keeps any pending invalidate bit: 0x2 | 0x1 = 0x3.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(9);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      // Taking and clearing the mask under one lock means a setCurrency arriving mid-pass is
      // picked up by the next rebind.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Read once into a local, so both texts come from the same object even if setCurrency runs
    // during the pass; when it is null, both texts are left unchanged.
    CurrencyData currency = mCurrency;
    // Bit 0x1 is the currency variable, 0x2 invalidate-all.
    if ((dirtyFlags & 0x3L) != 0 && currency != null) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCurrencyName, currency.getCurrencyName());
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCurrencyCode, currency.getCurrencyCode());
    }
  }
}
