/*
 * Shows one non-cancellable dialog with the loader layout over an activity and hides it later,
 * keeping the dialog in a field between the two calls.
 */
package loading

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Window
import com.app.speedwallet.R

/**
 * The blocking loader (layout dialog_loader) shown over a screen while a request runs.
 */
class LoadingIndicator {
    private var dialog: Dialog? = null

    fun show(activity: Activity) {
        // Skipped while a loader is already up, so repeated calls leave a single dialog, and while
        // the activity is finishing or destroyed.
        if (dialog?.isShowing == true || activity.isFinishing || activity.isDestroyed) return
        dialog = Dialog(activity).apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            // Back presses and outside taps leave it up until hide is called.
            setCancelable(false)
            setContentView(R.layout.dialog_loader)
            // The transparent window background lets only the layout's own content show.
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            show()
        }
    }

    fun hide(activity: Activity) {
        if (dialog?.isShowing == true && !activity.isDestroyed) {
            dialog?.dismiss()
        }
    }
}
