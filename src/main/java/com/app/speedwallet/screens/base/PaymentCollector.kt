/*
 * Handles the create-payment flow and decides which spinner it drives. mainLoading selects the
 * screen-wide loading flag and takes precedence. Otherwise paymentLoading selects creatingPayment,
 * and with both false no flag is touched. Success and error post a code-and-payload pair to
 * createPaymentResult before clearing the chosen flag.
 */
package com.app.speedwallet.screens.base

import com.app.speedwallet.model.response.speed.createpayment.MainResponseCreatePayment
import com.app.speedwallet.retrofit.APIState
import com.app.speedwallet.retrofit.APIStatus
import kotlinx.coroutines.flow.FlowCollector
import logging.Logger

class PaymentCollector(
    private val viewModel: BaseViewModel,
    private val paymentLoading: Boolean,
    private val mainLoading: Boolean
) : FlowCollector<APIState> {

    override suspend fun emit(value: APIState) {
        handleState(value)
    }

    private suspend fun handleState(apiState: APIState) {
        val code = apiState.code
        when (apiState.apiStatus) {
            APIStatus.SUCCESS -> {
                Logger.log("Create Payment API Success.\nCode: $code")
                val data = apiState.data as MainResponseCreatePayment
                viewModel.createPaymentResult.value = Pair(code, data)
                // Success clears the same flag that LOADING set.
                if (mainLoading)
                    viewModel.loading.value = false
                else if (paymentLoading)
                    viewModel.creatingPayment.value = false
            }
            APIStatus.ERROR -> {
                Logger.log("Create Payment API Failure.\nCode: $code")
                val response = viewModel.parseErrorResponse(apiState.message)
                viewModel.createPaymentResult.value = Pair(code, response)
                // Errors clear a flag by the same precedence, so a call with both booleans true
                // only ever changes loading.
                if (mainLoading)
                    viewModel.loading.value = false
                else if (paymentLoading)
                    viewModel.creatingPayment.value = false

            }
            // Example: mainLoading true with paymentLoading true raises only loading. False with
            // true raises creatingPayment. False with false raises nothing.
            APIStatus.LOADING -> {
                if (mainLoading)
                    viewModel.loading.value = true
                else if (paymentLoading)
                    viewModel.creatingPayment.value = true
            }
            else -> {}
        }
    }

}
