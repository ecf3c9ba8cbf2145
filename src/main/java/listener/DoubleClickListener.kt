/*
 * Pairs clicks by their gap on the elapsed-realtime clock.
 */
package listener

import android.os.SystemClock
import android.view.View

/**
 * A click listener that acts on the second of two clicks made within 300 ms.
 */
class DoubleClickListener(private val action: (View) -> Unit) : View.OnClickListener {
    private var lastClickTime = 0L

    override fun onClick(view: View) {
        val now = SystemClock.elapsedRealtime()
        if (now - lastClickTime < 300) {
            // The reset makes a third quick click start a new pair: clicks at 1000, 1200 and 1350
            // act once, at 1200.
            lastClickTime = 0L
            action(view)
        } else {
            lastClickTime = now
        }
    }
}
