/*
 * Looks up a sign-in client id by build-type name.
 */
package com.app.speedwallet.utils

/**
 * OAuth client ids of the app's Google sign-in, one per build type (DeviceChecker.deviceType():
 * "debug" or "release"). Google ID tokens name this id as their audience; set the ids
 * registered for the app here.
 */
object Keys {

    private val webClientIds = mapOf(
        "debug" to "speedwallet-debug.apps.googleusercontent.com",
        "release" to "speedwallet-release.apps.googleusercontent.com",
    )

    /**
     * An unknown name falls back to the release entry, so "staging" gets the release id. Because
     * the map always has "release", getValue never throws here.
     */
    fun webClientId(deviceType: String): String =
        webClientIds[deviceType] ?: webClientIds.getValue("release")
}
