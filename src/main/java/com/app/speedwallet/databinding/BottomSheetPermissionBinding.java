/*
 * Declares the view fields of the permission bottom sheet: two buttons, a constraint Group, an
 * icon and two texts. A subclass passes in the views it has found, and the constructor stores them
 * under btnAllow, btnDeny, group, ivIcon, titleText and messageText. The two inflate overloads
 * differ only in whether the caller supplies the binding component.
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
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.di.LayoutIds;

public abstract class BottomSheetPermissionBinding extends ViewDataBinding {

    public BottomSheetPermissionBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatButton firstButton, AppCompatButton secondButton, Group group, AppCompatImageView icon, AppCompatTextView firstLabel, AppCompatTextView secondLabel) {
        super(_bindingComponent, _root, _localFieldCount);

        // The first button becomes btnAllow and the second becomes btnDeny; the labels become
        // titleText and messageText in the same order.
        this.btnAllow = firstButton;
        this.btnDeny = secondButton;
        this.group = group;
        this.ivIcon = icon;
        this.titleText = firstLabel;
        this.messageText = secondLabel;
    }

    public final AppCompatButton btnAllow;

    public final AppCompatButton btnDeny;

    public final Group group;

    public final AppCompatImageView ivIcon;

    public final AppCompatTextView titleText;

    public final AppCompatTextView messageText;


    @NonNull
    public static BottomSheetPermissionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to DataBindingUtil's default component.
        return BottomSheetPermissionBinding.inflate(inflater, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BottomSheetPermissionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the permission layout; the cast holds only if the binding for that layout id
        // extends this class.
        return (BottomSheetPermissionBinding) ViewDataBinding.inflateInternal(inflater,
                LayoutIds.bottomSheetPermission, root, attachToRoot, component);
    }

}
