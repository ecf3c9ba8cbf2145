/*
 * Holds typed references to the earn reward screen's views: a button, three linear layouts and
 * five text views. It also inflates that layout through data binding. The constructor stores each
 * view under the same name as its parameter. inflate passes a null parent and attachToRoot false,
 * so the caller must attach the returned root.
 */
package com.app.speedwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.di.LayoutIds;

public abstract class FragmentEarnRewardBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatButton primaryButton;
    @NonNull
    public final LinearLayout layoutFirst;
    @NonNull
    public final LinearLayout layoutSecond;
    @NonNull
    public final LinearLayout layoutThird;
    @NonNull
    public final AppCompatTextView textFirst;
    @NonNull
    public final AppCompatTextView textSecond;
    @NonNull
    public final AppCompatTextView textThird;
    @NonNull
    public final AppCompatTextView textFourth;
    @NonNull
    public final AppCompatTextView textFifth;
    /**
     * Five AppCompatTextView and three LinearLayout parameters in a row rely on order alone to
     * reach the right fields, so a swap would compile.
     */
    public FragmentEarnRewardBinding(Object _bindingComponent, View _root,
                                     int _localFieldCount, AppCompatButton primaryButton,
                                     LinearLayout layoutFirst, LinearLayout layoutSecond,
                                     LinearLayout layoutThird, AppCompatTextView textFirst,
                                     AppCompatTextView textSecond, AppCompatTextView textThird,
                                     AppCompatTextView textFourth, AppCompatTextView textFifth) {
        super(_bindingComponent, _root, _localFieldCount);
        this.primaryButton = primaryButton;
        this.layoutFirst = layoutFirst;
        this.layoutSecond = layoutSecond;
        this.layoutThird = layoutThird;
        this.textFirst = textFirst;
        this.textSecond = textSecond;
        this.textThird = textThird;
        this.textFourth = textFourth;
        this.textFifth = textFifth;
    }

    @NonNull
    public static FragmentEarnRewardBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default binding component from DataBindingUtil.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentEarnRewardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With no parent, the root view is created without a container's layout parameters.
        return ViewDataBinding.<FragmentEarnRewardBinding>inflateInternal(inflater, LayoutIds.fragment_earn_reward, null, false, bindingComponent);
    }
}
