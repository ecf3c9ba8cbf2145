/*
 * Bridges Hilt's generated injector interface to one abstract method: the framework calls
 * injectFCMFirebaseMessagingService, which forwards to a, so the concrete component only has to
 * implement a.
 */
package app.di;

import com.app.speedwallet.fcm.FCMFirebaseMessagingService;
import com.app.speedwallet.fcm.FCMFirebaseMessagingService_GeneratedInjector;

import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.internal.GeneratedComponent;

/**
 * The service component as Hilt_FCMFirebaseMessagingService sees it; DaggerApplicationComponent
 * implements a(...), which injects the messaging service.
 */
public abstract class SpeedWalletServiceComponent implements
        ServiceComponent,
        GeneratedComponent,
        FCMFirebaseMessagingService_GeneratedInjector {
    /**
     * Must do the actual member injection; nothing else here touches the service.
     */
    public abstract void a(FCMFirebaseMessagingService fcmFirebaseMessagingService);

    @Override
    public void injectFCMFirebaseMessagingService(FCMFirebaseMessagingService fcmFirebaseMessagingService) {
        a(fcmFirebaseMessagingService);
    }
}
