/*
 * Declares the binding type for the close-account revoke-request screen. It holds final references
 * to ten views, including a plain divider View and an action text, plus two bindable variables:
 * the activity and a view model. The static inflate methods pass the layout id to the data binding
 * library, which returns the concrete subclass. That subclass fills the view fields through the
 * constructor and implements both abstract setters, while the getters simply return the stored
 * fields.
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

import com.app.speedwallet.screens.main.settings.advancesettings.closeaccount.revokerequest.CloseAccountRevokeRequestActivity;
import com.app.speedwallet.screens.main.settings.advancesettings.closeaccount.revokerequest.CloseAccountRevokeRequestViewModel;

public abstract class ActivityCloseAccountRevokeRequestBinding extends ViewDataBinding {
   @NonNull
   public final AppCompatButton btnRevokeRequest;
   @NonNull
   public final View divider;
   @NonNull
   public final AppCompatImageView icon;
   @NonNull
   public final Space spacer;
   @NonNull
   public final ScrollView scrollView;
   @NonNull
   public final Toolbar toolbarCloseAccountRevokeRequest;
   @NonNull
   public final AppCompatTextView headerText;
   @NonNull
   public final AppCompatTextView bodyText;
   @NonNull
   public final AppCompatTextView footerText;
   @NonNull
   public final AppCompatTextView actionText;
   /**
    * Activity reference visible to layout expressions; written only through the subclass's
    * setActivity.
    */
   @Bindable
   public CloseAccountRevokeRequestActivity mActivity;
   /**
    * View model reference visible to layout expressions; written only through setViewModel in the
    * subclass.
    */
   @Bindable
   public CloseAccountRevokeRequestViewModel mViewModel;

   /**
    * Fields are filled by argument position, so the subclass must pass its binding-array slots in
    * exactly this order. For example, the tenth view argument, actionText, must be the action text
    * view.
    */
   public ActivityCloseAccountRevokeRequestBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatButton submitButton, View divider, AppCompatImageView icon, Space spacer, ScrollView scrollView, Toolbar toolbar, AppCompatTextView headerText, AppCompatTextView bodyText, AppCompatTextView footerText, AppCompatTextView actionText) {
      super(_bindingComponent, _root, _localFieldCount);
      this.btnRevokeRequest = submitButton;
      this.divider = divider;
      this.icon = icon;
      this.spacer = spacer;
      this.scrollView = scrollView;
      this.toolbarCloseAccountRevokeRequest = toolbar;
      this.headerText = headerText;
      this.bodyText = bodyText;
      this.footerText = footerText;
      this.actionText = actionText;
   }

   public abstract void setActivity(@Nullable CloseAccountRevokeRequestActivity activity);

   public CloseAccountRevokeRequestActivity getActivity() {
     return mActivity;
   }
   /**
    * Both abstract setters leave it to the concrete class whether setting a variable schedules a
    * rebind.
    */
   public abstract void setViewModel(@Nullable CloseAccountRevokeRequestViewModel viewModel);

   public CloseAccountRevokeRequestViewModel getViewModel() {
     return mViewModel;
   }
   @NonNull
   public static ActivityCloseAccountRevokeRequestBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
   }

   @NonNull
   public static ActivityCloseAccountRevokeRequestBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
      return (ActivityCloseAccountRevokeRequestBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.activity_close_account_revoke_request, null, false, component);
   }
}
