/*
 * Runs Hilt field injection for FCMFirebaseMessagingService. onCreate calls inject() before the
 * platform service starts. inject() obtains the component through componentManager(), which builds
 * one ServiceComponentManager lazily under componentLock, and asks it to inject the cast service
 * once.
 */
package com.app.speedwallet.fcm;

import com.google.firebase.messaging.FirebaseMessagingService;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Service base that injects into FCMFirebaseMessagingService when the service is created. inject()
 * casts this to that type, so only that class should extend it.
 */
public abstract class Hilt_FCMFirebaseMessagingService extends FirebaseMessagingService implements GeneratedComponentManager<Object> {
  /**
   * The field is volatile so that, in the double-checked locking below, a thread that sees a
   * non-null manager also sees it fully built.
   */
  public volatile ServiceComponentManager componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  @Override
  public void onCreate() {
    // Injecting before super.onCreate makes the fields ready before any messaging callback can
    // run.
    inject();
    super.onCreate();
  }

  public final ServiceComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentLock) {
        // The second check inside the lock stops two threads that both saw null from creating two
        // managers.
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public ServiceComponentManager createComponentManager() {
    return new ServiceComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public void inject() {
    // The flag makes a repeated inject() call do nothing.
    if (!injected) {
      injected = true;
      ((FCMFirebaseMessagingService_GeneratedInjector) generatedComponent())
          .injectFCMFirebaseMessagingService((FCMFirebaseMessagingService) UnsafeCasts.unsafeCast(this));
    }
  }
}
