/*
 * Abstract binding for the reset-password error screen, exposing the layout's eight views as final
 * fields and holding the screen's activity variable. Subclasses implement the activity setter, and
 * the getter returns the stored reference. inflate builds an instance for the error layout with no
 * parent.
 */
package com.app.speedwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ScrollView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.speedwallet.screens.authentication.forgotpassword.resetpassword.resetpassworderror.ResetPasswordErrorActivity;

import app.di.LayoutIds;

public abstract class ActivityResetPasswordErrorBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final AppCompatButton btnResetAgain;

    @NonNull
    public final AppCompatImageView errorImage;

    @NonNull
    public final ScrollView contentScroll;

    @NonNull
    public final Toolbar toolbarResetPasswordError;

    @NonNull
    public final Space spacer;

    @NonNull
    public final AppCompatTextView helpText;

    @NonNull
    public final AppCompatTextView messageText;

    /**
     * Written only by a subclass's setActivity, and null until then.
     */
    public ResetPasswordErrorActivity mActivity;

    /**
     * Parameters arrive in a different order from the fields, and some names change: retryButton
     * lands in btnResetAgain and toolbar in toolbarResetPasswordError. Callers supply views by
     * position, so this order must stay in step with theirs.
     */
    public ActivityResetPasswordErrorBinding(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , AppCompatButton retryButton
        , AppCompatImageView errorImage
        , Space spacer
        , ScrollView contentScroll
        , Toolbar toolbar
        , AppCompatTextView titleText
        , AppCompatTextView messageText
        , AppCompatTextView helpText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.btnResetAgain = retryButton;
        this.errorImage = errorImage;
        this.contentScroll = contentScroll;
        this.toolbarResetPasswordError = toolbar;
        this.spacer = spacer;
        this.helpText = helpText;
        this.messageText = messageText;
    }
    /**
     * Each subclass decides whether setting the activity schedules a rebind.
     */
    public abstract void setActivity(@Nullable ResetPasswordErrorActivity activity);

    public ResetPasswordErrorActivity getActivity() {
      // Returns the stored field directly, which is null before any setActivity call.
      return mActivity;
    }

    @NonNull
    public static ActivityResetPasswordErrorBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default binding component from DataBindingUtil, which may be null.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityResetPasswordErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // The layout is inflated unattached with a null parent, so the caller places the returned
        // root itself.
        return ((ActivityResetPasswordErrorBinding)ViewDataBinding.<ActivityResetPasswordErrorBinding>inflateInternal(inflater, LayoutIds.activityResetPasswordError, null, false, bindingComponent));
    }

}
