package com.app.speedwallet.widget.shimmerlayout

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * Container of the skeleton placeholders that stand in for content while it loads.
 */
class ShimmerLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs)
