/*
 * Shows a non-cancelable bottom sheet with a caller-supplied message and one button, which closes
 * the sheet and then runs the caller's callback. The sheet is rebuilt on each call unless one is
 * already showing, and dismissDialog closes the stored instance.
 */
package app.dialog

import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import app.di.AppStyle
import com.app.speedwallet.databinding.BottomSheetPaymentDelayedBinding
import com.app.speedwallet.extension.setOnDebounceClickListener
import com.google.android.material.bottomsheet.BottomSheetDialog

class PaymentDelayedDialog {

    private var bottomSheetDialog: BottomSheetDialog? = null

    fun dismissDialog(activity: AppCompatActivity) {
        if (bottomSheetDialog != null && bottomSheetDialog?.isShowing == true && !activity.isDestroyed) {
            bottomSheetDialog?.dismiss()
        }
    }

    fun showPaymentDelayed(
        activity: AppCompatActivity,
        message: String,
        positiveButtonClick: () -> Unit
    ) {
        if (bottomSheetDialog != null && bottomSheetDialog?.isShowing == true) return
        val binding = BottomSheetPaymentDelayedBinding.inflate(LayoutInflater.from(activity), null, false)
        val title = binding.tvDialogMessage
        val positiveButton = binding.btnBackToHome
        title.text = message
        positiveButton.setOnDebounceClickListener {
            if (activity.isDestroyed) return@setOnDebounceClickListener
            // Dismissing before the callback means the callback runs with this sheet already
            // closed.
            bottomSheetDialog?.dismiss()
            positiveButtonClick.invoke()
        }
        bottomSheetDialog =
            BottomSheetDialog(activity, AppStyle.bottomSheet)
        bottomSheetDialog?.setCancelable(false)
        bottomSheetDialog?.setCanceledOnTouchOutside(false)
        bottomSheetDialog?.setContentView(binding.root)
        // For a destroyed activity the sheet is built but never shown, yet it stays in the field.
        if (activity.isDestroyed == false) bottomSheetDialog?.show()
    }
}
