package com.app.speedwallet.widget.otpview

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/**
 * The row of one-time-code digit boxes on the OTP screens.
 */
class OtpTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs)
