/*
 * Reports whether Google Play services can be used, asking the availability object with the
 * application context.
 */
package playservices

import com.app.speedwallet.SpeedWallet
import com.google.android.gms.common.GoogleApiAvailability
import standin.PlayServicesAvailability

/**
 * Google Play services availability for the splash check. On a device with Play services this
 * is GoogleApiAvailability.getInstance(); this build runs without them, so it uses the stand-in.
 */
object GoogleApiHelper {

    /**
     * Created once, with the object, and public, so callers can also query it directly.
     */
    val availability: GoogleApiAvailability = PlayServicesAvailability()

    /** ConnectionResult.SUCCESS (0) when Play services are usable, else the error code. */
    fun playServicesStatus(): Int =
        availability.isGooglePlayServicesAvailable(SpeedWallet.appContext)
}
