/*
 * Every method fetches the FirebaseAnalytics instance for the application context on each call and
 * forwards one setting or event to it. The object itself keeps no state.
 */
package analytics

import app.prefs.AppPreferences
import com.app.speedwallet.SpeedWallet
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * The app's usage analytics, over Firebase Analytics.
 */
object AnalyticsTracker {
    /**
     * Returns the object itself, for callers written against an instance accessor.
     */
    val instance get() = this

    private fun analytics() = FirebaseAnalytics.getInstance(SpeedWallet.appContext)

    /**
     * init has no setup of its own and behaves exactly like start.
     */
    fun init() = start()

    fun start() = analytics().setAnalyticsCollectionEnabled(true)

    fun stop() = analytics().setAnalyticsCollectionEnabled(false)

    /** Forgets the signed-in user and the data collected for them (sign-in, sign-out). */
    fun reset() = analytics().resetAnalyticsData()

    /** Ties further events to the user just fetched. */
    fun track() = analytics().setUserId(AppPreferences.getAllAccountsDetails()?.id)

    /**
     * Both event methods pass a null bundle, so the logged events carry no parameters.
     */
    fun logScreenView() = analytics().logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, null)

    fun trackInteraction() = analytics().logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, null)
}
