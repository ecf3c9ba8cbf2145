/*
 * Shows a blocking bottom sheet for a missing connection, letting the user either leave the app or
 * open the device's wireless settings. showNoInternetConnection stores the built sheet in
 * bottomSheetDialog so that dismissDialog can close it later. Because the sheet cannot be
 * cancelled by back press or an outside tap, its two buttons and dismissDialog are the only ways
 * to close it.
 */
package app.dialog

import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import app.di.AppStyle
import com.app.speedwallet.databinding.BottomSheetNoInternetConnectionBinding
import com.app.speedwallet.extension.openDeviceWirelessSettings
import com.app.speedwallet.extension.setOnDebounceClickListener
import com.google.android.material.bottomsheet.BottomSheetDialog

class NoInternetDialog {

    private var bottomSheetDialog: BottomSheetDialog? = null

    /**
     * Skipped once the activity is destroyed, since the sheet's window belongs to that activity.
     */
    fun dismissDialog(activity: AppCompatActivity) {
        if (bottomSheetDialog != null && bottomSheetDialog?.isShowing == true && !activity.isDestroyed) {
            bottomSheetDialog?.dismiss()
        }
    }

    fun showNoInternetConnection(
        activity: AppCompatActivity
    ) {
        if (bottomSheetDialog != null && bottomSheetDialog?.isShowing == true) return
        val binding: BottomSheetNoInternetConnectionBinding =
            BottomSheetNoInternetConnectionBinding.inflate(LayoutInflater.from(activity), null, false)
        val negativeButton = binding.btnRetry
        val positiveButton = binding.btnExit
        // The exit button dismisses first, then finishAffinity finishes this activity together
        // with the activities below it in the task that share its affinity.
        positiveButton.setOnDebounceClickListener {
            if (activity.isDestroyed) return@setOnDebounceClickListener
            bottomSheetDialog?.dismiss()
            activity.finishAffinity()
        }
        // Retry sends the user to the device's wireless settings
        negativeButton.setOnDebounceClickListener {
            if (activity.isDestroyed) return@setOnDebounceClickListener
            bottomSheetDialog?.dismiss()
            activity.openDeviceWirelessSettings()
        }
        bottomSheetDialog =
            BottomSheetDialog(activity, AppStyle.bottomSheet)
        bottomSheetDialog?.setCancelable(false)
        bottomSheetDialog?.setCanceledOnTouchOutside(false)
        bottomSheetDialog?.setContentView(binding.root)
        if (activity.isDestroyed == false) bottomSheetDialog?.show()
    }
}
