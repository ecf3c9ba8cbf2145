/*
 * Sends a typed or pasted request through the same classification and decode as a scanned code.
 * The clipboard is read once in setupSuggestions. Every change to invoiceText then re-filters that
 * single suggestion and enables or disables Send. Send classifies the trimmed text and, when
 * verified, asks for a decode. The decode-result observer routes it with requestMethod and
 * requestData, which the classifier's callback has just set.
 */
package com.app.speedwallet.screens.main.qrscanner.sendmanualinvoice

import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import app.payment2.QrDataHandler
import com.app.speedwallet.databinding.ActivitySendManualInvoiceBinding
import com.app.speedwallet.extension.safeString
import com.app.speedwallet.extension.setOnDebounceClickListener
import com.app.speedwallet.extension.setupToolbar
import com.app.speedwallet.screens.main.qrscanner.decodeRequest
import com.app.speedwallet.screens.main.qrscanner.openDecodedRequest
import com.app.speedwallet.screens.main.qrscanner.openQrError
import dagger.hilt.android.AndroidEntryPoint

/**
 * Takes a typed or pasted invoice, address or LNURL. The clipboard text is offered as a
 * suggestion, with the typed text highlighted in it; Send classifies the input like a scanned
 * code and opens the screen its decoding leads to.
 */
@AndroidEntryPoint
class SendManualInvoiceActivity : Hilt_SendManualInvoiceActivity() {

    private val binding by lazy { ActivitySendManualInvoiceBinding.inflate(layoutInflater) }

    private val viewModel by viewModels<SendManualInvoiceViewModel>()

    private val qrDataHandler = QrDataHandler()

    /**
     * Filled once at creation with at most one entry, the trimmed clipboard text, and never
     * changed afterwards.
     */
    private var suggestions = arrayListOf<String>()

    /**
     * Released in onDestroy so the screen's views are not kept by it.
     */
    private var adapter: ManualInvoiceAdapter? = null

    /** The classified request and its method, kept for the screen that follows the decode. */
    private var requestData = ""
    /**
     * Stays "Manual" until a verified classification replaces it with the request's method.
     */
    private var requestMethod = "Manual"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        binding.lifecycleOwner = this
        binding.activity = this
        binding.viewModel = viewModel

        binding.toolbar.setupToolbar(this) {
            onBackPressedDispatcher.onBackPressed()
        }
        setupSuggestions()
        observeViewModel()

        binding.sendButton.setOnDebounceClickListener { sendInvoice() }
    }

    override fun onDestroy() {
        qrDataHandler.attachActivity(this)
        adapter = null
        super.onDestroy()
    }

    private fun setupSuggestions() {
        // A null, empty or whitespace-only clipboard gives no suggestion.
        qrDataHandler.readClipboard()?.trim()?.takeIf { it.isNotEmpty() }?.let { suggestions.add(it) }
        // Starts with no search text and a copy of the suggestions. Tapping an item writes it into
        // invoiceText, which reruns the filter below.
        adapter = ManualInvoiceAdapter("", ArrayList(suggestions)) { _, item ->
            viewModel.invoiceText.value = item
        }
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter
    }

    private fun observeViewModel() {
        observeLoading(viewModel, this)
        observeEvents(viewModel, this)

        viewModel.invoiceText.observe(this) { text ->
            val typed = text.safeString().trim()
            // Whitespace-only input keeps Send disabled.
            binding.sendButton.isEnabled = typed.isNotEmpty()
            // A suggestion shows while it contains the typed text, ignoring case, but hides once
            // the two match exactly. Empty input therefore shows the clipboard text; after tapping
            // it, the text equals the item and the list hides.
            val matches = ArrayList(suggestions.filter { it.contains(typed, ignoreCase = true) && it != typed })
            adapter?.setSearchText(typed)
            adapter?.setItems(matches)
            binding.recyclerView.isVisible = matches.isNotEmpty()
        }

        viewModel.withdrawDecodeResult.observe(this) {
            // This screen is not MainActivity, so the router finishes it as the next screen opens.
            openDecodedRequest(it, requestMethod, requestData)
        }
    }

    private fun sendInvoice() {
        val text = viewModel.invoiceText.value.safeString().trim()
        if (text.isEmpty()) return
        // The raw text is kept until the classifier's verified callback replaces it with its
        // request.
        requestData = text
        // Unverified text opens the error screen with the trimmed input under the "Manual" method.
        qrDataHandler.processQrData(
            this, text, "Manual",
            onVerifiedDataClick = { method, request ->
                requestMethod = method
                requestData = request
                viewModel.callWithdrawDecodeAPI(decodeRequest(method, request, qrDataHandler.amount))
            },
            onNotVerifiedDataClick = { openQrError("Manual", text) }
        )
    }
}
