/*
 * Keeps the email field and the view model's email LiveData in step in both directions for the
 * forgot-password layout. The constructor maps the inflated views into an eight-slot array, hands
 * them to the base fields and marks everything dirty. Setters and LiveData callbacks then set bits
 * in mDirtyFlags and request a rebind. executeBindings consumes those bits: it re-observes the
 * email LiveData and pushes its value into the edit text. On a full invalidation it also installs
 * the text watcher whose inverseListener writes typed text back into that LiveData.
 */
package com.app.speedwallet.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.app.speedwallet.screens.authentication.forgotpassword.ForgotPasswordActivity;
import com.app.speedwallet.screens.authentication.forgotpassword.ForgotPasswordViewModel;
import com.app.speedwallet.widget.custom.CustomAndroidXTextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.di.ViewIds;

public class ActivityForgotPasswordBindingImpl extends ActivityForgotPasswordBinding  {

    /**
     * There are no included layouts, so mapBindings needs only the id table.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 (the root) and slot 1 (the email
     * field) are not listed here; the constructor clears their lookup tags once they are held.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.forgotPasswordToolbar, 2);
        sViewsWithIds.put(ViewIds.forgotPasswordScrollView, 3);
        sViewsWithIds.put(ViewIds.forgotPasswordMessageText, 4);
        sViewsWithIds.put(ViewIds.forgotPasswordTitleText, 5);
        sViewsWithIds.put(ViewIds.forgotPasswordInputLayout, 6);
        sViewsWithIds.put(ViewIds.forgotPasswordButton, 7);
    }
    public final ConstraintLayout rootLayout;
    /**
     * Runs when the user edits the email field and copies the field's current text into the view
     * model's email LiveData. If no view model is set, or it returns a null LiveData, nothing is
     * stored, so text typed before setViewModel is not saved.
     */
    public InverseBindingListener inverseListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getEmail()
            String textInputEditTextandroidTextAttrChanged = TextViewBindingAdapter.getTextString(tieEmailAddress);
            ForgotPasswordViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> viewModelEmail = viewModel.getEmail();
                if (viewModelEmail != null) {
                    viewModelEmail.setValue(textInputEditTextandroidTextAttrChanged);
                }
            }
        }
    };
    /**
     * Bit 0x1 means the email LiveData changed, 0x2 means the view model was replaced, and 0x8
     * means full invalidation. The constructor's invalidateAll overwrites the initial -1.
     */
    public long mDirtyFlags = -1L;

    public ActivityForgotPasswordBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Eight slots: the root, the email field, and the six id-mapped views in slots 2 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    public ActivityForgotPasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A localFieldCount of 1 reserves one observer slot, which the email LiveData uses as
        // local field 0.
        super(bindingComponent, root, 1
            , (AppCompatButton) bindings[7]
            , (ScrollView) bindings[3]
            , (CustomAndroidXTextInputEditText) bindings[1]
            , (TextInputLayout) bindings[6]
            , (Toolbar) bindings[2]
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[4]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the lookup tags now that these views are held in fields.
        this.rootLayout.setTag(null);
        this.tieEmailAddress.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings both sets the text and installs the
        // watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending bits are replaced by the single
                // full-rebind bit 0x8.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Ids 12 and 5 select the view model and the activity. Any other id returns false, so the
        // caller can tell the variable was not accepted.
        if (12 == variableId) {
            setViewModel((ForgotPasswordViewModel) variable);
        }
        else if (5 == variableId) {
            setActivity((ForgotPasswordActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(ForgotPasswordActivity Activity) {
        // Only stores the activity: no dirty bit is set and no rebind is requested, because
        // executeBindings never reads it.
        this.mActivity = Activity;
    }
    @Override
    public void setViewModel(ForgotPasswordViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 makes the next pass call getEmail() on the new model and move the LiveData
            // observer to it. notifyPropertyChanged(12) then tells property listeners that the
            // viewModel variable changed.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the email LiveData registered in executeBindings. Returning true tells
        // the base class the binding is now dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelText((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelText(MutableLiveData<String> ViewModelText, int fieldId) {
        // Only fieldId 0 sets bit 0x1; any other field id is ignored and returns false.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshotting and zeroing under the lock means a change that arrives during this pass
            // sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelTextGet = null;
        ForgotPasswordViewModel viewModel = mViewModel;
        // 0xb is 0x1|0x2|0x8, so a LiveData change, a view-model swap or a full invalidation each
        // re-read the email. Example: right after construction the flags are 0x8, and 0x8&0xb is
        // nonzero, so the text is set. A later LiveData update gives 0x1, which is also nonzero.
        if ((dirtyFlags & 0xbL) != 0) {
            MutableLiveData<String> viewModelText = null;

                if (viewModel != null) {
                    viewModelText = viewModel.getEmail();
                }

                // Slot 0 is re-registered on every pass, so swapping view models stops observing
                // the old LiveData; a null value drops the observer entirely.
                updateLiveDataRegistration(0, viewModelText);

                if (viewModelText != null) {
                    viewModelTextGet = viewModelText.getValue();
                }
        }
        if ((dirtyFlags & 0xbL) != 0) {
            // TextViewBindingAdapter.setText skips the write when the contents already match,
            // which stops the inverse listener from echoing the same text back into the LiveData.
            TextViewBindingAdapter.setText(this.tieEmailAddress, viewModelTextGet);
        }
        // Only a full invalidation installs the watcher. With flags 0x1, the test 0x1&0x8 is 0, so
        // the listener is not re-added on every text change.
        if ((dirtyFlags & 0x8L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.tieEmailAddress, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, inverseListener);
        }
    }
}
