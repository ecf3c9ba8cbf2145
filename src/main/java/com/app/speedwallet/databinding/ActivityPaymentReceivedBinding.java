/*
 * Holds the payment-received screen's views and one variable, the activity, which a subclass fills
 * through setActivity. The views include the root ConstraintLayout, a circular progress bar, an
 * image and a Lottie animation. Unlike the other screens here, it has no view model variable.
 * getActivity returns mActivity, which is null until set, and the inflate overloads build the
 * binding from the activityPaymentReceived layout.
 */
package com.app.speedwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.di.LayoutIds;

import com.airbnb.lottie.LottieAnimationView;
import com.app.speedwallet.screens.main.successfailure.paymentreceived.PaymentReceivedActivity;
import com.app.speedwallet.widget.circularprogressbar.CircularProgressBar;

public abstract class ActivityPaymentReceivedBinding extends ViewDataBinding {
    /**
     * Written only by a subclass's setActivity.
     */
    public PaymentReceivedActivity mActivity;
    /**
     * Unlike the other bindings here, the root ConstraintLayout is a constructor argument and
     * field of this class.
     */
    public final ConstraintLayout rootLayout;
    public final CircularProgressBar cpbReceivePaymentSuccess;
    public final Group group;
    public final AppCompatImageView imageView;
    public final LottieAnimationView animationView;
    public final Toolbar toolbarPaymentReceived;
    public final AppCompatTextView secondTextView;
    public final AppCompatTextView thirdTextView;
    public final AppCompatTextView firstTextView;
    public final AppCompatTextView detailText;
    public final AppCompatTextView footerText;
    /**
     * Parameters are positional, and three text names do not match their fields: headerText fills
     * secondTextView, messageText fills thirdTextView and amountText fills firstTextView. Callers
     * must pass views in this order, not by field name.
     */
    public ActivityPaymentReceivedBinding(Object _bindingComponent, View _root,
                                          int _localFieldCount
            , ConstraintLayout rootLayout, CircularProgressBar progressBar
            , Group group, AppCompatImageView imageView
            , LottieAnimationView animationView, Toolbar toolbar
            , AppCompatTextView headerText, AppCompatTextView messageText
            , AppCompatTextView amountText, AppCompatTextView detailText
            , AppCompatTextView footerText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.cpbReceivePaymentSuccess = progressBar;
        this.group = group;
        this.imageView = imageView;
        this.animationView = animationView;
        this.toolbarPaymentReceived = toolbar;
        this.secondTextView = headerText;
        this.thirdTextView = messageText;
        this.firstTextView = amountText;
        this.detailText = detailText;
        this.footerText = footerText;
    }
    public abstract void setActivity(PaymentReceivedActivity Activity);

    public PaymentReceivedActivity getActivity() {
      return mActivity;
    }
    /**
     * Delegates to the overload below with DataBindingUtil's default binding component.
     */
    public static ActivityPaymentReceivedBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityPaymentReceivedBinding inflate(LayoutInflater inflate, Object component) {
        // Inflated with no parent and not attached. The cast holds only if the layout's binding
        // extends this class.
        return (ActivityPaymentReceivedBinding) ViewDataBinding.inflateInternal(inflate, LayoutIds.activityPaymentReceived, null, false, component);
    }
}
