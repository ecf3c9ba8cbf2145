package com.app.speedwallet.fcm

import android.content.Intent
import app.prefs.AppPreferences
import com.google.firebase.messaging.RemoteMessage
import dagger.hilt.android.AndroidEntryPoint

/**
 * Cloud Messaging: keeps the device token that the main screen uploads (FIREBASE_TOKEN), and
 * passes a payment push on to the open screens as the PAYMENT_RECEIVED broadcast with its ID.
 */
@AndroidEntryPoint
class FCMFirebaseMessagingService : Hilt_FCMFirebaseMessagingService() {

    override fun onNewToken(token: String) {
        AppPreferences.firebaseToken = token
    }

    override fun onMessageReceived(message: RemoteMessage) {
        val paymentId = message.data["id"] ?: return
        sendBroadcast(
            Intent("com.app.speedwalletPAYMENT_RECEIVED")
                .setPackage(packageName)
                .putExtra("ID", paymentId)
        )
    }
}
