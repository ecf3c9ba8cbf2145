package walkthroughfinalinjector;

import com.app.speedwallet.screens.authentication.walkthrough.finalw.WalkthroughFinalActivity;

/**
 * Injects the members of WalkthroughFinalActivity; the activity component implements it.
 */
public interface WalkthroughFinalInjector {
    void injectActivity(WalkthroughFinalActivity walkthroughFinalActivity);
}
