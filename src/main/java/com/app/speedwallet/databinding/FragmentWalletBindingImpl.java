/*
 * Concrete wallet binding that observes one LiveData, taken from the view model's getFiatText, in
 * local field slot 0 and writes its current value into tvSecondaryAmount. Dirty bits drive this:
 * setViewModel sets 0x4, a LiveData change sets 0x1 through onFieldChange, and invalidateAll sets
 * 0x8. executeBindings takes and clears the bits under the lock. When any of the three is set, it
 * re-reads and re-registers the LiveData and rewrites the text. The listener fragment is stored
 * but takes no part in binding.
 */
package com.app.speedwallet.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.speedwallet.screens.main.wallet.WalletFragment;
import com.app.speedwallet.screens.main.wallet.WalletViewModel;

import app.di.ViewIds;

/**
 * Binds the wallet layout. The only bound expression is viewModel.balance, shown in
 * tvSecondaryAmount.
 */
public class FragmentWalletBindingImpl extends FragmentWalletBinding  {

  @Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds;
  static {
    // No included layouts in this layout.
    sIncludes = null;
    // Slots 2 to 31 are id-mapped. Slot 0 is the root and slot 1 is tvSecondaryAmount, which is
    // located through its tag.
    sViewsWithIds = new android.util.SparseIntArray();
    // Some map keys differ from the field names: walletToolbar fills toolbarMain, walletRefreshLayout
    // fills refreshLayout and iconView fills ivTransactionType.
    sViewsWithIds.put(ViewIds.walletToolbar, 2);
    sViewsWithIds.put(ViewIds.fifthLinearLayout, 3);
    sViewsWithIds.put(ViewIds.thirdImageView, 4);
    sViewsWithIds.put(ViewIds.ninthTextView, 5);
    sViewsWithIds.put(ViewIds.eighthTextView, 6);
    sViewsWithIds.put(ViewIds.frameLayout, 7);
    sViewsWithIds.put(ViewIds.seventhTextView, 8);
    sViewsWithIds.put(ViewIds.secondImageView, 9);
    sViewsWithIds.put(ViewIds.walletRefreshLayout, 10);
    sViewsWithIds.put(ViewIds.secondLinearLayout, 11);
    sViewsWithIds.put(ViewIds.firstConstraintLayout, 12);
    sViewsWithIds.put(ViewIds.firstImageView, 13);
    sViewsWithIds.put(ViewIds.fifthTextView, 14);
    sViewsWithIds.put(ViewIds.firstLinearLayout, 15);
    sViewsWithIds.put(ViewIds.firstTextView, 16);
    sViewsWithIds.put(ViewIds.firstShimmerLayout, 17);
    sViewsWithIds.put(ViewIds.secondShimmerLayout, 18);
    sViewsWithIds.put(ViewIds.secondConstraintLayout, 19);
    sViewsWithIds.put(ViewIds.iconView, 20);
    sViewsWithIds.put(ViewIds.tenthTextView, 21);
    sViewsWithIds.put(ViewIds.eleventhTextView, 22);
    sViewsWithIds.put(ViewIds.thirdLinearLayout, 23);
    sViewsWithIds.put(ViewIds.secondaryButton, 24);
    sViewsWithIds.put(ViewIds.thirdTextView, 25);
    sViewsWithIds.put(ViewIds.spacer, 26);
    sViewsWithIds.put(ViewIds.fourthLinearLayout, 27);
    sViewsWithIds.put(ViewIds.secondTextView, 28);
    sViewsWithIds.put(ViewIds.sixthTextView, 29);
    sViewsWithIds.put(ViewIds.primaryButton, 30);
    sViewsWithIds.put(ViewIds.materialButton, 31);
  }
  // views
  @NonNull
  public final android.widget.LinearLayout mboundView0;

  public FragmentWalletBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The 32 slots are the root, tvSecondaryAmount and the 30 id-mapped views in slots 2 to 31.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
  }
  public FragmentWalletBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 1 reserves observer slot 0 for the LiveData that
    // updateLiveDataRegistration and onFieldChange use. The argument order must match the parent
    // constructor; for example bindings[30] goes first and becomes btnReceive.
    super(bindingComponent, root, 1
        , (androidx.appcompat.widget.AppCompatButton) bindings[30]
        , (androidx.appcompat.widget.AppCompatButton) bindings[24]
        , (com.google.android.material.button.MaterialButton) bindings[31]
        , (android.widget.LinearLayout) bindings[15]
        , (android.widget.LinearLayout) bindings[11]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
        , (android.widget.LinearLayout) bindings[23]
        , (android.widget.FrameLayout) bindings[7]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
        , (android.widget.LinearLayout) bindings[27]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.Space) bindings[26]
        , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[10]
        , (androidx.appcompat.widget.Toolbar) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
        , (com.app.speedwallet.widget.shimmerlayout.ShimmerLayout) bindings[17]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        , (com.app.speedwallet.widget.shimmerlayout.ShimmerLayout) bindings[18]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[29]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
        );
    // The root LinearLayout is kept only in this class. Its binding tag and tvSecondaryAmount's
    // are cleared once mapping is done.
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvSecondaryAmount.setTag(null);
    setRootTag(root);
    // Replaces the all-ones initial flags with 0x8. The first executeBindings therefore passes the
    // 0xd mask even with no view model set, and writes null text.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x8 alone is enough to force the text path, since the 0xd mask includes it.
      mDirtyFlags = 0x8L;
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Id 5 takes the listener and id 36 the view model. 36 is also the id setViewModel passes to
    // notifyPropertyChanged.
    if (5 == variableId) {
      setListener((WalletFragment) variable);
    }
    else if (36 == variableId) {
      setViewModel((WalletViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable WalletViewModel ViewModel) {
    // Bit 0x4 makes the next executeBindings fetch the LiveData from the new model and move the
    // observer to it. Setting null drops the observer and writes null text.
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    // Notifies this binding's property listeners that property 36 changed, before the rebind is
    // scheduled.
    notifyPropertyChanged(36);
    super.requestRebind();
  }
  @Override
  public void setListener(@Nullable WalletFragment Fragment) {
    // Stored only: no dirty bit, notification or rebind follows.
    this.mListener = Fragment;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 is the LiveData registered in executeBindings; any other id is ignored.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelBalance((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
    }
    return false;
  }
  public final boolean onChangeViewModelBalance(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelBalance, int fieldId) {
    // fieldId 0 is the whole-value change a LiveData update reports. It sets 0x1 and returns true,
    // which makes the library schedule a rebind.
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
    // Takes a snapshot of the flags and clears them under the lock, so a change arriving during
    // this pass sets fresh bits for the next pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    androidx.lifecycle.LiveData viewModelBalance = null;
    java.lang.String viewModelBalanceGetValue = null;
    WalletViewModel viewModel = mViewModel;

    // 0xd is 0x1 | 0x4 | 0x8: a text change, a new view model or a full invalidation. For example,
    // after setViewModel the flags are 0x4, and 0x4 & 0xd = 0x4, so this block runs.
    if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.balance
                    viewModelBalance = viewModel.getFiatText();
                }
                // Called even when viewModelBalance is null, so a previously observed LiveData is
                // released. A non-null LiveData is observed in slot 0, and its changes reach
                // onChangeViewModelBalance.
                updateLiveDataRegistration(0, viewModelBalance);


                // A null LiveData or an unset value leaves the text argument null.
                if (viewModelBalance != null) {
                    // read viewModel.balance.getValue()
                    viewModelBalanceGetValue = (java.lang.String) viewModelBalance.getValue();
                }
    }
    // Uses the same mask as the read above, so the text is written exactly when the value was
    // re-read.
    if ((dirtyFlags & 0xdL) != 0) {

        // The adapter skips the write when the new text has the same content as the current text.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSecondaryAmount, viewModelBalanceGetValue);
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.balance
      flag 2 (0x4L): viewModel
      flag 3 (0x8L): null
  flag mapping end*/
}
