/*
 * Drives CountdownTimer on Robolectric's main looper, where idleFor advances simulated time, so
 * multi-second countdowns finish instantly and the same way every run.
 */
package app.util

import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class UtilCountdownTimerTest {
    /**
     * Fetched on each access: the main looper whose simulated clock the tests advance.
     */
    private val looper get() = shadowOf(Looper.getMainLooper())

    @Test
    fun countsDownToFinish() {
        val ticks = mutableListOf<Long>()
        var finished = false
        CountdownTimer(millisInFuture = 3000L, countDownInterval = 1000L, onTick = { ticks += it }, onFinish = { finished = true })
            .apply { start() }

        // 3500 ms passes the 3000 ms end; ticks must be non-increasing and start at or below 3000,
        // as remaining times would.
        looper.idleFor(Duration.ofMillis(3500))

        assertTrue(finished)
        assertTrue(ticks.isNotEmpty())
        assertEquals(ticks.sortedDescending(), ticks)
        assertTrue(ticks.first() <= 3000L)
    }

    @Test
    fun pauseHoldsAndResumeGoesOnFromWhereItStopped() {
        var finished = false
        val timer = CountdownTimer(millisInFuture = 3000L, countDownInterval = 500L, onFinish = { finished = true })
        timer.start()
        looper.idleFor(Duration.ofMillis(1000))
        timer.pause()
        // Paused after 1000 of 3000 ms, 5000 further ms must not finish it; after resume, 2500 ms
        // exceeds the 2000 ms left.
        looper.idleFor(Duration.ofMillis(5000))
        assertTrue(!finished)

        timer.resume()
        looper.idleFor(Duration.ofMillis(2500))
        assertTrue(finished)
    }

    @Test
    fun resetStartsTheFullCountAgain() {
        val ticks = mutableListOf<Long>()
        var finishes = 0
        val timer = CountdownTimer(millisInFuture = 2000L, countDownInterval = 500L, onTick = { ticks += it }, onFinish = { finishes++ })
        timer.start()
        looper.idleFor(Duration.ofMillis(1200))
        ticks.clear()

        timer.reset()
        looper.idleFor(Duration.ofMillis(1200))
        assertEquals(0, finishes)
        // Without reset the count would have ended within these 2400 ms; after reset there is no
        // finish yet, and the first new tick is near the full 2000.
        assertTrue(ticks.first() > 1500L)

        // 2200 ms since reset passes the full count, giving exactly one finish.
        looper.idleFor(Duration.ofMillis(1000))
        assertEquals(1, finishes)
    }
}
