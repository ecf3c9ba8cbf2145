/*
 * Base for bottom-sheet fragments. In onStart it finds the Material sheet container of its dialog
 * and, according to the constructor flags, stretches the container to full height and expands it.
 * The other two flags are only stored here. Helpers return the host as a BaseActivity and show
 * short toasts.
 */
package com.app.speedwallet.screens.base

import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.Toast
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Bottom-sheet fragment base: opens expanded and/or at full height as its subclass asks.
 */
abstract class BaseBottomSheet(
    val expandOnShow: Boolean = true,
    val fullHeightOnShow: Boolean = true,
    val shouldShowInActivity: Boolean = false,
    val hideWarningLabel: Boolean = true
) : BottomSheetDialogFragment() {

    override fun onStart() {
        super.onStart()
        // If the dialog is not a BottomSheetDialog or has no sheet view, the sheet keeps its
        // default size and state.
        val sheet = (dialog as? BottomSheetDialog)
            ?.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet) ?: return
        if (fullHeightOnShow) sheet.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        if (expandOnShow) BottomSheetBehavior.from(sheet).state = BottomSheetBehavior.STATE_EXPANDED
    }

    fun getBaseActivity(): BaseActivity? = activity as? BaseActivity

    fun showToast(message: String) {
        Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
    }
}
