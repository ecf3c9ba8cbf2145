/*
 * Holds final references to the ten views of a reward tier guide layout, filled once by the
 * constructor from arguments a subclass supplies. The constructor's parameter order differs from
 * the field order. Two arguments land in differently named fields: actionButton becomes
 * btnLetsGetStarted and rootLayout becomes mainLayout.
 */
package com.app.speedwallet.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

public abstract class LayoutRewardTierGuideBinding extends ViewDataBinding {

    public final AppCompatButton btnLetsGetStarted;

    public final Guideline endGuideline;

    public final LottieAnimationView animationView;

    public final AppCompatImageView iconImage;

    public final LinearLayout contentLayout;

    public final ConstraintLayout mainLayout;

    public final RecyclerView tiersList;

    public final AppCompatTextView titleText;

    public final AppCompatTextView descriptionText;

    public final Guideline startGuideline;

    /**
     * Subclasses must pass views in this parameter order. The Guideline parameters share a type,
     * and so do the text view parameters, so a swapped pair still compiles and shows up only as
     * the wrong view being referenced at run time.
     */
    public LayoutRewardTierGuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                        AppCompatButton actionButton, Guideline startGuideline, Guideline endGuideline, LottieAnimationView animationView,
                                        AppCompatImageView iconImage, LinearLayout contentLayout, ConstraintLayout rootLayout, RecyclerView tiersList,
                                        AppCompatTextView titleText, AppCompatTextView descriptionText) {
        // Passes the local field count on so the base knows how many observed fields to track.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnLetsGetStarted = actionButton;
        this.endGuideline = endGuideline;
        this.animationView = animationView;
        this.iconImage = iconImage;
        this.contentLayout = contentLayout;
        this.mainLayout = rootLayout;
        this.tiersList = tiersList;
        this.titleText = titleText;
        this.descriptionText = descriptionText;
        this.startGuideline = startGuideline;
    }

}
