package com.app.speedwallet.screens.base

import android.content.res.Resources
import com.app.speedwallet.SpeedWallet

/**
 * Provides access to the application resources.
 */
object ResourcesGetter : () -> Resources {

    /** Returns the application-specific Resources object. */
    override fun invoke(): Resources = SpeedWallet.instance.resources
}
