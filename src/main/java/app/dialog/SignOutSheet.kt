/*
 * Shows a cancellable sign-out confirmation sheet. Confirm closes it and runs positiveButtonClick,
 * while cancel only closes it. The dialog field is shared by show, dismiss and both handlers.
 */
package app.dialog

import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import com.app.speedwallet.databinding.BottomSheetSignoutBinding
import com.app.speedwallet.extension.setOnDebounceClickListener
import com.google.android.material.bottomsheet.BottomSheetDialog
import res.R

class SignOutSheet {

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
        positiveButtonClick: () -> Unit,
    ) {
        // Returns early while the sheet is visible, so a second call can't open another sheet.
        if (dialog?.isShowing == true) return
        val binding = BottomSheetSignoutBinding.inflate(LayoutInflater.from(activity), null, false)
        val confirmButton = binding.btnSignOut
        val cancelButton = binding.btnCancel
        // Cancel has no callback, so the caller is not told the user backed out.
        cancelButton.setOnDebounceClickListener {
            if (activity.isDestroyed) return@setOnDebounceClickListener
            dialog?.dismiss()
        }
        confirmButton.setOnDebounceClickListener {
            if (activity.isDestroyed) return@setOnDebounceClickListener
            dialog?.dismiss()
            positiveButtonClick.invoke()
        }
        dialog = BottomSheetDialog(activity, R.style.bottomSheetTheme)
        // Back presses and outside taps also close the sheet, and like cancel they run no
        // callback.
        dialog?.setCancelable(true)
        dialog?.setCanceledOnTouchOutside(true)
        dialog?.setContentView(binding.root)
        // For a destroyed activity the dialog is stored but not shown.
        if (!activity.isDestroyed)
            dialog?.show()
    }
}
