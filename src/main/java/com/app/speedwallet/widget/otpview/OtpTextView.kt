/*
 * Shows a one-time code as a row of equal-width text boxes, one per digit, with an edit field laid
 * over the whole row that takes the typing. Every change to that field, through its text watcher
 * or its own update callback, runs update. update copies each character into its box and then
 * notifies the listener, once per change and again with the full code whenever the text length
 * equals otp_length.
 */
package com.app.speedwallet.widget.otpview

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import com.app.speedwallet.R
import otpview.OtpListener
import updates.UpdateListener

/**
 * The one-time-code field of the OTP screens: a row of digit boxes with an invisible
 * OTPChildEditText over them that takes the typing, shows each digit in its box and tells the
 * listener on every change and once all the digits are in.
 */
class OtpTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    /**
     * This one resource sets both the number of boxes and the maximum input length.
     */
    private val length = resources.getInteger(R.integer.otp_length)
    private val boxes = LinearLayout(context)
    private val input = OTPChildEditText(context)
    private var listener: OtpListener? = null

    init {
        repeat(length) {
            boxes.addView(
                AppCompatTextView(context).apply { gravity = Gravity.CENTER },
                LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f),
            )
        }
        addView(boxes, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        // The length filter caps the field at one character per box, so update has no text beyond
        // the last box.
        input.filters = arrayOf(InputFilter.LengthFilter(length))
        // The field is added after the boxes, so it is drawn above them and receives the touches.
        addView(input, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        input.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            override fun afterTextChanged(s: Editable?) = update()
        })
        // A second route into update, for changes the field reports through its own callback
        // rather than the text watcher.
        input.addListener(object : UpdateListener {
            override fun onUpdate() = update()
        })
    }

    fun getOtp(): String? = input.text?.toString()

    fun setOTP(otp: String) {
        input.setText(otp)
    }

    fun setOtpListener(otpListener: OtpListener?) {
        listener = otpListener
    }

    private fun update() {
        val otp = getOtp().orEmpty()
        // A box past the end of the text is emptied, so deleting a digit clears its box: with "12"
        // and six boxes, boxes 3 to 6 show nothing.
        for (i in 0 until boxes.childCount) {
            (boxes.getChildAt(i) as AppCompatTextView).text = otp.getOrNull(i)?.toString().orEmpty()
        }
        listener?.onOtpChanged()
        // This fires on every update while the code is full, not only the first time it fills.
        if (otp.length == length) {
            listener?.onOtpCompleted(otp)
        }
    }
}
