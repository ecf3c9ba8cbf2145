/*
 * Toolbar helpers that route navigation clicks through DebounceClickListener and set a toolbar up
 * as an activity's support action bar with a tinted icon, a title and a content description.
 */
package com.app.speedwallet.extension

import android.view.View
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import listener.DebounceClickListener
import app.di.AppAttrs
import app.di.DrawableIds
import app.di.ResourceIds

/**
 * Set a debounced toolbar on navigation listener.
 */
fun Toolbar.setOnDebounceNavigationOnClickListener(
    debounceInterval: Long = 500L,
    action: (View) -> Unit
) {
    setNavigationOnClickListener(DebounceClickListener(debounceInterval, action))
}

/**
 * Setup the toolbarView according to the specified data.
 */
fun Toolbar.setupToolbar(
    activity: AppCompatActivity,
    isNavigationIconVisible: Boolean = true,
    @DrawableRes iconRes: Int = DrawableIds.toolbarNavigationIcon,
    @ColorRes color: Int = AppAttrs.toolbarIconTint,
    toolbarTitle: String = "",
    navigationClickListener: () -> Unit = {},
) {
    // Must run first so that activity.supportActionBar below refers to this toolbar.
    activity.setSupportActionBar(this)
    getContextCompatDrawable(activity, iconRes)?.apply {
        setTint(activity, color)
    }.also {
        this@setupToolbar.title = toolbarTitle
        if (isNavigationIconVisible) {
            navigationIcon = it
            activity.supportActionBar?.setHomeActionContentDescription(resources.getString(ResourceIds.homeActionDescription))
        }
        // The listener is set whether or not the icon is shown, and it uses the default 500 ms
        // interval.
        setOnDebounceNavigationOnClickListener {
            navigationClickListener.invoke()
        }
    }
}
