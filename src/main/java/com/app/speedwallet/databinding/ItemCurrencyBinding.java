/*
 * Holds the currency row's container, its two text views and the CurrencyData the row shows, and
 * inflates the row through three overloads that end in one inflateInternal call. Data enters
 * through the abstract setCurrency, which the concrete binding implements to store mCurrency and
 * schedule a rebind. getCurrency only reads the field back, so it returns null before any value is
 * set.
 */
package com.app.speedwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.app.speedwallet.model.response.speed.currency.CurrencyData;

import app.di.LayoutIds;

/**
 * Binding for a currency row; executeBindings writes the currency name and code.
 */
public abstract class ItemCurrencyBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llCurrency;

  @NonNull
  public final AppCompatTextView tvCurrencyCode;

  @NonNull
  public final AppCompatTextView tvCurrencyName;

  /**
   * Written by setCurrency and read during the next rebind, so a value replaced before that pass
   * never reaches the screen.
   */
  @Nullable
  public CurrencyData mCurrency;

  /**
   * The parameters list the code view before the name view; the concrete class must pass the array
   * slots in that order.
   */
  public ItemCurrencyBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llCurrency, AppCompatTextView tvCurrencyCode, AppCompatTextView tvCurrencyName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llCurrency = llCurrency;
    this.tvCurrencyCode = tvCurrencyCode;
    this.tvCurrencyName = tvCurrencyName;
  }

  public abstract void setCurrency(@Nullable CurrencyData currency);

  @Nullable
  public CurrencyData getCurrency() {
    return mCurrency;
  }

  /**
   * No parent and no attach; the caller must add the returned root view itself.
   */
  @NonNull
  public static ItemCurrencyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCurrencyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCurrencyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The cast relies on the binding built for LayoutIds.ITEM_CURRENCY being an
    // ItemCurrencyBinding.
    return (ItemCurrencyBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.ITEM_CURRENCY, root, attachToRoot, component);
  }
}
