/*
 * Shows a caller-supplied error message in a non-cancellable bottom sheet. Its okay button closes
 * the sheet and then runs positiveButtonClick. The dialog field links show, dismiss and the button
 * handler.
 */
package app.dialog

import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import com.app.speedwallet.databinding.BottomSheetServerErrorBinding
import com.app.speedwallet.extension.setOnDebounceClickListener
import com.google.android.material.bottomsheet.BottomSheetDialog
import res.R

class ServerErrorSheet {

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
        message: String,
        positiveButtonClick: () -> Unit,
    ) {
        // A second call while the sheet is visible is dropped, along with its message.
        if (dialog?.isShowing == true) return
        val binding = BottomSheetServerErrorBinding.inflate(LayoutInflater.from(activity), null, false)
        val messageText = binding.tvDialogMessage
        val okayButton = binding.btnOkay
        messageText.setText(message)
        okayButton.setOnDebounceClickListener {
            // After the activity is destroyed, the click does nothing.
            if (activity.isDestroyed) return@setOnDebounceClickListener
            dialog?.dismiss()
            positiveButtonClick.invoke()
        }

        dialog = BottomSheetDialog(activity, R.style.bottomSheetTheme)
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.setContentView(binding.root)
        // If the activity is already destroyed, the dialog is built and stored but never shown.
        if (!activity.isDestroyed)
            dialog?.show()
    }
}
