/*
 * Connects the receive-payments layout to its view model. Two text views follow LiveData from the
 * view model, and a nested item_qr_skeleton binding is kept in step with this one. setViewModel
 * sets a dirty bit and schedules a rebind, and LiveData emissions and nested-binding changes
 * arrive through onFieldChange, each setting its own bit. executeBindings reads and clears the
 * bits under a lock, re-fetches and re-registers only the LiveData whose bits are set, writes
 * their values as text, and then runs the nested binding. The bits are 0x1 for the fiat LiveData,
 * 0x2 for the skeleton, 0x4 for the crypto LiveData, 0x10 for the view model and 0x20 for
 * invalidate-all.
 */
package com.app.speedwallet.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.viewpager2.widget.ViewPager2;

import com.app.speedwallet.screens.main.receivepayments.ReceivePaymentsActivity;
import com.app.speedwallet.screens.main.receivepayments.ReceivePaymentsViewModel;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;

import app.di.ViewIds;
import app.di.LayoutIds;

/**
 * Covers the unchecked casts from Object to MutableLiveData<String> in onFieldChange.
 */
@SuppressWarnings("unchecked")
public class ActivityReceivePaymentsBindingImpl extends ActivityReceivePaymentsBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // 36 slots; slot 3 (flSkeleton) hosts the include, whose binding lands in slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(36);
        sIncludes.setIncludes(3, 
            new String[] {"item_qr_skeleton"},
            new int[] {4},
            new int[] {LayoutIds.item_qr_skeleton});
        // Slots 0 to 4 are not listed: 0 is the root, 1 and 2 are the two bound text views and 3
        // hosts the include, all located by mapBindings through layout tags, and 4 receives the
        // include's binding.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.toolbar, 5);
        sViewsWithIds.put(ViewIds.txtToolbarTitle, 6);
        sViewsWithIds.put(ViewIds.divider1, 7);
        sViewsWithIds.put(ViewIds.constraintWeldaRix, 8);
        sViewsWithIds.put(ViewIds.scrollView, 9);
        sViewsWithIds.put(ViewIds.constraintBolt11Field1, 10);
        sViewsWithIds.put(ViewIds.constraintBolt11Field, 11);
        sViewsWithIds.put(ViewIds.txtChange, 12);
        sViewsWithIds.put(ViewIds.ivInfo2, 13);
        sViewsWithIds.put(ViewIds.txtMinUtxo, 14);
        sViewsWithIds.put(ViewIds.view7, 15);
        sViewsWithIds.put(ViewIds.materialCard, 16);
        sViewsWithIds.put(ViewIds.divider2, 17);
        sViewsWithIds.put(ViewIds.tabLayout, 18);
        sViewsWithIds.put(ViewIds.frameAmount, 19);
        sViewsWithIds.put(ViewIds.viewPager, 20);
        sViewsWithIds.put(ViewIds.constraintMinUtxoAmount, 21);
        sViewsWithIds.put(ViewIds.viewDots, 22);
        sViewsWithIds.put(ViewIds.constraintEditInvoice, 23);
        sViewsWithIds.put(ViewIds.ivInfo, 24);
        sViewsWithIds.put(ViewIds.txtCash, 25);
        sViewsWithIds.put(ViewIds.viewDots2, 26);
        sViewsWithIds.put(ViewIds.constraintBolt11Field2, 27);
        sViewsWithIds.put(ViewIds.imgEditCash, 28);
        sViewsWithIds.put(ViewIds.txtBolt11Field, 29);
        sViewsWithIds.put(ViewIds.viewDots1, 30);
        sViewsWithIds.put(ViewIds.constraintUniversalLightning, 31);
        sViewsWithIds.put(ViewIds.ivInfo3, 32);
        sViewsWithIds.put(ViewIds.txtUniversalLightning, 33);
        sViewsWithIds.put(ViewIds.view6, 34);
        sViewsWithIds.put(ViewIds.button, 35);
    }
    // views
    public final ConstraintLayout mboundView0;

    public ActivityReceivePaymentsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The count 36 must match IncludedLayouts(36) and cover slot 35, the btnAddAmountNote.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    public ActivityReceivePaymentsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 3 matches the cases in onFieldChange: id 0 is the getFiatAmountText
        // LiveData, id 1 is the nested skeleton binding and id 2 is the getCryptoAmountText
        // LiveData. Slots 1 and 2 become txtQrCodeTitle and tvSecondaryAmount.
        super(bindingComponent, root, 3
            , (AppCompatButton) bindings[35]
            , (ConstraintLayout) bindings[11]
            , (ConstraintLayout) bindings[10]
            , (ConstraintLayout) bindings[27]
            , (ConstraintLayout) bindings[23]
            , (ConstraintLayout) bindings[8]
            , (ConstraintLayout) bindings[21]
            , (ConstraintLayout) bindings[31]
            , (View) bindings[7]
            , (View) bindings[17]
            , (FrameLayout) bindings[19]
            , (FrameLayout) bindings[3]
            , (AppCompatImageView) bindings[28]
            , (AppCompatImageView) bindings[24]
            , (AppCompatImageView) bindings[13]
            , (AppCompatImageView) bindings[32]
            , (MaterialCardView) bindings[16]
            , (ItemQrSkeletonBinding) bindings[4]
            , (ScrollView) bindings[9]
            , (TabLayout) bindings[18]
            , (Toolbar) bindings[5]
            , (AppCompatTextView) bindings[29]
            , (AppCompatTextView) bindings[25]
            , (AppCompatTextView) bindings[12]
            , (AppCompatTextView) bindings[14]
            , (AppCompatTextView) bindings[1]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[33]
            , (AppCompatTextView) bindings[6]
            , (View) bindings[34]
            , (View) bindings[15]
            , (View) bindings[22]
            , (View) bindings[30]
            , (View) bindings[26]
            , (ViewPager2) bindings[20]
            );
        // The views located by tag (slots 3, 0, 1 and 2) have their tags cleared once they are
        // captured, which frees them for app use.
        this.flSkeleton.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Routes the nested binding's rebinds through this binding so they run in executeBindings
        // here.
        setContainedBinding(this.qrSkeleton);
        this.txtQrCodeTitle.setTag(null);
        this.tvSecondaryAmount.setTag(null);
        setRootTag(root);
        // Schedules the first pass; until a view model is set, that pass finds no LiveData and
        // writes null to both text views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 lies in both masks, 0x31 and 0x34, that executeBindings checks, so a full
                // invalidate refreshes both text views.
                mDirtyFlags = 0x20L;
        }
        qrSkeleton.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Work is pending if any local bit is set or the nested binding has work of its own.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (qrSkeleton.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Variable id 5 goes to setActivity and 22 to setViewModel; other ids return false. A
        // wrongly typed object throws ClassCastException at the cast.
        boolean variableSet = true;
        if (5 == variableId) {
            setActivity((ReceivePaymentsActivity) variable);
        }
        else if (22 == variableId) {
            setViewModel((ReceivePaymentsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the activity: unlike setViewModel it sets no bit and schedules nothing, and
     * executeBindings does not read it.
     */
    @Override
    public void setActivity(ReceivePaymentsActivity activity) {
        this.mActivity = activity;
    }
    @Override
    public void setViewModel(ReceivePaymentsViewModel viewModel) {
        this.mViewModel = viewModel;
        // Bit 0x10 is in both masks, so any new view model, including null, makes the next pass
        // swap both LiveData registrations and rewrite both texts.
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        // Notifies observers of this binding that variable id 22 changed, the same id that
        // setVariable routes here.
        notifyPropertyChanged(22);
        // Schedules executeBindings rather than running it now; a request made while one is
        // already pending adds no second pass.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Passed on so the nested binding uses the same owner; the LiveData registered by
        // updateLiveDataRegistration is observed against this owner.
        super.setLifecycleOwner(lifecycleOwner);
        qrSkeleton.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The casts match what is registered at each id, LiveData at 0 and 2 and the nested
        // binding at 1; ids outside 0 to 2 return false.
        switch (localFieldId) {
            case 0 :
                return onFirstLiveDataChanged((MutableLiveData<String>) object, fieldId);
            case 1 :
                return onQrSkeletonChanged((ItemQrSkeletonBinding) object, fieldId);
            case 2 :
                return onThirdLiveDataChanged((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    public final boolean onFirstLiveDataChanged(MutableLiveData<String> liveData, int fieldId) {
        // Only a field id of 0 sets bit 0x1, and only the tvSecondaryAmount path (mask 0x31) tests
        // that bit.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }
    public final boolean onQrSkeletonChanged(ItemQrSkeletonBinding qrSkeleton, int fieldId) {
        // Bit 0x2 is in neither text mask, so a skeleton change leaves both text views untouched.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }
    public final boolean onThirdLiveDataChanged(MutableLiveData<String> liveData, int fieldId) {
        // Bit 0x4 is tested only by mask 0x34, which refreshes txtQrCodeTitle.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // The snapshot and the clear happen together under the lock, so bits set later in the pass
        // remain for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so the whole pass works against a single view model reference.
        ReceivePaymentsViewModel viewModel = mViewModel;
        String stringGetQrCodeTitle2StringViewModelQrCodeTitle = null;
        String viewModelFiatAmountInCurrencyUnitGetValue;

        // 0x35 is the union of the two text masks (0x31 | 0x34). Example: only the crypto LiveData
        // emitted, so flags are 0x4. 0x4 & 0x35 is nonzero. 0x4 & 0x31 is zero, so the fiat value
        // stays null and tvSecondaryAmount is skipped. 0x4 & 0x34 is nonzero, so txtQrCodeTitle is
        // updated.
        if ((dirtyFlags & 0x35L) != 0) {
            if ((dirtyFlags & 0x31L) != 0) {
                LiveData viewModelFiatAmountInCurrencyUnit;
                if (viewModel != null) {
                    viewModelFiatAmountInCurrencyUnit = viewModel.getFiatAmountText();
                } else {
                    viewModelFiatAmountInCurrencyUnit = null;
                }
                // Re-registers local field 0 on the current LiveData and drops any earlier one, so
                // a null view model unregisters it; later emissions reach onFirstLiveDataChanged.
                updateLiveDataRegistration(0, viewModelFiatAmountInCurrencyUnit);
                if (viewModelFiatAmountInCurrencyUnit != null) {
                    // getValue is null before the LiveData first holds a value, and that null is
                    // then passed to setText.
                    viewModelFiatAmountInCurrencyUnitGetValue = (String) viewModelFiatAmountInCurrencyUnit.getValue();
                } else {
                    viewModelFiatAmountInCurrencyUnitGetValue = null;
                }
            } else {
                // Not needed in this pass; the 0x31 guard below keeps this null from reaching the
                // view.
                viewModelFiatAmountInCurrencyUnitGetValue = null;
            }
            if ((dirtyFlags & 0x34L) != 0) {
                LiveData viewModelQrCodeTitle;
                if (viewModel != null) {
                    // This LiveData, held under the qr-code-title local name, is what
                    // txtQrCodeTitle shows.
                    viewModelQrCodeTitle = viewModel.getCryptoAmountText();
                } else {
                    viewModelQrCodeTitle = null;
                }
                // Local field 2 tracks it, so its emissions reach onThirdLiveDataChanged.
                updateLiveDataRegistration(2, viewModelQrCodeTitle);
                if (viewModelQrCodeTitle != null) {
                    stringGetQrCodeTitle2StringViewModelQrCodeTitle = (String) viewModelQrCodeTitle.getValue();
                }
            }
        } else {
            viewModelFiatAmountInCurrencyUnitGetValue = null;
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // The adapter leaves the view alone when the new text equals the current one, so
            // repeated passes do not reset it.
            TextViewBindingAdapter.setText(this.txtQrCodeTitle, stringGetQrCodeTitle2StringViewModelQrCodeTitle);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            TextViewBindingAdapter.setText(this.tvSecondaryAmount, viewModelFiatAmountInCurrencyUnitGetValue);
        }
        // The nested skeleton binding runs on every pass, whatever the bits, after the text views
        // are set.
        executeBindingsOn(qrSkeleton);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
