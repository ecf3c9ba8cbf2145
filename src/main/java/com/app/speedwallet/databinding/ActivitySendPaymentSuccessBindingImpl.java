/*
 * Connects ActivitySendPaymentSuccessBinding to the inflated layout. It maps twelve view ids to
 * slots, hands the views to the base constructor and handles the activity variable. The layout
 * binds no data, so executeBindings only clears the dirty flags and onFieldChange never requests
 * work. The activity is stored without triggering a rebind.
 */
package com.app.speedwallet.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public class ActivitySendPaymentSuccessBindingImpl extends ActivitySendPaymentSuccessBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {

        // Slot 0 is the root, so the ids take slots 1 to 12; for example, paymentSuccessIconImage
        // at 12 becomes iconImage in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(app.di.ViewIds.paymentSuccessToolbar, 1);
        sViewsWithIds.put(app.di.ViewIds.paymentSuccessMessageText, 2);
        sViewsWithIds.put(app.di.ViewIds.paymentSuccessContentLayout, 3);
        sViewsWithIds.put(app.di.ViewIds.paymentSuccessAnimationView, 4);
        sViewsWithIds.put(app.di.ViewIds.paymentSuccessProgressBar, 5);
        sViewsWithIds.put(app.di.ViewIds.paymentSuccessAmountText, 6);
        sViewsWithIds.put(app.di.ViewIds.paymentSuccessTitleText, 7);
        sViewsWithIds.put(app.di.ViewIds.paymentSuccessSubtitleText, 8);
        sViewsWithIds.put(app.di.ViewIds.paymentSuccessStatusText, 9);
        sViewsWithIds.put(app.di.ViewIds.paymentSuccessGroup, 10);
        sViewsWithIds.put(app.di.ViewIds.paymentSuccessDateText, 11);
        sViewsWithIds.put(app.di.ViewIds.paymentSuccessIconImage, 12);
    }
    /**
     * Every bit stays set until the constructor's invalidateAll replaces the value with 0x2.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;

    public ActivitySendPaymentSuccessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Thirteen slots: the root plus the twelve mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public ActivitySendPaymentSuccessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means nothing is observed. Slot 0, the root, is passed as rootLayout
        // instead of being kept in a separate field, and each other view is cast from the slot its
        // id maps to.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (com.app.speedwallet.widget.circularprogressbar.CircularProgressBar) bindings[5]
            , (androidx.constraintlayout.widget.Group) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (com.airbnb.lottie.LottieAnimationView) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // Clears the root's mapping tag; setRootTag then links the root view back to this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit used, and it just marks a rebind as pending.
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
            setActivity((com.app.speedwallet.screens.main.successfailure.sendpaymentsuccess.SendPaymentSuccessActivity) variable);
        }
        else {
            // Ids other than 5 return false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(com.app.speedwallet.screens.main.successfailure.sendpaymentsuccess.SendPaymentSuccessActivity Activity) {
        // Stored only; no binding step reads it.
        this.mActivity = Activity;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so nothing here triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With nothing to bind, this only clears the flags.
            mDirtyFlags = 0;
        }
    }
}
