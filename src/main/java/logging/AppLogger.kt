/*
 * Sends errors two ways: logException, logError and error all log at Timber's error level, while
 * recordException and log go straight to Crashlytics whenever it can be obtained.
 */
package logging

import com.google.firebase.crashlytics.FirebaseCrashlytics
import timber.log.Timber

/**
 * The app's exception log: exceptions go to Timber, whose crash-reporting tree hands them on to
 * recordException/log, i.e. to Crashlytics once Firebase is set up.
 */
object AppLogger {
    val instance get() = this

    /** Null while no default FirebaseApp exists. */
    private val crashlytics: FirebaseCrashlytics?
        get() = try {
            FirebaseCrashlytics.getInstance()
        } catch (notInitialized: IllegalStateException) {
            // Catching the exception turns each Crashlytics call below into a silent no-op rather
            // than a crash.
            null
        }

    /**
     * Turns collection on only if Crashlytics is available at the moment of the call.
     */
    fun initialize() {
        crashlytics?.setCrashlyticsCollectionEnabled(true)
    }

    fun logException(throwable: Throwable) = Timber.e(throwable)
    fun logError(throwable: Throwable) = Timber.e(throwable)
    fun error(throwable: Throwable) = Timber.e(throwable)

    fun recordException(throwable: Throwable) {
        crashlytics?.recordException(throwable)
    }

    fun log(message: String) {
        crashlytics?.log(message)
    }
}
