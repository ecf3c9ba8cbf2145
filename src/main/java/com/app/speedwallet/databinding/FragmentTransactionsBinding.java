/*
 * Holds typed references to every view of the transactions screen and inflates it through three
 * overloads that all narrow to one call. The shorter overloads fill in defaults: first no parent
 * and no attach, then the library's default component. The last overload inflates
 * LayoutIds.FRAGMENT_TRANSACTIONS and casts the result to this type. The constructor only stores
 * the views it is handed and binds no data, so callers must set the chips, list and texts
 * themselves after inflating.
 */
package com.app.speedwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.app.speedwallet.widget.custom.CustomEmptyView;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

import app.di.LayoutIds;

/**
 * Binding for the transactions tab: toolbar, filter chips, the skeleton rows, the list and its empty view.
 */
public abstract class FragmentTransactionsBinding extends ViewDataBinding {
  @NonNull
  public final CustomEmptyView emptyView;

  /**
   * Parent of the three chips below; those chips are also exposed as their own fields, so callers
   * never need to search the group for them.
   */
  @NonNull
  public final ChipGroup filterChips;

  @NonNull
  public final View divider;

  @NonNull
  public final Chip allChip;

  @NonNull
  public final Chip incomingChip;

  @NonNull
  public final Chip outgoingChip;

  @NonNull
  public final AppCompatImageView filterIcon;

  @NonNull
  public final LinearLayout loadingContainer;

  @NonNull
  public final LinearLayout listContainer;

  @NonNull
  public final RecyclerView transactionsList;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView subtitleText;

  /**
   * The views arrive in the order the concrete class passes them.
   */
  public FragmentTransactionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomEmptyView emptyView,
      ChipGroup filterChips,
      View divider,
      Chip allChip,
      Chip incomingChip,
      Chip outgoingChip,
      AppCompatImageView filterIcon,
      LinearLayout loadingContainer,
      LinearLayout listContainer,
      RecyclerView transactionsList,
      SwipeRefreshLayout refreshLayout,
      Toolbar toolbar,
      AppCompatTextView titleText,
      AppCompatTextView subtitleText) {
    // Java requires the superclass constructor to run before any of the field assignments that
    // follow.
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.filterChips = filterChips;
    this.divider = divider;
    this.allChip = allChip;
    this.incomingChip = incomingChip;
    this.outgoingChip = outgoingChip;
    this.filterIcon = filterIcon;
    this.loadingContainer = loadingContainer;
    this.listContainer = listContainer;
    this.transactionsList = transactionsList;
    this.refreshLayout = refreshLayout;
    this.toolbar = toolbar;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * to the hierarchy itself.
   */
  @NonNull
  public static FragmentTransactionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTransactionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies DataBindingUtil's default component, so callers that pass none get whichever
    // component is set globally.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTransactionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Every overload ends here; the cast assumes the binding inflateInternal builds for this
    // layout id is a FragmentTransactionsBinding.
    return (FragmentTransactionsBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.FRAGMENT_TRANSACTIONS, root, attachToRoot, component);
  }
}
