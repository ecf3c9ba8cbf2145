/*
 * Returns the activity's ViewModelStore on every call, so ViewModels resolved through it are
 * scoped to that activity.
 */
package com.app.speedwallet.screens.main.sendpayments

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProvider(
    private val activity: ComponentActivity
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
