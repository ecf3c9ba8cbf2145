/*
 * Publishes whether the device has usable internet as a LiveData Boolean. When the first observer
 * arrives, onActive posts a quick first value from the active network and then registers a
 * default-network callback, which posts new values as capabilities change or the network is lost.
 * When the last observer leaves, onInactive unregisters that same callback, so registering and
 * unregistering alternate with LiveData's lifecycle.
 */
package com.app.speedwallet.utils.observer

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.os.Build

import androidx.lifecycle.LiveData

import com.app.speedwallet.extension.connectivityManager

class InternetConnectionObserver constructor(private val context: Context) : LiveData<Boolean>() {

    private var connectivityManager: ConnectivityManager = context.connectivityManager()

    private val networkRequestBuilder = NetworkRequest.Builder()
        .addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
        .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        .addTransportType(NetworkCapabilities.TRANSPORT_ETHERNET)

    /**
     * Replaced on every onActive, so onInactive unregisters the instance registered last; LiveData
     * calls onActive before onInactive, so this is set before it is read.
     */
    private lateinit var connectivityManagerCallback: ConnectivityManager.NetworkCallback

    private fun createNetworkCallback(): ConnectivityManager.NetworkCallback {
        connectivityManagerCallback = object : ConnectivityManager.NetworkCallback() {
            override fun onCapabilitiesChanged(
                network: Network,
                networkCapabilities: NetworkCapabilities
            ) {
                // INTERNET means the network claims internet access; VALIDATED means the system's
                // own connectivity check passed, so both must hold.
                val internetAvailable =
                    networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) &&
                            networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
                // NET_CAPABILITY_NOT_SUSPENDED only exists from Android P on
                val notSuspended = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_NOT_SUSPENDED)
                } else {
                    true
                }
                // postValue is used because network callbacks arrive on a ConnectivityManager
                // thread, not the main thread.
                if (internetAvailable && notSuspended) {
                    postValue(true)
                } else {
                    postValue(false)
                }
            }

            override fun onLost(network: Network) {
                postValue(false)
            }
        }

        return connectivityManagerCallback
    }

    private fun updateConnectionState() {
        val manager = context.connectivityManager()
        val activeNetwork = manager.activeNetwork
        val networkCapabilities = manager.getNetworkCapabilities(activeNetwork)
        // A null active network gives null capabilities and posts false; any other capabilities
        // post true without the INTERNET or VALIDATED checks, and the registered callback then
        // reports the stricter result.
        if (networkCapabilities == null) {
            postValue(false)
        } else {
            postValue(true)
        }
    }

    override fun onActive() {
        super.onActive()
        updateConnectionState()
        connectivityManager.registerDefaultNetworkCallback(createNetworkCallback())
    }

    override fun onInactive() {
        super.onInactive()
        connectivityManager.unregisterNetworkCallback(connectivityManagerCallback)
    }
}
