/*
 * Timber tree that records warnings and above that carry a throwable as exceptions in AppLogger,
 * sends error-level messages without a throwable as log lines, and drops everything else.
 */
package com.app.speedwallet.utils

import logging.AppLogger
import timber.log.Timber

class CrashReportingTree : Timber.Tree() {

    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        if (priority >= android.util.Log.WARN && t != null) {
            AppLogger.recordException(CrashlyticsNonFatalError("$priority/$tag : $message", t))
        } else if (priority >= android.util.Log.ERROR) {
            AppLogger.log("$priority/$tag: $message")
        }
    }

    /**
     * Keeps the logged throwable as the cause, while the message carries the priority, tag and
     * text.
     */
    class CrashlyticsNonFatalError(message: String, cause: Throwable) : RuntimeException(message, cause)
}
