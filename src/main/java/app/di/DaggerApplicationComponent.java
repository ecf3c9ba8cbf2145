/*
 * Wires the app's object graph as a chain of nested components. An application-wide component
 * caches a Handler, a LogManager, an OkHttpClient and two API service objects. A retained
 * component built from it caches one APIRepository and one DynamicContentRepository, and activity,
 * fragment, view model and service components hang below that. Each level keeps references to its
 * parents and reads their providers through static getters, so values flow downward from the root
 * to the screens. Builders insist that each level's required input is set before build(), and
 * constructors set every provider field before returning.
 */
package app.di;

import android.app.Activity;
import android.app.Service;
import android.os.Handler;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;

import advancesettingskey.AdvanceSettingsViewModelKeyModule;
import appmodule.ProvideDynamicContentApiServicesFactory;
import appmodule.ProvideHandlerFactory;
import appmodule.ProvideLogManagerFactory;
import appmodule.ProvideServiceClientFactory;
import appmodule.ProvideSpeedApiServicesFactory;
import base.BaseActivityMembersInjector;
import base.BaseFragmentMembersInjector;
import changeaccountnamekey.ChangeAccountNameViewModelKeyModule;
import changepasswordkey.ChangePasswordViewModelKeyModule;
import closeaccountconfirmationkey.CloseAccountConfirmationViewModelKeyModule;
import closeaccountrevokerequestkey.CloseAccountRevokeRequestViewModelKeyModule;
import com.app.speedwallet.SpeedWallet;
import com.app.speedwallet.fcm.FCMFirebaseMessagingService;
import com.app.speedwallet.retrofit.APIRepository;
import com.app.speedwallet.retrofit.DynamicContentAPIServices;
import com.app.speedwallet.retrofit.DynamicContentRepository;
import com.app.speedwallet.retrofit.SpeedAPIServices;
import com.app.speedwallet.screens.authentication.forgotpassword.ForgotPasswordActivity;
import com.app.speedwallet.screens.authentication.forgotpassword.ForgotPasswordViewModel;
import com.app.speedwallet.screens.authentication.forgotpassword.resetpassword.ResetPasswordActivity;
import com.app.speedwallet.screens.authentication.forgotpassword.resetpassword.ResetPasswordViewModel;
import com.app.speedwallet.screens.authentication.forgotpassword.resetpassword.resetpassworderror.ResetPasswordErrorActivity;
import com.app.speedwallet.screens.authentication.forgotpassword.resetpasswordinstruction.ResetPasswordInstructionActivity;
import com.app.speedwallet.screens.authentication.linkverificationfailed.LinkVerificationFailedActivity;
import com.app.speedwallet.screens.authentication.signin.SignInActivity;
import com.app.speedwallet.screens.authentication.signin.SignInViewModel;
import com.app.speedwallet.screens.authentication.signin.otpverification.OTPVerificationActivity;
import com.app.speedwallet.screens.authentication.signin.otpverification.OTPVerificationViewModel;
import com.app.speedwallet.screens.authentication.signin.twofactorauthentication.TwoFactorAuthenticationActivity;
import com.app.speedwallet.screens.authentication.signin.twofactorauthentication.TwoFactorAuthenticationViewModel;
import com.app.speedwallet.screens.authentication.signup.one.SignUpOneActivity;
import com.app.speedwallet.screens.authentication.signup.one.SignUpOneViewModel;
import com.app.speedwallet.screens.authentication.signup.two.SignUpTwoActivity;
import com.app.speedwallet.screens.authentication.signup.two.SignUpTwoViewModel;
import com.app.speedwallet.screens.authentication.signup.verifyaccountinstruction.VerifyAccountInstructionActivity;
import com.app.speedwallet.screens.authentication.signup.verifyaccountinstruction.VerifyAccountInstructionViewModel;
import com.app.speedwallet.screens.authentication.splash.SplashActivity;
import com.app.speedwallet.screens.authentication.splash.SplashViewModel;
import com.app.speedwallet.screens.authentication.walkthrough.finalw.WalkthroughFinalActivity;
import com.app.speedwallet.screens.authentication.walkthrough.info.WalkthroughInfoActivity;
import com.app.speedwallet.screens.authentication.walkthrough.info.detail.WalkthroughDetailsFragment;
import com.app.speedwallet.screens.authentication.walkthrough.intro.WalkthroughIntroActivity;
import com.app.speedwallet.screens.authentication.webview.WebViewActivity;
import com.app.speedwallet.screens.main.MainActivity;
import com.app.speedwallet.screens.main.MainViewModel;
import com.app.speedwallet.screens.main.qrscanner.QRScannerActivity;
import com.app.speedwallet.screens.main.qrscanner.QRScannerViewModel;
import com.app.speedwallet.screens.main.qrscanner.sendmanualinvoice.SendManualInvoiceActivity;
import com.app.speedwallet.screens.main.qrscanner.sendmanualinvoice.SendManualInvoiceViewModel;
import com.app.speedwallet.screens.main.receivelnaddress.ReceiveLNAddressActivity;
import com.app.speedwallet.screens.main.receivelnaddress.ReceiveLNAddressViewModel;
import com.app.speedwallet.screens.main.receivelnurl.ReceiveWeldaRixActivity;
import com.app.speedwallet.screens.main.receivelnurl.ReceiveWeldaRixViewModel;
import com.app.speedwallet.screens.main.receivepayments.ReceivePaymentsActivity;
import com.app.speedwallet.screens.main.receivepayments.ReceivePaymentsViewModel;
import com.app.speedwallet.screens.main.receivepayments.enteramount.EnterAmountActivity;
import com.app.speedwallet.screens.main.receivepayments.enteramount.EnterAmountViewModel;
import com.app.speedwallet.screens.main.reward.AllTierRewardActivity;
import com.app.speedwallet.screens.main.reward.RewardTierViewModel;
import com.app.speedwallet.screens.main.reward.TierRewardFragment;
import com.app.speedwallet.screens.main.reward.TierTermsConditionActivity;
import com.app.speedwallet.screens.main.reward.benefit.BenefitRewardFragment;
import com.app.speedwallet.screens.main.reward.earn.EarnRewardFragment;
import com.app.speedwallet.screens.main.reward.history.HistoryPointsActivity;
import com.app.speedwallet.screens.main.reward.redeem.RedeemPointActivity;
import com.app.speedwallet.screens.main.reward.redeem.RedeemRewardFragment;
import com.app.speedwallet.screens.main.rewards.RewardsFragment;
import com.app.speedwallet.screens.main.rewards.RewardsViewModel;
import com.app.speedwallet.screens.main.sendpayments.SendPaymentsActivity;
import com.app.speedwallet.screens.main.sendpayments.SendPaymentsViewModel;
import com.app.speedwallet.screens.main.settings.SettingsActivity;
import com.app.speedwallet.screens.main.settings.SettingsViewModel;
import com.app.speedwallet.screens.main.settings.advancesettings.AdvanceSettingsActivity;
import com.app.speedwallet.screens.main.settings.advancesettings.AdvanceSettingsViewModel;
import com.app.speedwallet.screens.main.settings.advancesettings.changeaccountname.ChangeAccountNameActivity;
import com.app.speedwallet.screens.main.settings.advancesettings.changeaccountname.ChangeAccountNameViewModel;
import com.app.speedwallet.screens.main.settings.advancesettings.closeaccount.confirmation.CloseAccountConfirmationActivity;
import com.app.speedwallet.screens.main.settings.advancesettings.closeaccount.confirmation.CloseAccountConfirmationViewModel;
import com.app.speedwallet.screens.main.settings.advancesettings.closeaccount.requestsubmitted.CloseAccountRequestSubmittedActivity;
import com.app.speedwallet.screens.main.settings.advancesettings.closeaccount.revokerequest.CloseAccountRevokeRequestActivity;
import com.app.speedwallet.screens.main.settings.advancesettings.closeaccount.revokerequest.CloseAccountRevokeRequestViewModel;
import com.app.speedwallet.screens.main.settings.advancesettings.closeaccount.revokesuccess.CloseAccountRevokeSuccessActivity;
import com.app.speedwallet.screens.main.settings.legal.LegalActivity;
import com.app.speedwallet.screens.main.settings.myprofile.MyProfileActivity;
import com.app.speedwallet.screens.main.settings.myprofile.MyProfileViewModel;
import com.app.speedwallet.screens.main.settings.searchlist.SearchListActivity;
import com.app.speedwallet.screens.main.settings.searchlist.SearchListViewModel;
import com.app.speedwallet.screens.main.settings.security.SecurityActivity;
import com.app.speedwallet.screens.main.settings.security.changepassword.ChangePasswordActivity;
import com.app.speedwallet.screens.main.settings.security.changepassword.ChangePasswordViewModel;
import com.app.speedwallet.screens.main.successfailure.paymentreceived.PaymentReceivedActivity;
import com.app.speedwallet.screens.main.successfailure.qrerror.QRErrorActivity;
import com.app.speedwallet.screens.main.successfailure.qrerror.QRErrorViewModel;
import com.app.speedwallet.screens.main.successfailure.redeemfailed.RedeemFailedActivity;
import com.app.speedwallet.screens.main.successfailure.sendpaymentfailed.SendPaymentFailedActivity;
import com.app.speedwallet.screens.main.successfailure.sendpaymentsuccess.SendPaymentSuccessActivity;
import com.app.speedwallet.screens.main.transaction.TransactionsFragment;
import com.app.speedwallet.screens.main.transaction.TransactionsViewModel;
import com.app.speedwallet.screens.main.transaction.transactiondetails.TransactionDetailsActivity;
import com.app.speedwallet.screens.main.transaction.transactiondetails.TransactionDetailsViewModel;
import com.app.speedwallet.screens.main.wallet.WalletFragment;
import com.app.speedwallet.screens.main.wallet.WalletViewModel;
import com.app.speedwallet.screens.main.wallet.pendingconfirmations.PendingConfirmationsActivity;
import com.app.speedwallet.screens.main.wallet.pendingconfirmations.PendingConfirmationsViewModel;
import com.app.speedwallet.utils.bottomsheet.BottomSheetGeneralInformation;
import com.app.speedwallet.utils.bottomsheet.BottomSheetUserOtpVerification;
import com.app.speedwallet.utils.bottomsheet.maintenance.BottomSheetPlannedMaintenance;
import com.app.speedwallet.utils.bottomsheet.transactionfilter.BottomSheetTransactionFilter;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import enteramountkey.EnterAmountViewModelKeyModule;
import forgotpasswordkey.ForgotPasswordViewModelKeyModule;
import logging.LogManager;
import mainkey.MainViewModelKeyModule;
import okhttp3.OkHttpClient;
import myprofilekey.MyProfileViewModelKeyModule;
import otpverificationkey.OTPVerificationViewModelKeyModule;
import pendingconfirmationskey.PendingConfirmationsViewModelKeyModule;
import qrerrorkey.QRErrorViewModelKeyModule;
import qrscannerkey.QRScannerViewModelKeyModule;
import receivelnaddresskey.ReceiveLNAddressViewModelKeyModule;
import receivelnurlkey.ReceiveWeldaRixViewModelKeyModule;
import receivepaymentskey.ReceivePaymentsViewModelKeyModule;
import resetpasswordkey.ResetPasswordViewModelKeyModule;
import rewardskey.RewardsViewModelKeyModule;
import rewardtierkey.RewardTierViewModelKeyModule;
import searchlistkey.SearchListViewModelKeyModule;
import sendmanualinvoicekey.SendManualInvoiceViewModelKeyModule;
import sendpaymentskey.SendPaymentsViewModelKeyModule;
import settingskey.SettingsViewModelKeyModule;
import signinkey.SignInViewModelKeyModule;
import signuponekey.SignUpOneViewModelKeyModule;
import signuptwokey.SignUpTwoViewModelKeyModule;
import splashkey.SplashViewModelKeyModule;
import transactiondetailskey.TransactionDetailsViewModelKeyModule;
import transactionskey.TransactionsViewModelKeyModule;
import twofactorauthenticationkey.TwoFactorAuthenticationViewModelKeyModule;
import verifyaccountinstructionkey.VerifyAccountInstructionViewModelKeyModule;
import walletkey.WalletViewModelKeyModule;

import java.util.Map;
import java.util.Set;

/**
 * Abstract and without instance members, it serves only as a holder for the nested builders and
 * components. builder() is the single way in to the whole graph.
 */
public abstract class DaggerApplicationComponent {
    /**
     * Returns a new builder on every call. Nothing is shared between builders, so building twice
     * yields two independent graphs, each with its own singleton caches.
     */
    public static AppComponentBuilder builder() {
        return new AppComponentBuilder();
    }

    /**
     * Collects the one input the root needs, an ApplicationContextModule. Its context is later
     * read by the SpeedAPIServices binding.
     */
    public static final class AppComponentBuilder {
        /**
         * Stays null until appModule(...) is called; build() checks it again before constructing
         * anything.
         */
        public ApplicationContextModule appModule;

        /**
         * Rejects null at once with a NullPointerException from Preconditions.checkNotNull, so a
         * missing module surfaces at the call site rather than later. A second call replaces the
         * module set earlier, and returning this lets calls be chained.
         */
        public AppComponentBuilder appModule(final ApplicationContextModule appModule) {
            this.appModule = (ApplicationContextModule) Preconditions.checkNotNull(appModule);
            return this;
        }

        /**
         * Throws IllegalStateException naming ApplicationContextModule when no module was set.
         * Otherwise it constructs the root, whose constructor has set up all five singleton
         * providers by the time it returns.
         */
        public SpeedWalletApplicationComponent build() {
            Preconditions.checkBuilderRequirement(this.appModule, ApplicationContextModule.class);
            return new ApplicationComponentImpl(this.appModule);
        }

        public AppComponentBuilder() {
        }
    }

    /**
     * Root of the graph. Its five provider fields each wrap a SwitchingProvider in DoubleCheck, so
     * each value is created on its first get() and the same instance is returned for the life of
     * this object. Lower components reach these fields through the static getters below, which is
     * how every screen ends up sharing one Handler, one LogManager and one set of API services.
     */
    public static final class ApplicationComponentImpl extends SpeedWalletApplicationComponent {
        /**
         * Kept because switch case 2 pulls the application context out of it the first time
         * SpeedAPIServices is requested.
         */
        public final ApplicationContextModule appModule;

        /**
         * Alias of this that is handed to child builders and switching providers, so all of them
         * point back at the same root and therefore at the same cached singletons.
         */
        public final ApplicationComponentImpl self = this;
        /**
         * Field names count from one while switch ids count from zero: this field holds id 0, the
         * cached Handler, and fifthProvider holds id 4. Only activity injection reads this
         * Handler.
         */
        public Provider firstProvider;
        /**
         * Cached LogManager, switch id 1. Every activity and every member-receiving fragment gets
         * this same instance.
         */
        public Provider secondProvider;
        /**
         * Cached SpeedAPIServices, switch id 2. It is built from the application context and the
         * shared OkHttpClient, and both repositories in the retained component depend on it.
         */
        public Provider thirdProvider;
        /**
         * Cached OkHttpClient, switch id 3. Both API service bindings call get() on it, so they
         * are built on one client instance.
         */
        public Provider fourthProvider;
        /**
         * Cached DynamicContentAPIServices, switch id 4. It is built on the same OkHttpClient as
         * the third provider and is read only when a DynamicContentRepository is created.
         */
        public Provider fifthProvider;

        /**
         * Static accessors such as this one let nested providers and child components read a field
         * through a component reference. Each returns the field as it stands at call time, which
         * is why the constructor must finish initialize before any provider is used.
         */
        public static ApplicationContextModule getAppModule(final ApplicationComponentImpl singletonComponent) {
            return singletonComponent.appModule;
        }

        /**
         * Returns the OkHttpClient provider. Cases 2 and 4 both go through this getter, so the two
         * service objects share whichever client was created first.
         */
        public static Provider getFourthProvider(final ApplicationComponentImpl singletonComponent) {
            return singletonComponent.fourthProvider;
        }

        /**
         * Returns the DynamicContentAPIServices provider. The retained component reads it only
         * when building its DynamicContentRepository.
         */
        public static Provider getFifthProvider(final ApplicationComponentImpl singletonComponent) {
            return singletonComponent.fifthProvider;
        }

        /**
         * Returns the LogManager provider. Every activity and fragment injection method calls
         * get() on it.
         */
        public static Provider getSecondProvider(final ApplicationComponentImpl singletonComponent) {
            return singletonComponent.secondProvider;
        }

        /**
         * Returns the SpeedAPIServices provider, which the retained component passes to both of
         * its repositories.
         */
        public static Provider getThirdProvider(final ApplicationComponentImpl singletonComponent) {
            return singletonComponent.thirdProvider;
        }

        /**
         * Returns the Handler provider. In the code shown only the activity injection methods read
         * it.
         */
        public static Provider getFirstProvider(final ApplicationComponentImpl singletonComponent) {
            return singletonComponent.firstProvider;
        }

        // Creates the application-wide binding selected by id.
        public static final class SwitchingProvider implements Provider {
            /**
             * Root whose fields the cases read when one binding depends on another, for example
             * when SpeedAPIServices needs the cached client.
             */
            public final ApplicationComponentImpl singletonComponentImpl;
            /**
             * Chooses the case in get(). initialize assigns ids 0 through 4, one per provider
             * field.
             */
            public final int id;

            public SwitchingProvider(final ApplicationComponentImpl singletonComponentImpl, final int id) {
                this.singletonComponentImpl = singletonComponentImpl;
                this.id = id;
            }

            @Override
            public Object get() {
                // Builds a new value on every call, because this class does no caching itself.
                // Only the DoubleCheck wrapper placed around each instance in initialize makes the
                // values singletons, so calling get() on a bare SwitchingProvider would construct
                // a fresh object each time.
                switch (this.id) {
                    case 0:
                        return ProvideHandlerFactory.provideHandler();
                    case 1:
                        return ProvideLogManagerFactory.provideLogManager();
                    case 2:
                        // Resolves two inputs at call time: the context from the stored module and
                        // the client from the fourth provider. If a view model is the first to
                        // need an APIRepository, the chain runs retained case 1, then this case,
                        // then case 3, and both results stay cached afterwards.
                        return ProvideSpeedApiServicesFactory.provideSpeedApiServices(ApplicationContextModule_ProvideContextFactory.provideContext(ApplicationComponentImpl.getAppModule(this.singletonComponentImpl)), (OkHttpClient) ApplicationComponentImpl.getFourthProvider(this.singletonComponentImpl).get());
                    case 3:
                        // The factory's result is returned as Object; cases 2 and 4 cast it to
                        // OkHttpClient when they use it.
                        return ProvideServiceClientFactory.provideServiceClient();
                    case 4:
                        // Reuses the cached client rather than creating a second one. If case 2
                        // ran first, this call returns at once with the client it already made.
                        return ProvideDynamicContentApiServicesFactory.provideDynamicContentApiServices((OkHttpClient) ApplicationComponentImpl.getFourthProvider(this.singletonComponentImpl).get());
                    default:
                        // Any id outside 0 to 4 fails here with the id as the message. For
                        // instance, a provider constructed with id 5 would throw on its first
                        // get().
                        throw new AssertionError(this.id);
                }
            }
        }

        /**
         * The body is empty, so the application object receives no members from this component.
         */
        @Override
        public void c(SpeedWallet speedWallet) {
        }

        @Override
        public Set b() {
            return ImmutableSet.of();
        }

        @Override
        public dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder d() {
            return new ActivityRetainedComponentBuilder(self);
        }

        @Override
        public dagger.hilt.android.internal.builders.ServiceComponentBuilder a() {
            return new ServiceComponentBuilder(self);
        }

        /**
         * Wraps each switching provider in DoubleCheck, so the first get() creates the value and
         * later calls return that same instance. Creating the wrappers creates no values, so none
         * of the five bindings is built here.
         */
        public final void initialize(final ApplicationContextModule appModule) {
            this.firstProvider = DoubleCheck.provider(new SwitchingProvider(self, 0));
            this.secondProvider = DoubleCheck.provider(new SwitchingProvider(self, 1));
            // The client provider is set before the two that depend on it. Since values are
            // created lazily, any order of these five lines would work, as long as all of them run
            // before the first get().
            this.fourthProvider = DoubleCheck.provider(new SwitchingProvider(self, 3));
            this.thirdProvider = DoubleCheck.provider(new SwitchingProvider(self, 2));
            this.fifthProvider = DoubleCheck.provider(new SwitchingProvider(self, 4));
        }

        /**
         * Stores the module before calling initialize so that case 2 can reach it later. Because
         * the constructor returns only after initialize, no caller can hold a root whose provider
         * fields are still null.
         */
        public ApplicationComponentImpl(final ApplicationContextModule appModule) {
            this.appModule = appModule;
            initialize(appModule);
        }
    }

    /**
     * Builds one retained component per call of build(). The module field must be set through
     * savedStateHandleHolder(...) before build().
     */
    public static final class ActivityRetainedComponentBuilder implements dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder {
        /**
         * Required input. build() throws IllegalStateException naming SavedStateHandleHolder while
         * this is still null.
         */
        public SavedStateHandleHolder activityRetainedModule;
        /**
         * Root whose cached services the built retained component will read.
         */
        public final ApplicationComponentImpl singletonComponent;

        @Override
        public ActivityRetainedComponentBuilder savedStateHandleHolder(final SavedStateHandleHolder activityRetainedModule) {
            // Throws NullPointerException on null. A later call replaces the holder set earlier,
            // and returning this lets calls be chained.
            this.activityRetainedModule = (SavedStateHandleHolder) Preconditions.checkNotNull(activityRetainedModule);
            return this;
        }

        @Override
        public SpeedWalletActivityRetainedComponent build() {
            // After the holder check, passes the root and the holder to the new component, whose
            // constructor sets up its three cached providers before returning.
            Preconditions.checkBuilderRequirement(this.activityRetainedModule, SavedStateHandleHolder.class);
            return new ActivityRetainedComponentImpl(this.singletonComponent, this.activityRetainedModule);
        }

        public ActivityRetainedComponentBuilder(final ApplicationComponentImpl singletonComponent) {
            this.singletonComponent = singletonComponent;
        }
    }

    /**
     * Middle level between the root and the activity and view model components. It caches one
     * lifecycle object, one APIRepository and one DynamicContentRepository. Every view model built
     * under one instance shares those repositories, while different retained components each get
     * their own.
     */
    public static final class ActivityRetainedComponentImpl extends SpeedWalletActivityRetainedComponent {
        /**
         * Cached lifecycle object, switch id 0. b() returns it.
         */
        public Provider activityRetainedLifecycleProvider;
        /**
         * Cached APIRepository, switch id 1. Every view model case reads it.
         */
        public Provider apiRepositoryProvider;
        /**
         * Cached DynamicContentRepository, switch id 2. It is read only by the MainViewModel and
         * RewardTierViewModel cases.
         */
        public Provider dynamicContentRepositoryProvider;
        /**
         * This instance, handed to activity builders and to each switching provider so that they
         * all share its caches.
         */
        public final ActivityRetainedComponentImpl self = this;
        /**
         * Root reference; it must be set before initialize runs, as the constructor ensures.
         */
        public final ApplicationComponentImpl singletonComponent;

        /**
         * Static access for ViewModelSwitchingProvider, which holds this component and calls get()
         * on the returned provider for almost every view model.
         */
        public static Provider getApiRepositoryProvider(final ActivityRetainedComponentImpl activityRetainedComponentImpl) {
            return activityRetainedComponentImpl.apiRepositoryProvider;
        }

        /**
         * Static access used by the two view model cases that need dynamic content as well as the
         * API repository.
         */
        public static Provider getDynamicContentRepositoryProvider(final ActivityRetainedComponentImpl activityRetainedComponentImpl) {
            return activityRetainedComponentImpl.dynamicContentRepositoryProvider;
        }

        /**
         * Creates the retained-level value for its id. Like the root's switching provider it does
         * no caching of its own and relies on the DoubleCheck wrapper added in initialize.
         */
        public static final class ActivityRetainedSwitchingProvider implements Provider {
            /**
             * Valid ids are 0 through 2; any other value throws AssertionError on get().
             */
            public final int id;
            public final ActivityRetainedComponentImpl activityRetainedComponentImpl;
            /**
             * Root used to reach the cached SpeedAPIServices and DynamicContentAPIServices.
             */
            public final ApplicationComponentImpl singletonComponent;

            public ActivityRetainedSwitchingProvider(final ApplicationComponentImpl singletonComponent, final ActivityRetainedComponentImpl activityRetainedComponentImpl, final int id) {
                this.singletonComponent = singletonComponent;
                this.activityRetainedComponentImpl = activityRetainedComponentImpl;
                this.id = id;
            }

            @Override
            public Object get() {
                // The default branch is written first, but Java still matches the numbered cases
                // before falling back to it, so its position changes nothing.
                switch (this.id) {
                    default: {
                        throw new AssertionError(this.id);
                    }
                    case 0: {
                        // Delegates to the library factory. The DoubleCheck wrapper around this
                        // case makes b() return one lifecycle object for the life of this
                        // component.
                        return ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();
                    }
                    case 1: {
                        // Passes in the root's cached SpeedAPIServices, so the repositories of all
                        // retained components go through one service object.
                        return new APIRepository((SpeedAPIServices) ApplicationComponentImpl.getThirdProvider(singletonComponent).get());
                    }
                    case 2: {
                        // Combines both root services. The first request may create the
                        // OkHttpClient, the SpeedAPIServices and the DynamicContentAPIServices in
                        // turn, each of which is then cached at the root.
                        return new DynamicContentRepository((SpeedAPIServices) ApplicationComponentImpl.getThirdProvider(singletonComponent).get(), (DynamicContentAPIServices) ApplicationComponentImpl.getFifthProvider(singletonComponent).get());
                    }
                }
            }
        }

        @Override
        public dagger.hilt.android.internal.builders.ActivityComponentBuilder a() {
            return new ActivityComponentBuilder(this.singletonComponent, self);
        }

        @Override
        public ActivityRetainedLifecycle b() {
            // Returns the cached lifecycle. The cast holds because case 0 is the only source of
            // this provider's value.
            return (ActivityRetainedLifecycle) this.activityRetainedLifecycleProvider.get();
        }

        /**
         * The ids given here must match the cases above: 0 for the lifecycle, 1 for the
         * APIRepository and 2 for the DynamicContentRepository. Swapping two ids would store the
         * wrong type in a field and fail at the callers' casts.
         */
        public final void initialize(final SavedStateHandleHolder activityRetainedModule) {
            this.activityRetainedLifecycleProvider = DoubleCheck.provider(new ActivityRetainedSwitchingProvider(this.singletonComponent, self, 0));
            this.apiRepositoryProvider = DoubleCheck.provider(new ActivityRetainedSwitchingProvider(this.singletonComponent, self, 1));
            this.dynamicContentRepositoryProvider = DoubleCheck.provider(new ActivityRetainedSwitchingProvider(this.singletonComponent, self, 2));
        }

        /**
         * The root must be stored before initialize, because initialize passes
         * this.singletonComponent into each switching provider's constructor. With the order
         * reversed, all three providers would capture null and fail on first use.
         */
        public ActivityRetainedComponentImpl(final ApplicationComponentImpl singletonComponent, final SavedStateHandleHolder activityRetainedModule) {
            this.singletonComponent = singletonComponent;
            initialize(activityRetainedModule);
        }
    }

    /**
     * The activity must be set through activity(...) before build(). The activity is passed on to the
     * component, which does not keep it.
     */
    public static final class ActivityComponentBuilder implements dagger.hilt.android.internal.builders.ActivityComponentBuilder {
        /**
         * Required. build() throws IllegalStateException naming Activity while this is null.
         */
        public Activity activity;
        /**
         * Parents copied into every component this builder makes.
         */
        public final ApplicationComponentImpl singletonComponent;
        public final ActivityRetainedComponentImpl activityRetainedComponentImpl;

        @Override
        public ActivityComponentBuilder activity(final Activity activity) {
            // Null throws NullPointerException, and a later call replaces the activity set
            // earlier.
            this.activity = (Activity) Preconditions.checkNotNull(activity);
            return this;
        }

        @Override
        public SpeedWalletActivityComponent build() {
            // Checks the activity, then hands both parents and the activity to the new component.
            Preconditions.checkBuilderRequirement(this.activity, Activity.class);
            return new ActivityComponentImpl(this.singletonComponent, this.activityRetainedComponentImpl, this.activity);
        }

        /**
         * Created by ActivityRetainedComponentImpl.a(), which fixes which retained component, and
         * so which repositories, activities built here reach.
         */
        public ActivityComponentBuilder(final ApplicationComponentImpl singletonComponent, final ActivityRetainedComponentImpl activityRetainedComponentImpl) {
            this.singletonComponent = singletonComponent;
            this.activityRetainedComponentImpl = activityRetainedComponentImpl;
        }
    }

    /**
     * Per-activity component with no cached state of its own. It fills base activity members from
     * root singletons, hands fragments a builder, and creates the view model factory input on
     * demand.
     */
    public static final class ActivityComponentImpl extends SpeedWalletActivityComponent {
        /**
         * Passed into fragment builders so fragment components can forward their own a() back
         * here.
         */
        public final ActivityComponentImpl self = this;
        public final ApplicationComponentImpl singletonComponent;
        public final ActivityRetainedComponentImpl activityRetainedComponentImpl;

        /**
         * Only the two parents are kept. Every activity component under one root therefore reaches
         * the same Handler and LogManager through them.
         */
        public ActivityComponentImpl(final ApplicationComponentImpl singletonComponent, final ActivityRetainedComponentImpl activityRetainedComponentImpl, final Activity activity) {
            this.singletonComponent = singletonComponent;
            this.activityRetainedComponentImpl = activityRetainedComponentImpl;
        }

        @Override
        public DefaultViewModelFactories.InternalFactoryFactory a() {
            // Builds a new factory holder on each call from the feature-flag map and a new
            // ViewModelComponentBuilder. Because that builder carries this activity's retained
            // component, view models created through it share that component's repositories. The
            // flag map is rebuilt every time, so all thirty-two provide() methods run again on
            // each call.
            return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getFeatureFlags(), new ViewModelComponentBuilder(singletonComponent, activityRetainedComponentImpl));
        }

        @Override
        public dagger.hilt.android.internal.builders.FragmentComponentBuilder V() {
            // Returns a new fragment builder on each call. It carries this component, which lets
            // fragments reuse the activity's view model setup.
            return new FragmentComponentBuilder(singletonComponent, activityRetainedComponentImpl, self);
        }

        @Override
        public void A(CloseAccountRequestSubmittedActivity activity) {
            // Forwards to the typed injection method and drops its return value, since the
            // activity is filled in place.
            injectCloseAccountRequestSubmittedActivity(activity);
        }

        @Override
        public void B(ChangeAccountNameActivity activity) {
            injectChangeAccountNameActivity(activity);
        }

        @Override
        public void C(CloseAccountRevokeSuccessActivity activity) {
            // Same forwarding as the others: the returned reference is the argument itself, so
            // discarding it loses nothing.
            injectCloseAccountRevokeSuccessActivity(activity);
        }

        @Override
        public void D(TierTermsConditionActivity activity) {
            injectTierTermsConditionActivity(activity);
        }

        @Override
        public void E(WalkthroughInfoActivity activity) {
            injectWalkthroughInfoActivity(activity);
        }

        @Override
        public void F(ResetPasswordActivity activity) {
            injectResetPasswordActivity(activity);
        }

        @Override
        public void G(SecurityActivity activity) {
            injectSecurityActivity(activity);
        }

        @Override
        public void H(SendPaymentSuccessActivity activity) {
            injectSendPaymentSuccessActivity(activity);
        }

        @Override
        public void I(SearchListActivity activity) {
            injectSearchListActivity(activity);
        }

        @Override
        public void J(QRScannerActivity activity) {
            // Forwards the QR scanner screen to its injection method, which sets only the two base
            // members.
            injectQRScannerActivity(activity);
        }

        @Override
        public void K(SendManualInvoiceActivity activity) {
            injectSendManualInvoiceActivity(activity);
        }

        @Override
        public void L(WalkthroughFinalActivity activity) {
            injectWalkthroughFinalActivity(activity);
        }

        @Override
        public void M(RedeemPointActivity activity) {
            injectRedeemPointActivity(activity);
        }

        @Override
        public void N(WalkthroughIntroActivity activity) {
            injectWalkthroughIntroActivity(activity);
        }

        @Override
        public void O(SplashActivity activity) {
            // Forwards to injectSplashActivity. Each activity type has its own overload because
            // each injection method takes a concrete screen type.
            injectSplashActivity(activity);
        }

        @Override
        public void P(PendingConfirmationsActivity activity) {
            injectPendingConfirmationsActivity(activity);
        }

        @Override
        public void Q(AdvanceSettingsActivity activity) {
            injectAdvanceSettingsActivity(activity);
        }

        @Override
        public void R(CloseAccountRevokeRequestActivity activity) {
            injectCloseAccountRevokeRequestActivity(activity);
        }

        @Override
        public void S(ReceivePaymentsActivity activity) {
            injectReceivePaymentsActivity(activity);
        }

        @Override
        public void T(SendPaymentFailedActivity activity) {
            injectSendPaymentFailedActivity(activity);
        }

        @Override
        public void U(QRErrorActivity activity) {
            injectQRErrorActivity(activity);
        }

        @Override
        public void W(EnterAmountActivity activity) {
            injectEnterAmountActivity(activity);
        }

        @Override
        public void b(ResetPasswordInstructionActivity activity) {
            injectResetPasswordInstructionActivity(activity);
        }

        @Override
        public void c(WebViewActivity activity) {
            injectWebViewActivity(activity);
        }

        @Override
        public void d(SignUpTwoActivity activity) {
            injectSignUpTwoActivity(activity);
        }

        @Override
        public void e(SignInActivity activity) {
            injectSignInActivity(activity);
        }

        @Override
        public void f(MainActivity activity) {
            // Forwards the main screen. Its repositories come through its view model, not through
            // member injection here.
            injectMainActivity(activity);
        }

        @Override
        public void g(OTPVerificationActivity activity) {
            injectOTPVerificationActivity(activity);
        }

        @Override
        public void h(TransactionDetailsActivity activity) {
            injectTransactionDetailsActivity(activity);
        }

        @Override
        public void i(RedeemFailedActivity activity) {
            injectRedeemFailedActivity(activity);
        }

        @Override
        public void j(AllTierRewardActivity activity) {
            injectAllTierRewardActivity(activity);
        }

        @Override
        public void k(CloseAccountConfirmationActivity activity) {
            injectCloseAccountConfirmationActivity(activity);
        }

        @Override
        public void l(ReceiveWeldaRixActivity activity) {
            injectReceiveWeldaRixActivity(activity);
        }

        @Override
        public void m(LegalActivity activity) {
            injectLegalActivity(activity);
        }

        @Override
        public void n(ForgotPasswordActivity activity) {
            injectForgotPasswordActivity(activity);
        }

        @Override
        public void o(SendPaymentsActivity activity) {
            injectSendPaymentsActivity(activity);
        }

        @Override
        public void p(LinkVerificationFailedActivity activity) {
            injectLinkVerificationFailedActivity(activity);
        }

        @Override
        public void q(HistoryPointsActivity activity) {
            injectHistoryPointsActivity(activity);
        }

        @Override
        public void r(ReceiveLNAddressActivity activity) {
            injectReceiveLNAddressActivity(activity);
        }

        @Override
        public void s(PaymentReceivedActivity activity) {
            injectPaymentReceivedActivity(activity);
        }

        @Override
        public void t(MyProfileActivity activity) {
            injectMyProfileActivity(activity);
        }

        @Override
        public void u(TwoFactorAuthenticationActivity activity) {
            injectTwoFactorAuthenticationActivity(activity);
        }

        @Override
        public void v(SettingsActivity activity) {
            injectSettingsActivity(activity);
        }

        @Override
        public void w(SignUpOneActivity activity) {
            injectSignUpOneActivity(activity);
        }

        @Override
        public void x(VerifyAccountInstructionActivity activity) {
            injectVerifyAccountInstructionActivity(activity);
        }

        @Override
        public void y(ResetPasswordErrorActivity activity) {
            injectResetPasswordErrorActivity(activity);
        }

        @Override
        public void z(ChangePasswordActivity activity) {
            injectChangePasswordActivity(activity);
        }

        /**
         * Sets two members through the base activity injector: the root's cached Handler and then
         * its cached LogManager. Both come from DoubleCheck providers, so every activity gets the
         * same two instances, and the first activity injected also triggers their creation.
         */
        public final AdvanceSettingsActivity injectAdvanceSettingsActivity(final AdvanceSettingsActivity advanceSettingsActivity) {
            BaseActivityMembersInjector.injectHandler(advanceSettingsActivity, (Handler) ApplicationComponentImpl.getFirstProvider(singletonComponent).get());
            BaseActivityMembersInjector.injectLogManager(advanceSettingsActivity, (LogManager) ApplicationComponentImpl.getSecondProvider(singletonComponent).get());
            return advanceSettingsActivity;
        }

        /**
         * Handler is set before LogManager. The two calls do not depend on each other, so the
         * order affects only which singleton is created first on a cold start.
         */
        public final AllTierRewardActivity injectAllTierRewardActivity(final AllTierRewardActivity allTierRewardActivity) {
            BaseActivityMembersInjector.injectHandler(allTierRewardActivity, (Handler) ApplicationComponentImpl.getFirstProvider(singletonComponent).get());
            BaseActivityMembersInjector.injectLogManager(allTierRewardActivity, (LogManager) ApplicationComponentImpl.getSecondProvider(singletonComponent).get());
            return allTierRewardActivity;
        }

        /**
         * Returns the same object it was given, so a caller can chain on it; the forwarding method
         * above ignores the result.
         */
        public final ChangeAccountNameActivity injectChangeAccountNameActivity(final ChangeAccountNameActivity changeAccountNameActivity) {
            BaseActivityMembersInjector.injectHandler(changeAccountNameActivity, (Handler) ApplicationComponentImpl.getFirstProvider(singletonComponent).get());
            BaseActivityMembersInjector.injectLogManager(changeAccountNameActivity, (LogManager) ApplicationComponentImpl.getSecondProvider(singletonComponent).get());
            return changeAccountNameActivity;
        }

        /**
         * The casts are checked at run time and hold because the first provider only ever yields
         * provideHandler's result and the second only provideLogManager's.
         */
        public final ChangePasswordActivity injectChangePasswordActivity(final ChangePasswordActivity changePasswordActivity) {
            BaseActivityMembersInjector.injectHandler(changePasswordActivity, (Handler) ApplicationComponentImpl.getFirstProvider(singletonComponent).get());
            BaseActivityMembersInjector.injectLogManager(changePasswordActivity, (LogManager) ApplicationComponentImpl.getSecondProvider(singletonComponent).get());
            return changePasswordActivity;
        }

        public final CloseAccountConfirmationActivity injectCloseAccountConfirmationActivity(final CloseAccountConfirmationActivity closeAccountConfirmationActivity) {
            BaseActivityMembersInjector.injectHandler(closeAccountConfirmationActivity, (Handler) ApplicationComponentImpl.getFirstProvider(singletonComponent).get());
            BaseActivityMembersInjector.injectLogManager(closeAccountConfirmationActivity, (LogManager) ApplicationComponentImpl.getSecondProvider(singletonComponent).get());
            return closeAccountConfirmationActivity;
        }

        public final CloseAccountRequestSubmittedActivity injectCloseAccountRequestSubmittedActivity(final CloseAccountRequestSubmittedActivity closeAccountRequestSubmittedActivity) {
            BaseActivityMembersInjector.injectHandler(closeAccountRequestSubmittedActivity, (Handler) ApplicationComponentImpl.getFirstProvider(singletonComponent).get());
            BaseActivityMembersInjector.injectLogManager(closeAccountRequestSubmittedActivity, (LogManager) ApplicationComponentImpl.getSecondProvider(singletonComponent).get());
            return closeAccountRequestSubmittedActivity;
        }

        public final CloseAccountRevokeRequestActivity injectCloseAccountRevokeRequestActivity(final CloseAccountRevokeRequestActivity closeAccountRevokeRequestActivity) {
            BaseActivityMembersInjector.injectHandler(closeAccountRevokeRequestActivity, (Handler) ApplicationComponentImpl.getFirstProvider(singletonComponent).get());
            BaseActivityMembersInjector.injectLogManager(closeAccountRevokeRequestActivity, (LogManager) ApplicationComponentImpl.getSecondProvider(singletonComponent).get());
            return closeAccountRevokeRequestActivity;
        }


        /**
         * Receives no repository or API service. Anything screen-specific has to come from its
         * view model, built through the factory that a() returns.
         */
        public final CloseAccountRevokeSuccessActivity injectCloseAccountRevokeSuccessActivity(final CloseAccountRevokeSuccessActivity closeAccountRevokeSuccessActivity) {
            BaseActivityMembersInjector.injectHandler(closeAccountRevokeSuccessActivity, (Handler) ApplicationComponentImpl.getFirstProvider(singletonComponent).get());
            BaseActivityMembersInjector.injectLogManager(closeAccountRevokeSuccessActivity, (LogManager) ApplicationComponentImpl.getSecondProvider(singletonComponent).get());
            return closeAccountRevokeSuccessActivity;
        }

        public final EnterAmountActivity injectEnterAmountActivity(final EnterAmountActivity enterAmountActivity) {
            BaseActivityMembersInjector.injectHandler(enterAmountActivity, (Handler) ApplicationComponentImpl.getFirstProvider(singletonComponent).get());
            BaseActivityMembersInjector.injectLogManager(enterAmountActivity, (LogManager) ApplicationComponentImpl.getSecondProvider(singletonComponent).get());
            return enterAmountActivity;
        }

        public final ForgotPasswordActivity injectForgotPasswordActivity(final ForgotPasswordActivity forgotPasswordActivity) {
            BaseActivityMembersInjector.injectHandler(forgotPasswordActivity, (Handler) ApplicationComponentImpl.getFirstProvider(singletonComponent).get());
            BaseActivityMembersInjector.injectLogManager(forgotPasswordActivity, (LogManager) ApplicationComponentImpl.getSecondProvider(singletonComponent).get());
            return forgotPasswordActivity;
        }

        public final HistoryPointsActivity injectHistoryPointsActivity(final HistoryPointsActivity historyPointsActivity) {
            BaseActivityMembersInjector.injectHandler(historyPointsActivity, (Handler) ApplicationComponentImpl.getFirstProvider(singletonComponent).get());
            BaseActivityMembersInjector.injectLogManager(historyPointsActivity, (LogManager) ApplicationComponentImpl.getSecondProvider(singletonComponent).get());
            return historyPointsActivity;
        }

        public final LegalActivity injectLegalActivity(final LegalActivity legalActivity) {
            BaseActivityMembersInjector.injectHandler(legalActivity, (Handler) ApplicationComponentImpl.getFirstProvider(singletonComponent).get());
            BaseActivityMembersInjector.injectLogManager(legalActivity, (LogManager) ApplicationComponentImpl.getSecondProvider(singletonComponent).get());
            return legalActivity;
        }

        public final LinkVerificationFailedActivity injectLinkVerificationFailedActivity(final LinkVerificationFailedActivity linkVerificationFailedActivity) {
            BaseActivityMembersInjector.injectHandler(linkVerificationFailedActivity, (Handler) ApplicationComponentImpl.getFirstProvider(singletonComponent).get());
            BaseActivityMembersInjector.injectLogManager(linkVerificationFailedActivity, (LogManager) ApplicationComponentImpl.getSecondProvider(singletonComponent).get());
            return linkVerificationFailedActivity;
        }

        /**
         * Even the main screen gets only the two base members. Its MainViewModel, created
         * elsewhere in this graph, is one of the two view models that also take the
         * DynamicContentRepository.
         */
        public final MainActivity injectMainActivity(final MainActivity mainActivity) {
            BaseActivityMembersInjector.injectHandler(mainActivity, (Handler) ApplicationComponentImpl.getFirstProvider(singletonComponent).get());
            BaseActivityMembersInjector.injectLogManager(mainActivity, (LogManager) ApplicationComponentImpl.getSecondProvider(singletonComponent).get());
            return mainActivity;
        }

        public final MyProfileActivity injectMyProfileActivity(final MyProfileActivity myProfileActivity) {
            BaseActivityMembersInjector.injectHandler(myProfileActivity, (Handler) ApplicationComponentImpl.getFirstProvider(singletonComponent).get());
            BaseActivityMembersInjector.injectLogManager(myProfileActivity, (LogManager) ApplicationComponentImpl.getSecondProvider(singletonComponent).get());
            return myProfileActivity;
        }

        public final OTPVerificationActivity injectOTPVerificationActivity(final OTPVerificationActivity otpVerificationActivity) {
            BaseActivityMembersInjector.injectHandler(otpVerificationActivity, (Handler) ApplicationComponentImpl.getFirstProvider(singletonComponent).get());
            BaseActivityMembersInjector.injectLogManager(otpVerificationActivity, (LogManager) ApplicationComponentImpl.getSecondProvider(singletonComponent).get());
            return otpVerificationActivity;
        }

        public final PaymentReceivedActivity injectPaymentReceivedActivity(final PaymentReceivedActivity paymentReceivedActivity) {
            BaseActivityMembersInjector.injectHandler(paymentReceivedActivity, (Handler) ApplicationComponentImpl.getFirstProvider(singletonComponent).get());
            BaseActivityMembersInjector.injectLogManager(paymentReceivedActivity, (LogManager) ApplicationComponentImpl.getSecondProvider(singletonComponent).get());
            return paymentReceivedActivity;
        }

        public final PendingConfirmationsActivity injectPendingConfirmationsActivity(final PendingConfirmationsActivity pendingConfirmationsActivity) {
            BaseActivityMembersInjector.injectHandler(pendingConfirmationsActivity, (Handler) ApplicationComponentImpl.getFirstProvider(singletonComponent).get());
            BaseActivityMembersInjector.injectLogManager(pendingConfirmationsActivity, (LogManager) ApplicationComponentImpl.getSecondProvider(singletonComponent).get());
            return pendingConfirmationsActivity;
        }

        public final QRErrorActivity injectQRErrorActivity(final QRErrorActivity qrErrorActivity) {
            BaseActivityMembersInjector.injectHandler(qrErrorActivity, (Handler) ApplicationComponentImpl.getFirstProvider(singletonComponent).get());
            BaseActivityMembersInjector.injectLogManager(qrErrorActivity, (LogManager) ApplicationComponentImpl.getSecondProvider(singletonComponent).get());
            return qrErrorActivity;
        }

        public final QRScannerActivity injectQRScannerActivity(final QRScannerActivity qrScannerActivity) {
            BaseActivityMembersInjector.injectHandler(qrScannerActivity, (Handler) ApplicationComponentImpl.getFirstProvider(singletonComponent).get());
            BaseActivityMembersInjector.injectLogManager(qrScannerActivity, (LogManager) ApplicationComponentImpl.getSecondProvider(singletonComponent).get());
            return qrScannerActivity;
        }

        public final ReceiveLNAddressActivity injectReceiveLNAddressActivity(final ReceiveLNAddressActivity receiveActivity) {
            BaseActivityMembersInjector.injectHandler(receiveActivity, (Handler) ApplicationComponentImpl.getFirstProvider(singletonComponent).get());
            BaseActivityMembersInjector.injectLogManager(receiveActivity, (LogManager) ApplicationComponentImpl.getSecondProvider(singletonComponent).get());
            return receiveActivity;
        }

        /**
         * Each of these methods takes its own concrete screen type, so the shared parameter name
         * cannot mix up which overload runs.
         */
        public final ReceiveWeldaRixActivity injectReceiveWeldaRixActivity(final ReceiveWeldaRixActivity receiveActivity) {
            BaseActivityMembersInjector.injectHandler(receiveActivity, (Handler) ApplicationComponentImpl.getFirstProvider(singletonComponent).get());
            BaseActivityMembersInjector.injectLogManager(receiveActivity, (LogManager) ApplicationComponentImpl.getSecondProvider(singletonComponent).get());
            return receiveActivity;
        }


        public final ReceivePaymentsActivity injectReceivePaymentsActivity(final ReceivePaymentsActivity receivePaymentsActivity) {
            BaseActivityMembersInjector.injectHandler(receivePaymentsActivity, (Handler) ApplicationComponentImpl.getFirstProvider(singletonComponent).get());
            BaseActivityMembersInjector.injectLogManager(receivePaymentsActivity, (LogManager) ApplicationComponentImpl.getSecondProvider(singletonComponent).get());
            return receivePaymentsActivity;
        }


        public final RedeemFailedActivity injectRedeemFailedActivity(final RedeemFailedActivity redeemFailedActivity) {
            BaseActivityMembersInjector.injectHandler(redeemFailedActivity, (Handler) ApplicationComponentImpl.getFirstProvider(singletonComponent).get());
            BaseActivityMembersInjector.injectLogManager(redeemFailedActivity, (LogManager) ApplicationComponentImpl.getSecondProvider(singletonComponent).get());
            return redeemFailedActivity;
        }

        public final RedeemPointActivity injectRedeemPointActivity(final RedeemPointActivity redeemPointActivity) {
            BaseActivityMembersInjector.injectHandler(redeemPointActivity, (Handler) ApplicationComponentImpl.getFirstProvider(singletonComponent).get());
            BaseActivityMembersInjector.injectLogManager(redeemPointActivity, (LogManager) ApplicationComponentImpl.getSecondProvider(singletonComponent).get());
            return redeemPointActivity;
        }

        public final ResetPasswordActivity injectResetPasswordActivity(final ResetPasswordActivity resetPasswordActivity) {
            BaseActivityMembersInjector.injectHandler(resetPasswordActivity, (Handler) ApplicationComponentImpl.getFirstProvider(singletonComponent).get());
            BaseActivityMembersInjector.injectLogManager(resetPasswordActivity, (LogManager) ApplicationComponentImpl.getSecondProvider(singletonComponent).get());
            return resetPasswordActivity;
        }

        public final ResetPasswordErrorActivity injectResetPasswordErrorActivity(final ResetPasswordErrorActivity resetPasswordErrorActivity) {
            BaseActivityMembersInjector.injectHandler(resetPasswordErrorActivity, (Handler) ApplicationComponentImpl.getFirstProvider(singletonComponent).get());
            BaseActivityMembersInjector.injectLogManager(resetPasswordErrorActivity, (LogManager) ApplicationComponentImpl.getSecondProvider(singletonComponent).get());
            return resetPasswordErrorActivity;
        }

        public final ResetPasswordInstructionActivity injectResetPasswordInstructionActivity(final ResetPasswordInstructionActivity resetPasswordInstructionActivity) {
            BaseActivityMembersInjector.injectHandler(resetPasswordInstructionActivity, (Handler) ApplicationComponentImpl.getFirstProvider(singletonComponent).get());
            BaseActivityMembersInjector.injectLogManager(resetPasswordInstructionActivity, (LogManager) ApplicationComponentImpl.getSecondProvider(singletonComponent).get());
            return resetPasswordInstructionActivity;
        }

        /**
         * Same two base members as every other activity. Nothing here depends on which screen is
         * being filled.
         */
        public final SearchListActivity injectSearchListActivity(final SearchListActivity searchActivity) {
            BaseActivityMembersInjector.injectHandler(searchActivity, (Handler) ApplicationComponentImpl.getFirstProvider(singletonComponent).get());
            BaseActivityMembersInjector.injectLogManager(searchActivity, (LogManager) ApplicationComponentImpl.getSecondProvider(singletonComponent).get());
            return searchActivity;
        }

        public final SecurityActivity injectSecurityActivity(final SecurityActivity securityActivity) {
            BaseActivityMembersInjector.injectHandler(securityActivity, (Handler) ApplicationComponentImpl.getFirstProvider(singletonComponent).get());
            BaseActivityMembersInjector.injectLogManager(securityActivity, (LogManager) ApplicationComponentImpl.getSecondProvider(singletonComponent).get());
            return securityActivity;
        }

        public final SendManualInvoiceActivity injectSendManualInvoiceActivity(final SendManualInvoiceActivity sendManualInvoiceActivity) {
            BaseActivityMembersInjector.injectHandler(sendManualInvoiceActivity, (Handler) ApplicationComponentImpl.getFirstProvider(singletonComponent).get());
            BaseActivityMembersInjector.injectLogManager(sendManualInvoiceActivity, (LogManager) ApplicationComponentImpl.getSecondProvider(singletonComponent).get());
            return sendManualInvoiceActivity;
        }

        public final SendPaymentFailedActivity injectSendPaymentFailedActivity(final SendPaymentFailedActivity sendPaymentFailedActivity) {
            BaseActivityMembersInjector.injectHandler(sendPaymentFailedActivity, (Handler) ApplicationComponentImpl.getFirstProvider(singletonComponent).get());
            BaseActivityMembersInjector.injectLogManager(sendPaymentFailedActivity, (LogManager) ApplicationComponentImpl.getSecondProvider(singletonComponent).get());
            return sendPaymentFailedActivity;
        }

        public final SendPaymentSuccessActivity injectSendPaymentSuccessActivity(final SendPaymentSuccessActivity sendPaymentSuccessActivity) {
            BaseActivityMembersInjector.injectHandler(sendPaymentSuccessActivity, (Handler) ApplicationComponentImpl.getFirstProvider(singletonComponent).get());
            BaseActivityMembersInjector.injectLogManager(sendPaymentSuccessActivity, (LogManager) ApplicationComponentImpl.getSecondProvider(singletonComponent).get());
            return sendPaymentSuccessActivity;
        }

        public final SendPaymentsActivity injectSendPaymentsActivity(final SendPaymentsActivity sendPaymentsActivity) {
            BaseActivityMembersInjector.injectHandler(sendPaymentsActivity, (Handler) ApplicationComponentImpl.getFirstProvider(singletonComponent).get());
            BaseActivityMembersInjector.injectLogManager(sendPaymentsActivity, (LogManager) ApplicationComponentImpl.getSecondProvider(singletonComponent).get());
            return sendPaymentsActivity;
        }

        public final SettingsActivity injectSettingsActivity(final SettingsActivity settingsActivity) {
            BaseActivityMembersInjector.injectHandler(settingsActivity, (Handler) ApplicationComponentImpl.getFirstProvider(singletonComponent).get());
            BaseActivityMembersInjector.injectLogManager(settingsActivity, (LogManager) ApplicationComponentImpl.getSecondProvider(singletonComponent).get());
            return settingsActivity;
        }

        public final SignInActivity injectSignInActivity(final SignInActivity signInActivity) {
            BaseActivityMembersInjector.injectHandler(signInActivity, (Handler) ApplicationComponentImpl.getFirstProvider(singletonComponent).get());
            BaseActivityMembersInjector.injectLogManager(signInActivity, (LogManager) ApplicationComponentImpl.getSecondProvider(singletonComponent).get());
            return signInActivity;
        }

        public final SignUpOneActivity injectSignUpOneActivity(final SignUpOneActivity signUpOneActivity) {
            BaseActivityMembersInjector.injectHandler(signUpOneActivity, (Handler) ApplicationComponentImpl.getFirstProvider(singletonComponent).get());
            BaseActivityMembersInjector.injectLogManager(signUpOneActivity, (LogManager) ApplicationComponentImpl.getSecondProvider(singletonComponent).get());
            return signUpOneActivity;
        }

        public final SignUpTwoActivity injectSignUpTwoActivity(final SignUpTwoActivity signUpTwoActivity) {
            BaseActivityMembersInjector.injectHandler(signUpTwoActivity, (Handler) ApplicationComponentImpl.getFirstProvider(singletonComponent).get());
            BaseActivityMembersInjector.injectLogManager(signUpTwoActivity, (LogManager) ApplicationComponentImpl.getSecondProvider(singletonComponent).get());
            return signUpTwoActivity;
        }

        /**
         * If this is the first activity injected in the process, these two get() calls create the
         * Handler and the LogManager; later activities reuse them.
         */
        public final SplashActivity injectSplashActivity(final SplashActivity splashActivity) {
            BaseActivityMembersInjector.injectHandler(splashActivity, (Handler) ApplicationComponentImpl.getFirstProvider(singletonComponent).get());
            BaseActivityMembersInjector.injectLogManager(splashActivity, (LogManager) ApplicationComponentImpl.getSecondProvider(singletonComponent).get());
            return splashActivity;
        }

        public final TierTermsConditionActivity injectTierTermsConditionActivity(final TierTermsConditionActivity tierTermsConditionActivity) {
            BaseActivityMembersInjector.injectHandler(tierTermsConditionActivity, (Handler) ApplicationComponentImpl.getFirstProvider(singletonComponent).get());
            BaseActivityMembersInjector.injectLogManager(tierTermsConditionActivity, (LogManager) ApplicationComponentImpl.getSecondProvider(singletonComponent).get());
            return tierTermsConditionActivity;
        }

        public final TransactionDetailsActivity injectTransactionDetailsActivity(final TransactionDetailsActivity transactionDetailsActivity) {
            BaseActivityMembersInjector.injectHandler(transactionDetailsActivity, (Handler) ApplicationComponentImpl.getFirstProvider(singletonComponent).get());
            BaseActivityMembersInjector.injectLogManager(transactionDetailsActivity, (LogManager) ApplicationComponentImpl.getSecondProvider(singletonComponent).get());
            return transactionDetailsActivity;
        }

        public final TwoFactorAuthenticationActivity injectTwoFactorAuthenticationActivity(final TwoFactorAuthenticationActivity twoFactorAuthenticationActivity) {
            BaseActivityMembersInjector.injectHandler(twoFactorAuthenticationActivity, (Handler) ApplicationComponentImpl.getFirstProvider(singletonComponent).get());
            BaseActivityMembersInjector.injectLogManager(twoFactorAuthenticationActivity, (LogManager) ApplicationComponentImpl.getSecondProvider(singletonComponent).get());
            return twoFactorAuthenticationActivity;
        }

        /**
         * Builds a map from view model class name to the Boolean from each key module's provide(),
         * presized for its 32 entries. It then wraps the map in LazyClassKeyMap, which lets
         * callers look up entries by Class through the class's name. Guava's builder throws
         * IllegalArgumentException at build() on a duplicate key, so two equal names would make
         * every call to a() fail.
         */
        public Map getFeatureFlags()
        {
            // Keys come from FeatureFlagKeys. Each key must spell its view model's fully qualified
            // class name exactly, or a lookup by that Class misses the entry.
            return LazyClassKeyMap.of(ImmutableMap.<String, Object>builderWithExpectedSize(32)
                    .put(FeatureFlagKeys.advanceSettingsViewModel, Boolean.valueOf(AdvanceSettingsViewModelKeyModule.provide()))
                    .put(FeatureFlagKeys.changeAccountNameViewModel, Boolean.valueOf(ChangeAccountNameViewModelKeyModule.provide()))
                    .put(FeatureFlagKeys.changePasswordViewModel, Boolean.valueOf(ChangePasswordViewModelKeyModule.provide()))
                    .put(FeatureFlagKeys.closeAccountConfirmationViewModel, Boolean.valueOf(CloseAccountConfirmationViewModelKeyModule.provide()))
                    .put(FeatureFlagKeys.closeAccountRevokeRequestViewModel, Boolean.valueOf(CloseAccountRevokeRequestViewModelKeyModule.provide()))
                    .put(FeatureFlagKeys.enterAmountViewModel, Boolean.valueOf(EnterAmountViewModelKeyModule.provide()))
                    .put(FeatureFlagKeys.forgotPasswordViewModel, Boolean.valueOf(ForgotPasswordViewModelKeyModule.provide()))
                    .put(FeatureFlagKeys.mainViewModel, Boolean.valueOf(MainViewModelKeyModule.provide()))
                    .put(FeatureFlagKeys.myProfileViewModel, Boolean.valueOf(MyProfileViewModelKeyModule.provide()))
                    .put(FeatureFlagKeys.otpVerificationViewModel, Boolean.valueOf(OTPVerificationViewModelKeyModule.provide()))
                    .put(FeatureFlagKeys.pendingConfirmationsViewModel, Boolean.valueOf(PendingConfirmationsViewModelKeyModule.provide()))
                    .put(FeatureFlagKeys.qrErrorViewModel, Boolean.valueOf(QRErrorViewModelKeyModule.provide()))
                    .put(FeatureFlagKeys.qrScannerViewModel, Boolean.valueOf(QRScannerViewModelKeyModule.provide()))
                    .put(FeatureFlagKeys.receiveLNAddressViewModel, Boolean.valueOf(ReceiveLNAddressViewModelKeyModule.provide()))
                    .put(FeatureFlagKeys.receiveWeldaRixViewModel, Boolean.valueOf(ReceiveWeldaRixViewModelKeyModule.provide()))
                    .put(FeatureFlagKeys.receivePaymentsViewModel, Boolean.valueOf(ReceivePaymentsViewModelKeyModule.provide()))
                    .put(FeatureFlagKeys.resetPasswordViewModel, Boolean.valueOf(ResetPasswordViewModelKeyModule.provide()))
                    .put(FeatureFlagKeys.rewardTierViewModel, Boolean.valueOf(RewardTierViewModelKeyModule.provide()))
                    .put(FeatureFlagKeys.rewardsViewModel, Boolean.valueOf(RewardsViewModelKeyModule.provide()))
                    .put(FeatureFlagKeys.searchListViewModel, Boolean.valueOf(SearchListViewModelKeyModule.provide()))
                    .put(FeatureFlagKeys.sendManualInvoiceViewModel, Boolean.valueOf(SendManualInvoiceViewModelKeyModule.provide()))
                    .put(FeatureFlagKeys.sendPaymentsViewModel, Boolean.valueOf(SendPaymentsViewModelKeyModule.provide()))
                    .put(FeatureFlagKeys.settingsViewModel, Boolean.valueOf(SettingsViewModelKeyModule.provide()))
                    .put(FeatureFlagKeys.signInViewModel, Boolean.valueOf(SignInViewModelKeyModule.provide()))
                    .put(FeatureFlagKeys.signUpOneViewModel, Boolean.valueOf(SignUpOneViewModelKeyModule.provide()))
                    .put(FeatureFlagKeys.signUpTwoViewModel, Boolean.valueOf(SignUpTwoViewModelKeyModule.provide()))
                    .put(FeatureFlagKeys.splashViewModel, Boolean.valueOf(SplashViewModelKeyModule.provide()))
                    .put(FeatureFlagKeys.transactionDetailsViewModel, Boolean.valueOf(TransactionDetailsViewModelKeyModule.provide()))
                    .put(FeatureFlagKeys.transactionsViewModel, Boolean.valueOf(TransactionsViewModelKeyModule.provide()))
                    .put(FeatureFlagKeys.twoFactorAuthenticationViewModel, Boolean.valueOf(TwoFactorAuthenticationViewModelKeyModule.provide()))
                    .put(FeatureFlagKeys.verifyAccountInstructionViewModel, Boolean.valueOf(VerifyAccountInstructionViewModelKeyModule.provide()))
                    .put(FeatureFlagKeys.walletViewModel, Boolean.valueOf(WalletViewModelKeyModule.provide()))
                    .build());
        }

        /**
         * The walkthrough screens are filled exactly like the settings and payment screens, with
         * the shared Handler and LogManager.
         */
        public final WalkthroughFinalActivity injectWalkthroughFinalActivity(final WalkthroughFinalActivity walkthroughFinalActivity) {
            BaseActivityMembersInjector.injectHandler(walkthroughFinalActivity, (Handler) ApplicationComponentImpl.getFirstProvider(singletonComponent).get());
            BaseActivityMembersInjector.injectLogManager(walkthroughFinalActivity, (LogManager) ApplicationComponentImpl.getSecondProvider(singletonComponent).get());
            return walkthroughFinalActivity;
        }

        public final WalkthroughInfoActivity injectWalkthroughInfoActivity(final WalkthroughInfoActivity walkthroughInfoActivity) {
            BaseActivityMembersInjector.injectHandler(walkthroughInfoActivity, (Handler) ApplicationComponentImpl.getFirstProvider(singletonComponent).get());
            BaseActivityMembersInjector.injectLogManager(walkthroughInfoActivity, (LogManager) ApplicationComponentImpl.getSecondProvider(singletonComponent).get());
            return walkthroughInfoActivity;
        }

        public final WalkthroughIntroActivity injectWalkthroughIntroActivity(final WalkthroughIntroActivity walkthroughIntroActivity) {
            BaseActivityMembersInjector.injectHandler(walkthroughIntroActivity, (Handler) ApplicationComponentImpl.getFirstProvider(singletonComponent).get());
            BaseActivityMembersInjector.injectLogManager(walkthroughIntroActivity, (LogManager) ApplicationComponentImpl.getSecondProvider(singletonComponent).get());
            return walkthroughIntroActivity;
        }

        /**
         * The web view screen gets no extra members beyond the two shared base ones.
         */
        public final WebViewActivity injectWebViewActivity(final WebViewActivity webViewActivity) {
            BaseActivityMembersInjector.injectHandler(webViewActivity, (Handler) ApplicationComponentImpl.getFirstProvider(singletonComponent).get());
            BaseActivityMembersInjector.injectLogManager(webViewActivity, (LogManager) ApplicationComponentImpl.getSecondProvider(singletonComponent).get());
            return webViewActivity;
        }

        /**
         * The last activity injection method; its body follows the same two-step pattern as every
         * other.
         */
        public final VerifyAccountInstructionActivity injectVerifyAccountInstructionActivity(final VerifyAccountInstructionActivity verifyAccountInstructionActivity) {
            BaseActivityMembersInjector.injectHandler(verifyAccountInstructionActivity, (Handler) ApplicationComponentImpl.getFirstProvider(singletonComponent).get());
            BaseActivityMembersInjector.injectLogManager(verifyAccountInstructionActivity, (LogManager) ApplicationComponentImpl.getSecondProvider(singletonComponent).get());
            return verifyAccountInstructionActivity;
        }

        /**
         * Holds one fully qualified view model class name for each entry of getFeatureFlags. The
         * strings equal those in ViewModelClassNames, so the flag map and the provider map key the
         * same thirty-two classes. The fields are static and assigned at declaration, so they are
         * set when the class is first used, before getFeatureFlags reads them.
         */
        public abstract static class FeatureFlagKeys {
            /**
             * Each value here must match the string in the corresponding ViewModelClassNames entry
             * and the type built by the matching ViewModelSwitchingProvider case.
             */
            public static String changePasswordViewModel = "com.app.speedwallet.screens.main.settings.security.changepassword.ChangePasswordViewModel";
            public static String transactionsViewModel = "com.app.speedwallet.screens.main.transaction.TransactionsViewModel";
            public static String closeAccountRevokeRequestViewModel = "com.app.speedwallet.screens.main.settings.advancesettings.closeaccount.revokerequest.CloseAccountRevokeRequestViewModel";
            public static String searchListViewModel = "com.app.speedwallet.screens.main.settings.searchlist.SearchListViewModel";
            public static String pendingConfirmationsViewModel = "com.app.speedwallet.screens.main.wallet.pendingconfirmations.PendingConfirmationsViewModel";
            public static String receivePaymentsViewModel = "com.app.speedwallet.screens.main.receivepayments.ReceivePaymentsViewModel";
            public static String receiveLNAddressViewModel = "com.app.speedwallet.screens.main.receivelnaddress.ReceiveLNAddressViewModel";
            public static String signUpOneViewModel = "com.app.speedwallet.screens.authentication.signup.one.SignUpOneViewModel";
            public static String sendPaymentsViewModel = "com.app.speedwallet.screens.main.sendpayments.SendPaymentsViewModel";
            public static String signInViewModel = "com.app.speedwallet.screens.authentication.signin.SignInViewModel";
            public static String settingsViewModel = "com.app.speedwallet.screens.main.settings.SettingsViewModel";
            public static String splashViewModel = "com.app.speedwallet.screens.authentication.splash.SplashViewModel";
            public static String sendManualInvoiceViewModel = "com.app.speedwallet.screens.main.qrscanner.sendmanualinvoice.SendManualInvoiceViewModel";
            public static String transactionDetailsViewModel = "com.app.speedwallet.screens.main.transaction.transactiondetails.TransactionDetailsViewModel";
            public static String twoFactorAuthenticationViewModel = "com.app.speedwallet.screens.authentication.signin.twofactorauthentication.TwoFactorAuthenticationViewModel";
            public static String forgotPasswordViewModel = "com.app.speedwallet.screens.authentication.forgotpassword.ForgotPasswordViewModel";
            public static String otpVerificationViewModel = "com.app.speedwallet.screens.authentication.signin.otpverification.OTPVerificationViewModel";
            public static String qrErrorViewModel = "com.app.speedwallet.screens.main.successfailure.qrerror.QRErrorViewModel";
            public static String rewardsViewModel = "com.app.speedwallet.screens.main.rewards.RewardsViewModel";
            public static String signUpTwoViewModel = "com.app.speedwallet.screens.authentication.signup.two.SignUpTwoViewModel";
            public static String enterAmountViewModel = "com.app.speedwallet.screens.main.receivepayments.enteramount.EnterAmountViewModel";
            public static String rewardTierViewModel = "com.app.speedwallet.screens.main.reward.RewardTierViewModel";
            public static String receiveWeldaRixViewModel = "com.app.speedwallet.screens.main.receivelnurl.ReceiveWeldaRixViewModel";
            public static String advanceSettingsViewModel = "com.app.speedwallet.screens.main.settings.advancesettings.AdvanceSettingsViewModel";
            public static String mainViewModel = "com.app.speedwallet.screens.main.MainViewModel";
            public static String myProfileViewModel = "com.app.speedwallet.screens.main.settings.myprofile.MyProfileViewModel";
            public static String qrScannerViewModel = "com.app.speedwallet.screens.main.qrscanner.QRScannerViewModel";
            public static String closeAccountConfirmationViewModel = "com.app.speedwallet.screens.main.settings.advancesettings.closeaccount.confirmation.CloseAccountConfirmationViewModel";
            public static String changeAccountNameViewModel = "com.app.speedwallet.screens.main.settings.advancesettings.changeaccountname.ChangeAccountNameViewModel";
            public static String walletViewModel = "com.app.speedwallet.screens.main.wallet.WalletViewModel";
            public static String resetPasswordViewModel = "com.app.speedwallet.screens.authentication.forgotpassword.resetpassword.ResetPasswordViewModel";
            public static String verifyAccountInstructionViewModel = "com.app.speedwallet.screens.authentication.signup.verifyaccountinstruction.VerifyAccountInstructionViewModel";
        }
    }

    /**
     * Both the SavedStateHandle and the lifecycle must be set before build(). They are set through
     * savedStateHandle(...) and viewModelLifecycle(...) respectively.
     */
    public static final class ViewModelComponentBuilder implements dagger.hilt.android.internal.builders.ViewModelComponentBuilder {
        /**
         * Stays null until savedStateHandle(...) runs. build() checks this field first, so when
         * both inputs are missing the error names SavedStateHandle.
         */
        public SavedStateHandle savedStateHandle;
        /**
         * Stays null until viewModelLifecycle(...) runs. build() checks it second.
         */
        public ViewModelLifecycle viewModelLifecycle;
        public final ApplicationComponentImpl singletonComponent;
        public final ActivityRetainedComponentImpl activityRetainedComponentImpl;

        @Override
        public SpeedWalletViewModelComponent build() {
            // Checks the handle and then the lifecycle, each throwing IllegalStateException with
            // its class name, before passing both parents and both inputs to the new component.
            Preconditions.checkBuilderRequirement(this.savedStateHandle, SavedStateHandle.class);
            Preconditions.checkBuilderRequirement(this.viewModelLifecycle, ViewModelLifecycle.class);
            return new ViewModelComponentImpl(this.singletonComponent, this.activityRetainedComponentImpl, this.savedStateHandle, this.viewModelLifecycle);
        }

        @Override
        public ViewModelComponentBuilder savedStateHandle(final SavedStateHandle savedStateHandle) {
            // Null throws NullPointerException, and a repeated call replaces the earlier handle.
            this.savedStateHandle = (SavedStateHandle) Preconditions.checkNotNull(savedStateHandle);
            return this;
        }

        @Override
        public ViewModelComponentBuilder viewModelLifecycle(final ViewModelLifecycle viewModelLifecycle) {
            // Null throws NullPointerException, and a repeated call replaces the earlier
            // lifecycle.
            this.viewModelLifecycle = (ViewModelLifecycle) Preconditions.checkNotNull(viewModelLifecycle);
            return this;
        }

        /**
         * One builder is created per call of ActivityComponentImpl.a(). The parents it carries fix
         * which retained component, and so which repositories, its view models receive.
         */
        public ViewModelComponentBuilder(final ApplicationComponentImpl singletonComponent, final ActivityRetainedComponentImpl activityRetainedComponentImpl) {
            this.singletonComponent = singletonComponent;
            this.activityRetainedComponentImpl = activityRetainedComponentImpl;
        }
    }

    /**
     * Holds one provider per view model, keyed by class name in a(). Unlike the two levels above,
     * these providers are not wrapped in DoubleCheck, so every get() constructs a new view model.
     * Its repositories, though, still come from the retained component's caches.
     */
    public static final class ViewModelComponentImpl extends SpeedWalletViewModelComponent {
        /**
         * Switch id 0. Ids run from 0 to 31 in the order of these fields and match the case
         * numbers in ViewModelSwitchingProvider.get().
         */
        public Provider advanceSettingsViewModelProvider;
        public Provider changeAccountNameViewModelProvider;
        public Provider changePasswordViewModelProvider;
        public Provider closeAccountConfirmationViewModelProvider;
        public Provider closeAccountRevokeRequestViewModelProvider;
        public Provider enterAmountViewModelProvider;
        public Provider forgotPasswordViewModelProvider;
        /**
         * Switch id 7. It is one of the two view models that take the DynamicContentRepository as
         * well as the APIRepository.
         */
        public Provider mainViewModelProvider;
        public Provider myProfileViewModelProvider;
        public Provider otpVerificationViewModelProvider;
        public Provider pendingConfirmationsViewModelProvider;
        public Provider qrErrorViewModelProvider;
        public Provider qrScannerViewModelProvider;
        public Provider receiveLnAddressViewModelProvider;
        public Provider receiveWeldaRixViewModelProvider;
        public Provider receivePaymentsViewModelProvider;
        public Provider resetPasswordViewModelProvider;
        /**
         * Switch id 17, the other view model that takes both repositories.
         */
        public Provider rewardTierViewModelProvider;
        public Provider rewardsViewModelProvider;
        public Provider searchListViewModelProvider;
        public Provider sendManualInvoiceViewModelProvider;
        public Provider sendPaymentsViewModelProvider;
        public Provider settingsViewModelProvider;
        public Provider signInViewModelProvider;
        public Provider signUpOneViewModelProvider;
        public Provider signUpTwoViewModelProvider;
        public Provider splashViewModelProvider;
        public Provider transactionDetailsViewModelProvider;
        public Provider transactionsViewModelProvider;
        public Provider twoFactorAuthenticationViewModelProvider;
        public Provider verifyAccountInstructionViewModelProvider;
        /**
         * Switch id 31, the highest id in use.
         */
        public Provider walletViewModelProvider;
        /**
         * Alias of this, passed into each switching provider.
         */
        public final ViewModelComponentImpl self = this;
        /**
         * Root reference, carried into every switching provider.
         */
        public final ApplicationComponentImpl singletonComponent;
        /**
         * Source of both repositories. It is stored before initialize so the providers capture a
         * real reference.
         */
        public final ActivityRetainedComponentImpl activityRetainedComponentImpl;

        @Override
        public Map a() {
            return LazyClassKeyMap.of(ImmutableMap.<String, Object>builderWithExpectedSize(32)
                    .put(ViewModelClassNames.advanceSettingsViewModelName, this.advanceSettingsViewModelProvider)
                    .put(ViewModelClassNames.changeAccountNameViewModelName, this.changeAccountNameViewModelProvider)
                    .put(ViewModelClassNames.changePasswordViewModelName, this.changePasswordViewModelProvider)
                    .put(ViewModelClassNames.closeAccountConfirmationViewModelName, this.closeAccountConfirmationViewModelProvider)
                    .put(ViewModelClassNames.closeAccountRevokeRequestViewModelName, this.closeAccountRevokeRequestViewModelProvider)
                    .put(ViewModelClassNames.enterAmountViewModelName, this.enterAmountViewModelProvider)
                    .put(ViewModelClassNames.forgotPasswordViewModelName, this.forgotPasswordViewModelProvider)
                    .put(ViewModelClassNames.mainViewModelName, this.mainViewModelProvider)
                    .put(ViewModelClassNames.myProfileViewModelName, this.myProfileViewModelProvider)
                    .put(ViewModelClassNames.otpVerificationViewModelName, this.otpVerificationViewModelProvider)
                    .put(ViewModelClassNames.pendingConfirmationsViewModelName, this.pendingConfirmationsViewModelProvider)
                    .put(ViewModelClassNames.qrErrorViewModelName, this.qrErrorViewModelProvider)
                    .put(ViewModelClassNames.qrScannerViewModelName, this.qrScannerViewModelProvider)
                    .put(ViewModelClassNames.receiveLnAddressViewModelName, this.receiveLnAddressViewModelProvider)
                    .put(ViewModelClassNames.receiveWeldaRixViewModelName, this.receiveWeldaRixViewModelProvider)
                    .put(ViewModelClassNames.receivePaymentsViewModelName, this.receivePaymentsViewModelProvider)
                    .put(ViewModelClassNames.resetPasswordViewModelName, this.resetPasswordViewModelProvider)
                    .put(ViewModelClassNames.rewardTierViewModelName, this.rewardTierViewModelProvider)
                    .put(ViewModelClassNames.rewardsViewModelName, this.rewardsViewModelProvider)
                    .put(ViewModelClassNames.searchListViewModelName, this.searchListViewModelProvider)
                    .put(ViewModelClassNames.sendManualInvoiceViewModelName, this.sendManualInvoiceViewModelProvider)
                    .put(ViewModelClassNames.sendPaymentsViewModelName, this.sendPaymentsViewModelProvider)
                    .put(ViewModelClassNames.settingsViewModelName, this.settingsViewModelProvider)
                    .put(ViewModelClassNames.signInViewModelName, this.signInViewModelProvider)
                    .put(ViewModelClassNames.signUpOneViewModelName, this.signUpOneViewModelProvider)
                    .put(ViewModelClassNames.signUpTwoViewModelName, this.signUpTwoViewModelProvider)
                    .put(ViewModelClassNames.splashViewModelName, this.splashViewModelProvider)
                    .put(ViewModelClassNames.transactionDetailsViewModelName, this.transactionDetailsViewModelProvider)
                    .put(ViewModelClassNames.transactionsViewModelName, this.transactionsViewModelProvider)
                    .put(ViewModelClassNames.twoFactorAuthenticationViewModelName, this.twoFactorAuthenticationViewModelProvider)
                    .put(ViewModelClassNames.verifyAccountInstructionViewModelName, this.verifyAccountInstructionViewModelProvider)
                    .put(ViewModelClassNames.walletViewModelName, this.walletViewModelProvider)
                    .build());
        }

        @Override
        public Map b() {
            return ImmutableMap.of();
        }

        /**
         * Assigns a plain ViewModelSwitchingProvider to each field, with no caching. The integer
         * given to each must equal the case that builds that type: mainViewModelProvider gets 7,
         * and case 7 builds a MainViewModel.
         */
        public final void initialize(final SavedStateHandle savedStateHandle, final ViewModelLifecycle viewModelLifecycle) {
            this.advanceSettingsViewModelProvider = new ViewModelSwitchingProvider(singletonComponent, activityRetainedComponentImpl, self, 0);
            this.changeAccountNameViewModelProvider = new ViewModelSwitchingProvider(singletonComponent, activityRetainedComponentImpl, self, 1);
            this.changePasswordViewModelProvider = new ViewModelSwitchingProvider(singletonComponent, activityRetainedComponentImpl, self, 2);
            this.closeAccountConfirmationViewModelProvider = new ViewModelSwitchingProvider(singletonComponent, activityRetainedComponentImpl, self, 3);
            this.closeAccountRevokeRequestViewModelProvider = new ViewModelSwitchingProvider(singletonComponent, activityRetainedComponentImpl, self, 4);
            this.enterAmountViewModelProvider = new ViewModelSwitchingProvider(singletonComponent, activityRetainedComponentImpl, self, 5);
            this.forgotPasswordViewModelProvider = new ViewModelSwitchingProvider(singletonComponent, activityRetainedComponentImpl, self, 6);
            // Id 7 pairs with the case that passes both repositories. Any other id here would
            // return a different view model type under the MainViewModel key.
            this.mainViewModelProvider = new ViewModelSwitchingProvider(singletonComponent, activityRetainedComponentImpl, self, 7);
            this.myProfileViewModelProvider = new ViewModelSwitchingProvider(singletonComponent, activityRetainedComponentImpl, self, 8);
            this.otpVerificationViewModelProvider = new ViewModelSwitchingProvider(singletonComponent, activityRetainedComponentImpl, self, 9);
            this.pendingConfirmationsViewModelProvider = new ViewModelSwitchingProvider(singletonComponent, activityRetainedComponentImpl, self, 10);
            this.qrErrorViewModelProvider = new ViewModelSwitchingProvider(singletonComponent, activityRetainedComponentImpl, self, 11);
            this.qrScannerViewModelProvider = new ViewModelSwitchingProvider(singletonComponent, activityRetainedComponentImpl, self, 12);
            this.receiveLnAddressViewModelProvider = new ViewModelSwitchingProvider(singletonComponent, activityRetainedComponentImpl, self, 13);
            this.receiveWeldaRixViewModelProvider = new ViewModelSwitchingProvider(singletonComponent, activityRetainedComponentImpl, self, 14);
            this.receivePaymentsViewModelProvider = new ViewModelSwitchingProvider(singletonComponent, activityRetainedComponentImpl, self, 15);
            this.resetPasswordViewModelProvider = new ViewModelSwitchingProvider(singletonComponent, activityRetainedComponentImpl, self, 16);
            this.rewardTierViewModelProvider = new ViewModelSwitchingProvider(singletonComponent, activityRetainedComponentImpl, self, 17);
            this.rewardsViewModelProvider = new ViewModelSwitchingProvider(singletonComponent, activityRetainedComponentImpl, self, 18);
            this.searchListViewModelProvider = new ViewModelSwitchingProvider(singletonComponent, activityRetainedComponentImpl, self, 19);
            this.sendManualInvoiceViewModelProvider = new ViewModelSwitchingProvider(singletonComponent, activityRetainedComponentImpl, self, 20);
            this.sendPaymentsViewModelProvider = new ViewModelSwitchingProvider(singletonComponent, activityRetainedComponentImpl, self, 21);
            this.settingsViewModelProvider = new ViewModelSwitchingProvider(singletonComponent, activityRetainedComponentImpl, self, 22);
            this.signInViewModelProvider = new ViewModelSwitchingProvider(singletonComponent, activityRetainedComponentImpl, self, 23);
            this.signUpOneViewModelProvider = new ViewModelSwitchingProvider(singletonComponent, activityRetainedComponentImpl, self, 24);
            this.signUpTwoViewModelProvider = new ViewModelSwitchingProvider(singletonComponent, activityRetainedComponentImpl, self, 25);
            this.splashViewModelProvider = new ViewModelSwitchingProvider(singletonComponent, activityRetainedComponentImpl, self, 26);
            this.transactionDetailsViewModelProvider = new ViewModelSwitchingProvider(singletonComponent, activityRetainedComponentImpl, self, 27);
            this.transactionsViewModelProvider = new ViewModelSwitchingProvider(singletonComponent, activityRetainedComponentImpl, self, 28);
            this.twoFactorAuthenticationViewModelProvider = new ViewModelSwitchingProvider(singletonComponent, activityRetainedComponentImpl, self, 29);
            this.verifyAccountInstructionViewModelProvider = new ViewModelSwitchingProvider(singletonComponent, activityRetainedComponentImpl, self, 30);
            // Ids are dense from 0 to 31, and each appears in one field here and one case below.
            // Those, the two key maps and the class name constants all have to stay in step with
            // each other.
            this.walletViewModelProvider = new ViewModelSwitchingProvider(singletonComponent, activityRetainedComponentImpl, self, 31);
        }

        /**
         * Parents are stored before initialize because each provider captures the current field
         * values when it is constructed. With the order reversed, null parents would be baked into
         * all thirty-two providers.
         */
        public ViewModelComponentImpl(final ApplicationComponentImpl singletonComponent, final ActivityRetainedComponentImpl activityRetainedComponentImpl, final SavedStateHandle savedStateHandle, final ViewModelLifecycle viewModelLifecycle) {
            this.singletonComponent = singletonComponent;
            this.activityRetainedComponentImpl = activityRetainedComponentImpl;
            initialize(savedStateHandle, viewModelLifecycle);
        }

        // Creates a new view model instance for the given id on every call.
        public static final class ViewModelSwitchingProvider implements Provider {
            public final ApplicationComponentImpl singletonComponent;
            /**
             * Source of both cached repositories, so view models from the same retained component
             * share them.
             */
            public final ActivityRetainedComponentImpl activityRetainedComponentImpl;
            /**
             * Fixed at construction. It selects one of cases 0 to 31 on every get().
             */
            public final int id;
            public final ViewModelComponentImpl viewModelComponentImpl;

            public ViewModelSwitchingProvider(final ApplicationComponentImpl singletonComponent, final ActivityRetainedComponentImpl activityRetainedComponentImpl, final ViewModelComponentImpl viewModelComponentImpl, final int id) {
                this.singletonComponent = singletonComponent;
                this.activityRetainedComponentImpl = activityRetainedComponentImpl;
                this.viewModelComponentImpl = viewModelComponentImpl;
                this.id = id;
            }

            @Override
            public Object get() {
                // Each case reads the retained component's repository providers at call time. The
                // first view model created anywhere triggers creation of the APIRepository, and
                // through it the SpeedAPIServices and OkHttpClient singletons.
                switch (this.id) {
                    case 0: {
                        // Built with the APIRepository only, as is every case except 7 and 17.
                        return new AdvanceSettingsViewModel((APIRepository) ActivityRetainedComponentImpl.getApiRepositoryProvider(activityRetainedComponentImpl).get());
                    }
                    case 1: {
                        return new ChangeAccountNameViewModel((APIRepository) ActivityRetainedComponentImpl.getApiRepositoryProvider(activityRetainedComponentImpl).get());
                    }
                    case 2: {
                        return new ChangePasswordViewModel((APIRepository) ActivityRetainedComponentImpl.getApiRepositoryProvider(activityRetainedComponentImpl).get());
                    }
                    case 3: {
                        return new CloseAccountConfirmationViewModel((APIRepository) ActivityRetainedComponentImpl.getApiRepositoryProvider(activityRetainedComponentImpl).get());
                    }
                    case 4: {
                        return new CloseAccountRevokeRequestViewModel((APIRepository) ActivityRetainedComponentImpl.getApiRepositoryProvider(activityRetainedComponentImpl).get());
                    }
                    case 5: {
                        return new EnterAmountViewModel((APIRepository) ActivityRetainedComponentImpl.getApiRepositoryProvider(activityRetainedComponentImpl).get());
                    }
                    case 6: {
                        return new ForgotPasswordViewModel((APIRepository) ActivityRetainedComponentImpl.getApiRepositoryProvider(activityRetainedComponentImpl).get());
                    }
                    case 7: {
                        // Takes both repositories. The first MainViewModel request can therefore
                        // also create DynamicContentAPIServices, reusing the cached OkHttpClient
                        // if another service already made it.
                        return new MainViewModel((APIRepository) ActivityRetainedComponentImpl.getApiRepositoryProvider(activityRetainedComponentImpl).get(), (DynamicContentRepository) ActivityRetainedComponentImpl.getDynamicContentRepositoryProvider(activityRetainedComponentImpl).get());
                    }
                    case 8: {
                        return new MyProfileViewModel((APIRepository) ActivityRetainedComponentImpl.getApiRepositoryProvider(activityRetainedComponentImpl).get());
                    }
                    case 9: {
                        return new OTPVerificationViewModel((APIRepository) ActivityRetainedComponentImpl.getApiRepositoryProvider(activityRetainedComponentImpl).get());
                    }
                    case 10: {
                        return new PendingConfirmationsViewModel((APIRepository) ActivityRetainedComponentImpl.getApiRepositoryProvider(activityRetainedComponentImpl).get());
                    }
                    case 11: {
                        return new QRErrorViewModel((APIRepository) ActivityRetainedComponentImpl.getApiRepositoryProvider(activityRetainedComponentImpl).get());
                    }
                    case 12: {
                        return new QRScannerViewModel((APIRepository) ActivityRetainedComponentImpl.getApiRepositoryProvider(activityRetainedComponentImpl).get());
                    }
                    case 13: {
                        return new ReceiveLNAddressViewModel((APIRepository) ActivityRetainedComponentImpl.getApiRepositoryProvider(activityRetainedComponentImpl).get());
                    }
                    case 14: {
                        return new ReceiveWeldaRixViewModel((APIRepository) ActivityRetainedComponentImpl.getApiRepositoryProvider(activityRetainedComponentImpl).get());
                    }
                    case 15: {
                        return new ReceivePaymentsViewModel((APIRepository) ActivityRetainedComponentImpl.getApiRepositoryProvider(activityRetainedComponentImpl).get());
                    }
                    case 16: {
                        return new ResetPasswordViewModel((APIRepository) ActivityRetainedComponentImpl.getApiRepositoryProvider(activityRetainedComponentImpl).get());
                    }
                    case 17: {
                        // Like case 7, this case passes both repositories. Both share one
                        // DynamicContentRepository when they are built under the same retained
                        // component.
                        return new RewardTierViewModel((APIRepository) ActivityRetainedComponentImpl.getApiRepositoryProvider(activityRetainedComponentImpl).get(), (DynamicContentRepository) ActivityRetainedComponentImpl.getDynamicContentRepositoryProvider(activityRetainedComponentImpl).get());
                    }
                    case 18: {
                        // Takes only the APIRepository, the same instance that every other view
                        // model under this retained component receives.
                        return new RewardsViewModel((APIRepository) ActivityRetainedComponentImpl.getApiRepositoryProvider(activityRetainedComponentImpl).get());
                    }
                    case 19: {
                        return new SearchListViewModel((APIRepository) ActivityRetainedComponentImpl.getApiRepositoryProvider(activityRetainedComponentImpl).get());
                    }
                    case 20: {
                        return new SendManualInvoiceViewModel((APIRepository) ActivityRetainedComponentImpl.getApiRepositoryProvider(activityRetainedComponentImpl).get());
                    }
                    case 21: {
                        return new SendPaymentsViewModel((APIRepository) ActivityRetainedComponentImpl.getApiRepositoryProvider(activityRetainedComponentImpl).get());
                    }
                    case 22: {
                        return new SettingsViewModel((APIRepository) ActivityRetainedComponentImpl.getApiRepositoryProvider(activityRetainedComponentImpl).get());
                    }
                    case 23: {
                        return new SignInViewModel((APIRepository) ActivityRetainedComponentImpl.getApiRepositoryProvider(activityRetainedComponentImpl).get());
                    }
                    case 24: {
                        return new SignUpOneViewModel((APIRepository) ActivityRetainedComponentImpl.getApiRepositoryProvider(activityRetainedComponentImpl).get());
                    }
                    case 25: {
                        return new SignUpTwoViewModel((APIRepository) ActivityRetainedComponentImpl.getApiRepositoryProvider(activityRetainedComponentImpl).get());
                    }
                    case 26: {
                        return new SplashViewModel((APIRepository) ActivityRetainedComponentImpl.getApiRepositoryProvider(activityRetainedComponentImpl).get());
                    }
                    case 27: {
                        return new TransactionDetailsViewModel((APIRepository) ActivityRetainedComponentImpl.getApiRepositoryProvider(activityRetainedComponentImpl).get());
                    }
                    case 28: {
                        return new TransactionsViewModel((APIRepository) ActivityRetainedComponentImpl.getApiRepositoryProvider(activityRetainedComponentImpl).get());
                    }
                    case 29: {
                        return new TwoFactorAuthenticationViewModel((APIRepository) ActivityRetainedComponentImpl.getApiRepositoryProvider(activityRetainedComponentImpl).get());
                    }
                    case 30: {
                        return new VerifyAccountInstructionViewModel((APIRepository) ActivityRetainedComponentImpl.getApiRepositoryProvider(activityRetainedComponentImpl).get());
                    }
                    case 31: {
                        // Last valid case. WalletViewModel receives the shared APIRepository like
                        // the others.
                        return new WalletViewModel((APIRepository) ActivityRetainedComponentImpl.getApiRepositoryProvider(activityRetainedComponentImpl).get());
                    }
                    default: {
                        // Ids outside 0 to 31 throw here, for example a provider built with 32.
                        throw new AssertionError(this.id);
                    }
                }
            }
        }

        /**
         * Key strings for the map in a(). They are set once in the static initializer, which runs
         * when a field of this class is first read and so before a() can use them.
         */
        public abstract static class ViewModelClassNames {
            /**
             * Null only until the static block below runs, and that block always completes before
             * any read of this field.
             */
            public static String advanceSettingsViewModelName;
            public static String changeAccountNameViewModelName;
            public static String changePasswordViewModelName;
            public static String closeAccountConfirmationViewModelName;
            public static String closeAccountRevokeRequestViewModelName;
            public static String enterAmountViewModelName;
            public static String forgotPasswordViewModelName;
            public static String mainViewModelName;
            public static String myProfileViewModelName;
            public static String otpVerificationViewModelName;
            public static String pendingConfirmationsViewModelName;
            public static String qrErrorViewModelName;
            public static String qrScannerViewModelName;
            public static String receiveLnAddressViewModelName;
            public static String receiveWeldaRixViewModelName;
            public static String receivePaymentsViewModelName;
            public static String resetPasswordViewModelName;
            public static String rewardTierViewModelName;
            public static String rewardsViewModelName;
            public static String searchListViewModelName;
            public static String sendManualInvoiceViewModelName;
            public static String sendPaymentsViewModelName;
            public static String settingsViewModelName;
            public static String signInViewModelName;
            public static String signUpOneViewModelName;
            public static String signUpTwoViewModelName;
            public static String splashViewModelName;
            public static String transactionDetailsViewModelName;
            public static String transactionsViewModelName;
            public static String twoFactorAuthenticationViewModelName;
            public static String verifyAccountInstructionViewModelName;
            public static String walletViewModelName;

            static {
                // Each assignment must spell the fully qualified class name of the view model that
                // its provider builds. This one pairs with switch id 0, which builds an
                // AdvanceSettingsViewModel.
                ViewModelClassNames.advanceSettingsViewModelName = "com.app.speedwallet.screens.main.settings.advancesettings.AdvanceSettingsViewModel";
                ViewModelClassNames.changeAccountNameViewModelName = "com.app.speedwallet.screens.main.settings.advancesettings.changeaccountname.ChangeAccountNameViewModel";
                ViewModelClassNames.changePasswordViewModelName = "com.app.speedwallet.screens.main.settings.security.changepassword.ChangePasswordViewModel";
                ViewModelClassNames.closeAccountConfirmationViewModelName = "com.app.speedwallet.screens.main.settings.advancesettings.closeaccount.confirmation.CloseAccountConfirmationViewModel";
                ViewModelClassNames.closeAccountRevokeRequestViewModelName = "com.app.speedwallet.screens.main.settings.advancesettings.closeaccount.revokerequest.CloseAccountRevokeRequestViewModel";
                ViewModelClassNames.enterAmountViewModelName = "com.app.speedwallet.screens.main.receivepayments.enteramount.EnterAmountViewModel";
                ViewModelClassNames.forgotPasswordViewModelName = "com.app.speedwallet.screens.authentication.forgotpassword.ForgotPasswordViewModel";
                // Pairs with id 7, the MainViewModel case that takes both repositories.
                ViewModelClassNames.mainViewModelName = "com.app.speedwallet.screens.main.MainViewModel";
                ViewModelClassNames.myProfileViewModelName = "com.app.speedwallet.screens.main.settings.myprofile.MyProfileViewModel";
                ViewModelClassNames.otpVerificationViewModelName = "com.app.speedwallet.screens.authentication.signin.otpverification.OTPVerificationViewModel";
                ViewModelClassNames.pendingConfirmationsViewModelName = "com.app.speedwallet.screens.main.wallet.pendingconfirmations.PendingConfirmationsViewModel";
                ViewModelClassNames.qrErrorViewModelName = "com.app.speedwallet.screens.main.successfailure.qrerror.QRErrorViewModel";
                ViewModelClassNames.qrScannerViewModelName = "com.app.speedwallet.screens.main.qrscanner.QRScannerViewModel";
                ViewModelClassNames.receiveLnAddressViewModelName = "com.app.speedwallet.screens.main.receivelnaddress.ReceiveLNAddressViewModel";
                ViewModelClassNames.receiveWeldaRixViewModelName = "com.app.speedwallet.screens.main.receivelnurl.ReceiveWeldaRixViewModel";
                ViewModelClassNames.receivePaymentsViewModelName = "com.app.speedwallet.screens.main.receivepayments.ReceivePaymentsViewModel";
                ViewModelClassNames.resetPasswordViewModelName = "com.app.speedwallet.screens.authentication.forgotpassword.resetpassword.ResetPasswordViewModel";
                ViewModelClassNames.rewardTierViewModelName = "com.app.speedwallet.screens.main.reward.RewardTierViewModel";
                ViewModelClassNames.rewardsViewModelName = "com.app.speedwallet.screens.main.rewards.RewardsViewModel";
                ViewModelClassNames.searchListViewModelName = "com.app.speedwallet.screens.main.settings.searchlist.SearchListViewModel";
                ViewModelClassNames.sendManualInvoiceViewModelName = "com.app.speedwallet.screens.main.qrscanner.sendmanualinvoice.SendManualInvoiceViewModel";
                ViewModelClassNames.sendPaymentsViewModelName = "com.app.speedwallet.screens.main.sendpayments.SendPaymentsViewModel";
                ViewModelClassNames.settingsViewModelName = "com.app.speedwallet.screens.main.settings.SettingsViewModel";
                ViewModelClassNames.signInViewModelName = "com.app.speedwallet.screens.authentication.signin.SignInViewModel";
                ViewModelClassNames.signUpOneViewModelName = "com.app.speedwallet.screens.authentication.signup.one.SignUpOneViewModel";
                ViewModelClassNames.signUpTwoViewModelName = "com.app.speedwallet.screens.authentication.signup.two.SignUpTwoViewModel";
                ViewModelClassNames.splashViewModelName = "com.app.speedwallet.screens.authentication.splash.SplashViewModel";
                ViewModelClassNames.transactionDetailsViewModelName = "com.app.speedwallet.screens.main.transaction.transactiondetails.TransactionDetailsViewModel";
                ViewModelClassNames.transactionsViewModelName = "com.app.speedwallet.screens.main.transaction.TransactionsViewModel";
                ViewModelClassNames.twoFactorAuthenticationViewModelName = "com.app.speedwallet.screens.authentication.signin.twofactorauthentication.TwoFactorAuthenticationViewModel";
                ViewModelClassNames.verifyAccountInstructionViewModelName = "com.app.speedwallet.screens.authentication.signup.verifyaccountinstruction.VerifyAccountInstructionViewModel";
                ViewModelClassNames.walletViewModelName = "com.app.speedwallet.screens.main.wallet.WalletViewModel";
            }
        }
    }

    /**
     * The fragment must be set through fragment(...) before build(). The fragment is passed to the
     * component, which does not keep it.
     */
    public static final class FragmentComponentBuilder implements dagger.hilt.android.internal.builders.FragmentComponentBuilder {
        /**
         * Required. build() throws IllegalStateException naming Fragment while this is null.
         */
        public Fragment fragment;
        public final ApplicationComponentImpl singletonComponent;
        public final ActivityRetainedComponentImpl activityRetainedComponentImpl;
        /**
         * Owning activity component, passed on so the built fragment component can forward a() to
         * it.
         */
        public final ActivityComponentImpl activityComponentImpl;

        @Override
        public FragmentComponentBuilder fragment(final Fragment fragment) {
            // Null throws NullPointerException, and a later call replaces the fragment set
            // earlier.
            this.fragment = (Fragment) Preconditions.checkNotNull(fragment);
            return this;
        }

        @Override
        public SpeedWalletFragmentComponent build() {
            // Checks the fragment, then passes all three parents and the fragment to the new
            // component.
            Preconditions.checkBuilderRequirement(this.fragment, Fragment.class);
            return new FragmentComponentImpl(this.singletonComponent, this.activityRetainedComponentImpl, this.activityComponentImpl, this.fragment);
        }

        /**
         * Created by ActivityComponentImpl's fragment builder method, which fixes the activity
         * component these fragments defer to.
         */
        public FragmentComponentBuilder(final ApplicationComponentImpl singletonComponent, final ActivityRetainedComponentImpl activityRetainedComponentImpl, final ActivityComponentImpl activityComponentImpl) {
            this.singletonComponent = singletonComponent;
            this.activityRetainedComponentImpl = activityRetainedComponentImpl;
            this.activityComponentImpl = activityComponentImpl;
        }
    }

    /**
     * Per-fragment component with no cached state. Fragments that receive members get only the
     * root's LogManager, the bottom sheet entry points leave their argument untouched, and view
     * model setup is delegated to the owning activity's component.
     */
    public static final class FragmentComponentImpl extends SpeedWalletFragmentComponent {
        public final FragmentComponentImpl fragmentComponentImpl = this;
        public final ApplicationComponentImpl singletonComponent;
        public final ActivityRetainedComponentImpl activityRetainedComponentImpl;
        /**
         * The owning activity component; a() forwards to it.
         */
        public final ActivityComponentImpl activityComponentImpl;

        @Override
        public void l(final BottomSheetPlannedMaintenance bottomSheetPlannedMaintenance) {
        }

        @Override
        public void i(final BenefitRewardFragment benefitRewardFragment) {
            // Forwards to the typed injection method, which sets only the LogManager.
            injectBenefitRewardFragment(benefitRewardFragment);
        }

        @Override
        public void b(final TransactionsFragment transactionsFragment) {
            injectTransactionsFragment(transactionsFragment);
        }

        @Override
        public void k(final RewardsFragment rewardsFragment) {
            injectRewardsFragment(rewardsFragment);
        }

        @Override
        public void e(final BottomSheetTransactionFilter bottomSheetTransactionFilter) {
        }

        @Override
        public void g(final WalletFragment walletFragment) {
            injectWalletFragment(walletFragment);
        }

        @Override
        public void h(final TierRewardFragment tierRewardFragment) {
            injectTierRewardFragment(tierRewardFragment);
        }

        @Override
        public void m(final BottomSheetGeneralInformation bottomSheetGeneralInformation) {
        }

        @Override
        public void f(final EarnRewardFragment earnRewardFragment) {
            injectEarnRewardFragment(earnRewardFragment);
        }

        @Override
        public DefaultViewModelFactories.InternalFactoryFactory a() {
            return this.activityComponentImpl.a();
        }

        @Override
        public void c(final WalkthroughDetailsFragment walletDetailActivityFragment) {
            // Forwards to injectWalletDetailActivityFragment, which takes a
            // WalkthroughDetailsFragment and sets its LogManager.
            injectWalletDetailActivityFragment(walletDetailActivityFragment);
        }

        @Override
        public void j(final RedeemRewardFragment redeemRewardFragment) {
            injectRedeemRewardFragment(redeemRewardFragment);
        }

        @Override
        public void d(final BottomSheetUserOtpVerification bottomSheetUserOtpVerification) {
        }

        /**
         * Sets only the LogManager through the base fragment injector. Unlike activities,
         * fragments get no Handler.
         */
        public final BenefitRewardFragment injectBenefitRewardFragment(final BenefitRewardFragment benefitRewardFragment) {
            BaseFragmentMembersInjector.injectLogManager(benefitRewardFragment, (LogManager) ApplicationComponentImpl.getSecondProvider(singletonComponent).get());
            return benefitRewardFragment;
        }

        public final EarnRewardFragment injectEarnRewardFragment(final EarnRewardFragment earnRewardFragment) {
            BaseFragmentMembersInjector.injectLogManager(earnRewardFragment, (LogManager) ApplicationComponentImpl.getSecondProvider(singletonComponent).get());
            return earnRewardFragment;
        }

        public final RedeemRewardFragment injectRedeemRewardFragment(final RedeemRewardFragment redeemRewardFragment) {
            BaseFragmentMembersInjector.injectLogManager(redeemRewardFragment, (LogManager) ApplicationComponentImpl.getSecondProvider(singletonComponent).get());
            return redeemRewardFragment;
        }

        /**
         * The same single LogManager instance as every activity and other fragment, since it comes
         * from the root's cached provider.
         */
        public final RewardsFragment injectRewardsFragment(final RewardsFragment rewardsFragment) {
            BaseFragmentMembersInjector.injectLogManager(rewardsFragment, (LogManager) ApplicationComponentImpl.getSecondProvider(singletonComponent).get());
            return rewardsFragment;
        }

        public final TierRewardFragment injectTierRewardFragment(final TierRewardFragment tierRewardFragment) {
            BaseFragmentMembersInjector.injectLogManager(tierRewardFragment, (LogManager) ApplicationComponentImpl.getSecondProvider(singletonComponent).get());
            return tierRewardFragment;
        }

        public final TransactionsFragment injectTransactionsFragment(final TransactionsFragment transactionFragment) {
            BaseFragmentMembersInjector.injectLogManager(transactionFragment, (LogManager) ApplicationComponentImpl.getSecondProvider(singletonComponent).get());
            return transactionFragment;
        }

        public final WalkthroughDetailsFragment injectWalletDetailActivityFragment(final WalkthroughDetailsFragment walletDetailActivityFragment) {
            BaseFragmentMembersInjector.injectLogManager(walletDetailActivityFragment, (LogManager) ApplicationComponentImpl.getSecondProvider(singletonComponent).get());
            return walletDetailActivityFragment;
        }

        /**
         * Returns the fragment it was given after setting its LogManager; the forwarding method
         * above discards the result.
         */
        public final WalletFragment injectWalletFragment(final WalletFragment walletFragment) {
            BaseFragmentMembersInjector.injectLogManager(walletFragment, (LogManager) ApplicationComponentImpl.getSecondProvider(singletonComponent).get());
            return walletFragment;
        }

        /**
         * Keeps all three parents. The fragment itself is checked by the builder and then passed
         * in.
         */
        public FragmentComponentImpl(final ApplicationComponentImpl singletonComponent, final ActivityRetainedComponentImpl activityRetainedComponentImpl, final ActivityComponentImpl activityComponentImpl, final Fragment fragment) {
            this.singletonComponent = singletonComponent;
            this.activityRetainedComponentImpl = activityRetainedComponentImpl;
            this.activityComponentImpl = activityComponentImpl;
        }
    }

    /**
     * The service must be set through service(...) before build().
     */
    public static final class ServiceComponentBuilder implements dagger.hilt.android.internal.builders.ServiceComponentBuilder {
        /**
         * Null until service(...) runs. build() throws IllegalStateException naming Service in
         * that case.
         */
        public Service service;
        public final ApplicationComponentImpl singletonComponent;

        @Override
        public ServiceComponentBuilder service(final Service service) {
            // Null throws NullPointerException, and a later call replaces the service set earlier.
            this.service = (Service) Preconditions.checkNotNull(service);
            return this;
        }

        @Override
        public SpeedWalletServiceComponent build() {
            // Checks the service, then builds a component that holds the root.
            Preconditions.checkBuilderRequirement(this.service, Service.class);
            return new ServiceComponentImpl(this.singletonComponent, this.service);
        }

        public ServiceComponentBuilder(final ApplicationComponentImpl singletonComponent) {
            this.singletonComponent = singletonComponent;
        }
    }

    /**
     * Service-level component with no providers of its own; it holds only the root.
     */
    public static final class ServiceComponentImpl extends SpeedWalletServiceComponent {
        public final ServiceComponentImpl serviceComponentImpl = this;
        public final ApplicationComponentImpl singletonComponent;

        @Override
        public void a(final FCMFirebaseMessagingService fcmFirebaseMessagingService) {
        }

        /**
         * Only the root is stored; the service argument has already passed the builder's null
         * check.
         */
        public ServiceComponentImpl(final ApplicationComponentImpl singletonComponent, final Service service) {
            this.singletonComponent = singletonComponent;
        }
    }
}
