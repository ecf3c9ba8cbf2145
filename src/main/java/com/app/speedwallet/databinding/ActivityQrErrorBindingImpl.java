/*
 * Concrete binding for the QR-error layout. mapBindings fills a ten-entry array with the root in
 * slot 0 and the nine id-mapped views in slots 1 to 9; the constructor casts each slot into the
 * parent's fields and keeps the root as mboundView0. One dirty bit, 0x4, is set by invalidateAll,
 * cleared by executeBindings and reported by hasPendingBindings. The activity and view model
 * setters store references without marking anything dirty.
 */
package com.app.speedwallet.databinding;

import android.view.View;

import com.app.speedwallet.screens.main.successfailure.qrerror.QRErrorActivity;
import com.app.speedwallet.screens.main.successfailure.qrerror.QRErrorViewModel;

import app.di.ViewIds;

public class ActivityQrErrorBindingImpl extends ActivityQrErrorBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ViewIds.toolbar_qr_error, 1);
        sViewsWithIds.put(ViewIds.toolbar_title_qr_error, 2);
        sViewsWithIds.put(ViewIds.sv_content, 3);
        sViewsWithIds.put(ViewIds.image_qr_code, 4);
        sViewsWithIds.put(ViewIds.txt_subtitle, 5);
        sViewsWithIds.put(ViewIds.txt_message, 6);
        sViewsWithIds.put(ViewIds.spacer, 7);
        // Slot 8 becomes the btnRetry argument and slot 9 the btnClose argument, so these two ids
        // end up in btnReportToSpeed and btnOkay.
        sViewsWithIds.put(ViewIds.btn_retry, 8);
        sViewsWithIds.put(ViewIds.btn_close, 9);
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityQrErrorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Size 10 covers slot 0 plus slots 1 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public ActivityQrErrorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[9]
            , (androidx.appcompat.widget.AppCompatButton) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.widget.Space) bindings[7]
            , (android.widget.ScrollView) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag mapBindings matched on the root once the reference is held.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones starting value with 0x4, the only bit this class uses.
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
        // Id 5 takes the activity and id 19 the view model; a wrong type under either id throws
        // ClassCastException, and other ids return false.
        if (5 == variableId) {
            setActivity((QRErrorActivity) variable);
        }
        else if (19 == variableId) {
            setViewModel((QRErrorViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(QRErrorActivity Activity) {
        this.mActivity = Activity;
    }
    @Override
    public void setViewModel(QRErrorViewModel ViewModel) {
        // Only stored: no dirty bit is set and no rebind is requested.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resets the flag without writing any view, since this class has no binding
            // expressions.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
