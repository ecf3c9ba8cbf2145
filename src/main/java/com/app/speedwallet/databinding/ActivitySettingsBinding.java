package com.app.speedwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for the settings layout. It holds one final reference per view with an id, and the
 * activity and viewModel variables. The Impl subclass supplies the setters and the binding logic.
 */
public abstract class ActivitySettingsBinding extends ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.AppCompatButton actionButton;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView iconAbout;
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
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rowAbout;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rowBackup;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rowCurrency;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rowFees;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rowHelp;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rowLanguage;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rowLimits;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rowLogout;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rowNotifications;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rowPrivacy;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rowProfile;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rowSecurity;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rowSupport;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rowTheme;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView secondaryValue;
    @NonNull
    public final com.google.android.material.switchmaterial.SwitchMaterial notificationSwitch;
    @NonNull
    public final android.widget.ScrollView scrollView;
    @NonNull
    public final android.widget.Space spacer;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView footerText;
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
     * Set through setActivity or setVariable. It stays null until a caller sets it.
     */
    public com.app.speedwallet.screens.main.settings.SettingsActivity activity;
    /**
     * Nullable. The Impl reads this field on each binding pass and treats null as "no values".
     */
    public com.app.speedwallet.screens.main.settings.SettingsViewModel viewModel;

    /**
     * Argument order is positional and must match the casts in ActivitySettingsBindingImpl
     * exactly. Swapping two parameters of the same type would compile but attach the wrong view to
     * a field.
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
            // _localFieldCount sizes the base class's table of observed fields. The Impl passes 3,
            // one for each LiveData it observes.
            super(_bindingComponent, _root, _localFieldCount);
            this.actionButton = actionButton;
            this.rowProfile = rowProfile;
            this.rowSecurity = rowSecurity;
            this.rowNotifications = rowNotifications;
            this.rowLanguage = rowLanguage;
            this.rowCurrency = rowCurrency;
            this.rowTheme = rowTheme;
            this.rowPrivacy = rowPrivacy;
            this.rowAbout = rowAbout;
            this.rowLogout = rowLogout;
            this.rowHelp = rowHelp;
            this.rowBackup = rowBackup;
            this.rowLimits = rowLimits;
            this.rowFees = rowFees;
            this.rowSupport = rowSupport;
            this.divider = divider;
            this.iconProfile = iconProfile;
            this.iconSecurity = iconSecurity;
            this.iconNotifications = iconNotifications;
            this.iconLanguage = iconLanguage;
            this.iconCurrency = iconCurrency;
            this.iconTheme = iconTheme;
            this.iconPrivacy = iconPrivacy;
            this.iconAbout = iconAbout;
            this.iconBackup = iconBackup;
            this.iconHelp = iconHelp;
            this.notificationSwitch = notificationSwitch;
            this.spacer = spacer;
            this.scrollView = scrollView;
            this.toolbar = toolbar;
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
     * Implemented by the subclass. Unlike setViewModel, it does not schedule a rebind there.
     */
    public abstract void setActivity(@Nullable com.app.speedwallet.screens.main.settings.SettingsActivity activity);
    /**
     * The implementation marks the view model dirty and requests a rebind, so the displayed values
     * refresh on the next frame.
     */
    public abstract void setViewModel(@Nullable com.app.speedwallet.screens.main.settings.SettingsViewModel viewModel);

    @NonNull
    public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the process-wide default DataBindingComponent, which may be null if none was set.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent and without attaching. The caller must add the root to a
        // hierarchy, for example through setContentView.
        return (ActivitySettingsBinding)ViewDataBinding.inflateInternal(inflater, app.di.LayoutIds.I, null, false, component);
    }
}
