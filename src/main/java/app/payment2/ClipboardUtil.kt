/*
 * Writes text or URI clips to the system clipboard with a sensitivity flag in the clip
 * description, reads back the first clip item as text, and clears text or HTML clips. All methods
 * share one lazily fetched application context, so the app context must be available before the
 * first call. Each copy method shows its own confirmation toast only on API 32 and below.
 */
package app.payment2

import android.content.ClipData
import android.content.ClipDescription
import android.content.ClipboardManager
import android.net.Uri
import android.os.Build
import android.os.PersistableBundle
import com.app.speedwallet.SpeedWallet
import com.app.speedwallet.extension.clipboardManager
import app.di.ResourceIds
import toast.ToastUtils

object ClipboardUtil {
    private val context by lazy {
        SpeedWallet.appContext
    }
    fun copyUri(
        label: String = context.resources.getString(ResourceIds.clipboardLabel),
        uri: Uri?,
        sensitive: Boolean,
        showToastAnyway: Boolean = true
    ) {
        // A null URI makes the call a no-op, so nothing is copied and no toast is shown.
        uri ?: return
        val clipBoard = context.clipboardManager()
        val clipData: ClipData = ClipData.newUri(context.contentResolver, label, uri)
        // API 33 and later use the framework constant. Older releases get the same key as a
        // literal string because the constant is not available there.
        if (android.os.Build.VERSION.SDK_INT >= 33) {
            clipData.description.extras = PersistableBundle().apply {
                putBoolean(ClipDescription.EXTRA_IS_SENSITIVE, sensitive)
            }
        } else {
            clipData.description.extras = PersistableBundle().apply {
                putBoolean("android.content.extra.IS_SENSITIVE", sensitive)
            }
        }
        clipBoard.setPrimaryClip(clipData)
        // Android 13 and later show a system confirmation on copy, so the app toast is limited to
        // older releases and the caller can suppress it.
        if (android.os.Build.VERSION.SDK_INT <= 32 && showToastAnyway) {
            ToastUtils.show(context.getString(ResourceIds.copiedToClipboard))
        }
    }
    fun copyText(
        label: String = context.resources.getString(ResourceIds.clipboardLabel),
        text: String,
        sensitive: Boolean = false,
        showToast: Boolean = true
    ) {
        val clipBoard = context.clipboardManager()
        val clipData = ClipData.newPlainText(label, text)
        if (android.os.Build.VERSION.SDK_INT >= 33) {
            clipData.description.extras = PersistableBundle().apply {
                putBoolean(ClipDescription.EXTRA_IS_SENSITIVE, sensitive)
            }
        } else {
            clipData.description.extras = PersistableBundle().apply {
                putBoolean("android.content.extra.IS_SENSITIVE", sensitive)
            }
        }
        clipBoard.setPrimaryClip(clipData)
        if (android.os.Build.VERSION.SDK_INT <= 32 && showToast) {
            ToastUtils.show(context.getString(ResourceIds.copiedToClipboard))
        }
    }
    fun clearClipboard() {
        val clipboard = context.clipboardManager()
        if (clipboard.hasPrimaryClip()) {
            val description = clipboard.primaryClipDescription
            // Only plain-text or HTML clips are cleared, and a clip of any other type, such as a
            // URI, stays in place.
            if (description?.hasMimeType(ClipDescription.MIMETYPE_TEXT_PLAIN) == true || clipboard.primaryClipDescription?.hasMimeType(ClipDescription.MIMETYPE_TEXT_HTML) == true) {
                // clearPrimaryClip exists from API 28. Earlier releases instead overwrite the clip
                // with an empty, non-sensitive text clip and show no toast.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    clipboard.clearPrimaryClip()
                } else {
                    copyText("", "", false, false)
                    copyUri("", null, false, false)
                }
            }
        }
    }
    fun getClipboardText(): String? {
        val clipboardManager: ClipboardManager = context.clipboardManager()
        // Returns null when there is no primary clip or when the first item carries no text, for
        // example a URI-only item.
        val clipData: ClipData? = clipboardManager.primaryClip
        val item: ClipData.Item? = clipData?.getItemAt(0)
        return item?.text?.toString()
    }
}
