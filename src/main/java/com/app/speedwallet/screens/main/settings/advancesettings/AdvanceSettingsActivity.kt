/*
 * Advanced settings screen: the sound and haptic switches are mirrored straight into
 * AppPreferences, one row opens the account-name screen, and the close-account row asks the view
 * model to fetch the user. observeAccountStatus handles that fetch. On an error it blanks the
 * stored session and passes the error to handleErrors. On a user response it stores the first
 * Wallet account, resets cache, analytics and session, and then routes by account status. Switch
 * states are restored before their listeners are attached, so restoring does not write the values
 * back.
 */
package com.app.speedwallet.screens.main.settings.advancesettings

import android.os.Bundle
import androidx.activity.viewModels
import analytics.AnalyticsTracker
import cache.CacheManager
import com.app.speedwallet.databinding.ActivityAdvanceSettingsBinding
import com.app.speedwallet.extension.getRootView
import com.app.speedwallet.extension.launchActivity
import com.app.speedwallet.extension.safeList
import com.app.speedwallet.extension.setOnDebounceClickListener
import com.app.speedwallet.extension.setupToolbar
import com.app.speedwallet.model.response.speed.ErrorResponse
import com.app.speedwallet.model.response.speed.user.AccountsDetails
import com.app.speedwallet.model.response.speed.user.MainResponseUser
import com.app.speedwallet.screens.base.BaseActivity
import com.app.speedwallet.screens.main.settings.advancesettings.changeaccountname.ChangeAccountNameActivity
import com.app.speedwallet.screens.main.settings.advancesettings.closeaccount.confirmation.CloseAccountConfirmationActivity
import com.app.speedwallet.screens.main.settings.advancesettings.closeaccount.revokerequest.CloseAccountRevokeRequestActivity
import dagger.hilt.android.AndroidEntryPoint
import app.prefs.AppPreferences
import session.SessionManager
import app.util.ViewFeedback

@AndroidEntryPoint
class AdvanceSettingsActivity : Hilt_AdvanceSettingsActivity() {

    /**
     * Inflated lazily on first access in onCreate; this single binding backs setContentView and
     * every view reference.
     */
    private val binding: ActivityAdvanceSettingsBinding by lazy {
        ActivityAdvanceSettingsBinding.inflate(layoutInflater)
    }

    private val viewModel: AdvanceSettingsViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // Without a lifecycle owner, LiveData expressions in the layout would not update.
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        binding.activity = this
        setupViews()
    }

    private fun setupViews() {
        binding.toolbarAdvanceSettings.setupToolbar(this) {
            onBackPressedDispatcher.onBackPressed()
        }

        // Restore switch states from preferences
        restoreSwitchStates()

        setupClickListeners()

        observeAccountStatus()
        observeLoading(viewModel, this)
        observeEvents(viewModel, this)
    }

    private fun setupClickListeners() {
        binding.cclChangeAccountName.setOnDebounceClickListener {
            ViewFeedback.hideKeyboard(getRootView())
            launchActivity(ChangeAccountNameActivity::class.java)
        }

        binding.cclCloseAccount.setOnDebounceClickListener {
            ViewFeedback.hideKeyboard(getRootView())
            // This only triggers the fetch; navigation happens later in observeAccountStatus when
            // userData emits.
            viewModel.callRetrieveUserAPI()
        }

        // Save switch state to preferences
        binding.firstSwitch.setOnCheckedChangeListener { _, isChecked ->
            AppPreferences.instance.isAppSoundEnable = isChecked
        }

        // Each toggle is written at once; there is no separate save step.
        binding.secondSwitch.setOnCheckedChangeListener { _, isChecked ->
            AppPreferences.instance.isHapticFeedbackEnable = isChecked
        }
    }

    private fun observeAccountStatus() {
        viewModel.userData.observe(this) {
            // The second element of the pair is an ErrorResponse, a MainResponseUser, or anything
            // else, which is ignored.
            val signal = it.second
            if (signal is ErrorResponse) {
                AppPreferences.instance.session = ""
                handleErrors(signal)
                return@observe
            } else if (signal !is MainResponseUser) {
                return@observe
            }

            var listData = ArrayList<AccountsDetails>()
            val list: List<AccountsDetails> = signal.accountsDetails.safeList()

            // Keeps only entries whose account type is exactly Wallet; entries with a null account
            // are skipped.
            list.forEach {
                if (it.account?.accountType == "Wallet") {
                    listData.add(it)
                }
            }

            // If there is no Wallet account, the tap ends with no reset and no navigation.
            if(listData.isNotEmpty()){
                // When several Wallet accounts exist, the first one in response order is used.
                val accountsDetails: AccountsDetails = listData.first()

                AppPreferences.instance.currentAccountDetails = accountsDetails

                // All four resets run before any navigation, whatever the account status.
                CacheManager.instance.clear()
                AnalyticsTracker.instance.reset()
                SessionManager.instance.clear()
                SessionManager.instance.refresh()

                // Only the statuses Active and Closure in progress navigate; any other status, or
                // a null account, stays on this screen after the reset.
                if(accountsDetails.account?.status == "Active") {
                    launchActivity(CloseAccountConfirmationActivity::class.java)
                } else if(accountsDetails.account?.status == "Closure in progress") {
                    launchActivity(CloseAccountRevokeRequestActivity::class.java)
                }
            }

        }
    }

    private fun restoreSwitchStates() {
        binding.firstSwitch.isChecked = AppPreferences.instance.isAppSoundEnable
        binding.secondSwitch.isChecked = AppPreferences.instance.isHapticFeedbackEnable
    }
}
