// Stand-in for Firebase Performance Monitoring (not served): traces only note their start and stop times; nothing is collected or sent.
package com.google.firebase.perf

import android.os.SystemClock
import com.google.firebase.Firebase

val Firebase.performance: FirebasePerformance get() = FirebasePerformance.getInstance()

class FirebasePerformance private constructor() {
    private var collectionEnabled = false

    fun setPerformanceCollectionEnabled(enabled: Boolean) {
        collectionEnabled = enabled
    }

    fun newTrace(name: String) = Trace(name)

    companion object {
        private val shared by lazy { FirebasePerformance() }

        @JvmStatic
        fun getInstance(): FirebasePerformance = shared
    }
}

class Trace internal constructor(val name: String) {
    var startedAt = 0L
        private set
    var stoppedAt = 0L
        private set

    /**
     * Starting twice just moves startedAt, where the real Trace ignores a second start with a
     * warning.
     */
    fun start() {
        startedAt = SystemClock.elapsedRealtime()
    }

    fun stop() {
        stoppedAt = SystemClock.elapsedRealtime()
    }
}
