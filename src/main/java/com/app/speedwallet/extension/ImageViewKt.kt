package com.app.speedwallet.extension

import android.content.res.ColorStateList
import android.widget.ImageView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.widget.ImageViewCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions

/**
 * Loads the image from the given URL into the ImageView with the provided placeholder,
 * which is also used as error drawable.
 *
 * @param url The URL of the image to load.
 * @param placeholderResId The resource ID of the placeholder drawable to display in case of error or while loading.
 * @param size The size to which the image should be resized.
 */
fun ImageView.load(
    url: String,
    @DrawableRes placeholderResId: Int = 0,
    size: Int = 0
) {
    // Placeholder and error are set on the request builder and again through the applied options;
    // both use the same resource, so the result does not depend on which one wins.
    Glide.with(this)
        .load(url)
        .placeholder(placeholderResId)
        .error(placeholderResId)
        .apply(getRequestOption(resId = placeholderResId, size = size))
        .into(this)
}

/**
 * Returns a RequestOptions object for loading an image using the provided drawable
 * resource ID.
 *
 * @param resId The resource ID of the placeholder drawable to display when the image is loading or failed to load.
 * @param size The size to which the image should be resized.
 */
private fun getRequestOption(@DrawableRes resId: Int, size: Int = 0): RequestOptions {
    // A size of 0 means no override, so Glide sizes the image from the view; any other value
    // forces a square of size by size pixels.
    val options = when (size != 0) {
        // lock() freezes these options so they cannot be changed once applied; fallback shows the
        // same drawable when the URL is null.
        true -> RequestOptions().placeholder(resId)
            .error(resId).fallback(resId)
            .override(size).diskCacheStrategy(DiskCacheStrategy.ALL).lock()

        else -> RequestOptions().placeholder(resId)
            .error(resId).fallback(resId)
            .diskCacheStrategy(DiskCacheStrategy.ALL).lock()
    }
    return options
}

/**
 * Resolves the drawable through the context helper instead of passing the id to the view, unlike
 * setImageResourceBackground.
 */
fun AppCompatImageView.setImageDrawableBackground(resId: Int) {
    this.setImageDrawable(this.context.getContextCompatDrawable(resId))
}

fun AppCompatImageView.setImageResourceBackground(@DrawableRes resId: Int) {
    setImageResource(resId)
}

/**
 * Takes a colour resource id and resolves it, while setImageTintColor expects an already resolved
 * colour value.
 */
fun AppCompatImageView.setTintColor(@ColorRes colorId: Int) {
    this.setColorFilter(this.context.getContextCompatColor(colorId))
}

fun AppCompatImageView.setImageTintColor(color: Int) {
    ImageViewCompat.setImageTintList(this, ColorStateList.valueOf(color))
}
