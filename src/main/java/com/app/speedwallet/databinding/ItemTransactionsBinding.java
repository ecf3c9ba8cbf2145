/*
 * Holds the views of one transaction row and the BalanceTransactionsData item that the row shows,
 * and inflates the row. The concrete class passes the views in constructor order into final
 * fields. The item goes in through the abstract setter, whose implementation decides how the icon
 * and texts follow from it. The getter returns the stored field as is. The inflate overloads add
 * one default at a time and end at inflateInternal with this row's layout id.
 */
package com.app.speedwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.app.speedwallet.model.response.speed.balancetransactions.BalanceTransactionsData;

import app.di.LayoutIds;

/**
 * Binding for a transaction row: type icon, type, date, amount and currency.
 */
public abstract class ItemTransactionsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout cclTransaction;

  @NonNull
  public final AppCompatImageView ivTransactionType;

  @NonNull
  public final AppCompatTextView tvTransactionCurrency;

  @NonNull
  public final AppCompatTextView tvTransactionAmount;

  @NonNull
  public final AppCompatTextView tvTransactionType;

  @NonNull
  public final AppCompatTextView tvTransactionDate;

  /**
   * This field is null until a value is set. It is public, so writing it directly bypasses the
   * setter and whatever the concrete binding does there.
   */
  @Nullable
  public BalanceTransactionsData balanceTransactions;

  /**
   * The views arrive in the order the concrete class passes them.
   */
  public ItemTransactionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout cclTransaction,
      AppCompatImageView ivTransactionType,
      AppCompatTextView tvTransactionCurrency,
      AppCompatTextView tvTransactionAmount,
      AppCompatTextView tvTransactionType,
      AppCompatTextView tvTransactionDate) {
    // The superclass is constructed before the six views are stored. Each view fills the field of
    // the same name, in the order the concrete class passes them.
    super(_bindingComponent, _root, _localFieldCount);
    this.cclTransaction = cclTransaction;
    this.ivTransactionType = ivTransactionType;
    this.tvTransactionCurrency = tvTransactionCurrency;
    this.tvTransactionAmount = tvTransactionAmount;
    this.tvTransactionType = tvTransactionType;
    this.tvTransactionDate = tvTransactionDate;
  }

  /**
   * The concrete binding class implements this setter. Adapters should assign the item here rather
   * than through the public field, so that the binding's own handling runs. Null is accepted.
   */
  public abstract void setBalanceTransactions(@Nullable BalanceTransactionsData balanceTransactions);

  @Nullable
  public BalanceTransactionsData getBalanceTransactions() {
    return balanceTransactions;
  }

  @NonNull
  public static ItemTransactionsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null root and no attach leave the row without parent layout parameters, so a list adapter
    // should pass its parent and false through the next overload.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTransactionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // DataBindingUtil.getDefaultComponent() stays null unless the app has set a default binding
    // component, so this path normally passes none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTransactionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The result is cast from the mapper's output, so the layout id must map to a subclass of this
    // binding, or the call throws ClassCastException.
    return (ItemTransactionsBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.ITEM_TRANSACTIONS, root, attachToRoot, component);
  }
}
