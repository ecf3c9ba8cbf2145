/*
 * Holds the form state of a receive-payment screen: amounts in a crypto and a fiat currency, the
 * selected currency and notes. From that state it creates a payment accepting both lightning and
 * onchain. State is filled by applyPaymentDetails from given values or by resetToDefaults from
 * stored settings. updateAmountTexts then turns the amounts into display strings, and
 * setPaymentType requests fees for the visible method.
 */
package com.app.speedwallet.screens.main.receivepayments

import androidx.lifecycle.MutableLiveData
import com.app.speedwallet.extension.convertToRoundAmount
import com.app.speedwallet.extension.getCryptoCurrencyAmount
import com.app.speedwallet.extension.isCryptoCurrency
import com.app.speedwallet.extension.safeCryptoCurrencyCode
import com.app.speedwallet.extension.safeFiatCurrencyCode
import com.app.speedwallet.extension.safeString
import com.app.speedwallet.extension.showFormattedCryptoCurrencyAmount
import com.app.speedwallet.extension.showFormattedCryptoCurrencyAmountWithCode
import com.app.speedwallet.extension.showFormattedFiatAmountWithCurrencySymbol
import com.app.speedwallet.extension.showFormattedFiatAmountWithoutCurrencySymbol
import com.app.speedwallet.model.request.speed.createpayment.MainRequestCreatePayment
import com.app.speedwallet.retrofit.APIRepository
import com.app.speedwallet.screens.base.BaseViewModel
import app.prefs.AppPreferences
import store.AnalyticsManager
import store.FiatCurrencyStore

class ReceivePaymentsViewModel(
    apiRepository: APIRepository
) : BaseViewModel(apiRepository) {

    val cryptoAmountText: MutableLiveData<String> = MutableLiveData("")
    val fiatAmountText: MutableLiveData<String> = MutableLiveData("")
    val cryptoCurrencyCode = MutableLiveData("SATS")
    val cryptoAmount = MutableLiveData(0.0)
    val fiatCurrency = MutableLiveData("USD")
    val fiatAmount = MutableLiveData(0.0)
    val selectedCurrency = MutableLiveData("")
    val notes = MutableLiveData("")
    private val paymentTypes: ArrayList<String> = arrayListOf()

    init {
        paymentTypes.add("lightning")
        paymentTypes.add("onchain")
    }

    /**
     * The amount always comes from cryptoAmount in the current crypto code, and notes become the
     * statement descriptor; fiat values are not sent.
     */
    fun createPayment3() {
        val request = MainRequestCreatePayment(amount = getCryptoCurrencyAmount(cryptoAmount.value, cryptoCurrencyCode.value.safeCryptoCurrencyCode()),
            currency = cryptoCurrencyCode.value.safeCryptoCurrencyCode(), ttl = 86400, statementDescriptor = notes.value.safeString(), targetCurrency = "SATS", paymentMethods = paymentTypes,
            description = "",)
        callCreatePaymentAPI(showLoading = true, mainRequestCreatePayment = request)
    }

    fun cancel() {
        resetAll()
    }

    fun updateAmountTexts() {
        // The two texts act as primary and secondary lines. With fiat selected, cryptoAmountText
        // shows the fiat amount without a symbol, and fiatAmountText shows the crypto amount with
        // its code.
        if (selectedCurrency.value.safeString().isCryptoCurrency()) {
            cryptoAmountText.value = cryptoAmount.value.showFormattedCryptoCurrencyAmount()
            fiatAmountText.value = fiatAmount.value.showFormattedFiatAmountWithCurrencySymbol()
        } else {
            cryptoAmountText.value = fiatAmount.value.showFormattedFiatAmountWithoutCurrencySymbol()
            fiatAmountText.value = cryptoAmount.value.showFormattedCryptoCurrencyAmountWithCode()
        }
    }

    fun applyPaymentDetails(
        selectedCurrency: String, cryptoCurrency: String, cryptoValue: Double,
        fiatCurrency: String, fiatValue: Double, notes: String
    ) {
        // No currency conversion happens here, so the crypto and fiat amounts match only if the
        // caller computed them together.
        this.cryptoCurrencyCode.value = cryptoCurrency
        // The crypto amount is rounded and fiat is not, the same as updateAmount in
        // ReceiveWeldaRixViewModel.
        this.cryptoAmount.value = cryptoValue.convertToRoundAmount()

        this.fiatCurrency.value = fiatCurrency
        this.fiatAmount.value = fiatValue

        this.selectedCurrency.value = selectedCurrency
        this.notes.value = notes
    }

    /**
     * Notes and both text fields keep their values, and updateAmountTexts is not called.
     */
    fun resetToDefaults() {
        cryptoCurrencyCode.value = AnalyticsManager.AnalyticsSetup.getCryptoCurrency().safeCryptoCurrencyCode()
        cryptoAmount.value = 0.0

        fiatCurrency.value = FiatCurrencyStore.PreferenceStoreInstance.getFiatCurrency().safeFiatCurrencyCode()
        fiatAmount.value = 0.0

        // Reads the choice saved by ReceiveWeldaRixViewModel.toggleSelectedCurrency. A stored
        // crypto code maps to the current crypto code, and any other stored value maps to the
        // current fiat code.
        this.selectedCurrency.value = AppPreferences.currentSelectedSwapCurrency.let {
            when {
                it.isCryptoCurrency() -> cryptoCurrencyCode.value
                else -> fiatCurrency.value
            }
        }
    }

    /** The visible tab's payment method: its fee rate is fetched for the fee text. */
    fun setPaymentType(paymentMethod: String, transactionCode: String, targetCurrency: String) {
        callAccountFeesAPI(paymentMethod, transactionCode, targetCurrency)
    }

}
