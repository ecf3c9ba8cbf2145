/*
 * Runs the settings screen: it shows the stored preferences, opens the other settings screens, and
 * handles theme, currency, network mode, support and sign-out. onCreate inflates the layout, hands
 * the view model and activity to the binding, then calls setupViews, which binds the current
 * values before it attaches any listener. Fiat and crypto picks both go to SearchListActivity and
 * return through two result launchers, which pass the chosen CurrencyData to SettingsViewModel.
 * The sign-out sheet starts the logout call, and logoutResult then drives loading, errors or a
 * forced logout. onRestart reloads the view model and onDestroy releases the launchers and
 * dialogs.
 */
package com.app.speedwallet.screens.main.settings

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import app.dialog.SignOutSheet
import dialog.ThemeDialog
import logging.Logger
import app.prefs.AppPreferences
import resources.R
import session.SessionManager
import toast.ToastUtils
import device.DeviceChecker
import app.util.ViewFeedback
import com.app.speedwallet.SpeedWallet
import com.app.speedwallet.databinding.ActivitySettingsBinding
import com.app.speedwallet.extension.gone
import com.app.speedwallet.extension.getRootView
import com.app.speedwallet.extension.launchActivity
import com.app.speedwallet.extension.launchFinishActivity
import com.app.speedwallet.extension.openTelegram
import com.app.speedwallet.extension.prepareLaunchActivityForResult
import com.app.speedwallet.extension.safeString
import com.app.speedwallet.extension.setOnDebounceClickListener
import com.app.speedwallet.extension.setupToolbar
import com.app.speedwallet.model.response.speed.ErrorResponse
import com.app.speedwallet.model.response.speed.currency.CurrencyData
import com.app.speedwallet.model.response.speed.logout.MainResponseLogout
import com.app.speedwallet.retrofit.APIState
import com.app.speedwallet.screens.main.MainActivity
import com.app.speedwallet.screens.main.settings.advancesettings.AdvanceSettingsActivity
import com.app.speedwallet.screens.main.settings.legal.LegalActivity
import com.app.speedwallet.screens.main.settings.myprofile.MyProfileActivity
import com.app.speedwallet.screens.main.settings.searchlist.SearchListActivity
import com.app.speedwallet.screens.main.settings.security.SecurityActivity

class SettingsActivity: Hilt_SettingsActivity() {

    /**
     * These two launchers are separate so each result callback knows which save method to call,
     * fiat or crypto; both stay null until setupClickListeners registers them.
     */
    private var fiatCurrencyLauncher: ActivityResultLauncher<Intent>? = null
    private var cryptoCurrencyLauncher: ActivityResultLauncher<Intent>? = null

    /**
     * These helpers are created in setupViews and dismissed in releaseResources.
     */
    private var signOutHelper: SignOutSheet? = null
    private var themeHelper: ThemeDialog? = null

    /**
     * These are filled from AppPreferences in bindCurrentSettings through safeString and cleared
     * on destroy.
     */
    private var userId: String? = null
    private var accountId: String? = null

    /**
     * The binding is inflated on first access, which is setContentView in onCreate, so
     * layoutInflater is ready by then.
     */
    private val binding by lazy {
        ActivitySettingsBinding.inflate(layoutInflater)
    }
    private val viewModel: SettingsViewModel by viewModels()

    private fun setupViews(){
        signOutHelper = SignOutSheet()
        themeHelper = ThemeDialog()

        // The toolbar back arrow goes through the dispatcher, so it reaches the callback added in
        // setupClickListeners, the same as system back.
        binding.toolbarSettings.setupToolbar(this) {
            onBackPressedDispatcher.onBackPressed()
        }
        bindCurrentSettings()
        setupClickListeners()
        observeViewModel()
        observeLoading(viewModel, this)
        observeEvents(viewModel, this)
    }

    private fun setupClickListeners(){
        // The callback is enabled from the start and tied to this activity's lifecycle; back opens
        // MainActivity and finishes this screen instead of only popping it.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                launchFinishActivity(MainActivity::class.java)
            }
        })
        // Registration happens during onCreate, as registerForActivityResult requires before the
        // activity starts; only RESULT_OK is handled, so a cancelled pick changes nothing.
        fiatCurrencyLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // On API 33 and up the typed getParcelableExtra is used, below it the untyped one
                // with a safe cast; a missing or mismatched extra gives null, which is still
                // passed on.
                val currencyData = if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
                    result.data?.getParcelableExtra("CURRENCY_DATA", CurrencyData::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    result.data?.getParcelableExtra("CURRENCY_DATA") as? CurrencyData
                }
                viewModel.saveFiatCurrency(currencyData)
            }
        }
        cryptoCurrencyLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val currencyData = if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
                    result.data?.getParcelableExtra("CURRENCY_DATA", CurrencyData::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    result.data?.getParcelableExtra("CURRENCY_DATA") as? CurrencyData
                }
                viewModel.saveCryptoCurrency(currencyData)
            }
        }
        // bindCurrentSettings sets isChecked before this listener exists, so the first bind does
        // not call setNetworkMode; on a restricted device a toggle is ignored.
        binding.notificationSwitch.setOnCheckedChangeListener { _, isChecked ->
            if (DeviceChecker.isRestrictedDevice()) return@setOnCheckedChangeListener
            setNetworkMode(isChecked)
        }
        // Setting the process-wide flag keeps the help card hidden when bindCurrentSettings runs
        // again during this process.
        binding.imgClose.setOnDebounceClickListener {
            SpeedWallet.isAppStarted = true
            binding.cclNeedHelp.gone()
        }
        binding.btnChatSupport.setOnDebounceClickListener {
            // Chat support reuses the support row's click, so both buttons follow one path.
            binding.cclSupport.performClick()
        }
        binding.cclAppearance.setOnDebounceClickListener {
            openThemeDialog()
        }
        binding.cclUnit.setOnDebounceClickListener {
            ViewFeedback.hideKeyboard(getRootView())
            // The FROM extra tells SearchListActivity which list to show, and the pick comes back
            // to the crypto launcher.
            cryptoCurrencyLauncher?.launch(prepareLaunchActivityForResult(SearchListActivity::class.java) {
                putString("FROM", "CRYPTO_CURRENCY")
            })
        }
        binding.cclFiatCurrency.setOnDebounceClickListener {
            ViewFeedback.hideKeyboard(getRootView())
            fiatCurrencyLauncher?.launch(prepareLaunchActivityForResult(SearchListActivity::class.java) {
                putString("FROM", "FIAT_CURRENCY")
            })
        }
        binding.cclContacts.setOnDebounceClickListener {
            ViewFeedback.hideKeyboard(getRootView())
            ToastUtils.show("Contacts Clicked")
        }
        binding.cclSecurity.setOnDebounceClickListener {
            ViewFeedback.hideKeyboard(getRootView())
            launchActivity(SecurityActivity::class.java)
        }
        binding.cclMyProfile.setOnDebounceClickListener {
            ViewFeedback.hideKeyboard(getRootView())
            launchActivity(MyProfileActivity::class.java)
        }
        binding.cclAdvanceSetting.setOnDebounceClickListener {
            ViewFeedback.hideKeyboard(getRootView())
            launchActivity(AdvanceSettingsActivity::class.java)
        }
        binding.cclTelegram.setOnDebounceClickListener {
            ViewFeedback.hideKeyboard(getRootView())
            openTelegram()
        }
        binding.cclLegal.setOnDebounceClickListener {
            ViewFeedback.hideKeyboard(getRootView())
            launchActivity(LegalActivity::class.java)
        }
        binding.cclSupport.setOnDebounceClickListener {
            ViewFeedback.hideKeyboard(getRootView())
            SessionManager.instance.openSupport()
        }
        binding.cclSignOut.setOnDebounceClickListener {
            ViewFeedback.hideKeyboard(getRootView())
            // The lambda runs only when the sheet confirms; the result arrives through
            // logoutResult in observeViewModel.
            signOutHelper?.show(this) {
                viewModel.callLogoutAPI()
            }
        }
    }

    private fun observeViewModel(){
        // The second element of the state pair selects the reaction: an APIState shows loading, an
        // ErrorResponse shows the error, and a logout response signs out.
        viewModel.logoutResult.observe(this) { response ->
            if (response.second is APIState) {
                getLoadingIndicator()?.show(this)
            } else if (response.second is ErrorResponse) handleErrors(response.second as ErrorResponse)
            else if (response.second is MainResponseLogout) forceLogout()
        }
    }

    private fun bindCurrentSettings() {
        // The view model loads its values first; the rest of this method reads AppPreferences
        // directly and writes the views.
        viewModel.loadCurrentSettings()

        // The help card shows only until SpeedWallet.isAppStarted is set, for example by the close
        // button.
        binding.cclNeedHelp.visibility = if (!SpeedWallet.isAppStarted) View.VISIBLE else View.GONE
        val prefs = AppPreferences.instance
        val user = prefs.getAllAccountsDetails()
        userId = safeString(user?.id)
        val userAccount = prefs.currentAccountDetails
        accountId = safeString(userAccount?.account?.id)
        // The footer fills the app_name_with_version string with the current network type.
        binding.footerText.text = getString(R.string.app_name_with_version, AppPreferences.networkType)
        binding.notificationSwitch.isChecked = prefs.isPaymentModeMainnet
        // The payment mode row, with the network switch, is hidden on restricted devices.
        binding.cclPaymentMode.visibility = if (!DeviceChecker.instance.isRestrictedDevice()) View.VISIBLE else View.GONE
    }

    private fun releaseResources(){
        userId = null
        accountId = null
        fiatCurrencyLauncher = null
        cryptoCurrencyLauncher = null
        // Dismissing here keeps the sheet and dialog from outliving the activity's window.
        signOutHelper?.dismiss(this)
        themeHelper?.dismiss(this)
    }

    private fun openThemeDialog() {
        ViewFeedback.hideKeyboard(getRootView())
        themeHelper?.show(
            this,
            AppPreferences.instance.currentTheme
        ) { newTheme ->
            Logger.instance.log("Theme changes to $newTheme")
            viewModel.saveTheme(newTheme)
        }
    }

    /**
     * Both preferences are written so they stay in step: turning the switch on stores "mainnet"
     * and true, turning it off stores "testnet" and false.
     */
    private fun setNetworkMode(isChecked: Boolean) {
        if (isChecked) {
            AppPreferences.instance.networkType = "mainnet"
        } else {
            AppPreferences.instance.networkType = "testnet"
        }
        AppPreferences.instance.isPaymentModeMainnet = isChecked
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The content view must be set before the binding's variables are assigned and setupViews
        // runs, so the layout expressions and listeners act on the attached views.
        setContentView(binding.root)
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        binding.activity = this
        setupViews()
    }

    override fun onDestroy() {
        // Resources are released before super.onDestroy so the dialogs are dismissed while the
        // activity is still valid.
        releaseResources()
        super.onDestroy()
    }

    /**
     * The view model reloads each time the screen comes back to the foreground, for example after
     * SearchListActivity or another settings screen is closed.
     */
    override fun onRestart() {
        super.onRestart()
        viewModel.reload()
    }
}
