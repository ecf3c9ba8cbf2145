/*
 * Holds the typed views and the two variables for the second sign-up layout;
 * ActivitySignUpTwoBindingImpl fills and binds them. The static inflate methods build an instance
 * from the activitySignUpTwo layout through ViewDataBinding.inflateInternal. The view model and
 * activity live in mViewModel and mActivity, which the subclass setters write and the getters here
 * return.
 */
package com.app.speedwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.speedwallet.screens.authentication.signup.two.SignUpTwoActivity;
import com.app.speedwallet.screens.authentication.signup.two.SignUpTwoViewModel;
import com.app.speedwallet.widget.custom.CustomAndroidXTextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.di.LayoutIds;

public abstract class ActivitySignUpTwoBinding extends ViewDataBinding {

    public final ScrollView scrollView;
    public final TextInputLayout tilCountry;
    public final TextInputLayout tilFullName;
    public final CustomAndroidXTextInputEditText tieCountry;
    public final CustomAndroidXTextInputEditText tieFullName;
    public final AppCompatTextView labelOne;
    public final AppCompatTextView labelTwo;
    public final AppCompatTextView tvTermsCondition;
    public final ConstraintLayout rootLayout;
    public final Toolbar toolbarSignUpTwo;
    public final AppCompatButton btnCreateAnAccount;
    public SignUpTwoActivity mActivity;
    /**
     * Read by the subclass's executeBindings for the country code, full name and terms-accepted
     * LiveData.
     */
    public SignUpTwoViewModel mViewModel;
    public final AppCompatCheckBox termsCheckBox;

    /**
     * Views are bound by parameter position and the names differ. firstInput becomes tieCountry,
     * secondInput tieFullName, firstLayout tilCountry, secondLayout tilFullName and labelThree
     * tvTermsCondition. localFieldCount is the number of LiveData slots the subclass observes.
     */
    public ActivitySignUpTwoBinding(Object bindingComponent, View root, int localFieldCount, androidx.appcompat.widget.AppCompatButton submitButton, androidx.appcompat.widget.AppCompatCheckBox termsCheckBox, androidx.constraintlayout.widget.ConstraintLayout rootLayout, android.widget.ScrollView scrollView, com.app.speedwallet.widget.custom.CustomAndroidXTextInputEditText firstInput, com.app.speedwallet.widget.custom.CustomAndroidXTextInputEditText secondInput, com.google.android.material.textfield.TextInputLayout firstLayout, com.google.android.material.textfield.TextInputLayout secondLayout, androidx.appcompat.widget.Toolbar toolbar, androidx.appcompat.widget.AppCompatTextView labelOne, androidx.appcompat.widget.AppCompatTextView labelTwo, androidx.appcompat.widget.AppCompatTextView labelThree) {
        super(bindingComponent, root, localFieldCount);
        this.btnCreateAnAccount = submitButton;
        this.termsCheckBox = termsCheckBox;
        this.rootLayout = rootLayout;
        this.scrollView = scrollView;
        this.tieCountry = firstInput;
        this.tieFullName = secondInput;
        this.tilCountry = firstLayout;
        this.tilFullName = secondLayout;
        this.toolbarSignUpTwo = toolbar;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.tvTermsCondition = labelThree;
    }

    public abstract void setActivity(@Nullable SignUpTwoActivity Activity);

    public SignUpTwoActivity getActivity() {
      return mActivity;
    }


    public static ActivitySignUpTwoBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default DataBindingComponent registered with DataBindingUtil.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivitySignUpTwoBinding inflate(@NonNull LayoutInflater inflater, Object component) {
        // Inflates with no parent and attachToRoot false, so the caller must attach the returned
        // binding's root view itself.
        return ViewDataBinding.inflateInternal(inflater, LayoutIds.activitySignUpTwo, null, false, component);
    }

    /**
     * Abstract so the implementation can mark the new view model dirty and request a rebind.
     */
    public abstract void setViewModel(@Nullable com.app.speedwallet.screens.authentication.signup.two.SignUpTwoViewModel ViewModel);

    public SignUpTwoViewModel getViewModel() {
      return mViewModel;
    }
}
