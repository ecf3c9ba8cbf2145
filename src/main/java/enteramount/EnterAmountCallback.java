/*
 * A single-method interface over EnterAmountActivity; the method returns nothing, so any effect
 * falls on the activity passed in.
 */
package enteramount;

import com.app.speedwallet.screens.main.receivepayments.enteramount.EnterAmountActivity;

/**
 * Injects the members of EnterAmountActivity; the activity component implements it.
 */
public interface EnterAmountCallback {
    void forwardValidateAmount(EnterAmountActivity enterAmountActivity);
}
