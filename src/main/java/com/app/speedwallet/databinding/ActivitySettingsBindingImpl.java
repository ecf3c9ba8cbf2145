/*
 * Drives the settings screen's three value texts from three String LiveData objects taken from
 * SettingsViewModel: the theme label, the fiat currency and the crypto currency. Each LiveData has
 * its own observed slot (0, 1, 2) and its own dirty bit, while setting the view model or
 * invalidating sets a bit that covers all three. executeBindings takes and clears the bits under
 * the lock, re-reads and re-registers only the LiveData whose masks match, then writes their
 * values into primaryValue, secondaryValue and tertiaryValue. The static table gives the
 * bindings-array slot of every other view the base class exposes.
 */
package com.app.speedwallet.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.speedwallet.screens.main.settings.SettingsViewModel;

public class ActivitySettingsBindingImpl extends ActivitySettingsBinding  {

    /**
     * Null because this layout passes no included layouts to mapBindings.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps 47 view ids to slots 4 to 50. Slot 0 is the root, and slots 1 to 3 have no entry
        // here; they hold primaryValue, tertiaryValue and secondaryValue, whose tags the
        // constructor clears. Adding a view needs a new entry and a slot count above 51.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(app.di.ViewIds.o6, 4);
        sViewsWithIds.put(app.di.ViewIds.nb, 5);
        sViewsWithIds.put(app.di.ViewIds.p1, 6);
        sViewsWithIds.put(app.di.ViewIds.g5, 7);
        sViewsWithIds.put(app.di.ViewIds.j0, 8);
        sViewsWithIds.put(app.di.ViewIds.e9, 9);
        sViewsWithIds.put(app.di.ViewIds.c2, 10);
        sViewsWithIds.put(app.di.ViewIds.f9, 11);
        sViewsWithIds.put(app.di.ViewIds.k, 12);
        sViewsWithIds.put(app.di.ViewIds.k0, 13);
        sViewsWithIds.put(app.di.ViewIds.C9, 14);
        sViewsWithIds.put(app.di.ViewIds.q4, 15);
        sViewsWithIds.put(app.di.ViewIds.W, 16);
        sViewsWithIds.put(app.di.ViewIds.r7, 17);
        sViewsWithIds.put(app.di.ViewIds.v0, 18);
        sViewsWithIds.put(app.di.ViewIds.Fb, 19);
        sViewsWithIds.put(app.di.ViewIds.d0, 20);
        sViewsWithIds.put(app.di.ViewIds.l8, 21);
        sViewsWithIds.put(app.di.ViewIds.m0, 22);
        sViewsWithIds.put(app.di.ViewIds.O2, 23);
        sViewsWithIds.put(app.di.ViewIds.Y9, 24);
        sViewsWithIds.put(app.di.ViewIds.i0, 25);
        sViewsWithIds.put(app.di.ViewIds.I2, 26);
        sViewsWithIds.put(app.di.ViewIds.c9, 27);
        sViewsWithIds.put(app.di.ViewIds.n0, 28);
        sViewsWithIds.put(app.di.ViewIds.P2, 29);
        sViewsWithIds.put(app.di.ViewIds.ba, 30);
        sViewsWithIds.put(app.di.ViewIds.c0, 31);
        sViewsWithIds.put(app.di.ViewIds.s2, 32);
        sViewsWithIds.put(app.di.ViewIds.M7, 33);
        sViewsWithIds.put(app.di.ViewIds.T, 34);
        sViewsWithIds.put(app.di.ViewIds.i2, 35);
        sViewsWithIds.put(app.di.ViewIds.i7, 36);
        sViewsWithIds.put(app.di.ViewIds.q0, 37);
        sViewsWithIds.put(app.di.ViewIds.X2, 38);
        sViewsWithIds.put(app.di.ViewIds.xa, 39);
        sViewsWithIds.put(app.di.ViewIds.r0, 40);
        sViewsWithIds.put(app.di.ViewIds.Z2, 41);
        sViewsWithIds.put(app.di.ViewIds.za, 42);
        sViewsWithIds.put(app.di.ViewIds.f0, 43);
        sViewsWithIds.put(app.di.ViewIds.E2, 44);
        sViewsWithIds.put(app.di.ViewIds.C8, 45);
        sViewsWithIds.put(app.di.ViewIds.p0, 46);
        sViewsWithIds.put(app.di.ViewIds.S2, 47);
        sViewsWithIds.put(app.di.ViewIds.la, 48);
        sViewsWithIds.put(app.di.ViewIds.D4, 49);
        sViewsWithIds.put(app.di.ViewIds.Jb, 50);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * Bit 0x1 means the theme label LiveData changed, 0x2 the fiat currency, 0x4 the crypto
     * currency, 0x8 a new view model and 0x20 a full rebind. It starts at -1 so the binding reads
     * as pending before the constructor's invalidateAll.
     */
    public long dirtyFlags = -1L;
    public ActivitySettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 51-slot array with the root in slot 0 and each listed id at its
        // slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 51, sIncludes, sViewsWithIds));
    }
    public ActivitySettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 observed slots match ids 0 to 2 used by updateLiveDataRegistration in
        // executeBindings.
        super(bindingComponent, root, 3
            , (androidx.appcompat.widget.AppCompatButton) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[34]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[43]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[46]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[37]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[40]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (android.view.View) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[35]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[32]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[44]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[26]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[23]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[29]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[47]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[38]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[41]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[15]
            , (android.widget.Space) bindings[49]
            , (android.widget.ScrollView) bindings[7]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[36]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[33]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[45]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[30]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[48]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[39]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[42]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[50]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Clears the tags mapBindings used to find these three text views, which are the only
        // views this class writes to.
        this.primaryValue.setTag(null);
        this.secondaryValue.setTag(null);
        this.tertiaryValue.setTag(null);
        // Links this binding to root so it can later be looked up from that view.
        setRootTag(root);
        // Schedules the first bind so all three texts are filled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs; 0x20 lies in each of the three masks tested in
                // executeBindings, so no pending change is lost.
                dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Here the view model uses id 28, while ActivitySendPaymentsBindingImpl uses 26, so each
        // binding accepts only its own ids; any unknown id returns false.
        if (28 == variableId) {
            setViewModel((com.app.speedwallet.screens.main.settings.SettingsViewModel) variable);
        }
        else if (5 == variableId) {
            setActivity((com.app.speedwallet.screens.main.settings.SettingsActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SettingsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 lies in 0x29, 0x2a and 0x2c, so all three LiveData objects are fetched again
            // from the new view model and their observers are moved onto them.
            dirtyFlags |= 0x8L;
        }
        // Tells registered property listeners that variable 28 changed.
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    @Override
    public void setActivity(@Nullable com.app.speedwallet.screens.main.settings.SettingsActivity Activity) {
        // Only stores the reference; executeBindings never reads mActivity, so no rebind is
        // needed.
        this.mActivity = Activity;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot ids match the updateLiveDataRegistration calls: 0 is the theme label, 1 the fiat
        // currency and 2 the crypto currency. Any other slot returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onPrimaryDataChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onSecondaryDataChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onTertiaryDataChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onPrimaryDataChanged(androidx.lifecycle.MutableLiveData<java.lang.String> PrimaryData, int fieldId) {
        // fieldId 0 marks the whole LiveData as changed and returns true so a rebind is scheduled;
        // other ids are ignored. The two handlers below follow the same rule with bits 0x2 and
        // 0x4.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onSecondaryDataChanged(androidx.lifecycle.MutableLiveData<java.lang.String> SecondaryData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onTertiaryDataChanged(androidx.lifecycle.MutableLiveData<java.lang.String> TertiaryData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The local shadows the field, so the field is reached through this.dirtyFlags; the
        // snapshot is cleared under the lock so changes during the pass start another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // field currentvalue
        java.lang.String tertiaryDataValue = null;
        // field currentvalue
        java.lang.String secondaryDataValue = null;
        // field currentvalue
        java.lang.String primaryDataValue = null;
        // field viewModel.TertiaryData
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTertiaryData = null;
        // field viewModel.SecondaryData
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSecondaryData = null;
        // field viewModel
        SettingsViewModel viewModel = this.mViewModel;
        // field viewModel.PrimaryData
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPrimaryData = null;



        // 0x2f is the union of the three masks below, so when none of them matches, the whole read
        // block is skipped.
        if ((dirtyFlags & 0x2fL) != 0) {


            // 0x29 is 0x20 | 0x8 | 0x1: a full rebind, a new view model or a theme label change
            // re-reads the primary value.
            if ((dirtyFlags & 0x29L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.PrimaryData
                        viewModelPrimaryData = viewModel.getThemeLabel();
                    }
                // Moves the slot 0 observer onto the current LiveData; passing null when there is
                // no view model removes the observer from any earlier LiveData.
                updateLiveDataRegistration(0, viewModelPrimaryData);


                if (viewModelPrimaryData != null) {
                    // read viewModel.PrimaryData.getValue()
                    primaryDataValue = viewModelPrimaryData.getValue();
                }
            }
            // Example: when the fiat currency LiveData changes, onFieldChange(1, ...) sets 0x2.
            // 0x2 & 0x2a is nonzero but 0x2 & 0x29 and 0x2 & 0x2c are zero, so only this block and
            // the secondaryValue setText run.
            if ((dirtyFlags & 0x2aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.SecondaryData
                        viewModelSecondaryData = viewModel.getFiatCurrency();
                    }
                updateLiveDataRegistration(1, viewModelSecondaryData);


                if (viewModelSecondaryData != null) {
                    // read viewModel.SecondaryData.getValue()
                    secondaryDataValue = viewModelSecondaryData.getValue();
                }
            }
            // 0x2c is 0x20 | 0x8 | 0x4 and covers the crypto currency slot, which is observed in
            // slot 2.
            if ((dirtyFlags & 0x2cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.TertiaryData
                        viewModelTertiaryData = viewModel.getCryptoCurrency();
                    }
                updateLiveDataRegistration(2, viewModelTertiaryData);


                if (viewModelTertiaryData != null) {
                    // read viewModel.TertiaryData.getValue()
                    tertiaryDataValue = viewModelTertiaryData.getValue();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x29L) != 0) {

            // Uses the same mask as the read above, so a value left null because its read was
            // skipped is never written to the view. The same pairing holds for the two setText
            // calls below.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.primaryValue, primaryDataValue);
        }
        if ((dirtyFlags & 0x2aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondaryValue, secondaryDataValue);
        }
        if ((dirtyFlags & 0x2cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tertiaryValue, tertiaryDataValue);
        }
    }
}
