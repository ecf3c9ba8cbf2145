package app.util

import android.content.Context
import android.view.View
import com.app.speedwallet.SpeedWallet
import com.app.speedwallet.extension.inputMethodManager

object ViewFeedback {

    /** Lazily resolves the current application context. */
    private val contextProvider = lazy(KeyboardContextProvider)

    /** Context used for keyboard service access. */
    private val context: Context
        get() = contextProvider.value

    fun hideKeyboard(target: View) {
        // The token is null for a view not attached to a window, in which case nothing is hidden.
        // Flag 0 hides the keyboard however it was shown.
        context.inputMethodManager().hideSoftInputFromWindow(
            target.windowToken,
            0
        )
    }

    /** Provides the current application context. */
    private object KeyboardContextProvider : () -> Context {
        /** Returns the application context from [SpeedWallet]. */
        override fun invoke(): Context {
            return SpeedWallet.appContext
        }
    }
}
