/*
 * Restricts what a Material text field accepts, using styled XML attributes that are read once at
 * construction. The constructor reads an input-type number, and its branch appends InputFilter
 * objects to inputFilters and may register TextWatchers that rewrite the text after a change. The
 * collected list is then installed with setFilters, and listeners that show or hide the cursor are
 * set up. Filters veto or transform each insertion before it lands, while watchers act afterward
 * by calling setText. On detach the stored watchers and listeners are removed, and the next attach
 * registers them again.
 */
package com.app.speedwallet.widget.custom

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.Spanned
import android.text.TextUtils
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import com.app.speedwallet.extension.safeInt
import com.google.android.material.textfield.TextInputEditText
import inputfilter.DecimalDigitsFilter
import java.util.Locale
import app.di.ResourceIds
import res.StyleableIds

class CustomAndroidXTextInputEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
) : TextInputEditText(context, attrs) {

    /**
     * Public and mutable, but copied into the view only once, by the setFilters call in
     * applyAttributes.
     */
    var inputFilters: MutableList<InputFilter>? = null
    /**
     * Stays null when attrs is null; otherwise it is taken from the decimal-places attribute,
     * which defaults to 2.
     */
    private var decimalPlaces: Int? = null
    /**
     * Each addAllowedCharWatcher call overwrites this, so it refers only to the most recently
     * registered leading-char watcher; the same holds for charCountWatcher below.
     */
    private var leadingCharWatcher: TextWatcher? = null
    private var charCountWatcher: TextWatcher? = null
    /**
     * Lets onAttachedToWindow re-register only after a real detach, not on the first attach, where
     * init has already added everything.
     */
    private var wasDetached = false

    init {
        // Skipped in the layout editor preview, so no filters, watchers or listeners exist there.
        if (!isInEditMode) {
            applyAttributes(attrs)
        }
    }

    private fun applyAttributes(attrs: AttributeSet?) {
        inputFilters = ArrayList()

        attrs?.let {
            val typedArray = context.obtainStyledAttributes(it, StyleableIds.customEditText)
            val allowSpace = typedArray.getBoolean(StyleableIds.customEditTextAllowSpace, false)
            // Must be assigned before applyInputType runs, because addDecimalFilters asserts it is
            // non-null.
            decimalPlaces = typedArray.getInteger(StyleableIds.customEditTextDecimalPlaces, 2)

            // With allowSpace false (the default), a leading space is stripped; this watcher is
            // registered before any watcher from the input-type branch.
            if (!allowSpace) addAllowedCharWatcher(' ')

            // The default of 0 matches no branch in applyInputType, so no type-specific filters or
            // watchers are added.
            val inputTypeId = typedArray.getInteger(StyleableIds.customEditTextInputType, 0)
            applyInputType(inputTypeId)

            typedArray.recycle()
        }

        // The filters the view already carries are appended after the custom ones, and the whole
        // list then replaces the view's filter array.
        inputFilters?.addAll(filters)
        (inputFilters as ArrayList<InputFilter>).addAll(filters)
        setFilters((inputFilters as ArrayList<InputFilter>).toTypedArray())

        setupListeners()
    }

    private fun applyInputType(typeId: Int) {
        // Several ids share a branch (5 and 11, 6 to 8, 15 and 16, 19 and 20, 21 and 22), and any
        // unlisted id adds nothing.
        when (typeId) {
            1 -> addEmailFilters()
            2 -> addPhoneFilters()
            3 -> addAlphaFilters()
            4 -> addNoWhitespaceAndNonPrintableFilters()
            5, 11 -> addCodeFilters()
            6, 7, 8 -> addPasswordDigitFilters()
            9 -> addDigitFilters()
            10 -> addNoSpaceFilters()
            12 -> addIdFilters()
            13 -> addPinFilters()
            14 -> addAlphaDigitFilters()
            15, 16 -> addNumericPhoneFilters()
            17 -> addNoLeadingSpaceFilters()
            18 -> addPasswordFilters()
            19, 20 -> addSpaceFilters()
            21, 22 -> addNumericFilters()
            23 -> addIntegerFilters()
            24 -> addDecimalFilters()
            25 -> addUsernameFilters()
            26 -> addUrlFilters()
            27 -> addNonPrintableFilter()
            else -> Unit
        }
    }

    private fun addLowercaseFilter() {
        inputFilters?.add(InputFilter(::toLowerCaseFilter))
    }

    /**
     * The resource string is read once here, and each later insertion is checked against its
     * characters by filterAllowedChars.
     */
    private fun addAllowedCharsFromResource(resId: Int) {
        val allowedChars = context.getString(resId)
        val filter = InputFilter { source, start, end, dest, dstart, dend ->
            filterAllowedChars(allowedChars, source, start, end, dest, dstart, dend)
        }
        inputFilters?.add(filter)
    }

    private fun addNoWhitespaceFilter() {
        val filter = InputFilter(::filterWhitespace)
        inputFilters?.add(filter)
    }

    private fun addNonPrintableFilter() {
        val filter = InputFilter(::filterNonPrintable)
        inputFilters?.add(filter)
    }

    private fun addDisallowedCharsFilter(resId: Int) {
        val doNotAllowedChars = context.getString(resId)
        val filter = InputFilter { source, start, end, dest, dstart, dend ->
            filterDisallowedChars(doNotAllowedChars, source, start, end, dest, dstart, dend)
        }
        inputFilters?.add(filter)
    }

    private fun addIntegerFilters() {
        addAllowedCharsFromResource(ResourceIds.numberChars)
        addNonPrintableFilter()
    }

    private fun addDecimalFilters() {
        inputFilters?.add(DecimalDigitsFilter(decimalPlaces!!))
        // The watcher strips a first '.' or ',' after the text changes, so ',5' becomes '5'.
        addAllowedCharWatcher('.', ',')
        addAllowedCharsFromResource(ResourceIds.numberChars)
        addNonPrintableFilter()
    }

    private fun addAlphaFilters() {
        addAllowedCharsFromResource(ResourceIds.alphaChars)
        addNonPrintableFilter()
    }

    private fun addSpaceFilters() {
        addDisallowedCharsFilter(ResourceIds.spaceDisallowedChars)
        addNonPrintableFilter()
    }

    private fun addNoSpaceFilters() {
        addNoWhitespaceFilter()
        addNonPrintableFilter()
    }

    /**
     * Registers the watcher with the view and records it for removal on detach.
     */
    private fun addAllowedCharWatcher(vararg chars: Char) =
        addTextChangedListener(createAllowedCharWatcher(chars.toList()).also {
            leadingCharWatcher = it
        })

    private fun addCharLimitWatcher(char: Char, limit: Int) =
        addTextChangedListener(createCharLimitWatcher(char, limit).also { charCountWatcher = it })

    // Removes a leading character that is in [allowed].
    private fun createAllowedCharWatcher(allowed: List<Char>): TextWatcher =
        LeadingCharFilterWatcher(allowed, this)

    /**
     * When char appears more than limit times, the text is cut just before its first occurrence
     * and the cursor goes to the end; with '+' and limit 1, typing '1+2+' gives a count of 2 and
     * leaves '1'.
     */
    private fun createCharLimitWatcher(char: Char, limit: Int): TextWatcher =
        object : TextWatcher {
            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
                if (countOccurrences(charSequence, char.toString()) > limit) {
                    val truncated = charSequence.toString().substring(0, charSequence.toString().indexOf(char))
                    setText(truncated)
                    setSelection(safeInt(text?.length))
                }
            }

            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int,
            ) = Unit

            override fun afterTextChanged(s: Editable) = Unit
        }

    /**
     * Counts non-overlapping matches, returning 0 when either argument is null or empty; for '++1'
     * and '+' it finds index 0, then index 1, and returns 2.
     */
    private fun countOccurrences(
        main: CharSequence?,
        sub: CharSequence?,
    ): Int {
        if (TextUtils.isEmpty(main) || TextUtils.isEmpty(sub)) return 0
        var count = 0
        var index = 0
        while (main.indexOfSequence(sub, index).also { index = it } != -1) {
            count++
            index += sub!!.length
        }
        return count
    }

    private fun CharSequence?.indexOfSequence(
        other: CharSequence?,
        startIndex: Int,
    ): Int = this.toString().indexOf(other.toString(), startIndex)

    /**
     * Together these keep the cursor shown only while editing: Done and back hide it, and a click
     * or gaining focus shows it.
     */
    private fun setupListeners() {
        setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                setCursorVisible(false)
            }
            // Returning false lets the default editor-action handling still run.
            false
        }

        setOnClickListener {
            setCursorVisible(true)
        }

        setOnFocusChangeListener { _, hasFocus ->
            setCursorVisible(hasFocus)
        }
    }

    override fun onKeyPreIme(
        keyCode: Int,
        event: KeyEvent,
    ): Boolean {
        // Back is seen here before the keyboard consumes it, so the cursor hides as the keyboard
        // closes; the event still goes to super.
        if (keyCode == KeyEvent.KEYCODE_BACK) setCursorVisible(false)
        return super.onKeyPreIme(keyCode, event)
    }

    /**
     * Re-adds the stored watchers and listeners after an earlier detach.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (wasDetached) {
            wasDetached = false
            leadingCharWatcher?.let { addTextChangedListener(it) }
            charCountWatcher?.let { addTextChangedListener(it) }
            setupListeners()
        }
    }

    /**
     * Detaching removes the stored watchers and listeners, which are added again on the next
     * attach; the filter array already set on the view stays active, because clearing
     * inputFilters does not change it.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        wasDetached = true
        leadingCharWatcher?.let {
            removeTextChangedListener(it)
        }
        charCountWatcher?.let {
            removeTextChangedListener(it)
        }
        inputFilters?.clear()
        setOnFocusChangeListener(null)
        setOnTouchListener(null)
        setOnEditorActionListener(null)
    }

    companion object {
        /**
         * Accepts the insertion (null) when every source char occurs in allowedChars, or when
         * source is null or empty, as in a deletion; otherwise it returns '' and drops the whole
         * source, not only the bad chars. It checks the full source and ignores start and end. For
         * allowedChars 'abc', typing 'b' passes, but pasting 'ab1' inserts nothing.
         */
        private fun filterAllowedChars(
            allowedChars: String,
            source: CharSequence?,
            start: Int,
            end: Int,
            dest: Spanned?,
            dstart: Int,
            dend: Int,
        ): CharSequence? = if (source?.all { it.toString() in allowedChars } != false) null else ""

        /**
         * Drops the whole insertion if any char is a Unicode space, line or paragraph separator; a
         * tab or newline is not a space char to isSpaceChar and passes. A null source yields ''.
         */
        private fun filterWhitespace(
            source: CharSequence?,
            start: Int,
            end: Int,
            dest: Spanned?,
            dstart: Int,
            dend: Int,
        ): CharSequence? = if (source == null || source.any { Character.isSpaceChar(it) }) "" else null

        // Rejects input containing surrogates or other symbols such as emoji.
        private fun filterNonPrintable(
            source: CharSequence?,
            start: Int,
            end: Int,
            dest: Spanned?,
            dstart: Int,
            dend: Int,
        ): CharSequence? = if (source?.any {
                // A null source makes the any-check null, not true, so nothing is blocked.
                Character.getType(
                    it,
                ) in listOf(
                    Character.SURROGATE.toInt(),
                    Character.OTHER_SYMBOL.toInt(),
                )
            } == true) "" else null

        /**
         * Always returns a replacement: the whole source, lowercased with the default locale.
         * SpannableStringBuilder hands each filter's result to the next filter, so filters added
         * after this one see lowercase text.
         */
        private fun toLowerCaseFilter(
            source: CharSequence,
            start: Int,
            end: Int,
            dest: Spanned?,
            dstart: Int,
            dend: Int,
        ): CharSequence = source.toString().lowercase(Locale.getDefault())

        /**
         * Drops the whole insertion when any source char occurs in the resource string; a null
         * source passes.
         */
        private fun filterDisallowedChars(
            doNotAllowedChars: String,
            source: CharSequence?,
            start: Int,
            end: Int,
            dest: Spanned?,
            dstart: Int,
            dend: Int,
        ): CharSequence? = if (source?.any { it.toString() in doNotAllowedChars } == true) "" else null
    }

    private fun addUsernameFilters() {
        // Added before the allowed-chars filter, so uppercase letters are lowercased before that
        // check.
        addLowercaseFilter()
        addAllowedCharWatcher('.', '-', '_')
        addAllowedCharsFromResource(ResourceIds.usernameChars)
        addNonPrintableFilter()
    }

    private fun addPasswordFilters() {
        addNoWhitespaceFilter()
        addDisallowedCharsFilter(ResourceIds.passwordDisallowedChars)
        addNonPrintableFilter()
    }

    private fun addPasswordDigitFilters() {
        addAllowedCharsFromResource(ResourceIds.passwordDigitChars)
        addNonPrintableFilter()
    }

    private fun addNoWhitespaceAndNonPrintableFilters() {
        addNoWhitespaceFilter()
        addAllowedCharsFromResource(ResourceIds.noWhitespaceChars)
        addNonPrintableFilter()
    }

    private fun addDigitFilters() {
        addAllowedCharsFromResource(ResourceIds.digitChars)
        addNonPrintableFilter()
    }

    private fun addPhoneFilters() {
        // A leading '0' is stripped, insertions are limited to the phone resource characters, and
        // a second '+' truncates the text through the char-limit watcher.
        addAllowedCharWatcher('0')
        addAllowedCharsFromResource(ResourceIds.phoneChars)
        addCharLimitWatcher('+', 1)
        addNonPrintableFilter()
    }

    private fun addEmailFilters() {
        // Lowercasing runs first, so the email character check sees lowercase input.
        addLowercaseFilter()
        addAllowedCharWatcher('@', '_', '.', '-', '+')
        addAllowedCharsFromResource(ResourceIds.emailChars)
        addNonPrintableFilter()
    }

    private fun addUrlFilters() {
        addLowercaseFilter()
        addAllowedCharWatcher('@', '.', '-', '_')
        addAllowedCharsFromResource(ResourceIds.urlChars)
        addNonPrintableFilter()
    }

    private fun addIdFilters() {
        addAllowedCharsFromResource(ResourceIds.idChars)
        addNonPrintableFilter()
    }

    private fun addPinFilters() {
        addAllowedCharsFromResource(ResourceIds.pinChars)
        addNonPrintableFilter()
    }

    private fun addCodeFilters() {
        addAllowedCharsFromResource(ResourceIds.codeChars)
        addNonPrintableFilter()
    }

    /**
     * The watcher strips any leading '.', '/', '-' or ','.
     */
    private fun addNumericFilters() {
        addDisallowedCharsFilter(ResourceIds.numericDisallowedChars)
        addAllowedCharWatcher('.', '/', '-', ',')
        addNonPrintableFilter()
    }

    private fun addNumericPhoneFilters() {
        addAllowedCharsFromResource(ResourceIds.digitChars)
        addAllowedCharWatcher('.', '/', '-', ',')
        addNonPrintableFilter()
    }

    private fun addAlphaDigitFilters() {
        addAllowedCharsFromResource(ResourceIds.alphaDigitChars)
        addNonPrintableFilter()
    }

    private fun addNoLeadingSpaceFilters() {
        // The watcher removes a leading space after each change, while the disallowed-chars filter
        // screens insertions before they land.
        addAllowedCharWatcher(' ')
        addDisallowedCharsFilter(ResourceIds.noLeadingSpaceDisallowedChars)
        addNonPrintableFilter()
    }
}
