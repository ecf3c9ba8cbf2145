/*
 * One void method taking a LinkVerificationFailedActivity; whatever it sets up lands on that
 * instance, as it returns nothing.
 */
package linkverificationfailedinjection;

import com.app.speedwallet.screens.authentication.linkverificationfailed.LinkVerificationFailedActivity;

/**
 * Injects the members of LinkVerificationFailedActivity; the activity component implements it.
 */
public interface LinkVerificationFailedActivityComponent {
    void injectActivity(LinkVerificationFailedActivity linkVerificationFailedActivity);
}
