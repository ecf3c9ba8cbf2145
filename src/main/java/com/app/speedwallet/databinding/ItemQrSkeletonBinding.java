/*
 * Declares the three views of a QR-code loading placeholder (an image, a ShimmerLayout and a text
 * view), which the implementing class hands in once the layout is mapped; the shimmerLayout
 * parameter is stored as layoutLoadingDefault.
 */
package com.app.speedwallet.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemQrSkeletonBinding extends ViewDataBinding {
    public ItemQrSkeletonBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView imageView
        , com.app.speedwallet.widget.shimmerlayout.ShimmerLayout shimmerLayout
        , androidx.appcompat.widget.AppCompatTextView textView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivQrSkeleton = imageView;
        this.layoutLoadingDefault = shimmerLayout;
        this.textView = textView;
    }
    public final androidx.appcompat.widget.AppCompatImageView ivQrSkeleton;
    public final com.app.speedwallet.widget.shimmerlayout.ShimmerLayout layoutLoadingDefault;
    public final androidx.appcompat.widget.AppCompatTextView textView;
}
