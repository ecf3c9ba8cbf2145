/*
 * Holds typed references to the link-verification-failed screen's views, together with the
 * activity bound to it. The concrete binding implements setActivity and fills mActivity, which
 * getActivity returns. Inflation goes through inflateInternal with this screen's layout id.
 */
package com.app.speedwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ScrollView;
import android.widget.Space;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.speedwallet.screens.authentication.linkverificationfailed.LinkVerificationFailedActivity;

import app.di.LayoutIds;

public abstract class ActivityLinkVerificationFailedBinding extends ViewDataBinding {
  public final AppCompatButton btnOkay;

  public final AppCompatImageView icon;

  public final Space spacer;

  public final ScrollView scrollView;

  public final Toolbar toolbarLinkVerificationFailed;

  public final AppCompatTextView titleText;

  public final AppCompatTextView messageText;

  /**
   * Null until setActivity is called, either directly or through setVariable with id 5.
   */
  public LinkVerificationFailedActivity mActivity;

  public ActivityLinkVerificationFailedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton button, AppCompatImageView icon, Space spacer,
      ScrollView scrollView, Toolbar toolbar, AppCompatTextView titleText,
      AppCompatTextView messageText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOkay = button;
    this.icon = icon;
    this.spacer = spacer;
    this.scrollView = scrollView;
    this.toolbarLinkVerificationFailed = toolbar;
    this.titleText = titleText;
    this.messageText = messageText;
  }

  /**
   * An implementation may store the activity without scheduling a rebind.
   */
  public abstract void setActivity(LinkVerificationFailedActivity activity);

  public LinkVerificationFailedActivity getActivity() {
    return mActivity;
  }
  public static ActivityLinkVerificationFailedBinding inflate(LayoutInflater inflater) {
    // The default component is null unless one was registered with DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityLinkVerificationFailedBinding inflate(LayoutInflater inflater,
      Object component) {
    // The caller must attach the returned root view itself.
    return ViewDataBinding.<ActivityLinkVerificationFailedBinding>inflateInternal(inflater, LayoutIds.activityLinkVerificationFailed, null, false, component);
  }
}
