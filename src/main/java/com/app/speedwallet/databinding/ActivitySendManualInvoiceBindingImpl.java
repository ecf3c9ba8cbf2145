/*
 * Binds the manual invoice screen's layout to its view model in both directions. The invoice text
 * held in a MutableLiveData on the view model is pushed into invoiceInput, and edits in that field
 * are written back into the same LiveData. Dirty bits in mDirtyFlags record what changed: 0x1 for
 * the LiveData value, 0x2 for the view model reference and 0x8 for a full invalidate. Setters and
 * the LiveData observer raise bits and request a rebind, and executeBindings later consumes them.
 * The activity reference is stored but drives no view update.
 */
package com.app.speedwallet.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public class ActivitySendManualInvoiceBindingImpl extends ActivitySendManualInvoiceBinding {

    /**
     * No included layouts, so mapBindings has none to resolve.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is the root and slot 1 is
     * invoiceInput, which is found by its binding tag rather than by id, so ids start at slot 2.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(app.di.ViewIds.manualInvoiceToolbar, 2);
        sViewsWithIds.put(app.di.ViewIds.manualInvoiceTitleText, 3);
        sViewsWithIds.put(app.di.ViewIds.manualInvoiceDivider, 4);
        sViewsWithIds.put(app.di.ViewIds.manualInvoiceScrollView, 5);
        sViewsWithIds.put(app.di.ViewIds.manualInvoiceLabelText, 6);
        sViewsWithIds.put(app.di.ViewIds.manualInvoiceInputLayout, 7);
        sViewsWithIds.put(app.di.ViewIds.manualInvoiceRecyclerView, 8);
        sViewsWithIds.put(app.di.ViewIds.manualInvoiceButton, 9);
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Starts with every bit set, so hasPendingBindings reports true until the constructor's
     * invalidateAll narrows it to 0x8.
     */
    public long mDirtyFlags = -1L;

    public ActivitySendManualInvoiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Ten slots: the root, invoiceInput and the eight id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public ActivitySendManualInvoiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: one observable slot, id 0, kept for the invoice
        // LiveData. Casts follow the slot numbers from sViewsWithIds; for example, the button
        // comes from slot 9 because manualInvoiceButton maps to 9.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatButton) bindings[9]
            , (android.view.View) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.ScrollView) bindings[5]
            , (com.app.speedwallet.widget.custom.CustomAndroidXTextInputEditText) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags that were used to find these two views during mapping, returning them to
        // ordinary use.
        this.mboundView0.setTag(null);
        this.invoiceInput.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone marks a full refresh. It falls inside executeBindings' mask 0xb, so
                // the text is reloaded, and it also passes the 0x8 check that installs the text
                // watcher.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // No child bindings exist, so pending state depends on the flags alone.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // 27 is the view model variable id, 5 the activity variable id
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (27 == variableId) {
            setViewModel((com.app.speedwallet.screens.main.qrscanner.sendmanualinvoice.SendManualInvoiceViewModel) variable);
        }
        else if (5 == variableId) {
            setActivity((com.app.speedwallet.screens.main.qrscanner.sendmanualinvoice.SendManualInvoiceActivity) variable);
        }
        else {
            // Unknown ids report false, so the caller can tell the variable does not belong to
            // this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(com.app.speedwallet.screens.main.qrscanner.sendmanualinvoice.SendManualInvoiceViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 is inside mask 0xb, so the next pass re-reads getInvoiceText() from the new
            // model and moves the LiveData registration to it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    @Override
    public void setActivity(com.app.speedwallet.screens.main.qrscanner.sendmanualinvoice.SendManualInvoiceActivity Activity) {
        // Only stores the reference: it sets no dirty bit and requests no rebind, because
        // executeBindings never reads the activity.
        this.mActivity = Activity;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field; changes reported for any other slot are ignored.
        switch (localFieldId) {
            case 0 :
                return onLiveDataChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onLiveDataChanged(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelInvoiceText, int fieldId) {
        // fieldId 0 stands for a change to the whole value, which is how a LiveData update
        // arrives. Returning true makes the caller schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else {
            return false;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock means a change that lands while views are
        // being updated sets fresh bits and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelInvoiceTextGetValue = null;
        com.app.speedwallet.screens.main.qrscanner.sendmanualinvoice.SendManualInvoiceViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0xbL) != 0) {
                    // read viewModel.getInvoiceText()
                    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelInvoiceText = null;

                    if (viewModel != null) {
                        viewModelInvoiceText = viewModel.getInvoiceText();
                    }

                    // Re-registers the observer on slot 0 against the current LiveData. Passing
                    // null, when there is no model or no LiveData, drops the old observer, so a
                    // replaced model stops driving this view.
                    updateLiveDataRegistration(0, viewModelInvoiceText);

                    if (viewModelInvoiceText != null) {
                        // read viewModel.getInvoiceText().getValue()
                        viewModelInvoiceTextGetValue = viewModelInvoiceText.getValue();
                    }
        }
        if ((dirtyFlags & 0xbL) != 0) {
            // With no model the text is set to null. The adapter skips the write when the content
            // already matches, which keeps the inverse listener's writes from echoing back into
            // the field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.invoiceInput, viewModelInvoiceTextGetValue);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Only the after-change callback is supplied, and it is tied to textChangeListener.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.invoiceInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, textChangeListener);
        }
    }
    /**
     * Runs after each edit of invoiceInput. It reads the field as a string and stores it in the
     * view model's invoice LiveData, doing nothing when the model or its LiveData is null. The
     * store fires onLiveDataChanged and a rebind, whose setText finds the same text and leaves the
     * field untouched.
     */
    public androidx.databinding.InverseBindingListener textChangeListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.invoiceText
            java.lang.String viewModelInvoiceText = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(ActivitySendManualInvoiceBindingImpl.this.invoiceInput);
            com.app.speedwallet.screens.main.qrscanner.sendmanualinvoice.SendManualInvoiceViewModel viewModel = ActivitySendManualInvoiceBindingImpl.this.mViewModel;
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelInvoiceText1 = null;
            boolean viewModelJavaLangObjectNull = false;
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelInvoiceText1 = viewModel.getInvoiceText();
                if (viewModelInvoiceText1 != null) {
                    // MutableLiveData.setValue must run on the main thread, which holds here
                    // because text watcher callbacks arrive on it.
                    viewModelInvoiceText1.setValue(((java.lang.String) (viewModelInvoiceText)));
                }
            }
        }
    };
}
