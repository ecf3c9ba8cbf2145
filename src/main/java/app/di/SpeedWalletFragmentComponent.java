/*
 * Gives each fragment and bottom-sheet type its injector method as a one-line override that passes
 * the instance to a single abstract method. It also exposes the view-model factory source through
 * getHiltInternalFactoryFactory. The class holds no state. A concrete subclass implements the
 * abstract methods and any listed interface method not overridden here.
 */
package app.di;

import benefit.BenefitRewardCallback;
import com.app.speedwallet.screens.authentication.walkthrough.info.detail.WalkthroughDetailsFragment;
import com.app.speedwallet.screens.main.reward.TierRewardFragment;
import com.app.speedwallet.screens.main.reward.benefit.BenefitRewardFragment;
import com.app.speedwallet.screens.main.reward.earn.EarnRewardFragment;
import com.app.speedwallet.screens.main.reward.redeem.RedeemRewardFragment;
import com.app.speedwallet.screens.main.rewards.RewardsFragment;
import com.app.speedwallet.screens.main.transaction.TransactionsFragment;
import com.app.speedwallet.screens.main.wallet.WalletFragment;
import com.app.speedwallet.utils.bottomsheet.BottomSheetGeneralInformation;
import com.app.speedwallet.utils.bottomsheet.BottomSheetGeneralInformation_GeneratedInjector;
import com.app.speedwallet.utils.bottomsheet.BottomSheetUserOtpVerification;
import com.app.speedwallet.utils.bottomsheet.BottomSheetUserOtpVerification_GeneratedInjector;
import com.app.speedwallet.utils.bottomsheet.maintenance.BottomSheetPlannedMaintenance;
import com.app.speedwallet.utils.bottomsheet.maintenance.BottomSheetPlannedMaintenance_GeneratedInjector;
import com.app.speedwallet.utils.bottomsheet.transactionfilter.BottomSheetTransactionFilter;
import com.app.speedwallet.utils.bottomsheet.transactionfilter.BottomSheetTransactionFilter_GeneratedInjector;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponent;
import earnreward.EarnRewardFragmentInjector;
import redeem.RedeemRewardFragmentInjector;
import reward.TierRewardCallback;
import rewards.RewardsFragmentInjector;
import transactions.TransactionsFragment_GeneratedInjector;
import walkthroughdetails.WalkthroughDetailsFragmentInjector;
import wallet.WalletFragment_GeneratedInjector;

/**
 * The fragment component as the Hilt runtime and the Hilt_ fragments and sheets see it.
 * DaggerApplicationComponent implements the short-named methods; the others forward to them.
 */
public abstract class SpeedWalletFragmentComponent implements
        FragmentComponent,
        GeneratedComponent,
        DefaultViewModelFactories.FragmentEntryPoint,
        WalkthroughDetailsFragmentInjector,
        TierRewardCallback,
        BenefitRewardCallback,
        EarnRewardFragmentInjector,
        RedeemRewardFragmentInjector,
        RewardsFragmentInjector,
        TransactionsFragment_GeneratedInjector,
        WalletFragment_GeneratedInjector,
        BottomSheetUserOtpVerification_GeneratedInjector,
        BottomSheetGeneralInformation_GeneratedInjector,
        BottomSheetPlannedMaintenance_GeneratedInjector,
        BottomSheetTransactionFilter_GeneratedInjector {
    /**
     * getHiltInternalFactoryFactory returns this result unchanged, and it is the source of the
     * default view-model factory for fragments in this component.
     */
    public abstract DefaultViewModelFactories.InternalFactoryFactory a();

    /**
     * Pure delegation, so each call goes to a() again with nothing cached.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        return a();
    }

    /**
     * One abstract method per fragment or sheet type. These letters are independent of the same
     * letters in SpeedWalletActivityComponent.
     */
    public abstract void b(TransactionsFragment fragment);
    public abstract void c(WalkthroughDetailsFragment fragment);
    public abstract void d(BottomSheetUserOtpVerification fragment);
    public abstract void e(BottomSheetTransactionFilter fragment);
    public abstract void f(EarnRewardFragment fragment);
    public abstract void g(WalletFragment fragment);
    public abstract void h(TierRewardFragment fragment);
    public abstract void i(BenefitRewardFragment fragment);
    public abstract void j(RedeemRewardFragment fragment);
    public abstract void k(RewardsFragment fragment);
    public abstract void l(BottomSheetPlannedMaintenance fragment);
    public abstract void m(BottomSheetGeneralInformation fragment);

    /**
     * The method name carries the type, so no overload choice is involved, unlike the overloaded
     * injectFragment and inject below.
     */
    @Override
    public void injectWalkthroughDetailsFragment(WalkthroughDetailsFragment fragment) {
        c(fragment);
    }

    /**
     * injectFragment is overloaded for TierRewardFragment and BenefitRewardFragment, and the
     * argument's declared type picks the forward.
     */
    @Override
    public void injectFragment(TierRewardFragment fragment) {
        h(fragment);
    }

    /**
     * A literal null argument would be ambiguous between the two injectFragment overloads and
     * would fail to compile.
     */
    @Override
    public void injectFragment(BenefitRewardFragment fragment) {
        i(fragment);
    }

    /**
     * inject is overloaded for TransactionsFragment and WalletFragment, and each is forwarded to
     * its own abstract method.
     */
    @Override
    public void inject(TransactionsFragment fragment) {
        b(fragment);
    }

    /**
     * No check or wrapping, so anything g throws reaches the caller.
     */
    @Override
    public void inject(WalletFragment fragment) {
        g(fragment);
    }

    /**
     * Bottom-sheet injectors are named per type, so this body runs only for the OTP verification
     * sheet.
     */
    @Override
    public void injectBottomSheetUserOtpVerification(BottomSheetUserOtpVerification fragment) {
        d(fragment);
    }

    /**
     * The general-information sheet goes to m, and no other override here reaches m.
     */
    @Override
    public void injectBottomSheetGeneralInformation(BottomSheetGeneralInformation fragment) {
        m(fragment);
    }

    /**
     * Same one-step pattern as the other sheets, with no state read or written.
     */
    @Override
    public void injectBottomSheetPlannedMaintenance(BottomSheetPlannedMaintenance fragment) {
        l(fragment);
    }

    /**
     * The only override in this class that reaches e.
     */
    @Override
    public void injectBottomSheetTransactionFilter(BottomSheetTransactionFilter fragment) {
        e(fragment);
    }
}
