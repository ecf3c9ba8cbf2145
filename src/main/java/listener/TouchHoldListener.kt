/*
 * Turns raw touches into down and up hooks for subclasses to override; both default to doing
 * nothing.
 */
package listener

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View

/**
 * Reports when a finger goes down on the view and when it is lifted (or the touch is cancelled).
 */
open class TouchHoldListener : View.OnTouchListener {
    open fun onTouchDown() {}
    open fun onTouchUp() {}

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(view: View, event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> onTouchDown()
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> onTouchUp()
        }
        // Consuming every event keeps the gesture coming here until up or cancel, but the view's
        // own click handling then never sees it.
        return true
    }
}
