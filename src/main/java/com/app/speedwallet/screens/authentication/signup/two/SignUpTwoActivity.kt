/*
 * Second sign-up screen: it takes the e-mail and password passed in the intent, lets the user type
 * a full name and pick a country from a result-returning search screen, then hands everything to
 * the view model. LiveData from the view model drive the field error labels and whether the create
 * button is enabled. A sign-up result opens the verify-account instructions through
 * launchFinishAllActivity, and an error response goes to handleErrors. The result launcher has to
 * be registered while onCreate runs, which setupUi ensures, and any pending sign-up is cancelled
 * in onStop.
 */
package com.app.speedwallet.screens.authentication.signup.two

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.inputmethod.EditorInfo
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import com.app.speedwallet.databinding.ActivitySignUpTwoBinding
import com.app.speedwallet.extension.getExtraString
import com.app.speedwallet.extension.getRootView
import com.app.speedwallet.extension.handleErrorMessage
import com.app.speedwallet.extension.handleInputFieldErrorMessage
import com.app.speedwallet.extension.launchActivity
import com.app.speedwallet.extension.launchFinishAllActivity
import com.app.speedwallet.extension.manageEditTextImeOption
import com.app.speedwallet.extension.prepareLaunchActivityForResult
import com.app.speedwallet.extension.safeNegative
import com.app.speedwallet.extension.safeString
import com.app.speedwallet.extension.setOnDebounceClickListener
import com.app.speedwallet.extension.setupToolbar
import com.app.speedwallet.extension.span2ClickableTypefaceTextColor
import com.app.speedwallet.model.response.speed.ErrorResponse
import com.app.speedwallet.model.response.speed.country.CountryData
import com.app.speedwallet.model.response.speed.signup.MainResponseSignup
import com.app.speedwallet.retrofit.APIState
import com.app.speedwallet.screens.authentication.signup.verifyaccountinstruction.VerifyAccountInstructionActivity
import com.app.speedwallet.screens.authentication.webview.WebViewActivity
import com.app.speedwallet.screens.base.BaseActivity
import com.app.speedwallet.screens.base.ValidationResult
import com.app.speedwallet.screens.main.settings.searchlist.SearchListActivity
import dagger.hilt.android.AndroidEntryPoint
import resources.Fonts
import resources.R
import resources.SignUpThemes
import app.util.ViewFeedback

@AndroidEntryPoint
open class SignUpTwoActivity : Hilt_SignUpTwoActivity() {

    // Core Variable
    val binding by lazy { ActivitySignUpTwoBinding.inflate(layoutInflater) }
    /**
     * Activity-scoped view model, so its LiveData outlive configuration changes while this
     * activity is recreated.
     */
    val viewModel: SignUpTwoViewModel by viewModels()

    // Data Variable
    var email: String? = null
    /**
     * Read from the "PASSWORD" extra and only used when submitSignUp forwards it.
     */
    var password: String? = null
    /**
     * Set in setupInputListeners and nulled in onDestroy, so the safe call in openCountrySearch
     * becomes a no-op after destruction.
     */
    var countryLauncher: ActivityResultLauncher<Intent>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        binding.let {
            // Without a lifecycle owner, LiveData expressions in the layout would not refresh.
            it.lifecycleOwner = this
            it.viewModel = viewModel
            it.activity = this
        }

        setupUi()
    }

    private fun setupUi() {
        binding.toolbarSignUpTwo.setupToolbar(
            activity = this,
            navigationClickListener = {
                onBackPressedDispatcher.onBackPressed()
            }
        )
        readIntentExtras()
        setupInputListeners()
        setupTermsText()
        observeSignUpState()
        observeValidationState()
        observeFieldErrors()
    }

    private fun readIntentExtras() {
        email = intent.getExtraString("EMAIL")
        password = intent.getExtraString("PASSWORD")
    }

    private fun setupInputListeners() {
        // registerForActivityResult must be called before the activity is STARTED; calling it from
        // onCreate through setupUi meets that. Results other than RESULT_OK are ignored.
        countryLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == RESULT_OK) {
                // From API 33 the typed getParcelableExtra is used. Older versions read an untyped
                // Parcelable and use a safe cast, so a missing or foreign extra reaches
                // onCountrySelected as null.
                @Suppress("DEPRECATION")
                val data =
                    if (Build.VERSION.SDK_INT >= 33) it.data?.getParcelableExtra(
                        "COUNTRY_DATA",
                        CountryData::class.java
                    )
                    else it.data?.getParcelableExtra<Parcelable>("COUNTRY_DATA") as? CountryData

                viewModel.onCountrySelected(data)
            }
        }

        // The IME Next action on the full-name field opens the country picker rather than moving
        // focus.
        binding.tieFullName.manageEditTextImeOption(
            imeOptionAction = EditorInfo.IME_ACTION_NEXT
        ) {
            openCountrySearch()
        }

        binding.tieCountry.setOnDebounceClickListener {
            openCountrySearch()
        }

        binding.btnCreateAnAccount.setOnDebounceClickListener {
            submitSignUp()
        }
    }

    private fun setupTermsText() {
        val termsTextView = binding.tvTermsCondition
        termsTextView.span2ClickableTypefaceTextColor(
            message = R.string.screenSignUpTwo_By_clicking_on_continue_button_you_have_read_accept_terms_and_conditions_and_privacy_policy,
            spannedText1 = R.string.screenSignUpTwo_Terms_and_Conditions,
            spannedText2 = R.string.screenSignUpTwo_Privacy_Policy,
            fontId = Fonts.LINK_TYPEFACE,
            color = SignUpThemes.TERMS_PRIVACY_LABEL_COLOR,
            onClick1 = {
                ViewFeedback.hideKeyboard(getRootView())
                launchActivity(WebViewActivity::class.java) {
                    putString("FROM", "TERMS_CONDITION")
                    putString("URL", "https://www.wallet.example/terms-of-use/")
                }
            },
            onClick2 = {
                ViewFeedback.hideKeyboard(getRootView())
                launchActivity(WebViewActivity::class.java) {
                    putString("FROM", "PRIVACY_POLICY")
                    putString("URL", "https://www.wallet.example/privacy-policy/")
                }
            }
        )
    }

    /**
     * Only the intent's e-mail and password are passed here. Full name and country are already
     * held by the view model.
     */
    fun submitSignUp() {
        ViewFeedback.hideKeyboard(getRootView())
        viewModel.onSignUpClicked(
            email = email.safeString(),
            password = password.safeString()
        )
    }

    private fun observeSignUpState() {
        // Each emission is a pair whose second value picks the branch. Any APIState or
        // MainResponseSignup opens verification, an ErrorResponse goes to handleErrors, and any
        // other value is ignored.
        viewModel.signUpResponseData.observe(this) { response ->
            when (response.second) {
                is APIState, is MainResponseSignup -> {
                    openVerifyAccount()
                }
                is ErrorResponse -> {
                    handleErrors(response.second as ErrorResponse)
                }
            }
        }
    }

    private fun observeFieldErrors() {
        observeLoading(viewModel, this)

        // Any change to the name clears its error label and recomputes the button state. Focusing
        // the field clears the label too.
        viewModel.fullNameData.observe(this) {
            binding.tilFullName.handleErrorMessage()
            refreshCreateButton()
        }
        binding.tieFullName.setOnFocusChangeListener { _, hasFocus ->
            if(hasFocus) {
                binding.tilFullName.handleErrorMessage()
            }
        }

        viewModel.countryCodeData.observe(this) {
            binding.tilCountry.handleErrorMessage()
            refreshCreateButton()
        }
        binding.tieCountry.setOnFocusChangeListener { _, hasFocus ->
            if(hasFocus) {
                binding.tilCountry.handleErrorMessage()
            }
        }

        // The terms flag has no error label, so a change only re-evaluates the button.
        viewModel.termsAcceptedData.observe(this) {
            refreshCreateButton()
        }
    }

    /**
     * The button is enabled only when all three checks hold. For example, a name "Ann" with an
     * empty country code leaves it disabled even with the terms accepted.
     */
    private fun refreshCreateButton() {
        val isFullNameValid = viewModel.fullNameData.value.safeString().isNotEmpty()
        val isCountryCodeValid = viewModel.countryCodeData.value.safeString().isNotEmpty()
        val isTermsAccepted = viewModel.termsAcceptedData.value.safeNegative()
        binding.btnCreateAnAccount.isEnabled = (isFullNameValid && isCountryCodeValid && isTermsAccepted)
    }

    private fun observeValidationState() {
        observeEvents(viewModel, this)
        // Only FieldValidator results are handled. Their fieldName must equal "Full Name" or
        // "Country" exactly, and other names change nothing on this screen.
        viewModel.validationResult.observe(this) { baseFieldValidatorState ->
            if(baseFieldValidatorState is ValidationResult.FieldValidator) {
                when (baseFieldValidatorState.fieldName) {
                    "Full Name" -> binding.tilFullName.handleInputFieldErrorMessage(message = baseFieldValidatorState.errorMessage, isValid = baseFieldValidatorState.isFieldValid)
                    "Country" -> binding.tilCountry.handleInputFieldErrorMessage(message = baseFieldValidatorState.errorMessage, isValid = baseFieldValidatorState.isFieldValid)
                }
            }
        }
    }

    fun openCountrySearch() {
        ViewFeedback.hideKeyboard(getRootView())
        // Clears any stale country error before the picker opens, since the new selection will be
        // checked again.
        binding.tilCountry.handleErrorMessage()

        countryLauncher?.launch(
            prepareLaunchActivityForResult(SearchListActivity::class.java) {
                putString("FROM", "COUNTRY")
            }
        )
    }

    fun openVerifyAccount() {
        ViewFeedback.hideKeyboard(getRootView())
        // The e-mail from the intent is forwarded as "EMAIL" and may be null if the extra was
        // missing.
        launchFinishAllActivity(VerifyAccountInstructionActivity::class.java) {
            putString("EMAIL", email)
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every return to the screen, such as after the country picker or a web page
        // closes, so old error labels are cleared.
        clearErrors(binding.tilFullName, binding.tilCountry)
    }

    override fun onStop() {
        super.onStop()
        // Fires whenever the activity stops, including when another full-screen activity covers
        // it, so an in-flight sign-up is dropped then.
        viewModel.cancelSignUp()
    }

    override fun onDestroy() {
        // Cleared before super.onDestroy so the destroyed activity keeps no launcher reference.
        countryLauncher = null
        super.onDestroy()
    }
}
