/*
 * Gates clicks with the monotonic elapsed-realtime clock, so changes to the wall clock don't
 * affect it.
 */
package listener

import android.os.SystemClock
import android.view.View

/**
 * A click listener that ignores clicks arriving within [waitMs] of the last accepted one.
 */
class DebounceClickListener(private val waitMs: Long, onClick: (View) -> Unit) : View.OnClickListener {
    private val action = onClick
    private var lastClickTime = 0L

    override fun onClick(view: View) {
        val now = SystemClock.elapsedRealtime()
        // Rejected clicks don't move lastClickTime: with waitMs 500, clicks at 1000, 1300 and 1600
        // run the action at 1000 and 1600.
        if (now - lastClickTime < waitMs) return
        lastClickTime = now
        action(view)
    }
}
