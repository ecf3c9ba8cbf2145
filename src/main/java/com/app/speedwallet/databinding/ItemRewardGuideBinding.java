/*
 * Declares the views of a reward-guide list item and the inflate entry points that build it from
 * LayoutIds.item_reward_guide. The implementing class passes the mapped views to the constructor,
 * which stores them in final fields. The icon parameter ends up in the field named img.
 */
package com.app.speedwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import app.di.LayoutIds;

public abstract class ItemRewardGuideBinding extends ViewDataBinding {
    public ItemRewardGuideBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , androidx.appcompat.widget.AppCompatImageView icon
        , androidx.appcompat.widget.AppCompatTextView subtitleText
        , androidx.appcompat.widget.AppCompatTextView titleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        // The parameter and field names differ, so callers reach the icon through img.
        this.img = icon;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
    }
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public final androidx.appcompat.widget.AppCompatImageView img;
    public final androidx.appcompat.widget.AppCompatTextView subtitleText;
    public final androidx.appcompat.widget.AppCompatTextView titleText;
    public static ItemRewardGuideBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        // Supplies the default binding component from DataBindingUtil, then takes the same path as
        // the four-argument overload.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ItemRewardGuideBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot,
            Object component) {
        // inflateInternal inflates the layout and returns its binding; the cast relies on that
        // layout resolving to this binding type.
        return (ItemRewardGuideBinding)androidx.databinding.ViewDataBinding.<ItemRewardGuideBinding>inflateInternal(inflater, LayoutIds.item_reward_guide, root, attachToRoot, component);
    }
}
