/*
 * One void method over a LegalActivity, acting on the instance passed in.
 */
package legaldi;

import com.app.speedwallet.screens.main.settings.legal.LegalActivity;

/**
 * Injects the members of LegalActivity; the activity component implements it.
 */
public interface LegalActivityComponent {
    void injectActivity(LegalActivity legalActivity);
}
