/*
 * Editing helpers for TextInputEditText: one focuses the field and moves the cursor to the end,
 * and the other attaches a TextWatcher that forwards each event to optional lambdas.
 */
package com.app.speedwallet.extension

import android.text.Editable
import android.text.TextWatcher
import com.google.android.material.textfield.TextInputEditText

/**
 * Shifts the cursor to the end of the current TextInputEditText text.
 */
fun TextInputEditText.setFocus() {
    requestFocus()
    // Posting defers the selection until after the pending focus work, which places the cursor
    // after the last character.
    post {
        setSelection(text?.length.safeInt())
    }
}

fun TextInputEditText.textWatcher(
    afterTextChanged: (editable: Editable?) -> Unit = {},
    beforeTextChanged: (CharSequence?, Int, Int, Int) -> Unit = { _, _, _, _ -> },
    onTextChanged: (CharSequence, Int, Int, Int) -> Unit = { _, _, _, _ -> }
) {
    val textWatcher = object : TextWatcher {
        override fun afterTextChanged(editable: Editable?) { afterTextChanged.invoke(editable) }
        override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
            beforeTextChanged.invoke(text, start, count, after)
        }
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            onTextChanged.invoke(s, start, before, count)
        }
    }
    // Each call adds another watcher and earlier ones stay attached, so calling this twice runs
    // both sets of callbacks.
    this.addTextChangedListener(textWatcher)
}
