/*
 * OtpTextView calls onOtpChanged on every update and onOtpCompleted with the full code.
 */
package otpview

/** Told when the OTP text changes and when all of its digits are filled in. */
interface OtpListener {
    fun onOtpChanged()
    fun onOtpCompleted(otp: String)
}
