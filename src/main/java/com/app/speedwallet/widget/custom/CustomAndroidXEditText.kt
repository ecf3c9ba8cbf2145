/*
 * Restricts what can be typed into an AppCompatEditText according to a filter type read from XML
 * attributes, and ties cursor visibility to focus, clicks, the Done action and the back key. At
 * construction the attributes pick a set of rules. InputFilters are collected in inputFilters and
 * copied into the view's filters array, while TextWatchers strip unwanted leading characters or
 * cap how often one character appears. Public apply methods add further rules; the rate, amount
 * and decimal variants rebuild the filter list from scratch and push it to the view. Watchers and
 * listeners are removed on detach from the window and restored when the view is attached again.
 */
package com.app.speedwallet.widget.custom

import android.content.Context
import android.text.InputFilter
import android.text.Spanned
import android.text.TextUtils
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.ActionMode
import android.view.KeyEvent
import android.view.Menu
import android.view.MenuItem
import android.view.inputmethod.EditorInfo
import androidx.appcompat.widget.AppCompatEditText
import com.app.speedwallet.R
import com.app.speedwallet.extension.getTextWatcher
import com.app.speedwallet.extension.safeInt
import inputfilter.DecimalDigitsFilter
import java.util.Collections
import java.util.Locale

/**
 * Only the attribute constructor exists. With null attrs, no filter type, space rule or
 * decimalLimit is read.
 */
class CustomAndroidXEditText(
    context: Context,
    attrs: AttributeSet?
) : AppCompatEditText(context, attrs) {

    /**
     * This is the working list of InputFilters. The view uses a copied array, so changes here take
     * effect only when the list is copied again, at the end of initFromAttributes or in
     * refreshFilters. It stays null in edit mode, which turns every ?. call on it into a no-op.
     */
    private var inputFilters: MutableList<InputFilter>? = null
    /**
     * Holds only the most recently added leading-character watcher, and that one is removed on
     * detach and re-added on attach.
     */
    private var allowedWatcher: TextWatcher? = null
    /**
     * Holds only the most recently added occurrence-limit watcher, handled across detach and
     * attach like allowedWatcher.
     */
    private var limitWatcher: TextWatcher? = null
    /**
     * Set on detach so that onAttachedToWindow restores watchers only after a real detach. On the
     * first attach, init has already added them.
     */
    private var wasDetached = false
    /**
     * Read from the decimalLimit attribute, defaulting to 2. It stays null when attrs is null or
     * in edit mode, and applyDecimalLimit dereferences it with !!, so that method needs the
     * attribute path to have run.
     */
    private var decimalLimit: Int? = null

    init {
        // Layout previews get no attributes, filters or listeners.
        if (!isInEditMode) {
            initFromAttributes(attrs)
        }
    }

    companion object

    /* ---------------------------------------------------------
     *  ATTRIBUTES + INITIAL SETUP
     * --------------------------------------------------------- */

    private fun initFromAttributes(attrs: AttributeSet?) {
        inputFilters = ArrayList()

        if (attrs != null) {
            val t = context.obtainStyledAttributes(attrs, R.styleable.CustomAndroidXEditText)

            val allowSpace = t.getBoolean(R.styleable.CustomAndroidXEditText_allowSpace, false)
            decimalLimit = t.getInteger(R.styleable.CustomAndroidXEditText_decimalLimit, 2)

            // Unless allowSpace is true, a leading space is stripped. If the filter type then adds
            // its own leading-character watcher, that one takes this watcher's place in
            // allowedWatcher.
            if (!allowSpace) addAllowedCharWatcher(' ')

            // filterType defaults to 0, which matches no branch of applyFilterType, so a plain
            // field only gets the leading-space rule.
            applyFilterType(t.getInteger(R.styleable.CustomAndroidXEditText_filterType, 0))

            t.recycle()
        }

        Collections.addAll(inputFilters, *filters)
        (inputFilters as ArrayList<InputFilter>).addAll(filters)

        // The list is turned into a fresh array, so later edits to inputFilters alone do not
        // change the view's active filters.
        val finalFilters = arrayOfNulls<InputFilter>((inputFilters as ArrayList<InputFilter>).size)
        filters = (inputFilters as ArrayList<InputFilter>).toArray(finalFilters)

        setupListeners()
    }

    /**
     * Each call replaces any click, focus or editor-action listener set from outside.
     * onAttachedToWindow calls it again after a detach.
     */
    private fun setupListeners() {
        val c = this

        c.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE)
                c.isCursorVisible = false
            // Returning false leaves the Done action to its default handling.
            false
        }

        c.setOnClickListener {
            c.isCursorVisible = true
        }

        c.setOnFocusChangeListener { _, hasFocus ->
            c.isCursorVisible = hasFocus
        }
    }

    /**
     * Because filters is emptied before the addAll, that line adds nothing. The view ends up with
     * exactly the filters in inputFilters, in list order.
     */
    private fun refreshFilters() {
        filters = emptyArray<InputFilter>()
        (inputFilters as ArrayList<InputFilter>).addAll(filters)
        val finalFilters = arrayOfNulls<InputFilter>((inputFilters as ArrayList<InputFilter>).size)
        filters = (inputFilters as ArrayList<InputFilter>).toArray(finalFilters)
    }

    /* ---------------------------------------------------------
     *  FILTER HELPERS
     * --------------------------------------------------------- */

    private fun addNoSpaceFilter() {
        // Returning "" drops the whole insertion and null keeps it. The scan covers all of source,
        // not only start until end, and a null source is dropped as well.
        inputFilters?.add(InputFilter { src, s, e, d, ds, de ->
            if (src == null) return@InputFilter ""
            for (i in src.indices) if (Character.isSpaceChar(src[i])) return@InputFilter ""
            null
        })
    }

    private fun addLowerCaseFilter() {
        // Replaces the insertion with its default-locale lowercase form, so typing "AbC" inserts
        // "abc". Filters run in list order, and the apply methods that use this filter add it
        // first, so the allowed-character check sees lowercased text.
        inputFilters?.add(InputFilter { src, _, _, _, _, _ ->
            src.toString().lowercase(Locale.getDefault())
        })
    }

    /**
     * An insertion is kept only if every character appears in the string resource; a single
     * outsider drops the whole insertion. For example, with a digits-only resource, pasting "12a"
     * inserts nothing, while "12" is kept.
     */
    private fun addAllowedCharsFilter(res: Int) {
        val allowed = context.getString(res)

        val filter = object : InputFilter {
            override fun filter(
                source: CharSequence?, start: Int, end: Int,
                dest: Spanned?, dstart: Int, dend: Int
            ): CharSequence? {
                if (source == null) return null
                for (i in source.indices) {
                    if (!allowed.contains(source[i].toString())) return ""
                }
                return null
            }
        }

        inputFilters?.add(filter)
    }

    /**
     * The inverse of addAllowedCharsFilter: any character found in the resource drops the whole
     * insertion, and a null source is kept.
     */
    private fun addDisallowedCharsFilter(res: Int) {
        val disallowed = context.getString(res)

        val filter = object : InputFilter {
            override fun filter(
                src: CharSequence?, start: Int, end: Int,
                dest: Spanned?, dstart: Int, dend: Int
            ): CharSequence? {
                if (src == null) return null
                for (i in src.indices) {
                    if (disallowed.contains(src[i].toString())) return ""
                }
                return null
            }
        }

        inputFilters?.add(filter)
    }

    // Rejects input containing surrogate or other-symbol characters (e.g. emoji).
    private fun addControlCharFilter() {
        // A null source is kept here, unlike in the no-space filter. Characters beyond the Basic
        // Multilingual Plane arrive as two chars, each of type SURROGATE, so a per-char check
        // catches them.
        inputFilters?.add(InputFilter { src, _, _, _, _, _ ->
            if (src == null) return@InputFilter null
            for (i in src.indices) {
                val type = Character.getType(src[i])
                if (type == Character.SURROGATE.toInt() || type == Character.OTHER_SYMBOL.toInt())
                    return@InputFilter ""
            }
            null
        })
    }

    /**
     * The watcher removes leading characters found in chars rather than allowing them. For
     * example, applyEmailFilter passes '@', so the text cannot begin with it.
     */
    private fun addAllowedCharWatcher(vararg chars: Char) {
        val watcher = createLeadingCharWatcher(chars.toList())
        allowedWatcher = watcher
        addTextChangedListener(watcher)
    }

    // Drops the first character when it is one of the given characters.
    private fun createLeadingCharWatcher(list: List<Char>): TextWatcher =
        getTextWatcher { s, _, _, _ ->
            if (!s.isNullOrEmpty() && list.contains(s.first())) {
                // Only the first character is removed per call, so "@x" becomes "x".
                val sub = s.substring(1, s.length)
                setText(sub)
                // setText moves the cursor, so it is placed back after the new text.
                setSelection(text?.length.safeInt())
            }
        }

    /**
     * Counts non-overlapping matches by restarting just past each hit. For example, "aaaa" with
     * "aa" hits at index 0, then at 2, and returns 2. An empty needle returns 0 up front, since
     * pos would otherwise never advance and the loop would not end.
     */
    fun countOccurrences(haystack: CharSequence, needle: CharSequence): Int {
        if (TextUtils.isEmpty(haystack) || TextUtils.isEmpty(needle)) return 0

        var count = 0
        var idx = 0
        var pos = 0
        while (indexOfFrom(haystack, needle, pos).also { idx = it } != -1) {
            count++
            pos = idx + needle.length
        }
        return count
    }

    /**
     * Uses String.indexOf; a start past the end yields -1, which ends the counting loop.
     */
    fun indexOfFrom(s: CharSequence, sub: CharSequence, start: Int): Int {
        return s.toString().indexOf(sub.toString(), start)
    }

    /**
     * This rule works as a watcher rather than an InputFilter, so excess text is removed after it
     * has reached the field.
     */
    private fun limitCharOccurrences(c: Char, limit: Int) {
        val watcher = createCharLimitWatcher(c, limit)
        limitWatcher = watcher
        addTextChangedListener(watcher)
    }

    // Cuts the text at the last occurrence of the character once it appears more than the limit.
    private fun createCharLimitWatcher(c: Char, limit: Int): TextWatcher =
        getTextWatcher { s, _, _, _ ->
            val occ = countOccurrences(s ?: "", c.toString())
            // For example, with '+' and limit 1, "+12+3" has 2 occurrences and its last '+' is at
            // index 3. The text becomes "+12", losing the digits after that '+' too.
            if (occ > limit) {
                val last = s.toString().lastIndexOf(c)
                val fixed = s.toString().substring(0, last)
                setText(fixed)
                setSelection(text?.length.safeInt())
            }
        }

    /* ---------------------------------------------------------
     *  FILTER TYPE HANDLING
     * --------------------------------------------------------- */

    private fun applyFilterType(type: Int) {
        // Values come from the filterType attribute. 0 and any unlisted value add nothing, and
        // several values share one setup.
        when (type) {
            1 -> applyEmailFilter()
            2 -> applyPlusPrefixFilter()
            3 -> applyNameFilter()
            4 -> applyAlphaNumericFilter()
            5, 11 -> applyPhoneNumberFilter()
            6, 7, 8 -> applyIdFilter()
            9 -> applyNumberFilter()
            10 -> applyWhitespaceFilter()
            12 -> applyAllowedCharFilter()
            13 -> applyWordFilter()
            14 -> applyCapsFilter()
            15, 16 -> applyNumericFilters()
            17 -> applySpaceFilter()
            18 -> applyCharFilter()
            19, 20 -> applyAlphaFilter()
            21, 22 -> applyPhoneFilters()
            23 -> applyTextFilter()
            24 -> applyDecimalLimit()
            25 -> applyUsernameFilter()
            26 -> applyDomainFilter()
            27 -> addControlCharFilter()
        }
    }

    /**
     * Needs decimalLimit from the attributes, and a leading '.' or ',' is stripped. Like the other
     * apply methods that do not call refreshFilters, its filters reach the view only when
     * inputFilters is next copied into filters.
     */
    fun applyDecimalLimit() {
        inputFilters?.add(DecimalDigitsFilter(decimalLimit!!))
        addAllowedCharWatcher('.', ',')
        addAllowedCharsFilter(R.string.allowed_chars)
        addControlCharFilter()
    }

    /**
     * Input is lowercased before the allowed_email check, and the text may not begin with '@',
     * '_', '.', '-' or '+'.
     */
    fun applyEmailFilter() {
        addLowerCaseFilter()
        addAllowedCharWatcher('@', '_', '.', '-', '+')
        addAllowedCharsFilter(R.string.allowed_email)
        addControlCharFilter()
    }

    fun applyNameFilter() {
        addAllowedCharsFilter(R.string.allowed_name)
        addControlCharFilter()
    }

    fun applyPhoneNumberFilter() {
        addAllowedCharsFilter(R.string.phone_number)
        addControlCharFilter()
    }

    fun applyNumberFilter() {
        addAllowedCharsFilter(R.string.numeric_allowed)
        addControlCharFilter()
    }

    fun applyTextFilter() {
        addAllowedCharsFilter(R.string.allowed_chars)
        addControlCharFilter()
    }

    fun applyIdFilter() {
        addAllowedCharsFilter(R.string.allowed_destination)
        addControlCharFilter()
    }

    fun applyAllowedCharFilter() {
        addAllowedCharsFilter(R.string.allowed_space)
        addControlCharFilter()
    }

    fun applyWordFilter() {
        addAllowedCharsFilter(R.string.no_space)
        addControlCharFilter()
    }

    fun applyCapsFilter() {
        addAllowedCharsFilter(R.string.caps_allowed)
        addControlCharFilter()
    }

    /**
     * Allows only numeric_allowed characters and strips a leading '.', '/', '-' or ','.
     */
    fun applyNumericFilters() {
        addAllowedCharsFilter(R.string.numeric_allowed)
        addAllowedCharWatcher('.', '/', '-', ',')
        addControlCharFilter()
    }

    /**
     * Clears inputFilters first, dropping whatever the attributes and the view's original filters
     * contributed. It then rebuilds with decimal_rate_limit digits, a length cap, the allowed set
     * and the control-character check, and pushes the result through refreshFilters. Text watchers
     * that are already attached stay in place.
     */
    fun applyRateFilters() {
        inputFilters?.clear()
        inputFilters?.add(DecimalDigitsFilter(resources.getInteger(R.integer.decimal_rate_limit)))
        inputFilters?.add(InputFilter.LengthFilter(resources.getInteger(R.integer.maxLength)))
        addAllowedCharsFilter(R.string.allowed_chars)
        addControlCharFilter()
        refreshFilters()
    }

    /**
     * Performs the same rebuild as applyRateFilters, with decimal_limit for the
     * DecimalDigitsFilter.
     */
    fun applyAmountFilters() {
        inputFilters?.clear()
        inputFilters?.add(DecimalDigitsFilter(resources.getInteger(R.integer.decimal_limit)))
        inputFilters?.add(InputFilter.LengthFilter(resources.getInteger(R.integer.maxLength)))
        addAllowedCharsFilter(R.string.allowed_chars)
        addControlCharFilter()
        refreshFilters()
    }

    /**
     * Strips a leading '0', allows only with_plus characters and keeps at most one '+', as traced
     * in createCharLimitWatcher.
     */
    fun applyPlusPrefixFilter() {
        addAllowedCharWatcher('0')
        addAllowedCharsFilter(R.string.with_plus)
        limitCharOccurrences('+', 1)
        addControlCharFilter()
    }

    /**
     * Performs the same rebuild as applyRateFilters, using decimal_input_limit and the no_space
     * character set.
     */
    fun applyDecimalFilters() {
        inputFilters?.clear()
        inputFilters?.add(DecimalDigitsFilter(resources.getInteger(R.integer.decimal_input_limit)))
        inputFilters?.add(InputFilter.LengthFilter(resources.getInteger(R.integer.maxLength)))
        addAllowedCharsFilter(R.string.no_space)
        addControlCharFilter()
        refreshFilters()
    }

    fun applyAlphaNumericFilter() {
        // Space characters are rejected before the allowed-set check runs.
        addNoSpaceFilter()
        addAllowedCharsFilter(R.string.alphaNumeric_allowed)
        addControlCharFilter()
    }

    /**
     * Has no character whitelist; only space characters and the control-character types are
     * rejected.
     */
    fun applyWhitespaceFilter() {
        addNoSpaceFilter()
        addControlCharFilter()
    }

    /**
     * Strips a leading space and rejects any insertion containing a character from
     * no_startup_space.
     */
    fun applySpaceFilter() {
        addAllowedCharWatcher(' ')
        addDisallowedCharsFilter(R.string.no_startup_space)
        addControlCharFilter()
    }

    fun applyCharFilter() {
        addNoSpaceFilter()
        addDisallowedCharsFilter(R.string.not_allowed_chars)
        addControlCharFilter()
    }

    fun applyAlphaFilter() {
        addDisallowedCharsFilter(R.string.do_no_allow)
        addControlCharFilter()
    }

    /**
     * Rejects characters from do_not_allow_alphabets and strips a leading '.', '/', '-' or ','.
     */
    fun applyPhoneFilters() {
        addDisallowedCharsFilter(R.string.do_not_allow_alphabets)
        addAllowedCharWatcher('.', '/', '-', ',')
        addControlCharFilter()
    }

    /**
     * Lowercases input, keeps the text from starting with '.', '-' or '_', and allows only
     * allowed_username characters.
     */
    fun applyUsernameFilter() {
        addLowerCaseFilter()
        addAllowedCharWatcher('.', '-', '_')
        addAllowedCharsFilter(R.string.allowed_username)
        addControlCharFilter()
    }

    /**
     * Lowercases input, keeps the text from starting with '@', '.', '-' or '_', and allows only
     * allowed_domain characters.
     */
    fun applyDomainFilter() {
        addLowerCaseFilter()
        addAllowedCharWatcher('@', '.', '-', '_')
        addAllowedCharsFilter(R.string.allowed_domain)
        addControlCharFilter()
    }

    fun disableSelection() {
        val c = this

        c.customSelectionActionModeCallback = object : ActionMode.Callback {
            // Returning false here stops the action mode, so the copy and paste toolbar never
            // appears; long-press and text selection are turned off below as well.
            override fun onCreateActionMode(mode: ActionMode, menu: Menu) = false
            override fun onPrepareActionMode(mode: ActionMode, menu: Menu) = false
            override fun onActionItemClicked(mode: ActionMode, item: MenuItem) = false
            override fun onDestroyActionMode(mode: ActionMode) {}

        }
        c.isLongClickable = false
        c.setTextIsSelectable(false)
    }

    /* ---------------------------------------------------------
     *  LIFECYCLE
     * --------------------------------------------------------- */

    override fun onKeyPreIme(keyCode: Int, event: KeyEvent): Boolean {
        // Back reaches this method before the keyboard acts on it, so the cursor hides together
        // with the keyboard; the event still goes on to super.
        if (keyCode == KeyEvent.KEYCODE_BACK)
            isCursorVisible = false

        return super.onKeyPreIme(keyCode, event)
    }

    // Re-adds the stored watchers and listeners after an earlier detach.
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (wasDetached) {
            wasDetached = false
            allowedWatcher?.let { addTextChangedListener(it) }
            limitWatcher?.let { addTextChangedListener(it) }
            // This also replaces any listeners that were set from outside while the view was
            // detached.
            setupListeners()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        wasDetached = true

        allowedWatcher?.let {
            removeTextChangedListener(it)
        }
        limitWatcher?.let {
            removeTextChangedListener(it)
        }

        // Clearing the list leaves the filters array already on the view in effect; it only
        // empties the base for the next rebuild.
        inputFilters?.clear()
        // The click listener is kept; setupListeners restores the focus and editor-action
        // listeners on the next attach.
        onFocusChangeListener = null
        setOnTouchListener(null)
        setOnEditorActionListener(null)
    }
}
