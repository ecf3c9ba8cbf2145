/*
 * Declares the binding type for the enter-amount screen used in receiving payments. It holds final
 * references to ten views, including two custom edit texts for the amount and notes, and two
 * bindable variables, the activity and a view model. Static inflate methods pass the layout id to
 * the data binding library, which returns the concrete subclass. That subclass fills the fields
 * through the constructor and implements the setters, which is where notes text is synchronized
 * with the view model.
 */
package com.app.speedwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;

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

import com.app.speedwallet.screens.main.receivepayments.enteramount.EnterAmountActivity;
import com.app.speedwallet.screens.main.receivepayments.enteramount.EnterAmountViewModel;
import com.app.speedwallet.widget.custom.CustomAndroidXEditText;

public abstract class ActivityEnterAmountBinding extends ViewDataBinding {
   @NonNull
   public final AppCompatButton btnSubmit;
   /**
    * Amount input; no binding logic in the concrete class reads or writes it.
    */
   @NonNull
   public final CustomAndroidXEditText etAmount;
   /**
    * Notes input. The concrete class binds its text to the view model's notes in both directions.
    */
   @NonNull
   public final CustomAndroidXEditText etNotes;
   @NonNull
   public final AppCompatImageView ivSwap;
   @NonNull
   public final Toolbar toolbarEnterAmount;
   @NonNull
   public final AppCompatTextView tvSecondaryAmount;
   @NonNull
   public final AppCompatTextView bodyText;
   @NonNull
   public final AppCompatTextView footerText;
   @NonNull
   public final AppCompatTextView tvToolbarReset;
   @NonNull
   public final View viewNotes;
   /**
    * Activity reference for layout expressions; stored by setActivity only.
    */
   @Bindable
   public EnterAmountActivity mActivity;
   /**
    * View model whose notes live data is shown in etNotes; replacing it through setViewModel
    * triggers a rebind.
    */
   @Bindable
   public EnterAmountViewModel mViewModel;

   /**
    * Parameter names do not match the fields they fill (icon goes to ivSwap, headerText to
    * tvSecondaryAmount, actionText to tvToolbarReset, divider to viewNotes). Fields are assigned
    * by position, so the subclass must pass its slots in exactly this order.
    */
   public ActivityEnterAmountBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatButton submitButton, CustomAndroidXEditText amountInput, CustomAndroidXEditText noteInput, AppCompatImageView icon, Toolbar toolbar, AppCompatTextView headerText, AppCompatTextView bodyText, AppCompatTextView footerText, AppCompatTextView actionText, View divider) {
      super(_bindingComponent, _root, _localFieldCount);
      this.btnSubmit = submitButton;
      this.etAmount = amountInput;
      this.etNotes = noteInput;
      this.ivSwap = icon;
      this.toolbarEnterAmount = toolbar;
      this.tvSecondaryAmount = headerText;
      this.bodyText = bodyText;
      this.footerText = footerText;
      this.tvToolbarReset = actionText;
      this.viewNotes = divider;
   }

   /**
    * Each concrete setter decides whether a change marks the binding dirty.
    */
   public abstract void setActivity(@Nullable EnterAmountActivity activity);

   public EnterAmountActivity getActivity() {
     return mActivity;
   }
   public abstract void setViewModel(@Nullable EnterAmountViewModel viewModel);

   public EnterAmountViewModel getViewModel() {
     return mViewModel;
   }
   @NonNull
   public static ActivityEnterAmountBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
   }

   @NonNull
   public static ActivityEnterAmountBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
      return (ActivityEnterAmountBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.activity_enter_amount, null, false, component);
   }
}
