/*
 * Concrete binding for the verify-account instruction layout. It builds an array of view slots
 * from the inflated root, hands eight widgets to the parent constructor, and tracks through
 * dirtyFlags whether a rebind is pending. Construction ends with invalidateAll, which marks the
 * binding dirty and asks for a rebind. executeBindings later only clears the flags, since it
 * writes nothing to the views. setVariable routes the two variable ids to the setters, which store
 * the reference without marking anything dirty.
 */
package com.app.speedwallet.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.di.ViewIds;

public class ActivityVerifyAccountInstructionBindingImpl extends ActivityVerifyAccountInstructionBinding {

	@Nullable
	public static final IncludedLayouts sIncludes;
	@Nullable
	public static final SparseIntArray sViewsWithIds;

	static {
		sIncludes = null;
		// Maps each view id to its slot in the bindings array. Slot 0 is reserved for the root, so
		// these slots run 1 to 8 and the array size passed to mapBindings is 9.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(ViewIds.verifyInstructionToolbar, 1);
		sViewsWithIds.put(ViewIds.verifyInstructionBodyText, 2);
		sViewsWithIds.put(ViewIds.verifyInstructionImage, 3);
		sViewsWithIds.put(ViewIds.verifyInstructionFooterText, 4);
		sViewsWithIds.put(ViewIds.verifyInstructionSubtitleText, 5);
		sViewsWithIds.put(ViewIds.verifyInstructionTitleText, 6);
		sViewsWithIds.put(ViewIds.verifyInstructionGroup, 7);
		sViewsWithIds.put(ViewIds.verifyInstructionButton, 8);
	}
	@NonNull
	public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

	/**
	 * Starts at -1 so the binding counts as pending even before the constructor's invalidateAll
	 * runs. Any nonzero value makes hasPendingBindings return true.
	 */
	public long dirtyFlags = -1L;

	public ActivityVerifyAccountInstructionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// mapBindings walks the root and fills an array of 9: the root layout goes in slot 0 and
		// each view goes in the slot that sViewsWithIds assigns to its id.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
	}

	public ActivityVerifyAccountInstructionBindingImpl(DataBindingComponent bindingComponent, View root,
			Object[] bindings) {
		// The casts pick slots per sViewsWithIds, so slot 8 (the button) is passed first and slot
		// 4 (the footer text) last. A layout whose views don't match these types fails here with
		// ClassCastException. Passing 0 means no observable fields are tracked, which is why
		// onFieldChange always returns false.
		super(bindingComponent, root, 0, (androidx.appcompat.widget.AppCompatButton) bindings[8],
				(androidx.constraintlayout.widget.Group) bindings[7], (androidx.appcompat.widget.AppCompatImageView) bindings[3],
				(androidx.appcompat.widget.Toolbar) bindings[1], (androidx.appcompat.widget.AppCompatTextView) bindings[6],
				(androidx.appcompat.widget.AppCompatTextView) bindings[2], (androidx.appcompat.widget.AppCompatTextView) bindings[5],
				(androidx.appcompat.widget.AppCompatTextView) bindings[4]);
		this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
		// Resets the root layout's tag; setRootTag then stores this binding on the root view.
		this.rootLayout.setTag(null);
		setRootTag(root);
		// Marks the binding dirty so the first executeBindings runs.
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
			// Written under this object's lock, as are the read in hasPendingBindings and the
			// reset in executeBindings, so the three see one consistent value. requestRebind is
			// called outside the lock.
			dirtyFlags = 0x4L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			if (dirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable)  {
		boolean variableSet = true;
		// variable ids: 5 = activity, 35 = viewModel
		if (5 == variableId) {
			setActivity((com.app.speedwallet.screens.authentication.signup.verifyaccountinstruction.VerifyAccountInstructionActivity) variable);
		}
		else if (35 == variableId) {
			setViewModel((com.app.speedwallet.screens.authentication.signup.verifyaccountinstruction.VerifyAccountInstructionViewModel) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public void setActivity(@Nullable com.app.speedwallet.screens.authentication.signup.verifyaccountinstruction.VerifyAccountInstructionActivity Activity) {
		// Only stores the reference: it sets no flag and requests no rebind, so hasPendingBindings
		// is unaffected.
		this.mActivity = Activity;
	}

	@Override
	public void setViewModel(@Nullable com.app.speedwallet.screens.authentication.signup.verifyaccountinstruction.VerifyAccountInstructionViewModel ViewModel) {
		this.mViewModel = ViewModel;
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	public void executeBindings() {
		synchronized(this) {
			// Clearing to 0 is all the rebind does. After it, hasPendingBindings returns false
			// until invalidateAll runs again.
			this.dirtyFlags = 0;
		}
	}
}
