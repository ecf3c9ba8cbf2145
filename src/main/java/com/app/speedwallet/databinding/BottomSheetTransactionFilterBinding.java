/*
 * Keeps typed references to the views of a filter sheet layout and a click-listener slot, and
 * creates the concrete binding through static inflate methods. The three inflate overloads all
 * lead to the last one. The shorter ones fill in a null parent, no attaching, and the default
 * binding component. The last one asks ViewDataBinding.inflateInternal for the layout and casts
 * the result. The real setClickListener lives in the subclass, and this class only stores the
 * views it is handed.
 */
package com.app.speedwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.di.LayoutIds;

/**
 * Binding for the transaction filter sheet: the date range labels, the type list and the apply and reset buttons.
 */
public abstract class BottomSheetTransactionFilterBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton firstButton;

  @NonNull
  public final AppCompatButton secondButton;

  @NonNull
  public final View centerView;

  @NonNull
  public final View endView;

  @NonNull
  public final Group firstGroup;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView firstLabel;

  @NonNull
  public final AppCompatTextView firstButtonText;

  @NonNull
  public final TextView secondButtonText;

  @NonNull
  public final TextView thirdButtonText;

  @NonNull
  public final AppCompatTextView thirdLabel;

  @NonNull
  public final AppCompatTextView secondGroup;

  @NonNull
  public final AppCompatTextView styleView;

  /**
   * Public and non-final, so a direct write bypasses whatever the subclass's setClickListener
   * does; getClickListener returns whatever was stored last, null by default.
   */
  @Nullable
  public View.OnClickListener clickListener;

  /**
   * The views arrive in the order the concrete class passes them.
   */
  public BottomSheetTransactionFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton firstButton,
      AppCompatButton secondButton,
      View centerView,
      View endView,
      Group firstGroup,
      Guideline startGuideline,
      Guideline endGuideline,
      AppCompatImageView icon,
      RecyclerView recyclerView,
      AppCompatTextView firstLabel,
      AppCompatTextView firstButtonText,
      TextView secondButtonText,
      TextView thirdButtonText,
      AppCompatTextView thirdLabel,
      AppCompatTextView secondGroup,
      AppCompatTextView styleView) {
    // _localFieldCount tells the base class how many observable fields the concrete binding
    // watches; each view argument is stored as given, and the fields are declared non-null, so the
    // caller must pass views that were found.
    super(_bindingComponent, _root, _localFieldCount);
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.centerView = centerView;
    this.endView = endView;
    this.firstGroup = firstGroup;
    this.startGuideline = startGuideline;
    this.endGuideline = endGuideline;
    this.icon = icon;
    this.recyclerView = recyclerView;
    this.firstLabel = firstLabel;
    this.firstButtonText = firstButtonText;
    this.secondButtonText = secondButtonText;
    this.thirdButtonText = thirdButtonText;
    this.thirdLabel = thirdLabel;
    this.secondGroup = secondGroup;
    this.styleView = styleView;
  }

  /**
   * Left to the concrete binding; nothing in this class writes clickListener, so the getter keeps
   * returning null until a subclass stores a value.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return clickListener;
  }

  @NonNull
  public static BottomSheetTransactionFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root gets no layout params from a container and the
    // caller must add getRoot() to a parent itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetTransactionFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Falls back to the component registered through DataBindingUtil, which may be null if none
    // was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BottomSheetTransactionFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and builds the binding registered for that layout id;
    // the cast throws ClassCastException if the id maps to some other binding class.
    return (BottomSheetTransactionFilterBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.BOTTOM_SHEET_TRANSACTION_FILTER, root, attachToRoot, component);
  }
}
