/*
 * Abstract binding base for the manual invoice page. It holds nine views in public final fields,
 * plus activity and view model variables that a generated subclass sets. The static inflate
 * methods create the layout without a parent and cast the result to this type. The subclass must
 * pass views in the constructor's parameter order, because the fields are filled positionally.
 */
package com.app.speedwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ScrollView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.speedwallet.screens.main.qrscanner.sendmanualinvoice.SendManualInvoiceActivity;
import com.app.speedwallet.screens.main.qrscanner.sendmanualinvoice.SendManualInvoiceViewModel;

import app.di.LayoutIds;

/**
 * Bindings for page to enter the manual invoice.
 */
public abstract class ActivitySendManualInvoiceBinding extends ViewDataBinding {


  public final androidx.appcompat.widget.AppCompatButton sendButton;
  public final android.view.View divider;
  public final RecyclerView recyclerView;
  public final ScrollView scrollView;
  /**
   * Filled from the constructor's inputField parameter.
   */
  public final com.app.speedwallet.widget.custom.CustomAndroidXTextInputEditText invoiceInput;
  public final com.google.android.material.textfield.TextInputLayout inputLayout;
  public final androidx.appcompat.widget.Toolbar toolbar;
  public final androidx.appcompat.widget.AppCompatTextView titleText;
  public final androidx.appcompat.widget.AppCompatTextView hintText;

  /**
   * Both variables stay null until the subclass's setters run; the getters return them unchanged.
   */
  public SendManualInvoiceActivity mActivity;
  public SendManualInvoiceViewModel mViewModel;

  /**
   * Assignments are positional; a subclass that swaps two views of the same type, such as
   * titleText and hintText, would compile but wire the wrong fields.
   */
  public ActivitySendManualInvoiceBinding(Object _bindingComponent, View _root,
      int _localFieldCount,
      androidx.appcompat.widget.AppCompatButton sendButton,
      android.view.View divider,
      RecyclerView recyclerView,
      ScrollView scrollView,
      com.app.speedwallet.widget.custom.CustomAndroidXTextInputEditText inputField,
      com.google.android.material.textfield.TextInputLayout inputLayout,
      androidx.appcompat.widget.Toolbar toolbar,
      androidx.appcompat.widget.AppCompatTextView titleText,
      androidx.appcompat.widget.AppCompatTextView hintText) {
    super( _bindingComponent, _root, _localFieldCount);
    this.sendButton = sendButton;
    this.divider = divider;
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
    this.invoiceInput = inputField;
    this.inputLayout = inputLayout;
    this.toolbar = toolbar;
    this.titleText = titleText;
    this.hintText = hintText;
  }

  /**
   * Implemented by the subclass, which decides whether assignment triggers a rebind.
   */
  public abstract void setActivity(SendManualInvoiceActivity activity);


  public SendManualInvoiceActivity getActivity() {

    return mActivity;

  }
  public abstract void setViewModel(SendManualInvoiceViewModel viewModel);

  public SendManualInvoiceViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component.
   */
  public static ActivitySendManualInvoiceBinding inflate(LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivitySendManualInvoiceBinding inflateWithComponent(
      LayoutInflater inflater,
      Object componentOr) {
    // A null parent with attachToParent false leaves the root detached, so the caller must attach
    // it; the cast holds only for the layout's generated binding type.
    return (ActivitySendManualInvoiceBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.activitySendManualInvoice, null, false, componentOr);
  }

}
