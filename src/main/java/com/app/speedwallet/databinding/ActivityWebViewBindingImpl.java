/*
 * Concrete binding for the web view layout. The constructor gathers five slots from the inflated
 * root, passes four views to the parent, tags the root with this binding and marks it dirty with a
 * rebind request. executeBindings only resets the flag, since it writes nothing to the views. The
 * activity set through setVariable or setActivity is stored without marking anything dirty.
 */
package com.app.speedwallet.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.di.ViewIds;

public class ActivityWebViewBindingImpl extends ActivityWebViewBinding {

	@Nullable
	public static final IncludedLayouts sIncludes;
	@Nullable
	public static final SparseIntArray sViewsWithIds;

	static {
		sIncludes = null;
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(ViewIds.webViewToolbar, 1);
		sViewsWithIds.put(ViewIds.webViewTitleText, 2);
		sViewsWithIds.put(ViewIds.webViewDivider, 3);
		// Slots 1 to 4 must agree with the indexes the constructor reads. A mismatch hands a view
		// to the wrong field or fails a cast.
		sViewsWithIds.put(ViewIds.webView, 4);
	}
	@NonNull
	public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

	public long dirtyFlags = -1L;

	public ActivityWebViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// The root in slot 0 plus four mapped views gives 5.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
	}

	public ActivityWebViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Slot 3 needs only to be a View. The other slots must hold a Toolbar, an
		// AppCompatTextView and a WebView, or a ClassCastException is thrown.
		super(bindingComponent, root, 0, (android.view.View) bindings[3],
				(androidx.appcompat.widget.Toolbar) bindings[1], (androidx.appcompat.widget.AppCompatTextView) bindings[2],
				(android.webkit.WebView) bindings[4]);
		this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
		this.rootLayout.setTag(null);
		setRootTag(root);
		// Called after the fields are set, so the requested rebind sees a complete binding.
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
			dirtyFlags = 0x2L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			// Reads the flag under the same lock that executeBindings uses to clear it.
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
			setActivity((com.app.speedwallet.screens.authentication.webview.WebViewActivity) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public void setActivity(@Nullable com.app.speedwallet.screens.authentication.webview.WebViewActivity Activity) {
		this.mActivity = Activity;
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	public void executeBindings() {
		synchronized(this) {
			// After this, hasPendingBindings reports false until invalidateAll sets the flag
			// again.
			this.dirtyFlags = 0;
		}
	}
}
