/*
 * Declares the view references and the activity variable for the failed-payment screen, leaving
 * setActivity to a concrete subclass. The static inflate methods build the binding from
 * app.di.LayoutIds.activitySendPaymentFailed without attaching it to a parent. The one-argument
 * form uses the default binding component.
 */
package com.app.speedwallet.databinding;

@SuppressWarnings({"unchecked", "deprecation"})
public abstract class ActivitySendPaymentFailedBinding extends androidx.databinding.ViewDataBinding {
    // Parameters are assigned by position, and five of them share the AppCompatTextView type, so a
    // subclass passing them in the wrong order still compiles but wires the wrong views. Two names
    // change on assignment: button is stored as btnReportToSpeed and toolbar as
    // toolbarSendPaymentFailed.
    public ActivitySendPaymentFailedBinding(java.lang.Object _bindingComponent, android.view.View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatButton button
        , androidx.constraintlayout.widget.ConstraintLayout contentLayout
        , androidx.appcompat.widget.AppCompatImageView iconImage
        , android.widget.Space spacer
        , android.widget.ScrollView scrollView
        , androidx.appcompat.widget.Toolbar toolbar
        , androidx.appcompat.widget.AppCompatTextView titleText
        , androidx.appcompat.widget.AppCompatTextView messageText
        , androidx.appcompat.widget.AppCompatTextView amountText
        , androidx.appcompat.widget.AppCompatTextView dateText
        , androidx.appcompat.widget.AppCompatTextView statusText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnReportToSpeed = button;
        this.contentLayout = contentLayout;
        this.iconImage = iconImage;
        this.spacer = spacer;
        this.scrollView = scrollView;
        this.toolbarSendPaymentFailed = toolbar;
        this.titleText = titleText;
        this.messageText = messageText;
        this.amountText = amountText;
        this.dateText = dateText;
        this.statusText = statusText;
    }
    // Null until setActivity stores a value; not final because variables arrive after
    // construction.
    public com.app.speedwallet.screens.main.successfailure.sendpaymentfailed.SendPaymentFailedActivity mActivity;
    public final androidx.appcompat.widget.AppCompatButton btnReportToSpeed;
    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    public final androidx.appcompat.widget.AppCompatImageView iconImage;
    public final android.widget.Space spacer;
    public final android.widget.ScrollView scrollView;
    public final androidx.appcompat.widget.Toolbar toolbarSendPaymentFailed;
    public final androidx.appcompat.widget.AppCompatTextView titleText;
    public final androidx.appcompat.widget.AppCompatTextView messageText;
    public final androidx.appcompat.widget.AppCompatTextView amountText;
    public final androidx.appcompat.widget.AppCompatTextView dateText;
    public final androidx.appcompat.widget.AppCompatTextView statusText;

    public abstract void setActivity(com.app.speedwallet.screens.main.successfailure.sendpaymentfailed.SendPaymentFailedActivity Activity);

    // Returns whatever setActivity last stored, or null before any call.
    public com.app.speedwallet.screens.main.successfailure.sendpaymentfailed.SendPaymentFailedActivity getActivity() {
      return mActivity;
    }
    public static ActivitySendPaymentFailedBinding inflate(android.view.LayoutInflater inflater) {
        // Delegates using the process-wide default binding component.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ActivitySendPaymentFailedBinding inflate(android.view.LayoutInflater inflater, java.lang.Object bindingComponent) {
        // The null parent and false attach flag mean the returned root is not added to any view
        // group; the caller must place it.
        return (ActivitySendPaymentFailedBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, app.di.LayoutIds.activitySendPaymentFailed, null, false, bindingComponent);
    }
}
