// Stand-in for the device's Google Play services (this machine runs the app without them): the availability check reports them present and up to date.
package standin

import android.content.Context
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability

class PlayServicesAvailability : GoogleApiAvailability() {
    override fun isGooglePlayServicesAvailable(context: Context): Int = ConnectionResult.SUCCESS

    override fun isGooglePlayServicesAvailable(context: Context, minApkVersion: Int): Int =
        ConnectionResult.SUCCESS
}
