/*
 * A singleton factory that builds a new FeesInfoDialog on every call.
 */
package com.app.speedwallet.screens.main.sendpayments

import app.dialog.FeesInfoDialog

object FeesInfoDialogProvider : () -> FeesInfoDialog {
    override fun invoke(): FeesInfoDialog {
        return FeesInfoDialog()
    }
}
