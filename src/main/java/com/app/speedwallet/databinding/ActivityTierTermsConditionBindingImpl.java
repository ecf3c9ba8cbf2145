/*
 * Concrete binding for the tier terms layout. mapBindings fills a six-slot array from the layout
 * tags and viewIdMap; the constructor forwards slots 1 to 5 to the base class and keeps slot 0 as
 * rootLayout. The layout has no observed fields, so executeBindings only clears the pending bit
 * that invalidateAll sets.
 */
package com.app.speedwallet.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.speedwallet.widget.shimmerlayout.ShimmerLayout;

import app.di.ViewIds;

public class ActivityTierTermsConditionBindingImpl extends ActivityTierTermsConditionBinding {
  public static final ViewDataBinding.IncludedLayouts includes;

  public static final SparseIntArray viewIdMap;

  /**
   * One bit, 1, marks a pending rebind; zero means the views are up to date.
   */
  public long dirtyFlags;

  public final ConstraintLayout rootLayout;

  public ActivityTierTermsConditionBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includes, viewIdMap));
  }

  public ActivityTierTermsConditionBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The array indices follow viewIdMap: 3 is the root view, 5 is the shimmer layout, 1 is the
    // toolbarTermsCondition, 4 is the title, and 2 is the body.
    super(bindingComponent, root, 0, (View) bindings[3] , (ShimmerLayout) bindings[5] , (Toolbar) bindings[1] , (AppCompatTextView) bindings[4] , (AppCompatTextView) bindings[2] );
    // invalidateAll at the end of the constructor overwrites this with 1 and also queues the first
    // rebind.
    this.dirtyFlags = -1L;
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No LiveData or observable is registered, so a field change never marks this binding dirty.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      this.dirtyFlags = 0;
    }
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
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  static {
    includes = null;
    // Slot 0 is not listed here because mapBindings records the tagged root layout in that slot.
    viewIdMap = new SparseIntArray();
    viewIdMap.put(ViewIds.termsToolbar, 1);
    viewIdMap.put(ViewIds.bodyText, 2);
    viewIdMap.put(ViewIds.termsRootView, 3);
    viewIdMap.put(ViewIds.termsTitleText, 4);
    viewIdMap.put(ViewIds.termsShimmerLayout, 5);
  }
}
