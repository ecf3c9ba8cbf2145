/*
 * Turns Firestore snapshot events for an account's payments and withdraws, and for a user
 * document, into JSON strings passed to a caller's callback. Each listen method builds a query or
 * document reference, registers a snapshot listener and keeps the registration in a field that the
 * matching stop method removes. Each event goes to a private handler. On error the handler logs,
 * stores a fallback in that registration's holder and does not call back. Otherwise it turns the
 * document's field map into a JSON string with JSONObject, stores it and calls back, using an
 * empty string for a missing document.
 */
package app.firestore

import com.app.speedwallet.model.firestore.PaymentsCollection
import com.app.speedwallet.model.firestore.WithdrawsCollection
import com.google.firebase.Firebase
import com.google.firebase.firestore.DocumentChange
import com.google.firebase.firestore.DocumentReference
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.FirebaseFirestoreException
import com.google.firebase.firestore.ListenerRegistration
import com.google.firebase.firestore.Query
import com.google.firebase.firestore.QuerySnapshot
import com.google.firebase.firestore.firestore
import kotlin.jvm.internal.Ref
import app.util.Clock
import app.util.ListHelper
import org.json.JSONObject
import logging.Logger

/**
 * Holds one registration per kind; starting a payment or withdraw listener again overwrites its
 * field without removing the previous registration.
 */
object FirestoreListeners {
    /**
     * Registration for the query from listenPayments. The other three fields hold the document
     * registrations for listenPayment, listenWithdraw and listenUser.
     */
    private var paymentsListener: ListenerRegistration? = null
    private var paymentListener: ListenerRegistration? = null
    private var withdrawListener: ListenerRegistration? = null
    private var userListener: ListenerRegistration? = null

    /**
     * Handles one query snapshot. Only ADDED changes are reported, each as its own callback in
     * snapshot order. A snapshot with two newly matching documents gives two calls, and the holder
     * ends with the second. Modified and removed changes are dropped.
     */
    private fun handlePaymentsSnapshot(
        paymentCollectionData: Ref.ObjectRef<String?>,
        callback: (String) -> Unit,
        snapshot: QuerySnapshot?,
        e: FirebaseFirestoreException?
    ) {
        // An error returns before any callback, so the caller is never told about the failure.
        if (e != null) {
            Logger.error("Failed to Read Firestore Payment Data. ${e.message}")
            // On failure the stored value falls back to an empty list
            paymentCollectionData.element = ListHelper.toJson2(arrayOf<PaymentsCollection>())
            return
        }

        snapshot?.documentChanges?.forEach {
            if (it.type == DocumentChange.Type.ADDED) {
                // Turns the added document's whole field map into one JSON object string.
                val data = JSONObject(it.document.data).toString()
                paymentCollectionData.element = data
                callback(data)
            }
        }
    }

    /**
     * Reports a single payment document. It passes the fields as JSON when the document exists,
     * and an empty string when it is missing or has no data, so callers must read "" as absent.
     */
    private fun handlePaymentSnapshot(
        paymentCollectionData: Ref.ObjectRef<String?>,
        callback: (String) -> Unit,
        snapshot: DocumentSnapshot?,
        e: FirebaseFirestoreException?
    ) {
        if (e != null) {
            Logger.error("Failed to Read Firestore Payment Data. ${e.message}")
            paymentCollectionData.element = ListHelper.toJson2(arrayOf<PaymentsCollection>())
            return
        }

        if (snapshot != null && snapshot.exists()) {
            Logger.debug("DocumentSnapshot data: ${snapshot.data}")
            snapshot.data?.let {
                val data = JSONObject(it).toString()
                paymentCollectionData.element = data
                callback(data)
            } ?: run {
                paymentCollectionData.element = ""
                callback("")
            }
        } else {
            Logger.debug("Current data: null")
            paymentCollectionData.element = ""
            callback("")
        }
    }

    /**
     * Same flow as handlePaymentSnapshot for a withdraw document, except that the error fallback
     * is an empty withdraws list.
     */
    private fun handleWithdrawSnapshot(
        withdrawCollectionData: Ref.ObjectRef<String?>,
        callback: (String) -> Unit,
        snapshot: DocumentSnapshot?,
        e: FirebaseFirestoreException?
    ) {
        if (e != null) {
            Logger.error("Failed to Read Firestore Withdraw Data. ${e.message}")
            withdrawCollectionData.element = ListHelper.toJson2(arrayOf<WithdrawsCollection>())
            return
        }

        if (snapshot != null && snapshot.exists()) {
            Logger.debug("DocumentSnapshot data: ${snapshot.data}")
            snapshot.data?.let {
                val data = JSONObject(it).toString()
                withdrawCollectionData.element = data
                callback(data)
            } ?: run {
                withdrawCollectionData.element = ""
                callback("")
            }
        } else {
            Logger.debug("Current data: null")
            withdrawCollectionData.element = ""
            callback("")
        }
    }

    /**
     * Same flow as the other document handlers, except that an error stores an empty string rather
     * than empty-list JSON.
     */
    private fun handleUserSnapshot(
        userCollectionData: Ref.ObjectRef<String?>,
        callback: (String) -> Unit,
        snapshot: DocumentSnapshot?,
        e: FirebaseFirestoreException?
    ) {
        if (e != null) {
            Logger.error("Failed to Read Firestore User Data. ${e.message}")
            userCollectionData.element = ""
            return
        }

        if (snapshot != null && snapshot.exists()) {
            Logger.debug("DocumentSnapshot data: ${snapshot.data}")
            snapshot.data?.let {
                val data = JSONObject(it).toString()
                userCollectionData.element = data
                callback(data)
            } ?: run {
                userCollectionData.element = ""
                callback("")
            }
        } else {
            Logger.debug("Current data: null")
            userCollectionData.element = ""
            callback("")
        }
    }

    fun listenPayments(
        accountId: String,
        callback: (String) -> Unit
    ) {
        // A fresh holder on each call, captured only by this registration's lambda, so it is not
        // shared with earlier registrations.
        val paymentCollectionData = Ref.ObjectRef<String?>()

        // The lower bound is the time of this call, so only payments whose modified value is at or
        // after that moment match. The first snapshot lists any documents that already match as
        // ADDED.
        val query: Query = Firebase.firestore.collection("account").document(accountId)
            .collection("payments").whereGreaterThanOrEqualTo("modified", Clock.currentTimeMillis())

        paymentsListener = query.addSnapshotListener { snapshot, e ->
            handlePaymentsSnapshot(
                paymentCollectionData,
                callback,
                snapshot,
                e
            )
        }
    }

    fun listenPayment(
        accountId: String,
        paymentId: String,
        callback: (String) -> Unit
    ) {
        val firestore: FirebaseFirestore = Firebase.firestore
        val paymentCollectionData = Ref.ObjectRef<String?>()

        // Path account/{accountId}/payments/{paymentId}, the same collection that listenPayments
        // queries.
        val reference: DocumentReference =
            firestore.collection("account").document(accountId).collection("payments")
                .document(paymentId)

        paymentListener = reference.addSnapshotListener { snapshot, e ->
            handlePaymentSnapshot(
                paymentCollectionData,
                callback,
                snapshot,
                e
            )
        }
    }

    fun listenWithdraw(
        accountId: String,
        withdrawId: String,
        callback: (String) -> Unit
    ) {
        val firestore: FirebaseFirestore = Firebase.firestore
        val withdrawCollectionData = Ref.ObjectRef<String?>()

        // Path account/{accountId}/withdraws/{withdrawId}.
        val reference: DocumentReference =
            firestore.collection("account").document(accountId).collection("withdraws")
                .document(withdrawId)

        withdrawListener = reference.addSnapshotListener { snapshot, e ->
            handleWithdrawSnapshot(
                withdrawCollectionData,
                callback,
                snapshot,
                e
            )
        }
    }

    /**
     * Starting again removes the previous user registration; stopUser removes the current one.
     */
    fun listenUser(
        userId: String,
        callback: (String) -> Unit
    ) {
        val firestore: FirebaseFirestore = Firebase.firestore
        val userCollectionData = Ref.ObjectRef<String?>()

        val reference: DocumentReference =
            firestore.collection("user").document(userId)

        // Removing before reassigning keeps the old registration reachable. In the other order,
        // the old listener would keep running with no field left to stop it.
        userListener?.remove()
        userListener = reference.addSnapshotListener { snapshot, e ->
            handleUserSnapshot(
                userCollectionData,
                callback,
                snapshot,
                e
            )
        }
    }

    /**
     * The field keeps pointing at the removed registration until the next listenPayments replaces
     * it.
     */
    fun stopPayments() {
        paymentsListener?.remove()
    }

    fun stopPayment() {
        paymentListener?.remove()
    }

    fun stopWithdraw() {
        withdrawListener?.remove()
    }

    fun stopUser() {
        userListener?.remove()
    }

}
