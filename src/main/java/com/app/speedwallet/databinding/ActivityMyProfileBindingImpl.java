/*
 * Two-way binds the four profile text fields to String LiveData held by MyProfileViewModel. In one
 * direction, executeBindings reads each LiveData whose dirty bit is set and writes its value into
 * the matching edit text. In the other, a text watcher on each field runs an
 * InverseBindingListener that pushes the typed text back into the same LiveData. The LiveData are
 * registered as local fields 0 to 3 (last name, country, first name, email), so a change in one
 * sets only its bit and the next rebind refreshes only that view.
 */
package com.app.speedwallet.databinding;

import android.view.View;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import app.di.ViewIds;

import com.app.speedwallet.screens.main.settings.myprofile.MyProfileViewModel;
import com.app.speedwallet.widget.custom.CustomAndroidXTextInputEditText;

public class ActivityMyProfileBindingImpl extends ActivityMyProfileBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 5 to 14 come from view ids. Slot 0 is the root, and slots 1 to 4 are the four
        // bound edit texts, which are absent from this table.
        sViewsWithIds.put(ViewIds.profileToolbar, 5);
        sViewsWithIds.put(ViewIds.profileTitleText, 6);
        sViewsWithIds.put(ViewIds.profileBackgroundView, 7);
        sViewsWithIds.put(ViewIds.profileScrollView, 8);
        sViewsWithIds.put(ViewIds.firstNameLayout, 9);
        sViewsWithIds.put(ViewIds.lastNameLayout, 10);
        sViewsWithIds.put(ViewIds.emailLayout, 11);
        sViewsWithIds.put(ViewIds.countryLayout, 12);
        sViewsWithIds.put(ViewIds.profileSpace, 13);
        sViewsWithIds.put(ViewIds.profileButton, 14);
    }
    /**
     * Kept here because the superclass has no field for the root ConstraintLayout.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // Inverse Binding Event Handlers
    public androidx.databinding.InverseBindingListener countryInputListener = new androidx.databinding.InverseBindingListener() {
        // Runs from the country field's text watcher on each edit. It copies the current text into
        // viewModel.country; if mVm or getCountry() is null, the edit is dropped.
        @Override
        public void onChange() {
            // Inverse of viewModel.country.getValue()
            //         is viewModel.country.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(tieCountry);
            // mVm is read at call time rather than when the watcher is installed, so a view model
            // set later is picked up without reinstalling watchers.
            MyProfileViewModel viewModel = ActivityMyProfileBindingImpl.this.mVm;
            MutableLiveData<java.lang.String> viewModelCountry = null;
            boolean viewModelNotNull = false;

            if (viewModel != null) {
                viewModelNotNull = true;
                // read viewModel.country
                viewModelCountry = viewModel.getCountry();
            }

            if (viewModelNotNull) {
                if (viewModelCountry != null) {
                    // setValue works here because text watchers fire on the main thread. The
                    // change reaches onFieldChange as slot 1 (bit 0x2), and the rebind writes the
                    // same text back. TextViewBindingAdapter.setText skips the write when the text
                    // already matches, which ends the round trip.
                    viewModelCountry.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    public androidx.databinding.InverseBindingListener emailInputListener = new androidx.databinding.InverseBindingListener() {
        // Same flow as the country listener, but it reads emailInput and writes viewModel.email.
        @Override
        public void onChange() {
            // Inverse of viewModel.email.getValue()
            //         is viewModel.email.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(emailInput);
            MyProfileViewModel viewModel = ActivityMyProfileBindingImpl.this.mVm;
            MutableLiveData<java.lang.String> viewModelEmail = null;
            boolean viewModelNotNull = false;

            if (viewModel != null) {
                viewModelNotNull = true;
                // read viewModel.email
                viewModelEmail = viewModel.getEmail();
            }

            if (viewModelNotNull) {
                if (viewModelEmail != null) {
                    // This write comes back as slot 3 (bit 0x8), so only emailInput is refreshed.
                    viewModelEmail.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    public androidx.databinding.InverseBindingListener firstNameInputListener = new androidx.databinding.InverseBindingListener() {
        // Same flow, reading tieFirstName into viewModel.firstName.
        @Override
        public void onChange() {
            // Inverse of viewModel.firstName.getValue()
            //         is viewModel.firstName.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(tieFirstName);
            MyProfileViewModel viewModel = ActivityMyProfileBindingImpl.this.mVm;
            MutableLiveData<java.lang.String> viewModelFirstName = null;
            boolean viewModelNotNull = false;

            if (viewModel != null) {
                viewModelNotNull = true;
                // read viewModel.firstName
                viewModelFirstName = viewModel.getFirstName();
            }

            if (viewModelNotNull) {
                if (viewModelFirstName != null) {
                    // This write comes back as slot 2 (bit 0x4), so only tieFirstName is
                    // refreshed.
                    viewModelFirstName.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    public androidx.databinding.InverseBindingListener lastNameInputListener = new androidx.databinding.InverseBindingListener() {
        // Same flow, reading tieLastName into viewModel.lastName.
        @Override
        public void onChange() {
            // Inverse of viewModel.lastName.getValue()
            //         is viewModel.lastName.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(tieLastName);
            MyProfileViewModel viewModel = ActivityMyProfileBindingImpl.this.mVm;
            MutableLiveData<java.lang.String> viewModelLastName = null;
            boolean viewModelNotNull = false;

            if (viewModel != null) {
                viewModelNotNull = true;
                // read viewModel.lastName
                viewModelLastName = viewModel.getLastName();
            }

            if (viewModelNotNull) {
                if (viewModelLastName != null) {
                    // This write comes back as slot 0 (bit 0x1), so only tieLastName is refreshed.
                    viewModelLastName.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // Bits 0x1-0x8 mark the four live data slots, 0x10 the view model, 0x40 a full rebind.
    public long mDirtyFlags = -1L;
    /**
     * Fifteen slots: the root, the four edit texts, and the ten ids from sViewsWithIds.
     */
    public ActivityMyProfileBindingImpl(
            androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    public ActivityMyProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 local fields are the LiveData slots 0 to 3 that updateLiveDataRegistration fills. The
        // arguments follow the superclass's order, so bindings[4] becomes tieCountry, bindings[3]
        // emailInput, bindings[1] tieFirstName and bindings[2] tieLastName.
        super(bindingComponent, root, 4
            , (androidx.appcompat.widget.AppCompatButton) bindings[14]
            , (android.view.View) bindings[7]
            , (android.widget.Space) bindings[13]
            , (android.widget.ScrollView) bindings[8]
            , (CustomAndroidXTextInputEditText) bindings[4]
            , (CustomAndroidXTextInputEditText) bindings[3]
            , (CustomAndroidXTextInputEditText) bindings[1]
            , (CustomAndroidXTextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[12]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The root and the four edit texts are the views mapBindings located by their tags; the
        // tags are cleared once the references are held.
        this.tieCountry.setTag(null);
        this.emailInput.setTag(null);
        this.tieFirstName.setTag(null);
        this.tieLastName.setTag(null);
        setRootTag(root);
        // Sets 0x40, so the first executeBindings installs the text watchers and reads all four
        // fields.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x40 alone passes every mask in executeBindings
                // (0x51, 0x52, 0x54, 0x58 and 0x5f all contain it), which makes any other pending
                // bits redundant.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first rebind, and again after any setVm call or
            // LiveData change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Ids other than 15 and 5 are not variables of this layout and return false.
        if (15 == variableId) {
            setVm((com.app.speedwallet.screens.main.settings.myprofile.MyProfileViewModel) variable);
        }
        else if (5 == variableId) {
            setActivity((com.app.speedwallet.screens.main.settings.myprofile.MyProfileActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(com.app.speedwallet.screens.main.settings.myprofile.MyProfileViewModel ViewModel) {
        this.mVm = ViewModel;
        synchronized(this) {
            // 0x10 is in every fetch mask from 0x51 to 0x58. A new view model therefore makes the
            // next rebind re-read and re-register all four LiveData and rewrite all four fields.
            mDirtyFlags |= 0x10L;
        }
        // notifyPropertyChanged tells any callback registered on this binding that the vm variable
        // changed; requestRebind then schedules executeBindings.
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setActivity(com.app.speedwallet.screens.main.settings.myprofile.MyProfileActivity Activity) {
        // Only stored: no binding expression reads mActivity, so no dirty bit or rebind is needed.
        this.mActivity = Activity;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration: 0 last name, 1 country, 2
        // first name, 3 email. Returning true tells the base class a rebind is needed, and any
        // other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onFirstLiveDataChanged((MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onSecondLiveDataChanged((MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onThirdLiveDataChanged((MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onFourthLiveDataChanged((MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onFirstLiveDataChanged(MutableLiveData<java.lang.String> LiveData, int fieldId) {
        // Only fieldId 0 marks the slot dirty; any other id returns false, so no rebind is
        // requested.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Bit 0x1 is slot 0, which executeBindings registers with
                        // viewModel.lastName, so this refreshes tieLastName despite the method's
                        // name.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onSecondLiveDataChanged(MutableLiveData<java.lang.String> LiveData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Bit 0x2 is slot 1, viewModel.country, and it refreshes tieCountry.
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onThirdLiveDataChanged(MutableLiveData<java.lang.String> LiveData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Bit 0x4 is slot 2, viewModel.firstName, and it refreshes tieFirstName.
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onFourthLiveDataChanged(MutableLiveData<java.lang.String> LiveData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Bit 0x8 is slot 3, viewModel.email, and it refreshes emailInput.
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and cleared under the lock. A change that arrives during this
            // pass then sets a fresh bit and causes another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelLastNameGetValue = null;
        java.lang.String viewModelEmailGetValue = null;
        java.lang.String viewModelFirstNameGetValue = null;
        java.lang.String viewModelCountryGetValue = null;
        // Read once per pass. If it is null, every LiveData below stays null, its slot is
        // unregistered, and each rewritten field gets null text.
        com.app.speedwallet.screens.main.settings.myprofile.MyProfileViewModel viewModel = this.mVm;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelFirstName = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCountry = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelLastName = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEmail = null;

        // 0x5f is the union of the four per-field masks; if none of those bits is set, no LiveData
        // is read.
        if ((dirtyFlags & 0x5fL) != 0) {


            // Example: flags 0x1 (last name changed) match 0x51 here, but not 0x52, 0x54 or 0x58,
            // so only the last name is re-read and only tieLastName is rewritten.
            if ((dirtyFlags & 0x51L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.lastName
                        viewModelLastName = viewModel.getLastName();
                    }
                    // Registering slot 0 observes this LiveData and drops the observer on whatever
                    // LiveData the slot held before, so a new view model's fields replace the old
                    // ones; passing null just unregisters.
                    updateLiveDataRegistration(0, viewModelLastName);


                    if (viewModelLastName != null) {
                        // read viewModel.lastName.getValue()
                        viewModelLastNameGetValue = viewModelLastName.getValue();
                    }
            }
            if ((dirtyFlags & 0x52L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.country
                        viewModelCountry = viewModel.getCountry();
                    }
                    // Slot 1 must match onFieldChange case 1, which sets the same 0x2 bit this
                    // block tests.
                    updateLiveDataRegistration(1, viewModelCountry);


                    if (viewModelCountry != null) {
                        // read viewModel.country.getValue()
                        viewModelCountryGetValue = viewModelCountry.getValue();
                    }
            }
            if ((dirtyFlags & 0x54L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.firstName
                        viewModelFirstName = viewModel.getFirstName();
                    }
                    // Slot 2 pairs with bit 0x4, set by onThirdLiveDataChanged.
                    updateLiveDataRegistration(2, viewModelFirstName);


                    if (viewModelFirstName != null) {
                        // read viewModel.firstName.getValue()
                        viewModelFirstNameGetValue = viewModelFirstName.getValue();
                    }
            }
            if ((dirtyFlags & 0x58L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.email
                        viewModelEmail = viewModel.getEmail();
                    }
                    // Slot 3 pairs with bit 0x8, set by onFourthLiveDataChanged.
                    updateLiveDataRegistration(3, viewModelEmail);


                    if (viewModelEmail != null) {
                        // read viewModel.email.getValue()
                        viewModelEmailGetValue = viewModelEmail.getValue();
                    }
            }
        }
        // Writes only when the country fetch above ran, so the null default of
        // viewModelCountryGetValue never overwrites the field on an unrelated rebind.
        if ((dirtyFlags & 0x52L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tieCountry, viewModelCountryGetValue);
        }
        // Runs only on a full rebind after invalidateAll, and the watchers stay installed
        // afterwards. The before, on and after callbacks are null, so each watcher's only action
        // is its inverse listener.
        if ((dirtyFlags & 0x40L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tieCountry, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, countryInputListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.emailInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, emailInputListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tieFirstName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, firstNameInputListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tieLastName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, lastNameInputListener);
        }
        if ((dirtyFlags & 0x58L) != 0) {

            // Uses the same 0x58 mask as the email fetch, so the value written is always the one
            // just read.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailInput, viewModelEmailGetValue);
        }
        if ((dirtyFlags & 0x54L) != 0) {

            // Paired with the 0x54 first-name fetch.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tieFirstName, viewModelFirstNameGetValue);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            // Paired with the 0x51 last-name fetch, so tieLastName is rewritten on a slot 0
            // change, a new view model or a full rebind.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tieLastName, viewModelLastNameGetValue);
        }
    }
}
