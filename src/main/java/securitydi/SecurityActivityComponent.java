/*
 * One call, injectActivity, supplies the security settings screen's injected members; nothing is
 * injected until it runs.
 */
package securitydi;

import com.app.speedwallet.screens.main.settings.security.SecurityActivity;

/**
 * Injects the members of SecurityActivity; the activity component implements it.
 */
public interface SecurityActivityComponent {
    void injectActivity(SecurityActivity securityActivity);
}
