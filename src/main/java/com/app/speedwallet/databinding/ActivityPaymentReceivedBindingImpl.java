/*
 * Concrete binding for the payment-received layout: sViewsWithIds tells mapBindings which slot of
 * an eleven-entry array each view id fills, and the constructor casts those slots into the
 * parent's fields. A single dirty bit tracks rebinding: invalidateAll sets it and requests a
 * rebind, executeBindings clears it, and hasPendingBindings reports it. setActivity only stores
 * its reference and marks nothing dirty.
 */
package com.app.speedwallet.databinding;

import android.view.View;

import com.app.speedwallet.screens.main.successfailure.paymentreceived.PaymentReceivedActivity;

import app.di.ViewIds;

public class ActivityPaymentReceivedBindingImpl extends ActivityPaymentReceivedBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each slot number must match the index cast in the three-argument constructor; the close
        // button id, for example, maps to slot 10 and becomes the AppCompatImageView argument.
        sViewsWithIds.put(ViewIds.toolbar_payment_received, 1);
        sViewsWithIds.put(ViewIds.toolbar_title_payment_received, 2);
        sViewsWithIds.put(ViewIds.lav_check, 3);
        sViewsWithIds.put(ViewIds.circular_progress, 4);
        sViewsWithIds.put(ViewIds.amount_text_view, 5);
        sViewsWithIds.put(ViewIds.preimage_label_text_view, 6);
        sViewsWithIds.put(ViewIds.preimage_value_text_view, 7);
        sViewsWithIds.put(ViewIds.content_group, 8);
        sViewsWithIds.put(ViewIds.memo_value_text_view, 9);
        sViewsWithIds.put(ViewIds.close_button, 10);
    }

    public ActivityPaymentReceivedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Size 11 covers the root in slot 0 plus slots 1 to 10 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public ActivityPaymentReceivedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.app.speedwallet.widget.circularprogressbar.CircularProgressBar) bindings[4]
            , (androidx.constraintlayout.widget.Group) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (com.airbnb.lottie.LottieAnimationView) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // Clears the tag mapBindings used to find the root layout, now that the reference is
        // captured.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with the single bit 0x2, the only flag this
                // class sets; any non-zero value counts as pending.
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

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 5 is accepted, and it is cast to PaymentReceivedActivity, so another type under
        // that id throws ClassCastException; any other id returns false and changes nothing.
        if (5 == variableId) {
            setActivity((PaymentReceivedActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(PaymentReceivedActivity Activity) {
        // Stored only: the dirty flag is not set and no rebind is requested.
        this.mActivity = Activity;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No view values are written because this class has no binding expressions; the pass
            // only resets the flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
