/*
 * Abstract base binding for the pending-confirmations screen. It holds final references to the
 * screen's views, filled once by the constructor from arguments a subclass supplies, plus the
 * activity and view model that subclasses store through the abstract setters. The static inflate
 * methods build the layout through ViewDataBinding.inflateInternal and return the subclass
 * instance cast to this type.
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

import com.app.speedwallet.screens.main.wallet.pendingconfirmations.PendingConfirmationsActivity;
import com.app.speedwallet.screens.main.wallet.pendingconfirmations.PendingConfirmationsViewModel;
import com.app.speedwallet.widget.custom.CustomEmptyView;

import app.di.LayoutIds;

public abstract class ActivityPendingConfirmationsBinding extends ViewDataBinding {
  public final CustomEmptyView cevPendingConfirmations;

  public final View divider;

  public final LinearLayout layoutSkeleton;

  public final LinearLayout llPendingConfirmationContent;

  public final RecyclerView rvPendingConfirmations;

  public final SwipeRefreshLayout srlPendingConfirmations;

  public final Toolbar toolbarPendingConfirmations;

  public final AppCompatTextView toolbarTitleText;

  /**
   * Null until setActivity is called on the subclass; getActivity returns whatever is stored.
   */
  public PendingConfirmationsActivity mActivity;

  /**
   * Same rule as mActivity: null until setViewModel stores a value.
   */
  public PendingConfirmationsViewModel mViewModel;

  /**
   * Arguments are matched by position, not by name: itemContainer fills layoutSkeleton and
   * layoutHeader fills llPendingConfirmationContent.
   */
  public ActivityPendingConfirmationsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomEmptyView emptyView,
      View divider, LinearLayout itemContainer,
      LinearLayout layoutHeader, RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout,
      Toolbar toolbar, AppCompatTextView toolbarTitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cevPendingConfirmations = emptyView;
    this.divider = divider;
    this.layoutSkeleton = itemContainer;
    this.llPendingConfirmationContent = layoutHeader;
    this.rvPendingConfirmations = recyclerView;
    this.srlPendingConfirmations = swipeRefreshLayout;
    this.toolbarPendingConfirmations = toolbar;
    this.toolbarTitleText = toolbarTitleText;
  }

  public abstract void setActivity(PendingConfirmationsActivity activity);

  public PendingConfirmationsActivity getActivity() {
    return mActivity;
  }

  public abstract void setViewModel(PendingConfirmationsViewModel viewModel);

  public PendingConfirmationsViewModel getViewModel() {
    return mViewModel;
  }
  public static ActivityPendingConfirmationsBinding inflate(LayoutInflater inflater,
      Object component) {
    // A null parent with attachToParent false returns a detached root, so the caller must attach
    // binding.getRoot() itself, for example through setContentView.
    return (ActivityPendingConfirmationsBinding) ViewDataBinding.inflateInternal(inflater,
        LayoutIds.activity_pending_confirmations, null, false, component);
  }

  public static ActivityPendingConfirmationsBinding inflate(LayoutInflater inflater) {
    // Uses whatever component DataBindingUtil holds as its default.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
}
