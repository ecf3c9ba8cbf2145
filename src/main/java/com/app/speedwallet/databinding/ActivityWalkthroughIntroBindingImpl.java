/*
 * Concrete binding for the walkthrough intro layout. Construction collects six slots from the
 * inflated root, passes five views up, tags the root and calls invalidateAll, which sets a dirty
 * bit and requests a rebind. executeBindings only clears that bit because it writes nothing to
 * views. setActivity stores its argument without marking the binding dirty.
 */
package com.app.speedwallet.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.di.ViewIds;

public class ActivityWalkthroughIntroBindingImpl extends ActivityWalkthroughIntroBinding {

	@Nullable
	public static final IncludedLayouts sIncludes;
	@Nullable
	public static final SparseIntArray sViewsWithIds;

	static {
		sIncludes = null;
		sViewsWithIds = new SparseIntArray();
		// Slot numbers 1 to 5 must match the indexes read in the constructor below. Changing one
		// without the other hands the wrong view to a field or fails the cast.
		sViewsWithIds.put(ViewIds.walkthroughContainer, 1);
		sViewsWithIds.put(ViewIds.walkthroughIntroImage, 2);
		sViewsWithIds.put(ViewIds.walkthroughIntroBodyText, 3);
		sViewsWithIds.put(ViewIds.walkthroughIntroTitleText, 4);
		sViewsWithIds.put(ViewIds.walkthroughIntroButton, 5);
	}
	@NonNull
	public final android.widget.RelativeLayout rootLayout;

	public long dirtyFlags = -1L;

	public ActivityWalkthroughIntroBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// Array size 6: the root in slot 0 plus five mapped views.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
	}

	public ActivityWalkthroughIntroBindingImpl(DataBindingComponent bindingComponent, View root,
			Object[] bindings) {
		// Slot 5 (the button) is read first and slot 3 (the body text) last, to match the parent's
		// parameter order.
		super(bindingComponent, root, 0, (androidx.appcompat.widget.AppCompatButton) bindings[5],
				(androidx.appcompat.widget.AppCompatImageView) bindings[2], (androidx.constraintlayout.widget.ConstraintLayout) bindings[1],
				(androidx.appcompat.widget.AppCompatTextView) bindings[4], (androidx.appcompat.widget.AppCompatTextView) bindings[3]);
		// The root is a RelativeLayout; the ConstraintLayout in slot 1 is exposed as mainLayout.
		this.rootLayout = (android.widget.RelativeLayout) bindings[0];
		this.rootLayout.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
			// Set under the lock that hasPendingBindings and executeBindings also take, so they
			// never see a half-updated value.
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
			setActivity((com.app.speedwallet.screens.authentication.walkthrough.intro.WalkthroughIntroActivity) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public void setActivity(@Nullable com.app.speedwallet.screens.authentication.walkthrough.intro.WalkthroughIntroActivity Activity) {
		this.mActivity = Activity;
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// No observable fields are registered (count 0), so there is never a change to handle.
		return false;
	}

	@Override
	public void executeBindings() {
		synchronized(this) {
			this.dirtyFlags = 0;
		}
	}
}
