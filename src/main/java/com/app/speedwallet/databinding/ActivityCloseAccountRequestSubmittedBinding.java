/*
 * Declares the binding type for the close-account request-submitted screen. It holds typed
 * references to eight views of the layout and a bindable activity reference, and offers two static
 * inflate factories. A caller inflates through either factory, which passes the layout id to the
 * data binding library. The library returns the concrete subclass, which fills the view fields
 * through the constructor and implements setActivity. The view fields are final and set once,
 * while mActivity changes only through the subclass's setter.
 */
package com.app.speedwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ScrollView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.di.LayoutIds;

import com.app.speedwallet.screens.main.settings.advancesettings.closeaccount.requestsubmitted.CloseAccountRequestSubmittedActivity;

public abstract class ActivityCloseAccountRequestSubmittedBinding extends ViewDataBinding {
   @NonNull
   public final AppCompatButton btnClose;
   @NonNull
   public final AppCompatImageView icon;
   @NonNull
   public final Space spacer;
   @NonNull
   public final ScrollView scrollView;
   @NonNull
   public final Toolbar toolbarCloseAccountRequestSubmitted;
   @NonNull
   public final AppCompatTextView headerText;
   @NonNull
   public final AppCompatTextView tvCloseAccountRequestSubmittedMessage;
   @NonNull
   public final AppCompatTextView footerText;
   /**
    * Activity instance exposed to layout expressions; getActivity reads this field directly, and
    * only the subclass's setActivity writes it.
    */
   @Bindable
   public CloseAccountRequestSubmittedActivity mActivity;

   /**
    * Each view argument is stored once in its field, so the argument order must match the order in
    * which the subclass passes its binding-array slots. Parameter names differ from field names
    * (submitButton goes to btnClose, bodyText to tvCloseAccountRequestSubmittedMessage), so match
    * by position rather than by name.
    */
   public ActivityCloseAccountRequestSubmittedBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatButton submitButton, AppCompatImageView icon, Space spacer, ScrollView scrollView, Toolbar toolbar, AppCompatTextView headerText, AppCompatTextView bodyText, AppCompatTextView footerText) {
      super(_bindingComponent, _root, _localFieldCount);
      this.btnClose = submitButton;
      this.icon = icon;
      this.spacer = spacer;
      this.scrollView = scrollView;
      this.toolbarCloseAccountRequestSubmitted = toolbar;
      this.headerText = headerText;
      this.tvCloseAccountRequestSubmittedMessage = bodyText;
      this.footerText = footerText;
   }

   public abstract void setActivity(@Nullable CloseAccountRequestSubmittedActivity activity);

   public CloseAccountRequestSubmittedActivity getActivity() {
     return mActivity;
   }
   @NonNull
   public static ActivityCloseAccountRequestSubmittedBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
   }

   @NonNull
   public static ActivityCloseAccountRequestSubmittedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
      return (ActivityCloseAccountRequestSubmittedBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.activity_close_account_request_submitted, null, false, component);
   }
}
