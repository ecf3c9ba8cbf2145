package walkthroughintro;

import com.app.speedwallet.screens.authentication.walkthrough.intro.WalkthroughIntroActivity;

/**
 * Injects the members of WalkthroughIntroActivity; the activity component implements it.
 */
public interface WalkthroughIntroActivityInjector {
    WalkthroughIntroActivity injectWalkthroughIntroActivity(WalkthroughIntroActivity walkthroughIntroActivity);
}
