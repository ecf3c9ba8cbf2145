/*
 * Shows a bottom sheet that displays the given address, lets the user copy it to the clipboard
 * without a toast, and closes through a button that then runs the caller's callback. The last
 * dialog is kept, so show calls made while it is visible are ignored and dismiss can close it
 * later.
 */
package app.ui.lnaddress

import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import app.payment2.ClipboardUtil
import com.app.speedwallet.R
import com.app.speedwallet.databinding.BottomSheetSetupLnAddressThreeBinding
import com.app.speedwallet.extension.setOnDebounceClickListener
import com.google.android.material.bottomsheet.BottomSheetDialog

class SetupLnAddressThreeSheet {
    private var bottomSheet: BottomSheetDialog? = null

    fun dismiss(activity: AppCompatActivity) {
        if (bottomSheet?.isShowing == true && !activity.isDestroyed) {
            bottomSheet?.dismiss()
        }
    }

    fun show(
        activity: AppCompatActivity,
        lnAddress: String,
        positiveButtonClick: () -> Unit = {}
    ) {
        if (bottomSheet?.isShowing == true) return

        val binding = BottomSheetSetupLnAddressThreeBinding
            .inflate(LayoutInflater.from(activity), null, false)

        binding.titleText.text = lnAddress

        // Copying leaves the sheet open. A back press or an outside tap also closes it, but only
        // the close button runs positiveButtonClick.
        binding.ivLnAddressCopy.setOnDebounceClickListener {
            ClipboardUtil.copyText(text = lnAddress, showToast = false)
        }

        binding.btnClose.setOnDebounceClickListener {
            if (!activity.isDestroyed) {
                bottomSheet?.dismiss()
                positiveButtonClick.invoke()
            }
        }

        bottomSheet = BottomSheetDialog(activity, R.style.bottomSheetTheme).apply {
            setCancelable(true)
            setCanceledOnTouchOutside(true)
            setContentView(binding.root)
        }

        if (!activity.isDestroyed) {
            bottomSheet?.show()
        }
    }
}
