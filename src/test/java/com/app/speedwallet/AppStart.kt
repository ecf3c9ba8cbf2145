/*
 * Boots the app under Robolectric once stubserver.StubServer is running, then follows the chain of
 * launched screens: each is set up and given time, its visible texts are printed, a PNG is saved,
 * and the activity it starts becomes the next screen.
 */
package com.app.speedwallet

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File

/** The start command (start.sh): not a test; surefire leaves it out of `mvn test`. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStart {
    @Test
    fun start() {
        println("START backend (stubs/stubserver): ${stubserver.StubServer.start()}")
        val app = RuntimeEnvironment.getApplication()
        println("START application: ${app.javaClass.name}")
        // The !! throws at once when the package declares no launcher activity.
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        var intent: android.content.Intent? = launch
        var n = 0
        // Stops after four screens or when a screen starts no other activity.
        while (intent != null && n < 4) {
            val name = intent.component!!.className
            val cls = try {
                Class.forName(name)
            } catch (e: ClassNotFoundException) {
                println("START stops: $name is not in the build yet (README, \"Left out of the build\")")
                // When the class cannot be loaded, the run prints a note and ends without failing.
                return
            }
            // The cast is unchecked because forName returns Class<*>; setup() takes the activity
            // through create, start and resume to visible.
            @Suppress("UNCHECKED_CAST")
            val activity = Robolectric.buildActivity(cls as Class<Activity>, intent).setup().get()
            // The screen's timers run on the main looper and its calls to the backend on other threads: give both time.
            repeat(40) {
                // peek leaves the queue untouched, and nextStartedActivity below consumes it; each
                // waiting round adds 250 ms of looper time and 50 ms of real time, up to 10 s and
                // 2 s.
                if (shadowOf(app).peekNextStartedActivity() == null) {
                    shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(250))
                    Thread.sleep(50)
                }
            }
            n++
            println("START screen $n: $name")
            texts(activity.window.decorView).forEach { println("  | $it") }
            println("  screenshot: ${screenshot(activity.window.decorView, "screen$n-${cls.simpleName}")}")
            intent = shadowOf(app).nextStartedActivity
        }
    }

    /**
     * Depth-first over the view tree: an invisible view hides its whole subtree and blank texts
     * are dropped; buttons and edit fields count as TextViews.
     */
    private fun texts(v: View): List<String> = when {
        v.visibility != View.VISIBLE -> emptyList()
        v is TextView -> listOf(v.text.toString()).filter { it.isNotBlank() }
        v is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    private fun screenshot(v: View, name: String): File {
        // createBitmap rejects a zero width or height, so a view that was never laid out still
        // gets a 1 by 1 bitmap.
        val bitmap = Bitmap.createBitmap(v.width.coerceAtLeast(1), v.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        v.draw(Canvas(bitmap))
        // Screen 1 of SignInActivity, for example, is saved as
        // target/start/screen1-SignInActivity.png; mkdirs creates the folder first.
        val file = File("target/start/$name.png").also { it.parentFile!!.mkdirs() }
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file.absoluteFile
    }
}
