/*
 * Declares the view fields of the register-wallet-account bottom sheet: two buttons, an icon and a
 * message text. The first button is stored as btnCreate, the second as btnSignOut and the label as
 * tvMessage. Both inflate overloads resolve to inflateInternal with the register-wallet-account
 * layout id.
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

import app.di.LayoutIds;

public abstract class BottomSheetRegisterWalletAccountBinding extends ViewDataBinding {

    public BottomSheetRegisterWalletAccountBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatButton firstButton, AppCompatButton secondButton, AppCompatImageView icon, AppCompatTextView label) {
        super(_bindingComponent, _root, _localFieldCount);

        // The parameter order fixes which button is which: a subclass that swaps the two arguments
        // would swap btnCreate and btnSignOut.
        this.btnCreate = firstButton;
        this.btnSignOut = secondButton;
        this.icon = icon;
        this.tvMessage = label;
    }

    public final AppCompatButton btnCreate;

    public final AppCompatButton btnSignOut;

    public final AppCompatImageView icon;

    public final AppCompatTextView tvMessage;


    @NonNull
    public static BottomSheetRegisterWalletAccountBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with the default component.
        return BottomSheetRegisterWalletAccountBinding.inflate(inflater, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BottomSheetRegisterWalletAccountBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, root only supplies layout parameters and the view is not
        // added to it.
        return (BottomSheetRegisterWalletAccountBinding) ViewDataBinding.inflateInternal(inflater,
                LayoutIds.bottomSheetRegisterWalletAccount, root, attachToRoot, component);
    }

}
