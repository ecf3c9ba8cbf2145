/*
 * Runs a pausable countdown on top of Android's CountDownTimer, which cannot itself be resumed.
 * Each Ticker passes ticks and finish to this timer's callbacks and keeps the last remaining time;
 * pause cancels the current ticker, and resume replaces it with a new one started from that
 * remaining time.
 */
package app.util

import android.os.CountDownTimer

class CountdownTimer(
    val millisInFuture: Long,
    val countDownInterval: Long,
    val onTick: (Long) -> Unit = {},
    var onFinish: () -> Unit = {}
) {
    /** Initial remaining time handed to each new ticker. */
    private var remainingMillis: Long = millisInFuture

    private var timer = Ticker(
        this,
        millisInFuture,
        countDownInterval
    )

    var isRunning = false

    fun start() {
        timer.start()
        isRunning = true
    }

    fun pause() {
        timer.cancel()
        isRunning = false
    }

    fun resume() {
        if (!isRunning) {
            if (timer.getRemaining() > 0) {
                // A cancelled ticker cannot restart, so a fresh one is built; e.g. 10000 ms total
                // with the last tick at 6000 ms resumes as a 6000 ms countdown.
                timer = Ticker(this, timer.getRemaining(), countDownInterval)
                start()
            }
        }
    }

    fun reset() {
        timer.cancel()
        timer = Ticker(this, millisInFuture, countDownInterval)
        start()
    }

    fun cancel() {
        timer.cancel()
    }

    /** Countdown timer that tracks the last remaining time. */
    private class Ticker(
        private val parent: CountdownTimer,
        millisInFuture: Long,
        intervalMillis: Long
    ) : CountDownTimer(millisInFuture, intervalMillis) {

        /** Last remaining time emitted by the timer. */
        private var lastTick: Long = parent.run { remainingMillis }

        /** Returns the remaining milliseconds. */
        fun getRemaining(): Long = lastTick

        override fun onTick(millisUntilFinished: Long) {
            lastTick = millisUntilFinished
            parent.onTick.invoke(millisUntilFinished)
        }

        override fun onFinish() {
            // Zero remaining stops a later resume from starting anything.
            lastTick = 0
            parent.onFinish.invoke()
        }
    }
}
