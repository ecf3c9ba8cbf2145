/*
 * Shows an editable profile form whose first name, last name and country fields are LiveData on
 * MyProfileViewModel, bound two-way through data binding. onCreate attaches the binding and calls
 * initViews, which wires the toolbar, the listeners and the observers, and asks the view model to
 * fill the fields. Each field change clears that field's error and re-checks whether submit can be
 * enabled. Country comes from SearchListActivity, launched for a result, and its "COUNTRY_DATA"
 * parcel is passed back to the view model. Submitting calls submitUpdate, and updateResult then
 * carries either the updated user or an ErrorResponse.
 */
package com.app.speedwallet.screens.main.settings.myprofile

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.inputmethod.EditorInfo
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import com.app.speedwallet.databinding.ActivityMyProfileBinding
import com.app.speedwallet.extension.disableViewWithAlpha
import com.app.speedwallet.extension.handleErrorMessage
import com.app.speedwallet.extension.handleInputFieldErrorMessage
import com.app.speedwallet.extension.manageEditTextImeOption
import com.app.speedwallet.extension.prepareLaunchActivityForResult
import com.app.speedwallet.extension.rootView
import com.app.speedwallet.extension.safeString
import com.app.speedwallet.extension.setOnDebounceClickListener
import com.app.speedwallet.extension.setResultOk
import com.app.speedwallet.extension.setupToolbar
import com.app.speedwallet.model.response.speed.ErrorResponse
import com.app.speedwallet.model.response.speed.country.CountryData
import com.app.speedwallet.model.response.speed.user.MainResponseUser
import com.app.speedwallet.screens.base.UiEvent
import com.app.speedwallet.screens.base.ValidationResult
import com.app.speedwallet.screens.main.settings.searchlist.SearchListActivity
import dagger.hilt.android.AndroidEntryPoint
import app.di.ResourceIds
import app.util.ViewFeedback

@AndroidEntryPoint
class MyProfileActivity : Hilt_MyProfileActivity() {

    /**
     * Inflated lazily on first access, which is the setContentView call in onCreate, so views must
     * not be touched before that.
     */
    private val binding: ActivityMyProfileBinding by lazy {
        ActivityMyProfileBinding.inflate(layoutInflater)
    }
    private val viewModel: MyProfileViewModel by viewModels()

    // Launcher for receiving the Country result
    private var countryResultLauncher: ActivityResultLauncher<Intent>? = null

    /**
     * Initializes UI elements and sets up listeners for user interactions.
     */
    private fun initViews() {
        binding.toolbarProfileDetails.setupToolbar(this) {
            onBackPressedDispatcher.onBackPressed()
        }

        setupListeners()
        setupEmailField()
        observeUpdateResponse()
        observeValidationErrors()
        observeFieldChanges()
    }

    /**
     * A helper function to check the state of all required fields and update the button's enabled status.
     */
    private fun updateSubmitButton() {
        // Enables submit only when all three values are non-empty after safeString, e.g. "Ann", ""
        // and "India" leaves it disabled; the email field is not checked.
        val isFirstNameValid = viewModel.firstName.value.safeString().isNotEmpty()
        val isLastNameValid = viewModel.lastName.value.safeString().isNotEmpty()
        val isCountryValid = viewModel.country.value.safeString().isNotEmpty()
        binding.btnSubmit.isEnabled = isFirstNameValid && isLastNameValid && isCountryValid
    }

    private fun setupListeners() {
        // 1. Initialize the Country Result Launcher
        countryResultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // API 33 and later use the typed lookup; older versions cast with as?, so a
                // missing or wrongly typed extra gives null, and null is still passed on to the
                // view model. Results other than RESULT_OK, such as backing out of the search, are
                // ignored.
                val countryData = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    result.data?.getParcelableExtra("COUNTRY_DATA", CountryData::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    result.data?.getParcelableExtra<Parcelable>("COUNTRY_DATA") as? CountryData
                }
                viewModel.onCountrySelected(countryData)
            }
        }

        // 2. Setup IME Options (Keyboard 'Next' buttons)
        binding.tieFirstName.manageEditTextImeOption(EditorInfo.IME_ACTION_NEXT) {
            binding.scrollView.scrollTo(0, binding.tieLastName.y.toInt())
        }
        binding.tieLastName.manageEditTextImeOption(EditorInfo.IME_ACTION_NEXT) {
            // Next on the last name opens the country picker, because country is chosen from a
            // list rather than typed.
            openCountrySearch()
        }

        // 3. Country Click Listeners
        binding.tieCountry.setOnDebounceClickListener {
            openCountrySearch()
        }

        // 4. Submit Button
        binding.btnSubmit.setOnDebounceClickListener {
            ViewFeedback.hideKeyboard(rootView)
            viewModel.submitUpdate()
        }
    }

    private fun openCountrySearch() {
        ViewFeedback.hideKeyboard(rootView)
        // Clears any country error first, so a stale message is not still showing when the picker
        // returns.
        binding.tilCountry.handleErrorMessage()

        val intent = prepareLaunchActivityForResult(SearchListActivity::class.java) {
            putString("FROM", "COUNTRY")
        }
        countryResultLauncher?.launch(intent)
    }

    private fun observeUpdateResponse() {
        // The payload is the pair's second value; types other than the two handled here are
        // ignored.
        viewModel.updateResult.observe(this) { response ->
            when (val data = response.second) {
                is MainResponseUser -> {
                    val successMsg = resources.getString(ResourceIds.prof_updated)
                    // The success text goes through infoMessage wrapped in UiEvent.ErrorMessage,
                    // and setResultOk marks the result as OK for whichever activity launched this
                    // one.
                    viewModel.infoMessage.value = UiEvent.ErrorMessage(successMsg)
                    setResultOk()
                }
                is ErrorResponse -> {
                    handleErrors(data)
                }
            }
        }
    }

    private fun observeFieldChanges() {
        observeLoading(viewModel, this)

        // When the data-binding updates a field, clear the error and re-check button state.
        viewModel.firstName.observe(this) {
            binding.tilFirstName.handleErrorMessage()
            updateSubmitButton()
        }
        // When the field gains focus, also clear the error message.
        binding.tieFirstName.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) binding.tilFirstName.handleErrorMessage()
        }

        viewModel.lastName.observe(this) {
            binding.tilLastName.handleErrorMessage()
            updateSubmitButton()
        }
        binding.tieLastName.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) binding.tilLastName.handleErrorMessage()
        }

        viewModel.country.observe(this) {
            binding.tilCountry.handleErrorMessage()
            updateSubmitButton()
        }
        binding.tieCountry.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) binding.tilCountry.handleErrorMessage()
        }
    }

    private fun observeValidationErrors() {
        observeEvents(viewModel, this)

        // When the validator flags an error, show it on the correct layout.
        viewModel.validationResult.observe(this) { result ->
            if (result is ValidationResult.FieldValidator) {
                // The names must match the validator's strings exactly, including case and
                // spacing; any other name shows no error.
                when (result.fieldName) {
                    "First Name" -> binding.tilFirstName.handleInputFieldErrorMessage(message = result.errorMessage, isValid = result.isFieldValid)
                    "Last Name" -> binding.tilLastName.handleInputFieldErrorMessage(message = result.errorMessage, isValid = result.isFieldValid)
                    "Country" -> binding.tilCountry.handleInputFieldErrorMessage(message = result.errorMessage, isValid = result.isFieldValid)
                }
            }
        }
    }

    private fun setupEmailField() {
        // 1. Tell the ViewModel to populate all user data.
        viewModel.populateFields()

        // 2. Disable the email field programmatically.
        binding.tilEmailAddress.disableViewWithAlpha()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // Without a lifecycle owner, the layout's LiveData expressions would not refresh the
        // views.
        binding.lifecycleOwner = this
        binding.vm = viewModel
        binding.activity = this
        initViews()
    }

    override fun onDestroy() {
        // Drop the launcher reference
        countryResultLauncher = null
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // Reset errors on all input layouts on resume.
        clearErrors(binding.tilFirstName, binding.tilLastName, binding.tilEmailAddress, binding.tilCountry)
    }

    override fun onStop() {
        super.onStop()
        // The update in progress is cancelled only when the screen is finishing; otherwise the
        // ViewModel keeps it running and the result is delivered once the screen is visible again.
        if (isFinishing) viewModel.cancelUpdate()
    }
}
