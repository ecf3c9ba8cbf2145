/*
 * Keeps the first sign-up layout's email and password fields in step with two MutableLiveData of
 * SignUpOneViewModel, in both directions. The constructor maps 25 views, passes the typed views to
 * the base class and calls invalidateAll, which schedules the first executeBindings. Each pass
 * fetches whichever LiveData its dirty bits call for, observes them and writes their values into
 * the fields. Two inverse listeners copy edits back into the LiveData. LiveData notifications
 * return through onFieldChange as dirty bits that request the next pass, with every access to the
 * bits synchronized on this.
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

import com.app.speedwallet.screens.authentication.signup.one.SignUpOneActivity;
import com.app.speedwallet.screens.authentication.signup.one.SignUpOneViewModel;

import app.di.ViewIds;

public class ActivitySignUpOneBindingImpl extends ActivitySignUpOneBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    /**
     * Bit 0x1 marks the email LiveData (slot 0), 0x2 the password LiveData (slot 1), 0x4 a new
     * view model and 0x10 a full rebind. Unlike the sign-in binding, slot 0 here is the email.
     */
    public long mDirtyFlags = -1;
    public final ConstraintLayout rootLayout;
    /**
     * On each edit of the email field, stores the text in the view model's email LiveData; with no
     * view model or a null LiveData, nothing is stored. The LiveData then notifies slot 0, and the
     * rebind that follows finds matching text and leaves the field unchanged.
     */
    public InverseBindingListener firstFieldListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String firstValue = TextViewBindingAdapter.getTextString(tieEmailAddress);
            SignUpOneViewModel viewModel = ActivitySignUpOneBindingImpl.this.mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> prop = viewModel.getEmail();
                if (prop != null) {
                    prop.setValue(firstValue);
                }
            }

        }
    };
    /**
     * Mirror of the email listener for the password field, writing to the view model's password
     * LiveData.
     */
    public InverseBindingListener secondFieldListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String secondValue = TextViewBindingAdapter.getTextString(tiePassword);
            SignUpOneViewModel viewModel = ActivitySignUpOneBindingImpl.this.mViewModel;

            if (viewModel != null) {
                MutableLiveData<String> propertyLiveData = viewModel.getPassword();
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
        sViewsWithIds.put(ViewIds.signUpOneToolbar, 3);
        sViewsWithIds.put(ViewIds.signUpOneToolbarTitle, 4);
        sViewsWithIds.put(ViewIds.signUpOneToolbarSubtitle, 5);
        sViewsWithIds.put(ViewIds.signUpOneDivider, 6);
        sViewsWithIds.put(ViewIds.signUpOneScroll, 7);
        sViewsWithIds.put(ViewIds.signUpHeading, 8);
        sViewsWithIds.put(ViewIds.signUpSubheading, 9);
        sViewsWithIds.put(ViewIds.emailLayout, 10);
        sViewsWithIds.put(ViewIds.passwordLayout, 11);
        sViewsWithIds.put(ViewIds.signUpOneFirstText, 12);
        sViewsWithIds.put(ViewIds.signUpOneSecondText, 13);
        sViewsWithIds.put(ViewIds.signUpOneFirstIcon, 14);
        sViewsWithIds.put(ViewIds.signUpOneThirdText, 15);
        sViewsWithIds.put(ViewIds.signUpOneFourthText, 16);
        sViewsWithIds.put(ViewIds.signUpOneSecondIcon, 17);
        sViewsWithIds.put(ViewIds.signUpOneFifthText, 18);
        sViewsWithIds.put(ViewIds.signUpOneSixthText, 19);
        sViewsWithIds.put(ViewIds.signUpOneThirdIcon, 20);
        sViewsWithIds.put(ViewIds.signUpOneSeventhText, 21);
        sViewsWithIds.put(ViewIds.signUpOneEighthText, 22);
        sViewsWithIds.put(ViewIds.signUpOneFourthIcon, 23);
        sViewsWithIds.put(ViewIds.signUpOneButton, 24);
    }

    public ActivitySignUpOneBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The 25 is the array size and must stay one above the largest index, 24.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }

    public ActivitySignUpOneBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base class's parameter order, not index order; for example,
        // bindings[20] is passed before bindings[17]. The 2 is the count of observed LiveData
        // slots.
        super(bindingComponent, root, 2
                , (androidx.appcompat.widget.AppCompatButton) bindings[24]
                , (android.view.View) bindings[6]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[23]
                , (android.widget.ScrollView) bindings[7]
                , (com.app.speedwallet.widget.custom.CustomAndroidXTextInputEditText) bindings[1]
                , (com.app.speedwallet.widget.custom.CustomAndroidXTextInputEditText) bindings[2]
                , (com.google.android.material.textfield.TextInputLayout) bindings[10]
                , (com.google.android.material.textfield.TextInputLayout) bindings[11]
                , (androidx.appcompat.widget.Toolbar) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tieEmailAddress.setTag(null);
        // Clears the binding tags on the three expression-bearing views once they are mapped.
        this.tiePassword.setTag(null);
        setRootTag(root);
        // Sets only 0x10, so the first pass binds both fields and attaches both watchers.
        invalidateAll();
    }

    @Override
    public void setActivity(@Nullable SignUpOneActivity Activity) {
        // Stores the activity without marking anything dirty, since no binding expression here
        // reads it.
        this.mActivity = Activity;
    }
    
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the bits under the lock lets notifications that arrive mid-pass queue
        // the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String secondValue = null;
        androidx.lifecycle.LiveData<String> emailDatasecondValue = null;
        androidx.lifecycle.LiveData<String> passwordDataemailValue = null;
        java.lang.String emailValue = null;
        com.app.speedwallet.screens.authentication.signup.one.SignUpOneViewModel viewModel = this.mViewModel;

        // 0x17 is 0x15 | 0x16. For example, a password change (0x2) fails 0x15 but passes 0x16, so
        // only the password LiveData is read and only that field is set.
        if ((dirtyFlags & 0x17L) != 0) {


            if ((dirtyFlags & 0x15L) != 0) {

                if (viewModel != null) {
                    emailDatasecondValue = viewModel.getEmail();
                }
                // Subscribes this binding to the email LiveData in slot 0, replacing the previous
                // one. Null leaves slot 0 without a subscription, so the email field shows null
                // text.
                updateLiveDataRegistration(0, emailDatasecondValue);

                if (emailDatasecondValue != null) {
                    emailValue = emailDatasecondValue.getValue();
                }
            }
            if ((dirtyFlags & 0x16L) != 0) {

                if (viewModel != null) {
                    passwordDataemailValue = viewModel.getPassword();
                }
                // Slot 1 is the password LiveData; its changes arrive as onFieldChange with local
                // id 1.
                updateLiveDataRegistration(1, passwordDataemailValue);

                if (passwordDataemailValue != null) {
                    secondValue = passwordDataemailValue.getValue();
                }
            }
        }
        if ((dirtyFlags & 0x15L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tieEmailAddress, emailValue);
        }
        // Guarded by 0x10 alone, so the two watchers are installed on a full rebind and not on
        // every change.
        if ((dirtyFlags & 0x10L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tieEmailAddress, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, firstFieldListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tiePassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, secondFieldListener);
        }
        if ((dirtyFlags & 0x16L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tiePassword, secondValue);
        }
    }

    @Override
    public void setViewModel(@Nullable SignUpOneViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x4 is in both 0x15 and 0x16, so the next pass re-reads email and password from
            // the new model.
            mDirtyFlags |= 0x4L;
        }
        // 30 matches the id that setVariable maps to the view model.
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    
    

    /**
     * Slot 0 reports email changes with fieldId 0, which sets bit 0x1; any other id is ignored and
     * returns false.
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
     * Slot 1 reports password changes, which set bit 0x2 and rebind only the password field.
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
            // Non-zero bits mean executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 is in every mask, so assigning it alone is enough for a full pass.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids 0 and 1 are the slots from executeBindings; unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onFieldOneChanged((MutableLiveData<String>) object, fieldId);
            case 1 :
                return onFieldTwoChanged((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 30 is the view model and 5 the activity; any other id returns false.
        if (30 == variableId) {
            setViewModel((com.app.speedwallet.screens.authentication.signup.one.SignUpOneViewModel) variable);
        }  else if (5 == variableId) {
            setActivity((com.app.speedwallet.screens.authentication.signup.one.SignUpOneActivity)variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

}
