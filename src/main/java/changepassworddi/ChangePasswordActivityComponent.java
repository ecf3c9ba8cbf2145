/*
 * A single void method; the implementing component fills in the activity's injected members when
 * it is called.
 */
package changepassworddi;

import com.app.speedwallet.screens.main.settings.security.changepassword.ChangePasswordActivity;

/**
 * Injects the members of ChangePasswordActivity; the activity component implements it.
 */
public interface ChangePasswordActivityComponent {
    void injectActivity(ChangePasswordActivity changePasswordActivity);
}
