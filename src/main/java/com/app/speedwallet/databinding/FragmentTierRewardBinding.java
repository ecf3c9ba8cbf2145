/*
 * Holds the ten id-tagged views of a tier page and creates its concrete binding. No variables are
 * declared, so callers fill these views directly through the fields. The inflate overloads default
 * the parent to null, attaching to false, and the component to DataBindingUtil's default, then
 * cast what ViewDataBinding.inflateInternal returns.
 */
package com.app.speedwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.di.LayoutIds;

/**
 * Binding for one tier page: three benefits, each an image with a title and a subtitle, and the footer.
 */
public abstract class FragmentTierRewardBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView benefitOneSubtitle;

  @NonNull
  public final AppCompatTextView benefitOneTitle;

  @NonNull
  public final AppCompatTextView benefitThreeSubtitle;

  @NonNull
  public final AppCompatTextView benefitThreeTitle;

  @NonNull
  public final AppCompatTextView benefitTwoSubtitle;

  @NonNull
  public final AppCompatTextView benefitTwoTitle;

  @NonNull
  public final AppCompatTextView footerText;

  @NonNull
  public final AppCompatImageView imgEarnCoin;

  @NonNull
  public final AppCompatImageView imgSaving;

  @NonNull
  public final AppCompatImageView imgTier;

  /**
   * Fields are assigned straight from the arguments; the concrete class passes them in this order
   * from its slot array.
   */
  public FragmentTierRewardBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView benefitOneSubtitle, AppCompatTextView benefitOneTitle, AppCompatTextView benefitThreeSubtitle, AppCompatTextView benefitThreeTitle, AppCompatTextView benefitTwoSubtitle, AppCompatTextView benefitTwoTitle, AppCompatTextView footerText, AppCompatImageView imgEarnCoin, AppCompatImageView imgSaving, AppCompatImageView imgTier) {
    super(_bindingComponent, _root, _localFieldCount);
    this.benefitOneSubtitle = benefitOneSubtitle;
    this.benefitOneTitle = benefitOneTitle;
    this.benefitThreeSubtitle = benefitThreeSubtitle;
    this.benefitThreeTitle = benefitThreeTitle;
    this.benefitTwoSubtitle = benefitTwoSubtitle;
    this.benefitTwoTitle = benefitTwoTitle;
    this.footerText = footerText;
    this.imgEarnCoin = imgEarnCoin;
    this.imgSaving = imgSaving;
    this.imgTier = imgTier;
  }

  @NonNull
  public static FragmentTierRewardBinding inflate(@NonNull LayoutInflater inflater) {
    // Unattached; the caller places getRoot() in a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTierRewardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component may be null when none was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTierRewardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The cast relies on the layout id mapping to a subclass of this type.
    return (FragmentTierRewardBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.FRAGMENT_TIER_REWARD, root, attachToRoot, component);
  }
}
