package com.app.speedwallet.widget.circularprogressbar

import android.content.Context
import android.util.AttributeSet
import android.view.View

/**
 * The ring around the result icon of the payment received and payment sent screens.
 */
class CircularProgressBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : View(context, attrs)
