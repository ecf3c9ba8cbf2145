/*
 * Holds the state of the receive-amount screen as LiveData: a crypto amount and code, a fiat
 * amount and code, notes, and which currency the user is typing in. Input goes through
 * onAmountChanged into the selected side, and recalculateAmounts then derives the other side from
 * exchangeRate. updateExchangeRate replaces the rate and fiat code and recomputes at once.
 * setPaymentDetails restores a saved pair without recomputing. resetSelectedCurrency only flips
 * the input side.
 */
package com.app.speedwallet.screens.main.receivepayments.enteramount

import androidx.lifecycle.MutableLiveData
import com.app.speedwallet.extension.convertCryptoToFiat
import com.app.speedwallet.extension.convertToRoundAmount
import com.app.speedwallet.extension.isCryptoCurrency
import com.app.speedwallet.extension.isNullOrZero
import com.app.speedwallet.extension.safeCryptoCurrencyCode
import com.app.speedwallet.extension.safeDouble
import com.app.speedwallet.extension.safeFiatCurrencyCode
import com.app.speedwallet.extension.safeString
import com.app.speedwallet.model.response.speed.exchangerate.MainResponseExchangeRate
import com.app.speedwallet.retrofit.APIRepository
import com.app.speedwallet.screens.base.BaseViewModel
import store.FiatCurrencyStore

class EnterAmountViewModel(apiRepository: APIRepository) : BaseViewModel(apiRepository) {

    val cryptoCurrency = MutableLiveData<String>("")
    val cryptoAmount = MutableLiveData<Double>(0.0)

    val fiatCurrency = MutableLiveData<String>("")
    val fiatAmount = MutableLiveData<Double>(0.0)

    val notes = MutableLiveData<String>("")

    val selectedCurrency = MutableLiveData<String>("")
    /**
     * Starts at 0.0, so recalculateAmounts takes its zero branch until updateExchangeRate has run.
     * Only this class can set it.
     */
    var exchangeRate: Double = 0.0
        private set

    fun loadData(){
        callExchangeRateAPI()
    }

    /**
     * Flips the input side between the stored fiat code and the stored crypto code. Neither amount
     * is recomputed here.
     */
    fun resetSelectedCurrency() {
        if (selectedCurrency.value.safeString().isCryptoCurrency()) {
            selectedCurrency.value = fiatCurrency.value.safeFiatCurrencyCode()
        } else {
            selectedCurrency.value = cryptoCurrency.value.safeCryptoCurrencyCode()
        }
    }

    /**
     * Only the crypto amount is rounded. Nothing is recomputed, so the restored pair stays exactly
     * as given even if the current rate differs.
     */
    fun setPaymentDetails(selectedCurrency: String,cryptoCurrency: String, cryptoAmount: Double, fiatCurrency: String, fiatAmount: Double, notes: String) {
        this.selectedCurrency.value = selectedCurrency
        this.cryptoCurrency.value = cryptoCurrency
        this.cryptoAmount.value = cryptoAmount.convertToRoundAmount()
        this.fiatCurrency.value = fiatCurrency
        this.fiatAmount.value = fiatAmount
        this.notes.value = notes
    }

    fun updateExchangeRate(mainResponseExchangeRate: MainResponseExchangeRate){
        // The highest target rate is used, and the amounts are recomputed at once so both sides
        // match the new rate, in the stored fiat currency that the rate is for.
        exchangeRate = mainResponseExchangeRate.targetHighestRate
        fiatCurrency.value = FiatCurrencyStore.PreferenceStoreInstance.getFiatCurrency().safeFiatCurrencyCode()
        recalculateAmounts()
    }

    /**
     * Crypto input is rounded before storing, and fiat input is stored as typed. Passing false
     * updates only the typed side and leaves the derived side as it was.
     */
    fun onAmountChanged(amount: Double, recalculateAmounts: Boolean) {
        if (selectedCurrency.value.safeString().isCryptoCurrency()) {
            cryptoAmount.value = amount.convertToRoundAmount()
        } else {
            fiatAmount.value = amount
        }
        if (recalculateAmounts) {
            recalculateAmounts()
        }
    }

    fun recalculateAmounts(){
        // Without a usable rate the derived side is zeroed rather than left stale, and the fiat
        // code falls back to USD until a rate arrives.
        if (exchangeRate.isNullOrZero()) {
            if (selectedCurrency.value.safeString().isCryptoCurrency()) {
                fiatAmount.value = 0.00
            } else {
                cryptoAmount.value = 0.00
            }
            fiatCurrency.value = "USD"
        } else {

            if (selectedCurrency.value.safeString().isCryptoCurrency()) {
                fiatAmount.value = cryptoAmount.value.convertCryptoToFiat(exchangeRate)
            } else {
                // Fiat is multiplied by the rate to give crypto. For example, fiat 10.0 with rate
                // 2.5 gives 25.0, which is then rounded.
                cryptoAmount.value = (fiatAmount.value.safeDouble() * exchangeRate).convertToRoundAmount()
            }
        }
    }


}
