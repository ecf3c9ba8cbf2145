/*
 * Shows a bottom sheet that asks for a password and passes the trimmed entry to a callback
 * supplied by the caller. `show` inflates the layout and wires the focus, keyboard-Done and
 * debounced button listeners. It then builds one `BottomSheetDialog` and keeps it in the `dialog`
 * field, which `dismiss` and the cancel button also use. Each path checks that the activity is not
 * destroyed before showing, dismissing or validating.
 */
package app.dialog

import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import androidx.appcompat.app.AppCompatActivity
import app.util.ViewFeedback
import com.app.speedwallet.R
import com.app.speedwallet.databinding.BottomSheetUserVerificationBinding
import com.app.speedwallet.extension.handleErrorMessage
import com.app.speedwallet.extension.manageEditTextImeOption
import com.app.speedwallet.extension.rootView
import com.app.speedwallet.extension.setOnDebounceClickListener
import com.app.speedwallet.widget.custom.CustomAndroidXTextInputEditText
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.textfield.TextInputLayout

class ConfirmPasswordDialog {

    /**
     * Holds the sheet from the latest `show` call. It is null until then and never reset, so
     * `isShowing` decides whether a new sheet is built.
     */
    private var dialog: BottomSheetDialog? = null

    private fun onConfirmFocusChanged(
        layout: TextInputLayout,
        it: View?,
        hasFocus: Boolean,
    ) {
        // Losing focus does nothing. Gaining focus calls `handleErrorMessage` with no message.
        if (hasFocus) {
            layout.handleErrorMessage()
        }
    }

    fun dismiss(activity: AppCompatActivity) {
        // Skips the dismissal unless the sheet is visible and its activity is still alive.
        if (dialog?.isShowing == true && activity.isDestroyed.not()) {
            dialog?.dismiss()
        }
    }

    private fun validateAndSubmit(
        currentActivity: AppCompatActivity,
        text: CustomAndroidXTextInputEditText,
        layout: TextInputLayout,
        onSubmit: (CharSequence) -> Unit,
    ) {
        if (currentActivity.isDestroyed) return
        // Example: the input "  abc " submits "abc". Input of only spaces trims to empty, so it
        // gets the `text_error` message and `onSubmit` is not called.
        val trimmedValue = text.text.toString().trim()
        if (trimmedValue.isEmpty()) {
            layout.handleErrorMessage(currentActivity.getString(R.string.text_error))
        } else {
            layout.handleErrorMessage()
            onSubmit(trimmedValue)
        }
    }

    fun show(activity: AppCompatActivity, positiveButtonClick: (CharSequence) -> Unit) {
        // A repeat call while the sheet is visible returns early, so the listeners and the dialog
        // are not rebuilt.
        if (dialog?.isShowing == true) return
        val sheetBinding = BottomSheetUserVerificationBinding.inflate(
            LayoutInflater.from(activity), null, false
        )

        val inputView = sheetBinding.tieConfirmPassword
        val tilConfirmPassword = sheetBinding.tilConfirmPassword
        val saveButton = sheetBinding.btnConfirm
        val closeButton = sheetBinding.btnCancel

        inputView.onFocusChangeListener = View.OnFocusChangeListener { view, hasFocus ->
            onConfirmFocusChanged(tilConfirmPassword, view, hasFocus)
        }
        // Done on the keyboard goes through the confirm button's click, so the same debounce and
        // validation apply.
        inputView.manageEditTextImeOption(EditorInfo.IME_ACTION_DONE) {
            saveButton.performClick()
        }

        closeButton.setOnDebounceClickListener {
            ViewFeedback.hideKeyboard(activity.rootView)
            if (activity.isDestroyed.not()) dialog?.dismiss()
        }
        saveButton.setOnDebounceClickListener {
            ViewFeedback.hideKeyboard(activity.rootView)
            validateAndSubmit(activity, inputView, tilConfirmPassword, positiveButtonClick)
        }

        dialog = BottomSheetDialog(activity, R.style.bottomSheetTheme)
        dialog?.setCancelable(true)
        dialog?.setCanceledOnTouchOutside(true)
        dialog?.window?.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
        )
        dialog?.setContentView(sheetBinding.root)
        if (activity.isDestroyed.not()) dialog?.show()
    }

}
