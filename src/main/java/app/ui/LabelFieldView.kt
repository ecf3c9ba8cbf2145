/*
 * A FrameLayout showing one centered text label whose frame and divider follow an integer state.
 * Construction reads the styled attributes once: colors, backgrounds, font, size, hint and divider
 * margins are stored in fields, then a TextView and an optional bottom divider are added as
 * children. setText either shows the value or, in hint-as-background mode, clears the text and
 * swaps the TextView's background by emptiness. setViewState recolors the divider and swaps the
 * frame background for idle, active, error or disabled.
 */
package app.ui

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import app.di.AppAttrs
import app.di.AppColors
import app.di.AppStyleable
import app.di.DrawableIds
import app.util.DisplayHelper
import com.app.speedwallet.extension.safeString

class LabelFieldView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    /**
     * Created in addTextView during construction, so the !! uses below hold once init has run.
     */
    private var textView: TextView? = null
    /**
     * Stays null when the divider attribute is off, which is why setViewState calls it through ?.
     */
    private var divider: View? = null
    private var activeColor = 0
    private var idleColor = 0
    private var disabledColor = 0
    private var errorColor = 0
    private var activeBackgroundRes = 0
    private var idleBackgroundRes = 0
    private var errorBackgroundRes = 0
    private var disabledBackgroundRes = 0
    private var strokeResId = 0
    private var emptyBackgroundRes = 0
    /**
     * When true, setText never shows text and instead marks empty versus filled through the
     * TextView's background.
     */
    private var hintAsBackground = false
    private var hintColor = 0
    private var hint: String? = ""

    init {
        loadAttributes(attrs)
    }

    /**
     * Each call adds another TextView, and another divider when enabled, since readAttributes
     * appends children rather than replacing them.
     */
    fun loadAttributes(attrs: AttributeSet?) {
        val typedArray: TypedArray = context.obtainStyledAttributes(attrs, AppStyleable.labelField)
        readAttributes(typedArray)
        // The TypedArray is recycled only after readAttributes has copied every value it needs out
        // of it.
        typedArray.recycle()
    }

    fun readAttributes(typedArray: TypedArray) {
        // Defaults of 2dp divider height and 24dp text size apply when the attributes are absent;
        // both are converted to pixels here.
        val defaultDividerHeight: Float = DisplayHelper.instance.dpToPx(2f)
        val defaultTextSize = DisplayHelper.instance.dpToPx(24f)
        val textColor = typedArray.getColor(
            AppStyleable.textColor,
            ResourcesCompat.getColor(context.resources, AppAttrs.colorDefault, null)
        )
        val dividerHeight =
            typedArray.getDimension(AppStyleable.dividerHeight, defaultDividerHeight)
        val dividerMagTempStart = typedArray.getDimension(AppStyleable.dividerMarginStart, DisplayHelper.instance.dpToPx(0f))
        val dividerMagTempBottom = typedArray.getDimension(AppStyleable.dividerMarginBottom, 2f)
        val dividerMagTempEnd = typedArray.getDimension(AppStyleable.dividerMarginEnd, 2f)
        val dividerMagTempDefault = typedArray.getDimension(AppStyleable.dividerMarginDefault, 2f)
        val dividerMagTempTop = typedArray.getDimension(AppStyleable.dividerMarginTop, 2f)
        hintAsBackground = typedArray.getBoolean(AppStyleable.hintAsBackground, false)
        strokeResId = typedArray.getResourceId(AppStyleable.strokeResId, DrawableIds.defaultStroke)
        hint = safeString(typedArray.getString(AppStyleable.hintText))
        hintColor = typedArray.getColor(
            AppStyleable.hintColor,
            ResourcesCompat.getColor(context.resources, AppAttrs.colorDefault, null)
        )
        emptyBackgroundRes =
            ResourcesCompat.getColor(context.resources, android.R.color.transparent, null)
        val hasDivider = typedArray.getBoolean(AppStyleable.dividerVisible, false)
        val textSize = typedArray.getDimension(AppStyleable.textSize, defaultTextSize)
        val fontId = typedArray.getResourceId(AppStyleable.textFont, AppColors.defaultFont)
        val defaultColor =
            ResourcesCompat.getColor(context.resources, android.R.color.transparent, null)
        // All four state backgrounds fall back to this one, so a layout that sets only the base
        // background keeps it in every state.
        val backgroundRes =
            typedArray.getResourceId(AppStyleable.backgroundAttr, defaultColor)
        activeBackgroundRes =
            typedArray.getResourceId(AppStyleable.activeBackgroundAttr, backgroundRes)
        idleBackgroundRes =
            typedArray.getResourceId(AppStyleable.idleBackgroundAttr, backgroundRes)
        errorBackgroundRes =
            typedArray.getResourceId(AppStyleable.errorBackgroundAttr, backgroundRes)
        disabledBackgroundRes =
            typedArray.getResourceId(AppStyleable.disabledBackgroundAttr, backgroundRes)
        activeColor = typedArray.getColor(
            AppStyleable.activeColorAttr,
            ResourcesCompat.getColor(context.resources, AppAttrs.colorDefault, null)
        )
        idleColor = typedArray.getColor(
            AppStyleable.idleColorAttr,
            ResourcesCompat.getColor(context.resources, AppAttrs.colorIdle, null)
        )
        disabledColor = typedArray.getColor(
            AppStyleable.disabledColorAttr,
            ResourcesCompat.getColor(context.resources, AppAttrs.colorDisabled, null)
        )
        errorColor = typedArray.getColor(
            AppStyleable.errorColorAttr,
            ResourcesCompat.getColor(context.resources, AppAttrs.colorDefault, null)
        )

        // The base background shows until setViewState first runs.
        setBackgroundResource(backgroundRes)
        // This must follow the hint and hintColor assignments above, since addTextView reads those
        // fields.
        addTextView(fontId, textColor, textSize)

        if (hasDivider) {
            var dividerMarginStart = dividerMagTempStart
            var dividerMarginBottom = dividerMagTempBottom
            var dividerMarginEnd = dividerMagTempEnd
            val dividerMarginDefault = dividerMagTempDefault
            var dividerMarginTop = dividerMagTempTop

            // The divider spans the full width at dividerHeight pixels and sits at the bottom of
            // the frame.
            val dividerParams = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dividerHeight.toInt())
            dividerParams.gravity = Gravity.BOTTOM

            // A non-zero start margin is applied to every side.
            if (dividerMarginStart == 0f) dividerMarginStart = dividerMarginDefault
            else {
                dividerMarginTop = dividerMarginStart
                dividerMarginBottom = dividerMarginTop
                dividerMarginEnd = dividerMarginBottom
            }
            // With start 0, default 8 and bottom 4, the margins become left 8 and bottom 4; with
            // start 6, all four become 6. Values are truncated to whole pixels.
            dividerParams.leftMargin = dividerMarginStart.toInt()
            dividerParams.rightMargin = dividerMarginEnd.toInt()
            dividerParams.bottomMargin = dividerMarginBottom.toInt()
            dividerParams.topMargin = dividerMarginTop.toInt()
            divider = View(context)
            addView(divider, dividerParams)
        }
    }

    fun addTextView(fontId: Int, textColor: Int, textSize: Float) {
        // The text fills the whole frame, and both the layout gravity and the text gravity center
        // it.
        val textParams = LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        textParams.gravity = Gravity.CENTER
        textView = TextView(context)
        textView!!.gravity = Gravity.CENTER
        val typeface = ResourcesCompat.getFont(context, fontId)
        textView!!.typeface = typeface
        textView!!.setTextColor(textColor)
        // COMPLEX_UNIT_PX applies textSize as already-converted pixels, so it is not scaled again.
        textView!!.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
        textView!!.hint = hint
        textView!!.setHintTextColor(hintColor)
        addView(textView, textParams)
    }

    fun setText(value: String) {
        if (!hintAsBackground) textView!!.text = value
        else {
            textView!!.text = ""
            // An empty value shows emptyBackgroundRes; any other value, such as "7", shows the
            // strokeResId drawable.
            if (value.isEmpty()) textView!!.setBackgroundResource(emptyBackgroundRes)
            else textView!!.setBackgroundResource(strokeResId)
        }
    }

    fun setViewState(currentState: Int) {
        // States map as 0 idle, 1 active, 2 error and -1 disabled; any other number leaves the
        // view unchanged. Each state sets the divider color and the frame background together.
        when (currentState) {
            0 -> {
                divider?.setBackgroundColor(idleColor)
                setBackgroundResource(idleBackgroundRes)
            }

            2 -> {
                divider?.setBackgroundColor(errorColor)
                setBackgroundResource(errorBackgroundRes)
            }

            1 -> {
                divider?.setBackgroundColor(activeColor)
                setBackgroundResource(activeBackgroundRes)
            }

            -1 -> {
                divider?.setBackgroundColor(disabledColor)
                setBackgroundResource(disabledBackgroundRes)
            }
        }
    }
}
