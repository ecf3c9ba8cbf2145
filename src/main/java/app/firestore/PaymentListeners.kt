/*
 * Routes payment JSON strings from FirestoreListeners to a registry of PaymentListener objects.
 * Both listen methods share that registry. At each delivery they hand the string only to the most
 * recently added listener still in the list.
 */
package app.firestore

object PaymentListeners {
    /**
     * Created on the first addListener call. While it is null, deliveries are dropped.
     */
    private var paymentListeners: MutableList<PaymentListener>? = null

    interface PaymentListener {
        fun onPaymentData(data: String)
    }

    fun addListener(listener: PaymentListener) {
        if (paymentListeners == null) {
            paymentListeners = mutableListOf()
        }
        paymentListeners?.add(listener)
    }

    fun listenPayments(accountId: String) {
        FirestoreListeners.listenPayments(accountId) { payment ->
            if (paymentListeners?.isNotEmpty() == true) {
                // Only last() receives data. After adding A and then B, B gets it; after removing
                // B, A gets it again. The list is read at delivery time, so listeners added after
                // listening starts still count.
                paymentListeners?.last()?.onPaymentData(payment)
            }
        }
    }

    fun listenPayment(
        accountId: String,
        paymentId: String
    ) {
        FirestoreListeners.listenPayment(accountId, paymentId) { payment ->
            if (paymentListeners?.isNotEmpty() == true) {
                paymentListeners?.last()?.onPaymentData(payment)
            }
        }
    }


    fun removeListener(listener: PaymentListener) {
        // Removes only the first equal entry, so a listener added twice needs two calls.
        paymentListeners?.remove(listener)
    }

    fun stopPayments() {
        FirestoreListeners.stopPayments()
    }

    fun stopPayment() {
        FirestoreListeners.stopPayment()
    }
}
