/*
 * Exposes the views of the planned maintenance sheet together with a nullable click listener. The
 * constructor stores eighteen views that the concrete class passes in a fixed order. The inflate
 * overloads fill in defaults and end in ViewDataBinding.inflateInternal with
 * LayoutIds.BOTTOM_SHEET_PLANNED_MAINTENANCE. mClickListener is read by getClickListener and
 * changed only through the abstract setClickListener, so what setting a listener does depends on
 * the concrete class.
 */
package com.app.speedwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.airbnb.lottie.LottieAnimationView;

import app.di.LayoutIds;

/**
 * Binding for the planned maintenance sheet: greeting, message, the schedule rows and the two actions.
 */
public abstract class BottomSheetPlannedMaintenanceBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton buttonTitle;

  /**
   * A ConstraintLayout Group changes the visibility of all the views it references at once, so
   * hiding it hides the whole set.
   */
  @NonNull
  public final Group groupMaintenancePlanned;

  /**
   * Guidelines are invisible anchors that other views are constrained to; they are never drawn.
   */
  @NonNull
  public final Guideline maintenanceSecondGuideline;

  @NonNull
  public final Guideline maintenanceFirstGuideline;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final LinearLayout maintenanceFirstRow;

  @NonNull
  public final LinearLayout maintenanceSecondRow;

  @NonNull
  public final LottieAnimationView maintenanceAnimation;

  @NonNull
  public final AppCompatTextView skipTitle;

  @NonNull
  public final AppCompatTextView startTime;

  @NonNull
  public final AppCompatTextView date;

  @NonNull
  public final AppCompatTextView maintenanceSixthText;

  @NonNull
  public final AppCompatTextView maintenanceRangeTitle;

  @NonNull
  public final AppCompatTextView greetings;

  @NonNull
  public final AppCompatTextView maintenanceMessage;

  @NonNull
  public final AppCompatTextView endTime;

  @NonNull
  public final AppCompatTextView endDate;

  @NonNull
  public final AppCompatTextView maintenanceNinthText;

  /**
   * The base class never writes this field. It stays null unless the concrete setClickListener
   * assigns it.
   */
  @Nullable
  public View.OnClickListener mClickListener;

  /**
   * The views arrive in the order the concrete class passes them.
   */
  public BottomSheetPlannedMaintenanceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton buttonTitle,
      Group groupMaintenancePlanned,
      Guideline maintenanceSecondGuideline,
      Guideline maintenanceFirstGuideline,
      AppCompatImageView ivClose,
      LinearLayout maintenanceFirstRow,
      LinearLayout maintenanceSecondRow,
      LottieAnimationView maintenanceAnimation,
      AppCompatTextView skipTitle,
      AppCompatTextView startTime,
      AppCompatTextView date,
      AppCompatTextView maintenanceSixthText,
      AppCompatTextView maintenanceRangeTitle,
      AppCompatTextView greetings,
      AppCompatTextView maintenanceMessage,
      AppCompatTextView endTime,
      AppCompatTextView endDate,
      AppCompatTextView maintenanceNinthText) {
    // Views are assigned by position. Two views of the same type passed in the wrong order, such
    // as startTime and date, would compile, but each field would then hold the other's view.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonTitle = buttonTitle;
    this.groupMaintenancePlanned = groupMaintenancePlanned;
    this.maintenanceSecondGuideline = maintenanceSecondGuideline;
    this.maintenanceFirstGuideline = maintenanceFirstGuideline;
    this.ivClose = ivClose;
    this.maintenanceFirstRow = maintenanceFirstRow;
    this.maintenanceSecondRow = maintenanceSecondRow;
    this.maintenanceAnimation = maintenanceAnimation;
    this.skipTitle = skipTitle;
    this.startTime = startTime;
    this.date = date;
    this.maintenanceSixthText = maintenanceSixthText;
    this.maintenanceRangeTitle = maintenanceRangeTitle;
    this.greetings = greetings;
    this.maintenanceMessage = maintenanceMessage;
    this.endTime = endTime;
    this.endDate = endDate;
    this.maintenanceNinthText = maintenanceNinthText;
  }

  /**
   * Each concrete binding decides how the listener is stored and applied; null is accepted.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    // Reads the field directly, so it reports a listener only if setClickListener stored it there.
    return mClickListener;
  }

  @NonNull
  public static BottomSheetPlannedMaintenanceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching; the caller places the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetPlannedMaintenanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Falls back to DataBindingUtil's default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BottomSheetPlannedMaintenanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The cast relies on the binding registered for this layout id extending this class; otherwise
    // ClassCastException is thrown.
    return (BottomSheetPlannedMaintenanceBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.BOTTOM_SHEET_PLANNED_MAINTENANCE, root, attachToRoot, component);
  }
}
