package com.app.speedwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.di.LayoutIds;

/**
 * Typed holder for the search list screen; views come from the layout and the activity and view
 * model are set later.
 */
public abstract class ActivitySearchListBinding extends ViewDataBinding {


  public final com.app.speedwallet.widget.custom.CustomEmptyView cevSearchList;

  public final android.view.View divider;

  public final android.widget.LinearLayout layoutCountrySkeleton;

  public final android.widget.LinearLayout layoutCurrencySkeleton;

  public final RecyclerView rvSearchList;

  public final SearchView svSearchList;

  public final Toolbar toolbarSearchList;

  public final AppCompatTextView titleText;

  public com.app.speedwallet.screens.main.settings.searchlist.SearchListActivity mActivity;
  public com.app.speedwallet.screens.main.settings.searchlist.SearchListViewModel mViewModel;

  /**
   * Views arrive already cast by the subclass in the order of this parameter list, which must
   * match the order in which it passes them.
   */
  public ActivitySearchListBinding(Object _bindingComponent, View _root, int _localFieldCount, com.app.speedwallet.widget.custom.CustomEmptyView emptyView, android.view.View divider, android.widget.LinearLayout contentLayout, android.widget.LinearLayout headerLayout, RecyclerView recyclerView, SearchView searchView, Toolbar toolbar, AppCompatTextView titleText) {
    super( _bindingComponent, _root, _localFieldCount);
    this.cevSearchList = emptyView;
    this.divider = divider;
    this.layoutCountrySkeleton = contentLayout;
    this.layoutCurrencySkeleton = headerLayout;
    this.rvSearchList = recyclerView;
    this.svSearchList = searchView;
    this.toolbarSearchList = toolbar;
    this.titleText = titleText;
  }

  public abstract void setActivity(com.app.speedwallet.screens.main.settings.searchlist.SearchListActivity activity);

  public com.app.speedwallet.screens.main.settings.searchlist.SearchListActivity getActivity() {
    return mActivity;
  }
  public abstract void setViewModel(com.app.speedwallet.screens.main.settings.searchlist.SearchListViewModel viewModel);

  public com.app.speedwallet.screens.main.settings.searchlist.SearchListViewModel getViewModel() {
    return mViewModel;
  }
  /**
   * Uses the default binding component from DataBindingUtil.
   */
  public static ActivitySearchListBinding inflate(LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivitySearchListBinding inflateWithComponent(LayoutInflater inflater,
      Object componentOr) {
    // The layout is inflated with no parent and not attached, so the caller adds the root view
    // itself.
    return (ActivitySearchListBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.activitySearchList, null, false, componentOr);
  }

}
