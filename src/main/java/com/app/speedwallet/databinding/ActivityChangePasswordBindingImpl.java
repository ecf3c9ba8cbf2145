/*
 * Implements the change-password binding, in which three password inputs are each tied two ways to
 * one of the view model's MutableLiveData<String> fields and the other 21 id'd views are plain
 * references. LiveData changes arrive through observer slots 0 to 2, each setting one dirty bit;
 * setViewModel sets 0x8 and invalidateAll sets 0x20. executeBindings snapshots and clears the
 * bits, re-reads only the fields whose masks match and pushes their text into the inputs. Three
 * inverse listeners copy typed text back into the LiveData, and their text watchers are attached
 * only on the pass carrying 0x20.
 */
package com.app.speedwallet.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.di.ViewIds;

/**
 * Keeps three password inputs in two-way sync with three view model LiveData fields: each input
 * with the field of its own name (tieCurrentPassword with currentPassword, and so on).
 */
public class ActivityChangePasswordBindingImpl extends ActivityChangePasswordBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Covers slots 4 to 24. Slot 0 is the root and slots 1 to 3 are the three inputs found by tag,
     * hence 25 slots in total.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.changePasswordToolbar, 4);
        sViewsWithIds.put(ViewIds.changePasswordHelpText, 5);
        sViewsWithIds.put(ViewIds.changePasswordDivider, 6);
        sViewsWithIds.put(ViewIds.changePasswordScrollView, 7);
        sViewsWithIds.put(ViewIds.changePasswordNewPasswordLayout, 8);
        sViewsWithIds.put(ViewIds.changePasswordRepeatPasswordLayout, 9);
        sViewsWithIds.put(ViewIds.changePasswordSubtitleText, 10);
        sViewsWithIds.put(ViewIds.changePasswordStrengthText, 11);
        sViewsWithIds.put(ViewIds.changePasswordRepeatPasswordIcon, 12);
        sViewsWithIds.put(ViewIds.changePasswordErrorText, 13);
        sViewsWithIds.put(ViewIds.changePasswordRepeatPasswordLabel, 14);
        sViewsWithIds.put(ViewIds.changePasswordNewPasswordIcon, 15);
        sViewsWithIds.put(ViewIds.changePasswordHintText, 16);
        sViewsWithIds.put(ViewIds.changePasswordOldPasswordLabel, 17);
        sViewsWithIds.put(ViewIds.changePasswordOldPasswordIcon, 18);
        sViewsWithIds.put(ViewIds.changePasswordNewPasswordLabel, 19);
        sViewsWithIds.put(ViewIds.changePasswordFooterText, 20);
        sViewsWithIds.put(ViewIds.changePasswordHelpIcon, 21);
        sViewsWithIds.put(ViewIds.changePasswordOldPasswordLayout, 22);
        sViewsWithIds.put(ViewIds.changePasswordSpace, 23);
        sViewsWithIds.put(ViewIds.changePasswordSubmitButton, 24);
    }

    /**
     * Root view held at bindings slot 0.
     */
    public final ConstraintLayout rootLayout;

    public ActivityChangePasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 25 must exceed the highest slot in use, 24.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    public ActivityChangePasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observable slots: 0 for confirmPassword, 1 for currentPassword and 2 for newPassword,
        // matching the updateLiveDataRegistration calls. Through the positional superclass
        // constructor, bindings[3] becomes tieCurrentPassword, [1] becomes tieNewPassword and [2]
        // becomes tieConfirmNewPassword.
        super(bindingComponent, root, 3
            , (androidx.appcompat.widget.AppCompatButton) bindings[24]
            , (android.view.View) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[21]
            , (android.widget.Space) bindings[23]
            , (android.widget.ScrollView) bindings[7]
            , (com.app.speedwallet.widget.custom.CustomAndroidXTextInputEditText) bindings[3]
            , (com.app.speedwallet.widget.custom.CustomAndroidXTextInputEditText) bindings[1]
            , (com.app.speedwallet.widget.custom.CustomAndroidXTextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[22]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        // Clears the lookup tags mapBindings used to find the three inputs.
        this.tieCurrentPassword.setTag(null);
        this.tieNewPassword.setTag(null);
        this.tieConfirmNewPassword.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Marks the root as owned by this binding, then queues the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is in all three per-field masks (0x29, 0x2a, 0x2c) and in the watcher
                // check. One pass after this therefore refreshes every input and attaches all
                // three watchers.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit waits for executeBindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 4 is the same id setViewModel notifies with; unknown ids return false and change
        // nothing.
        if (4 == variableId) {
            setViewModel((com.app.speedwallet.screens.main.settings.security.changepassword.ChangePasswordViewModel) variable);
        }
        else if (5 == variableId) {
            setActivity((com.app.speedwallet.screens.main.settings.security.changepassword.ChangePasswordActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(com.app.speedwallet.screens.main.settings.security.changepassword.ChangePasswordViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is in every per-field mask, so all three LiveData are fetched again from the
            // new view model and re-registered.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setActivity(com.app.speedwallet.screens.main.settings.security.changepassword.ChangePasswordActivity Activity) {
        // Only stores the value; executeBindings never reads mActivity, so no bit is set.
        this.mActivity = Activity;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots follow executeBindings, not the method names: slot 0 (confirmPassword) goes to
        // onOldPasswordChanged, slot 1 (currentPassword) to onNewPasswordChanged, and slot 2
        // (newPassword) to onRepeatPasswordChanged.
        switch (localFieldId) {
            case 0 :
                return onOldPasswordChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onNewPasswordChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onRepeatPasswordChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onOldPasswordChanged(androidx.lifecycle.MutableLiveData<java.lang.String> ConfirmPassword, int fieldId) {
        // Marks bit 0x1, the confirmPassword bit, for a whole-value change; other field ids are
        // ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onNewPasswordChanged(androidx.lifecycle.MutableLiveData<java.lang.String> CurrentPassword, int fieldId) {
        // Marks bit 0x2, which only the 0x2a mask reacts to, so just tieCurrentPassword is
        // refreshed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onRepeatPasswordChanged(androidx.lifecycle.MutableLiveData<java.lang.String> NewPassword, int fieldId) {
        // Marks bit 0x4, which only the 0x2c mask reacts to, so just tieNewPassword is refreshed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears the bits in one locked step, so changes arriving during the pass
            // set bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String confirmPasswordGetValue = null;
        java.lang.String currentPasswordGetValue = null;
        java.lang.String newPasswordGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> confirmPassword = null;
        com.app.speedwallet.screens.main.settings.security.changepassword.ChangePasswordViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> currentPassword = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> newPassword = null;

        // 0x2f is the union of the three per-field masks. For example, bits 0x2 enter here, fail
        // 0x29 and 0x2c and pass only 0x2a.
        if ((dirtyFlags & 0x2fL) != 0) {


            // 0x29 is 0x1 | 0x8 | 0x20: confirmPassword's own change, a new view model or a full
            // invalidation.
            if ((dirtyFlags & 0x29L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.confirmPassword
                        confirmPassword = viewModel.getConfirmPassword();
                    }
                    // Points slot 0 at the LiveData found this pass; null is passed when there is
                    // no view model.
                    updateLiveDataRegistration(0, confirmPassword);


                    if (confirmPassword != null) {
                        // read viewModel.confirmPassword.getValue()
                        confirmPasswordGetValue = confirmPassword.getValue();
                    }
            }
            // 0x2a is 0x2 | 0x8 | 0x20, the currentPassword bit plus the shared ones.
            if ((dirtyFlags & 0x2aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.currentPassword
                        currentPassword = viewModel.getCurrentPassword();
                    }
                    // Slot 1, reported to onFieldChange as localFieldId 1.
                    updateLiveDataRegistration(1, currentPassword);


                    if (currentPassword != null) {
                        // read viewModel.currentPassword.getValue()
                        currentPasswordGetValue = currentPassword.getValue();
                    }
            }
            // 0x2c is 0x4 | 0x8 | 0x20, the newPassword bit plus the shared ones.
            if ((dirtyFlags & 0x2cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.newPassword
                        newPassword = viewModel.getNewPassword();
                    }
                    // Slot 2, reported to onFieldChange as localFieldId 2.
                    updateLiveDataRegistration(2, newPassword);


                    if (newPassword != null) {
                        // read viewModel.newPassword.getValue()
                        newPasswordGetValue = newPassword.getValue();
                    }
            }
        }
        // Pushes confirmPassword into tieConfirmNewPassword; a null value from a missing view
        // model or LiveData is passed through as is.
        if ((dirtyFlags & 0x29L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tieConfirmNewPassword, confirmPasswordGetValue);
        }
        // Attaches the watchers once, on the invalidateAll pass. Each watcher is named after a
        // different field than the input it serves: oldPasswordInput's listener serves
        // tieConfirmNewPassword, newPasswordInput's serves tieCurrentPassword, and
        // repeatPasswordInput's serves tieNewPassword.
        if ((dirtyFlags & 0x20L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tieConfirmNewPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, oldPasswordInputandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tieCurrentPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, newPasswordInputandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tieNewPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, repeatPasswordInputandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x2aL) != 0) {

            // Runs only for bits in 0x2a, so typing in another input does not rewrite this one.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tieCurrentPassword, currentPasswordGetValue);
        }
        if ((dirtyFlags & 0x2cL) != 0) {

            // Runs only for bits in 0x2c.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tieNewPassword, newPasswordGetValue);
        }
    }
    // inverse binding implementations
    public androidx.databinding.InverseBindingListener oldPasswordInputandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Copies tieConfirmNewPassword's text into confirmPassword. That write returns through
        // slot 0 as bit 0x1, and the next pass writes the same text back to the input.
        @Override
        public void onChange() {
            // Inverse of viewModel.confirmPassword.getValue()
            //         is viewModel.confirmPassword.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tieConfirmNewPassword);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.confirmPassword != null
            boolean viewModelConfirmPasswordJavaLangObjectNull = false;
            // viewModel.confirmPassword
            androidx.lifecycle.MutableLiveData<java.lang.String> confirmPassword = null;
            // viewModel
            com.app.speedwallet.screens.main.settings.security.changepassword.ChangePasswordViewModel viewModel = mViewModel;

            // With no view model or no LiveData the typed text is dropped.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                confirmPassword = viewModel.getConfirmPassword();
                viewModelConfirmPasswordJavaLangObjectNull = (confirmPassword) != (null);
                if (viewModelConfirmPasswordJavaLangObjectNull) {

                    confirmPassword.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies the current-password input text into currentPassword.
     */
    public androidx.databinding.InverseBindingListener newPasswordInputandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs on each text change of tieCurrentPassword. The setValue fires slot 1, so
        // onNewPasswordChanged sets 0x2 and only tieCurrentPassword is rebound.
        @Override
        public void onChange() {
            // Inverse of viewModel.currentPassword.getValue()
            //         is viewModel.currentPassword.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tieCurrentPassword);
            // viewModel
            com.app.speedwallet.screens.main.settings.security.changepassword.ChangePasswordViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.currentPassword != null
            boolean viewModelCurrentPasswordJavaLangObjectNull = false;
            // viewModel.currentPassword
            androidx.lifecycle.MutableLiveData<java.lang.String> currentPassword = null;

            // Nothing is stored while the view model or its currentPassword LiveData is null.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                currentPassword = viewModel.getCurrentPassword();
                viewModelCurrentPasswordJavaLangObjectNull = (currentPassword) != (null);
                if (viewModelCurrentPasswordJavaLangObjectNull) {

                    currentPassword.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies the new-password input text into newPassword.
     */
    public androidx.databinding.InverseBindingListener repeatPasswordInputandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs on each text change of tieNewPassword. The setValue fires slot 2 and bit 0x4, so
        // only tieNewPassword is rebound.
        @Override
        public void onChange() {
            // Inverse of viewModel.newPassword.getValue()
            //         is viewModel.newPassword.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tieNewPassword);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.newPassword != null
            boolean viewModelNewPasswordJavaLangObjectNull = false;
            // viewModel.newPassword
            androidx.lifecycle.MutableLiveData<java.lang.String> newPassword = null;
            // viewModel
            com.app.speedwallet.screens.main.settings.security.changepassword.ChangePasswordViewModel viewModel = mViewModel;

            // Nothing is stored while the view model or its newPassword LiveData is null.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                newPassword = viewModel.getNewPassword();
                viewModelNewPasswordJavaLangObjectNull = (newPassword) != (null);
                if (viewModelNewPasswordJavaLangObjectNull) {

                    newPassword.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.confirmPassword
        flag 1 (0x2L): viewModel.currentPassword
        flag 2 (0x4L): viewModel.newPassword
        flag 3 (0x8L): viewModel
        flag 5 (0x20L): invalidateAll
    flag mapping end*/
}
