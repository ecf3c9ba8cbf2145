/*
 * Holds the views of the placeholder row that is shown while pending confirmations load, and
 * inflates that row. The concrete data-binding class passes each view to the constructor, which
 * stores it in a public final field that is set once. Callers then reach the views directly, for
 * example to run the shimmer. The three inflate overloads each fill in one default and end at
 * ViewDataBinding.inflateInternal with this row's layout id.
 */
package com.app.speedwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.app.speedwallet.widget.shimmerlayout.ShimmerLayout;

import app.di.LayoutIds;

/**
 * Binding for a placeholder pending confirmation row.
 */
public abstract class ItemPendingConfirmationsSkeletonBinding extends ViewDataBinding {
  /**
   * No data variable is declared here, so this icon and the other views change only when code
   * touches them directly.
   */
  @NonNull
  public final AppCompatImageView iconImage;

  @NonNull
  public final ShimmerLayout shimmerLayout;

  @NonNull
  public final LinearLayout llLayout;

  /**
   * The text placeholders are typed as plain View, so only View operations such as visibility or
   * background apply to them, not text setters.
   */
  @NonNull
  public final View infoText;

  @NonNull
  public final View headerText;

  @NonNull
  public final View placeholderLine;

  @NonNull
  public final View detailText;

  /**
   * The views arrive in the order the concrete class passes them.
   */
  public ItemPendingConfirmationsSkeletonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView iconImage,
      ShimmerLayout shimmerLayout,
      LinearLayout llLayout,
      View infoText,
      View headerText,
      View placeholderLine,
      View detailText) {
    // The superclass is built first from the binding component, the root view and the count of
    // observed local fields, and the view fields are assigned after it.
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImage = iconImage;
    this.shimmerLayout = shimmerLayout;
    this.llLayout = llLayout;
    this.infoText = infoText;
    this.headerText = headerText;
    this.placeholderLine = placeholderLine;
    this.detailText = detailText;
  }

  @NonNull
  public static ItemPendingConfirmationsSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null root and no attach, the row's root layout parameters are not resolved against a
    // parent. A list adapter should use the three-argument form with its parent and false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPendingConfirmationsSkeletonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemPendingConfirmationsSkeletonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The cast holds only when the data-binding mapper maps this layout id to a subclass of this
    // class. Any other id fails here with a ClassCastException.
    return (ItemPendingConfirmationsSkeletonBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.ITEM_PENDING_CONFIRMATIONS_SKELETON, root, attachToRoot, component);
  }
}
