/*
 * Fills ActivitySendPaymentFailedBinding's view references from the inflated layout and handles
 * its one variable, the activity. No expression in this layout reads data: nothing is observed,
 * the activity is only stored, and executeBindings just clears the dirty flags, so a rebind
 * changes no view. The flag handling still runs, so hasPendingBindings and rebind requests behave
 * as they do in other bindings.
 */
package com.app.speedwallet.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public class ActivitySendPaymentFailedBindingImpl extends ActivitySendPaymentFailedBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {

        // Slot 0 is the root, so the eleven ids fill slots 1 to 11.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(app.di.ViewIds.paymentFailedToolbar, 1);
        sViewsWithIds.put(app.di.ViewIds.paymentFailedStatusText, 2);
        sViewsWithIds.put(app.di.ViewIds.paymentFailedScrollView, 3);
        sViewsWithIds.put(app.di.ViewIds.paymentFailedIconImage, 4);
        sViewsWithIds.put(app.di.ViewIds.paymentFailedDateText, 5);
        sViewsWithIds.put(app.di.ViewIds.paymentFailedAmountText, 6);
        sViewsWithIds.put(app.di.ViewIds.paymentFailedSpacer, 7);
        sViewsWithIds.put(app.di.ViewIds.paymentFailedContentLayout, 8);
        sViewsWithIds.put(app.di.ViewIds.paymentFailedMessageText, 9);
        sViewsWithIds.put(app.di.ViewIds.paymentFailedTitleText, 10);
        sViewsWithIds.put(app.di.ViewIds.paymentFailedButton, 11);
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Every bit stays set until invalidateAll replaces the value with 0x2.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;

    public ActivitySendPaymentFailedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Twelve slots: the root plus the eleven mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public ActivitySendPaymentFailedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means nothing is observed. Views are cast by slot; for example,
        // btnReportToSpeed comes from slot 11 (paymentFailedButton) and titleText from slot 10
        // (paymentFailedTitleText).
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.widget.Space) bindings[7]
            , (android.widget.ScrollView) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag used to find the root during mapping; setRootTag then links the root view
        // back to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit this class sets; it serves just to mark a rebind as pending.
                mDirtyFlags = 0x2L;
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

    // 5 is the activity variable id
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (5 == variableId) {
            setActivity((com.app.speedwallet.screens.main.successfailure.sendpaymentfailed.SendPaymentFailedActivity) variable);
        }
        else {
            // Any id other than 5 is rejected with false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(com.app.speedwallet.screens.main.successfailure.sendpaymentfailed.SendPaymentFailedActivity Activity) {
        // Sets no dirty bit and requests no rebind, since no view depends on the activity.
        this.mActivity = Activity;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so no change can ask for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With nothing to bind, clearing the flags ends the pending state.
            mDirtyFlags = 0;
        }
    }
}
