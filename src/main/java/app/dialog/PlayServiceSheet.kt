/*
 * Shows a non-cancellable bottom sheet with one okay button that closes the sheet and then runs
 * positiveButtonClick. The dialog field is shared by show, dismiss and the click handler.
 */
package app.dialog

import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import com.app.speedwallet.databinding.BottomSheetPlayServiceBinding
import com.app.speedwallet.extension.setOnDebounceClickListener
import com.google.android.material.bottomsheet.BottomSheetDialog
import res.R

class PlayServiceSheet {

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
        // Skips building a new sheet while the current one is still showing.
        if (dialog?.isShowing == true) return
        val binding = BottomSheetPlayServiceBinding.inflate(LayoutInflater.from(activity), null, false)
        binding.btnOkay.setOnDebounceClickListener {
            if (activity.isDestroyed) return@setOnDebounceClickListener
            dialog?.dismiss()
            positiveButtonClick.invoke()
        }
        dialog = BottomSheetDialog(activity, R.style.bottomSheetTheme)
        // Back presses and outside taps can't close it; only the button or a call to dismiss can.
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.setContentView(binding.root)
        // Skipped for a destroyed activity, which leaves an unshown dialog in the field.
        if (!activity.isDestroyed)
            dialog?.show()
    }
}
