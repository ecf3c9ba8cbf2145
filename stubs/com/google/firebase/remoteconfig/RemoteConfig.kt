// Replacement for Firebase Remote Config (not served): serves the in-app defaults and the values published with FirebaseRemoteConfig.publish (this stand-in's console); fetchAndActivate takes the published values and a publish reaches the real-time update listeners.
package com.google.firebase.remoteconfig

import android.os.Handler
import android.os.Looper
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.Firebase
import com.google.firebase.FirebaseException
import java.util.concurrent.CopyOnWriteArrayList

val Firebase.remoteConfig: FirebaseRemoteConfig get() = FirebaseRemoteConfig.getInstance()

fun remoteConfigSettings(init: FirebaseRemoteConfigSettings.Builder.() -> Unit): FirebaseRemoteConfigSettings =
    FirebaseRemoteConfigSettings.Builder().apply(init).build()

class FirebaseRemoteConfigSettings private constructor(val minimumFetchIntervalInSeconds: Long) {
    class Builder {
        var minimumFetchIntervalInSeconds = 12 * 60 * 60L
        fun build() = FirebaseRemoteConfigSettings(minimumFetchIntervalInSeconds)
    }
}

class ConfigUpdate(val updatedKeys: Set<String>)

class FirebaseRemoteConfigException(message: String, val code: Code) : FirebaseException(message) {
    enum class Code { UNKNOWN, CONFIG_UPDATE_STREAM_ERROR, CONFIG_UPDATE_MESSAGE_INVALID, CONFIG_UPDATE_NOT_FETCHED }
}

interface ConfigUpdateListener {
    fun onUpdate(configUpdate: ConfigUpdate)
    fun onError(error: FirebaseRemoteConfigException)
}

fun interface ConfigUpdateListenerRegistration {
    fun remove()
}

class FirebaseRemoteConfig private constructor() {
    private var settings = FirebaseRemoteConfigSettings.Builder().build()
    private var defaults: Map<String, String> = emptyMap()
    private var active: Map<String, String> = emptyMap()
    private var fetched: Map<String, String>? = null
    private val listeners = CopyOnWriteArrayList<ConfigUpdateListener>()

    fun setConfigSettingsAsync(settings: FirebaseRemoteConfigSettings): Task<Void?> {
        this.settings = settings
        return Tasks.forResult(null)
    }

    fun setDefaultsAsync(defaults: Map<String, Any>): Task<Void?> {
        this.defaults = defaults.mapValues { it.value.toString() }
        return Tasks.forResult(null)
    }

    /**
     * The minimum fetch interval is ignored and the result is always true, even when the published
     * values match the active ones, where the real call throttles fetches and gives false if
     * nothing new was activated.
     */
    fun fetchAndActivate(): Task<Boolean> {
        synchronized(this) { fetched = published }
        return activate()
    }

    /** True when fetched values were made active. */
    fun activate(): Task<Boolean> = synchronized(this) {
        val values = fetched
        fetched = null
        if (values != null) active = values
        Tasks.forResult(values != null)
    }

    fun getString(key: String): String = synchronized(this) { active[key] ?: defaults[key] ?: "" }

    fun getBoolean(key: String): Boolean = getString(key).lowercase() in TRUE_VALUES

    fun getLong(key: String): Long = getString(key).toLongOrNull() ?: 0L

    fun addOnConfigUpdateListener(listener: ConfigUpdateListener): ConfigUpdateListenerRegistration {
        listeners += listener
        return ConfigUpdateListenerRegistration { listeners -= listener }
    }

    companion object {
        private val TRUE_VALUES = setOf("1", "true", "t", "yes", "y", "on")
        private val shared by lazy { FirebaseRemoteConfig() }
        private var published: Map<String, String> = emptyMap()

        @JvmStatic
        fun getInstance(): FirebaseRemoteConfig = shared

        /** The console's side: publishes a new template; listeners hear of the keys whose value changed. */
        @JvmStatic
        fun publish(values: Map<String, Any>) {
            val config = shared
            val changed = synchronized(config) {
                val template = values.mapValues { it.value.toString() }
                val before = config.active
                published = template
                config.fetched = template
                (before.keys + template.keys).filterTo(HashSet()) { before[it] != template[it] }
            }
            // Listeners only ever get onUpdate; stream failures that the real SDK reports through
            // onError never arise here.
            if (changed.isNotEmpty()) {
                config.listeners.forEach { listener -> Handler(Looper.getMainLooper()).post { listener.onUpdate(ConfigUpdate(changed)) } }
            }
        }
    }
}
