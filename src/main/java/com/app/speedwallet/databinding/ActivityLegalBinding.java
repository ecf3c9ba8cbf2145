/*
 * Holds typed references to the legal screen's views: two ConstraintLayout sections, two icons, a
 * scroll container, a toolbar and three text views. It has no bound variables. Both inflate
 * overloads reach inflateInternal with the legal layout id.
 */
package com.app.speedwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.di.LayoutIds;

public abstract class ActivityLegalBinding extends ViewDataBinding {
  /**
   * Receives the constructor's topLayout; the concrete binding passes the view found at the legal
   * top-layout id.
   */
  public final ConstraintLayout cclPrivacyPolicy;

  /**
   * Receives the constructor's bottomLayout; the concrete binding passes the view found at the
   * legal bottom-layout id.
   */
  public final ConstraintLayout cclTermsCondition;

  public final View divider;

  public final AppCompatImageView leftIcon;

  public final AppCompatImageView rightIcon;

  public final ScrollView scrollView;

  public final Toolbar toolbarLegal;

  public final AppCompatTextView headingText;

  public final AppCompatTextView bodyText;

  public final AppCompatTextView footerText;

  public ActivityLegalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout topLayout, ConstraintLayout bottomLayout, View divider,
      AppCompatImageView leftIcon, AppCompatImageView rightIcon, ScrollView scrollView,
      Toolbar toolbar, AppCompatTextView headingText, AppCompatTextView bodyText,
      AppCompatTextView footerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cclPrivacyPolicy = topLayout;
    this.cclTermsCondition = bottomLayout;
    this.divider = divider;
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.scrollView = scrollView;
    this.toolbarLegal = toolbar;
    this.headingText = headingText;
    this.bodyText = bodyText;
    this.footerText = footerText;
  }

  public static ActivityLegalBinding inflate(LayoutInflater inflater) {
    // Uses the default binding component, which is null unless one was registered.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityLegalBinding inflate(LayoutInflater inflater,
      Object component) {
    // The parent is null and attachToParent is false, so the caller must attach the root.
    return ViewDataBinding.<ActivityLegalBinding>inflateInternal(inflater, LayoutIds.activityLegal, null, false, component);
  }
}
