/*
 * Backs the splash binding. mapBindings walks the inflated tree once and fills a six-slot array:
 * slot 0 is the root and slots 1 to 5 are the views listed in viewIdMap, which the constructor
 * hands to the base class. Both variable setters only store their value, and executeBindings only
 * clears the dirty bits, so no view property is driven from the activity or view model here.
 */
package com.app.speedwallet.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.speedwallet.screens.authentication.splash.SplashActivity;
import com.app.speedwallet.screens.authentication.splash.SplashViewModel;

import app.di.ViewIds;

public class ActivitySplashBindingImpl extends ActivitySplashBinding {
  public static final ViewDataBinding.IncludedLayouts includes;

  public static final SparseIntArray viewIdMap;

  /**
   * A bit set of pending work; 4 is the value invalidateAll writes, and zero means nothing is
   * pending.
   */
  public long dirtyFlags;

  public final ConstraintLayout rootLayout;

  public ActivitySplashBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includes, viewIdMap));
  }

  public ActivitySplashBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (View) bindings[3] , (Group) bindings[5] , (AppCompatImageView) bindings[1] , (AppCompatImageView) bindings[2] , (AppCompatTextView) bindings[4] );
    // Starts with all bits set, then invalidateAll below replaces the value with 4 and schedules
    // the first rebind.
    this.dirtyFlags = -1L;
    this.rootLayout = (ConstraintLayout) bindings[0];
    // Removes the binding tag that the layout put on the root container, now that mapBindings has
    // read it.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void setActivity(SplashActivity Activity) {
    this.mActivity = Activity;
  }

  @Override
  public void setViewModel(SplashViewModel ViewModel) {
    this.mViewModel = ViewModel;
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
      dirtyFlags = 4L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    // variable ids as generated in the BR class
    boolean variableSet = true;
    // Id 5 selects the activity and 32 the view model. Any other id returns false, telling the
    // caller that the variable does not belong to this layout.
    if (5 == variableId) {
      setActivity((SplashActivity) variable);
    }
    else if (32 == variableId) {
      setViewModel((SplashViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  static {
    includes = null;
    // Keys are view ids and values are slots in the bindings array; slot 0 is absent because
    // mapBindings places the tagged root there.
    viewIdMap = new SparseIntArray();
    viewIdMap.put(ViewIds.logoImage, 1);
    viewIdMap.put(ViewIds.splashImage, 2);
    viewIdMap.put(ViewIds.backgroundView, 3);
    viewIdMap.put(ViewIds.splashTitleText, 4);
    viewIdMap.put(ViewIds.contentGroup, 5);
  }
}
