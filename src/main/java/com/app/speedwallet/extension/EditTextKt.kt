/*
 * Wraps common AppCompatEditText listener setup in lambda-based helpers: text-change callbacks, an
 * IME action hook, taps on the end compound drawable, and focusing with the cursor at the end.
 * getTextWatcher only builds a TextWatcher, so the caller must add it. textWatcher attaches its
 * watcher at once. The editor-action and touch helpers use set* calls, so each call replaces any
 * listener set before it on the same view.
 */
package com.app.speedwallet.extension

import android.annotation.SuppressLint
import android.text.Editable
import android.text.TextWatcher
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatEditText

// Provides the custom text watcher
fun AppCompatEditText.getTextWatcher(
    afterTextChanged: (Editable?) -> Unit = {},
    beforeTextChanged: (CharSequence?, Int, Int, Int) -> Unit = { _, _, _, _ -> },
    onTextChanged: (CharSequence?, Int, Int, Int) -> Unit,
) = object : TextWatcher {
    override fun afterTextChanged(editable: Editable?) {
        afterTextChanged.invoke(
            editable,
        )
    }

    // count characters starting at start are about to be replaced by after new ones.
    override fun beforeTextChanged(
        charSequence: CharSequence?,
        start: Int,
        count: Int,
        after: Int,
    ) {
        beforeTextChanged.invoke(
            charSequence,
            start,
            count,
            after,
        )
    }

    // Here before characters at start have just been replaced by count new ones.
    override fun onTextChanged(
        s: CharSequence,
        start: Int,
        before: Int,
        count: Int,
    ) {
        onTextChanged.invoke(
            s,
            start,
            before,
            count,
        )
    }
}

// Manages the IME Option for edit text
fun AppCompatEditText.manageEditTextImeOption(
    imeOptionAction: Int,
    imeOptionActionListener: () -> Unit,
) {
    val editText =
        this

    // The lambda runs only for the requested action ID, for example EditorInfo.IME_ACTION_DONE.
    // Other actions pass through untouched.
    editText.setOnEditorActionListener { _, actionId, _ ->
        if (actionId == imeOptionAction) {
            imeOptionActionListener()
        }

        // Returning false leaves the action unconsumed, so the system's default IME handling still
        // runs after the callback.
        false
    }
}

// Handles the end drawable click of the passed EditText
@SuppressLint("ClickableViewAccessibility")
fun AppCompatEditText.manageEndDrawableClick(
    callBack: (AppCompatEditText) -> Unit,
) {
    val editText =
        this

    // Index of the right compound drawable
    val drawableEnd = 2

    // A release counts as a drawable tap when its x lies within the last drawable-width pixels of
    // the view. For example, with a width of 400 and a drawable 48 wide, any x of 352 or more
    // counts.
    editText.setOnTouchListener { _, event ->
        if (event.action == MotionEvent.ACTION_UP && event.x >= editText.width - editText.compoundDrawables[drawableEnd].bounds.width()) {
            // The cursor is moved to the end before the callback sees the field.
            editText.setSelection(editText.text.toString().length)

            callBack(
                editText,
            )

            // Consuming the event stops the EditText from also treating this release as a cursor
            // tap.
            return@setOnTouchListener true
        }

        // Any other touch returns false, so normal focus, cursor and selection handling proceeds.
        return@setOnTouchListener false
    }
}

// Sets focus to editText
fun AppCompatEditText.setFocus() {
    requestFocus()
    // The selection is posted so it is applied after the focus change has been processed. For
    // "abc", the cursor lands at index 3.
    post {
        setSelection(text?.length.safeInt())
    }
}

// Can pass the custom text watcher whenever needed
fun AppCompatEditText.textWatcher(
    afterTextChanged: (Editable?) -> Unit = {},
    beforeTextChanged: (CharSequence?, Int, Int, Int) -> Unit = { _, _, _, _ -> },
    onTextChanged: (CharSequence?, Int, Int, Int) -> Unit,
) {
    val editText =
        this

    // addTextChangedListener adds to the existing watchers, so calling this twice on one field
    // fires both sets of callbacks.
    editText.addTextChangedListener(
        object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
                afterTextChanged.invoke(
                    editable,
                )
            }

            override fun beforeTextChanged(
                charSequence: CharSequence?,
                start: Int,
                count: Int,
                after: Int,
            ) {
                beforeTextChanged.invoke(
                    charSequence,
                    start,
                    count,
                    after,
                )
            }

            override fun onTextChanged(
                s: CharSequence,
                start: Int,
                before: Int,
                count: Int,
            ) {
                onTextChanged.invoke(
                    s,
                    start,
                    before,
                    count,
                )
            }
        },
    )
}
