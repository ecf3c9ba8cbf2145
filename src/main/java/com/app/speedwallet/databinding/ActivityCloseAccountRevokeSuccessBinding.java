/*
 * Declares the binding type for the close-account revoke-success screen. It holds final references
 * to eight views of the layout, one bindable activity reference, and two static inflate methods.
 * The inflate methods pass the layout id to the data binding library, which returns the concrete
 * subclass. The subclass fills the view fields through the constructor and provides setActivity,
 * while getActivity returns the stored field.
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

import com.app.speedwallet.screens.main.settings.advancesettings.closeaccount.revokesuccess.CloseAccountRevokeSuccessActivity;

public abstract class ActivityCloseAccountRevokeSuccessBinding extends ViewDataBinding {
   @NonNull
   public final AppCompatButton btnOkay;
   @NonNull
   public final AppCompatImageView icon;
   @NonNull
   public final Space spacer;
   @NonNull
   public final ScrollView scrollView;
   @NonNull
   public final Toolbar toolbarCloseAccountRevokeSuccess;
   @NonNull
   public final AppCompatTextView headerText;
   @NonNull
   public final AppCompatTextView bodyText;
   @NonNull
   public final AppCompatTextView footerText;
   /**
    * Activity exposed to layout expressions; the concrete setActivity is its only writer.
    */
   @Bindable
   public CloseAccountRevokeSuccessActivity mActivity;

   /**
    * Arguments are assigned by position, so the subclass must pass its slots in this order. The
    * first view argument, named submitButton, becomes btnOkay.
    */
   public ActivityCloseAccountRevokeSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatButton submitButton, AppCompatImageView icon, Space spacer, ScrollView scrollView, Toolbar toolbar, AppCompatTextView headerText, AppCompatTextView bodyText, AppCompatTextView footerText) {
      super(_bindingComponent, _root, _localFieldCount);
      this.btnOkay = submitButton;
      this.icon = icon;
      this.spacer = spacer;
      this.scrollView = scrollView;
      this.toolbarCloseAccountRevokeSuccess = toolbar;
      this.headerText = headerText;
      this.bodyText = bodyText;
      this.footerText = footerText;
   }

   public abstract void setActivity(@Nullable CloseAccountRevokeSuccessActivity activity);

   public CloseAccountRevokeSuccessActivity getActivity() {
     return mActivity;
   }
   @NonNull
   public static ActivityCloseAccountRevokeSuccessBinding inflate(@NonNull LayoutInflater inflater) {
      // Equivalent to the two-argument overload called with the default binding component.
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
   }

   @NonNull
   public static ActivityCloseAccountRevokeSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
      return (ActivityCloseAccountRevokeSuccessBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.activity_close_account_revoke_success, null, false, component);
   }
}
