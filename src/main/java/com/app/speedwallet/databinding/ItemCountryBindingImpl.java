/*
 * Binds a CountryData to one country row by recording in a bit mask which inputs changed, and
 * writes texts only during a rebind pass. setVariable or setCountry stores the value, sets a dirty
 * bit and requests a rebind. executeBindings later takes and clears the mask under the lock and
 * copies the flag and the short name into the first two text views. The mask is the only shared
 * state, and every access to it synchronizes on this binding.
 */
package com.app.speedwallet.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.app.speedwallet.model.response.speed.country.CountryData;

import app.di.ViewIds;

/**
 * Concrete binding of item_country.xml. executeBindings writes the variable into the row's texts.
 */
public class ItemCountryBindingImpl extends ItemCountryBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Maps each child that has an id to its slot in the bindings array; slot 0 is the root, so
   * mapBindings is asked for 4 slots: the root plus these three.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.firstTextView, 1);
    sViewsWithIds.put(ViewIds.secondTextView, 2);
    sViewsWithIds.put(ViewIds.codeView, 3);
  }

  /**
   * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x2 before
   * anything reads it.
   */
  public long mDirtyFlags = 0xffffffffffffffffL;

  public ItemCountryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  /**
   * The array order decides which view each field receives: slot 0 is the root layout, and slots 1
   * to 3 follow sViewsWithIds.
   */
  public ItemCountryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[0]
        , (AppCompatTextView) bindings[1]
        , (AppCompatTextView) bindings[2]
        , (AppCompatTextView) bindings[3]);
    this.llCountry.setTag(null);
    setRootTag(root);
    // Marks the binding fully dirty, so the first pass covers every bound text and not only fields
    // changed later.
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
      // Reads the mask under the same lock the writers use, so a bit set on another thread is
      // seen.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Accepts only id 8, the same id setCountry announces through notifyPropertyChanged; any other
    // id returns false, which tells the caller the variable is not one of this row's.
    if (8 == variableId) {
      setCountry((CountryData) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setCountry(@Nullable CountryData country) {
    this.mCountry = country;
    synchronized(this) {
      // OR keeps a pending 0x2 from invalidateAll: 0x2 | 0x1 = 0x3, which still passes the test in
      // executeBindings.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(8);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count is 0, so no observable is watched and no change is ever reported.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      // Snapshot and clear happen in one locked step, so a setCountry arriving during the pass
      // sets its bit again and gets another rebind instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    CountryData country = mCountry;
    // Bit 0x1 is the country variable, 0x2 invalidate-all. The code text is the adapter's.
    if ((dirtyFlags & 0x3L) != 0 && country != null) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstTextView, country.getCountryFlag());
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondTextView, country.getShortName());
    }
  }
}
