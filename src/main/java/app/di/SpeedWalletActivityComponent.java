/*
 * Implements each screen's injector or callback interface with a one-line override that hands the
 * activity to a single abstract method chosen by activity type. The view-model factory entry point
 * and the fragment component builder entry point likewise return what a() and V() give back. The
 * class holds no fields and no state. A concrete subclass must implement every abstract method,
 * plus any listed interface method not overridden here.
 */
package app.di;

import advancesettingsinjector.AdvanceSettingsComponent;
import app.payment.SendPaymentSuccessCallback;
import app.weldarix.ReceiveWeldaRixCallback;
import changeaccountnameinjector.ChangeAccountNameActivityInjector;
import changepassworddi.ChangePasswordActivityComponent;
import closeaccountconfirmationinjector.CloseAccountConfirmationActivityInjector;
import closeaccountdi.CloseAccountRevokeSuccessActivityComponent;
import com.app.speedwallet.screens.authentication.forgotpassword.ForgotPasswordActivity;
import com.app.speedwallet.screens.authentication.forgotpassword.resetpassword.ResetPasswordActivity;
import com.app.speedwallet.screens.authentication.forgotpassword.resetpassword.resetpassworderror.ResetPasswordErrorActivity;
import com.app.speedwallet.screens.authentication.forgotpassword.resetpasswordinstruction.ResetPasswordInstructionActivity;
import com.app.speedwallet.screens.authentication.linkverificationfailed.LinkVerificationFailedActivity;
import com.app.speedwallet.screens.authentication.signin.SignInActivity;
import com.app.speedwallet.screens.authentication.signin.otpverification.OTPVerificationActivity;
import com.app.speedwallet.screens.authentication.signin.twofactorauthentication.TwoFactorAuthenticationActivity;
import com.app.speedwallet.screens.authentication.signup.one.SignUpOneActivity;
import com.app.speedwallet.screens.authentication.signup.two.SignUpTwoActivity;
import com.app.speedwallet.screens.authentication.signup.verifyaccountinstruction.VerifyAccountInstructionActivity;
import com.app.speedwallet.screens.authentication.splash.SplashActivity;
import com.app.speedwallet.screens.authentication.walkthrough.finalw.WalkthroughFinalActivity;
import com.app.speedwallet.screens.authentication.walkthrough.info.WalkthroughInfoActivity;
import com.app.speedwallet.screens.authentication.walkthrough.intro.WalkthroughIntroActivity;
import com.app.speedwallet.screens.authentication.webview.WebViewActivity;
import com.app.speedwallet.screens.main.MainActivity;
import com.app.speedwallet.screens.main.qrscanner.QRScannerActivity;
import com.app.speedwallet.screens.main.qrscanner.sendmanualinvoice.SendManualInvoiceActivity;
import com.app.speedwallet.screens.main.receivelnaddress.ReceiveLNAddressActivity;
import com.app.speedwallet.screens.main.receivelnurl.ReceiveWeldaRixActivity;
import com.app.speedwallet.screens.main.receivepayments.ReceivePaymentsActivity;
import com.app.speedwallet.screens.main.receivepayments.enteramount.EnterAmountActivity;
import com.app.speedwallet.screens.main.reward.AllTierRewardActivity;
import com.app.speedwallet.screens.main.reward.TierTermsConditionActivity;
import com.app.speedwallet.screens.main.reward.history.HistoryPointsActivity;
import com.app.speedwallet.screens.main.reward.redeem.RedeemPointActivity;
import com.app.speedwallet.screens.main.sendpayments.SendPaymentsActivity;
import com.app.speedwallet.screens.main.settings.SettingsActivity;
import com.app.speedwallet.screens.main.settings.advancesettings.AdvanceSettingsActivity;
import com.app.speedwallet.screens.main.settings.advancesettings.changeaccountname.ChangeAccountNameActivity;
import com.app.speedwallet.screens.main.settings.advancesettings.closeaccount.confirmation.CloseAccountConfirmationActivity;
import com.app.speedwallet.screens.main.settings.advancesettings.closeaccount.requestsubmitted.CloseAccountRequestSubmittedActivity;
import com.app.speedwallet.screens.main.settings.advancesettings.closeaccount.revokerequest.CloseAccountRevokeRequestActivity;
import com.app.speedwallet.screens.main.settings.advancesettings.closeaccount.revokesuccess.CloseAccountRevokeSuccessActivity;
import com.app.speedwallet.screens.main.settings.legal.LegalActivity;
import com.app.speedwallet.screens.main.settings.myprofile.MyProfileActivity;
import com.app.speedwallet.screens.main.settings.searchlist.SearchListActivity;
import com.app.speedwallet.screens.main.settings.security.SecurityActivity;
import com.app.speedwallet.screens.main.settings.security.changepassword.ChangePasswordActivity;
import com.app.speedwallet.screens.main.successfailure.paymentreceived.PaymentReceivedActivity;
import com.app.speedwallet.screens.main.successfailure.qrerror.QRErrorActivity;
import com.app.speedwallet.screens.main.successfailure.redeemfailed.RedeemFailedActivity;
import com.app.speedwallet.screens.main.successfailure.sendpaymentfailed.SendPaymentFailedActivity;
import com.app.speedwallet.screens.main.successfailure.sendpaymentsuccess.SendPaymentSuccessActivity;
import com.app.speedwallet.screens.main.transaction.transactiondetails.TransactionDetailsActivity;
import com.app.speedwallet.screens.main.wallet.pendingconfirmations.PendingConfirmationsActivity;
import com.app.speedwallet.screens.main.wallet.pendingconfirmations.PendingConfirmationsActivity_GeneratedInjector;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponent;
import enteramount.EnterAmountCallback;
import forgotpasswordinjection.ForgotPasswordActivityComponent;
import historypoints.HistoryPointsActivityInjector;
import legaldi.LegalActivityComponent;
import linkverificationfailedinjection.LinkVerificationFailedActivityComponent;
import mainscreen.MainActivityInjector;
import myprofiledi.MyProfileActivityComponent;
import otpverificationinjection.OTPVerificationActivityComponent;
import paymentreceiveddi.PaymentReceivedActivityComponent;
import qrerror.QRErrorActivity_GeneratedInjector;
import qrscanner.QRScannerActivityInjector;
import receivelnaddress.ReceiveLNAddressActivityInjector;
import receivepayments.ReceivePaymentsCallback;
import redeem.RedeemPointActivityInjector;
import redeemfailed.RedeemFailedActivity_GeneratedInjector;
import requestsubmittedinjector.CloseAccountRequestSubmittedActivityInjector;
import resetpassworderrorinjection.ResetPasswordErrorActivityComponent;
import resetpasswordinjection.ResetPasswordActivityComponent;
import resetpasswordinstructioninjection.ResetPasswordInstructionActivityComponent;
import revokerequestinjector.CloseAccountRevokeRequestActivityInjector;
import reward.AllTierRewardCallback;
import reward.TierTermsConditionCallback;
import searchlistdi.SearchListActivityComponent;
import securitydi.SecurityActivityComponent;
import sendmanualinvoice.SendManualInvoiceActivityInjector;
import sendpaymentfailed.SendPaymentFailedActivity_GeneratedInjector;
import sendpayments.SendPaymentsActivityInjector;
import settingsinjector.SettingsActivityInjector;
import signininjection.SignInActivityComponent;
import signuponeinjector.SignUpOneInjector;
import signuptwoinjector.SignUpTwoInjector;
import splashinjector.SplashInjector;
import transactiondetails.TransactionDetailsActivity_GeneratedInjector;
import twofactorinjector.TwoFactorAuthenticationInjector;
import verifyaccountinjector.VerifyAccountInstructionInjector;
import walkthroughfinalinjector.WalkthroughFinalInjector;
import walkthroughinfoinjector.WalkthroughInfoInjector;
import walkthroughintro.WalkthroughIntroActivityInjector;
import webview.WebViewActivityInjector;

/**
 * The activity component as the Hilt runtime and the Hilt_ activities see it. DaggerApplicationComponent
 * implements the short-named methods; the entry points and injector methods forward to them.
 */
public abstract class SpeedWalletActivityComponent implements
        ActivityComponent,
        GeneratedComponent,
        DefaultViewModelFactories.ActivityEntryPoint,
        FragmentComponentManager.FragmentComponentBuilderEntryPoint,
        ForgotPasswordActivityComponent,
        ResetPasswordActivityComponent,
        ResetPasswordErrorActivityComponent,
        ResetPasswordInstructionActivityComponent,
        LinkVerificationFailedActivityComponent,
        SignInActivityComponent,
        OTPVerificationActivityComponent,
        TwoFactorAuthenticationInjector,
        SignUpOneInjector,
        SignUpTwoInjector,
        VerifyAccountInstructionInjector,
        SplashInjector,
        WalkthroughFinalInjector,
        WalkthroughInfoInjector,
        WalkthroughIntroActivityInjector,
        WebViewActivityInjector,
        MainActivityInjector,
        QRScannerActivityInjector,
        SendManualInvoiceActivityInjector,
        ReceiveLNAddressActivityInjector,
        ReceiveWeldaRixCallback,
        ReceivePaymentsCallback,
        EnterAmountCallback,
        AllTierRewardCallback,
        TierTermsConditionCallback,
        HistoryPointsActivityInjector,
        RedeemPointActivityInjector,
        SendPaymentsActivityInjector,
        SettingsActivityInjector,
        AdvanceSettingsComponent,
        ChangeAccountNameActivityInjector,
        CloseAccountConfirmationActivityInjector,
        CloseAccountRequestSubmittedActivityInjector,
        CloseAccountRevokeRequestActivityInjector,
        CloseAccountRevokeSuccessActivityComponent,
        LegalActivityComponent,
        MyProfileActivityComponent,
        SearchListActivityComponent,
        SecurityActivityComponent,
        ChangePasswordActivityComponent,
        PaymentReceivedActivityComponent,
        QRErrorActivity_GeneratedInjector,
        RedeemFailedActivity_GeneratedInjector,
        SendPaymentFailedActivity_GeneratedInjector,
        SendPaymentSuccessCallback,
        TransactionDetailsActivity_GeneratedInjector,
        PendingConfirmationsActivity_GeneratedInjector {
    // getHiltInternalFactoryFactory returns this result unchanged, so whatever the subclass
    // supplies here is the factory source Hilt reads for this activity's view models.
    public abstract DefaultViewModelFactories.InternalFactoryFactory a();

    // fragmentComponentBuilder returns this result unchanged, and it is the path by which
    // fragments hosted in this activity get their fragment component.
    public abstract FragmentComponentBuilder V();

    // Pure delegation with no caching in this class, so each call goes to a() again.
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        return a();
    }

    // Also uncached, so every fragment's request for a component builder goes through V() anew.
    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
        return V();
    }

    // There is one abstract method per activity type, each named by a single letter. The overrides
    // below each call exactly one of them and add nothing. Renaming or adding an activity
    // therefore means changing the abstract method, its forward and the subclass together.
    public abstract void A(CloseAccountRequestSubmittedActivity activity);
    public abstract void B(ChangeAccountNameActivity activity);
    public abstract void C(CloseAccountRevokeSuccessActivity activity);
    public abstract void D(TierTermsConditionActivity activity);
    public abstract void E(WalkthroughInfoActivity activity);
    public abstract void F(ResetPasswordActivity activity);
    public abstract void G(SecurityActivity activity);
    public abstract void H(SendPaymentSuccessActivity activity);
    public abstract void I(SearchListActivity activity);
    public abstract void J(QRScannerActivity activity);
    public abstract void K(SendManualInvoiceActivity activity);
    public abstract void L(WalkthroughFinalActivity activity);
    public abstract void M(RedeemPointActivity activity);
    public abstract void N(WalkthroughIntroActivity activity);
    public abstract void O(SplashActivity activity);
    public abstract void P(PendingConfirmationsActivity activity);
    public abstract void Q(AdvanceSettingsActivity activity);
    public abstract void R(CloseAccountRevokeRequestActivity activity);
    public abstract void S(ReceivePaymentsActivity activity);
    public abstract void T(SendPaymentFailedActivity activity);
    public abstract void U(QRErrorActivity activity);
    public abstract void W(EnterAmountActivity activity);
    public abstract void b(ResetPasswordInstructionActivity activity);
    public abstract void c(WebViewActivity activity);
    public abstract void d(SignUpTwoActivity activity);
    public abstract void e(SignInActivity activity);
    public abstract void f(MainActivity activity);
    public abstract void g(OTPVerificationActivity activity);
    public abstract void h(TransactionDetailsActivity activity);
    public abstract void i(RedeemFailedActivity activity);
    public abstract void j(AllTierRewardActivity activity);
    public abstract void k(CloseAccountConfirmationActivity activity);
    public abstract void l(ReceiveWeldaRixActivity activity);
    public abstract void m(LegalActivity activity);
    public abstract void n(ForgotPasswordActivity activity);
    public abstract void o(SendPaymentsActivity activity);
    public abstract void p(LinkVerificationFailedActivity activity);
    public abstract void q(HistoryPointsActivity activity);
    public abstract void r(ReceiveLNAddressActivity activity);
    public abstract void s(PaymentReceivedActivity activity);
    public abstract void t(MyProfileActivity activity);
    public abstract void u(TwoFactorAuthenticationActivity activity);
    public abstract void v(SettingsActivity activity);
    public abstract void w(SignUpOneActivity activity);
    public abstract void x(VerifyAccountInstructionActivity activity);
    public abstract void y(ResetPasswordErrorActivity activity);
    public abstract void z(ChangePasswordActivity activity);

    // Overloads of injectActivity are chosen at compile time by the argument's declared type. A
    // reference typed only as Activity matches no overload and does not compile.
    @Override
    public void injectActivity(ForgotPasswordActivity activity) {
        n(activity);
    }

    // Worked trace: injectActivity(reset), with reset declared as ResetPasswordActivity, picks
    // this overload, and F receives that same reference.
    @Override
    public void injectActivity(ResetPasswordActivity activity) {
        F(activity);
    }

    // Kept apart from the ResetPasswordActivity overload, because each activity type needs its own
    // body to reach its own abstract method.
    @Override
    public void injectActivity(ResetPasswordErrorActivity activity) {
        y(activity);
    }

    // This forward returns nothing, so any effect on the instruction activity comes from the call
    // to b.
    @Override
    public void injectActivity(ResetPasswordInstructionActivity activity) {
        b(activity);
    }

    // A literal null argument does not compile here without a cast, because every injectActivity
    // overload would accept it.
    @Override
    public void injectActivity(LinkVerificationFailedActivity activity) {
        p(activity);
    }

    // This override is the only place in this class that calls e.
    @Override
    public void injectActivity(SignInActivity activity) {
        e(activity);
    }

    // The @Override shows that a listed interface declares this signature. Dropping that interface
    // from the implements list makes the annotation fail to compile.
    @Override
    public void injectActivity(OTPVerificationActivity activity) {
        g(activity);
    }

    // Runs synchronously on the caller's thread, holding no lock and touching no field.
    @Override
    public void injectActivity(TwoFactorAuthenticationActivity activity) {
        u(activity);
    }

    // The first and second sign-up steps are separate types, so each gets its own overload and its
    // own abstract method.
    @Override
    public void injectActivity(SignUpOneActivity activity) {
        w(activity);
    }

    // This d is unrelated to the d of SpeedWalletFragmentComponent despite the shared letter.
    @Override
    public void injectActivity(SignUpTwoActivity activity) {
        d(activity);
    }

    // There is no null check, so a null argument passes straight to x.
    @Override
    public void injectActivity(VerifyAccountInstructionActivity activity) {
        x(activity);
    }

    // Upper-case O is a different method from lower-case o, which takes SendPaymentsActivity.
    // Letter case matters when matching forwards to abstract methods.
    @Override
    public void injectActivity(SplashActivity activity) {
        O(activity);
    }

    // The three walkthrough screens have different abstract methods: L for final, E for info and N
    // for intro.
    @Override
    public void injectActivity(WalkthroughFinalActivity activity) {
        L(activity);
    }

    // A forward for a new walkthrough step needs its abstract method declared first, or this class
    // does not compile.
    @Override
    public void injectActivity(WalkthroughInfoActivity activity) {
        E(activity);
    }

    // Despite the callback-style name, the body only hands the ReceiveWeldaRixActivity to l and
    // reports nothing else.
    @Override
    public void onWeldaRixReceived(ReceiveWeldaRixActivity activity) {
        l(activity);
    }

    // ReceivePaymentsActivity and EnterAmountActivity are separate types with separate forwards, S
    // here and W below.
    @Override
    public void injectActivity(ReceivePaymentsActivity activity) {
        S(activity);
    }

    // No amount is read or validated in this body; its only step is passing the activity to W.
    @Override
    public void forwardValidateAmount(EnterAmountActivity activity) {
        W(activity);
    }

    // TierTermsConditionActivity below is a distinct type with its own overload, so the two reward
    // screens resolve independently.
    @Override
    public void injectActivity(AllTierRewardActivity activity) {
        j(activity);
    }

    // Upper-case D takes this terms screen, while lower-case d takes SignUpTwoActivity.
    @Override
    public void injectActivity(TierTermsConditionActivity activity) {
        D(activity);
    }

    // Only the revoke-success step of closing an account is forwarded here. The other
    // close-account types, with abstract methods A, R and k, get no forward in this class, so a
    // concrete subclass must satisfy their interfaces directly if those interfaces declare
    // methods.
    @Override
    public void injectActivity(CloseAccountRevokeSuccessActivity activity) {
        C(activity);
    }

    // Public like every override here, as an implemented interface method must be.
    @Override
    public void injectActivity(LegalActivity activity) {
        m(activity);
    }

    // A single call with no return value and no exception handling, so anything t throws reaches
    // the caller.
    @Override
    public void injectActivity(MyProfileActivity activity) {
        t(activity);
    }

    @Override
    public void injectActivity(SearchListActivity activity) {
        I(activity);
    }

    // Deleting an abstract method such as G breaks this forward at compile time, which keeps the
    // type-to-method mapping checked.
    @Override
    public void injectActivity(SecurityActivity activity) {
        G(activity);
    }

    // The forward adds no check on the activity's state, so it runs whenever the caller invokes
    // it.
    @Override
    public void injectActivity(ChangePasswordActivity activity) {
        z(activity);
    }

    // This override is the only one in this class that reaches s, so no other activity type is
    // passed to it from here.
    @Override
    public void injectActivity(PaymentReceivedActivity activity) {
        s(activity);
    }

    // Named inject, matching the _GeneratedInjector interfaces in the implements list, but the
    // body forwards in the same one-step way as the injectActivity overloads.
    @Override
    public void inject(QRErrorActivity activity) {
        U(activity);
    }

    // inject and injectActivity overloads live side by side. A RedeemFailedActivity must go
    // through inject, because no injectActivity overload in this class takes that type.
    @Override
    public void inject(RedeemFailedActivity activity) {
        i(activity);
    }

    // The failure screen goes to T and the success screen below goes to H, so the two outcomes
    // never share a forward.
    @Override
    public void inject(SendPaymentFailedActivity activity) {
        T(activity);
    }

    // Only hands the activity to H, and no payment data is touched in this body despite the
    // method's name.
    @Override
    public void onSendPaymentSuccess(SendPaymentSuccessActivity activity) {
        H(activity);
    }

    // Lower-case h takes TransactionDetailsActivity, while upper-case H takes
    // SendPaymentSuccessActivity.
    @Override
    public void inject(TransactionDetailsActivity activity) {
        h(activity);
    }
}
