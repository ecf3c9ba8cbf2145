package com.app.speedwallet.extension

import android.view.WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
import androidx.fragment.app.FragmentActivity

// The user is allowed to give response to the screen
fun FragmentActivity.makeResponsive() {
    // Clearing the flag reverses makeUnresponsive, so touches reach the window again.
    window.clearFlags(FLAG_NOT_TOUCHABLE)
}

// The user is not allowed to give response to the screen
fun FragmentActivity.makeUnresponsive() {
    // The mask and value are the same flag, so only that flag is set and other window flags stay
    // as they are.
    window.setFlags(
        FLAG_NOT_TOUCHABLE,
        FLAG_NOT_TOUCHABLE,
    )
}
