package app.util

import android.content.Context
import android.content.res.Configuration
import androidx.appcompat.app.AppCompatDelegate
import com.app.speedwallet.SpeedWallet

object ThemePrefs {

    /** Lazily resolves the host application context. */
    private val contextProvider = lazy(ThemeContextProvider)

    /** Context used for theme and configuration access. */
    private val context: Context
        get() = contextProvider.value

    /**
     * The masked value is one of UI_MODE_NIGHT_YES, UI_MODE_NIGHT_NO or UI_MODE_NIGHT_UNDEFINED;
     * compare against those constants.
     */
    val uiMode: Int
        get() = context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK

    /** Applies the AppCompat night mode selected by the user preference. */
    fun applyTheme(themeType: String) {
        // Matching is exact and case-sensitive; any other string leaves the current night mode
        // unchanged.
        when (themeType) {
            "Light" -> AppCompatDelegate.setDefaultNightMode(
                AppCompatDelegate.MODE_NIGHT_NO
            )

            "Dark" -> AppCompatDelegate.setDefaultNightMode(
                AppCompatDelegate.MODE_NIGHT_YES
            )

            "System default" -> AppCompatDelegate.setDefaultNightMode(
                AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM
            )
        }
    }

    /** Provides the application context. */
    private object ThemeContextProvider : () -> Context {
        /** Returns the application context from [SpeedWallet]. */
        override fun invoke(): Context {
            return SpeedWallet.appContext
        }
    }
}
