/*
 * Holds the result of splitting one scanned or pasted string into each kind of payment target and
 * validating each one. parseQrData overwrites every field on each call, so an instance reflects
 * only the latest input. Before the first call, all fields keep their empty or false defaults.
 */
package app.payment2

import validation.AddressValidator
import com.app.speedwallet.extension.extractLightningAddress
import com.app.speedwallet.extension.extractLightningInvoice
import com.app.speedwallet.extension.extractWeldaRix
import com.app.speedwallet.extension.extractOnchainAddress
import com.app.speedwallet.extension.extractOnchainAddressAmount

class InvoiceData {
    var qrData: String = ""
    var onchainAddress: String = ""
    var onchainAmount: Double = 0.0
    var onchainValid: Boolean = false
    var lightningInvoice: String = ""
    var lightningValid: Boolean = false
    var lightningAddress: String = ""
    var lightningAddressValid: Boolean = false
    var weldaRix: String = ""
    var weldaRixValid: Boolean = false
    var hasPayment: Boolean = false

    fun parseQrData(qrData: String) {
        this.qrData = qrData
        onchainAddress = qrData.extractOnchainAddress()
        onchainAmount = qrData.extractOnchainAddressAmount()
        lightningInvoice = qrData.extractLightningInvoice()
        lightningAddress = qrData.extractLightningAddress()
        weldaRix = qrData.extractWeldaRix()

        // Each target is validated on its own, so a single input can mark several targets valid at
        // once.
        onchainValid = AddressValidator.isValidOnchainAddress(onchainAddress)
        lightningValid = AddressValidator.isValidLightningInvoice(lightningInvoice)
        lightningAddressValid = AddressValidator.isValidLightningAddress(lightningAddress)
        weldaRixValid = AddressValidator.isValidWeldaRix(weldaRix)
        // True when at least one target passed. For example, a string whose only valid part is a
        // lightning invoice gives true.
        hasPayment = onchainValid || lightningValid || lightningAddressValid || weldaRixValid
    }
}
