/*
 * Data binding base for the change account name screen. It holds the toolbar, the scroll
 * container, the name input and its TextInputLayout, a submit button, and two binding variables
 * for the activity and the view model. A subclass supplies the views and implements the setters.
 * The static inflate methods build the hierarchy and cast the result to this type.
 */
package com.app.speedwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ScrollView;
import android.widget.Space;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.di.LayoutIds;

import com.app.speedwallet.screens.main.settings.advancesettings.changeaccountname.ChangeAccountNameActivity;
import com.app.speedwallet.screens.main.settings.advancesettings.changeaccountname.ChangeAccountNameViewModel;
import com.app.speedwallet.widget.custom.CustomAndroidXTextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class ActivityChangeAccountNameBinding extends ViewDataBinding {
   /**
    * Receives the constructor's saveButton argument.
    */
   public final AppCompatButton btnSubmit;
   public final View changeAccountNameDivider;
   public final Space changeAccountNameSpacer;
   public final ScrollView changeAccountNameScrollContainer;
   /**
    * Receives the input argument; tilAccountName receives the inputLayout argument.
    */
   public final CustomAndroidXTextInputEditText tieAccountName;
   public final TextInputLayout tilAccountName;
   public final Toolbar toolbarChangeAccountName;
   public final AppCompatTextView changeAccountNameTitleText;
   /**
    * Binding variables that default to null; the getters return whatever was last stored here.
    */
   public ChangeAccountNameActivity mActivity;
   public ChangeAccountNameViewModel mViewModel;

   /**
    * Parameters follow a different order from the field declarations, and each one is stored once
    * into a final field. The order must match the subclass's call.
    */
   public ActivityChangeAccountNameBinding(Object bindingComponent, View root, int localFieldCount, AppCompatButton saveButton, View divider, Space spacer, ScrollView scrollContainer, CustomAndroidXTextInputEditText input, TextInputLayout inputLayout, Toolbar toolbar, AppCompatTextView titleText) {
      super(bindingComponent, root, localFieldCount);
      this.btnSubmit = saveButton;
      this.changeAccountNameDivider = divider;
      this.changeAccountNameSpacer = spacer;
      this.changeAccountNameScrollContainer = scrollContainer;
      this.tieAccountName = input;
      this.tilAccountName = inputLayout;
      this.toolbarChangeAccountName = toolbar;
      this.changeAccountNameTitleText = titleText;
   }

   public static ActivityChangeAccountNameBinding inflate(LayoutInflater layoutInflater) {
      // Uses DataBindingUtil's default component.
      return ActivityChangeAccountNameBinding.inflateWithComponent(layoutInflater, DataBindingUtil.getDefaultComponent());
   }

   public static ActivityChangeAccountNameBinding inflateWithComponent(LayoutInflater layoutInflater, Object component) {
      // Inflates with no parent and with attachToParent false, so the caller must attach the
      // returned root itself.
      return (ActivityChangeAccountNameBinding)ViewDataBinding.inflateInternal(layoutInflater, LayoutIds.activity_change_account_name, null, false, component);
   }

   /**
    * Implemented by the concrete binding, which decides how storing the activity affects
    * rebinding.
    */
   public abstract void setActivity(ChangeAccountNameActivity activity);

   public ChangeAccountNameActivity getActivity() {
     return mActivity;
   }
   /**
    * Same contract as setActivity, applied to the view model.
    */
   public abstract void setViewModel(ChangeAccountNameViewModel viewModel);


   public ChangeAccountNameViewModel getViewModel() {

     return mViewModel;

   }
}
