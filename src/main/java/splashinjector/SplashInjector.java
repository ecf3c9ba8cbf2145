/*
 * The splash screen's injected members are set in one injectActivity call and not before it.
 */
package splashinjector;

import com.app.speedwallet.screens.authentication.splash.SplashActivity;

/**
 * Injects the members of SplashActivity; the activity component implements it.
 */
public interface SplashInjector {
    void injectActivity(SplashActivity splashActivity);
}
