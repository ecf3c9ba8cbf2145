/*
 * Declares the view fields of the Play Service bottom sheet: one button and two texts. The
 * constructor stores the button as btnOkay, and the two inflate overloads load the matching layout
 * through ViewDataBinding.inflateInternal.
 */
package com.app.speedwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.di.LayoutIds;

public abstract class BottomSheetPlayServiceBinding extends ViewDataBinding {

    public BottomSheetPlayServiceBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatButton button, AppCompatTextView titleText, AppCompatTextView messageText) {
        super(_bindingComponent, _root, _localFieldCount);

        // The button parameter is stored under the name btnOkay; the texts keep their own names.
        this.btnOkay = button;
        this.titleText = titleText;
        this.messageText = messageText;
    }

    public final AppCompatButton btnOkay;

    public final AppCompatTextView titleText;

    public final AppCompatTextView messageText;


    @NonNull
    public static BottomSheetPlayServiceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component when none is passed.
        return BottomSheetPlayServiceBinding.inflate(inflater, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BottomSheetPlayServiceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The binding returned for this layout id must extend this class for the cast to hold.
        return (BottomSheetPlayServiceBinding) ViewDataBinding.inflateInternal(inflater,
                LayoutIds.bottomSheetPlayService, root, attachToRoot, component);
    }

}
