/*
 * Wraps an ActivityResultLauncher that can only be built through register, which ties it to one
 * activity and forwards every result to a callback.
 */
package launcher

import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract

/**
 * Starts an intent for a result and hands the result to the callback given at registration.
 */
class IntentLauncher private constructor(private val launcher: ActivityResultLauncher<Intent>) {

    /** A null intent starts nothing. */
    fun launch(intent: Intent?) {
        intent?.let { launcher.launch(it) }
    }

    companion object {
        /**
         * registerForActivityResult must be called before the activity reaches STARTED, so
         * register during creation, for example as a field initializer.
         */
        fun register(
            activity: ComponentActivity,
            contract: ActivityResultContract<Intent, ActivityResult>,
            callback: (ActivityResult) -> Unit,
        ) = IntentLauncher(activity.registerForActivityResult(contract) { callback(it) })
    }
}
