/*
 * A single injection method that takes the activity and returns a ChangeAccountNameActivity
 * instead of void.
 */
package changeaccountnameinjector;

import com.app.speedwallet.screens.main.settings.advancesettings.changeaccountname.ChangeAccountNameActivity;

/**
 * Injects the members of ChangeAccountNameActivity; the activity component implements it.
 */
public interface ChangeAccountNameActivityInjector {
    ChangeAccountNameActivity injectChangeAccountNameActivity(ChangeAccountNameActivity changeAccountNameActivity);
}
