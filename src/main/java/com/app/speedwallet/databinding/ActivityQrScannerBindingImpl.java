/*
 * Concrete binding for the QR-scanner layout. sViewsWithIds maps sixteen view ids to slots 1 to
 * 16, mapBindings adds the root in slot 0 of a seventeen-entry array, and the constructor casts
 * every slot into the parent's fields. One dirty bit, 0x4, carries rebinding state: invalidateAll
 * sets it and requests a rebind, executeBindings clears it, and hasPendingBindings reports whether
 * it is set. The setters only store their references.
 */
package com.app.speedwallet.databinding;

import android.view.View;

import com.app.speedwallet.screens.main.qrscanner.QRScannerActivity;
import com.app.speedwallet.screens.main.qrscanner.QRScannerViewModel;

import app.di.ViewIds;

public class ActivityQrScannerBindingImpl extends ActivityQrScannerBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers must agree with the constructor's casts; camera_preview in slot 1, for
        // example, becomes the PreviewView, and view_spacer in slot 6 becomes the plain View.
        sViewsWithIds.put(ViewIds.camera_preview, 1);
        sViewsWithIds.put(ViewIds.qr_scanner_view, 2);
        sViewsWithIds.put(ViewIds.toolbar_qr_scanner, 3);
        sViewsWithIds.put(ViewIds.toolbar_title_qr_scanner, 4);
        sViewsWithIds.put(ViewIds.iv_settings, 5);
        sViewsWithIds.put(ViewIds.view_spacer, 6);
        sViewsWithIds.put(ViewIds.ll_top_horizontal, 7);
        sViewsWithIds.put(ViewIds.ll_top_left, 8);
        sViewsWithIds.put(ViewIds.iv_zoom_in, 9);
        sViewsWithIds.put(ViewIds.txt_top_right, 10);
        sViewsWithIds.put(ViewIds.ll_center_vertical, 11);
        sViewsWithIds.put(ViewIds.iv_switch_camera, 12);
        sViewsWithIds.put(ViewIds.txt_top_horizontal, 13);
        sViewsWithIds.put(ViewIds.ll_center_side, 14);
        sViewsWithIds.put(ViewIds.txt_left_side, 15);
        sViewsWithIds.put(ViewIds.txt_bottom_hint, 16);
    }

    public ActivityQrScannerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 17 covers slot 0 plus the sixteen mapped slots, since the constructor reads indexes up
        // to 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    public ActivityQrScannerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.camera.view.PreviewView) bindings[1]
            , (com.app.speedwallet.widget.qrscannerview.QRScannerView) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (android.view.View) bindings[6]
            );
        // clCameraRoot is slot 0, the root itself; its binding tag is cleared once captured.
        this.clCameraRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones starting value with the single bit 0x4, the only flag
                // this class sets.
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
        // Id 20 takes the view model and id 5 the activity; because the ids differ, the order of
        // the checks does not matter. A wrong type throws ClassCastException, and unknown ids
        // return false.
        if (20 == variableId) {
            setViewModel((QRScannerViewModel) variable);
        }
        else if (5 == variableId) {
            setActivity((QRScannerActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(QRScannerViewModel ViewModel) {
        // Stored only; the dirty flag stays as it is and no rebind is scheduled.
        this.mViewModel = ViewModel;
    }
    @Override
    public void setActivity(QRScannerActivity Activity) {
        this.mActivity = Activity;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only the flag is reset; no view is written.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
