/*
 * Abstract binding base for a security settings layout with fifteen views. It stores each view in
 * a public final field and keeps one activity variable. A generated subclass supplies the activity
 * setter and the array slots the constructor receives. The static inflate methods create the
 * layout, unattached, and cast the result to this type.
 */
package com.app.speedwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.speedwallet.screens.main.settings.security.SecurityActivity;

import app.di.LayoutIds;

public abstract class ActivitySecurityBinding extends ViewDataBinding {


  public final androidx.appcompat.widget.AppCompatCheckBox cbPaymentConfirmation;
  public final androidx.constraintlayout.widget.ConstraintLayout cclBiometric;
  public final androidx.constraintlayout.widget.ConstraintLayout cclChangePassword;
  public final android.view.View separatorTop;
  public final android.view.View separatorBottom;
  public final androidx.appcompat.widget.AppCompatImageView arrowStart;
  public final androidx.appcompat.widget.AppCompatImageView arrowEnd;
  public final com.google.android.material.switchmaterial.SwitchMaterial switchView;
  public final android.widget.ScrollView scrollView;
  public final androidx.appcompat.widget.Toolbar toolbarSecurity;
  public final androidx.appcompat.widget.AppCompatTextView titleText;
  public final androidx.appcompat.widget.AppCompatTextView descriptionText;
  public final androidx.appcompat.widget.AppCompatTextView labelText;
  public final androidx.appcompat.widget.AppCompatTextView valueText;
  public final androidx.appcompat.widget.AppCompatTextView actionText;

  /**
   * Null until a subclass's setActivity assigns it; getActivity returns it unchanged.
   */
  public SecurityActivity mActivity;

  /**
   * The subclass passes views by position, so parameter order is fixed. Several parameter names
   * differ from the fields they fill: checkBox goes to cbPaymentConfirmation, topLayout to
   * cclBiometric, bottomLayout to cclChangePassword and toolbar to toolbarSecurity.
   */
  public ActivitySecurityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatCheckBox checkBox,
      androidx.constraintlayout.widget.ConstraintLayout topLayout,
      androidx.constraintlayout.widget.ConstraintLayout bottomLayout,
      android.view.View separatorTop,
      android.view.View separatorBottom,
      androidx.appcompat.widget.AppCompatImageView arrowStart,
      androidx.appcompat.widget.AppCompatImageView arrowEnd,
      com.google.android.material.switchmaterial.SwitchMaterial switchView,
      android.widget.ScrollView scrollView,
      androidx.appcompat.widget.Toolbar toolbar,
      androidx.appcompat.widget.AppCompatTextView titleText,
      androidx.appcompat.widget.AppCompatTextView descriptionText,
      androidx.appcompat.widget.AppCompatTextView labelText,
      androidx.appcompat.widget.AppCompatTextView valueText,
      androidx.appcompat.widget.AppCompatTextView actionText) {
    super( _bindingComponent, _root, _localFieldCount);
    this.cbPaymentConfirmation = checkBox;
    this.cclBiometric = topLayout;
    this.cclChangePassword = bottomLayout;
    this.separatorTop = separatorTop;
    this.separatorBottom = separatorBottom;
    this.arrowStart = arrowStart;
    this.arrowEnd = arrowEnd;
    this.switchView = switchView;
    this.scrollView = scrollView;
    this.toolbarSecurity = toolbar;
    this.titleText = titleText;
    this.descriptionText = descriptionText;
    this.labelText = labelText;
    this.valueText = valueText;
    this.actionText = actionText;
  }

  /**
   * Implemented by the subclass, which decides whether assigning the activity marks anything
   * dirty.
   */
  public abstract void setActivity(SecurityActivity activity);

  public SecurityActivity getActivity() {
    return mActivity;
  }

  /**
   * Uses the default binding component, so no custom adapters are injected.
   */
  public static ActivitySecurityBinding inflate(LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivitySecurityBinding inflateWithComponent(LayoutInflater inflater,
      Object componentOr) {
    // A null parent with attachToParent false means the root is not added to any view group, so
    // the caller must place it, for example as the content view; the cast holds only if the layout
    // maps to this binding type.
    return (ActivitySecurityBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.activitySecurity, null, false, componentOr);
  }

}
