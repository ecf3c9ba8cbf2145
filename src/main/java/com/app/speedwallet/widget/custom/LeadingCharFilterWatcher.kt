/*
 * Strips the first character of an edit text's content after each change whenever it is one of
 * allowedChars.
 */
package com.app.speedwallet.widget.custom

import android.text.Editable
import android.text.TextWatcher
import com.app.speedwallet.extension.safeInt

class LeadingCharFilterWatcher(
    private val allowedChars: List<Char>,
    private val editText: CustomAndroidXTextInputEditText
) : TextWatcher {

    override fun onTextChanged(content: CharSequence, start: Int, before: Int, count: Int) {
        if (content.isNotEmpty() && content.first() in allowedChars) {
            val filtered = content.toString().substring(1)
            // setText fires the watchers again, so a run such as '..5' loses one char per pass and
            // ends as '5'; the cursor is then put at the end.
            editText.setText(filtered)
            editText.setSelection(safeInt(editText.text?.length))
        }
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) = Unit
    override fun afterTextChanged(s: Editable) = Unit
}
