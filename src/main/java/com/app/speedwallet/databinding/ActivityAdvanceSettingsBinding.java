/*
 * Data binding base for the advance settings screen layout. It holds typed references to the
 * layout's views plus two binding variables, the screen's activity and its view model. A subclass
 * supplies the constructor arguments from the inflated view tree and implements the setters. The
 * static inflate methods build the view hierarchy through ViewDataBinding.inflateInternal and cast
 * the concrete binding to this type. Field names do not all follow the constructor parameter
 * names, so tracing a view means following the constructor's assignments.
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

import com.app.speedwallet.screens.main.settings.advancesettings.AdvanceSettingsActivity;
import com.app.speedwallet.screens.main.settings.advancesettings.AdvanceSettingsViewModel;
import com.google.android.material.switchmaterial.SwitchMaterial;

public abstract class ActivityAdvanceSettingsBinding extends ViewDataBinding {
   public final View advanceSettingsFirstDivider;
   /**
    * Receives the constructor's advanceSettingsFirstLayout argument.
    */
   public final ConstraintLayout cclChangeAccountName;
   public final AppCompatImageView advanceSettingsFirstIcon;
   public final AppCompatTextView advanceSettingsFirstText;
   /**
    * Receives advanceSettingsFirstSwitch; secondSwitch likewise receives
    * advanceSettingsSecondSwitch.
    */
   public final SwitchMaterial firstSwitch;
   public final View advanceSettingsSecondDivider;
   public final ConstraintLayout advanceSettingsSecondLayout;
   public final AppCompatImageView advanceSettingsSecondIcon;
   public final AppCompatTextView advanceSettingsSecondText;
   public final SwitchMaterial secondSwitch;
   public final ConstraintLayout advanceSettingsThirdLayout;
   public final AppCompatTextView advanceSettingsThirdText;
   /**
    * Receives the constructor's advanceSettingsFourthLayout argument.
    */
   public final ConstraintLayout cclCloseAccount;
   public final AppCompatTextView advanceSettingsFourthText;
   public final AppCompatTextView advanceSettingsFifthText;
   public final ScrollView advanceSettingsScrollContainer;
   /**
    * Receives the constructor's advanceSettingsToolbar argument.
    */
   public final Toolbar toolbarAdvanceSettings;
   /**
    * Binding variables that default to null; the getters return whatever the setters last stored
    * here.
    */
   public AdvanceSettingsActivity mActivity;
   public AdvanceSettingsViewModel mViewModel;

   /**
    * Parameters arrive in a different order from the field declarations, and each one is stored
    * once into a final field. Several parameters share a type, such as four ConstraintLayouts and
    * five text views, so a swapped argument in the subclass's call would still compile but would
    * bind the wrong view.
    */
   public ActivityAdvanceSettingsBinding(Object bindingComponent, View root, int localFieldCount, ConstraintLayout advanceSettingsSecondLayout, ConstraintLayout advanceSettingsFirstLayout, ConstraintLayout advanceSettingsFourthLayout, ConstraintLayout advanceSettingsThirdLayout, View advanceSettingsFirstDivider, View advanceSettingsSecondDivider, AppCompatImageView advanceSettingsFirstIcon, AppCompatImageView advanceSettingsSecondIcon, SwitchMaterial advanceSettingsFirstSwitch, SwitchMaterial advanceSettingsSecondSwitch, ScrollView advanceSettingsScrollContainer, Toolbar advanceSettingsToolbar, AppCompatTextView advanceSettingsSecondText, AppCompatTextView advanceSettingsFirstText, AppCompatTextView advanceSettingsFourthText, AppCompatTextView advanceSettingsThirdText, AppCompatTextView advanceSettingsFifthText) {
      super(bindingComponent, root, localFieldCount);
      this.advanceSettingsSecondLayout = advanceSettingsSecondLayout;
      this.cclChangeAccountName = advanceSettingsFirstLayout;
      this.cclCloseAccount = advanceSettingsFourthLayout;
      this.advanceSettingsThirdLayout = advanceSettingsThirdLayout;
      this.advanceSettingsFirstDivider = advanceSettingsFirstDivider;
      this.advanceSettingsSecondDivider = advanceSettingsSecondDivider;
      this.advanceSettingsFirstIcon = advanceSettingsFirstIcon;
      this.advanceSettingsSecondIcon = advanceSettingsSecondIcon;
      this.firstSwitch = advanceSettingsFirstSwitch;
      this.secondSwitch = advanceSettingsSecondSwitch;
      this.advanceSettingsScrollContainer = advanceSettingsScrollContainer;
      this.toolbarAdvanceSettings = advanceSettingsToolbar;
      this.advanceSettingsSecondText = advanceSettingsSecondText;
      this.advanceSettingsFirstText = advanceSettingsFirstText;
      this.advanceSettingsFourthText = advanceSettingsFourthText;
      this.advanceSettingsThirdText = advanceSettingsThirdText;
      this.advanceSettingsFifthText = advanceSettingsFifthText;
   }

   public static ActivityAdvanceSettingsBinding inflate(LayoutInflater layoutInflater) {
      // Uses the app-wide default binding component from DataBindingUtil.
      return ActivityAdvanceSettingsBinding.inflateWithComponent(layoutInflater, DataBindingUtil.getDefaultComponent());
   }

   public static ActivityAdvanceSettingsBinding inflateWithComponent(LayoutInflater layoutInflater, Object component) {
      // Inflates with no parent and with attachToParent false, so the caller must add the returned
      // root view to its container itself.
      return (ActivityAdvanceSettingsBinding)ViewDataBinding.inflateInternal(layoutInflater, LayoutIds.activity_advance_settings, null, false, component);
   }

   /**
    * The concrete binding implements this by storing the value in mActivity.
    */
   public abstract void setActivity(AdvanceSettingsActivity activity);

   public AdvanceSettingsActivity getActivity() {
     return mActivity;
   }
   /**
    * The concrete binding implements this by storing the value in mViewModel.
    */
   public abstract void setViewModel(AdvanceSettingsViewModel viewModel);


   public AdvanceSettingsViewModel getViewModel() {

     return mViewModel;

   }
}
