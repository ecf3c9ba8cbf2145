/*
 * Shows a placeholder made of an inflated image, title and message, each shown or hidden by styled
 * XML attributes. applyAttributes inflates the layout into this LinearLayout and looks up the
 * three children. It then applies visibility, image background, tint and text from the attributes
 * before recycling the typed array. The title and message views are kept so setTitle and
 * setMessage can replace their text later; in the layout editor preview nothing is inflated, both
 * stay null, and those setters do nothing.
 */
package com.app.speedwallet.widget.custom

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.app.speedwallet.extension.safeString
import com.app.speedwallet.extension.setImageDrawableBackground
import com.app.speedwallet.extension.setImageTintColor
import com.app.speedwallet.extension.gone
import com.app.speedwallet.extension.visible
import app.di.LayoutIds
import res.StyleableIds
import app.di.ViewIds

open class CustomEmptyView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
) : LinearLayout(context, attrs) {

    private var titleView: AppCompatTextView? = null
    private var messageView: AppCompatTextView? = null

    init {
        if (!isInEditMode) {
            applyAttributes(attrs)
        }
    }

    private fun applyAttributes(attrs: AttributeSet?) {
        // The children are attached directly to this view, so the findViewById calls below search
        // the inflated layout.
        inflate(context, LayoutIds.customEmptyView, this)
        val imageView = findViewById<AppCompatImageView>(ViewIds.emptyImage)
        titleView = findViewById<AppCompatTextView?>(ViewIds.emptyTitle)
        messageView = findViewById<AppCompatTextView?>(ViewIds.emptyMessage)

        val typedArray = context.obtainStyledAttributes(attrs, StyleableIds.emptyView)
        val showImage = typedArray.getBoolean(StyleableIds.emptyViewShowImage, true)
        // A value of 0 for the image and Color.TRANSPARENT for the tint both mean "not set", so a
        // tint that is exactly transparent is never applied.
        val imageBgId = typedArray.getResourceId(StyleableIds.emptyViewImage, 0)
        val imageTintColor = typedArray.getColor(StyleableIds.emptyViewImageTint, Color.TRANSPARENT)
        val showTitle = typedArray.getBoolean(StyleableIds.emptyViewShowTitle, true)
        val showMessage = typedArray.getBoolean(StyleableIds.emptyViewShowMessage, true)

        if (showImage) {
            imageView.visible()
            if (imageBgId != 0) imageView.setImageDrawableBackground(imageBgId)
            if (imageTintColor != Color.TRANSPARENT) imageView.setImageTintColor(imageTintColor)
        } else {
            imageView.gone()
        }

        // When showTitle or showMessage is false, that view is hidden; a missing string
        // attribute becomes whatever safeString returns for null.
        if (showTitle) titleView?.text = safeString(typedArray.getString(StyleableIds.emptyViewTitle)) else titleView?.gone()
        if (showMessage) messageView?.text = safeString(typedArray.getString(StyleableIds.emptyViewMessage)) else messageView?.gone()

        typedArray.recycle()
    }

    fun setTitle(title: String) {
        titleView?.text = title
    }

    fun setMessage(message: String) {
        messageView?.text = message
    }
}
