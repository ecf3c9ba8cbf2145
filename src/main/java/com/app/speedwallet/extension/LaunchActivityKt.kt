/*
 * Starts activities by class, with extras built by a lambda run on a fresh Bundle, and can also
 * close the caller. Every variant builds the Intent, adds the extras and starts it before any
 * finish call.
 */
package com.app.speedwallet.extension

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

fun <T> AppCompatActivity.launchActivity(
    clazz: Class<T>,
    bundleExtras: Bundle.() -> Unit = {}
) {
    Intent(this, clazz).apply {
        // With the default empty lambda, an empty Bundle is still attached.
        putExtras(Bundle().apply(block = bundleExtras))
        this@launchActivity.startActivity(this)
    }
}

fun <T> AppCompatActivity.launchFinishActivity(
    clazz: Class<T>,
    bundleExtras: Bundle.() -> Unit = {}
) {
    Intent(this, clazz).apply {
        putExtras(Bundle().apply(block = bundleExtras))
        this@launchFinishActivity.startActivity(this)
        this@launchFinishActivity.finish()
    }
}

fun <T> AppCompatActivity.launchFinishAllActivity(
    clazz: Class<T>,
    bundleExtras: Bundle.() -> Unit = {}
) {
    Intent(this, clazz).apply {
        putExtras(Bundle().apply(block = bundleExtras))
        this@launchFinishAllActivity.startActivity(this)
        // finishAffinity also closes the activities beneath this one in the task that share its
        // affinity, so back cannot return to them.
        this@launchFinishAllActivity.finishAffinity()
    }
}

fun <T> Fragment.launchActivity(
    activity: Activity,
    clazz: Class<T>,
    bundleExtras: Bundle.() -> Unit = {}
) {
    // The passed activity serves as the Intent's context, but the start goes through the Fragment,
    // which must be attached to a host.
    Intent(activity, clazz).apply {
        putExtras(Bundle().apply(block = bundleExtras))
        this@launchActivity.startActivity(this)
    }
}

fun <T> Fragment.launchFinishActivity(
    activity: Activity,
    clazz: Class<T>,
    bundleExtras: Bundle.() -> Unit = {}
) {
    Intent(activity, clazz).apply {
        putExtras(Bundle().apply(block = bundleExtras))
        this@launchFinishActivity.startActivity(this)
        activity.finish()
    }
}
