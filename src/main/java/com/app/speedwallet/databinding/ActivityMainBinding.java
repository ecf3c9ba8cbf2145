/*
 * Holds typed references to the main screen's bottom navigation and fragment container, plus the
 * activity and view model bound to them. The setters for both variables are left to the concrete
 * binding, and the getters return the fields those setters fill. Inflation goes through
 * inflateInternal with the main layout id.
 */
package com.app.speedwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.app.speedwallet.screens.main.MainActivity;
import com.app.speedwallet.screens.main.MainViewModel;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import app.di.LayoutIds;

public abstract class ActivityMainBinding extends ViewDataBinding {
  public final BottomNavigationView bottomNavigation;

  public final FragmentContainerView fragmentContainer;

  /**
   * Null until the concrete binding's setActivity stores a value.
   */
  public MainActivity mActivity;

  /**
   * Null until setViewModel runs on the concrete binding.
   */
  public MainViewModel mViewModel;

  public ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BottomNavigationView bottomNavigation, FragmentContainerView fragmentContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomNavigation = bottomNavigation;
    this.fragmentContainer = fragmentContainer;
  }

  public abstract void setActivity(MainActivity activity);

  public MainActivity getActivity() {
    return mActivity;
  }
  public abstract void setViewModel(MainViewModel viewModel);

  public MainViewModel getViewModel() {
    return mViewModel;
  }
  public static ActivityMainBinding inflate(LayoutInflater inflater) {
    // Uses the default binding component, which is null unless one was registered with
    // DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityMainBinding inflate(LayoutInflater inflater,
      Object component) {
    // The parent is null and attachToParent is false, so the caller must place the returned root
    // view.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, LayoutIds.activityMain, null, false, component);
  }
}
