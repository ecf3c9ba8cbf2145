/*
 * Hands out the activity's default ViewModelProvider.Factory on every call, wherever a function
 * that produces a factory is expected.
 */
package com.app.speedwallet.screens.main.sendpayments

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ViewModelFactoryProvider(
    private val activity: ComponentActivity
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
