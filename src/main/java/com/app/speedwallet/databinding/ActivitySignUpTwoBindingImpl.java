/*
 * Keeps the second sign-up screen in step with SignUpTwoViewModel, in both directions. The country
 * and full-name fields are bound to two String LiveData, and the terms checkbox to a Boolean
 * LiveData. The constructor maps 13 views and calls invalidateAll, which schedules the first
 * executeBindings. Each pass observes the LiveData named by its dirty bits and writes their values
 * into the views. Three inverse listeners copy edits and checkbox taps back into the LiveData.
 * Changes come back through onFieldChange as dirty bits that request another pass, with every bit
 * update synchronized on this.
 */
package com.app.speedwallet.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.app.speedwallet.screens.authentication.signup.two.SignUpTwoActivity;
import com.app.speedwallet.screens.authentication.signup.two.SignUpTwoViewModel;

import app.di.ViewIds;

public class ActivitySignUpTwoBindingImpl extends ActivitySignUpTwoBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    /**
     * Bit 0x1 marks the country code LiveData (slot 0), 0x2 full name (slot 1), 0x4 terms (slot
     * 2), 0x8 a new view model and 0x20 a full rebind.
     */
    public long mDirtyFlags = -1;
    /**
     * The layout root, bindings[0]; the inherited rootLayout holds bindings[10] instead.
     */
    public final ConstraintLayout rootLayout3;
    /**
     * On each checkbox toggle, stores isChecked in the terms LiveData. The notification then leads
     * to CompoundButtonBindingAdapter.setChecked, which changes the box only when its state
     * differs, so the round trip stops there.
     */
    public InverseBindingListener termsCheckedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean value = termsCheckBox.isChecked();
            SignUpTwoViewModel viewModel = ActivitySignUpTwoBindingImpl.this.mViewModel;

            if (viewModel != null) {
                MutableLiveData<Boolean> prop = viewModel.getTermsAcceptedData();
                if (prop != null) {
                    prop.setValue(value);
                }
            }
        }
    };
    /**
     * Writes country field edits into getCountryCodeData; without a view model or LiveData, the
     * edit is not stored.
     */
    public InverseBindingListener firstFieldListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String firstValue = TextViewBindingAdapter.getTextString(tieCountry);
            SignUpTwoViewModel viewModel = ActivitySignUpTwoBindingImpl.this.mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> prop = viewModel.getCountryCodeData();
                if (prop != null) {
                    prop.setValue(firstValue);
                }
            }

        }
    };
    /**
     * Writes full-name edits into getFullNameData under the same null checks.
     */
    public InverseBindingListener secondFieldListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String secondValue = TextViewBindingAdapter.getTextString(tieFullName);
            SignUpTwoViewModel viewModel = ActivitySignUpTwoBindingImpl.this.mViewModel;

            if (viewModel != null) {
                MutableLiveData<String> propertyLiveData = viewModel.getFullNameData();
                if (propertyLiveData != null) {
                    propertyLiveData.setValue(secondValue);
                }
            }
        }
    };

    static {
        sIncludes = null;
        // Binding indices of the views that carry no bound expression
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.signUpTwoToolbar, 4);
        sViewsWithIds.put(ViewIds.signUpTwoScroll, 5);
        sViewsWithIds.put(ViewIds.signUpHeading, 6);
        sViewsWithIds.put(ViewIds.signUpSubheading, 7);
        sViewsWithIds.put(ViewIds.signUpTwoSecondLayout, 8);
        sViewsWithIds.put(ViewIds.signUpTwoFirstLayout, 9);
        sViewsWithIds.put(ViewIds.signUpTwoContainer, 10);
        sViewsWithIds.put(ViewIds.signUpTwoText, 11);
        sViewsWithIds.put(ViewIds.signUpTwoButton, 12);
    }

    public ActivitySignUpTwoBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 13 slots, one above the largest index, 12.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    public ActivitySignUpTwoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of LiveData slots: country, full name and terms. Note that bindings[2]
        // becomes tieCountry and bindings[1] tieFullName.
        super(bindingComponent, root, 3
                , (androidx.appcompat.widget.AppCompatButton) bindings[12]
                , (androidx.appcompat.widget.AppCompatCheckBox) bindings[3]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
                , (android.widget.ScrollView) bindings[5]
                , (com.app.speedwallet.widget.custom.CustomAndroidXTextInputEditText) bindings[2]
                , (com.app.speedwallet.widget.custom.CustomAndroidXTextInputEditText) bindings[1]
                , (com.google.android.material.textfield.TextInputLayout) bindings[9]
                , (com.google.android.material.textfield.TextInputLayout) bindings[8]
                , (androidx.appcompat.widget.Toolbar) bindings[4]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
        );
        // Clears the binding tags on the checkbox, the root and both inputs once they are mapped.
        this.termsCheckBox.setTag(null);
        this.rootLayout3 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout3.setTag(null);
        this.tieCountry.setTag(null);
        this.tieFullName.setTag(null);
        setRootTag(root);
        // Sets only 0x20, so the first pass binds all three views and installs their listeners.
        invalidateAll();
    }

    @Override
    public void setActivity(@Nullable SignUpTwoActivity Activity) {
        // Stores the activity only; no dirty bit is set because no expression reads it.
        this.mActivity = Activity;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and reset under the lock, so changes during the pass schedule another one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The first String ends up holding the country value; the long-named String below holds
        // the full-name value.
        java.lang.String CountryCodeDataviewModelTermsAcceptedDataGetValue = null;
        boolean viewModelTermsAcceptedDataGetValue = false;
        androidx.lifecycle.LiveData<String> viewModelFirstNameData = null;
        androidx.lifecycle.LiveData<Boolean> viewModelTermsAcceptedData = null;
        androidx.lifecycle.LiveData<String> viewModelCountryCodeData = null;
        com.app.speedwallet.screens.authentication.signup.two.SignUpTwoViewModel viewModel = this.mViewModel;
        java.lang.String CountryCodeDataviewModelTermsAcceptedDataGetValueviewModelFirstNameGetValue = null;

        // 0x2f is the union of 0x29, 0x2a and 0x2c. A terms change (0x4) passes only 0x2c, so just
        // the checkbox is refreshed.
        if ((dirtyFlags & 0x2fL) != 0) {


            if ((dirtyFlags & 0x29L) != 0) {

                if (viewModel != null) {
                    viewModelCountryCodeData = viewModel.getCountryCodeData();
                }
                // Observes the country LiveData in slot 0, dropping any earlier one; null only
                // drops it.
                updateLiveDataRegistration(0, viewModelCountryCodeData);

                if (viewModelCountryCodeData != null) {
                    CountryCodeDataviewModelTermsAcceptedDataGetValue = viewModelCountryCodeData.getValue();
                }
            }
            if ((dirtyFlags & 0x2aL) != 0) {

                if (viewModel != null) {
                    viewModelFirstNameData = viewModel.getFullNameData();
                }
                updateLiveDataRegistration(1, viewModelFirstNameData);

                if (viewModelFirstNameData != null) {
                    CountryCodeDataviewModelTermsAcceptedDataGetValueviewModelFirstNameGetValue = viewModelFirstNameData.getValue();
                }
            }
            if ((dirtyFlags & 0x2cL) != 0) {

                if (viewModel != null) {
                    viewModelTermsAcceptedData = viewModel.getTermsAcceptedData();
                }
                updateLiveDataRegistration(2, viewModelTermsAcceptedData);

                // safeUnbox turns a missing LiveData or a null value into false, so the box shows
                // unchecked.
                viewModelTermsAcceptedDataGetValue = ViewDataBinding.safeUnbox(viewModelTermsAcceptedData != null ? viewModelTermsAcceptedData.getValue() : null);

            }
        }
        if ((dirtyFlags & 0x2cL) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.termsCheckBox, viewModelTermsAcceptedDataGetValue);
        }
        // The checkbox listener and both text watchers are installed only on a full rebind, never
        // twice.
        if ((dirtyFlags & 0x20L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.termsCheckBox, (android.widget.CompoundButton.OnCheckedChangeListener)null, termsCheckedListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tieCountry, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, firstFieldListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tieFullName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, secondFieldListener);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tieCountry, CountryCodeDataviewModelTermsAcceptedDataGetValue);
        }
        if ((dirtyFlags & 0x2aL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tieFullName, CountryCodeDataviewModelTermsAcceptedDataGetValueviewModelFirstNameGetValue);
        }
    }

    @Override
    public void setViewModel(@Nullable SignUpTwoViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x8 is in all three masks, so a new model refreshes both fields and the checkbox.
            mDirtyFlags |= 0x8L;
        }
        // 31 is the id that setVariable maps to the view model.
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    /**
     * Slot 0, country code: fieldId 0 sets 0x1 and returns true; other ids return false.
     */
    public final boolean onFieldOneChanged(MutableLiveData<String> FieldOne, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1, full name: sets 0x2, which rebinds only tieFullName.
     */
    public final boolean onFieldTwoChanged(MutableLiveData<String> FieldTwo, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 2, terms: sets 0x4, which refreshes only the checkbox.
     */
    public final boolean onTermsChanged(MutableLiveData<Boolean> Terms, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 is in every mask, so assigning it alone forces a full pass.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids match the slots in executeBindings, 0 to 2; others return false.
        switch (localFieldId) {
            case 0 :
                return onFieldOneChanged((MutableLiveData<String>) object, fieldId);
            case 1 :
                return onFieldTwoChanged((MutableLiveData<String>) object, fieldId);
            case 2 :
                return onTermsChanged((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 31 is the view model and 5 the activity; other ids return false, and a wrong type fails
        // at the cast.
        if (31 == variableId) {
            setViewModel((com.app.speedwallet.screens.authentication.signup.two.SignUpTwoViewModel) variable);
        }  else if (5 == variableId) {
            setActivity((com.app.speedwallet.screens.authentication.signup.two.SignUpTwoActivity)variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

}
