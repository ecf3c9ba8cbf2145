/*
 * Binds the send-payments screen's memo input two ways to the String LiveData returned by
 * SendPaymentsViewModel.getAddress. executeBindings pushes that LiveData's value into memoInput,
 * and the inverse listener pushes typed text back into the same LiveData, so both directions share
 * one MutableLiveData. Changes are kept as bits in mDirtyFlags: setters and LiveData callbacks set
 * bits and request a rebind, and executeBindings takes and clears them under the object lock. The
 * static table gives the slot, in the bindings array built by mapBindings, of each view that the
 * constructor casts into a typed field.
 */
package com.app.speedwallet.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.app.speedwallet.screens.main.sendpayments.SendPaymentsViewModel;

public class ActivitySendPaymentsBindingImpl extends ActivitySendPaymentsBinding  {

    /**
     * Null because this layout passes no included layouts to mapBindings.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are layout view ids and values are slots 2 to 30 of the 31-slot array built in the
        // constructor; slot 0 becomes rootLayout and slot 1 has no entry here. Adding a view means
        // adding an entry here and raising the slot count of 31 passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(app.di.ViewIds.l6, 2);
        sViewsWithIds.put(app.di.ViewIds.kb, 3);
        sViewsWithIds.put(app.di.ViewIds.Ia, 4);
        sViewsWithIds.put(app.di.ViewIds.e5, 5);
        sViewsWithIds.put(app.di.ViewIds.E0, 6);
        sViewsWithIds.put(app.di.ViewIds.s7, 7);
        sViewsWithIds.put(app.di.ViewIds.e8, 8);
        sViewsWithIds.put(app.di.ViewIds.ca, 9);
        sViewsWithIds.put(app.di.ViewIds.x1, 10);
        sViewsWithIds.put(app.di.ViewIds.Y2, 11);
        sViewsWithIds.put(app.di.ViewIds.Z9, 12);
        sViewsWithIds.put(app.di.ViewIds.P9, 13);
        sViewsWithIds.put(app.di.ViewIds.x9, 14);
        sViewsWithIds.put(app.di.ViewIds.J0, 15);
        sViewsWithIds.put(app.di.ViewIds.p7, 16);
        sViewsWithIds.put(app.di.ViewIds.n7, 17);
        sViewsWithIds.put(app.di.ViewIds.dc, 18);
        sViewsWithIds.put(app.di.ViewIds.ra, 19);
        sViewsWithIds.put(app.di.ViewIds.qa, 20);
        sViewsWithIds.put(app.di.ViewIds.cc, 21);
        sViewsWithIds.put(app.di.ViewIds.k9, 22);
        sViewsWithIds.put(app.di.ViewIds.i9, 23);
        sViewsWithIds.put(app.di.ViewIds.j8, 24);
        sViewsWithIds.put(app.di.ViewIds.j9, 25);
        sViewsWithIds.put(app.di.ViewIds.ic, 26);
        sViewsWithIds.put(app.di.ViewIds.vb, 27);
        sViewsWithIds.put(app.di.ViewIds.ub, 28);
        sViewsWithIds.put(app.di.ViewIds.wb, 29);
        sViewsWithIds.put(app.di.ViewIds.N, 30);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    // Writes text typed into memoInput back to viewModel.address
    public androidx.databinding.InverseBindingListener memoInputandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs on each text change once executeBindings has attached this listener. If the view
        // model or its address LiveData is null, the typed text is dropped rather than stored.
        @Override
        public void onChange() {
            // Inverse of viewModel.address.getValue()
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(memoInput);
            // viewModel.address
            MutableLiveData<java.lang.String> viewModelAddress = null;
            // viewModel.address != null
            boolean viewModelAddressJavaLangObjectNull = false;
            // viewModel
            SendPaymentsViewModel viewModel = ActivitySendPaymentsBindingImpl.this.mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {



                viewModelAddress = viewModel.getAddress();

                viewModelAddressJavaLangObjectNull = (viewModelAddress) != (null);
                if (viewModelAddressJavaLangObjectNull) {




                    // Setting the value notifies the observer registered in slot 0, which marks
                    // bit 0x1 and schedules a rebind that sends the same text back to memoInput.
                    // TextViewBindingAdapter.setText leaves a view alone when the text is
                    // unchanged, which keeps this round trip from repeating.
                    viewModelAddress.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Bit 0x1 means the address LiveData changed, 0x2 means a new view model was set and 0x8 means
     * a full rebind. It starts at -1, with all bits set, so hasPendingBindings is true even before
     * the constructor's invalidateAll narrows it to 0x8.
     */
    public long mDirtyFlags = -1L;
    public ActivitySendPaymentsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills a 31-slot array, with the root in
        // slot 0 and each id in sViewsWithIds at its slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    public ActivitySendPaymentsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed slots, and only slot 0 is used, for the address
        // LiveData. Arguments are matched to the base constructor by position, and each cast
        // checks only the type, so two same-typed views given in the wrong order would silently
        // swap.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatButton) bindings[30]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (com.app.speedwallet.widget.custom.CustomAndroidXEditText) bindings[10]
            , (com.app.speedwallet.widget.custom.CustomAndroidXEditText) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (android.widget.ScrollView) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (com.app.speedwallet.widget.shimmerlayout.ShimmerLayout) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
            , (com.app.speedwallet.widget.shimmerlayout.ShimmerLayout) bindings[29]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[26]
            );
        // Clears the tags mapBindings used to find these views, so the tags are not read as
        // binding markers again.
        this.memoInput.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Links this binding to root so the binding can later be looked up from that view.
        setRootTag(root);
        // Schedules the first bind; without it memoInput would get neither its text nor the
        // inverse listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites instead of ORing, and no pending change is lost because 0x8 lies in
                // every mask that executeBindings tests.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 26 selects the view model and 5 the activity; any other id returns false to tell the
        // caller this layout has no such variable. A value of the wrong type makes the cast throw
        // ClassCastException.
        if (26 == variableId) {
            setViewModel((com.app.speedwallet.screens.main.sendpayments.SendPaymentsViewModel) variable);
        }
        else if (5 == variableId) {
            setActivity((com.app.speedwallet.screens.main.sendpayments.SendPaymentsActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SendPaymentsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 makes the next executeBindings fetch getAddress from the new view model and
            // move the slot 0 observer onto it.
            mDirtyFlags |= 0x2L;
        }
        // Tells registered property listeners that variable 26 changed.
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    @Override
    public void setActivity(@Nullable com.app.speedwallet.screens.main.sendpayments.SendPaymentsActivity Activity) {
        // Only stores the reference, with no dirty bit and no rebind, since executeBindings never
        // reads mActivity.
        this.mActivity = Activity;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration; any other slot returns
        // false, and no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onAmountDataChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 marks the whole LiveData as changed and returns true so the caller schedules a
     * rebind; other ids are ignored.
     */
    public final boolean onAmountDataChanged(androidx.lifecycle.MutableLiveData<java.lang.String> AmountData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot of the flags and clears them under the lock, so a change that comes in
        // during this pass sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field currentvalue
        java.lang.String amount = null;
        // field viewModel
        SendPaymentsViewModel viewModel = this.mViewModel;
        // field viewModel.address
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAmount = null;



        // 0xb is 0x1 | 0x2 | 0x8. For example, setViewModel alone leaves 0x2, and 0x2 & 0xb is
        // nonzero, so the address is read again.
        if ((dirtyFlags & 0xbL) != 0) {



            if (viewModel != null) {
                viewModelAmount = viewModel.getAddress();
            }

            // Moves the slot 0 observer to the current LiveData on every matching pass. Passing
            // null, when there is no view model or getAddress returns null, removes the observer
            // from any earlier LiveData.
            updateLiveDataRegistration(0, viewModelAmount);


            // A null LiveData leaves amount null, so memoInput is given null text and ends up
            // empty.
            if (viewModelAmount != null) {
                // read viewModel.address.getValue()
                amount = viewModelAmount.getValue();
            }
        }

        if ((dirtyFlags & 0xbL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.memoInput, amount);
        }
        // The inverse listener is attached only on a full rebind, which in practice is the first
        // bind from the constructor; a later setViewModel does not attach it again.
        if ((dirtyFlags & 0x8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.memoInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, memoInputandroidTextAttrChanged);
        }
    }
}
