/*
 * Holds the reward history row's root and its four text views, and inflates the row through three
 * overloads that end in one inflateInternal call. The row keeps no data variable, so whoever binds
 * it writes the time, type, points and amount straight into these fields after inflating.
 */
package com.app.speedwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.di.LayoutIds;

/**
 * Binding for a reward history row: time, type, points and amount.
 */
public abstract class ItemHistoryPointsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView amountView;

  @NonNull
  public final ConstraintLayout cclHistory;

  @NonNull
  public final AppCompatTextView dateView;

  @NonNull
  public final AppCompatTextView titleView;

  @NonNull
  public final AppCompatTextView tvTransactionPoints;

  /**
   * The parameters follow alphabetical field order, not layout order; the concrete class maps
   * array slots onto them.
   */
  public ItemHistoryPointsBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView amountView, ConstraintLayout cclHistory, AppCompatTextView dateView, AppCompatTextView titleView, AppCompatTextView tvTransactionPoints) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amountView = amountView;
    this.cclHistory = cclHistory;
    this.dateView = dateView;
    this.titleView = titleView;
    this.tvTransactionPoints = tvTransactionPoints;
  }

  /**
   * No parent and no attach; the caller must add the returned root view itself.
   */
  @NonNull
  public static ItemHistoryPointsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHistoryPointsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies DataBindingUtil's default component for callers that pass none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHistoryPointsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The cast relies on the binding built for LayoutIds.ITEM_HISTORY_POINTS being of this type.
    return (ItemHistoryPointsBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.ITEM_HISTORY_POINTS, root, attachToRoot, component);
  }
}
