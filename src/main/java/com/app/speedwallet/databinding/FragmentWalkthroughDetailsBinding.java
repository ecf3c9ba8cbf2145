/*
 * Abstract binding for the walkthrough detail layout. It holds four views passed in by a subclass
 * constructor and one fragment variable. Its static inflate helpers build the concrete binding
 * through the data binding library.
 */
package com.app.speedwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.speedwallet.screens.authentication.walkthrough.info.detail.WalkthroughDetailsFragment;

import app.di.LayoutIds;

public abstract class FragmentWalkthroughDetailsBinding extends androidx.databinding.ViewDataBinding {
  /**
   * Written only through setFragment in the subclass, and null until that is called.
   */
  @Nullable
  public WalkthroughDetailsFragment mFragment;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivBackground;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvTitle;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvMessage;

  /**
   * The parameters are positional: iconView becomes ivBackground, titleView becomes tvTitle and
   * subtitleView becomes tvMessage.
   */
  public FragmentWalkthroughDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout rootLayout,
      androidx.appcompat.widget.AppCompatImageView iconView,
      androidx.appcompat.widget.AppCompatTextView titleView,
      androidx.appcompat.widget.AppCompatTextView subtitleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.ivBackground = iconView;
    this.tvTitle = titleView;
    this.tvMessage = subtitleView;
  }

  public abstract void setFragment(
      @Nullable
      WalkthroughDetailsFragment fragment);

  @NonNull
  public static FragmentWalkthroughDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates using the default component registered with DataBindingUtil, which is null unless
    // one has been set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentWalkthroughDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // container itself. The cast relies on this layout id producing this binding type.
    return (FragmentWalkthroughDetailsBinding) ViewDataBinding.inflateInternal(inflater,
        LayoutIds.fragment_walkthrough_details, null, false, component);
  }
}
