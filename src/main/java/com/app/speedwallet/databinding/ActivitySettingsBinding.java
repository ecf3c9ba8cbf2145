/*
 * Declares a typed field for each view of the settings layout, plus the activity and view model
 * variables, and inflates that layout through the data binding library. The concrete
 * ActivitySettingsBindingImpl picks each view out of its bindings array by slot and passes it to
 * the constructor, which copies each parameter into a final field. That subclass also implements
 * the two abstract setters and decides when a rebind happens.
 */
package com.app.speedwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ActivitySettingsBinding extends ViewDataBinding {

    /**
     * Filled from the actionButton parameter, which ActivitySettingsBindingImpl takes from slot
     * 12.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton btnChatSupport;
    /**
     * Holds the view passed as iconAbout, slot 47 in ActivitySettingsBindingImpl, so code that
     * needs that icon reads imgClose.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imgClose;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView iconBackup;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView iconCurrency;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView iconHelp;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView iconLanguage;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView iconNotifications;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView iconPrivacy;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView iconProfile;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView iconSecurity;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView iconTheme;
    /**
     * Filled from the rowAbout parameter, slot 13 in ActivitySettingsBindingImpl.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rowAbout;
    /**
     * Holds the view passed as rowBackup, slot 46.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout cclAdvanceSetting;
    /**
     * Holds the view passed as rowCurrency, slot 43.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout cclFiatCurrency;
    /**
     * Holds the view passed as rowFees, slot 40.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout cclPaymentMode;
    /**
     * Holds the view passed as rowHelp, slot 28.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout cclNeedHelp;
    /**
     * Holds the view passed as rowLanguage, slot 20.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout cclTelegram;
    /**
     * Holds the view passed as rowLimits, slot 37.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout cclUnit;
    /**
     * Holds the view passed as rowLogout, slot 22.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout cclSignOut;
    /**
     * Holds the view passed as rowNotifications, slot 31.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout cclContacts;
    /**
     * Holds the view passed as rowPrivacy, slot 8.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout cclLegal;
    /**
     * Holds the view passed as rowProfile, slot 34.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout cclMyProfile;
    /**
     * Holds the view passed as rowSecurity, slot 16.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout cclSecurity;
    /**
     * Holds the view passed as rowSupport, slot 18.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout cclSupport;
    /**
     * Holds the view passed as rowTheme, slot 25.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout cclAppearance;
    /**
     * Slot 3; ActivitySettingsBindingImpl writes the value of the view model's getFiatCurrency
     * LiveData into it.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView secondaryValue;
    /**
     * Slot 15 in ActivitySettingsBindingImpl; no binding expression there reads or writes its
     * checked state.
     */
    @NonNull
    public final com.google.android.material.switchmaterial.SwitchMaterial notificationSwitch;
    @NonNull
    public final android.widget.ScrollView scrollView;
    @NonNull
    public final android.widget.Space spacer;
    /**
     * Filled from the toolbar parameter, slot 4.
     */
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbarSettings;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView footerText;
    /**
     * Slot 1; ActivitySettingsBindingImpl writes the value of the view model's getThemeLabel
     * LiveData into it.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView primaryValue;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView subtitleEight;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView subtitleFive;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView subtitleFour;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView subtitleOne;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView subtitleSeven;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView subtitleSix;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView subtitleThree;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView subtitleTwo;
    /**
     * Slot 2; ActivitySettingsBindingImpl writes the value of the view model's getCryptoCurrency
     * LiveData into it.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tertiaryValue;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView titleEight;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView titleFive;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView titleFour;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView titleOne;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView titleSeven;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView titleSix;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView titleThree;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView titleTwo;
    @NonNull
    public final View divider;
    /**
     * Written only by the subclass's setActivity and returned by getActivity; no binding reads it,
     * so changing it redraws nothing.
     */
    public com.app.speedwallet.screens.main.settings.SettingsActivity mActivity;
    /**
     * Written by setViewModel; ActivitySettingsBindingImpl reads its three String LiveData objects
     * to fill the value texts.
     */
    public com.app.speedwallet.screens.main.settings.SettingsViewModel mViewModel;

    /**
     * Parameters are stored by position, and many parameter names differ from their fields:
     * ActivitySettingsBindingImpl passes bindings[34] as rowProfile, which ends up in
     * cclMyProfile. Because each cast checks only the type, reordering same-typed parameters here
     * or arguments in the subclass silently swaps views.
     */
    public ActivitySettingsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatButton actionButton, androidx.constraintlayout.widget.ConstraintLayout rowProfile
        , androidx.constraintlayout.widget.ConstraintLayout rowSecurity, androidx.constraintlayout.widget.ConstraintLayout rowNotifications
        , androidx.constraintlayout.widget.ConstraintLayout rowLanguage, androidx.constraintlayout.widget.ConstraintLayout rowCurrency
        , androidx.constraintlayout.widget.ConstraintLayout rowTheme, androidx.constraintlayout.widget.ConstraintLayout rowPrivacy
        , androidx.constraintlayout.widget.ConstraintLayout rowAbout, androidx.constraintlayout.widget.ConstraintLayout rowLogout
        , androidx.constraintlayout.widget.ConstraintLayout rowHelp, androidx.constraintlayout.widget.ConstraintLayout rowBackup
        , androidx.constraintlayout.widget.ConstraintLayout rowLimits, androidx.constraintlayout.widget.ConstraintLayout rowFees
        , androidx.constraintlayout.widget.ConstraintLayout rowSupport, android.view.View divider
        , androidx.appcompat.widget.AppCompatImageView iconProfile, androidx.appcompat.widget.AppCompatImageView iconSecurity
        , androidx.appcompat.widget.AppCompatImageView iconNotifications, androidx.appcompat.widget.AppCompatImageView iconLanguage
        , androidx.appcompat.widget.AppCompatImageView iconCurrency, androidx.appcompat.widget.AppCompatImageView iconTheme
        , androidx.appcompat.widget.AppCompatImageView iconPrivacy, androidx.appcompat.widget.AppCompatImageView iconAbout
        , androidx.appcompat.widget.AppCompatImageView iconBackup, androidx.appcompat.widget.AppCompatImageView iconHelp
        , com.google.android.material.switchmaterial.SwitchMaterial notificationSwitch, android.widget.Space spacer
        , android.widget.ScrollView scrollView, androidx.appcompat.widget.Toolbar toolbar
        , androidx.appcompat.widget.AppCompatTextView titleOne, androidx.appcompat.widget.AppCompatTextView subtitleOne
        , androidx.appcompat.widget.AppCompatTextView primaryValue, androidx.appcompat.widget.AppCompatTextView titleTwo
        , androidx.appcompat.widget.AppCompatTextView subtitleTwo, androidx.appcompat.widget.AppCompatTextView secondaryValue
        , androidx.appcompat.widget.AppCompatTextView titleThree, androidx.appcompat.widget.AppCompatTextView subtitleThree
        , androidx.appcompat.widget.AppCompatTextView titleFour, androidx.appcompat.widget.AppCompatTextView subtitleFour
        , androidx.appcompat.widget.AppCompatTextView titleFive, androidx.appcompat.widget.AppCompatTextView subtitleFive
        , androidx.appcompat.widget.AppCompatTextView titleSix, androidx.appcompat.widget.AppCompatTextView subtitleSix
        , androidx.appcompat.widget.AppCompatTextView titleSeven, androidx.appcompat.widget.AppCompatTextView subtitleSeven
        , androidx.appcompat.widget.AppCompatTextView titleEight, androidx.appcompat.widget.AppCompatTextView subtitleEight
        , androidx.appcompat.widget.AppCompatTextView tertiaryValue, androidx.appcompat.widget.AppCompatTextView footerText
        ) {
            // The local field count sets how many observed slots the binding can track;
            // ActivitySettingsBindingImpl passes 3.
            super(_bindingComponent, _root, _localFieldCount);
            this.btnChatSupport = actionButton;
            this.cclMyProfile = rowProfile;
            this.cclSecurity = rowSecurity;
            this.cclContacts = rowNotifications;
            this.cclTelegram = rowLanguage;
            this.cclFiatCurrency = rowCurrency;
            this.cclAppearance = rowTheme;
            this.cclLegal = rowPrivacy;
            this.rowAbout = rowAbout;
            this.cclSignOut = rowLogout;
            this.cclNeedHelp = rowHelp;
            this.cclAdvanceSetting = rowBackup;
            this.cclUnit = rowLimits;
            this.cclPaymentMode = rowFees;
            this.cclSupport = rowSupport;
            this.divider = divider;
            this.iconProfile = iconProfile;
            this.iconSecurity = iconSecurity;
            this.iconNotifications = iconNotifications;
            this.iconLanguage = iconLanguage;
            this.iconCurrency = iconCurrency;
            this.iconTheme = iconTheme;
            this.iconPrivacy = iconPrivacy;
            this.imgClose = iconAbout;
            this.iconBackup = iconBackup;
            this.iconHelp = iconHelp;
            this.notificationSwitch = notificationSwitch;
            this.spacer = spacer;
            this.scrollView = scrollView;
            this.toolbarSettings = toolbar;
            this.titleOne = titleOne;
            this.subtitleOne = subtitleOne;
            this.primaryValue = primaryValue;
            this.titleTwo = titleTwo;
            this.subtitleTwo = subtitleTwo;
            this.secondaryValue = secondaryValue;
            this.titleThree = titleThree;
            this.subtitleThree = subtitleThree;
            this.titleFour = titleFour;
            this.subtitleFour = subtitleFour;
            this.titleFive = titleFive;
            this.subtitleFive = subtitleFive;
            this.titleSix = titleSix;
            this.subtitleSix = subtitleSix;
            this.titleSeven = titleSeven;
            this.subtitleSeven = subtitleSeven;
            this.titleEight = titleEight;
            this.subtitleEight = subtitleEight;
            this.tertiaryValue = tertiaryValue;
            this.footerText = footerText;
        }
    /**
     * The subclass stores the value without requesting a rebind.
     */
    public abstract void setActivity(@Nullable com.app.speedwallet.screens.main.settings.SettingsActivity activity);

    /**
     * Returns null until setActivity has been called.
     */
    public com.app.speedwallet.screens.main.settings.SettingsActivity getActivity() {
      return mActivity;
    }
    /**
     * The subclass marks the view model dirty and requests a rebind, so the three value texts are
     * read again from the new view model.
     */
    public abstract void setViewModel(@Nullable com.app.speedwallet.screens.main.settings.SettingsViewModel viewModel);

    /**
     * Returns null until setViewModel has been called.
     */
    public com.app.speedwallet.screens.main.settings.SettingsViewModel getViewModel() {
      return mViewModel;
    }

    @NonNull
    public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses whatever default component DataBindingUtil holds, which may be null.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToParent false creates the view tree detached, so the caller
        // must add binding.getRoot() to a window or parent itself. The cast relies on the layout
        // resolving to this binding class.
        return (ActivitySettingsBinding)ViewDataBinding.inflateInternal(inflater, app.di.LayoutIds.I, null, false, component);
    }
}
