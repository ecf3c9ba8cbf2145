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

import com.app.speedwallet.screens.main.wallet.pendingconfirmations.PendingConfirmationsActivity;
import com.app.speedwallet.screens.main.wallet.pendingconfirmations.PendingConfirmationsViewModel;
import com.app.speedwallet.widget.custom.CustomEmptyView;

import app.di.LayoutIds;

/**
 * Base binding for the pending-confirmations screen; the generated Impl fills these view fields
 * from the layout.
 */
public abstract class ActivityPendingConfirmationsBinding extends ViewDataBinding {
  public final CustomEmptyView emptyView;

  public final View divider;

  public final LinearLayout itemContainer;

  public final LinearLayout layoutHeader;

  public final RecyclerView recyclerView;

  public final SwipeRefreshLayout swipeRefreshLayout;

  public final Toolbar toolbar;

  public final AppCompatTextView toolbarTitleText;

  public PendingConfirmationsActivity mActivity;

  public PendingConfirmationsViewModel mViewModel;

  /**
   * Arguments must follow field order; the Impl passes views cast from fixed slots of its bindings
   * array.
   */
  public ActivityPendingConfirmationsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomEmptyView emptyView,
      View divider, LinearLayout itemContainer,
      LinearLayout layoutHeader, RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout,
      Toolbar toolbar, AppCompatTextView toolbarTitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.divider = divider;
    this.itemContainer = itemContainer;
    this.layoutHeader = layoutHeader;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbar = toolbar;
    this.toolbarTitleText = toolbarTitleText;
  }

  /**
   * Implementations store the activity only; storing it triggers no rebind.
   */
  public abstract void setActivity(PendingConfirmationsActivity activity);

  public abstract void setViewModel(PendingConfirmationsViewModel viewModel);

  /**
   * Inflates without a parent and without attaching, so the caller must add the root view itself.
   */
  public static ActivityPendingConfirmationsBinding inflate(LayoutInflater inflater,
      Object component) {
    return (ActivityPendingConfirmationsBinding) ViewDataBinding.inflateInternal(inflater,
        LayoutIds.activity_pending_confirmations, null, false, component);
  }

  /**
   * Uses the default binding component set through DataBindingUtil, which may be null when none
   * was set.
   */
  public static ActivityPendingConfirmationsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
}
