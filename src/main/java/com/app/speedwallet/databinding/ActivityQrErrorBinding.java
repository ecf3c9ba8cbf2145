/*
 * Abstract base binding for the QR-error screen. It keeps final references to the screen's
 * buttons, image, texts, toolbar, spacer and scroll view, set once by the constructor from a
 * subclass, plus activity and view model references stored by the abstract setters. inflate builds
 * the layout through ViewDataBinding.inflateInternal and returns it as this type.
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

import com.app.speedwallet.screens.main.successfailure.qrerror.QRErrorActivity;
import com.app.speedwallet.screens.main.successfailure.qrerror.QRErrorViewModel;

import app.di.LayoutIds;

public abstract class ActivityQrErrorBinding extends ViewDataBinding {
  public final AppCompatButton btnOkay;

  public final AppCompatButton btnReportToSpeed;

  public final AppCompatImageView imageQrCode;

  public final Space spacer;

  public final ScrollView svContent;

  public final Toolbar toolbarQrError;

  public final AppCompatTextView tvQrErrorMessage;

  public final AppCompatTextView txtSubtitle;

  public final AppCompatTextView tvQrErrorTitle;

  /**
   * Null until the subclass's setActivity stores one; mViewModel follows the same rule through
   * setViewModel.
   */
  public QRErrorActivity mActivity;

  public QRErrorViewModel mViewModel;

  /**
   * Arguments are assigned by position: btnClose fills btnOkay, btnRetry fills btnReportToSpeed,
   * txtMessage fills tvQrErrorMessage and txtTitle fills tvQrErrorTitle.
   */
  public ActivityQrErrorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnClose, AppCompatButton btnRetry, AppCompatImageView imageQrCode,
      Space spacer, ScrollView svContent, Toolbar toolbar, AppCompatTextView txtMessage,
      AppCompatTextView txtSubtitle, AppCompatTextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOkay = btnClose;
    this.btnReportToSpeed = btnRetry;
    this.imageQrCode = imageQrCode;
    this.spacer = spacer;
    this.svContent = svContent;
    this.toolbarQrError = toolbar;
    this.tvQrErrorMessage = txtMessage;
    this.txtSubtitle = txtSubtitle;
    this.tvQrErrorTitle = txtTitle;
  }

  public abstract void setActivity(QRErrorActivity activity);

  public QRErrorActivity getActivity() {
    return mActivity;
  }

  public abstract void setViewModel(QRErrorViewModel viewModel);

  public QRErrorViewModel getViewModel() {
    return mViewModel;
  }
  public static ActivityQrErrorBinding inflate(LayoutInflater inflater,
      Object component) {
    // With a null parent and attachToParent false the root comes back detached; the caller
    // attaches binding.getRoot().
    return (ActivityQrErrorBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.activity_qr_error, null, false,
        component);
  }

  public static ActivityQrErrorBinding inflate(LayoutInflater inflater) {
    // Delegates using DataBindingUtil's default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
}
