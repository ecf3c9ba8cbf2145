/*
 * Checks PaymentListeners, which watches Firestore payment documents under account/{id}/payments
 * and forwards each one to a registered listener as a JSON string. Each test writes documents
 * through the Firestore client, starts either a single-payment or an account-wide listen, and
 * idles the main looper so snapshots arrive. It then inspects what each Recorder collected.
 * tearDown removes both recorders and stops both listens, so state kept in PaymentListeners does
 * not carry over into the next test.
 */
package fb

import android.os.Looper
import app.firestore.PaymentListeners
import com.google.firebase.Firebase
import com.google.firebase.firestore.firestore
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class FbPaymentListenersTest {

    /**
     * Keeps every data string in the order it arrives, for the assertions.
     */
    private class Recorder : PaymentListeners.PaymentListener {
        val received = mutableListOf<String>()
        override fun onPaymentData(data: String) {
            received += data
        }
    }

    /**
     * Two recorders, registered in list order, so a test can tell which listener was served.
     */
    private val screens = listOf(Recorder(), Recorder())

    @After
    fun tearDown() {
        screens.forEach { PaymentListeners.removeListener(it) }
        PaymentListeners.stopPayment()
        PaymentListeners.stopPayments()
    }

    private fun payment(accountId: String, paymentId: String) =
        Firebase.firestore.collection("account").document(accountId).collection("payments").document(paymentId)

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** J67: the backend marks a payment paid; the screen added last gets the document as JSON. */
    @Test
    fun paymentDocumentChangeReachesTheLastAddedListener() {
        // The document exists before listening starts, so the first snapshot delivered is the
        // unpaid state.
        payment("acc_1", "pay_1").set(mapOf("status" to "unpaid", "modified" to 1L))
        screens.forEach { PaymentListeners.addListener(it) }
        PaymentListeners.listenPayment("acc_1", "pay_1")
        idle()

        payment("acc_1", "pay_1").set(mapOf("status" to "paid", "target_amount_paid" to 1000, "modified" to 2L))
        idle()

        // Only the listener added last receives data; the earlier one gets nothing, though it
        // stays registered.
        val (earlier, last) = screens
        assertTrue(earlier.received.isEmpty())
        assertEquals(2, last.received.size)
        assertEquals("unpaid", JSONObject(last.received[0]).getString("status"))
        val paid = JSONObject(last.received[1])
        assertEquals("paid", paid.getString("status"))
        assertEquals(1000, paid.getInt("target_amount_paid"))
    }

    /** A payment document that does not exist (or is deleted) reaches the screen as "". */
    @Test
    fun missingPaymentArrivesAsEmptyString() {
        PaymentListeners.addListener(screens[0])
        PaymentListeners.listenPayment("acc_2", "pay_gone")
        payment("acc_2", "pay_gone").set(mapOf("status" to "paid"))
        payment("acc_2", "pay_gone").delete()
        idle()
        // Listening starts before the document exists: the missing snapshot gives "", the set
        // gives its JSON, and the delete gives "" again.
        assertEquals(listOf("", "{\"status\":\"paid\"}", ""), screens[0].received)
    }

    /** The account-wide listener passes payments added after it started, once each; older ones and later edits don't. */
    @Test
    fun accountListenerPassesOnlyNewlyAddedPayments() {
        // An existing payment with modified 1, long before the listen begins; it must not be
        // passed on.
        payment("acc_3", "old").set(mapOf("status" to "paid", "modified" to 1L))
        PaymentListeners.addListener(screens[0])
        PaymentListeners.listenPayments("acc_3")
        idle()
        assertTrue(screens[0].received.isEmpty())

        // A minute past now, so the new document counts as added after the listen began.
        val later = System.currentTimeMillis() + 60_000
        payment("acc_3", "new").set(mapOf("status" to "unpaid", "modified" to later))
        // The second set is a later edit of the same document, so only the first, unpaid version
        // is passed.
        payment("acc_3", "new").set(mapOf("status" to "paid", "modified" to later + 1))
        idle()
        assertEquals(1, screens[0].received.size)
        assertEquals("unpaid", JSONObject(screens[0].received[0]).getString("status"))
    }
}
