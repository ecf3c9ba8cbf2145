/*
 * Collects a phone number for the two-factor sign-in step and asks the view model to start MFA
 * with it. onCreate binds the layout and runs initViews. initViews passes the "SESSION" extra to
 * the view model, registers two launchers, preselects the US dial code, and wires the observers.
 * The number can come from typing or from the Play services hint picker, and the dial code from
 * SearchListActivity. The button or the IME Done action calls submitMfa, and mfaResult then shows
 * errors or opens OTPVerificationActivity. Both launchers are dropped in onDestroy.
 */
package com.app.speedwallet.screens.authentication.signin.twofactorauthentication

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.inputmethod.EditorInfo
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.graphics.drawable.DrawableCompat
import logging.AppLogger
import com.app.speedwallet.databinding.ActivityTwoFactorAuthenticationBinding
import com.app.speedwallet.extension.getContextCompatColor
import com.app.speedwallet.extension.getContextCompatDrawable
import com.app.speedwallet.extension.getExtraString
import com.app.speedwallet.extension.getRootView
import com.app.speedwallet.extension.handleErrorMessage
import com.app.speedwallet.extension.handleInputFieldErrorMessage
import com.app.speedwallet.extension.disableView
import com.app.speedwallet.extension.launchActivity
import com.app.speedwallet.extension.manageEditTextImeOption
import com.app.speedwallet.extension.prepareLaunchActivityForResult
import com.app.speedwallet.extension.safeList
import com.app.speedwallet.extension.safeString
import com.app.speedwallet.extension.setOnDebounceClickListener
import com.app.speedwallet.extension.setupToolbar
import com.app.speedwallet.model.response.speed.ErrorResponse
import com.app.speedwallet.model.response.speed.country.CountryData
import com.app.speedwallet.model.response.speed.login.MfaConfigurations
import com.app.speedwallet.screens.authentication.signin.otpverification.OTPVerificationActivity
import com.app.speedwallet.screens.base.ValidationResult
import com.app.speedwallet.screens.main.settings.searchlist.SearchListActivity
import com.google.android.gms.auth.api.identity.GetPhoneNumberHintIntentRequest
import com.google.android.gms.auth.api.identity.Identity
import dagger.hilt.android.AndroidEntryPoint
import app.di.AppAttrs
import res.DimenIds
import app.di.DrawableIds
import app.prefs.AppPreferences
import app.util.ViewFeedback
import logging.Logger

// ---- TwoFactorAuthenticationActivity ----

@AndroidEntryPoint
class TwoFactorAuthenticationActivity : Hilt_TwoFactorAuthenticationActivity() {

    /**
     * Inflated on first access, which is the setContentView call in onCreate.
     */
    private val binding by lazy {
        ActivityTwoFactorAuthenticationBinding.inflate(layoutInflater)
    }

    private val viewModel: TwoFactorAuthenticationViewModel by viewModels()

    /**
     * Set in initViews during onCreate, before the activity starts, because the Activity Result
     * API rejects later registration.
     */
    private var countryLauncher: androidx.activity.result.ActivityResultLauncher<Intent>? = null
    private var phoneHintLauncher:
            androidx.activity.result.ActivityResultLauncher<androidx.activity.result.IntentSenderRequest>? = null

    /**
     * Holds the "SESSION" intent extra that initViews copies into the view model.
     */
    private var sessionId: String = ""

    // ---- LIFECYCLE ----
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // Without a lifecycle owner, LiveData expressions in the layout would not refresh.
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        binding.activity = this
        initViews()
    }

    override fun onDestroy() {
        countryLauncher = null
        phoneHintLauncher = null
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // Each return to the foreground, including from the country picker, resets the phone
        // field's error state.
        clearErrors(binding.tilPhoneNumber)
    }

    override fun onStop() {
        super.onStop()
        // Runs on every stop, so leaving for the OTP screen or going to the background calls
        // cancelLogin.
        viewModel.cancelLogin()
    }

    // ---- INIT ----
    private fun initViews() {
        binding.toolbarTwoFactorAuthentication.setupToolbar(this) { onBackPressedDispatcher.onBackPressed() }

        sessionId = intent.getExtraString("SESSION")
        // The token reaches the view model before any listener exists that could call submitMfa.
        viewModel.setSessionToken(sessionId)

        // Only RESULT_OK is handled, so a cancelled pick keeps the current country. A missing or
        // mistyped extra makes country null, and setCountry still receives that null.
        countryLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                if (result.resultCode == RESULT_OK) {
                    val country = result.data?.let { data ->
                        // The typed getParcelableExtra overload exists only from API 33 on
                        if (Build.VERSION.SDK_INT >= 33) {
                            data.getParcelableExtra("COUNTRY_DATA", CountryData::class.java)
                        } else {
                            @Suppress("DEPRECATION")
                            data.getParcelableExtra<Parcelable>("COUNTRY_DATA") as? CountryData
                        }
                    }
                    viewModel.setCountry(country)
                }
            }

        // setupListeners must run before requestPhoneNumberHint, because the hint success callback
        // launches through phoneHintLauncher. Its ?. call would skip the launch if the launcher
        // were still null.
        setupListeners()
        initDefaultState()
        observeResponses()
        observeValidation()
        observePhoneNumber()
        requestPhoneNumberHint()
    }

    private fun setupListeners() {
        // If the picker is dismissed or returns a bad result, getPhoneNumberFromIntent throws. The
        // exception is logged and the phone number is left as it was.
        phoneHintLauncher = registerForActivityResult(
            ActivityResultContracts.StartIntentSenderForResult()
        ) { result ->
            try {
                val phoneNumber = Identity.getSignInClient(this)
                    .getPhoneNumberFromIntent(result.data)
                // Setting the number triggers the observer in observePhoneNumber, which enables
                // the send button.
                viewModel.phoneNumber.value = phoneNumber
            } catch (e: Exception) {
                Logger.log("Phone Number Hint result failed")
                AppLogger.logException(e)
            }
        }
        // The keyboard's Done action submits exactly like the button.
        binding.tiePhoneNumber.manageEditTextImeOption(EditorInfo.IME_ACTION_DONE) {
            submitPhoneNumber()
        }
        // setCompoundDrawables draws with the drawable's own bounds, so the arrow is given an
        // iconSize square first.
        val arrowDrawable = getContextCompatDrawable(DrawableIds.dropdownArrow)
        arrowDrawable?.setBounds(
            0, 0,
            resources.getDimension(DimenIds.iconSize).toInt(),
            resources.getDimension(DimenIds.iconSize).toInt()
        )
        // The drawable is wrapped before tinting so that DrawableCompat.setTint applies the theme
        // tint colour.
        val wrappedDrawable = DrawableCompat.wrap(arrowDrawable!!)
        DrawableCompat.setTint(
            wrappedDrawable,
            getContextCompatColor(AppAttrs.tintColor)
        )
        binding.tilPhoneNumber.prefixTextView.setCompoundDrawables(null, null, wrappedDrawable, null)

        binding.tilPhoneNumber.prefixTextView.setOnDebounceClickListener {
            ViewFeedback.hideKeyboard(getRootView())
            binding.tilPhoneNumber.handleErrorMessage()
            // "FROM" = "DIAL_CODE" is passed to SearchListActivity, and its selection comes back
            // through countryLauncher.
            countryLauncher?.launch(
                prepareLaunchActivityForResult(SearchListActivity::class.java) {
                    putString("FROM", "DIAL_CODE")
                }
            )
        }

        binding.btnSendCode.setOnDebounceClickListener {
            submitPhoneNumber()
        }
    }

    private fun initDefaultState() {
        // The button starts disabled and is enabled only by the phone number observer.
        binding.btnSendCode.disableView()
        selectDefaultCountry()
    }

    private fun selectDefaultCountry() {
        // Returns without setting a country if no countries are stored or none has iso2 "US".
        // Otherwise the first match is used.
        val countries = AppPreferences.allCountries?.data.safeList()
        if (countries.isEmpty()) return
        val targetCountryISO = "US"
        val defaultCountry = countries.filter { it.iso2 == targetCountryISO }
        if (defaultCountry.isEmpty()) return
        viewModel.setCountry(defaultCountry.first())
    }

    private fun requestPhoneNumberHint() {
        // Requests a hint intent on every creation. On success the picker is launched, while a
        // failure is only logged and typing stays the only input.
        val request = GetPhoneNumberHintIntentRequest.builder().build()
        Identity.getSignInClient(this)
            .getPhoneNumberHintIntent(request)
            .addOnSuccessListener { result ->
                try {
                    phoneHintLauncher?.launch(
                        androidx.activity.result.IntentSenderRequest.Builder(result).build()
                    )
                } catch (e: Exception) {
                    Logger.log("Launching the PendingIntent failed")
                    AppLogger.logException(e)
                }
            }
            .addOnFailureListener {
                Logger.log("Phone Number Hint failure")
            }
    }

    private fun submitPhoneNumber() {
        ViewFeedback.hideKeyboard(getRootView())
        // The outcome of submitMfa arrives later through the mfaResult observer, not as a return
        // value.
        viewModel.submitMfa()
    }

    // ---- OBSERVERS ----
    private fun observeResponses() {
        // Only the second element of the response pair is inspected. Any type other than
        // ErrorResponse or MfaConfigurations is ignored.
        viewModel.mfaResult.observe(this) { response ->
            when (val data = response.second) {
                is ErrorResponse -> handleErrors(data)
                is MfaConfigurations -> {
                    // The OTP screen receives "FROM" = "PHONE_NUMBER" and the configurations as a
                    // parcelable.
                    launchActivity(OTPVerificationActivity::class.java) {
                        putString("FROM", "PHONE_NUMBER")
                        putParcelable("MFA_CONFIGURATIONS", data)
                    }
                }
            }
        }
    }

    private fun observePhoneNumber() {
        observeLoading(viewModel, this)
        viewModel.phoneNumber.observe(this) {
            binding.tilPhoneNumber.handleErrorMessage()
            // An empty or null number disables the button; for example "" disables it and
            // "5551234" enables it.
            binding.btnSendCode.isEnabled = viewModel.phoneNumber.value.safeString().isNotEmpty()
        }
        // Focusing the field removes any displayed error so the user can retype.
        binding.tiePhoneNumber.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) binding.tilPhoneNumber.handleErrorMessage()
        }
    }

    private fun observeValidation() {
        observeEvents(viewModel, this)
        viewModel.validationResult.observe(this) { result ->
            when (result) {
                is ValidationResult.FieldValidator -> {
                    // Only the "Mobile" field name is mapped to the phone input. Other field names
                    // and other result types change nothing.
                    when (result.fieldName) {
                        "Mobile" -> binding.tilPhoneNumber.handleInputFieldErrorMessage(
                            result.isFieldValid,
                            result.errorMessage
                        )
                    }
                }
                else -> {}
            }
        }
    }
}
