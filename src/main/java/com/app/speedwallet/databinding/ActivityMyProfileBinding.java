/*
 * Declares the profile screen's view references and two variables, the view model and the
 * activity. The fourteen views are fixed at construction, while mVm and mActivity are filled by
 * the subclass through setVm and setActivity. The getters just return those fields, so they give
 * null until the matching setter has run. The static inflate overloads build an instance from the
 * activityMyProfile layout through ViewDataBinding.inflateInternal.
 */
package com.app.speedwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ScrollView;
import android.widget.Space;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.di.LayoutIds;

import com.app.speedwallet.screens.main.settings.myprofile.MyProfileActivity;
import com.app.speedwallet.screens.main.settings.myprofile.MyProfileViewModel;
import com.app.speedwallet.widget.custom.CustomAndroidXTextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class ActivityMyProfileBinding extends ViewDataBinding {
    /**
     * Written through setVm in the subclass; the subclass's inverse listeners read it on every
     * text change.
     */
    public MyProfileViewModel mVm;
    public MyProfileActivity mActivity;
    public final AppCompatButton btnSubmit;
    public final View backgroundView;
    public final Space space;
    public final ScrollView scrollView;
    public final CustomAndroidXTextInputEditText tieCountry;
    public final CustomAndroidXTextInputEditText emailInput;
    public final CustomAndroidXTextInputEditText tieFirstName;
    public final CustomAndroidXTextInputEditText tieLastName;
    public final TextInputLayout tilCountry;
    public final TextInputLayout tilEmailAddress;
    public final TextInputLayout tilFirstName;
    public final TextInputLayout tilLastName;
    public final Toolbar toolbarProfileDetails;
    public final AppCompatTextView titleText;
    /**
     * Parameters are positional, and several share a type (four edit texts, four layouts), so a
     * swapped argument compiles but wires the wrong view. _localFieldCount is the number of
     * observed fields the subclass tracks.
     */
    public ActivityMyProfileBinding(Object _bindingComponent, View _root,
                                    int _localFieldCount
            , AppCompatButton button, View backgroundView
            , Space space, ScrollView scrollView
            , CustomAndroidXTextInputEditText countryInput, CustomAndroidXTextInputEditText emailInput
            , CustomAndroidXTextInputEditText firstNameInput, CustomAndroidXTextInputEditText lastNameInput
            , TextInputLayout countryLayout, TextInputLayout emailLayout
            , TextInputLayout firstNameLayout, TextInputLayout lastNameLayout
            , Toolbar toolbar, AppCompatTextView titleText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSubmit = button;
        this.backgroundView = backgroundView;
        this.space = space;
        this.scrollView = scrollView;
        this.tieCountry = countryInput;
        this.emailInput = emailInput;
        this.tieFirstName = firstNameInput;
        this.tieLastName = lastNameInput;
        this.tilCountry = countryLayout;
        this.tilEmailAddress = emailLayout;
        this.tilFirstName = firstNameLayout;
        this.tilLastName = lastNameLayout;
        this.toolbarProfileDetails = toolbar;
        this.titleText = titleText;
    }
    /**
     * The implementation decides whether setting the activity marks anything dirty or requests a
     * rebind.
     */
    public abstract void setActivity(MyProfileActivity Activity);

    public MyProfileActivity getActivity() {
      return mActivity;
    }
    /**
     * The subclass's implementation stores the view model, marks it dirty and requests a rebind,
     * so the text fields refresh from the new view model's LiveData.
     */
    public abstract void setVm(MyProfileViewModel ViewModel);

    public MyProfileViewModel getVm() {
      return mVm;
    }
    /**
     * Delegates to the overload below with DataBindingUtil's default binding component.
     */
    public static ActivityMyProfileBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityMyProfileBinding inflate(LayoutInflater inflate, Object component) {
        // Inflated with no parent and not attached, so the caller must place the returned root,
        // for example with setContentView(getRoot()). The cast assumes the layout's binding
        // extends this class.
        return (ActivityMyProfileBinding) ViewDataBinding.inflateInternal(inflate, LayoutIds.activityMyProfile, null, false, component);
    }
}
