/*
 * Declares the view references, variable accessors and inflate entry points for the close-account
 * confirmation layout. Each of the ten public final view fields is set once from the constructor
 * argument in the same position, so the subclass's argument order decides which view each one
 * holds. mActivity and mViewModel are stored by the subclass's setters and read back by the
 * getters. Both inflate overloads reach inflateInternal with
 * LayoutIds.activityCloseAccountConfirmation.
 */
package com.app.speedwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.di.LayoutIds;

/**
 * Abstract so that the subclass decides how setActivity and setViewModel affect rebinding.
 */
public abstract class ActivityCloseAccountConfirmationBinding extends ViewDataBinding {

    public final androidx.appcompat.widget.AppCompatButton btnCloseAccount;
    public final androidx.appcompat.widget.AppCompatCheckBox confirmCheckBox;
    public final android.view.View divider;
    public final androidx.appcompat.widget.AppCompatImageView warningIcon;
    public final android.widget.Space spacer;
    public final android.widget.ScrollView scrollView;
    public final androidx.appcompat.widget.Toolbar toolbarCloseAccountConfirmation;
    public final androidx.appcompat.widget.AppCompatTextView titleText;
    public final androidx.appcompat.widget.AppCompatTextView messageText;
    public final androidx.appcompat.widget.AppCompatTextView footerText;
    public com.app.speedwallet.screens.main.settings.advancesettings.closeaccount.confirmation.CloseAccountConfirmationActivity mActivity;
    public com.app.speedwallet.screens.main.settings.advancesettings.closeaccount.confirmation.CloseAccountConfirmationViewModel mViewModel;

    /**
     * Arguments are matched to fields by position only; for example, closeButton becomes
     * btnCloseAccount and toolbar becomes toolbarCloseAccountConfirmation.
     */
    public ActivityCloseAccountConfirmationBinding(Object _bindingComponent, View _root,
            int _localFieldCount
        , androidx.appcompat.widget.AppCompatButton closeButton
        , androidx.appcompat.widget.AppCompatCheckBox confirmCheckBox
        , android.view.View divider
        , androidx.appcompat.widget.AppCompatImageView warningIcon
        , android.widget.Space spacer
        , android.widget.ScrollView scrollView
        , androidx.appcompat.widget.Toolbar toolbar
        , androidx.appcompat.widget.AppCompatTextView titleText
        , androidx.appcompat.widget.AppCompatTextView messageText
        , androidx.appcompat.widget.AppCompatTextView footerText
    ) {
        // _localFieldCount sizes the table of observed LiveData slots that the subclass fills.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCloseAccount = closeButton;
        this.confirmCheckBox = confirmCheckBox;
        this.divider = divider;
        this.warningIcon = warningIcon;
        this.spacer = spacer;
        this.scrollView = scrollView;
        this.toolbarCloseAccountConfirmation = toolbar;
        this.titleText = titleText;
        this.messageText = messageText;
        this.footerText = footerText;
    }
    /**
     * The getter below returns whatever the subclass stored, or null before the first call.
     */
    public abstract void setActivity(com.app.speedwallet.screens.main.settings.advancesettings.closeaccount.confirmation.CloseAccountConfirmationActivity Activity);

    public com.app.speedwallet.screens.main.settings.advancesettings.closeaccount.confirmation.CloseAccountConfirmationActivity getActivity() {
      return mActivity;
    }
    public abstract void setViewModel(com.app.speedwallet.screens.main.settings.advancesettings.closeaccount.confirmation.CloseAccountConfirmationViewModel ViewModel);

    public com.app.speedwallet.screens.main.settings.advancesettings.closeaccount.confirmation.CloseAccountConfirmationViewModel getViewModel() {
      return mViewModel;
    }
    /**
     * Uses the app-wide default binding component, which may be null when none was set.
     */
    public static ActivityCloseAccountConfirmationBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityCloseAccountConfirmationBinding inflate(LayoutInflater inflater, Object component) {
        // Inflates with no parent and without attaching; the caller adds the returned root view
        // itself.
        return (ActivityCloseAccountConfirmationBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.activityCloseAccountConfirmation, null, false,
                component);
    }
}
