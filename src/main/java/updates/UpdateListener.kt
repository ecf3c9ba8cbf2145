/*
 * onUpdate carries no data, so the listener must read the changed text itself.
 */
package updates

/** Told when an OTP digit field's text changes. */
interface UpdateListener {
    fun onUpdate()
}
