/*
 * Shows a dismissible bottom sheet with a caller-supplied title and message. showFeesInfo builds a
 * new sheet on each call, except while the previous one is still showing, when the call does
 * nothing.
 */
package app.dialog

import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import app.di.AppStyle
import app.util.ViewFeedback
import com.app.speedwallet.databinding.BottomSheetFeesInfoBinding
import com.app.speedwallet.extension.rootView
import com.app.speedwallet.extension.setOnDebounceClickListener
import com.google.android.material.bottomsheet.BottomSheetDialog

class FeesInfoDialog {

    private var bottomSheetDialog: BottomSheetDialog? = null

    fun showFeesInfo(
        activity: AppCompatActivity,
        title: String,
        message: String,
    ) {
        if (bottomSheetDialog != null && bottomSheetDialog?.isShowing == true) return
        val binding: BottomSheetFeesInfoBinding =
            BottomSheetFeesInfoBinding.inflate(LayoutInflater.from(activity), null, false)
        binding.feeLabel.text = title
        binding.feeText.text = message
        // The close icon only hides the keyboard and dismisses, and has no callback to report the
        // close.
        binding.ivClose.setOnDebounceClickListener {
            if (activity.isDestroyed) return@setOnDebounceClickListener
            ViewFeedback.hideKeyboard(activity.rootView)
            bottomSheetDialog?.dismiss()
        }
        bottomSheetDialog =
            BottomSheetDialog(activity, AppStyle.bottomSheet)
        // Unlike the other sheets, this one can be closed by back press or an outside tap, which
        // bypasses the close handler.
        bottomSheetDialog?.setCancelable(true)
        bottomSheetDialog?.setCanceledOnTouchOutside(true)
        bottomSheetDialog?.setContentView(binding.root)
        if (activity.isDestroyed == false) bottomSheetDialog?.show()
    }
}
