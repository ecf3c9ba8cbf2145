/*
 * Uses the application context, so no activity is needed; a null message shows an empty toast.
 */
package toast

import android.widget.Toast
import com.app.speedwallet.SpeedWallet

/**
 * Short toasts with the application context.
 */
object ToastUtils {
    fun show(message: String?) {
        Toast.makeText(SpeedWallet.appContext, message.orEmpty(), Toast.LENGTH_SHORT).show()
    }
}
