/*
 * Holds typed references to a loader dialog's frame layout, Lottie animation view, progress bar
 * and message text, and stores each view under its parameter's name.
 */
package com.app.speedwallet.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class DialogLoaderBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout frameLayout;
    @NonNull
    public final LottieAnimationView lottieView;
    @NonNull
    public final ContentLoadingProgressBar progressBar;
    @NonNull
    public final AppCompatTextView messageText;
    /**
     * Views arrive in the order frame, animation, progress bar, message. The subclass fills them
     * from slots 2, 3, 1 and 4 in that order.
     */
    public DialogLoaderBinding(Object _bindingComponent, View _root,
                               int _localFieldCount, FrameLayout frameLayout,
                               LottieAnimationView lottieView, ContentLoadingProgressBar progressBar,
                               AppCompatTextView messageText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameLayout = frameLayout;
        this.lottieView = lottieView;
        this.progressBar = progressBar;
        this.messageText = messageText;
    }

}
