/*
 * Shows a non-cancelable bottom sheet where the user picks Lightning or Bitcoin, or closes it.
 * Each choice hides the keyboard, dismisses the sheet and then runs the matching caller callback.
 * showPaymentMode keeps the built sheet in bottomSheetDialog, which dismissDialog reads, and
 * ignores any call made while that sheet is still visible.
 */
package app.dialog

import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import app.di.AppStyle
import app.util.ViewFeedback
import com.app.speedwallet.databinding.BottomSheetPaymentModeBinding
import com.app.speedwallet.extension.rootView
import com.app.speedwallet.extension.setOnDebounceClickListener
import com.google.android.material.bottomsheet.BottomSheetDialog

class PaymentModeDialog {

    private var bottomSheetDialog: BottomSheetDialog? = null

    fun dismissDialog(activity: AppCompatActivity) {
        if (bottomSheetDialog != null && bottomSheetDialog?.isShowing == true && !activity.isDestroyed) {
            bottomSheetDialog?.dismiss()
        }
    }

    fun showPaymentMode(
        activity: AppCompatActivity,
        onCloseClick: () -> Unit,
        onLightningClick: () -> Unit,
        onBitcoinClick: () -> Unit,

    ) {
        if (bottomSheetDialog != null && bottomSheetDialog?.isShowing == true) return
        val binding: BottomSheetPaymentModeBinding =
            BottomSheetPaymentModeBinding.inflate(LayoutInflater.from(activity), null, false)
        // Each handler returns early on a destroyed activity, so a late tap runs neither dismiss
        // nor callback.
        binding.ivClose.setOnDebounceClickListener {
            if (activity.isDestroyed) return@setOnDebounceClickListener
            ViewFeedback.hideKeyboard(activity.rootView)
            bottomSheetDialog?.dismiss()
            onCloseClick.invoke()
        }
        binding.cclLightning.setOnDebounceClickListener {
            if (activity.isDestroyed) return@setOnDebounceClickListener
            ViewFeedback.hideKeyboard(activity.rootView)
            // Dismiss comes before the callback here, the reverse of the copied-address sheet's
            // order.
            bottomSheetDialog?.dismiss()
            onLightningClick.invoke()
        }
        binding.cclBitcoin.setOnDebounceClickListener {
            if (activity.isDestroyed) return@setOnDebounceClickListener
            ViewFeedback.hideKeyboard(activity.rootView)
            bottomSheetDialog?.dismiss()
            onBitcoinClick.invoke()
        }
        bottomSheetDialog =
            BottomSheetDialog(activity, AppStyle.bottomSheet)
        // With cancel and outside-touch both disabled, dismissDialog is the only way to close this
        // sheet without one of the three callbacks running.
        bottomSheetDialog?.setCancelable(false)
        bottomSheetDialog?.setCanceledOnTouchOutside(false)
        bottomSheetDialog?.setContentView(binding.root)
        if (activity.isDestroyed == false) bottomSheetDialog?.show()
    }
}
