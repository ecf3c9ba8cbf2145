/*
 * Drives the app the way a user and the outside world would in screen tests. The network helpers
 * start the stub backend and mark the device online, so base must be read before any screen
 * starts, which launch does. The timing helpers advance the main looper in 50 ms steps while
 * sleeping in real time, so work on other threads can finish, and await and posted poll on top of
 * idle. The view helpers find text, click and tap. The backend helpers post JSON to the v1 API
 * paths or to the /_test/ ones, and signedInUser chains them into a ready account.
 */
package testing

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Rect
import android.net.ConnectivityManager
import android.net.NetworkCapabilities.NET_CAPABILITY_INTERNET
import android.net.NetworkCapabilities.NET_CAPABILITY_NOT_SUSPENDED
import android.net.NetworkCapabilities.NET_CAPABILITY_VALIDATED
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LiveData
import com.app.speedwallet.databinding.ActivitySignInBinding
import com.app.speedwallet.screens.authentication.signin.SignInActivity
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.zxing.BinaryBitmap
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import stubserver.StubServer
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration
import java.util.UUID

/** What the screen tests share: the replacement backend, the looper and the clock, finding views, a signed-in user. */
object AppRun {
    /** The backend's address; each test's application starts offline, so the device goes online here too. */
    val base: String get() = StubServer.start().also { online() }
    /**
     * Read on each use, since every test gets a new application.
     */
    val app get() = RuntimeEnvironment.getApplication()

    /** The device is online: its network has internet, validated and not suspended. */
    fun online() {
        // Replaces the capabilities of the current active network, so code that reads them sees a
        // connected device.
        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, ShadowNetworkCapabilities.newInstance().also {
            listOf(NET_CAPABILITY_INTERNET, NET_CAPABILITY_VALIDATED, NET_CAPABILITY_NOT_SUSPENDED).forEach { c -> shadowOf(it).addCapability(c) }
        })
    }

    /** Lets the main looper's timers and the backend calls on other threads run for [ms]. */
    fun idle(ms: Long = 300) {
        // Loops on wall-clock time: each pass moves the looper clock 50 ms and sleeps 10 ms. With
        // the default 300 ms there are at most about 30 passes, so the looper clock can move well
        // past 300 ms. One pass always runs, even when ms is 0.
        val end = System.currentTimeMillis() + ms
        do {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(10)
        } while (System.currentTimeMillis() < end)
    }

    /** Runs the looper until [value] gives non-null (10 s at most). */
    fun <T> await(what: String = "condition", value: () -> T?): T {
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            // The value is checked before any idling, so a condition already met returns at once.
            // Each miss idles 50 ms.
            value()?.let { return it }
            idle(50)
        }
        // what names the wait in the failure message, for example "timed out waiting for password
        // step".
        throw AssertionError("timed out waiting for $what")
    }

    /** The value [data] holds once the calls that post it have run (10 s at most). */
    fun <T> posted(data: LiveData<T>): T = await("a posted value") { data.value }

    /** Starts the screen as the system would, with the backend up first (the app's services read its address). */
    fun <A : Activity> launch(cls: Class<A>, intent: Intent = Intent(app, cls)): A {
        // Read only for its side effect, which is starting the backend and going online.
        base
        // setup() takes the activity through create, start, resume and visible before the idle
        // lets its first work run.
        return Robolectric.buildActivity(cls, intent).setup().get().also { idle() }
    }

    /** The next activity the app started, launched as the system would. */
    fun next(): Activity {
        // nextStartedActivity removes the intent it returns from the shadow's queue, so each
        // started activity is handed out once. It gives null until an activity has been started.
        val intent = await("a started activity") { shadowOf(app).nextStartedActivity }
        // Only explicit intents work here: component!! throws for an intent with no component, and
        // the class is loaded by its name.
        @Suppress("UNCHECKED_CAST")
        return launch(Class.forName(intent.component!!.className) as Class<Activity>, intent)
    }

    /**
     * Collects depth-first the text of each TextView, subclasses such as buttons and edit fields
     * included. A view counts only if it and every view between it and v are VISIBLE, since a view
     * that is not visible drops its whole subtree.
     */
    fun texts(v: View): List<String> = when {
        v.visibility != View.VISIBLE -> emptyList()
        v is TextView -> listOf(v.text.toString())
        v is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    /** Clicks a view; clicks are debounced against the uptime, so the clock moves on first. */
    fun click(v: View) {
        // Moves the clock on before the click so the debounce lets it through.
        idle(600)
        v.performClick()
        // Lets the click's work run, such as posted calls and started screens.
        idle()
    }

    /**
     * A finger's tap on [v] as the screen shows it: the view scrolled into sight, then a touch down and up at its
     * centre through its window, which hands the touch to whatever stands there.
     */
    fun tap(v: View) {
        idle(600)
        // Passing immediate = true scrolls any scrolling parent at once, so the location read next
        // is where the view now stands.
        v.requestRectangleOnScreen(Rect(0, 0, v.width, v.height), true)
        val at = IntArray(2).also { v.getLocationInWindow(it) }
        val time = SystemClock.uptimeMillis()
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach {
            // Down and up share the down time and hit the centre. For example, a view at (100,
            // 400) in its window that is 200 × 80 is touched at (200, 440).
            val event = MotionEvent.obtain(time, SystemClock.uptimeMillis(), it, at[0] + v.width / 2f, at[1] + v.height / 2f, 0)
            // Sent through the root, so whatever view is on top at that point in the window gets
            // the touch. If another view covers v there, v is not tapped.
            v.rootView.dispatchTouchEvent(event)
            // MotionEvent.obtain takes the event from a pool, and recycle returns it.
            event.recycle()
        }
        idle()
    }

    /** A tap on the text [label] that the screen under [root] shows. */
    fun tap(root: View, label: String) = tap(all(root).first { it is TextView && it.isShown && it.text.toString() == label })

    /**
     * Lists every view under v, v first, in pre-order and including hidden ones. tap(root, label)
     * filters on isShown and exact text, and first throws NoSuchElementException when no view
     * matches.
     */
    private fun all(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { all(g.getChildAt(it)) } } ?: emptyList())

    /** What a scanner reads from a drawn QR code (zxing). */
    fun qrText(qr: Bitmap): String {
        // Copies the bitmap's ARGB pixels row by row, with a stride equal to the width, as
        // RGBLuminanceSource expects.
        val pixels = IntArray(qr.width * qr.height).also { qr.getPixels(it, 0, qr.width, 0, 0, qr.width, qr.height) }
        // decode throws NotFoundException when it finds no code, so a test fails here rather than
        // getting empty text.
        return QRCodeReader().decode(BinaryBitmap(HybridBinarizer(RGBLuminanceSource(qr.width, qr.height, pixels)))).text
    }

    /** A call to the backend as the outside world (a payer, the mailbox, …): stubs/stubserver's /_test/ paths. */
    fun world(action: String, body: JsonObject = JsonObject(), query: String = ""): JsonObject {
        val c = URL("${base}_test/$action$query").openConnection() as HttpURLConnection
        // outbox is read with the default GET and sends no body. Every other action is a POST of
        // body as JSON.
        if (action != "outbox") {
            c.requestMethod = "POST"; c.doOutput = true
            c.setRequestProperty("Content-Type", "application/json")
            c.outputStream.use { it.write(body.toString().toByteArray()) }
        }
        // The response must be a JSON object. For an error status, the input stream throws
        // IOException.
        return c.inputStream.use { JsonParser.parseString(it.reader().readText()).asJsonObject }
    }

    /** The id in the last e-mailed link to [email], read from the app link of [type] it redirects to. */
    fun linkId(email: String, type: String): String {
        // Takes the last message sent to email, so an earlier link to the same address is ignored.
        val link = world("outbox", query = "?to=$email").getAsJsonArray("data").last().asJsonObject.get("link").asString
        val c = URL(link).openConnection() as HttpURLConnection
        // Redirects are not followed, so the Location header (the app link) can be read. Reading a
        // header sends the request.
        c.instanceFollowRedirects = false
        val location = c.getHeaderField("Location")
        if (!location.contains("/$type?id=")) throw AssertionError(location)
        // A Location of ".../reset?id=ab12&x=1" with type "reset" gives "ab12". A type mismatch
        // throws with the whole Location.
        return location.substringAfter("id=").substringBefore('&')
    }

    /**
     * Signs a new user up on the backend, verifies the e-mail, gives the user a wallet account (as the register sheet's
     * "Create" does, J12), and signs in through the sign-in screen: the main screen is next (AppRun.next()).
     */
    fun signedInUser(password: String = "Secret123"): String {
        // Eight characters of a random UUID make each call's address new, so repeated sign-ups do
        // not collide.
        val email = "u${UUID.randomUUID().toString().take(8)}@mail.example"
        post("signup", JsonObject().apply {
            addProperty("first_name", "Ada"); addProperty("last_name", "Lovelace"); addProperty("email", email)
            addProperty("country", "US"); addProperty("password", password)
        })
        // Reads the link the same way linkId does, without its type check, and sends the link's id
        // to verify-email.
        val link = world("outbox", query = "?to=$email").getAsJsonArray("data").last().asJsonObject.get("link").asString
        val redirect = (URL(link).openConnection() as HttpURLConnection).apply { instanceFollowRedirects = false }
        // verify-email answers with a session whose access_token authorises the account creation
        // below.
        val session = post("verify-email", JsonObject().apply { addProperty("id", redirect.getHeaderField("Location").substringAfter("id=").substringBefore('&')) })
        post("accounts", JsonObject().apply { addProperty("name", "Wallet account"); addProperty("country", "US") }, session.get("access_token").asString)
        signIn(email, password)
        return email
    }

    /** Signs [email] in through the sign-in screen's two steps, typed and tapped; the screen then starts the next one. */
    fun signIn(email: String, password: String = "Secret123") {
        val screen = launch(SignInActivity::class.java)
        val b = DataBindingUtil.getBinding<ActivitySignInBinding>(screen.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))!!
        b.tieEmailAddress.setText(email)
        // The first tap submits the e-mail. The password field appears only once the screen
        // reaches its second step.
        tap(b.btnSignIn)
        await("password step") { b.tilPassword.takeIf { it.isShown } }
        b.tiePassword.setText(password)
        tap(b.btnSignIn)
    }

    /**
     * Sends body as JSON in a POST to ${base}v1/path, with a bearer token when one is given.
     * Reading responseCode sends the request, and a status of 300 or more fails with the path and
     * the code.
     */
    private fun post(path: String, body: JsonObject, token: String? = null): JsonObject {
        val c = URL("${base}v1/$path").openConnection() as HttpURLConnection
        c.requestMethod = "POST"; c.doOutput = true
        c.setRequestProperty("Content-Type", "application/json")
        token?.let { c.setRequestProperty("Authorization", "Bearer $it") }
        c.outputStream.use { it.write(body.toString().toByteArray()) }
        check(c.responseCode < 300) { "$path: ${c.responseCode}" }
        return c.inputStream.use { JsonParser.parseString(it.reader().readText()).asJsonObject }
    }
}
