/*
 * Declares the view references and variables of the receive screen's binding. A concrete subclass
 * inflates the layout, finds each view, passes it to the constructor and implements the two
 * setters. The static inflate overloads all end in one ViewDataBinding call with the layout id, so
 * callers get the subclass through this base type. The activity and view model are read back
 * through plain getters, and their fields stay null until something assigns them.
 */
package com.app.speedwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.widget.ScrollView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.app.speedwallet.screens.main.receivelnurl.ReceiveWeldaRixActivity;
import com.app.speedwallet.screens.main.receivelnurl.ReceiveWeldaRixViewModel;
import com.app.speedwallet.widget.custom.CustomAndroidXEditText;

import app.di.LayoutIds;

/**
 * Binding for the LNURL receive screen: amount field, its labels and warnings, and the continue button.
 */
public abstract class ActivityReceiveWeldaRixBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton buttonContinue;

  @NonNull
  public final ConstraintLayout constraintWeldaRixContent;

  @NonNull
  public final View divider;

  @NonNull
  public final CustomAndroidXEditText editText;

  @NonNull
  public final AppCompatImageView ivWeldaRixInfo;

  @NonNull
  public final ScrollView scrollWeldaRix;

  @NonNull
  public final Toolbar toolbarWeldaRix;

  @NonNull
  public final AppCompatTextView txtLabel;

  @NonNull
  public final AppCompatTextView txtExpiryMessageHeading;

  @NonNull
  public final AppCompatTextView txtExpiryMessage;

  @NonNull
  public final AppCompatTextView txtEditWarning2;

  @NonNull
  public final AppCompatTextView txtEditWarning1;

  @NonNull
  public final AppCompatTextView txtWeldaRixTitle;

  @NonNull
  public final AppCompatTextView txtWeldaRixValue;

  @NonNull
  public final AppCompatTextView txtWeldaRix;

  @NonNull
  public final AppCompatTextView txtInfo;

  @NonNull
  public final AppCompatTextView txtToolbarTitleWeldaRix;

  @NonNull
  public final View viewWeldaRix;

  /**
   * Null until assigned; getActivity returns whatever is stored, with no fallback.
   */
  @Nullable
  public ReceiveWeldaRixActivity mActivity;

  @Nullable
  public ReceiveWeldaRixViewModel mViewModel;

  /**
   * The views arrive in the order the concrete class passes them.
   */
  public ActivityReceiveWeldaRixBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton buttonContinue,
      ConstraintLayout constraintWeldaRixContent,
      View divider,
      CustomAndroidXEditText editText,
      AppCompatImageView ivWeldaRixInfo,
      ScrollView scrollWeldaRix,
      Toolbar toolbarWeldaRix,
      AppCompatTextView txtLabel,
      AppCompatTextView txtExpiryMessageHeading,
      AppCompatTextView txtExpiryMessage,
      AppCompatTextView txtEditWarning2,
      AppCompatTextView txtEditWarning1,
      AppCompatTextView txtWeldaRixTitle,
      AppCompatTextView txtWeldaRixValue,
      AppCompatTextView txtWeldaRix,
      AppCompatTextView txtInfo,
      AppCompatTextView txtToolbarTitleWeldaRix,
      View viewWeldaRix) {
    // Hands the root view and the count of locally observed fields to ViewDataBinding, which uses
    // the count to size its array of change listeners.
    super(_bindingComponent, _root, _localFieldCount);
    // Parameters are matched by position, and ten of them are AppCompatTextView and two are plain
    // View. A swapped pair would compile but bind the wrong view.
    this.buttonContinue = buttonContinue;
    this.constraintWeldaRixContent = constraintWeldaRixContent;
    this.divider = divider;
    this.editText = editText;
    this.ivWeldaRixInfo = ivWeldaRixInfo;
    this.scrollWeldaRix = scrollWeldaRix;
    this.toolbarWeldaRix = toolbarWeldaRix;
    this.txtLabel = txtLabel;
    this.txtExpiryMessageHeading = txtExpiryMessageHeading;
    this.txtExpiryMessage = txtExpiryMessage;
    // txtEditWarning2 comes before txtEditWarning1 in the parameter list, and the caller's order
    // must stay in step with it.
    this.txtEditWarning2 = txtEditWarning2;
    this.txtEditWarning1 = txtEditWarning1;
    this.txtWeldaRixTitle = txtWeldaRixTitle;
    this.txtWeldaRixValue = txtWeldaRixValue;
    this.txtWeldaRix = txtWeldaRix;
    this.txtInfo = txtInfo;
    this.txtToolbarTitleWeldaRix = txtToolbarTitleWeldaRix;
    this.viewWeldaRix = viewWeldaRix;
  }

  /**
   * Abstract, so storing the value and any refresh belong to the concrete binding; getActivity
   * only reads mActivity.
   */
  public abstract void setActivity(@Nullable ReceiveWeldaRixActivity activity);

  @Nullable
  public ReceiveWeldaRixActivity getActivity() {
    return mActivity;
  }

  public abstract void setViewModel(@Nullable ReceiveWeldaRixViewModel viewModel);

  @Nullable
  public ReceiveWeldaRixViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityReceiveWeldaRixBinding inflate(@NonNull LayoutInflater inflater) {
    // Example: inflate(inflater) becomes inflate(inflater, null, false, default component), so the
    // returned view is not attached to any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReceiveWeldaRixBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the process-wide default component, which is null unless the app has set one through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityReceiveWeldaRixBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The cast holds only if the layout behind LayoutIds.ACTIVITY_RECEIVE_LN_URL produces this
    // binding type. Any other layout id would fail here with a ClassCastException.
    return (ActivityReceiveWeldaRixBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.ACTIVITY_RECEIVE_LN_URL, root, attachToRoot, component);
  }
}
