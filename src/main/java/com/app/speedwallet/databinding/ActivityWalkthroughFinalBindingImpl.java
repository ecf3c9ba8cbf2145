/*
 * Concrete binding for the final walkthrough layout. It collects the inflated views into slots,
 * passes six of them to the parent constructor, and keeps a dirty flag that only tracks whether a
 * rebind is pending. The constructor ends with invalidateAll, and executeBindings just clears the
 * flag because it updates no view. setVariable accepts only the activity id.
 */
package com.app.speedwallet.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.di.ViewIds;

public class ActivityWalkthroughFinalBindingImpl extends ActivityWalkthroughFinalBinding {

	@Nullable
	public static final IncludedLayouts sIncludes;
	@Nullable
	public static final SparseIntArray sViewsWithIds;

	static {
		sIncludes = null;
		sViewsWithIds = new SparseIntArray();
		// Slots 1 to 6 here plus slot 0 for the root give the array size of 7 used by mapBindings.
		sViewsWithIds.put(ViewIds.walkthroughContainer, 1);
		sViewsWithIds.put(ViewIds.walkthroughFinalImage, 2);
		sViewsWithIds.put(ViewIds.walkthroughFinalBodyText, 3);
		sViewsWithIds.put(ViewIds.walkthroughFinalNextButton, 4);
		sViewsWithIds.put(ViewIds.walkthroughFinalSkipButton, 5);
		sViewsWithIds.put(ViewIds.walkthroughFinalTitleText, 6);
	}
	@NonNull
	public final android.widget.RelativeLayout rootLayout;

	/**
	 * -1 is nonzero, so a rebind counts as pending from the moment the object exists.
	 */
	public long dirtyFlags = -1L;

	public ActivityWalkthroughFinalBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
	}

	public ActivityWalkthroughFinalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Slot 5 goes to btnGoogleSignIn and slot 4 to btnEmailSignIn. So the views with ids
		// walkthroughFinalSkipButton and walkthroughFinalNextButton end up in those fields. A view
		// of another type in any slot throws ClassCastException here.
		super(bindingComponent, root, 0, (com.google.android.material.button.MaterialButton) bindings[5],
				(com.google.android.material.button.MaterialButton) bindings[4], (androidx.appcompat.widget.AppCompatImageView) bindings[2],
				(androidx.constraintlayout.widget.ConstraintLayout) bindings[1], (androidx.appcompat.widget.AppCompatTextView) bindings[6],
				(androidx.appcompat.widget.AppCompatTextView) bindings[3]);
		// The root of this layout is a RelativeLayout, while the ConstraintLayout in slot 1
		// becomes mainLayout.
		this.rootLayout = (android.widget.RelativeLayout) bindings[0];
		this.rootLayout.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
			// 0x2 is a single nonzero bit, enough for hasPendingBindings to report true until
			// executeBindings resets it.
			dirtyFlags = 0x2L;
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
		// variable id 5 = activity
		if (5 == variableId) {
			setActivity((com.app.speedwallet.screens.authentication.walkthrough.finalw.WalkthroughFinalActivity) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public void setActivity(@Nullable com.app.speedwallet.screens.authentication.walkthrough.finalw.WalkthroughFinalActivity Activity) {
		this.mActivity = Activity;
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// Returns false because the constructor registered 0 observable fields.
		return false;
	}

	@Override
	public void executeBindings() {
		synchronized(this) {
			this.dirtyFlags = 0;
		}
	}
}
