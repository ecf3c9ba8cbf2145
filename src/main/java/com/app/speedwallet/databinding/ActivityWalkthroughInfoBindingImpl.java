/*
 * Concrete binding for the walkthrough info layout. The constructor fills a five-slot array from
 * the inflated root, hands the four widgets to the parent, tags the root with this binding and
 * marks it dirty. executeBindings later only zeroes the flag, as it writes to no view. Only
 * variable id 5 is recognised, and storing it sets no flag.
 */
package com.app.speedwallet.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.di.ViewIds;

public class ActivityWalkthroughInfoBindingImpl extends ActivityWalkthroughInfoBinding {

	@Nullable
	public static final IncludedLayouts sIncludes;
	@Nullable
	public static final SparseIntArray sViewsWithIds;

	static {
		sIncludes = null;
		sViewsWithIds = new SparseIntArray();
		// Slot 1 is the pager and slot 2 the container. The order here, not the order of the
		// parent's parameters, decides which index each view lands in.
		sViewsWithIds.put(ViewIds.walkthroughInfoViewPager, 1);
		sViewsWithIds.put(ViewIds.walkthroughInfoContainer, 2);
		sViewsWithIds.put(ViewIds.walkthroughInfoTabLayout, 3);
		sViewsWithIds.put(ViewIds.walkthroughInfoTitleText, 4);
	}
	@NonNull
	public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

	public long dirtyFlags = -1L;

	public ActivityWalkthroughInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// Size 5 covers the root in slot 0 and the four id-mapped views.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
	}

	public ActivityWalkthroughInfoBindingImpl(DataBindingComponent bindingComponent, View root,
			Object[] bindings) {
		// Reads slots 2, 3, 4 and 1 in that order, so the arguments match the parent's container,
		// tabs, title, pager order.
		super(bindingComponent, root, 0, (androidx.constraintlayout.widget.ConstraintLayout) bindings[2],
				(com.google.android.material.tabs.TabLayout) bindings[3], (androidx.appcompat.widget.AppCompatTextView) bindings[4],
				(androidx.viewpager2.widget.ViewPager2) bindings[1]);
		this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
		this.rootLayout.setTag(null);
		setRootTag(root);
		// Runs last, after all fields are set, so the rebind it requests finds a fully built
		// binding.
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
			// Any nonzero value keeps hasPendingBindings true until executeBindings runs.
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
			setActivity((com.app.speedwallet.screens.authentication.walkthrough.info.WalkthroughInfoActivity) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public void setActivity(@Nullable com.app.speedwallet.screens.authentication.walkthrough.info.WalkthroughInfoActivity Activity) {
		this.mActivity = Activity;
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	public void executeBindings() {
		synchronized(this) {
			this.dirtyFlags = 0;
		}
	}
}
