/*
 * Abstract binding for the reset-password instruction screen, exposing eight views as final
 * fields, including a constraint Group. It carries two variables, a ForgotPasswordViewModel and
 * the activity. Subclasses implement both setters, the getters return the stored fields, and
 * inflate creates an instance for the instruction layout with no parent.
 */
package com.app.speedwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.speedwallet.screens.authentication.forgotpassword.ForgotPasswordViewModel;
import com.app.speedwallet.screens.authentication.forgotpassword.resetpasswordinstruction.ResetPasswordInstructionActivity;

import app.di.LayoutIds;

public abstract class ActivityResetPasswordInstructionBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatButton btnOpenEmail;

    @NonNull
    public final AppCompatImageView ivIcon;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final Toolbar toolbarResetPasswordInstruction;

    @NonNull
    public final Group instructionGroup;

    @NonNull
    public final AppCompatTextView tvDidntReceiveEmail;

    @NonNull
    public final AppCompatTextView messageText;

    @NonNull
    public final AppCompatTextView emailText;

    /**
     * Both fields are set only through the subclass setters and stay null until then.
     */
    public ForgotPasswordViewModel mViewModel;
    public ResetPasswordInstructionActivity mActivity;

    /**
     * Several parameters reach differently named fields: submitButton becomes btnOpenEmail,
     * instructionImage becomes ivIcon, helpText becomes tvDidntReceiveEmail and toolbar becomes
     * toolbarResetPasswordInstruction. Views arrive by position, so this order and the callers'
     * order must change together.
     */
    public ActivityResetPasswordInstructionBinding(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , AppCompatButton submitButton
        , Group instructionGroup
        , AppCompatImageView instructionImage
        , Toolbar toolbar
        , AppCompatTextView titleText
        , AppCompatTextView messageText
        , AppCompatTextView emailText
        , AppCompatTextView helpText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnOpenEmail = submitButton;
        this.ivIcon = instructionImage;
        this.titleText = titleText;
        this.toolbarResetPasswordInstruction = toolbar;
        this.instructionGroup = instructionGroup;
        this.tvDidntReceiveEmail = helpText;
        this.messageText = messageText;
        this.emailText = emailText;
    }
    /**
     * Abstract, so each subclass chooses what dirty bits a new view model sets and whether it
     * rebinds.
     */
    public abstract void setViewModel(@Nullable ForgotPasswordViewModel viewModel);

    public ForgotPasswordViewModel getViewModel() {
      // Returns the stored field as-is, which is null before setViewModel supplies a value.
      return mViewModel;
    }
    public abstract void setActivity(@Nullable ResetPasswordInstructionActivity activity);

    public ResetPasswordInstructionActivity getActivity() {
      // Likewise returns null before any setActivity call.
      return mActivity;
    }

    @NonNull
    public static ActivityResetPasswordInstructionBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default binding component from DataBindingUtil, which may be null.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityResetPasswordInstructionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // The layout is inflated with a null parent and attachToParent false, so the returned root
        // is not attached anywhere yet.
        return ((ActivityResetPasswordInstructionBinding)ViewDataBinding.<ActivityResetPasswordInstructionBinding>inflateInternal(inflater, LayoutIds.activityResetPasswordInstruction, null, false, bindingComponent));
    }

}
