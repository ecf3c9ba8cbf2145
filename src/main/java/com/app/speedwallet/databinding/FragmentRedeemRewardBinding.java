/*
 * Holds the six id-tagged views of the redeem reward layout and creates its concrete binding. It
 * declares no variables, so callers read and write the views directly through these fields. The
 * inflate overloads fill in a null parent, no attaching, and the default component, then cast the
 * binding that ViewDataBinding.inflateInternal builds.
 */
package com.app.speedwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.di.LayoutIds;

/**
 * Binding for the redeem tab: balance texts, fiat amount, hint and the redeem button.
 */
public abstract class FragmentRedeemRewardBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnRedeem;

  @NonNull
  public final AppCompatTextView dateText;

  @NonNull
  public final AppCompatTextView hintText;

  @NonNull
  public final AppCompatTextView statusText;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView txtFiatAmount;

  /**
   * Views are stored as given; the concrete constructor passes them from its slot array in this
   * order.
   */
  public FragmentRedeemRewardBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatButton btnRedeem, AppCompatTextView dateText, AppCompatTextView hintText, AppCompatTextView statusText, AppCompatTextView titleText, AppCompatTextView txtFiatAmount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRedeem = btnRedeem;
    this.dateText = dateText;
    this.hintText = hintText;
    this.statusText = statusText;
    this.titleText = titleText;
    this.txtFiatAmount = txtFiatAmount;
  }

  @NonNull
  public static FragmentRedeemRewardBinding inflate(@NonNull LayoutInflater inflater) {
    // Not attached; the caller must add getRoot() to a parent itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRedeemRewardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // DataBindingUtil's default component may be null when none was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentRedeemRewardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The cast holds only if this layout id is mapped to a subclass of this binding.
    return (FragmentRedeemRewardBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.FRAGMENT_REDEEM_REWARD, root, attachToRoot, component);
  }
}
