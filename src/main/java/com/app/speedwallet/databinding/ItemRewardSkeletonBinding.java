/*
 * Declares the sixteen views of a reward-screen loading placeholder: two guidelines, three images,
 * two ShimmerLayouts, a star icon, a TabLayout named view2, six plain views and the
 * ConstraintLayout root. The implementing class hands in the mapped views, and the constructor
 * stores each one in a final field. The rootLayout parameter is stored under the name
 * layoutLoadingDefault.
 */
package com.app.speedwallet.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemRewardSkeletonBinding extends ViewDataBinding {
    public ItemRewardSkeletonBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.Guideline guidelineEnd
        , androidx.constraintlayout.widget.Guideline guidelineStart
        , androidx.appcompat.widget.AppCompatImageView image1
        , androidx.appcompat.widget.AppCompatImageView image2
        , androidx.appcompat.widget.AppCompatImageView image3
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , com.app.speedwallet.widget.shimmerlayout.ShimmerLayout shimmer1
        , com.app.speedwallet.widget.shimmerlayout.ShimmerLayout shimmer2
        , androidx.appcompat.widget.AppCompatImageView starIcon
        , android.view.View view1
        , com.google.android.material.tabs.TabLayout view2
        , android.view.View view3
        , android.view.View view4
        , android.view.View view5
        , android.view.View view6
        , android.view.View view7
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.guidelineEnd = guidelineEnd;
        this.guidelineStart = guidelineStart;
        this.image1 = image1;
        this.image2 = image2;
        this.image3 = image3;
        this.layoutLoadingDefault = rootLayout;
        this.shimmer1 = shimmer1;
        this.shimmer2 = shimmer2;
        this.starIcon = starIcon;
        this.view1 = view1;
        this.view2 = view2;
        this.view3 = view3;
        this.view4 = view4;
        this.view5 = view5;
        this.view6 = view6;
        this.view7 = view7;
    }
    public final androidx.constraintlayout.widget.Guideline guidelineEnd;
    public final androidx.constraintlayout.widget.Guideline guidelineStart;
    public final androidx.appcompat.widget.AppCompatImageView image1;
    public final androidx.appcompat.widget.AppCompatImageView image2;
    public final androidx.appcompat.widget.AppCompatImageView image3;
    /**
     * Holds the rootLayout constructor parameter, which the implementing class fills with slot 0,
     * the layout root.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout layoutLoadingDefault;
    public final com.app.speedwallet.widget.shimmerlayout.ShimmerLayout shimmer1;
    public final com.app.speedwallet.widget.shimmerlayout.ShimmerLayout shimmer2;
    public final androidx.appcompat.widget.AppCompatImageView starIcon;
    public final android.view.View view1;
    /**
     * Unlike view1 and view3 to view7, this one is typed as a TabLayout, so tab methods are
     * available only through this field.
     */
    public final com.google.android.material.tabs.TabLayout view2;
    public final android.view.View view3;
    public final android.view.View view4;
    public final android.view.View view5;
    public final android.view.View view6;
    public final android.view.View view7;
}
