/*
 * Binds the views of the transaction filter bottom sheet and sends one click listener to five of
 * them. The constructor collects the views into a 17-slot array, gives them to the parent class,
 * then calls invalidateAll so a first bind is scheduled. setClickListener and invalidateAll each
 * set a bit in mDirtyFlags and request a rebind. executeBindings reads and clears those bits under
 * the lock. If either bit is set, it attaches one shared OnClickListenerWrapper, or null, to the
 * five views.
 */
package com.app.speedwallet.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.di.ViewIds;

public class BottomSheetTransactionFilterBindingImpl extends BottomSheetTransactionFilterBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Maps each view id to its slot in the array that mapBindings returns. These are slots
        // 6–16, and each number must match the index cast in the second constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.endGuideline, 6);
        sViewsWithIds.put(ViewIds.startGuideline, 7);
        sViewsWithIds.put(ViewIds.styleView, 8);
        sViewsWithIds.put(ViewIds.centerView, 9);
        sViewsWithIds.put(ViewIds.thirdButton, 10);
        sViewsWithIds.put(ViewIds.thirdGroup, 11);
        sViewsWithIds.put(ViewIds.endView, 12);
        sViewsWithIds.put(ViewIds.secondButton, 13);
        sViewsWithIds.put(ViewIds.secondGroup, 14);
        sViewsWithIds.put(ViewIds.firstButton, 15);
        sViewsWithIds.put(ViewIds.firstGroup, 16);
    }

    // views
    @NonNull
    public final ConstraintLayout mRoot;
    // listeners
    public OnClickListenerWrapper mOnClickListener;

    public BottomSheetTransactionFilterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the slot count. Slot 0 is the root, slots 1–5 are not in sViewsWithIds and so are
        // found by their binding tags, and slots 6–16 come from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    public BottomSheetTransactionFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatButton) bindings[5]
                , (androidx.appcompat.widget.AppCompatButton) bindings[4]
                , (android.view.View) bindings[9]
                , (android.view.View) bindings[12]
                , (androidx.constraintlayout.widget.Group) bindings[16]
                , (androidx.constraintlayout.widget.Guideline) bindings[7]
                , (androidx.constraintlayout.widget.Guideline) bindings[6]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
                , (androidx.recyclerview.widget.RecyclerView) bindings[11]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[10]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
        );
        // Drops the binding tags that mapBindings used to find the tagged views. This runs after
        // the parent constructor has stored them in its fields.
        this.firstButton.setTag(null);
        this.secondButton.setTag(null);
        this.icon.setTag(null);
        this.mRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        this.firstLabel.setTag(null);
        this.thirdLabel.setTag(null);
        setRootTag(root);
        // Field initializers have already set mDirtyFlags to all ones, and this replaces that with
        // 0x2. In the first bind the five views get a null listener, unless setClickListener ran
        // before that bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full-invalidate bit. It falls inside the 0x3 mask in executeBindings, so
            // the listeners are applied again even if no listener was ever set.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, from invalidateAll or setClickListener, means executeBindings still has
            // work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 13: binding variable id of the click listener
        if (13 == variableId) {
            // A value that is not a View.OnClickListener fails this cast with ClassCastException.
            // A null passes, and the listeners are removed at the next bind.
            setClickListener((android.view.View.OnClickListener) variable);
        } else {
            // Other ids are reported as not set.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized (this) {
            // Bit 0x1 marks the listener as changed. ORing it in keeps a pending 0x2 from
            // invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        // Notifies this binding's property observers that variable 13 changed, before the rebind
        // is requested.
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The parent got a local field count of 0, so no observed field exists to report a change.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags in one locked step means a flag set while this pass runs
        // stays for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = this.clickListener;
        // Example: after the constructor the flags are 0x2, so changedFlags is 2. After only
        // setClickListener they are 0x1. Both are nonzero and lead to a rebind.
        long changedFlags = dirtyFlags & 0x3L;
        OnClickListenerWrapper clickListenerWrapper;
        // One wrapper is kept and only its delegate is swapped, so the views get the same listener
        // object across rebinds. A null listener skips the wrapper, so the views end up with no
        // listener.
        if (changedFlags != 0 && clickListener != null) {
            OnClickListenerWrapper wrapper = this.mOnClickListener;
            if (wrapper == null) {
                wrapper = new OnClickListenerWrapper();
                this.mOnClickListener = wrapper;
            }
            clickListenerWrapper = wrapper.setValue(clickListener);
        } else {
            clickListenerWrapper = null;
        }
        // The same value, a wrapper or null, goes to all five views, so they always share one
        // listener.
        if (changedFlags != 0) {
            this.firstButton.setOnClickListener(clickListenerWrapper);
            this.secondButton.setOnClickListener(clickListenerWrapper);
            this.icon.setOnClickListener(clickListenerWrapper);
            this.firstLabel.setOnClickListener(clickListenerWrapper);
            this.thirdLabel.setOnClickListener(clickListenerWrapper);
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    // Forwards clicks to the current click listener; reused across rebinds
    public static class OnClickListenerWrapper implements View.OnClickListener {
        public View.OnClickListener delegate;

        @Override
        public void onClick(@NonNull android.view.View arg0) {
            // Calls whichever delegate setValue stored last. Views only receive the wrapper when
            // that delegate is not null.
            this.delegate.onClick(arg0);
        }

        @Nullable
        public OnClickListenerWrapper setValue(@Nullable View.OnClickListener value) {
            this.delegate = value;
            // Returning null for a null value lets executeBindings remove the views' listeners
            // instead of installing a wrapper with no delegate.
            return value == null ? null : this;
        }
    }

}
