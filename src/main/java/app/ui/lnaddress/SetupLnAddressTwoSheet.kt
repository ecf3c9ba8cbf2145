/*
 * Shows a bottom sheet where the user types a username, sees it previewed with a domain, and hands
 * it to caller callbacks for the availability check and for creation. Each keystroke goes through
 * scheduleValidation, which blocks saving, refreshes the subtitle and restarts a timer. When the
 * timer fires, validateUsername runs on the UI thread and, if it passes, calls
 * onCheckAvailablePressed. The caller then answers with setAvailable or showError. show must run
 * first, because validation, errors and the subtitle all read the stored activity and binding.
 */
package app.ui.lnaddress

import android.view.LayoutInflater
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import androidx.appcompat.app.AppCompatActivity
import device.DeviceChecker
import app.util.UsernameValidator
import app.util.ViewFeedback
import com.app.speedwallet.R
import com.app.speedwallet.databinding.BottomSheetSetupLnAddressTwoBinding
import com.app.speedwallet.extension.disableView
import com.app.speedwallet.extension.enableView
import com.app.speedwallet.extension.handleErrorMessage
import com.app.speedwallet.extension.handleInputFieldErrorMessage
import com.app.speedwallet.extension.manageEditTextImeOption
import com.app.speedwallet.extension.rootView
import com.app.speedwallet.extension.safeString
import com.app.speedwallet.extension.setOnDebounceClickListener
import com.app.speedwallet.extension.spanTypefaceTextColor
import com.app.speedwallet.extension.textWatcher
import com.google.android.material.bottomsheet.BottomSheetDialog
import java.util.Timer
import java.util.TimerTask

/**
 * Keeps one dialog, its binding, a debounce timer and the latest activity so async validation and
 * dismiss can reach them. The save button is only ever enabled through setAvailable, never by
 * local validation.
 */
class SetupLnAddressTwoSheet {
    private var bottomSheet: BottomSheetDialog? = null
    private var binding: BottomSheetSetupLnAddressTwoBinding? = null
    private var timer: Timer? = null
    private var activity: AppCompatActivity? = null
    /**
     * Chosen by show from the build type and passed with the username to onCreatePressed. It is
     * public, but each new build in show overwrites it.
     */
    var lnDomain = ""
    /**
     * Holds the latest typed text, so the timer task and the save button both read the current
     * value, not the value from when the timer was scheduled.
     */
    private var username = ""

    fun dismiss(activity: AppCompatActivity) {
        this.activity = activity
        if (bottomSheet?.isShowing == true && !activity.isDestroyed) {
            // The pending check is cancelled before closing, so it cannot fire against a dismissed
            // sheet.
            timer?.cancel()
            bottomSheet?.dismiss()
        }
    }

    fun setAvailable(){
        binding?.btnSave?.enableView()
    }

    /**
     * Rules run in the order empty, too long, then format, and only the first failing rule's
     * message is shown. Without a stored activity nothing is shown and false is returned, so no
     * availability check starts.
     */
    private fun validateUsername(username: String): Boolean {
        activity?.let {
            val maxLength = it.resources.getInteger(R.integer.maxUsernameLength)
            when {
                UsernameValidator.isEmpty(username) -> {
                    showError(it.getString(R.string.alertLnAddressSetUpUsernameIsRequired).safeString())
                    return false
                }
                UsernameValidator.exceedsMaxLength(maxLength, username) -> {
                    showError(it.getString(R.string.alertLnAddressSetUpUsernameShouldNotExceed, maxLength).safeString())
                    return false
                }
                !UsernameValidator.isValidFormat(username) -> {
                    showError(it.getString(R.string.alertLnAddressSetUpUsernameShouldContain).safeString())
                    return false
                }
                else -> return true
            }
        }
        return false
    }

    private fun scheduleValidation(
        binding: BottomSheetSetupLnAddressTwoBinding,
        sequence: CharSequence,
        validator: (String) -> Unit,
    ) {
        // Saving is blocked on every edit, so a name changed after an availability answer can't be
        // saved until the caller calls setAvailable again.
        binding.tilUsername.handleErrorMessage()
        binding.btnSave.disableView()

        // Cancelling the previous timer means a burst of typing triggers a single check, for the
        // last text.
        timer?.cancel()
        username = sequence.toString()
        updateSubtitle(username, lnDomain)

        // Validate once the user has stopped typing for a second
        timer = Timer().apply {
            schedule(object : TimerTask() {
                override fun run() {
                    // TimerTask runs on a background thread, so validation and view changes are
                    // posted to the UI thread.
                    activity?.runOnUiThread {
                        if (validateUsername(username))
                            validator.invoke(username)
                    }
                }
            }, 1000)
        }
    }

    fun show(
        activity: AppCompatActivity,
        onCreatePressed: (String, String) -> Unit,
        onCheckAvailablePressed: (String) -> Unit
    ) {

        // The activity is stored before the early return, so a repeated show while visible still
        // changes which activity later updates use.
        this.activity = activity

        if (bottomSheet?.isShowing == true) return

        binding = BottomSheetSetupLnAddressTwoBinding
            .inflate(LayoutInflater.from(activity), null, false)

        binding?.apply {
            btnSave.disableView()

            tieUsername
                .manageEditTextImeOption(EditorInfo.IME_ACTION_DONE) {
                    ViewFeedback.hideKeyboard(activity.rootView)
                }

            // Debuggable builds get the dev domain.
            lnDomain = if (DeviceChecker.isDebuggable()) "lnwallet-dev.example" else "lnwallet.example"

            tieUsername
                .textWatcher { sequence: CharSequence, _, _, _ ->
                    scheduleValidation(binding = this@apply, sequence = sequence, validator = onCheckAvailablePressed)
                }

            tilUsername.setOnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    tilUsername.handleErrorMessage()
                }
            }

            updateSubtitle(username, lnDomain)

            btnSave.setOnDebounceClickListener {
                if (!activity.isDestroyed) {
                    ViewFeedback.hideKeyboard(activity.rootView)
                    onCreatePressed.invoke(username, lnDomain)
                }
            }
        }

        bottomSheet = BottomSheetDialog(activity, R.style.bottomSheetTheme).apply {
            setCancelable(true)
            setCanceledOnTouchOutside(true)
            window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
            setContentView(binding!!.root)
        }

        if (!activity.isDestroyed) {
            bottomSheet?.show()
        }
    }

    fun showError(errorMessage: String) {
        binding?.tilUsername?.handleInputFieldErrorMessage(false, errorMessage)
        binding?.btnSave?.disableView()
    }

    fun updateSubtitle(username: String, lnDomain: String) {
        val activity = activity ?: return
        val subtitle = activity.getString(R.string.lnaddressMultiStepOptTwo, username, lnDomain)
        // An empty username leaves the subtitle as plain text. Otherwise the username inside it is
        // given the highlight colour and font.
        if (username.isEmpty()) {
            binding?.firstText?.text = subtitle
        } else {
            binding?.firstText?.spanTypefaceTextColor(
                subtitle,
                username,
                R.color.highlightText,
                R.font.highlightFont
            )
        }
    }
}
