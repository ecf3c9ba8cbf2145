/*
 * Shows a bottom sheet with a copied ID or address and three actions: proceed, discard and close.
 * Each action hides the keyboard, runs the matching caller callback and then dismisses the sheet.
 * showCopiedInvoiceAddress builds a new sheet on each call and stores it in bottomSheetDialog,
 * which both the click handlers and dismissDialog read. The show guard means one instance of this
 * class has at most one sheet visible at a time.
 */
package app.dialog

import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import app.di.AppStyle
import app.util.ViewFeedback
import com.app.speedwallet.databinding.BottomSheetCopiedInvoiceAddressBinding
import com.app.speedwallet.extension.rootView
import com.app.speedwallet.extension.setOnDebounceClickListener
import com.google.android.material.bottomsheet.BottomSheetDialog

class CopiedInvoiceAddressDialog {

    /**
     * Holds the most recently built sheet and is never cleared after dismiss, so isShowing, not
     * null, tells whether a sheet is on screen.
     */
    private var bottomSheetDialog: BottomSheetDialog? = null

    fun dismissDialog(activity: AppCompatActivity) {
        if (bottomSheetDialog != null && bottomSheetDialog?.isShowing == true && !activity.isDestroyed) {
            bottomSheetDialog?.dismiss()
        }
    }

    fun showCopiedInvoiceAddress(
        activity: AppCompatActivity,
        idOrAddress: String,
        positiveButtonClick: () -> Unit,
        negativeButtonClick: () -> Unit,
        closeClick: () -> Unit
    ) {
        // A call made while the sheet is visible is ignored, so the earlier text and callbacks
        // stay in effect.
        if (bottomSheetDialog != null && bottomSheetDialog?.isShowing == true) return
        val binding: BottomSheetCopiedInvoiceAddressBinding =
            BottomSheetCopiedInvoiceAddressBinding.inflate(LayoutInflater.from(activity), null, false)
        binding.addressText.text = idOrAddress
        binding.btnProceed.setOnDebounceClickListener {
            if (activity.isDestroyed) return@setOnDebounceClickListener
            ViewFeedback.hideKeyboard(activity.rootView)
            // The callback runs before dismiss, so it executes while this sheet is still showing.
            positiveButtonClick.invoke()
            bottomSheetDialog?.dismiss()
        }
        binding.btnDiscard.setOnDebounceClickListener {
            if (activity.isDestroyed) return@setOnDebounceClickListener
            ViewFeedback.hideKeyboard(activity.rootView)
            negativeButtonClick.invoke()
            bottomSheetDialog?.dismiss()
        }
        binding.ivClose.setOnDebounceClickListener {
            if (activity.isDestroyed) return@setOnDebounceClickListener
            ViewFeedback.hideKeyboard(activity.rootView)
            closeClick.invoke()
            bottomSheetDialog?.dismiss()
        }
        bottomSheetDialog =
            BottomSheetDialog(activity, AppStyle.bottomSheet)
        // With cancel and outside-touch disabled, only the three buttons or dismissDialog can
        // close the sheet.
        bottomSheetDialog?.setCancelable(false)
        bottomSheetDialog?.setCanceledOnTouchOutside(false)
        bottomSheetDialog?.setContentView(binding.root)
        if (activity.isDestroyed == false) bottomSheetDialog?.show()
    }
}
