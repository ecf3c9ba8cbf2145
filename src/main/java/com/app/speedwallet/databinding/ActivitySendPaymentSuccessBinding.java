/*
 * Declares the view references and the activity variable for the successful-payment screen, with
 * setActivity left to a concrete subclass. Unlike the failed-payment binding, the root
 * ConstraintLayout is itself a public field, rootLayout. The screen also adds a circular progress
 * bar, a constraint Group and an animation view. The inflate methods build it from
 * app.di.LayoutIds.activitySendPaymentSuccess without attaching it to a parent.
 */
package com.app.speedwallet.databinding;

@SuppressWarnings({"unchecked", "deprecation"})
public abstract class ActivitySendPaymentSuccessBinding extends androidx.databinding.ViewDataBinding {
    // Parameters are positional: the two ConstraintLayouts and the six text views share types, so
    // a subclass that swaps them still compiles but wires the wrong views. Three names change on
    // assignment: contentLayout becomes ccSendPaymentSuccess, progressBar becomes
    // cpbSendPaymentSuccess and toolbar becomes toolbarSendPaymentSuccess.
    public ActivitySendPaymentSuccessBinding(java.lang.Object _bindingComponent, android.view.View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , androidx.constraintlayout.widget.ConstraintLayout contentLayout
        , com.app.speedwallet.widget.circularprogressbar.CircularProgressBar progressBar
        , androidx.constraintlayout.widget.Group group
        , androidx.appcompat.widget.AppCompatImageView iconImage
        , com.airbnb.lottie.LottieAnimationView animationView
        , androidx.appcompat.widget.Toolbar toolbar
        , androidx.appcompat.widget.AppCompatTextView titleText
        , androidx.appcompat.widget.AppCompatTextView subtitleText
        , androidx.appcompat.widget.AppCompatTextView amountText
        , androidx.appcompat.widget.AppCompatTextView dateText
        , androidx.appcompat.widget.AppCompatTextView statusText
        , androidx.appcompat.widget.AppCompatTextView messageText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.ccSendPaymentSuccess = contentLayout;
        this.cpbSendPaymentSuccess = progressBar;
        this.group = group;
        this.iconImage = iconImage;
        this.animationView = animationView;
        this.toolbarSendPaymentSuccess = toolbar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.amountText = amountText;
        this.dateText = dateText;
        this.statusText = statusText;
        this.messageText = messageText;
    }
    // Null until setActivity stores a value.
    public com.app.speedwallet.screens.main.successfailure.sendpaymentsuccess.SendPaymentSuccessActivity mActivity;
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public final androidx.constraintlayout.widget.ConstraintLayout ccSendPaymentSuccess;
    public final com.app.speedwallet.widget.circularprogressbar.CircularProgressBar cpbSendPaymentSuccess;
    // A constraint Group, so a visibility change on it applies to every view it references.
    public final androidx.constraintlayout.widget.Group group;
    public final androidx.appcompat.widget.AppCompatImageView iconImage;
    public final com.airbnb.lottie.LottieAnimationView animationView;
    public final androidx.appcompat.widget.Toolbar toolbarSendPaymentSuccess;
    public final androidx.appcompat.widget.AppCompatTextView titleText;
    public final androidx.appcompat.widget.AppCompatTextView subtitleText;
    public final androidx.appcompat.widget.AppCompatTextView amountText;
    public final androidx.appcompat.widget.AppCompatTextView dateText;
    public final androidx.appcompat.widget.AppCompatTextView statusText;
    public final androidx.appcompat.widget.AppCompatTextView messageText;

    public abstract void setActivity(com.app.speedwallet.screens.main.successfailure.sendpaymentsuccess.SendPaymentSuccessActivity Activity);

    public com.app.speedwallet.screens.main.successfailure.sendpaymentsuccess.SendPaymentSuccessActivity getActivity() {
      // Returns the last stored activity, or null before any call.
      return mActivity;
    }
    public static ActivitySendPaymentSuccessBinding inflate(android.view.LayoutInflater inflater) {
        // Uses the process-wide default binding component.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ActivitySendPaymentSuccessBinding inflate(android.view.LayoutInflater inflater, java.lang.Object bindingComponent) {
        // The null parent and false attach flag leave the returned root outside any view group.
        return (ActivitySendPaymentSuccessBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, app.di.LayoutIds.activitySendPaymentSuccess, null, false, bindingComponent);
    }
}
