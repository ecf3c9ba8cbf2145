/*
 * Keeps the sign-in layout's email and password fields in step with two MutableLiveData of
 * SignInViewModel, in both directions. The constructor maps the inflated views into an array and
 * passes the typed views to the base class. It then calls invalidateAll, which schedules the first
 * executeBindings. Each pass re-subscribes to the view model's LiveData and writes their values
 * into the fields, while two inverse listeners copy typed text back into the LiveData. A LiveData
 * change comes back through onFieldChange, sets a dirty bit and requests another pass; every
 * access to the bits is synchronized on this.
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

import com.app.speedwallet.screens.authentication.signin.SignInActivity;
import com.app.speedwallet.screens.authentication.signin.SignInViewModel;

import app.di.ViewIds;

public class ActivitySignInBindingImpl extends ActivitySignInBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    /**
     * Bit 0x1 marks the password LiveData (slot 0), 0x2 the email LiveData (slot 1), 0x8 a new
     * view model and 0x10 a full rebind. The value -1 keeps every bit set until the constructor's
     * invalidateAll replaces it with 0x10.
     */
    public long mDirtyFlags = -1;
    public final ConstraintLayout rootLayout;
    /**
     * Runs on each text change in the email field and writes the text into the view model's email
     * LiveData. With no view model, or a null LiveData, the edit stays only in the view. The write
     * notifies this binding, and on the next pass TextViewBindingAdapter.setText leaves matching
     * text alone, which ends the round trip.
     */
    public InverseBindingListener fieldOneListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String fieldOneValue = TextViewBindingAdapter.getTextString(tieEmailAddress);
            SignInViewModel viewModel = ActivitySignInBindingImpl.this.mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> email = viewModel.getEmail();
                if (email != null) {
                    email.setValue(fieldOneValue);
                }
            }

        }
    };
    /**
     * Same round trip as the email listener, for the password field and the view model's password
     * LiveData.
     */
    public InverseBindingListener fieldTwoListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String fieldTwoValue = TextViewBindingAdapter.getTextString(tiePassword);
            SignInViewModel viewModel = ActivitySignInBindingImpl.this.mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> prop = viewModel.getPassword();
                if (prop != null) {
                    prop.setValue(fieldTwoValue);
                }
            }

        }
    };

    static {
        sIncludes = null;
        // Binding indices of the views that carry no bound expression
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.signInToolbar, 3);
        sViewsWithIds.put(ViewIds.signInToolbarTitle, 4);
        sViewsWithIds.put(ViewIds.signInToolbarSubtitle, 5);
        sViewsWithIds.put(ViewIds.signInDivider, 6);
        sViewsWithIds.put(ViewIds.signInScroll, 7);
        sViewsWithIds.put(ViewIds.signInHeading, 8);
        sViewsWithIds.put(ViewIds.signInSubheading, 9);
        sViewsWithIds.put(ViewIds.emailLayout, 10);
        sViewsWithIds.put(ViewIds.signInImage, 11);
        sViewsWithIds.put(ViewIds.passwordLayout, 12);
        sViewsWithIds.put(ViewIds.signInFooterText, 13);
        sViewsWithIds.put(ViewIds.signInGroup, 14);
        sViewsWithIds.put(ViewIds.signInButton, 15);
    }

    public ActivitySignInBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The 16 is the array size and must stay one above the largest index used, here 15.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    public ActivitySignInBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed LiveData slots, matching registrations 0 and 1 in
        // executeBindings; each cast must match the view type at that index.
        super(bindingComponent, root, 2
                , (androidx.appcompat.widget.AppCompatButton) bindings[15]
                , (android.view.View) bindings[6]
                , (androidx.constraintlayout.widget.Group) bindings[14]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
                , (android.widget.ScrollView) bindings[7]
                , (com.app.speedwallet.widget.custom.CustomAndroidXTextInputEditText) bindings[1]
                , (com.app.speedwallet.widget.custom.CustomAndroidXTextInputEditText) bindings[2]
                , (com.google.android.material.textfield.TextInputLayout) bindings[10]
                , (com.google.android.material.textfield.TextInputLayout) bindings[12]
                , (androidx.appcompat.widget.Toolbar) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags the layout used to mark these views for binding.
        this.rootLayout.setTag(null);
        this.tieEmailAddress.setTag(null);
        this.tiePassword.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setActivity(@Nullable SignInActivity Activity) {
        this.mActivity = Activity;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the bits in one locked step, so a change arriving during the pass sets
        // fresh bits for the next pass and is not lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String fieldTwoValue = null;
        androidx.lifecycle.LiveData<String> fieldTwoEmailValue = null;
        java.lang.String fieldOneValue = null;
        androidx.lifecycle.LiveData<String> fieldOneEmailValue = null;
        com.app.speedwallet.screens.authentication.signin.SignInViewModel viewModel = this.mViewModel;

        // 0x1b is the union of the two masks below. For example, a new view model (0x8) matches
        // both 0x19 and 0x1a, so both LiveData are fetched again.
        if ((dirtyFlags & 0x1bL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    fieldTwoEmailValue = viewModel.getPassword();
                }
                // Observes the current password LiveData in slot 0 and drops any earlier one; with
                // no view model, null only drops the old subscription.
                updateLiveDataRegistration(0, fieldTwoEmailValue);

                if (fieldTwoEmailValue != null) {
                    fieldTwoValue = fieldTwoEmailValue.getValue();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                if (viewModel != null) {
                    fieldOneEmailValue = viewModel.getEmail();
                }
                updateLiveDataRegistration(1, fieldOneEmailValue);

                if (fieldOneEmailValue != null) {
                    fieldOneValue = fieldOneEmailValue.getValue();
                }
            }
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tieEmailAddress, fieldOneValue);
        }
        // Watchers are attached only on a full rebind, so setViewModel or a LiveData change never
        // adds a second watcher.
        if ((dirtyFlags & 0x10L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tieEmailAddress, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, fieldOneListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tiePassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, fieldTwoListener);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tiePassword, fieldTwoValue);
        }
    }

    @Override
    public void setViewModel(@Nullable SignInViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // A null model binds null text to both fields on the next pass.
            mDirtyFlags |= 0x8L;
        }
        // 29 is the same id that setVariable accepts for the view model.
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    /**
     * Handles slot 1, the email LiveData. fieldId 0 is the id a LiveData change reports; it sets
     * bit 0x2 so the email field is rebound, and any other id returns false.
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

    /**
     * Handles slot 0, the password LiveData, and sets bit 0x1, which rebinds the password field.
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

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x10 is in every mask, so other bits would add
            // nothing to a full pass.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local id is the slot number used in updateLiveDataRegistration: 0 marks the password
        // bit and 1 the email bit.
        switch (localFieldId) {
            case 0:
                return onFieldOneChanged((MutableLiveData<String>) object, fieldId);
            case 1:
                return onFieldTwoChanged((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other id returns false, telling the caller this layout has no such variable; a value
        // of the wrong type fails at the cast.
        if (5 == variableId) {
            setActivity((com.app.speedwallet.screens.authentication.signin.SignInActivity) variable);
        } else if (29 == variableId) {
            setViewModel((com.app.speedwallet.screens.authentication.signin.SignInViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
