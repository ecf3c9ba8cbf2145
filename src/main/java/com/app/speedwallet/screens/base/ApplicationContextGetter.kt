package com.app.speedwallet.screens.base

import android.content.Context
import com.app.speedwallet.SpeedWallet

/**
 * Returns an [android.content.Context] object for the application.
 */
object ApplicationContextGetter : () -> Context {

    /** Returns the [android.content.Context] for application. */
    override fun invoke(): Context = SpeedWallet.instance.baseContext
}
