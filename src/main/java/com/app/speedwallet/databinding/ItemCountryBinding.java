/*
 * Abstract binding for a country list row. It holds a root ConstraintLayout, three text views
 * passed in by a subclass and a country variable. Its inflate helpers take a parent view, so rows
 * can be created for a list container.
 */
package com.app.speedwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.speedwallet.model.response.speed.country.CountryData;

import app.di.LayoutIds;

public abstract class ItemCountryBinding extends androidx.databinding.ViewDataBinding {
  /**
   * Set through the subclass's setCountry and returned by getCountry, and null until it is set.
   */
  @Nullable
  public CountryData mCountry;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout llCountry;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView firstTextView;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView secondTextView;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView codeView;

  /**
   * The parameters are positional: rootLayout fills llCountry and thirdTextView fills codeView.
   */
  public ItemCountryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout rootLayout,
      androidx.appcompat.widget.AppCompatTextView firstTextView,
      androidx.appcompat.widget.AppCompatTextView secondTextView,
      androidx.appcompat.widget.AppCompatTextView thirdTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llCountry = rootLayout;
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
    this.codeView = thirdTextView;
  }

  public abstract void setCountry(@Nullable
      CountryData country);

  public CountryData getCountry() {
    return mCountry;
  }
  @NonNull
  public static ItemCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null parent and attachToRoot false, the parent is used only to build the row's
    // layout params, and the caller adds the view itself.
    return (ItemCountryBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.item_country,
        root, attachToRoot, component);
  }
}
