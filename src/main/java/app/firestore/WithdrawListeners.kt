/*
 * Passes withdraw-document JSON from FirestoreListeners.listenWithdraw to the most recently added
 * WithdrawListener still registered. An empty string means the document is missing or has no data.
 */
package app.firestore

object WithdrawListeners {
    private var withdrawListeners: MutableList<WithdrawListener>? = null

    interface WithdrawListener {
        fun onWithdrawData(data: String)
    }

    fun addListener(listener: WithdrawListener) {
        if (withdrawListeners == null) {
            withdrawListeners = mutableListOf()
        }
        withdrawListeners?.add(listener)
    }

    fun listenWithdraw(
        accountId: String,
        withdrawId: String
    ) {
        FirestoreListeners.listenWithdraw(accountId, withdrawId) { withdraw ->
            if (withdrawListeners?.isNotEmpty() == true) {
                withdrawListeners?.last()?.onWithdrawData(withdraw)
            }
        }
    }

    fun removeListener(listener: WithdrawListener) {
        withdrawListeners?.remove(listener)
    }

    /**
     * Ends only the Firestore registration. The registered listeners stay in the list.
     */
    fun stopWithdraws() {
        FirestoreListeners.stopWithdraw()
    }
}
