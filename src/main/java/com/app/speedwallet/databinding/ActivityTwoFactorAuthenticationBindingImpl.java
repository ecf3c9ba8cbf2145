/*
 * Concrete two-way binding for the two-factor sign-in layout. It observes three MutableLiveData
 * fields of the view model as local fields 0 to 2: calling code, country flag and phone number.
 * Each change sets its own dirty bit through onFieldChange. executeBindings rebuilds the input
 * layout's prefix from the calling code and country flag, and pushes the phone number into the
 * input. On a full invalidation it also attaches a text watcher whose inverseListener writes edits
 * back into the phone number LiveData.
 */
package com.app.speedwallet.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.app.speedwallet.screens.authentication.signin.twofactorauthentication.TwoFactorAuthenticationActivity;
import com.app.speedwallet.screens.authentication.signin.twofactorauthentication.TwoFactorAuthenticationViewModel;
import com.app.speedwallet.widget.custom.CustomAndroidXTextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.di.ResourceIds;
import app.di.ViewIds;

public class ActivityTwoFactorAuthenticationBindingImpl extends ActivityTwoFactorAuthenticationBinding {
  public static final ViewDataBinding.IncludedLayouts includes;

  public static final SparseIntArray viewIdMap;

  static {
    includes = null;
    viewIdMap = new SparseIntArray();
    // Slots 1 and 2, the input layout and its edit text, are absent because mapBindings finds them
    // by their binding tags; slot 0 is the root.
    viewIdMap.put(ViewIds.twoFactorToolbar, 3);
    viewIdMap.put(ViewIds.twoFactorScrollView, 4);
    viewIdMap.put(ViewIds.subtitleText, 5);
    viewIdMap.put(ViewIds.twoFactorTitleText, 6);
    viewIdMap.put(ViewIds.prefixText, 7);
    viewIdMap.put(ViewIds.signInButton, 8);
  }

  /**
   * Bits are 0x1 for calling code, 0x2 for country flag, 0x4 for phone number, 0x8 for view model
   * and 0x20 for full invalidation.
   */
  public long dirtyFlags;

  public final ConstraintLayout rootLayout;

  /**
   * Called by the watcher installed in executeBindings whenever the input's text changes. It
   * copies the text into the view model's phone number, and does nothing when the view model or
   * that LiveData is null.
   */
  public InverseBindingListener inverseListener = new InverseBindingListener() {
    @Override
    public void onChange() {
      String textString = TextViewBindingAdapter.getTextString(tiePhoneNumber);
      TwoFactorAuthenticationViewModel viewModel = mViewModel;
      if (viewModel != null) {
        MutableLiveData<String> phoneNumber = viewModel.getPhoneNumber();
        if (phoneNumber != null) {
          phoneNumber.setValue(textString);
        }
      }
    }
  };

  public ActivityTwoFactorAuthenticationBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includes, viewIdMap));
  }

  public ActivityTwoFactorAuthenticationBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // The 3 is the number of observed local fields, matching the three LiveData registrations made
    // in executeBindings.
    super(bindingComponent, root, 3, (AppCompatButton) bindings[8] , (ScrollView) bindings[4] , (CustomAndroidXTextInputEditText) bindings[2] , (TextInputLayout) bindings[1] , (Toolbar) bindings[3] , (AppCompatTextView) bindings[6] , (AppCompatTextView) bindings[5] , (AppCompatTextView) bindings[7] );
    this.dirtyFlags = -1L;
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.tiePhoneNumber.setTag(null);
    this.tilPhoneNumber.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onFirstLiveDataChanged((MutableLiveData<String>) object, fieldId);
      case 1 :
        return onSecondLiveDataChanged((MutableLiveData<String>) object, fieldId);
      case 2 :
        return onThirdLiveDataChanged((MutableLiveData<String>) object, fieldId);
    }
    return false;
  }

  @Override
  public void setActivity(TwoFactorAuthenticationActivity Activity) {
    this.mActivity = Activity;
  }

  @Override
  public void setViewModel(TwoFactorAuthenticationViewModel ViewModel) {
    // The 0x8 bit makes the next pass re-read all three LiveData from the new view model and move
    // the observers onto them.
    this.mViewModel = ViewModel;
    synchronized(this) {
      dirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(34);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    // Flags are copied and cleared under the lock, so a change that arrives during the pass sets
    // fresh bits for the next one.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    java.lang.String stringValueOfResourceCallingCodeCountryFlag = null;
    java.lang.String countryFlagValue = null;
    java.lang.String viewModelCallingCodeValue = null;
    com.app.speedwallet.screens.authentication.signin.twofactorauthentication.TwoFactorAuthenticationViewModel viewModel = mViewModel;
    java.lang.String textString = null;
    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCallingCode = null;
    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPhoneNumber = null;
    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCountryFlag = null;

    // 0x2f is the union of the two inner masks, so every read is skipped when neither output needs
    // refreshing.
    if ((dirtyFlags & 0x2fL) != 0) {
        // 0x2b covers calling code, country flag, view model and invalidation. For example, a
        // calling code change sets only 0x1, which passes this test but fails 0x2c, so only the
        // prefix is rebuilt.
        if ((dirtyFlags & 0x2bL) != 0) {
            if (viewModel != null) {
                // read viewModel.callingCode
                viewModelCallingCode = viewModel.getCallingCode();
                // read viewModel.countryFlag
                viewModelCountryFlag = viewModel.getCountryFlag();
            }
            updateLiveDataRegistration(0, viewModelCallingCode);
            updateLiveDataRegistration(1, viewModelCountryFlag);


            if (viewModelCallingCode != null) {
                // read viewModel.callingCode.getValue()
                viewModelCallingCodeValue = viewModelCallingCode.getValue();
            }
            if (viewModelCountryFlag != null) {
                // read viewModel.countryFlag.getValue()
                countryFlagValue = viewModelCountryFlag.getValue();
            }


            // Either value may be null here; the format string receives the country flag first and
            // the calling code second.
            stringValueOfResourceCallingCodeCountryFlag = tilPhoneNumber.getResources().getString(ResourceIds.countryCodePrefix, countryFlagValue, viewModelCallingCodeValue);
        }
        // 0x2c covers phone number, view model and invalidation, so a phone number change
        // refreshes only the input text.
        if ((dirtyFlags & 0x2cL) != 0) {



                if (viewModel != null) {
                    // read viewModel.phoneNumber
                    viewModelPhoneNumber = viewModel.getPhoneNumber();
                }
                updateLiveDataRegistration(2, viewModelPhoneNumber);


                if (viewModelPhoneNumber != null) {
                    // read viewModel.phoneNumber.getValue()
                    textString = viewModelPhoneNumber.getValue();
                }
        }
    }
    if ((dirtyFlags & 0x2cL) != 0) {

        TextViewBindingAdapter.setText(this.tiePhoneNumber, textString);
    }
    // The watcher is attached only when bit 0x20 is set, so it is reinstalled on invalidateAll
    // rather than on every data change.
    if ((dirtyFlags & 0x20L) != 0) {

        TextViewBindingAdapter.setTextWatcher(this.tiePhoneNumber, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, inverseListener);
    }
    if ((dirtyFlags & 0x2bL) != 0) {

        this.tilPhoneNumber.setPrefixText(stringValueOfResourceCallingCodeCountryFlag);
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x20 is part of every mask in executeBindings, so this single bit refreshes every output
      // and reattaches the watcher.
      dirtyFlags = 0x20L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    // variable ids as generated in the BR class
    boolean variableSet = true;
    // Id 34 routes to setViewModel, which triggers a rebind; id 5 routes to setActivity, which
    // only stores the value.
    if (34 == variableId) {
      setViewModel((TwoFactorAuthenticationViewModel) variable);
    }
    else if (5 == variableId) {
      setActivity((TwoFactorAuthenticationActivity) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Only field id 0 marks the calling code bit 0x1 and returns true; other ids set nothing and
   * return false.
   */
  public final boolean onFirstLiveDataChanged(MutableLiveData<String> firstLiveData, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          dirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  /**
   * Same pattern for the country flag, setting 0x2 so that only the prefix is rebuilt.
   */
  public final boolean onSecondLiveDataChanged(MutableLiveData<String> secondLiveData, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          dirtyFlags |= 0x2L;
        }
        return true;
      }
    }
    return false;
  }

  /**
   * Same pattern for the phone number, setting 0x4 so that only the input text is refreshed.
   */
  public final boolean onThirdLiveDataChanged(MutableLiveData<String> thirdLiveData, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          dirtyFlags |= 0x4L;
        }
        return true;
      }
    }
    return false;
  }
}
