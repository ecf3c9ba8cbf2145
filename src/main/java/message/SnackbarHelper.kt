/*
 * Shows a long-lasting Snackbar with the given message.
 */
package message

import android.view.View
import com.google.android.material.snackbar.Snackbar

/**
 * A message bar at the bottom of the screen that holds [view].
 */
object SnackbarHelper {
    fun show(view: View, message: String) {
        // Snackbar.make walks up from view to find a parent to show the bar in.
        Snackbar.make(view, message, Snackbar.LENGTH_LONG).show()
    }
}
