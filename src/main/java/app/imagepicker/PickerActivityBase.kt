/*
 * Base for helpers that use an ImagePickerActivity as their Context. Both the error path and the
 * cancel path run beforeFinish first, so subclasses can clean up before the activity's result is
 * set.
 */
package app.imagepicker

import android.content.ContextWrapper
import androidx.annotation.StringRes
import com.github.drjacky.imagepicker.ImagePickerActivity

abstract class PickerActivityBase(protected val activity: ImagePickerActivity) :
    ContextWrapper(activity) {

    protected open fun beforeFinish() {}

    protected fun showErrorResource(@StringRes errorRes: Int) {
        showErrorMessage(getString(errorRes))
    }

    protected fun showErrorMessage(error: String) {
        beforeFinish()
        activity.setError(error)
    }

    protected fun finishPicking() {
        beforeFinish()
        activity.setResultCancel()
    }
}
