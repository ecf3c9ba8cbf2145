package app.util

import android.content.Context
import android.util.TypedValue
import com.app.speedwallet.SpeedWallet

/**
 * Metrics are read from the application context on each access, so values follow configuration
 * changes such as rotation.
 */
object DisplayHelper {
    val instance get() = this

    /** Lazily resolves the host application context. */
    private val contextProvider = lazy(DisplayContextProvider)

    /** Context used for display metrics access. */
    private val context: Context
        get() = contextProvider.value

    val screenWidth: Int
        get() {
            val displayMetrics = context.resources.displayMetrics
            return displayMetrics.widthPixels
        }

    val screenHeight: Int
        get() {
            val displayMetrics = context.resources.displayMetrics
            return displayMetrics.heightPixels
        }

    /** Converts density-independent pixels to pixels for the current display metrics. */
    fun dpToPx(dp: Float): Float =
        TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            dp,
            context.resources.displayMetrics
        )

    /** Provides the application context. */
    private object DisplayContextProvider : () -> Context {
        /** Returns the application context from [SpeedWallet]. */
        override fun invoke(): Context {
            return SpeedWallet.appContext
        }
    }
}
