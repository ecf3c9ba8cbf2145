/*
 * Forwards each message to Timber: log, debug and d at debug level, info and i at info level,
 * error at error level.
 */
package logging

import timber.log.Timber

/**
 * The app's debug log; hands every message on to Timber.
 */
object Logger {
    val instance get() = this
    /**
     * Both properties return the object itself.
     */
    val sink get() = this

    fun log(message: String?) = Timber.d(message)
    fun debug(message: String?) = Timber.d(message)
    fun d(message: String?) = Timber.d(message)
    fun info(message: String?) = Timber.i(message)
    fun i(message: String?) = Timber.i(message)
    fun error(message: String?) = Timber.e(message)
}
