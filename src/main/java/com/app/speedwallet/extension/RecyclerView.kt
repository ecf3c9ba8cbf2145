/*
 * Adds a divider between list rows that matches the layout manager's orientation, using the app
 * divider drawable when it resolves and the platform default divider otherwise.
 */
package com.app.speedwallet.extension

import android.content.Context

import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.di.DrawableIds

fun RecyclerView.addLinearLayoutDivider(context: Context, linearLayoutManager: LinearLayoutManager) {
    val decoration = DividerItemDecoration(context, linearLayoutManager.orientation)
    getContextCompatDrawable(context, DrawableIds.divider)?.let { decoration.setDrawable(it) }
    addItemDecoration(decoration)
}
