/*
 * Lets the user enter a receive amount either in a crypto unit or in fiat, shows the converted
 * other amount, and returns both to the caller as an activity result. Intent extras seed the view
 * model and the fields. Each edit then flows through the text watcher into `handleAmountInput` and
 * on to the view model, and LiveData observers redraw the labels, input filters and submit button.
 * `decimalSeparators` is refilled whenever the selected currency changes. `isSwapping` links the
 * swap click to the text change that the click itself causes. Exchange-rate responses decide
 * whether swapping is offered, and they can force a swap out of fiat mode.
 */
package com.app.speedwallet.screens.main.receivepayments.enteramount

import android.os.Bundle
import android.view.inputmethod.EditorInfo
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import com.app.speedwallet.R
import com.app.speedwallet.databinding.ActivityEnterAmountBinding
import com.app.speedwallet.extension.convertBTCToSATS
import com.app.speedwallet.extension.convertSATSToCryptoCurrencyAmount
import com.app.speedwallet.extension.disableView
import com.app.speedwallet.extension.enableView
import com.app.speedwallet.extension.getEditableAmount
import com.app.speedwallet.extension.getEditableFiatAmount
import com.app.speedwallet.extension.getExtraBoolean
import com.app.speedwallet.extension.getExtraDouble
import com.app.speedwallet.extension.getExtraString
import com.app.speedwallet.extension.getRootView
import com.app.speedwallet.extension.invisible
import com.app.speedwallet.extension.isCryptoCurrency
import com.app.speedwallet.extension.isFiatCurrency
import com.app.speedwallet.extension.isLightning
import com.app.speedwallet.extension.isNullOrZero
import com.app.speedwallet.extension.manageEditTextImeOption
import com.app.speedwallet.extension.safeCryptoCurrencyCode
import com.app.speedwallet.extension.safeDouble
import com.app.speedwallet.extension.safeFiatCurrencyCode
import com.app.speedwallet.extension.safeString
import com.app.speedwallet.extension.setFocus
import com.app.speedwallet.extension.setOnDebounceClickListener
import com.app.speedwallet.extension.setResultOk
import com.app.speedwallet.extension.setupToolbar
import com.app.speedwallet.extension.showCurrentCurrencyCode
import com.app.speedwallet.extension.showFormattedCryptoCurrencyAmount
import com.app.speedwallet.extension.showFormattedCryptoCurrencyAmountWithCode
import com.app.speedwallet.extension.showFormattedFiatAmountWithCurrencySymbol
import com.app.speedwallet.extension.textWatcher
import com.app.speedwallet.model.response.speed.ErrorResponse
import com.app.speedwallet.model.response.speed.exchangerate.MainResponseExchangeRate
import app.prefs.AppPreferences
import app.util.ViewFeedback

class EnterAmountActivity : Hilt_EnterAmountActivity() {

    private val binding by lazy { ActivityEnterAmountBinding.inflate(layoutInflater) }
    private val viewModel: EnterAmountViewModel by viewModels()
    /**
     * Characters that may not begin the input. The selected-currency observer refills it: `'0'`
     * for SATS, and `'.'` and `','` for everything else. It stays empty until that observer first
     * fires, so until then no leading character is rejected.
     */
    private val decimalSeparators: ArrayList<Char> = arrayListOf()
    /**
     * Set just before the swap handler rewrites the amount field. `handleAmountInput` reads it so
     * that the change caused by the swap reaches the view model with a false flag, then clears it.
     */
    private var isSwapping: Boolean = false
    /**
     * Taken from the extras. It controls whether the notes views are shown and whether notes are
     * returned on submit.
     */
    private var paymentMethod: String? = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.apply {
            lifecycleOwner = this@EnterAmountActivity
            viewModel = this@EnterAmountActivity.viewModel
            activity = this@EnterAmountActivity
        }
        setupViews()
    }

    /**
     * Calls the view model's `loadData` every time the activity stops.
     */
    override fun onStop() {
        super.onStop()
        viewModel.loadData()
    }

    /**
     * After connectivity returns, the rate is fetched again, and the result arrives through the
     * `exchangeRateResult` observer.
     */
    override fun onInternetStateChanged(isConnected: Boolean) {
        super.onInternetStateChanged(isConnected)
        if (isConnected) {
            viewModel.callExchangeRateAPI()
        }
    }

    private fun setupViews() {
        binding.toolbarEnterAmount.setupToolbar(this) { onBackPressedDispatcher.onBackPressed() }
        binding.etAmount.disableSelection()
        // Extras are read before the listeners exist, so the `setText` inside `showAmountFields`
        // does not pass through `handleAmountInput`.
        readIntentExtras()
        setupListeners()
        observeExchangeRateResponse()
        observeEvents(viewModel, this)
        observeAmounts()
    }

    private fun readIntentExtras() {
        val notes = intent.getExtraString("NOTES")
        val isNotes = intent.getExtraBoolean("IS_NOTES")
        paymentMethod = intent.getExtraString("PAYMENT_METHOD")
        val satsCurrencyCode = intent.getExtraString("SELECTED_CURRENCY_CODE")
        val cryptoCurrencyCode = intent.getExtraString("CRYPTO_CURRENCY_CODE")
        val cryptoAmount = intent.getExtraDouble("CRYPTO_AMOUNT")
        val currencyCode = intent.getExtraString("FIAT_CURRENCY_CODE")
        val amount = intent.getExtraDouble("FIAT_AMOUNT")
        // The view model receives every payment detail before any field is filled, so later
        // observers read populated values.
        viewModel.setPaymentDetails(satsCurrencyCode, cryptoCurrencyCode, cryptoAmount, currencyCode, amount, notes)
        showAmountFields(satsCurrencyCode, cryptoAmount, amount)
        showSecondaryAmount(satsCurrencyCode, cryptoAmount, amount)
        // The notes row and the notes field are visible only when `isLightning` holds for the
        // payment method.
        val isLightning = paymentMethod.isLightning()
        binding.viewNotes.isVisible = isLightning
        binding.etNotes.isVisible = isLightning
        // `IS_NOTES` decides which field gets the initial focus.
        if (isNotes) {
            binding.etNotes.setFocus()
        } else {
            binding.etAmount.setFocus()
        }
    }

    private fun setupListeners() {

        // Back, whether from the system or the toolbar, hides the keyboard and finishes without
        // setting any result.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                ViewFeedback.hideKeyboard(getRootView())
                finish()
            }
        })
        // The Done key submits only when `validateAmount` has enabled the button. Otherwise it
        // just hides the keyboard.
        binding.etAmount.manageEditTextImeOption(EditorInfo.IME_ACTION_DONE) {
            if (binding.btnSubmit.isEnabled) submitAmount() else ViewFeedback.hideKeyboard(binding.etAmount)
        }
        binding.etAmount.textWatcher(onTextChanged = { text, _, _, _ ->
            handleAmountInput(text ?: "")
        })
        binding.ivSwap.setOnDebounceClickListener {
            ViewFeedback.hideKeyboard(getRootView())
            viewModel.resetSelectedCurrency()
            // Set before `showAmountFields`, because its `setText` fires the text watcher
            // synchronously and that change must be reported as a swap.
            isSwapping = true
            val selectedCurrency = viewModel.selectedCurrency.value.safeString()
            showAmountFields(
                selectedCurrency, viewModel.cryptoAmount.value.safeDouble(), viewModel.fiatAmount.value.safeDouble()
            )
            binding.etAmount.setFocus()
            // The amounts are recalculated only when the new selection is a crypto unit, and this
            // happens before `showSecondaryAmount` reads them.
            if (selectedCurrency.isCryptoCurrency()) {
                viewModel.recalculateAmounts()
            }
            showSecondaryAmount(
                selectedCurrency, viewModel.cryptoAmount.value.safeDouble(), viewModel.fiatAmount.value.safeDouble()
            )
        }
        binding.btnSubmit.setOnDebounceClickListener { submitAmount() }
        binding.tvToolbarReset.setOnDebounceClickListener { setResultEmpty() }
    }

    /**
     * Shows the unit that is not being edited: fiat with its symbol when a crypto unit is
     * selected, otherwise crypto with its code.
     */
    private fun showSecondaryAmount(currencyCode: String, cryptoAmount: Double, fiatAmount: Double) {
        binding.tvSecondaryAmount.text =
            if (currencyCode.isCryptoCurrency()) fiatAmount.showFormattedFiatAmountWithCurrencySymbol() else cryptoAmount.showFormattedCryptoCurrencyAmountWithCode()
    }

    /**
     * The field is filled in the selected unit, using the crypto amount for crypto codes and the
     * fiat amount for everything else.
     */
    private fun showAmountFields(currencyCode: String, cryptoAmount: Double, fiatAmount: Double) {
        binding.bodyText.text = cryptoAmount.showCurrentCurrencyCode(currencyCode)
        if (currencyCode.isCryptoCurrency()) {
            binding.etAmount.setText(getEditableAmount(cryptoAmount, currencyCode))
        } else {
            binding.etAmount.setText(fiatAmount.getEditableFiatAmount())
        }
    }

    private fun observeExchangeRateResponse() {
        // The second element of the pair is handled only when it is an `ErrorResponse` or a
        // `MainResponseExchangeRate`. Any other type is ignored.
        viewModel.exchangeRateResult.observe(this) {
            when {
                it.second is ErrorResponse -> {
                    binding.ivSwap.invisible()
                    binding.tvSecondaryAmount.invisible()
                    val selectedCurrency = viewModel.selectedCurrency.value.safeString()
                    // Fiat entry cannot continue without a rate, so the swap handler is run
                    // programmatically, going through the same steps as a user tap.
                    if (selectedCurrency.isFiatCurrency()) {
                        binding.ivSwap.performClick()
                    }
                    this.handleErrors(it.second as ErrorResponse)
                }

                it.second is MainResponseExchangeRate -> {
                    viewModel.updateExchangeRate(it.second as MainResponseExchangeRate)
                    val selectedCurrency = viewModel.selectedCurrency.value.safeString()
                    // A rate response that yields a null or zero rate while fiat is selected also
                    // triggers the swap.
                    if (selectedCurrency.isFiatCurrency() && viewModel.exchangeRate.isNullOrZero()) {
                        binding.ivSwap.performClick()
                    }
                }
            }
        }
    }

    private fun observeAmounts() {
        observeLoading(viewModel, this)
        viewModel.selectedCurrency.observe(this) {
            val cryptoAmount = viewModel.cryptoAmount.value.safeDouble()
            binding.bodyText.text = cryptoAmount.showCurrentCurrencyCode(it!!)
            // Input rules per unit. SATS rejects a leading `'0'` and uses the decimal filters. BTC
            // rejects a leading `'.'` or `','` and uses the amount filters. Any other code is
            // treated as fiat and gets the rate filters.
            when (it) {
                "SATS" -> {
                    useZeroSeparator()
                    binding.etAmount.applyDecimalFilters()
                }

                "BTC" -> {
                    useDecimalSeparators()
                    binding.etAmount.applyAmountFilters()
                }

                else -> {
                    useDecimalSeparators()
                    binding.etAmount.applyRateFilters()
                }
            }
        }
        viewModel.cryptoAmount.observe(this) {
            val selectedCurrency = viewModel.selectedCurrency.value.safeString()
            // The secondary line shows crypto only while fiat is being edited.
            if (selectedCurrency.isFiatCurrency()) {
                binding.tvSecondaryAmount.text = it.showFormattedCryptoCurrencyAmountWithCode()
            }
            binding.bodyText.text = it!!.showCurrentCurrencyCode(selectedCurrency)
            // Every crypto amount is validated whichever unit is selected, so the submit button
            // always tracks the crypto value.
            validateAmount(it)
        }
        viewModel.fiatAmount.observe(this) {
            val selectedCurrency = viewModel.selectedCurrency.value.safeString()
            if (selectedCurrency.isCryptoCurrency()) {
                // Only when a rate response arrived but carries no usable rate: the swap control and secondary
                // amount are hidden while the fiat amount is null or zero.
                if (viewModel.rateUnavailable.value == false && viewModel.exchangeRate.isNullOrZero()) {
                    val isZeroRate = it.isNullOrZero()
                    binding.ivSwap.isInvisible = isZeroRate
                    binding.tvSecondaryAmount.isInvisible = isZeroRate
                }
                // While a crypto unit is edited, the secondary line mirrors the fiat amount.
                binding.tvSecondaryAmount.text = it.showFormattedFiatAmountWithCurrencySymbol()
            }
        }
        viewModel.rateUnavailable.observe(this) {
            // A true value hides the swap control and the secondary amount. A false value shows
            // them again.
            binding.ivSwap.isInvisible = it!!
            binding.tvSecondaryAmount.isInvisible = it
        }
    }

    /**
     * Reset returns the same currency codes but with zero amounts and empty notes. Like submit, it
     * stores the selected currency in `AppPreferences` first.
     */
    private fun setResultEmpty() {
        ViewFeedback.hideKeyboard(getRootView())
        AppPreferences.currentSelectedSwapCurrency = viewModel.selectedCurrency.value.safeString()
        setResultOk {
            putString("SELECTED_CURRENCY_CODE", viewModel.selectedCurrency.value.safeString())
            putString("CRYPTO_CURRENCY_CODE", viewModel.cryptoCurrency.value.safeCryptoCurrencyCode())
            putDouble("CRYPTO_AMOUNT", 0.0)
            putString("FIAT_CURRENCY_CODE", viewModel.fiatCurrency.value.safeFiatCurrencyCode())
            putDouble("FIAT_AMOUNT", 0.0)
            putString("NOTES", "")
        }
    }

    private fun submitAmount() {
        ViewFeedback.hideKeyboard(getRootView())
        AppPreferences.currentSelectedSwapCurrency = viewModel.selectedCurrency.value.safeString()
        // Notes are returned only when the payment method equals `"lightning"` exactly. Otherwise
        // an empty string is sent.
        val notes = if (paymentMethod == "lightning") viewModel.notes.value.safeString() else ""
        setResultOk {
            putString("SELECTED_CURRENCY_CODE", viewModel.selectedCurrency.value.safeString())
            putString("CRYPTO_CURRENCY_CODE", viewModel.cryptoCurrency.value.safeCryptoCurrencyCode())
            putDouble("CRYPTO_AMOUNT", viewModel.cryptoAmount.value.safeDouble())
            putString("FIAT_CURRENCY_CODE", viewModel.fiatCurrency.value.safeFiatCurrencyCode())
            putDouble("FIAT_AMOUNT", viewModel.fiatAmount.value.safeDouble())
            putString("NOTES", notes)
        }
    }

    /**
     * Parses each edit into a double, where empty text gives 0.0. For example, in SATS mode typing
     * `"0"` and in BTC mode typing `".5"` both clear the field, while `"0.5"` in BTC mode yields
     * 0.5.
     */
    private fun handleAmountInput(amount: CharSequence) {
        // Input starting with a disallowed character is cleared.
        val parsedAmount = if (amount.length > 0 && decimalSeparators.contains(amount.first())) {
            // This `setText` re-enters this method synchronously with empty text, so
            // `onAmountChanged` receives 0.0 from the inner call and again from this one.
            binding.etAmount.setText("")
            binding.etAmount.setFocus()
            0.0
        } else {
            if (amount.toString().isNotEmpty()) amount.toString().toDouble() else 0.0
        }
        // The second argument is true for user typing and false for the first change after a swap.
        // Clearing the flag here limits the false value to that one change.
        viewModel.onAmountChanged(parsedAmount, !isSwapping)
        isSwapping = false
    }

    private fun useDecimalSeparators() {
        decimalSeparators.clear()
        decimalSeparators.add('.')
        decimalSeparators.add(',')
    }

    private fun useZeroSeparator() {
        decimalSeparators.clear()
        decimalSeparators.add('0')
    }

    /**
     * Enables submit only when the crypto amount lies within the limits, with both bounds
     * inclusive. A value below the minimum, such as 0.0, or above the maximum disables the button
     * and puts the limit and the crypto code into its label.
     */
    private fun validateAmount(cryptoAmount: Double) {
        val cryptoCurrencyCode = viewModel.cryptoCurrency.value.safeString()
        // The upper limit is 5 BTC, converted to sats and back into crypto units. The lower limit
        // is 1 sat converted to crypto units.
        val maxAmountSats = 5.0.convertBTCToSATS()
        val minLimitBtc = 1.0.convertSATSToCryptoCurrencyAmount()
        val maxLimitBtc = maxAmountSats.convertSATSToCryptoCurrencyAmount()
        val minLimitBtcFormatted = minLimitBtc.showFormattedCryptoCurrencyAmount()
        val maxLimitBtcFormatted = maxLimitBtc.showFormattedCryptoCurrencyAmount()
        when {
            cryptoAmount < minLimitBtc -> {
                binding.btnSubmit.disableView()
                binding.btnSubmit.text = getString(
                    R.string.withdraw_min_sats_limit,
                    minLimitBtcFormatted, cryptoCurrencyCode
                )
            }

            cryptoAmount > maxLimitBtc -> {
                binding.btnSubmit.disableView()
                binding.btnSubmit.text = getString(
                    R.string.withdraw_max_sats_limit,
                    maxLimitBtcFormatted, cryptoCurrencyCode
                )
            }

            else -> {
                binding.btnSubmit.enableView()
                binding.btnSubmit.text = getString(R.string.apply)
            }
        }
    }
}
