/*
 * Declares the views of a transaction-detail loading placeholder (a ShimmerLayout, a LinearLayout,
 * two text views and six plain views) and stores them in final fields from the constructor. The
 * field names are positional (view1 to view6, text1, text2). Which layout view each field holds is
 * fixed only by the slot the implementing class passes in.
 */
package com.app.speedwallet.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemTransactionDetailSkeletonBinding extends ViewDataBinding {
    public ItemTransactionDetailSkeletonBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.view.View view1
        , com.app.speedwallet.widget.shimmerlayout.ShimmerLayout shimmerLayout
        , android.widget.LinearLayout layout
        , android.view.View view2
        , android.view.View view3
        , android.view.View view4
        , android.view.View view5
        , androidx.appcompat.widget.AppCompatTextView text1
        , android.view.View view6
        , androidx.appcompat.widget.AppCompatTextView text2
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.view1 = view1;
        this.shimmerLayout = shimmerLayout;
        this.layout = layout;
        this.view2 = view2;
        this.view3 = view3;
        this.view4 = view4;
        this.view5 = view5;
        this.text1 = text1;
        this.view6 = view6;
        this.text2 = text2;
    }
    public final android.view.View view1;
    /**
     * The implementing class fills this with the layout root at slot 0, so every other field holds
     * a view inside it.
     */
    public final com.app.speedwallet.widget.shimmerlayout.ShimmerLayout shimmerLayout;
    public final android.widget.LinearLayout layout;
    public final android.view.View view2;
    public final android.view.View view3;
    public final android.view.View view4;
    public final android.view.View view5;
    /**
     * Holds whichever text view the implementing class passes first; the name does not tell which
     * label it is.
     */
    public final androidx.appcompat.widget.AppCompatTextView text1;
    public final android.view.View view6;
    public final androidx.appcompat.widget.AppCompatTextView text2;
}
