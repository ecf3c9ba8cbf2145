/*
 * Declares the view references and two variables, a view model and an activity, for the
 * send-payments screen. A concrete subclass must implement setViewModel and setActivity and pass
 * the thirty views into the constructor; the getters return whatever those setters stored. The
 * layout holds two CustomAndroidXEditText inputs, a send button, two ShimmerLayout placeholders,
 * three divider views and a run of text views. The inflate methods build it from
 * app.di.LayoutIds.activitySendPayments without attaching it to a parent.
 */
package com.app.speedwallet.databinding;

@SuppressWarnings({"unchecked", "deprecation"})
public abstract class ActivitySendPaymentsBinding extends androidx.databinding.ViewDataBinding {
    // The thirty view parameters are positional. Seventeen are AppCompatTextView, three are plain
    // View and two are ShimmerLayout, so a subclass that swaps two of the same type still compiles
    // but binds the wrong views. Each parameter is stored in the field of the same name.
    public ActivitySendPaymentsBinding(java.lang.Object _bindingComponent, android.view.View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatButton sendButton
        , android.widget.LinearLayout listLayout
        , androidx.constraintlayout.widget.ConstraintLayout contentLayout
        , com.app.speedwallet.widget.custom.CustomAndroidXEditText amountInput
        , com.app.speedwallet.widget.custom.CustomAndroidXEditText memoInput
        , androidx.appcompat.widget.AppCompatImageView iconImage
        , android.widget.ScrollView scrollView
        , androidx.appcompat.widget.Toolbar toolbar
        , androidx.appcompat.widget.AppCompatTextView titleText
        , androidx.appcompat.widget.AppCompatTextView subtitleText
        , androidx.appcompat.widget.AppCompatTextView balanceText
        , androidx.appcompat.widget.AppCompatTextView emptyText
        , com.app.speedwallet.widget.shimmerlayout.ShimmerLayout primaryShimmer
        , androidx.appcompat.widget.AppCompatTextView primaryLabel
        , androidx.appcompat.widget.AppCompatTextView secondaryLabel
        , androidx.appcompat.widget.AppCompatTextView tertiaryLabel
        , androidx.appcompat.widget.AppCompatTextView amountLabel
        , androidx.appcompat.widget.AppCompatTextView feeLabel
        , androidx.appcompat.widget.AppCompatTextView totalLabel
        , androidx.appcompat.widget.AppCompatTextView dateLabel
        , androidx.appcompat.widget.AppCompatTextView timeLabel
        , androidx.appcompat.widget.AppCompatTextView recipientLabel
        , androidx.appcompat.widget.AppCompatTextView memoLabel
        , androidx.appcompat.widget.AppCompatTextView referenceLabel
        , androidx.appcompat.widget.AppCompatTextView statusLabel
        , androidx.appcompat.widget.AppCompatTextView hintLabel
        , com.app.speedwallet.widget.shimmerlayout.ShimmerLayout secondaryShimmer
        , android.view.View dividerOne
        , android.view.View dividerTwo
        , android.view.View dividerThree
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.sendButton = sendButton;
        this.listLayout = listLayout;
        this.contentLayout = contentLayout;
        this.amountInput = amountInput;
        this.memoInput = memoInput;
        this.iconImage = iconImage;
        this.scrollView = scrollView;
        this.toolbar = toolbar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.balanceText = balanceText;
        this.emptyText = emptyText;
        this.primaryShimmer = primaryShimmer;
        this.primaryLabel = primaryLabel;
        this.secondaryLabel = secondaryLabel;
        this.tertiaryLabel = tertiaryLabel;
        this.amountLabel = amountLabel;
        this.feeLabel = feeLabel;
        this.totalLabel = totalLabel;
        this.dateLabel = dateLabel;
        this.timeLabel = timeLabel;
        this.recipientLabel = recipientLabel;
        this.memoLabel = memoLabel;
        this.referenceLabel = referenceLabel;
        this.statusLabel = statusLabel;
        this.hintLabel = hintLabel;
        this.secondaryShimmer = secondaryShimmer;
        this.dividerOne = dividerOne;
        this.dividerTwo = dividerTwo;
        this.dividerThree = dividerThree;
    }
    // Null until setViewModel stores a value; not final because variables arrive after
    // construction.
    public com.app.speedwallet.screens.main.sendpayments.SendPaymentsViewModel mViewModel;
    // Null until setActivity stores a value.
    public com.app.speedwallet.screens.main.sendpayments.SendPaymentsActivity mActivity;
    public final androidx.appcompat.widget.AppCompatButton sendButton;
    public final android.widget.LinearLayout listLayout;
    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    public final com.app.speedwallet.widget.custom.CustomAndroidXEditText amountInput;
    public final com.app.speedwallet.widget.custom.CustomAndroidXEditText memoInput;
    public final androidx.appcompat.widget.AppCompatImageView iconImage;
    public final android.widget.ScrollView scrollView;
    public final androidx.appcompat.widget.Toolbar toolbar;
    public final androidx.appcompat.widget.AppCompatTextView titleText;
    public final androidx.appcompat.widget.AppCompatTextView subtitleText;
    public final androidx.appcompat.widget.AppCompatTextView balanceText;
    public final androidx.appcompat.widget.AppCompatTextView emptyText;
    public final com.app.speedwallet.widget.shimmerlayout.ShimmerLayout primaryShimmer;
    public final androidx.appcompat.widget.AppCompatTextView primaryLabel;
    public final androidx.appcompat.widget.AppCompatTextView secondaryLabel;
    public final androidx.appcompat.widget.AppCompatTextView tertiaryLabel;
    public final androidx.appcompat.widget.AppCompatTextView amountLabel;
    public final androidx.appcompat.widget.AppCompatTextView feeLabel;
    public final androidx.appcompat.widget.AppCompatTextView totalLabel;
    public final androidx.appcompat.widget.AppCompatTextView dateLabel;
    public final androidx.appcompat.widget.AppCompatTextView timeLabel;
    public final androidx.appcompat.widget.AppCompatTextView recipientLabel;
    public final androidx.appcompat.widget.AppCompatTextView memoLabel;
    public final androidx.appcompat.widget.AppCompatTextView referenceLabel;
    public final androidx.appcompat.widget.AppCompatTextView statusLabel;
    public final androidx.appcompat.widget.AppCompatTextView hintLabel;
    public final com.app.speedwallet.widget.shimmerlayout.ShimmerLayout secondaryShimmer;
    public final android.view.View dividerOne;
    public final android.view.View dividerTwo;
    public final android.view.View dividerThree;

    // Abstract: the subclass decides whether setting the model marks bindings dirty and requests a
    // rebind.
    public abstract void setViewModel(com.app.speedwallet.screens.main.sendpayments.SendPaymentsViewModel ViewModel);

    public com.app.speedwallet.screens.main.sendpayments.SendPaymentsViewModel getViewModel() {
      // Returns the last model stored, or null before any call.
      return mViewModel;
    }
    // Abstract like setViewModel; the subclass decides whether a new activity triggers any rebind.
    public abstract void setActivity(com.app.speedwallet.screens.main.sendpayments.SendPaymentsActivity Activity);

    public com.app.speedwallet.screens.main.sendpayments.SendPaymentsActivity getActivity() {
      // Returns the last activity stored, or null before any call.
      return mActivity;
    }

    public static ActivitySendPaymentsBinding inflate(android.view.LayoutInflater inflater) {
        // Delegates using the process-wide default binding component.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ActivitySendPaymentsBinding inflate(android.view.LayoutInflater inflater, java.lang.Object bindingComponent) {
        // Casts the result of inflateInternal to this type. The null parent and false attach flag
        // mean the root comes back unattached, so the caller must place it.
        return (ActivitySendPaymentsBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, app.di.LayoutIds.activitySendPayments, null, false, bindingComponent);
    }
}
