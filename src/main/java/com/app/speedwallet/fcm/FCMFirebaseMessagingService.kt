/*
 * Receives the callbacks of Cloud Messaging. A new token is stored in AppPreferences and goes no
 * further here. A message takes one of two routes. A push with the support-chat key is rebuilt as
 * the chat's model and ends at SessionManager.supportChat. Any other push may raise a system
 * notification, depending on AppPreferences.currentSessionPaymentIdList. If it carries an id, it
 * also leads to a package-limited broadcast, which is sent whether or not the notification was
 * shown.
 */
package com.app.speedwallet.fcm

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import androidx.core.app.NotificationCompat
import app.prefs.AppPreferences
import app.util.ListHelper
import com.app.speedwallet.R
import com.app.speedwallet.extension.notificationManager
import com.app.speedwallet.model.intercom.IntercomNotification
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint
import session.SessionManager

/**
 * Cloud Messaging: keeps the device token that the main screen uploads (FIREBASE_TOKEN), hands
 * support-chat pushes to the support chat, shows the other pushes as notifications, and passes a
 * payment push on to the open screens as the PAYMENT_RECEIVED broadcast with its ID.
 */
@AndroidEntryPoint
class FCMFirebaseMessagingService : Hilt_FCMFirebaseMessagingService() {

    override fun onNewToken(token: String) {
        // The stored token is overwritten on each rotation, so the preference always holds the
        // latest token reported.
        AppPreferences.firebaseToken = token
    }

    override fun onMessageReceived(message: RemoteMessage) {
        // Only the presence of this key routes the push; its value is never read.
        if (message.data.containsKey("intercom_push_type")) {
            // message_data arrives as a JSON string, not an object; the chat reads body and message.
            SessionManager.supportChat?.handlePush(
                ListHelper.fromJson2(Gson().toJson(message.data - "message_data"), IntercomNotification::class.java) as IntercomNotification
            )
            // Returning here means a chat push never raises a notification or a payment broadcast.
            // When supportChat is null, the safe call skips it and the push is dropped.
            return
        }
        // A payment the user requested in this session is followed on its own screen.
        if (message.data["id"] !in AppPreferences.currentSessionPaymentIdList) {
            // The notification payload wins over the data fields, so a data-only push still shows
            // its title and body. A push without an id counts as not in the list and is shown.
            showNotification(message.notification?.title ?: message.data["title"], message.notification?.body ?: message.data["body"])
        }
        // A push without an id ends here, after its notification if one was shown.
        val paymentId = message.data["id"] ?: return
        // The broadcast is sent even when the notification was suppressed, so a payment's own
        // screen still learns of it. setPackage keeps the broadcast inside this app.
        sendBroadcast(
            Intent("com.app.speedwalletPAYMENT_RECEIVED")
                .setPackage(packageName)
                .putExtra("ID", paymentId)
        )
    }

    /** Tapping the notification opens the app from its first screen. */
    private fun showNotification(title: String?, body: String?) {
        // When both title and body are null or empty, no channel is created and nothing is shown.
        if (title.isNullOrEmpty() && body.isNullOrEmpty()) return
        // One string serves as both channel id and visible name. Creating an existing channel
        // again keeps its importance, so repeating this call on every push does not reset the
        // user's channel settings.
        val channel = getString(R.string.real_time_notified)
        notificationManager.createNotificationChannel(
            NotificationChannel(channel, channel, NotificationManager.IMPORTANCE_HIGH)
        )
        // Request code 0 with the same launch intent yields the same PendingIntent for every
        // notification. FLAG_IMMUTABLE states its mutability, as recent Android versions require.
        val open = PendingIntent.getActivity(
            this, 0, packageManager.getLaunchIntentForPackage(packageName), PendingIntent.FLAG_IMMUTABLE
        )
        // The current milliseconds, truncated to Int, give each call a new id, so a new
        // notification sits beside earlier ones instead of replacing them.
        notificationManager.notify(
            System.currentTimeMillis().toInt(),
            NotificationCompat.Builder(this, channel)
                .setSmallIcon(R.drawable.ic_walkthrough_notify)
                .setContentTitle(title)
                .setContentText(body)
                .setContentIntent(open)
                .setAutoCancel(true)
                .build()
        )
    }
}
