/*
 * Receives the Play services SMS_RETRIEVED broadcast and forwards the outcome to a registered
 * SmsListener. onReceive reads the Status parcelable from the extras, using the typed
 * getParcelable on Android 13 and later and a cast on older versions. SUCCESS passes the consent
 * intent to onConsentIntent, and TIMEOUT calls onFailure. Other status codes and a missing or
 * unreadable status produce no callback, and every exception is logged rather than thrown.
 */
package app.sms

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Parcelable
import logging.AppLogger
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status

class SmsRetrieverReceiver : BroadcastReceiver() {
    /**
     * Set through setListener; while it is null, results are dropped without notice.
     */
    private var listener: SmsListener? = null

    interface SmsListener {
        fun onConsentIntent(intent: Intent?)
        fun onFailure()
    }

    fun setListener(listener: SmsListener?) {
        this.listener = listener
    }

    override fun onReceive(context: Context, intent: Intent) {
        try {
            if (intent.action === "com.google.android.gms.auth.api.phone.SMS_RETRIEVED") {
                if (!intent.hasExtra("com.google.android.gms.auth.api.phone.EXTRA_STATUS")) return
                val extras = intent.extras ?: return

                val status: Status? = try {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        extras.getParcelable("com.google.android.gms.auth.api.phone.EXTRA_STATUS", Status::class.java)
                    } else {
                        @Suppress("DEPRECATION")
                        extras.getParcelable<Parcelable>("com.google.android.gms.auth.api.phone.EXTRA_STATUS") as? Status
                    }
                } catch (e: Exception) {
                    AppLogger.instance.logException(e)
                    // A failed read becomes a null status, which matches no branch below.
                    null
                }

                when (status?.statusCode) {
                    CommonStatusCodes.SUCCESS -> {
                        val consentIntent: Intent? = try {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                                extras.getParcelable(
                                    "com.google.android.gms.auth.api.phone.EXTRA_CONSENT_INTENT",
                                    Intent::class.java
                                )
                            } else {
                                @Suppress("DEPRECATION")
                                extras.getParcelable<Parcelable>(
                                    "com.google.android.gms.auth.api.phone.EXTRA_CONSENT_INTENT"
                                ) as? Intent
                            }
                        } catch (e: Exception) {
                            AppLogger.instance.logException(e)
                            // The listener is still called, with null, when the consent intent
                            // cannot be read.
                            null
                        }

                        listener?.onConsentIntent(consentIntent)
                    }

                    CommonStatusCodes.TIMEOUT -> listener?.onFailure()
                }
            }
        } catch (e: Exception) {
            // Catching here keeps a malformed broadcast from throwing out of onReceive.
            AppLogger.instance.logException(e)
        }
    }
}
