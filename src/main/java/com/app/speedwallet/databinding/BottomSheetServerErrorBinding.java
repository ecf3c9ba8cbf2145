/*
 * Declares the view fields of the server-error bottom sheet: a button and two texts. The
 * constructor stores the retry button as btnOkay and the message text as tvDialogMessage, and the
 * inflate overloads load the server-error layout.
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

public abstract class BottomSheetServerErrorBinding extends ViewDataBinding {

    public BottomSheetServerErrorBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatButton retryButton, AppCompatTextView titleText, AppCompatTextView messageText) {
        super(_bindingComponent, _root, _localFieldCount);

        // The parameter name and the field name differ here: the retry button is stored as
        // btnOkay, and the message text as tvDialogMessage.
        this.btnOkay = retryButton;
        this.titleText = titleText;
        this.tvDialogMessage = messageText;
    }

    public final AppCompatButton btnOkay;

    public final AppCompatTextView titleText;

    public final AppCompatTextView tvDialogMessage;


    @NonNull
    public static BottomSheetServerErrorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Without a supplied component, the default one from DataBindingUtil is used.
        return BottomSheetServerErrorBinding.inflate(inflater, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BottomSheetServerErrorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast assumes the binding created for this layout id is a subclass of this type.
        return (BottomSheetServerErrorBinding) ViewDataBinding.inflateInternal(inflater,
                LayoutIds.bottomSheetServerError, root, attachToRoot, component);
    }

}
