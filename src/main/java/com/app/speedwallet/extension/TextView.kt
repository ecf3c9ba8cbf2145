package com.app.speedwallet.extension

import android.graphics.Paint
import android.text.Html
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.appcompat.widget.AppCompatTextView

/**
 * Replace the text of the AppCompatTextView to a hyper text link and perform open in browser on click.
 */
fun AppCompatTextView.makeHyperLink(url: String) {
    // The url is escaped so that it cannot break out of the anchor markup
    val encodedUrl = TextUtils.htmlEncode(url)
    text = Html.fromHtml("<a href='$encodedUrl'>$encodedUrl</a>", Html.FROM_HTML_MODE_COMPACT)
    movementMethod = LinkMovementMethod.getInstance()
    isClickable = true
}

/**
 * Set text color.
 */
fun View.textColor(@ColorRes color: Int) {
    // Views that are not a TextView are ignored without error.
    if (this is TextView) setTextColor(getContextCompatColor(context, color))
}

/**
 * Set underline to a TextView.
 */
fun AppCompatTextView.underline() {
    // Adds the underline flag and keeps the paint flags already set.
    paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG
}
