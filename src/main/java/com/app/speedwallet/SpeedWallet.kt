package com.app.speedwallet

import android.app.Application
import android.content.Context
import app.di.InjectableApplication
import com.app.speedwallet.extension.notificationManager
import com.app.speedwallet.utils.CrashReportingTree
import com.google.firebase.Firebase
import com.google.firebase.perf.performance
import component.AppComponent
import logging.AppLogger
import cache.CacheManager
import app.prefs.AppPreferences
import remoteconfig.RemoteConfigManager
import session.SessionManager
import device.DeviceChecker
import app.util.ThemePrefs
import timber.log.Timber
import analytics.AnalyticsTracker

open class SpeedWallet : InjectableApplication() {
    // Get the Application Component Dependency Injector.
    val appComponent by lazy { AppComponent() }

    companion object {
        /**
         * Set in onCreate, so reading it earlier throws.
         */
        lateinit var instance: Application
        /**
         * Assigned in attachBaseContext, which runs before onCreate.
         */
        lateinit var appContext: Context
        var isAppStarted = false
    }

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)

        // Set the app context.
        appContext = this
    }

    /**
     * Each step runs in this order once per process, from initApp.
     */
    private fun initLibraries() {
        // Initialize the logger.
        AppLogger.initialize()

        // Prepare the cache manager.
        CacheManager.prepare()

        // Start the analytics tracker.
        AnalyticsTracker.start()

        // Flush the cache manager.
        CacheManager.clear()

        // Stop the analytics tracker.
        AnalyticsTracker.stop()
    }

    private fun setupLogging() {
        // Check the device.
        if (DeviceChecker.isEmulator()) {
            // Emulators get only the crash reporting tree.
            Timber.plant(CrashReportingTree())
        } else {
            // Devices not recognised as real get both trees; real devices get only the debug tree.
            if (!DeviceChecker.isRealDevice()) {
                Timber.plant(CrashReportingTree())
            }
            Timber.plant(Timber.DebugTree())
        }
    }

    // Initialize the app.
    fun initApp() {
        // Performance collection is enabled only when running on an emulator.
        Firebase.performance.setPerformanceCollectionEnabled(DeviceChecker.isEmulator())

        // Setup logging.
        setupLogging()

        // Init the defaults.
        initDefaults()

        // Initialize libraries.
        initLibraries()

        // Initialize the analytics tracker.
        AnalyticsTracker.init()

        // Start the Application Component.
        appComponent.start()

        // Registered after the component is started.
        SessionManager.register(this)

        // Detect Theme
        ThemePrefs.applyTheme(AppPreferences.currentTheme)

        // Clear all notifications.
        notificationManager.cancelAll()
    }

    // Initialize the default settings when the app is launched for
    // the first time.
    private fun initDefaults() {
        // Check if it's the first launch.
        if (!AppPreferences.isAppLaunched) {
            // Register launch.
            AppPreferences.isAppLaunched = true

            // Set the default theme.
            AppPreferences.currentTheme = "System default"
        }
    }

    override fun onCreate() {
        super.onCreate()

        // Set the instance.
        instance = this

        // Set the flags.
        isAppStarted = false

        // Initialize the app.
        initApp()

        // Initialize remote config.
        RemoteConfigManager.initialize()
    }
}
