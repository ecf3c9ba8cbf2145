/*
 * Turns scanned or pasted payment text into a chosen payment method and routes the user onward.
 * processQrData parses the text with InvoiceData and picks a method. It then checks the chosen
 * target against the user's own addresses. Depending on the result, it opens a self-payment error
 * screen, shows the unified choice dialog, shows the copied-address dialog for clipboard input, or
 * reports the target straight to the caller. The parsed data, amount, method and trimmed text stay
 * in fields until reset clears them together with the clipboard. Both dialogs are created lazily
 * and reused, and attachActivity dismisses them.
 */
package app.payment2

import androidx.appcompat.app.AppCompatActivity
import com.app.speedwallet.extension.isUnifiedContent
import com.app.speedwallet.extension.launchFinishActivity
import com.app.speedwallet.extension.safeDouble
import com.app.speedwallet.extension.safeNegative
import com.app.speedwallet.extension.safeString
import com.app.speedwallet.screens.main.qrscanner.QRScannerActivity
import com.app.speedwallet.screens.main.qrscanner.sendmanualinvoice.SendManualInvoiceActivity
import com.app.speedwallet.screens.main.successfailure.qrerror.QRErrorActivity
import app.dialog.CopiedInvoiceAddressDialog
import app.dialog.PaymentModeDialog
import app.di.ResourceIds
import validation.AddressValidator

class QrDataHandler {
    private var qrText: String = ""
    var invoiceData: InvoiceData? = null
    var amount: Double = 0.0
    /**
     * Holds one of NONE, UNIFIED, ONCHAIN, LIGHTNING, LN_ADDRESS or WELDARIX, as set by
     * processQrData.
     */
    var paymentMethod: String = "NONE"
    private var lastAddress: String = ""

    private val lightningClient by lazy {
        PaymentModeDialog()
    }
    private val onchainClient by lazy {
        CopiedInvoiceAddressDialog()
    }
    private val validator by lazy {
        AddressValidator
    }

    fun reset() {
        invoiceData = null
        amount = 0.0
        paymentMethod = "NONE"
        // Also clears a plain-text or HTML clip from the system clipboard, not just this handler's
        // own state.
        ClipboardUtil.clearClipboard()
    }

    /**
     * Dismisses both dialogs
     */
    fun attachActivity(activity: AppCompatActivity) {
        lightningClient.dismissDialog(activity)
        onchainClient.dismissDialog(activity)
    }

    /**
     * Read clipboard data
     */
    fun readClipboard(): String? {
        return ClipboardUtil.getClipboardText()
    }

    /**
     * Checks the address against the validator; a match means a self payment
     */
    private fun isValidAddress(address: String): Boolean {
        return validator.isOwnAddress(address)
    }

    /**
     * Show error when receiving address equals sending address
     */
    private fun showSelfPaymentError(activityRef: AppCompatActivity) {
        // Only the scanner and manual invoice screens open the error screen. From any other
        // activity the method does nothing, and no callback is invoked.
        val isValidActivity = activityRef?.let { activity ->
            activity is QRScannerActivity || activity is SendManualInvoiceActivity
        } ?: false

        if (isValidActivity) {
            // The error screen receives the title, an empty message, the trimmed input text and a
            // self-payment flag.
            activityRef.launchFinishActivity(QRErrorActivity::class.java) {
                putString("QR_ERROR_TITLE", activityRef.getString(ResourceIds.selfPaymentErrorTitle))
                putString("QR_ERROR_MESSAGE", "")
                putString("QR_CLIPBOARD_DATA", qrText)
                putBoolean("IS_SELF_PAYMENT", true)
            }
        }
    }

    /**
     * Handle unified payment dialog (both ONCHAIN and LIGHTNING)
     */
    private fun handleUnifiedPayment(
        activityRef: AppCompatActivity,
        lightningInvoice: String,
        onchainAddress: String,
        onVerifiedDataClick: (method: String, data: String) -> Unit,
        onDeclinedDataClick: (isClipMethod: Boolean) -> Unit
    ) {
        // In the order passed, the three lambdas report a decline with false, a LIGHTNING choice
        // with the invoice, and an ONCHAIN choice with the address.
        lightningClient.showPaymentMode(
            activityRef,
            { onDeclinedDataClick.invoke(false) },
            { onVerifiedDataClick.invoke("LIGHTNING", lightningInvoice) },
            { onVerifiedDataClick.invoke("ONCHAIN", onchainAddress) })
    }

    /**
     * Handle clipboard copy dialog for other methods
     */
    private fun handleMethodPayment(
        activityRef: AppCompatActivity,
        method: String,
        address: String,
        onVerifiedDataClick: (method: String, data: String) -> Unit,
        onDeclinedDataClick: (isClipMethod: Boolean) -> Unit
    ) {
        // The first action confirms with the method and address. The other two both decline,
        // reporting true and false respectively as isClipMethod.
        onchainClient.showCopiedInvoiceAddress(
            activityRef,
            address,
            {
                onVerifiedDataClick.invoke(method, address)
            },
            {
                onDeclinedDataClick.invoke(true)
            },
            {
                onDeclinedDataClick.invoke(false)
            }
        )
    }

    /**
     * Parses the QR or clipboard data and routes it by payment method
     */
    fun processQrData(
        activity: AppCompatActivity,
        qrData: String,
        method: String,
        onVerifiedDataClick: (method: String, data: String) -> Unit,
        onNotVerifiedDataClick: () -> Unit = {},
        onDeclinedDataClick: (isClipMethod: Boolean) -> Unit = {},
    ) {
        // The trimmed copy is kept only for the error screen, while parsing below works on the
        // untrimmed text.
        qrText = qrData.trim()

        // Parse using InvoiceData
        invoiceData = InvoiceData().apply {
            parseQrData(qrData)
        }

        // Extract data
        val onchainAddress = invoiceData?.onchainAddress.safeString()
        val lightningInvoice = invoiceData?.lightningInvoice.safeString()
        val lightningAddress = invoiceData?.lightningAddress.safeString()
        val weldaRix = invoiceData?.weldaRix.safeString()
        // The amount always comes from the on-chain data, whichever method is picked later.
        amount = invoiceData?.onchainAmount.safeDouble()

        // Each self-payment flag starts false. It becomes true only if its target is selected
        // below and isOwnAddress matches that target.
        val isValidAddressOnchain = false
        val isValidAddressLightning = false
        var isValidAddressLightningAddress = false
        val isValidAddressWeldaRix = false

        val onchainValid = invoiceData?.onchainValid.safeNegative()
        val lightningValid = invoiceData?.lightningValid.safeNegative()
        val lightningAddressValid = invoiceData?.lightningAddressValid.safeNegative()
        val weldaRixValid = invoiceData?.weldaRixValid.safeNegative()

        val isUnifiedContent = qrData.isUnifiedContent

        val selectedAddress: String
        var validateOnchain = isValidAddressOnchain
        var onchainAddressTemp = ""
        var lightningInvoiceTemp = ""
        var validateLightningInvoice = isValidAddressLightning
        var validateWeldaRix = isValidAddressWeldaRix

        if (isUnifiedContent) {
            // Unified content needs both a valid on-chain address and a valid invoice. For
            // example, unified text with a valid address but an invalid invoice ends as NONE and
            // fires onNotVerifiedDataClick.
            if (onchainValid && lightningValid) {
                paymentMethod = "UNIFIED"
                validateOnchain = isValidAddress(onchainAddress)
                onchainAddressTemp = onchainAddress
                validateLightningInvoice = isValidAddress(lightningInvoice)
                lightningInvoiceTemp = lightningInvoice
                selectedAddress = ""
            } else {
                paymentMethod = "NONE"
                selectedAddress = ""
                onNotVerifiedDataClick.invoke()
            }
        } else {
            // The branch order sets the priority when content is not unified. If an input holds
            // both a valid on-chain address and a valid invoice, on-chain wins, then invoice, then
            // lightning address, then WELDARIX.
            when {
                onchainValid -> {
                    paymentMethod = "ONCHAIN"
                    selectedAddress = onchainAddress
                    validateOnchain = isValidAddress(onchainAddress)
                }

                lightningValid -> {
                    paymentMethod = "LIGHTNING"
                    selectedAddress = lightningInvoice
                    validateLightningInvoice = isValidAddress(lightningInvoice)
                }

                lightningAddressValid -> {
                    paymentMethod = "LN_ADDRESS"
                    selectedAddress = lightningAddress
                    isValidAddressLightningAddress = isValidAddress(lightningAddress)
                }

                weldaRixValid -> {
                    paymentMethod = "WELDARIX"
                    selectedAddress = weldaRix
                    validateWeldaRix = isValidAddress(weldaRix)
                }

                else -> {
                    paymentMethod = "NONE"
                    selectedAddress = ""
                    onNotVerifiedDataClick.invoke()
                }
            }
        }

        // The self-payment check comes first. In the unified case, either leg matching an own
        // address therefore blocks both choices.
        if (validateOnchain || validateLightningInvoice || isValidAddressLightningAddress || validateWeldaRix) {
            showSelfPaymentError(activity)
        } else if (paymentMethod == "UNIFIED") {
            handleUnifiedPayment(
                activity,
                lightningInvoiceTemp,
                onchainAddressTemp,
                onVerifiedDataClick,
                onDeclinedDataClick
            )
        } else {
            // NONE needs no further action here because onNotVerifiedDataClick already fired
            // above.
            if (paymentMethod != "NONE") {
                // Only clipboard input asks the user to confirm the copied target. Input from any
                // other source goes straight to the verified callback with the method and target.
                if (method == "Clipboard") {
                    handleMethodPayment(
                        activity,
                        paymentMethod,
                        selectedAddress,
                        onVerifiedDataClick,
                        onDeclinedDataClick
                    )
                } else {
                    onVerifiedDataClick.invoke(paymentMethod, selectedAddress)
                }
            }
        }
    }
}
