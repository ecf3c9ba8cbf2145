/*
 * Shows a non-cancellable bottom sheet with a message built around an email and two buttons.
 * Create runs positiveButtonClick and sign-out runs negativeButtonClick, each only after the
 * keyboard is hidden and the sheet is closed. The show and dismiss methods share the one dialog
 * field.
 */
package app.dialog

import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import com.app.speedwallet.databinding.BottomSheetRegisterWalletAccountBinding
import com.app.speedwallet.extension.getRootView
import com.app.speedwallet.extension.setOnDebounceClickListener
import com.app.speedwallet.extension.spanTypefaceTextColor
import com.google.android.material.bottomsheet.BottomSheetDialog
import res.R
import app.util.ViewFeedback

class RegisterAccountSheet {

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
        email: String,
        positiveButtonClick: () -> Unit,
        negativeButtonClick: () -> Unit,
    ) {
        // If this instance's sheet is already visible, the call returns and the new email is never
        // shown.
        if (dialog?.isShowing == true) return
        val binding = BottomSheetRegisterWalletAccountBinding.inflate(LayoutInflater.from(activity), null, false)
        val messageText = binding.tvMessage
        val createButton = binding.btnCreate
        val signOutButton = binding.btnSignOut
        // The email is passed as the format argument, so the string resource places it inside the
        // sentence.
        val title = activity.getString(R.string.we_could_not_find_an_account_linked_to, email)
        // Receives the full sentence and the email on its own, along with a typeface attribute and
        // a colour resource.
        messageText.spanTypefaceTextColor(
            title,
            email,
            fontId = R.attr.typefaceAttr,
            color = R.color.highlightColor,
        )
        signOutButton.setOnDebounceClickListener {
            // Once the activity is destroyed, clicks are ignored and neither callback runs.
            if (activity.isDestroyed) return@setOnDebounceClickListener
            ViewFeedback.hideKeyboard(activity.getRootView())
            dialog?.dismiss()
            negativeButtonClick.invoke()
        }
        createButton.setOnDebounceClickListener {
            if (activity.isDestroyed) return@setOnDebounceClickListener
            ViewFeedback.hideKeyboard(activity.getRootView())
            dialog?.dismiss()
            positiveButtonClick.invoke()
        }

        dialog = BottomSheetDialog(activity, R.style.bottomSheetTheme)
        // With cancelling off, the sheet closes only through its buttons or a call to dismiss.
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.setContentView(binding.root)
        if (!activity.isDestroyed)
            dialog?.show()
    }
}
