/*
 * Shows a permission prompt in a bottom sheet with an icon, title, message and two buttons. Each
 * button hides the keyboard, closes the sheet and then runs the caller's callback. The single
 * dialog field is written by show and read by dismiss and by both click handlers, so each instance
 * tracks one sheet.
 */
package app.dialog

import android.view.LayoutInflater
import androidx.annotation.DrawableRes
import androidx.appcompat.app.AppCompatActivity
import com.app.speedwallet.databinding.BottomSheetPermissionBinding
import com.app.speedwallet.extension.getRootView
import com.app.speedwallet.extension.setImageResourceBackground
import com.app.speedwallet.extension.setOnDebounceClickListener
import com.google.android.material.bottomsheet.BottomSheetDialog
import res.R
import app.util.ViewFeedback

class PermissionSheet {

    /**
     * Holds the most recently built sheet. It stays set after dismissal and is replaced on the
     * next show.
     */
    private var dialog: BottomSheetDialog? = null

    fun dismiss(activity: AppCompatActivity) {
        dialog?.let {
            if (it.isShowing && !activity.isDestroyed) {
                it.dismiss()
            }
        }
    }

    fun show(
        activity: AppCompatActivity,
        @DrawableRes icon: Int,
        title: String,
        message: String,
        showGoToSettings: Boolean,
        positiveButtonClick: () -> Unit,
        negativeButtonClick: () -> Unit = {},
    ) {
        // Does nothing while this instance's sheet is still visible, so repeated calls don't stack
        // sheets.
        if (dialog?.isShowing == true) return
        val binding = BottomSheetPermissionBinding.inflate(LayoutInflater.from(activity), null, false)
        setImageResourceBackground(binding.ivIcon, icon)
        binding.titleText.setText(title)
        binding.messageText.setText(message)
        // Only the button label depends on this flag; either label leads to positiveButtonClick.
        if (showGoToSettings)
            binding.btnAllow.setText(activity.getString(R.string.go_to_settings))
        else
            binding.btnAllow.setText(activity.getString(R.string.allow_access))
        binding.btnDeny.setOnDebounceClickListener {
            // Clicks that arrive after the activity is destroyed are ignored, so neither callback
            // runs.
            if (activity.isDestroyed) return@setOnDebounceClickListener
            ViewFeedback.hideKeyboard(activity.getRootView())
            dialog?.dismiss()
            negativeButtonClick.invoke()
        }

        binding.btnAllow.setOnDebounceClickListener {
            if (activity.isDestroyed) return@setOnDebounceClickListener
            ViewFeedback.hideKeyboard(activity.getRootView())
            dialog?.dismiss()
            positiveButtonClick.invoke()
        }
        // Created after the listeners are attached; they read the field when clicked, so they
        // reach this dialog.
        dialog = BottomSheetDialog(activity, R.style.bottomSheetTheme)
        // Back presses and outside taps can't close it, so the user must pick a button.
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.setContentView(binding.root)
        if (!activity.isDestroyed)
            dialog?.show()
    }
}
