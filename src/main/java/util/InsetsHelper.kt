/*
 * setupWindow runs both steps: enable lets the window draw under the status and navigation bars,
 * and apply pads the root view so content stays clear of them.
 */
package util

import android.app.Activity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import com.app.speedwallet.extension.rootView

/**
 * Edge-to-edge screens: the window draws behind the system bars and the content is padded by them.
 */
object InsetsHelper {
    fun enable(activity: Activity) {
        WindowCompat.setDecorFitsSystemWindows(activity.window, false)
    }

    fun apply(activity: Activity) {
        ViewCompat.setOnApplyWindowInsetsListener(activity.rootView) { view, insets ->
            val bars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            // Replaces the root's own padding and runs again whenever insets are dispatched, for
            // example when the bars change size.
            view.setPadding(bars.left, bars.top, bars.right, bars.bottom)
            // The insets are returned unconsumed, so child views still receive them.
            insets
        }
    }

    fun setupWindow(activity: Activity) {
        enable(activity)
        apply(activity)
    }
}
