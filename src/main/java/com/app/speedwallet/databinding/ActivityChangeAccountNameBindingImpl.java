/*
 * Binds a change-account-name screen, keeping one text input, tieAccountName, in two-way sync with
 * the view model's accountName LiveData while every other view is a plain reference. The
 * constructor maps the views into an array, hands them to the superclass and calls invalidateAll,
 * which queues the first executeBindings pass. setViewModel, onNameChanged and invalidateAll only
 * set bits in mDirtyFlags under the object lock. executeBindings later reads and clears those bits
 * and refreshes only what they select. Text the user types flows back through
 * accountNameandroidTextAttrChanged into the same LiveData.
 */
package com.app.speedwallet.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.di.ViewIds;

public class ActivityChangeAccountNameBindingImpl extends ActivityChangeAccountNameBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Gives each id'd view its slot in the bindings array, covering slots 2 to 8. Slot 0 is the
     * root and slot 1 is the tagged input, so the highest slot is 8.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.changeAccountNameToolbar, 2);
        sViewsWithIds.put(ViewIds.changeAccountNameTextView, 3);
        sViewsWithIds.put(ViewIds.changeAccountNameDivider, 4);
        sViewsWithIds.put(ViewIds.changeAccountNameScrollView, 5);
        sViewsWithIds.put(ViewIds.changeAccountNameInputLayout, 6);
        sViewsWithIds.put(ViewIds.changeAccountNameSpace, 7);
        sViewsWithIds.put(ViewIds.changeAccountNameButton, 8);
    }

    /**
     * Root view held at bindings slot 0; it is not part of the superclass's field list.
     */
    public final ConstraintLayout rootLayout;

    public ActivityChangeAccountNameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree once and fills an array of 9 entries. The size must
        // exceed the highest slot used, 8, or the casts below would index past the end.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public ActivityChangeAccountNameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots, and slot 0 holds the accountName LiveData
        // registered in executeBindings. The superclass constructor is positional, so the order of
        // this list decides which view lands in which field.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatButton) bindings[8]
            , (android.view.View) bindings[4]
            , (android.widget.Space) bindings[7]
            , (android.widget.ScrollView) bindings[5]
            , (com.app.speedwallet.widget.custom.CustomAndroidXTextInputEditText) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        // Clears the tag that mapBindings used to find this view, leaving the tag free for other
        // use.
        this.tieAccountName.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Marks the root as owned by this binding; invalidateAll then queues the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so the all-ones initial value is dropped and the first
                // pass sees only 0x8. Because the mask 0xb includes 0x8, that pass still reads the
                // LiveData, sets the text and installs the watcher.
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
        // Matches the id that setViewModel passes to notifyPropertyChanged. An unknown id returns
        // false and changes nothing.
        if (3 == variableId) {
            setViewModel((com.app.speedwallet.screens.main.settings.advancesettings.changeaccountname.ChangeAccountNameViewModel) variable);
        }
        else if (5 == variableId) {
            setActivity((com.app.speedwallet.screens.main.settings.advancesettings.changeaccountname.ChangeAccountNameActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(com.app.speedwallet.screens.main.settings.advancesettings.changeaccountname.ChangeAccountNameViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 forces the LiveData to be fetched again from the new view model on the next
            // pass, so a replaced view model also replaces the observed LiveData.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setActivity(com.app.speedwallet.screens.main.settings.advancesettings.changeaccountname.ChangeAccountNameActivity Activity) {
        // Only stores the value: no dirty bit and no rebind, since executeBindings never reads
        // mActivity.
        this.mActivity = Activity;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only slot registered, so any other localFieldId is ignored and returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onNameChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onNameChanged(androidx.lifecycle.MutableLiveData<java.lang.String> AccountName, int fieldId) {
        // Only a whole-value change (fieldId 0) marks bit 0x1; returning true tells the base class
        // a rebind is needed.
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
            // Takes the bits and clears them in one locked step, so a change arriving while the
            // views are updated sets bits for the following pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String accountNameGetValue = null;
        com.app.speedwallet.screens.main.settings.advancesettings.changeaccountname.ChangeAccountNameViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> accountName = null;

        // 0xb is 0x1 | 0x2 | 0x8: a new value, a new view model or a full invalidation. For
        // example, after setViewModel the bits are 0x2, so this branch runs while the 0x8 watcher
        // branch is skipped.
        if ((dirtyFlags & 0xbL) != 0) {

                if (viewModel != null) {
                    // read viewModel.accountName
                    accountName = viewModel.getAccountName();
                }
                // Points slot 0 at whichever LiveData this pass found, so later value changes
                // reach onNameChanged. With a null view model, null is passed here.
                updateLiveDataRegistration(0, accountName);


                if (accountName != null) {
                    // read viewModel.accountName.getValue()
                    accountNameGetValue = accountName.getValue();
                }
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // A null value, from a missing view model, LiveData or value, is handed to the adapter
            // unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tieAccountName, accountNameGetValue);
        }
        // Installs the watcher only on the invalidateAll pass. Doing it on every pass would
        // re-attach the listener each time the text changes.
        if ((dirtyFlags & 0x8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tieAccountName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, accountNameandroidTextAttrChanged);
        }
    }
    // inverse binding implementations
    public androidx.databinding.InverseBindingListener accountNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Reads the current input text and writes it into the LiveData. That write comes back
        // through onNameChanged as bit 0x1, and the following setText sees the same text.
        @Override
        public void onChange() {
            // Inverse of viewModel.accountName.getValue()
            //         is viewModel.accountName.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tieAccountName);
            // viewModel
            com.app.speedwallet.screens.main.settings.advancesettings.changeaccountname.ChangeAccountNameViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.accountName
            androidx.lifecycle.MutableLiveData<java.lang.String> accountName = null;
            // viewModel.accountName != null
            boolean viewModelAccountNameJavaLangObjectNull = false;

            // With no view model or no LiveData the typed text is dropped rather than stored.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                accountName = viewModel.getAccountName();
                viewModelAccountNameJavaLangObjectNull = (accountName) != (null);
                if (viewModelAccountNameJavaLangObjectNull) {

                    accountName.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.accountName
        flag 1 (0x2L): viewModel
        flag 3 (0x8L): invalidateAll
    flag mapping end*/
}
