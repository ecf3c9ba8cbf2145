package app.di;

import com.app.speedwallet.fcm.FCMFirebaseMessagingService;

import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.internal.GeneratedComponent;

/**
 * The service component; a(...) injects the messaging service.
 */
public abstract class SpeedWalletServiceComponent implements ServiceComponent, GeneratedComponent {
    public abstract void a(FCMFirebaseMessagingService fcmFirebaseMessagingService);
}
