/*
 * Loads remote configuration and copies seven values into AppPreferences, then keeps those
 * preferences in step with live updates. fetchConfig sets the fetch interval and in-app defaults,
 * then calls fetchAndActivate. When that completes, onFetchComplete either copies the activated
 * values or writes hard-coded fallbacks. A RemoteConfigUpdateListener registered afterwards reacts
 * to server pushes by activating and re-reading each changed key on its own. The numbers in
 * defaultValues and applyDefaults are separate copies of the same values and have to be kept equal
 * by hand.
 */
package app.firebase

import android.app.Activity
import logging.Logger
import app.prefs.AppPreferences
import com.google.android.gms.tasks.Task
import com.google.firebase.Firebase
import com.google.firebase.remoteconfig.ConfigUpdate
import com.google.firebase.remoteconfig.ConfigUpdateListener
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigException
import com.google.firebase.remoteconfig.remoteConfig
import com.google.firebase.remoteconfig.remoteConfigSettings

object StartupManager {

    fun fetchConfig(activity: Activity) {
        val remoteConfig = Firebase.remoteConfig
        // 12 * 60 * 60 = 43200 seconds, so a fetch within twelve hours of the last successful one
        // is served from the cached config.
        val configSettings = remoteConfigSettings { minimumFetchIntervalInSeconds = 12 * 60 * 60 }

        remoteConfig.setConfigSettingsAsync(configSettings)
        // These defaults are what getBoolean and getLong return for any key the server has not
        // supplied.
        remoteConfig.setDefaultsAsync(defaultValues())

        // Binding the listener to the activity ties the completion callback to that activity's
        // lifecycle, so it is not delivered once the activity has stopped.
        remoteConfig.fetchAndActivate()
            .addOnCompleteListener(activity) { onFetchComplete(remoteConfig, it) }

        // Real-time pushes come through this listener, separately from the one-off fetch above.
        remoteConfig.addOnConfigUpdateListener(RemoteConfigUpdateListener(remoteConfig))
    }

    /**
     * Keys must match the strings in applyRemoteValues and the listener exactly. A key missing
     * here makes the getters fall back to the library's static defaults, false or 0.
     */
    private fun defaultValues(): HashMap<String, Any> =
        hashMapOf(
            "mobile_wallet_is_in_app_review_enable" to false,
            "mobile_wallet_in_app_review_first_occurrence" to 5L,
            "mobile_wallet_in_app_review_frequency" to 100L,
            "mobile_wallet_onchain_min_required_amount" to 10000L,
            "mobile_wallet_onchain_target_confirmation_count" to 2L,
            "mobile_wallet_minimum_reward_point_redemption" to 40L,
            "mobile_wallet_maximum_reward_point_redemption" to 400000L,
        )

    /**
     * On success, task.result is true when newly fetched values were activated and false when the
     * active config was already current. In both cases the current values are copied.
     */
    private fun onFetchComplete(remoteConfig: FirebaseRemoteConfig, task: Task<Boolean>) {
        if (task.isSuccessful) {
            val updated = task.result
            Logger.sink.info("Remote Config Parameters Updated.")
            Logger.sink.debug("Config params updated: $updated")
            applyRemoteValues(remoteConfig)
        } else {
            Logger.sink.info("Remote Config Fetch Failed.")
            // A failed fetch overwrites any values stored by earlier runs with the fallbacks
            // rather than keeping them.
            applyDefaults()
        }
    }

    /**
     * Same numbers as defaultValues, so a failed fetch and a missing key both lead to identical
     * preference values.
     */
    private fun applyDefaults() {
        AppPreferences.isInAppReviewEnable = false
        AppPreferences.inAppReviewFirstOccurrence = 5L
        AppPreferences.inAppReviewFrequency = 100L
        AppPreferences.onchainMinRequiredAmount = 10000L
        AppPreferences.onchainTargetConfirmationCount = 2L
        AppPreferences.minimumRewardPointRedemption = 40L
        AppPreferences.maximumRewardPointRedemption = 400000L
    }

    /**
     * Reads the active config, so each value is the server's once activated and otherwise the
     * entry from defaultValues.
     */
    private fun applyRemoteValues(config: FirebaseRemoteConfig) {
        AppPreferences.isInAppReviewEnable =
            config.getBoolean("mobile_wallet_is_in_app_review_enable")
        AppPreferences.inAppReviewFirstOccurrence =
            config.getLong("mobile_wallet_in_app_review_first_occurrence")
        AppPreferences.inAppReviewFrequency =
            config.getLong("mobile_wallet_in_app_review_frequency")
        AppPreferences.onchainMinRequiredAmount =
            config.getLong("mobile_wallet_onchain_min_required_amount")
        AppPreferences.onchainTargetConfirmationCount =
            config.getLong("mobile_wallet_onchain_target_confirmation_count")
        AppPreferences.minimumRewardPointRedemption =
            config.getLong("mobile_wallet_minimum_reward_point_redemption")
        AppPreferences.maximumRewardPointRedemption =
            config.getLong("mobile_wallet_maximum_reward_point_redemption")
    }

    /**
     * Handles server-pushed updates: for each recognised key it calls activate and, once that
     * completes, copies just that key into AppPreferences. Keys that match no branch are ignored.
     */
    class RemoteConfigUpdateListener(private val config: FirebaseRemoteConfig) :
        ConfigUpdateListener {

        override fun onUpdate(configUpdate: ConfigUpdate) {
            Logger.sink.debug("Updated keys: ${configUpdate.updatedKeys}")

            for (key in configUpdate.updatedKeys) {
                // Each matching key starts its own activate() call, so an update that touches
                // three keys activates three times. The callbacks do not inspect the task, so they
                // store whatever value is active at that moment.
                when (key) {
                    "mobile_wallet_is_in_app_review_enable" -> {
                        config.activate().addOnCompleteListener { applyReviewEnabled(config, it) }
                    }

                    "mobile_wallet_in_app_review_first_occurrence" -> {
                        config.activate().addOnCompleteListener { applyFirstOccurrence(config, it) }
                    }

                    "mobile_wallet_in_app_review_frequency" -> {
                        config.activate().addOnCompleteListener { applyFrequency(config, it) }
                    }

                    "mobile_wallet_onchain_min_required_amount" -> {
                        config.activate().addOnCompleteListener { applyMinAmount(config, it) }
                    }

                    "mobile_wallet_onchain_target_confirmation_count" -> {
                        config.activate().addOnCompleteListener { applyConfirmationCount(config, it) }
                    }

                    "mobile_wallet_minimum_reward_point_redemption" -> {
                        // The two reward-point keys are copied inline, doing the same as the
                        // companion helpers do for the other keys.
                        config.activate().addOnCompleteListener {
                            val value = config.getLong("mobile_wallet_minimum_reward_point_redemption")
                            AppPreferences.minimumRewardPointRedemption = value
                        }
                    }

                    "mobile_wallet_maximum_reward_point_redemption" -> {
                        config.activate().addOnCompleteListener {
                            val value = config.getLong("mobile_wallet_maximum_reward_point_redemption")
                            AppPreferences.maximumRewardPointRedemption = value
                        }
                    }
                }
            }
        }

        /**
         * Errors are only logged, and AppPreferences keeps its last values.
         */
        override fun onError(error: FirebaseRemoteConfigException) {
            Logger.sink.info("Config update error with code: ${error.code} : $error")
        }

        companion object {
            /**
             * Each helper reads one key from the config it is given and writes it to the matching
             * AppPreferences field; its task parameter is not read.
             */
            private fun applyReviewEnabled(
                firebaseRemoteConfig: FirebaseRemoteConfig,
                task: Task<Boolean>
            ) {
                val isEnabled = firebaseRemoteConfig.getBoolean(
                    "mobile_wallet_is_in_app_review_enable"
                )
                AppPreferences.isInAppReviewEnable = isEnabled
            }

            private fun applyFirstOccurrence(
                firebaseRemoteConfig: FirebaseRemoteConfig,
                task: Task<Boolean>
            ) {
                val value = firebaseRemoteConfig.getLong(
                    "mobile_wallet_in_app_review_first_occurrence"
                )
                AppPreferences.inAppReviewFirstOccurrence = value
            }

            private fun applyFrequency(
                firebaseRemoteConfig: FirebaseRemoteConfig,
                task: Task<Boolean>
            ) {
                val value = firebaseRemoteConfig.getLong(
                    "mobile_wallet_in_app_review_frequency"
                )
                AppPreferences.inAppReviewFrequency = value
            }

            private fun applyMinAmount(
                firebaseRemoteConfig: FirebaseRemoteConfig,
                task: Task<Boolean>
            ) {
                val value = firebaseRemoteConfig.getLong(
                    "mobile_wallet_onchain_min_required_amount"
                )
                AppPreferences.onchainMinRequiredAmount = value
            }

            private fun applyConfirmationCount(
                firebaseRemoteConfig: FirebaseRemoteConfig,
                task: Task<Boolean>
            ) {
                val value = firebaseRemoteConfig.getLong(
                    "mobile_wallet_onchain_target_confirmation_count"
                )
                AppPreferences.onchainTargetConfirmationCount = value
            }
        }
    }
}
