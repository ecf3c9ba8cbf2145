/*
 * Concrete binding for a fourteen-slot search-list layout that also owns six included skeleton
 * bindings and shows a LiveData hint from the view model in titleText. The constructor maps the
 * root (slot 0), titleText (1), two LinearLayout containers (2, 3), the include bindings (4–9) and
 * the id'd views (10–14). setViewModel sets a dirty bit and requests a rebind. executeBindings
 * then fetches getSearchHint, registers it as observed field 0 and writes its value to titleText.
 * Later value changes come back through onFieldChange as bit 0x1 and trigger another pass.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each forward to all six
 * child bindings.
 */
package com.app.speedwallet.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import app.di.LayoutIds;
import app.di.ViewIds;

public class ActivitySearchListBindingImpl extends ActivitySearchListBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludes;
  static {
    // Fifteen entries, one per slot in the bindings array that mapBindings fills.
    sIncludes = new ViewDataBinding.IncludedLayouts(15);
    // Slot 2 is the container holding three currency skeleton includes, which become slots 4, 5
    // and 6; slot 3 then holds three country skeletons at 7, 8 and 9.
    int index = 2;
    final String[] item_currency_skeletonOneIncludes = new String[]{"item_currency_skeleton", "item_currency_skeleton", "item_currency_skeleton"};
    final int[] item_currency_skeletonOneIndexes = new int[]{4, 5, 6};
    final int[] item_currency_skeletonOneRes = new int[]{LayoutIds.itemCurrencySkeleton,LayoutIds.itemCurrencySkeleton,LayoutIds.itemCurrencySkeleton};
    sIncludes.setIncludes(index, item_currency_skeletonOneIncludes, item_currency_skeletonOneIndexes, item_currency_skeletonOneRes);
    index = 3;
    final String[] item_country_skeletonOneIncludes = new String[]{"item_country_skeleton", "item_country_skeleton", "item_country_skeleton"};
    final int[] item_country_skeletonOneIndexes = new int[]{7, 8, 9};
    final int[] item_country_skeletonOneRes = new int[]{LayoutIds.itemCountrySkeleton,LayoutIds.itemCountrySkeleton,LayoutIds.itemCountrySkeleton};
    sIncludes.setIncludes(index, item_country_skeletonOneIncludes, item_country_skeletonOneIndexes, item_country_skeletonOneRes);
  }
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.searchListToolbar, 10);
    sViewsWithIds.put(ViewIds.divider, 11);
    sViewsWithIds.put(ViewIds.searchView, 12);
    sViewsWithIds.put(ViewIds.emptyView, 13);
    sViewsWithIds.put(ViewIds.recyclerView, 14);
  }

  // views
  public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  public final com.app.speedwallet.databinding.ItemCurrencySkeletonBinding mboundView01;
  public final com.app.speedwallet.databinding.ItemCurrencySkeletonBinding mboundView02;
  public final com.app.speedwallet.databinding.ItemCurrencySkeletonBinding mboundView03;
  public final com.app.speedwallet.databinding.ItemCountrySkeletonBinding mboundView1;
  public final com.app.speedwallet.databinding.ItemCountrySkeletonBinding mboundView12;
  public final com.app.speedwallet.databinding.ItemCountrySkeletonBinding mboundView13;

  public ActivitySearchListBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Fifteen slots; the include slots receive binding objects rather than views, which is why
    // slots 4–9 are cast to binding classes below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }

  public ActivitySearchListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local field: the search-hint LiveData, tracked as field 0.
    super(bindingComponent, root, 1
        , (com.app.speedwallet.widget.custom.CustomEmptyView) bindings[13]
        , (android.view.View) bindings[11]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.LinearLayout) bindings[2]
        , (RecyclerView) bindings[14]
        , (SearchView) bindings[12]
        , (Toolbar) bindings[10]
        , (AppCompatTextView) bindings[1]
        );
    // These views have no id in sViewsWithIds and are located through binding tags, which are
    // cleared once mapping is done.
    this.layoutCountrySkeleton.setTag(null);
    this.layoutCurrencySkeleton.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView01 = (com.app.speedwallet.databinding.ItemCurrencySkeletonBinding) bindings[4];
    // Registers the child with this binding so the parent's pending state and passes include it.
    setContainedBinding(this.mboundView01);
    this.mboundView02 = (com.app.speedwallet.databinding.ItemCurrencySkeletonBinding) bindings[5];
    setContainedBinding(this.mboundView02);
    this.mboundView03 = (com.app.speedwallet.databinding.ItemCurrencySkeletonBinding) bindings[6];
    setContainedBinding(this.mboundView03);
    this.mboundView1 = (com.app.speedwallet.databinding.ItemCountrySkeletonBinding) bindings[7];
    setContainedBinding(this.mboundView1);
    this.mboundView12 = (com.app.speedwallet.databinding.ItemCountrySkeletonBinding) bindings[8];
    setContainedBinding(this.mboundView12);
    this.mboundView13 = (com.app.speedwallet.databinding.ItemCountrySkeletonBinding) bindings[9];
    setContainedBinding(this.mboundView13);
    this.titleText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x8 lies inside the 0xb mask used in executeBindings (0x8 & 0xb = 0x8), so a full
      // invalidate always refetches the hint.
      mDirtyFlags = 0x8L;
    }
    // Children are invalidated too, so their first pass runs alongside the parent's.
    mboundView01.invalidateAll();
    mboundView02.invalidateAll();
    mboundView03.invalidateAll();
    mboundView1.invalidateAll();
    mboundView12.invalidateAll();
    mboundView13.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Own flags are checked first; any single child with pending work also makes the whole binding
    // pending.
    if (mboundView01.hasPendingBindings()) {
      return true;
    }
    if (mboundView02.hasPendingBindings()) {
      return true;
    }
    if (mboundView03.hasPendingBindings()) {
      return true;
    }
    if (mboundView1.hasPendingBindings()) {
      return true;
    }
    if (mboundView12.hasPendingBindings()) {
      return true;
    }
    if (mboundView13.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // 5: activity, 25: view model
    if (5 == variableId) {
      setActivity((com.app.speedwallet.screens.main.settings.searchlist.SearchListActivity) variable);
    }
    else if (25 == variableId) {
      setViewModel((com.app.speedwallet.screens.main.settings.searchlist.SearchListViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    // Children receive the same owner, so any LiveData they observe follows the same lifecycle.
    super.setLifecycleOwner(lifecycleOwner);
    mboundView01.setLifecycleOwner(lifecycleOwner);
    mboundView02.setLifecycleOwner(lifecycleOwner);
    mboundView03.setLifecycleOwner(lifecycleOwner);
    mboundView1.setLifecycleOwner(lifecycleOwner);
    mboundView12.setLifecycleOwner(lifecycleOwner);
    mboundView13.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only local field 0, the search-hint LiveData, is observed; every other id is ignored.
    switch (localFieldId) {
      case 0 :
        return onViewModelDataChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
    }
    return false;
  }
  public final boolean onViewModelDataChanged(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelData, int fieldId) {
    // A value change sets bit 0x1 and returns true, so the base class treats it as needing a
    // rebind; other field ids are ignored.
    switch (fieldId) {
      // field id 0 stands for any change of the observed value
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  public void setActivity(com.app.speedwallet.screens.main.settings.searchlist.SearchListActivity Activity) {
    // Stored only, with no dirty bit or rebind, and executeBindings never reads it.
    this.mActivity = Activity;
  }
  @Override
  public void setViewModel(com.app.speedwallet.screens.main.settings.searchlist.SearchListViewModel ViewModel) {
    // Bit 0x2 falls inside the 0xb mask, so the next pass refetches the hint from the new model;
    // notifyPropertyChanged(25) informs listeners of the variable change.
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(25);
    super.requestRebind();
  }
  @Override
  public void executeBindings() {
    // Flags are copied and cleared under the lock, so changes that arrive during the pass set new
    // bits for a later pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
      androidx.lifecycle.LiveData<java.lang.String> viewModelData = null;
      java.lang.String viewModelDataGet = null;
      com.app.speedwallet.screens.main.settings.searchlist.SearchListViewModel viewModel = mViewModel;
    // 0xb covers bits 0x1, 0x2 and 0x8 but not 0x4. For example, a pass after only setViewModel
    // sees 0x2, and 0x2 & 0xb is nonzero, so the hint is reloaded.
    if ((dirtyFlags & 0xfL) != 0) {



        if ((dirtyFlags & 0xbL) != 0) {

                if (viewModel != null) {
                    viewModelData = viewModel.getSearchHint();
                }
                // Swaps the observed object for field 0; passing null, as when the view model is
                // null, leaves nothing observed.
                updateLiveDataRegistration(0, viewModelData);


                if (viewModelData != null) {
                    // If either the model or its LiveData is null, viewModelDataGet stays null and
                    // null is what reaches titleText.
                    viewModelDataGet = viewModelData.getValue();
                }
        }
    }
    if ((dirtyFlags & 0xbL) != 0) {
        // Runs under the same mask as the fetch above, so the text is written only when the hint
        // may have changed.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelDataGet);
    }
    // Each child binding runs its own pass after this binding's views are updated.
    executeBindingsOn(mboundView01);
    executeBindingsOn(mboundView02);
    executeBindingsOn(mboundView03);
    executeBindingsOn(mboundView1);
    executeBindingsOn(mboundView12);
    executeBindingsOn(mboundView13);
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
