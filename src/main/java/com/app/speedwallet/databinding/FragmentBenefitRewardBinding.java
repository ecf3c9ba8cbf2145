/*
 * Holds typed references to the benefit reward screen's views: a button, a content layout, two
 * plain views, three images and seven text views. It also inflates that layout through data
 * binding. The constructor renames some parameters as it stores them. primaryButton becomes
 * btnCheckAllTier, and imageFirst, imageSecond and imageThird become imgEarnCoin, imgTier and
 * imgSaving. Unlike the bottom-sheet bindings, inflate takes no parent and passes null and false,
 * so the caller must add the returned root to a container.
 */
package com.app.speedwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.di.LayoutIds;

public abstract class FragmentBenefitRewardBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatButton btnCheckAllTier;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final View viewFirst;
    @NonNull
    public final View viewSecond;
    @NonNull
    public final AppCompatImageView imgEarnCoin;
    @NonNull
    public final AppCompatImageView imgTier;
    @NonNull
    public final AppCompatImageView imgSaving;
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
    @NonNull
    public final AppCompatTextView textSixth;
    @NonNull
    public final AppCompatTextView textSeventh;
    /**
     * Seven AppCompatTextView parameters sit in a row, and their order is the only thing that ties
     * each one to its field. A swap would compile without error.
     */
    public FragmentBenefitRewardBinding(Object _bindingComponent, View _root,
                                        int _localFieldCount, AppCompatButton primaryButton,
                                        ConstraintLayout contentLayout, View viewFirst, View viewSecond,
                                        AppCompatImageView imageFirst, AppCompatImageView imageSecond,
                                        AppCompatImageView imageThird, AppCompatTextView textFirst,
                                        AppCompatTextView textSecond, AppCompatTextView textThird,
                                        AppCompatTextView textFourth, AppCompatTextView textFifth,
                                        AppCompatTextView textSixth, AppCompatTextView textSeventh) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCheckAllTier = primaryButton;
        this.contentLayout = contentLayout;
        this.viewFirst = viewFirst;
        this.viewSecond = viewSecond;
        this.imgEarnCoin = imageFirst;
        this.imgTier = imageSecond;
        this.imgSaving = imageThird;
        this.textFirst = textFirst;
        this.textSecond = textSecond;
        this.textThird = textThird;
        this.textFourth = textFourth;
        this.textFifth = textFifth;
        this.textSixth = textSixth;
        this.textSeventh = textSeventh;
    }

    @NonNull
    public static FragmentBenefitRewardBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default binding component from DataBindingUtil.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentBenefitRewardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With a null parent and attachToRoot false, the root view is created without layout
        // parameters from a container.
        return ViewDataBinding.<FragmentBenefitRewardBinding>inflateInternal(inflater, LayoutIds.fragment_benefit_reward, null, false, bindingComponent);
    }
}
