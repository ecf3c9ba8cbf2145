package walkthroughinfoinjector;

import com.app.speedwallet.screens.authentication.walkthrough.info.WalkthroughInfoActivity;

/**
 * Injects the members of WalkthroughInfoActivity; the activity component implements it.
 */
public interface WalkthroughInfoInjector {
    void injectActivity(WalkthroughInfoActivity walkthroughInfoActivity);
}
