/*
 * Styles chosen substrings of a TextView's text by building a SpannableStringBuilder from the
 * whole message and laying spans over the first occurrence of each substring. The public
 * extensions resolve colour and font resources and return early on blank input. They then call the
 * private helpers in a fixed order (colour, typeface, and for the clickable variants a click span)
 * and assign the builder as the view's text. The clickable variants also install
 * LinkMovementMethod, which a ClickableSpan needs in order to receive taps.
 */
package com.app.speedwallet.extension

import android.graphics.Color
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.FontRes
import androidx.annotation.StringRes
import androidx.appcompat.widget.AppCompatTextView
import app.util.DeviceHelper

private fun setSpanClickable(
    spannableStringBuilder: SpannableStringBuilder,
    @ColorInt color: Int,
    message: String,
    spannedText: String,
    action: () -> Unit,
) {
    // Only the first occurrence is spanned, matched case-sensitively: for message "Read the Terms"
    // and spannedText "Terms", start is 9 and end is 9 + 5 = 14.
    val start = message.indexOf(string = spannedText, startIndex = 0, ignoreCase = false)
    val end = message.indexOf(string = spannedText, startIndex = 0, ignoreCase = false) + spannedText.length
    spannableStringBuilder.setSpan(object : ClickableSpan() {
        // Replaces the default link look with the given colour, no underline and no background, so
        // the clickable text matches the coloured span under it.
        override fun updateDrawState(ds: TextPaint) {
            ds.color = color
            ds.bgColor = Color.TRANSPARENT
            ds.isUnderlineText = false
        }

        override fun onClick(widget: View) {
            // Taps that DeviceHelper.isRapidClick() reports as too quick are dropped instead of
            // running the action.
            if (DeviceHelper.isRapidClick()) {
                return
            } else {
                action.invoke()
            }
        }

    }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
}

private fun setSpanColor(
    spannableStringBuilder: SpannableStringBuilder,
    @ColorInt color: Int,
    message: String,
    spannedText1: String,
) {
    val start = message.indexOf(string = spannedText1, startIndex = 0, ignoreCase = false)
    val end = message.indexOf(string = spannedText1, startIndex = 0, ignoreCase = false) + spannedText1.length
    spannableStringBuilder.setSpan(
        ForegroundColorSpan(color),
        start,
        end,
        Spanned.SPAN_EXCLUSIVE_INCLUSIVE
    )
}

private fun setSpanTypeface(
    spannableStringBuilder: SpannableStringBuilder,
    typeface: Typeface?,
    message: String,
    spannedText1: String,
) {
    val start = message.indexOf(string = spannedText1, startIndex = 0, ignoreCase = false)
    val end = message.indexOf(string = spannedText1, startIndex = 0, ignoreCase = false) + spannedText1.length
    // When no typeface is resolved, no span is set and the text keeps the view's own font.
    typeface?.let {
        spannableStringBuilder.setSpan(
            CustomTypefaceSpan(it),
            start,
            end,
            Spanned.SPAN_EXCLUSIVE_INCLUSIVE
        )
    }
}

fun AppCompatTextView.spanTypefaceTextColor(
    message: String,
    spannedText: String,
    @ColorRes color: Int,
    @FontRes fontId: Int,
) {
    val color = getContextCompatColor(context, color)
    // The colour is resolved before this check, but nothing on the view changes when either string
    // is blank.
    if (message.isBlank() || spannedText.isBlank()) return
    val spannableStringBuilder = SpannableStringBuilder(message)
    setSpanColor(spannableStringBuilder, color, message, spannedText)
    setSpanTypeface(spannableStringBuilder, getFonts(context, fontId), message, spannedText)
    text = spannableStringBuilder
}

fun AppCompatTextView.span2TypefaceTextColor(
    message: String,
    spannedText1: String,
    spannedText2: String,
    @ColorRes color: Int,
    @FontRes fontId: Int,
) {
    val color = getContextCompatColor(context, color)
    if (message.isBlank() || spannedText1.isBlank() || spannedText2.isBlank()) return
    val spannableStringBuilder = SpannableStringBuilder(message)
    setSpanColor(spannableStringBuilder, color, message, spannedText1)
    setSpanColor(spannableStringBuilder, color, message, spannedText2)
    // getFonts is called once per substring, so each substring gets its own CustomTypefaceSpan.
    setSpanTypeface(spannableStringBuilder, getFonts(context, fontId), message, spannedText1)
    setSpanTypeface(spannableStringBuilder, getFonts(context, fontId), message, spannedText2)
    text = spannableStringBuilder
}

fun AppCompatTextView.spanClickableTypefaceTextColor(
    @StringRes message: Int,
    @StringRes spannedText1: Int,
    @ColorRes color: Int,
    @FontRes fontId: Int,
    onClick: () -> Unit,
) {
    val text = context.getString(message)
    val text1 = context.getString(spannedText1)
    val color = getContextCompatColor(context, color)
    if (text.isBlank() || text1.isBlank()) return
    val spannableStringBuilder = SpannableStringBuilder(text)
    setSpanColor(spannableStringBuilder, color, text, text1)
    setSpanTypeface(spannableStringBuilder, getFonts(context, fontId), text, text1)
    // The click span covers the same range as the colour and typeface spans and is drawn in the
    // same colour.
    setSpanClickable(spannableStringBuilder, color, text, text1, onClick)
    this.text = spannableStringBuilder
    movementMethod = LinkMovementMethod.getInstance()
    // Hides the highlight the view would otherwise draw over a tapped span.
    highlightColor = Color.TRANSPARENT
}

fun AppCompatTextView.span2ClickableTypefaceTextColor(
    @StringRes message: Int,
    @StringRes spannedText1: Int,
    @StringRes spannedText2: Int,
    @ColorRes color: Int,
    @FontRes fontId: Int,
    onClick1: () -> Unit,
    onClick2: () -> Unit,
) {
    val text = context.getString(message)
    val text1 = context.getString(spannedText1)
    val text2 = context.getString(spannedText2)
    val color = getContextCompatColor(context, color)
    if (text.isBlank() || text1.isBlank() || text2.isBlank()) return
    val spannableStringBuilder = SpannableStringBuilder(text)
    setSpanColor(spannableStringBuilder, color, text, text1)
    setSpanColor(spannableStringBuilder, color, text, text2)
    setSpanTypeface(spannableStringBuilder, getFonts(context, fontId), text, text1)
    setSpanTypeface(spannableStringBuilder, getFonts(context, fontId), text, text2)
    setSpanClickable(spannableStringBuilder, color, text, text1, onClick1)
    setSpanClickable(spannableStringBuilder, color, text, text2, onClick2)
    this.text = spannableStringBuilder
    movementMethod = LinkMovementMethod.getInstance()
    highlightColor = Color.TRANSPARENT
}
