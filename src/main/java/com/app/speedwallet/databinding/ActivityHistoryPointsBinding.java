/*
 * Gives typed access to the points-history screen's list, its refresh wrapper, the empty-state and
 * placeholder views, the toolbar and the title. No bound variables are declared, so the class only
 * holds views. Both inflate overloads end in inflateInternal with the history-points layout id.
 */
package com.app.speedwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.app.speedwallet.widget.custom.CustomEmptyView;

import app.di.LayoutIds;

public abstract class ActivityHistoryPointsBinding extends ViewDataBinding {
  public final CustomEmptyView cevHistory;

  public final View divider;

  /**
   * The constructor receives this LinearLayout as contentLayout but stores it as layoutSkeleton;
   * the concrete binding places three included skeleton rows inside it.
   */
  public final LinearLayout layoutSkeleton;

  public final RecyclerView rvHistory;

  public final SwipeRefreshLayout srlHistory;

  public final Toolbar toolbarHistory;

  public final AppCompatTextView titleText;

  public ActivityHistoryPointsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomEmptyView emptyView, View divider, LinearLayout contentLayout,
      RecyclerView recyclerView, SwipeRefreshLayout swipeRefresh, Toolbar toolbar,
      AppCompatTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cevHistory = emptyView;
    this.divider = divider;
    this.layoutSkeleton = contentLayout;
    this.rvHistory = recyclerView;
    this.srlHistory = swipeRefresh;
    this.toolbarHistory = toolbar;
    this.titleText = titleText;
  }

  public static ActivityHistoryPointsBinding inflate(LayoutInflater inflater) {
    // Falls back to the default binding component, which is null unless one was registered with
    // DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityHistoryPointsBinding inflate(LayoutInflater inflater,
      Object component) {
    // The root is not attached to a parent, so the caller must add it itself.
    return ViewDataBinding.<ActivityHistoryPointsBinding>inflateInternal(inflater, LayoutIds.activityHistoryPoints, null, false, component);
  }
}
