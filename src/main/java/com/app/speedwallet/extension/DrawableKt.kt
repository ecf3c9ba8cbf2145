package com.app.speedwallet.extension

import android.content.Context
import android.graphics.BlendMode
import android.graphics.BlendModeColorFilter
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.os.Build
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.core.graphics.drawable.DrawableCompat

// Sets the color filter with the passed color
fun Drawable.setColorFilter(@ColorInt color: Int) {
    // BlendModeColorFilter exists only from API 29, so older devices fall back to the PorterDuff
    // overload, which has the same SRC_ATOP effect.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        colorFilter =
            BlendModeColorFilter(color, BlendMode.SRC_ATOP)
    } else {
        setColorFilter(color, PorterDuff.Mode.SRC_ATOP)
    }
}

// Sets the tint as per the passed color id
fun Drawable.setTint(context: Context, @ColorRes colorRes: Int) {
    // DrawableCompat routes the tint through the right API on each platform level; the color is
    // resolved from the resource first.
    DrawableCompat.setTint(
        this,
        context.getContextCompatColor(colorRes),
    )
}
