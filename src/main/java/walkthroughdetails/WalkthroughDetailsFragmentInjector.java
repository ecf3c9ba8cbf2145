package walkthroughdetails;

import com.app.speedwallet.screens.authentication.walkthrough.info.detail.WalkthroughDetailsFragment;

/**
 * Injects the members of WalkthroughDetailsFragment; the fragment component implements it.
 */
public interface WalkthroughDetailsFragmentInjector {
    void injectWalkthroughDetailsFragment(WalkthroughDetailsFragment walkthroughDetailsFragment);
}
