/*
 * Two-way binding between the reset-password screen's two password edit texts and the view model's
 * password and confirmPassword LiveData. setViewModel and LiveData changes set bits in mDirtyFlags
 * and request a rebind. executeBindings then snapshots and clears those bits, re-reads only the
 * LiveData whose bit is set, re-registers observation and writes the text into the fields. Going
 * the other way, text watchers installed on a full rebind call the two InverseBindingListener
 * fields, which copy each field's text back into its LiveData. The handlers activity is only
 * stored.
 */
package com.app.speedwallet.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.app.speedwallet.screens.authentication.forgotpassword.resetpassword.ResetPasswordActivity;
import com.app.speedwallet.screens.authentication.forgotpassword.resetpassword.ResetPasswordViewModel;
import com.app.speedwallet.widget.custom.CustomAndroidXTextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.di.ViewIds;

public class ActivityResetPasswordBindingImpl extends ActivityResetPasswordBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots start at 3 because slots 1 and 2 hold the two password edit texts, which are not
        // listed by id here. Slot 0 is the root.
        sViewsWithIds.put(ViewIds.resetPasswordToolbar, 3);
        sViewsWithIds.put(ViewIds.resetPasswordToolbarTitle, 4);
        sViewsWithIds.put(ViewIds.resetPasswordDivider, 5);
        sViewsWithIds.put(ViewIds.resetPasswordScroll, 6);
        sViewsWithIds.put(ViewIds.passwordInputLayout, 7);
        sViewsWithIds.put(ViewIds.resetPasswordFirstRowTitle, 8);
        sViewsWithIds.put(ViewIds.resetPasswordFirstRowText, 9);
        sViewsWithIds.put(ViewIds.resetPasswordFirstRowIcon, 10);
        sViewsWithIds.put(ViewIds.resetPasswordSecondRowTitle, 11);
        sViewsWithIds.put(ViewIds.resetPasswordSecondRowText, 12);
        sViewsWithIds.put(ViewIds.resetPasswordSecondRowIcon, 13);
        sViewsWithIds.put(ViewIds.resetPasswordThirdRowTitle, 14);
        sViewsWithIds.put(ViewIds.resetPasswordThirdRowText, 15);
        sViewsWithIds.put(ViewIds.resetPasswordThirdRowIcon, 16);
        sViewsWithIds.put(ViewIds.resetPasswordFourthRowTitle, 17);
        sViewsWithIds.put(ViewIds.resetPasswordFourthRowText, 18);
        sViewsWithIds.put(ViewIds.resetPasswordFourthRowIcon, 19);
        sViewsWithIds.put(ViewIds.confirmPasswordInputLayout, 20);
        sViewsWithIds.put(ViewIds.resetPasswordButton, 21);
    }
    @NonNull
    public final ConstraintLayout mboundView0;
    // Inverse Binding Event Handlers
    public InverseBindingListener newPasswordListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.confirmPassword.getValue()
            //         is viewModel.confirmPassword.setValue((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(tieConfirmNewPassword);
            // viewModel
            ResetPasswordViewModel viewModel = mViewModel;
            // viewModel.confirmPassword != null
            boolean viewModelConfirmPasswordJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.confirmPassword
            MutableLiveData<String> viewModelConfirmPassword1 = null;

            // The view model can be null, for example before setViewModel is called, so the write
            // is skipped rather than failing.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelConfirmPassword1 = viewModel.getConfirmPassword();

                viewModelConfirmPasswordJavaLangObjectNull = (viewModelConfirmPassword1) != (null);
                if (viewModelConfirmPasswordJavaLangObjectNull) {

                    // Through registration slot 1, a resulting change notification marks bit 0x2.
                    // The next bind then writes the same value back into tieConfirmNewPassword.
                    viewModelConfirmPassword1.setValue(((String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Mirror of the listener above: it is attached to tieNewPassword and writes into
     * viewModel.password.
     */
    public InverseBindingListener confirmPasswordListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.password.getValue()
            //         is viewModel.password.setValue((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(tieNewPassword);
            // viewModel
            ResetPasswordViewModel viewModel = mViewModel;
            // viewModel.password != null
            boolean viewModelPasswordJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.password
            MutableLiveData<String> viewModelPassword1 = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelPassword1 = viewModel.getPassword();

                viewModelPasswordJavaLangObjectNull = (viewModelPassword1) != (null);
                if (viewModelPasswordJavaLangObjectNull) {

                    // Through registration slot 0, a resulting change marks bit 0x1, which
                    // rewrites tieNewPassword on the next bind.
                    viewModelPassword1.setValue(((String) (callbackArg_0)));
                }
            }
        }
    };

    public ActivityResetPasswordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 22 slots are the root in slot 0, the two edit texts in slots 1 and 2, and the listed
        // ids in slots 3 to 21.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    public ActivityResetPasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 reserves registration slots 0 and 1 for the two LiveData.
        // bindings[2] and bindings[1] are the two edit texts, passed in the order the parent's
        // parameters expect.
        super(bindingComponent, root, 2
            , (AppCompatButton) bindings[21]
            , (View) bindings[5]
            , (AppCompatImageView) bindings[16]
            , (AppCompatImageView) bindings[13]
            , (AppCompatImageView) bindings[10]
            , (AppCompatImageView) bindings[19]
            , (ScrollView) bindings[6]
            , (CustomAndroidXTextInputEditText) bindings[2]
            , (CustomAndroidXTextInputEditText) bindings[1]
            , (TextInputLayout) bindings[20]
            , (TextInputLayout) bindings[7]
            , (Toolbar) bindings[3]
            , (AppCompatTextView) bindings[15]
            , (AppCompatTextView) bindings[17]
            , (AppCompatTextView) bindings[12]
            , (AppCompatTextView) bindings[14]
            , (AppCompatTextView) bindings[9]
            , (AppCompatTextView) bindings[11]
            , (AppCompatTextView) bindings[18]
            , (AppCompatTextView) bindings[8]
            , (AppCompatTextView) bindings[4]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The two edit texts' tags are cleared along with the root's, since they are reached
        // through the bindings array.
        this.tieConfirmNewPassword.setTag(null);
        this.tieNewPassword.setTag(null);
        setRootTag(root);
        // invalidateAll sets bit 0x10, so the first bind reads both LiveData and installs the text
        // watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-rebind bit. It is part of both masks, 0x19 and 0x1a, and it is
                // the only bit that installs the text watchers.
                mDirtyFlags = 0x10L;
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
        // 5 is the id of the activity variable, 24 the id of the view model variable
        if (5 == variableId) {
            // Handlers are stored only. No dirty bit is set, because executeBindings never reads
            // them.
            setHandlers((ResetPasswordActivity) variable);
        }
        else if (24 == variableId) {
            setViewModel((ResetPasswordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandlers(@Nullable ResetPasswordActivity Activity) {
        this.mHandlers = Activity;
    }

    @Override
    public void setViewModel(@Nullable ResetPasswordViewModel ViewModel) {
        // Bit 0x8 makes the next bind fetch both LiveData from the new view model and move the
        // registrations onto them. notifyPropertyChanged(24) tells listeners on this binding that
        // the viewModel variable changed.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the password LiveData (bit 0x1) and slot 1 is confirmPassword (bit 0x2), as
        // registered in executeBindings. Any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onConfirmPasswordChanged((MutableLiveData<String>) object, fieldId);
            case 1 :
                return onNewPasswordChanged((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    public final boolean onConfirmPasswordChanged(MutableLiveData<String> ViewModelConfirmPassword, int fieldId) {
        // Only fieldId 0 marks bit 0x1. Returning true tells the caller a rebind is needed, while
        // other field ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onNewPasswordChanged(MutableLiveData<String> ViewModelPassword, int fieldId) {
        // Same rule as above, for bit 0x2 and the confirmPassword field.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // The flags are copied and zeroed together under the lock. A change that arrives during
        // binding sets fresh bits and is handled in a later pass rather than lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelPasswordGetValue = null;
        MutableLiveData<String> viewModelConfirmPassword = null;
        MutableLiveData<String> viewModelPassword = null;
        String viewModelConfirmPasswordGetValue = null;
        ResetPasswordViewModel viewModel = mViewModel;

        // 0x1b is the union of every bit that needs a LiveData read: 0x1, 0x2, 0x8 and 0x10.
        if ((dirtyFlags & 0x1bL) != 0) {

                // 0x19 combines the password bit 0x1, the view model bit 0x8 and the full-rebind
                // bit 0x10. Flags of 0x2 alone fail this test, so the password field is left
                // untouched.
                if ((dirtyFlags & 0x19L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.password
                            viewModelPassword = viewModel.getPassword();
                        }
                    // Registration runs whenever this branch does, even with a null LiveData, so
                    // slot 0 follows the current view model's password.
                    updateLiveDataRegistration(0, viewModelPassword);

                    // A null LiveData leaves the text value null, and that null is then written to
                    // the field.
                    if (viewModelPassword != null) {
                        // read viewModel.password.getValue()
                        viewModelPasswordGetValue = viewModelPassword.getValue();
                    }
                }
                // 0x1a combines confirmPassword 0x2 with 0x8 and 0x10. For example, 0x8 from
                // setViewModel passes both this test and 0x19.
                if ((dirtyFlags & 0x1aL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.confirmPassword
                            viewModelConfirmPassword = viewModel.getConfirmPassword();
                        }
                    updateLiveDataRegistration(1, viewModelConfirmPassword);

                    if (viewModelConfirmPassword != null) {
                        // read viewModel.confirmPassword.getValue()
                        viewModelConfirmPasswordGetValue = viewModelConfirmPassword.getValue();
                    }
                }
        }
        // This uses the same mask as the read, so the field is written only when its value was
        // just re-read.
        if ((dirtyFlags & 0x1aL) != 0) {
            TextViewBindingAdapter.setText(this.tieConfirmNewPassword, viewModelConfirmPasswordGetValue);
        }
        // Watchers are installed only on a full rebind, not on each value change, so edits do not
        // stack extra watchers.
        if ((dirtyFlags & 0x10L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.tieConfirmNewPassword, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, newPasswordListener);
            TextViewBindingAdapter.setTextWatcher(this.tieNewPassword, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, confirmPasswordListener);
        }
        // With flags 0x1 only, this runs while the confirm-password field above is skipped.
        if ((dirtyFlags & 0x19L) != 0) {
            TextViewBindingAdapter.setText(this.tieNewPassword, viewModelPasswordGetValue);
        }
    }
    // dirty flags: 0x1 viewModel.password, 0x2 viewModel.confirmPassword, 0x8 viewModel, 0x10 full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
