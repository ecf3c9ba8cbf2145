/*
 * Publishes remote config values, lets the app fetch them at startup, and checks that they land in
 * AppPreferences along with the defaults for keys that were not published. A second publish then
 * checks that a change arrives without another fetch. Work that the fetch posts to the main looper
 * runs only when the test idles the looper.
 */
package fb

import android.app.Activity
import android.os.Looper
import app.firebase.StartupManager
import app.prefs.AppPreferences
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import remoteconfig.RemoteConfigManager

@RunWith(RobolectricTestRunner::class)
class FbRemoteConfigTest {

    /**
     * Runs the tasks queued on Robolectric's main looper, which otherwise wait until the test lets
     * them run.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** J5: fetched values, and defaults for keys the console leaves out, land in AppPreferences; a later publish arrives in real time. */
    @Test
    fun remoteConfigValuesLandInPreferences() {
        FirebaseRemoteConfig.publish(
            mapOf(
                "mobile_wallet_is_in_app_review_enable" to true,
                "mobile_wallet_minimum_reward_point_redemption" to 60,
                "mobile_wallet_onchain_target_confirmation_count" to 3,
            )
        )
        RemoteConfigManager.initialize()
        StartupManager.fetchConfig(Robolectric.buildActivity(Activity::class.java).setup().get())
        idle()

        assertTrue(AppPreferences.isInAppReviewEnable)
        assertEquals(60L, AppPreferences.minimumRewardPointRedemption)
        assertEquals(3L, AppPreferences.onchainTargetConfirmationCount)
        // Neither this key nor the next is in the published map, so 400000 and 10000 are the
        // default values.
        assertEquals(400000L, AppPreferences.maximumRewardPointRedemption)
        assertEquals(10000L, AppPreferences.onchainMinRequiredAmount)

        // Only the minimum changes here, from 60 to 80. No fetchConfig follows, so the new value
        // must come through the real-time update.
        FirebaseRemoteConfig.publish(
            mapOf(
                "mobile_wallet_is_in_app_review_enable" to true,
                "mobile_wallet_minimum_reward_point_redemption" to 80,
                "mobile_wallet_onchain_target_confirmation_count" to 3,
            )
        )
        idle()
        assertEquals(80L, AppPreferences.minimumRewardPointRedemption)
    }
}
