/*
 * Shows the screen that follows a close-account request. It has a toolbar and a close button that
 * both go back, and a message whose highlighted phrase opens an email app chooser. The user and
 * account ids are read from AppPreferences once, during onCreate, and kept in fields. The email
 * built on click therefore uses the values read at that moment.
 */
package com.app.speedwallet.screens.main.settings.advancesettings.closeaccount.requestsubmitted

import android.os.Bundle
import com.app.speedwallet.R
import com.app.speedwallet.databinding.ActivityCloseAccountRequestSubmittedBinding
import com.app.speedwallet.extension.openOnlyEmailAppChooser
import com.app.speedwallet.extension.safeString
import com.app.speedwallet.extension.setOnDebounceClickListener
import com.app.speedwallet.extension.setupToolbar
import com.app.speedwallet.extension.spanClickableTypefaceTextColor
import dagger.hilt.android.AndroidEntryPoint
import app.prefs.AppPreferences
import app.util.DeviceHelper

@AndroidEntryPoint
class CloseAccountRequestSubmittedActivity : Hilt_CloseAccountRequestSubmittedActivity() {
    private val binding by lazy {
        ActivityCloseAccountRequestSubmittedBinding.inflate(layoutInflater)
    }

    private var userId: String = ""
    private var accountId: String = ""

    //************************************************************************************************************************
    // region | ---------------------------------------- Setup Views  ---------------------------------------- |
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // Setting lifecycleOwner and activity lets the layout's binding expressions observe
        // LiveData and refer to this activity.
        binding.lifecycleOwner = this
        binding.activity = this
        setupViews()
    }

    private fun setupViews() {
        // Back navigation goes through onBackPressedDispatcher rather than finish, so any
        // registered back callbacks still get to handle it.
        binding.toolbarCloseAccountRequestSubmitted.setupToolbar(this, iconRes = R.drawable.account_close) { onBackPressedDispatcher.onBackPressed() }
        setupCloseButton()
        setupSupportMessage()
    }

    private fun setupCloseButton() {
        // The close button takes the same back path as the toolbar icon.
        binding.btnClose.setOnDebounceClickListener { onBackPressedDispatcher.onBackPressed() }
    }

    // Link in the message opens a support email for the user to submit the close account request
    private fun setupSupportMessage() {
        val appPrefs = AppPreferences.instance
        // userId comes from the all-accounts record and accountId from the currently selected
        // account, so the two ids can differ.
        userId = appPrefs.getAllAccountsDetails()?.id.safeString()
        accountId = appPrefs.currentAccountDetails?.account?.id.safeString()
        binding.tvCloseAccountRequestSubmittedMessage.spanClickableTypefaceTextColor(
            message = R.string.close_account_request_submitted_message,
            spannedText1 = R.string.text_submit_your_request,
            fontId = R.font.bold,
            color = R.color.textColorPrimary
        ) {
            // The body's format arguments are the app name, app version, platform, user id and
            // account id, in that order.
            openOnlyEmailAppChooser(
                toEmailList = arrayOf("support@company.example"),
                subject = getString(
                    R.string.emailSubjectSpeedAppAccountClosureRequest,
                    getString(R.string.app_name)
                ),
                message = getString(
                    R.string.emailBodySpeedAppAccountClosureRequest,
                    getString(R.string.app_name),
                    DeviceHelper.appVersion,
                    "Android",
                    userId,
                    accountId
                ),
                dialogTitle = getString(R.string.msg_no_app_installed_to_handle_this_request)
            )
        }
    }
// endregion
}
