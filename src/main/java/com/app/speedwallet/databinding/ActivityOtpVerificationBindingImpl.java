/*
 * Maps the OTP verification layout into its binding. The static table assigns slots 1 to 11 to
 * view ids, mapBindings fills a twelve-slot array with slot 0 as the root ConstraintLayout, and
 * the constructor passes the eleven views to the superclass in its parameter order. There are no
 * binding expressions: the setters only store their values, onFieldChange ignores every change,
 * and executeBindings just clears the dirty flags that invalidateAll set.
 */
package com.app.speedwallet.databinding;

import android.view.View;

import app.di.ViewIds;

import com.app.speedwallet.widget.otpview.OtpTextView;

public class ActivityOtpVerificationBindingImpl extends ActivityOtpVerificationBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot order here differs from the superclass's parameter order, so the constructor
        // reindexes; for example, slot 11 (otpButton) is passed first, as btnSignIn.
        sViewsWithIds.put(ViewIds.otpToolbar, 1);
        sViewsWithIds.put(ViewIds.otpScrollView, 2);
        sViewsWithIds.put(ViewIds.otpTitleText, 3);
        sViewsWithIds.put(ViewIds.otpSubtitleText, 4);
        sViewsWithIds.put(ViewIds.otpLabelText, 5);
        sViewsWithIds.put(ViewIds.otpView, 6);
        sViewsWithIds.put(ViewIds.otpInfoText, 7);
        sViewsWithIds.put(ViewIds.otpHintText, 8);
        sViewsWithIds.put(ViewIds.otpGroup, 9);
        sViewsWithIds.put(ViewIds.otpBottomText, 10);
        sViewsWithIds.put(ViewIds.otpButton, 11);
    }
    /**
     * -1 keeps a rebind pending until invalidateAll replaces it with 0x4.
     */
    public long mDirtyFlags = -1L;
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public ActivityOtpVerificationBindingImpl(
            androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Twelve slots: slot 0 for the root plus the eleven ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public ActivityOtpVerificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, so onFieldChange never causes a
        // rebind. Slot 7, the otpInfoText id, becomes tvTimer in the superclass.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[11]
            , (androidx.constraintlayout.widget.Group) bindings[9]
            , (OtpTextView) bindings[6]
            , (android.widget.ScrollView) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag after mapping; setRootTag then ties the root view to this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the only bit used, and any non-zero value keeps hasPendingBindings true
                // until executeBindings runs.
                mDirtyFlags = 0x4L;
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
        // Here id 5 is the activity and 16 the view model; any other id returns false.
        if (5 == variableId) {
            setActivity((com.app.speedwallet.screens.authentication.signin.otpverification.OTPVerificationActivity) variable);
        }
        else if (16 == variableId) {
            setViewModel((com.app.speedwallet.screens.authentication.signin.otpverification.OTPVerificationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(com.app.speedwallet.screens.authentication.signin.otpverification.OTPVerificationViewModel ViewModel) {
        // Only stores the view model; no rebind is requested because no expression reads it.
        this.mViewModel = ViewModel;
    }
    @Override
    public void setActivity(com.app.speedwallet.screens.authentication.signin.otpverification.OTPVerificationActivity Activity) {
        this.mActivity = Activity;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole rebind, since no view takes a bound value.
            mDirtyFlags = 0;
        }
    }
}
