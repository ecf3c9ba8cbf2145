/*
 * Takes a ReceiveLNAddressActivity and returns a ReceiveLNAddressActivity, so a caller can keep
 * using the injected instance.
 */
package receivelnaddress;

import com.app.speedwallet.screens.main.receivelnaddress.ReceiveLNAddressActivity;

/**
 * Injects the members of ReceiveLNAddressActivity; the activity component implements it.
 */
public interface ReceiveLNAddressActivityInjector {
    ReceiveLNAddressActivity injectReceiveLNAddressActivity(ReceiveLNAddressActivity receiveLNAddressActivity);
}
