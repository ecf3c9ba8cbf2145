/*
 * Holds typed references to the user verification bottom sheet's views: two buttons, an icon, a
 * title, a message, and a text input inside a TextInputLayout. The constructor maps parameters to
 * fields by position. primaryButton becomes btnConfirm, secondaryButton becomes btnCancel,
 * inputEditText becomes tieConfirmPassword and inputLayout becomes tilConfirmPassword. Both
 * inflate overloads go through inflateInternal with the bottom_sheet_user_verification layout.
 */
package com.app.speedwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.speedwallet.widget.custom.CustomAndroidXTextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.di.LayoutIds;

public abstract class BottomSheetUserVerificationBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatButton btnConfirm;
    @NonNull
    public final AppCompatButton btnCancel;
    @NonNull
    public final AppCompatImageView iconImage;
    @NonNull
    public final CustomAndroidXTextInputEditText tieConfirmPassword;
    @NonNull
    public final TextInputLayout tilConfirmPassword;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final AppCompatTextView messageText;
    /**
     * Parameter order is the contract with the subclass. titleText and messageText share a type,
     * so swapping them would compile yet fill the wrong fields.
     */
    public BottomSheetUserVerificationBinding(Object _bindingComponent, View _root,
                                              int _localFieldCount, AppCompatButton primaryButton, AppCompatButton secondaryButton,
                                              AppCompatImageView iconImage, CustomAndroidXTextInputEditText inputEditText,
                                              TextInputLayout inputLayout, AppCompatTextView titleText, AppCompatTextView messageText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnConfirm = primaryButton;
        this.btnCancel = secondaryButton;
        this.iconImage = iconImage;
        this.tieConfirmPassword = inputEditText;
        this.tilConfirmPassword = inputLayout;
        this.titleText = titleText;
        this.messageText = messageText;
    }

    @NonNull
    public static BottomSheetUserVerificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component from DataBindingUtil and passes root and attachToRoot
        // through unchanged.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BottomSheetUserVerificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates the layout and returns its binding, typed as this class.
        return ViewDataBinding.<BottomSheetUserVerificationBinding>inflateInternal(inflater, LayoutIds.bottom_sheet_user_verification, root, attachToRoot, bindingComponent);
    }
}
