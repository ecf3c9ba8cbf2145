/*
 * Abstract binding for one skeleton row. It holds seven view references passed in positionally by
 * a subclass, plus a field for balance transaction data, and has no inflate helpers of its own.
 */
package com.app.speedwallet.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.speedwallet.model.response.speed.balancetransactions.BalanceTransactionsData;

public abstract class ItemBalanceTransactionsSkeletonBinding extends androidx.databinding.ViewDataBinding {
  /**
   * Set through the subclass's setData, which only stores it.
   */
  @Nullable
  public BalanceTransactionsData mData;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView iconView;

  @NonNull
  public final com.app.speedwallet.widget.shimmerlayout.ShimmerLayout shimmerLayout;

  @NonNull
  public final View firstPlaceholder;

  @NonNull
  public final View secondPlaceholder;

  @NonNull
  public final View thirdPlaceholder;

  @NonNull
  public final View fourthPlaceholder;

  /**
   * The placeholders are plain Views. The subclass decides which array slot fills each one, so the
   * order of its arguments must match these parameters.
   */
  public ItemBalanceTransactionsSkeletonBinding(Object _bindingComponent, View _root,
      int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout rootLayout,
      androidx.appcompat.widget.AppCompatImageView iconView,
      com.app.speedwallet.widget.shimmerlayout.ShimmerLayout shimmerLayout, View firstPlaceholder,
      View secondPlaceholder, View thirdPlaceholder, View fourthPlaceholder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.iconView = iconView;
    this.shimmerLayout = shimmerLayout;
    this.firstPlaceholder = firstPlaceholder;
    this.secondPlaceholder = secondPlaceholder;
    this.thirdPlaceholder = thirdPlaceholder;
    this.fourthPlaceholder = fourthPlaceholder;
  }
}
