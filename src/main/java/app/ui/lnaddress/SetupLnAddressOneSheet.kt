/*
 * Shows a bottom sheet for the first LnAddress setup step and runs the caller's callback when its
 * button is tapped. The last dialog is kept so that a second show while it is visible does nothing
 * and dismiss can close it. Showing and dismissing are skipped once the host activity is
 * destroyed.
 */
package app.ui.lnaddress

import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import app.util.ViewFeedback
import com.app.speedwallet.R
import com.app.speedwallet.databinding.BottomSheetSetupLnAddressOneBinding
import com.app.speedwallet.extension.rootView
import com.app.speedwallet.extension.setOnDebounceClickListener
import com.google.android.material.bottomsheet.BottomSheetDialog

class SetupLnAddressOneSheet {
    /**
     * Holds the dialog built by the latest show. It is replaced on each new build and never
     * cleared, so dismiss only reaches the most recent one.
     */
    private var bottomSheet: BottomSheetDialog? = null

    fun dismiss(activity: AppCompatActivity) {
        if (bottomSheet?.isShowing == true && !activity.isDestroyed) {
            bottomSheet?.dismiss()
        }
    }

    fun show(
        activity: AppCompatActivity,
        positiveButtonClick: () -> Unit
    ) {
        // Returning early keeps a repeated tap from stacking a second dialog; the callback from
        // the first show stays attached.
        if (bottomSheet?.isShowing == true) return

        val binding = BottomSheetSetupLnAddressOneBinding
            .inflate(LayoutInflater.from(activity), null, false)

        binding.btnSetupLnAddress.setOnDebounceClickListener {
            if (!activity.isDestroyed) {
                ViewFeedback.hideKeyboard(activity.rootView)
                bottomSheet?.dismiss()
                positiveButtonClick.invoke()
            }
        }

        bottomSheet = BottomSheetDialog(activity, R.style.bottomSheetTheme).apply {
            setCancelable(true)
            setCanceledOnTouchOutside(true)
            setContentView(binding.root)
        }

        // On a destroyed activity the dialog is still built and stored but left unshown.
        if (!activity.isDestroyed) {
            bottomSheet?.show()
        }
    }
}
