/*
 * Hilt's service component implements this, so the generated base class can inject fields into the
 * service.
 */
package com.app.speedwallet.fcm;

/**
 * Injects the members of FCMFirebaseMessagingService; the service component implements it.
 */
public interface FCMFirebaseMessagingService_GeneratedInjector {
    void injectFCMFirebaseMessagingService(FCMFirebaseMessagingService fcmFirebaseMessagingService);
}
