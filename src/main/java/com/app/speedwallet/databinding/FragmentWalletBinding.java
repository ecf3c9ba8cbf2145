/*
 * Abstract binding for the wallet screen layout. It holds 31 view references, a view model and a
 * listener fragment. The subclass constructor passes the views in positionally, and the concrete
 * setters decide whether assigning a variable triggers a rebind. The static inflate methods create
 * the concrete binding for the wallet layout through the data binding library, without a parent
 * view.
 */
package com.app.speedwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.speedwallet.screens.main.wallet.WalletFragment;
import com.app.speedwallet.screens.main.wallet.WalletViewModel;

import app.di.LayoutIds;

public abstract class FragmentWalletBinding extends androidx.databinding.ViewDataBinding {
  /**
   * Written by setViewModel in the subclass and read during executeBindings to get the text
   * LiveData.
   */
  @Nullable
  public WalletViewModel mViewModel;

  /**
   * Written by setListener in the subclass, which only stores it.
   */
  @Nullable
  public WalletFragment mListener;

  @NonNull
  public final androidx.appcompat.widget.AppCompatButton btnReceive;

  @NonNull
  public final androidx.appcompat.widget.AppCompatButton btnReceiveNow;

  @NonNull
  public final com.google.android.material.button.MaterialButton btnSend;

  @NonNull
  public final android.widget.LinearLayout firstLinearLayout;

  /**
   * Filled from the secondLinearLayout parameter.
   */
  @NonNull
  public final android.widget.LinearLayout llSetupLnAddress;

  /**
   * Filled from firstConstraintLayout; clLastTransaction takes secondConstraintLayout.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clBalanceBox;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clLastTransaction;

  /**
   * Filled from the thirdLinearLayout parameter, so this field is a LinearLayout.
   */
  @NonNull
  public final android.widget.LinearLayout clNoTransactions;

  @NonNull
  public final android.widget.FrameLayout flSupport;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView firstImageView;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView secondImageView;

  /**
   * Filled from the thirdImageView parameter; ivTransactionType takes fourthImageView.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivSettings;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivTransactionType;

  @NonNull
  public final android.widget.LinearLayout fourthLinearLayout;

  @NonNull
  public final android.widget.LinearLayout llToolbarTitle;

  @NonNull
  public final android.widget.Space spacer;

  /**
   * Filled from the refreshLayout parameter, which the subclass takes from slot 10.
   */
  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout srlMain;

  /**
   * Filled from the toolbar parameter, which the subclass takes from slot 2.
   */
  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbarMain;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvBalanceAmount;

  @NonNull
  public final com.app.speedwallet.widget.shimmerlayout.ShimmerLayout tvBalanceAmountSkeleton;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvCurrencyCode;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvPendingConfirmations;

  /**
   * Filled from fourthTextView, which the subclass takes from slot 1. It is the one view whose
   * text is written by executeBindings.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvSecondaryAmount;

  @NonNull
  public final com.app.speedwallet.widget.shimmerlayout.ShimmerLayout tvSecondaryAmountSkeleton;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvLnAddress;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvSetupLnAddress;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvSupportCount;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvToolbarTierName;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvUserName;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvTransactionAmount;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvNetAmount;

  /**
   * The parameters are positional, and each generic name lands in a specific field: for example
   * primaryButton goes to btnReceive, fourthTextView to tvSecondaryAmount and refreshLayout to
   * srlMain. Many parameters share a type, so reordering this list or the subclass's argument list
   * would swap views without any cast failing.
   */
  public FragmentWalletBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatButton primaryButton,
      androidx.appcompat.widget.AppCompatButton secondaryButton,
      com.google.android.material.button.MaterialButton materialButton,
      android.widget.LinearLayout firstLinearLayout, android.widget.LinearLayout secondLinearLayout,
      androidx.constraintlayout.widget.ConstraintLayout firstConstraintLayout,
      androidx.constraintlayout.widget.ConstraintLayout secondConstraintLayout,
      android.widget.LinearLayout thirdLinearLayout, android.widget.FrameLayout frameLayout,
      androidx.appcompat.widget.AppCompatImageView firstImageView,
      androidx.appcompat.widget.AppCompatImageView secondImageView,
      androidx.appcompat.widget.AppCompatImageView thirdImageView,
      androidx.appcompat.widget.AppCompatImageView fourthImageView,
      android.widget.LinearLayout fourthLinearLayout, android.widget.LinearLayout fifthLinearLayout,
      android.widget.Space spacer, androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout,
      androidx.appcompat.widget.Toolbar toolbar, androidx.appcompat.widget.AppCompatTextView firstTextView,
      com.app.speedwallet.widget.shimmerlayout.ShimmerLayout firstShimmerLayout,
      androidx.appcompat.widget.AppCompatTextView secondTextView,
      androidx.appcompat.widget.AppCompatTextView thirdTextView,
      androidx.appcompat.widget.AppCompatTextView fourthTextView,
      com.app.speedwallet.widget.shimmerlayout.ShimmerLayout secondShimmerLayout,
      androidx.appcompat.widget.AppCompatTextView fifthTextView,
      androidx.appcompat.widget.AppCompatTextView sixthTextView,
      androidx.appcompat.widget.AppCompatTextView seventhTextView,
      androidx.appcompat.widget.AppCompatTextView eighthTextView,
      androidx.appcompat.widget.AppCompatTextView ninthTextView,
      androidx.appcompat.widget.AppCompatTextView tenthTextView,
      androidx.appcompat.widget.AppCompatTextView eleventhTextView) {
    // _localFieldCount sizes the parent's table of observed fields; the wallet subclass passes 1
    // for its single LiveData.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnReceive = primaryButton;
    this.btnReceiveNow = secondaryButton;
    this.btnSend = materialButton;
    this.firstLinearLayout = firstLinearLayout;
    this.llSetupLnAddress = secondLinearLayout;
    this.clBalanceBox = firstConstraintLayout;
    this.clLastTransaction = secondConstraintLayout;
    this.clNoTransactions = thirdLinearLayout;
    this.flSupport = frameLayout;
    this.firstImageView = firstImageView;
    this.secondImageView = secondImageView;
    this.ivSettings = thirdImageView;
    this.ivTransactionType = fourthImageView;
    this.fourthLinearLayout = fourthLinearLayout;
    this.llToolbarTitle = fifthLinearLayout;
    this.spacer = spacer;
    this.srlMain = refreshLayout;
    this.toolbarMain = toolbar;
    this.tvBalanceAmount = firstTextView;
    // The two ShimmerLayout parameters go to tvBalanceAmountSkeleton and
    // tvSecondaryAmountSkeleton, each kept beside its text view.
    this.tvBalanceAmountSkeleton = firstShimmerLayout;
    this.tvCurrencyCode = secondTextView;
    this.tvPendingConfirmations = thirdTextView;
    // This field is the target of the subclass's text binding.
    this.tvSecondaryAmount = fourthTextView;
    this.tvSecondaryAmountSkeleton = secondShimmerLayout;
    this.tvLnAddress = fifthTextView;
    this.tvSetupLnAddress = sixthTextView;
    this.tvSupportCount = seventhTextView;
    this.tvToolbarTierName = eighthTextView;
    this.tvUserName = ninthTextView;
    this.tvTransactionAmount = tenthTextView;
    this.tvNetAmount = eleventhTextView;
  }

  /**
   * Implemented in the subclass, which also sets a dirty bit, notifies property 36 and requests a
   * rebind.
   */
  public abstract void setViewModel(@Nullable
      WalletViewModel viewModel);

  /**
   * Returns the last value passed to setViewModel, or null before one is set.
   */
  public WalletViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Implemented in the subclass to store the fragment only, with no rebind.
   */
  public abstract void setListener(@Nullable
      WalletFragment fragment);

  /**
   * Returns the last value passed to setListener, or null before one is set.
   */
  public WalletFragment getListener() {
    return mListener;
  }
  @NonNull
  public static FragmentWalletBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates using DataBindingUtil's default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root is detached and the
    // caller must add it. The cast holds because the wallet layout id yields this binding type.
    return (FragmentWalletBinding) ViewDataBinding.inflateInternal(inflater,
        LayoutIds.fragment_wallet, null, false, component);
  }
}
