/*
 * PendingConfirmationsActivity's inject() casts the activity component to this type and calls its
 * method once. That caller ignores the returned activity.
 */
package com.app.speedwallet.screens.main.wallet.pendingconfirmations;

/**
 * Injects the members of PendingConfirmationsActivity; the activity component implements it.
 */
public interface PendingConfirmationsActivity_GeneratedInjector {
    PendingConfirmationsActivity injectPendingConfirmationsActivity(PendingConfirmationsActivity pendingConfirmationsActivity);
}
