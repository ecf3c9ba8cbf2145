/*
 * Builds a bottom sheet of three radio buttons, one per theme key, and checks the one equal to the
 * current key. A click closes the sheet, then passes that key to the callback. The sheet is kept
 * in a field, so a second show while it is up does nothing, and dismiss can close it later.
 */
package dialog

import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.appcompat.app.AppCompatActivity
import app.util.DisplayHelper
import com.app.speedwallet.R
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * The appearance picker: Light, Dark or System default; a pick closes the sheet and is handed on.
 */
class ThemeDialog {

    private var dialog: BottomSheetDialog? = null

    fun dismiss(activity: AppCompatActivity) {
        // Skipped when the activity is already destroyed, where dismissing its dialog is no longer
        // meaningful.
        if (dialog?.isShowing == true && !activity.isDestroyed) {
            dialog?.dismiss()
        }
    }

    fun show(activity: AppCompatActivity, currentTheme: String, onThemeSelected: (String) -> Unit) {
        if (dialog?.isShowing == true) return
        val padding = DisplayHelper.dpToPx(16f).toInt()
        val themes = RadioGroup(activity).apply { setPadding(padding, padding, padding, padding) }
        listOf(
            "Light" to R.string.light,
            "Dark" to R.string.dark,
            "System default" to R.string.system_default,
        ).forEach { (theme, label) ->
            themes.addView(RadioButton(activity).apply {
                text = activity.getString(label)
                // The check compares the English key, not the label; a key other than these three
                // leaves no button checked.
                isChecked = theme == currentTheme
                setOnClickListener {
                    // Closing comes before the callback, so the sheet is gone before the callback
                    // acts on the pick.
                    dismiss(activity)
                    onThemeSelected(theme)
                }
            })
        }
        dialog = BottomSheetDialog(activity, R.style.bottomSheetTheme).apply { setContentView(themes) }
        if (!activity.isDestroyed) {
            dialog?.show()
        }
    }
}
