/*
 * Writes the given withdraws collection into a Bundle as a Parcelable, under the key that readers
 * must use.
 */
package com.app.speedwallet.screens.main.sendpayments

import android.os.Bundle
import com.app.speedwallet.model.firestore.WithdrawsCollection

class WithdrawCollectionExtra(
    private val collection: WithdrawsCollection
) : (Bundle) -> Unit {
    override fun invoke(bundle: Bundle) {
        bundle.putParcelable("WITHDRAW_COLLECTION", collection)
    }
}
