/*
 * Abstract base binding for the QR-scanner screen. It holds final references to the camera
 * preview, scanner overlay, toolbar, icons, hint texts, layout rows and spacer, each set once by
 * the constructor from a subclass, plus activity and view model fields that subclasses fill
 * through the abstract setters. Both inflate overloads end in ViewDataBinding.inflateInternal with
 * the scanner layout id, and the result is cast to this type.
 */
package com.app.speedwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.speedwallet.screens.main.qrscanner.QRScannerActivity;
import com.app.speedwallet.screens.main.qrscanner.QRScannerViewModel;
import com.app.speedwallet.widget.qrscannerview.QRScannerView;

import app.di.LayoutIds;

public abstract class ActivityQrScannerBinding extends ViewDataBinding {
  public final ConstraintLayout clCameraRoot;

  public final AppCompatImageView ivSettings;

  public final AppCompatImageView ivSwitchCamera;

  public final AppCompatImageView ivZoomIn;

  public final LinearLayout llCenterSide;

  public final LinearLayout llCenterVertical;

  public final LinearLayout llTopHorizontal;

  public final LinearLayout llTopLeft;

  public final PreviewView previewView;

  public final QRScannerView qrScannerView;

  public final Toolbar toolbar;

  public final AppCompatTextView txtBottomHint;

  public final AppCompatTextView txtLeftSide;

  public final AppCompatTextView txtTopHorizontal;

  public final AppCompatTextView txtTopLeft;

  public final AppCompatTextView txtTopRight;

  /**
   * Declared as a plain View, so only generic View calls are available on it.
   */
  public final View viewSpacer;

  /**
   * Null until setActivity stores one in the subclass; mViewModel follows the same rule through
   * setViewModel.
   */
  public QRScannerActivity mActivity;

  public QRScannerViewModel mViewModel;

  /**
   * The seventeen view arguments are assigned by position, in the same order as the fields are
   * declared, so a subclass must pass them in this order with matching types.
   */
  public ActivityQrScannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clCameraRoot, AppCompatImageView ivSettings,
      AppCompatImageView ivSwitchCamera, AppCompatImageView ivZoomIn, LinearLayout llCenterSide,
      LinearLayout llCenterVertical, LinearLayout llTopHorizontal, LinearLayout llTopLeft,
      PreviewView previewView, QRScannerView qrScannerView, Toolbar toolbar,
      AppCompatTextView txtBottomHint, AppCompatTextView txtLeftSide,
      AppCompatTextView txtTopHorizontal, AppCompatTextView txtTopLeft,
      AppCompatTextView txtTopRight, View viewSpacer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clCameraRoot = clCameraRoot;
    this.ivSettings = ivSettings;
    this.ivSwitchCamera = ivSwitchCamera;
    this.ivZoomIn = ivZoomIn;
    this.llCenterSide = llCenterSide;
    this.llCenterVertical = llCenterVertical;
    this.llTopHorizontal = llTopHorizontal;
    this.llTopLeft = llTopLeft;
    this.previewView = previewView;
    this.qrScannerView = qrScannerView;
    this.toolbar = toolbar;
    this.txtBottomHint = txtBottomHint;
    this.txtLeftSide = txtLeftSide;
    this.txtTopHorizontal = txtTopHorizontal;
    this.txtTopLeft = txtTopLeft;
    this.txtTopRight = txtTopRight;
    this.viewSpacer = viewSpacer;
  }

  public abstract void setActivity(QRScannerActivity activity);

  public QRScannerActivity getActivity() {
    return mActivity;
  }

  public abstract void setViewModel(QRScannerViewModel viewModel);

  public QRScannerViewModel getViewModel() {
    return mViewModel;
  }
  public static ActivityQrScannerBinding inflate(LayoutInflater inflater,
      Object component) {
    // A null parent with attachToParent false returns a detached root, which the caller must
    // attach, for example through setContentView(binding.getRoot()).
    return (ActivityQrScannerBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.activity_qr_scanner, null, false,
        component);
  }

  public static ActivityQrScannerBinding inflate(LayoutInflater inflater) {
    // Falls back to DataBindingUtil's default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
}
