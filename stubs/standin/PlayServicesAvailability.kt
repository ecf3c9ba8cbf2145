// Stand-in for the device's Google Play services (this machine runs the app without them): the availability check reports them present and up to date, unless a test sets another status.
package standin

import android.content.Context
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability

class PlayServicesAvailability : GoogleApiAvailability() {
    /**
     * Ignores the device, where the real check inspects the installed Play services.
     */
    override fun isGooglePlayServicesAvailable(context: Context): Int = status

    override fun isGooglePlayServicesAvailable(context: Context, minApkVersion: Int): Int = status

    companion object {
        /** What the device's Play services report; only a test sets another value. */
        var status = ConnectionResult.SUCCESS
    }
}
