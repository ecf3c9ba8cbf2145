/*
 * Wraps two drawable lookups; both turn a null result into a NullPointerException through !!.
 */
package app.util

import android.content.Context
import android.content.res.Resources
import android.graphics.drawable.Drawable
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.res.ResourcesCompat

/** Loads a drawable resource from this app's context or from another package's resources. */
object DrawableLoader {
    fun fromContext(context: Context, resId: Int): Drawable =
        AppCompatResources.getDrawable(context, resId)!!

    /**
     * Resolves the drawable from the given resources, but uses the context's theme for any theme
     * attributes.
     */
    fun fromResources(context: Context, resources: Resources, resId: Int): Drawable =
        ResourcesCompat.getDrawable(resources, resId, context.theme)!!
}
