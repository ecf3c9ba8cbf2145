/*
 * Drives app screens under Robolectric to check cross-cutting behaviour: push messages fed to the
 * messaging service, the offline, server-error, permission and confirm-password sheets, the sound
 * effect, the image picker's resizing, and the intents for mail and sharing. Each test launches or
 * builds its component through AppRun, feeds one input in, and then drains the main looper with
 * idle() or AppRun.await. It then asserts on what can be seen: the latest shown dialog, recorded
 * broadcasts, posted notifications, or the intents a shadow activity recorded. The sheet helpers
 * read only ShadowDialog's most recent dialog, so they see just the sheet shown last, and only
 * while it is showing.
 */
package cross

import android.app.Notification
import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.app.Activity
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.MediaPlayer
import android.net.Uri
import com.github.drjacky.imagepicker.ImagePickerActivity
import java.io.File
import app.util.FileHelper
import com.app.speedwallet.extension.shareImage
import com.app.speedwallet.screens.authentication.forgotpassword.resetpasswordinstruction.ResetPasswordInstructionActivity
import android.os.Bundle
import app.util.SoundPlayer
import org.robolectric.shadows.ShadowMediaPlayer
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.app.speedwallet.model.response.speed.devicetoken.MainResponseDeviceToken
import com.app.speedwallet.screens.main.MainActivity
import com.app.speedwallet.screens.main.MainViewModel
import com.app.speedwallet.screens.main.receivepayments.ReceivePaymentsActivity
import app.prefs.AppPreferences
import com.app.speedwallet.fcm.FCMFirebaseMessagingService
import org.robolectric.Robolectric
import session.SessionManager
import standin.SupportChatStandIn
import android.net.ConnectivityManager
import android.provider.Settings
import android.view.View
import android.widget.TextView
import app.dialog.ConfirmPasswordDialog
import app.dialog.PermissionSheet
import com.app.speedwallet.R
import com.app.speedwallet.screens.authentication.forgotpassword.ForgotPasswordActivity
import com.app.speedwallet.screens.authentication.walkthrough.intro.WalkthroughIntroActivity
import com.google.android.material.textfield.TextInputLayout
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import testing.AppRun
import testing.AppRun.click
import testing.AppRun.idle
import testing.AppRun.launch
import testing.AppRun.texts

/** J66–J79: the notifications, the sheets every screen shares, and the utilities with a visible effect. */
@RunWith(RobolectricTestRunner::class)
class CrossJobsTest {

    /**
     * Returns the latest dialog only while it is showing, so a dismissed sheet reads as null; the
     * assertNull(sheet()) checks after a click rely on this.
     */
    private fun sheet() = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }
    /**
     * Looks a view up inside the showing sheet and throws through !! when none is showing, so call
     * it only after idle() or an await has let the sheet appear.
     */
    private fun sheetView(id: Int): View = sheet()!!.findViewById(id)
    /**
     * Collects every text in the showing sheet's window through AppRun.texts, for containment
     * checks and for assertion messages.
     */
    private fun sheetTexts() = texts(sheet()!!.window!!.decorView)

    @Test
    fun j66PushesRegisterTheDeviceShowANotificationRefreshTheListAndReachTheSupportChat() {
        // The service is created directly, without any delivered intent, so each step below can
        // hand it the raw NEW_TOKEN or RECEIVE intent itself.
        val service = Robolectric.buildService(FCMFirebaseMessagingService::class.java).create().get()
        // Signed in (which starts from a clean session); the token comes, and the main screen registers it with the backend.
        AppRun.signedInUser()
        // A new device token, as Cloud Messaging hands it over: kept for the main screen's upload.
        service.handleIntent(Intent("com.google.firebase.messaging.NEW_TOKEN").putExtra("token", "device-token-1"))
        // Checked without idling, so the token must be stored synchronously inside handleIntent.
        assertEquals("device-token-1", AppPreferences.firebaseToken)
        // The cast fails the test if the next screen started after sign-in is not MainActivity.
        val main = AppRun.next() as MainActivity
        // await keeps idling until deviceTokenLiveData holds a value; the pair's first element is
        // the status code, expected here to be 200, and the second is the parsed body.
        val registered = AppRun.await("the device-token upload") { ViewModelProvider(main)[MainViewModel::class.java].deviceTokenLiveData.value }
        assertEquals(200, registered.first)
        // The body's toString is the failure message, so an unexpected body shows up in the
        // report.
        assertTrue(registered.second.toString(), registered.second is MainResponseDeviceToken)

        // A payment push: a notification, and the open pending list hears of it.
        val heard = mutableListOf<String?>()
        // Plays the part of the open pending list: registered on the application context, not
        // exported, and recording the ID extra of each PAYMENT_RECEIVED broadcast in order.
        ContextCompat.registerReceiver(AppRun.app, object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent) { heard += intent.getStringExtra("ID") }
        }, IntentFilter("com.app.speedwalletPAYMENT_RECEIVED"), ContextCompat.RECEIVER_NOT_EXPORTED)
        // The google.message_id and from keys come with every delivered message; id, title and
        // body form the payload behind the broadcast and the notification.
        service.handleIntent(Intent("com.google.android.c2dm.intent.RECEIVE").putExtras(Bundle().apply {
            putString("google.message_id", "m1"); putString("from", "sender")
            putString("id", "pay_1"); putString("title", "Payment received"); putString("body", "You received 1,000 SATS")
        }))
        // Drains the main looper so the broadcast reaches the receiver before the list is checked.
        idle()
        assertEquals(listOf("pay_1"), heard)
        // single() fails unless exactly one notification was posted, so the payment push must post
        // one and no more.
        val shown = shadowOf(AppRun.app.getSystemService(NotificationManager::class.java)).allNotifications.single()
        assertEquals("Payment received", shown.extras.getString(Notification.EXTRA_TITLE))

        // The push for a payment the user requested on the receive screen in this session: heard, but no notification.
        val receive = launch(ReceivePaymentsActivity::class.java)
        // Waits until the receive screen has its invoice; an empty lightningQrData maps to null,
        // which counts as not ready yet.
        AppRun.await("the invoice") { receive.lightningQrData.ifEmpty { null } }
        // AppRun.world is asked to pay that invoice for 1000 and returns the payment's id, so the
        // next push carries an id this session requested.
        val own = AppRun.world("pay", JsonObject().apply { addProperty("request", receive.lightningQrData); addProperty("amount", 1000) }).get("id").asString
        service.handleIntent(Intent("com.google.android.c2dm.intent.RECEIVE").putExtras(Bundle().apply {
            putString("google.message_id", "m3"); putString("from", "sender")
            putString("id", own); putString("title", "Payment received"); putString("body", "You received 1,000 SATS")
        }))
        idle()
        // The own payment is still broadcast, so the list has heard both ids, in arrival order.
        assertEquals(listOf("pay_1", own), heard)
        // Still one notification, the one from pay_1: the own payment added none.
        assertEquals(1, shadowOf(AppRun.app.getSystemService(NotificationManager::class.java)).allNotifications.size)

        // A support-chat reply: handed to the chat as unread, no notification of the app's own.
        SupportChatStandIn.login("user_1", "ada@mail.example", "Ada")
        // The intercom_push_type key routes this message to the support chat; body and
        // conversation_id are its content, and there is no payment id.
        service.handleIntent(Intent("com.google.android.c2dm.intent.RECEIVE").putExtras(Bundle().apply {
            putString("google.message_id", "m2"); putString("from", "sender")
            putString("intercom_push_type", "notification"); putString("body", "We are looking into it"); putString("conversation_id", "7")
        }))
        // Again no idle(): the unread count and the chat message must be set synchronously by
        // handleIntent.
        assertEquals(1, SessionManager.getSupportCount())
        assertEquals("We are looking into it", SupportChatStandIn.messages.last().text)
        assertEquals(1, shadowOf(AppRun.app.getSystemService(NotificationManager::class.java)).allNotifications.size)
    }

    @Test
    fun j68NoInternetSheetShowsWhileOfflineAndExitClosesTheApp() {
        val screen = launch(WalkthroughIntroActivity::class.java)
        assertNull(sheet())
        val connectivity = AppRun.app.getSystemService(ConnectivityManager::class.java)
        // The shadow's current network is taken so the same Network object can be passed to every
        // registered callback.
        val network = connectivity.activeNetwork!!
        // The network goes away: the sheet comes up over the screen.
        shadowOf(connectivity).networkCallbacks.forEach { it.onLost(network) }
        idle()
        assertTrue(sheetTexts().toString(), sheet() != null)
        // Retry opens the wireless settings.
        click(sheetView(R.id.btnRetry))
        // Retry must start the wireless settings screen and also dismiss the sheet, as the next
        // line checks.
        assertEquals(Settings.ACTION_WIRELESS_SETTINGS, shadowOf(screen).nextStartedActivity.action)
        assertNull(sheet())
        // Offline again, then back online: the sheet goes by itself.
        shadowOf(connectivity).networkCallbacks.forEach { it.onLost(network) }
        idle()
        assertTrue(sheet() != null)
        // onCapabilitiesChanged with the network's present capabilities is taken as being back
        // online, and the sheet must go without any click.
        shadowOf(connectivity).networkCallbacks.forEach { it.onCapabilitiesChanged(network, connectivity.getNetworkCapabilities(network)!!) }
        idle()
        assertNull(sheet())
        // Offline, Exit: the app closes.
        shadowOf(connectivity).networkCallbacks.forEach { it.onLost(network) }
        idle()
        click(sheetView(R.id.btnExit))
        // Exit finishes the screen; isFinishing is already true before the activity is destroyed.
        assertTrue(screen.isFinishing)
    }

    @Test
    fun j69ServerErrorShowsItsSheetThenTheAppCloses() {
        // The screen is opened with an EMAIL extra, the address the reset request is made for.
        val screen = launch(ForgotPasswordActivity::class.java, Intent(AppRun.app, ForgotPasswordActivity::class.java).putExtra("EMAIL", "ada@mail.example"))
        // Sets up the next forgot-password call to answer with status 500, a SERVER_ERROR type and
        // the message the sheet must display.
        AppRun.world("fail-next", JsonObject().apply {
            addProperty("path", "forgot-password"); addProperty("status", 500); addProperty("type", "SERVER_ERROR"); addProperty("message", "Our server is down")
        })
        click(screen.findViewById(R.id.forgotPasswordButton))
        // await keeps idling until the server-error sheet is showing.
        AppRun.await("the server-error sheet") { sheet() }
        assertTrue(sheetTexts().contains("Our server is down"))
        // The screen stays open while the sheet is up; only Okay closes it.
        assertFalse(screen.isFinishing)
        click(sheetView(R.id.btnOkay))
        assertTrue(screen.isFinishing)
    }

    @Test
    fun j71PermissionSheetOffersAccessOrSettingsAndReportsTheChoice() {
        val screen = launch(WalkthroughIntroActivity::class.java)
        val choices = mutableListOf<String>()
        // One PermissionSheet instance is shown twice, with different arguments each time.
        val permission = PermissionSheet()
        // false gives the variant whose first button reads Allow access; the two lambdas are the
        // first-button and second-button callbacks, recorded in order.
        permission.show(screen, R.drawable.bg_default, "Camera", "Scan a QR code with the camera", false, { choices += "allow" }, { choices += "deny" })
        idle()
        assertTrue(sheetTexts().containsAll(listOf("Camera", "Scan a QR code with the camera", "Allow access")))
        click(sheetView(R.id.permissionFirstButton))
        // The first button reports allow and dismisses the sheet.
        assertNull(sheet())
        // true switches the first button to Go to settings; its settings callback is never
        // triggered here.
        permission.show(screen, R.drawable.bg_default, "Camera", "Allow it in the settings", true, { choices += "settings" }, { choices += "deny" })
        idle()
        assertTrue(sheetTexts().contains("Go to settings"))
        // The second button reports deny, so choices ends as allow then deny, with no settings
        // entry.
        click(sheetView(R.id.permissionSecondButton))
        assertEquals(listOf("allow", "deny"), choices)
    }

    @Test
    fun j72ConfirmPasswordSheetRequiresAPassword() {
        val screen = launch(WalkthroughIntroActivity::class.java)
        val given = mutableListOf<String>()
        // The callback receives the entered password; toString() turns it into a String for the
        // comparison.
        ConfirmPasswordDialog().show(screen) { given += it.toString() }
        idle()
        val layout = sheetView(R.id.inputLayout) as TextInputLayout
        // Submitting with the field empty sets text_error on the layout and leaves the callback
        // uncalled.
        click(sheetView(R.id.primaryButton))
        assertEquals(screen.getString(R.string.text_error), layout.error)
        assertTrue(given.isEmpty())
        (sheetView(R.id.inputEditText) as TextView).text = "  Secret123 "
        click(sheetView(R.id.primaryButton))
        assertEquals(listOf("Secret123"), given)
    }

    @Test
    fun j76SoundEffectPlaysOnlyWhenSoundIsOn() {
        // The device can play any sound; Robolectric needs to be told.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(500, 0) }
        // Reads the shadow state of SoundPlayer's own player on each call, so every check sees the
        // result of the latest play().
        val played = { shadowOf(soundPlayer()).state == ShadowMediaPlayer.State.STARTED }
        AppPreferences.isAppSoundEnable = false
        SoundPlayer.play()
        assertFalse(played())
        AppPreferences.isAppSoundEnable = true
        SoundPlayer.play()
        assertTrue(played())
    }

    /**
     * getPlayer is not public, so it is looked up by reflection, made accessible and invoked on
     * the SoundPlayer object.
     */
    private fun soundPlayer() = SoundPlayer::class.java.getDeclaredMethod("getPlayer").apply { isAccessible = true }.invoke(SoundPlayer) as MediaPlayer

    @Test
    fun j75PickedImageLargerThanAskedIsResizedKeepingItsRatio() {
        // Asks the picker for at most 100 by 100 pixels with the aspect ratio kept.
        val picker = Robolectric.buildActivity(ImagePickerActivity::class.java, Intent(AppRun.app, ImagePickerActivity::class.java)
            .putExtra("extra.max_width", 100).putExtra("extra.max_height", 100).putExtra("extra.keep_ratio", true)).setup().get()
        // On setup the picker starts a chooser for a result; its intent is needed to answer it.
        val chooser = shadowOf(picker).nextStartedActivityForResult
        // A 400 by 200 PNG, twice as wide as tall, written to the cache to play the picked photo.
        val photo = File(AppRun.app.cacheDir, "photo.png").apply {
            outputStream().use { Bitmap.createBitmap(400, 200, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        // Answers the chooser with the photo's file Uri, as if the user had picked it.
        shadowOf(picker).receiveResult(chooser.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        idle()
        assertTrue(picker.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(picker).resultCode)
        val written = shadowOf(picker).resultIntent.data!!.path!!
        // The resized image is written to temp.JPEG in the app's files directory, and that path is
        // what comes back as the result.
        assertEquals(File(picker.filesDir, "temp.JPEG").path, written)
        // inJustDecodeBounds fills in only the dimensions, without decoding the pixels.
        val size = BitmapFactory.Options().apply { inJustDecodeBounds = true }.also { BitmapFactory.decodeFile(written, it) }
        // Fitting 400 by 200 into 100 by 100 scales by 4: width 400/4 = 100, height 200/4 = 50.
        assertEquals(100 to 50, size.outWidth to size.outHeight)
    }

    @Test
    fun j79SystemIntentHelpersOpenTheMailAppAndShareTheCachedImage() {
        // The screen's "open e-mail" button: any e-mail app, on its main screen.
        val screen = launch(ResetPasswordInstructionActivity::class.java,
            Intent(AppRun.app, ResetPasswordInstructionActivity::class.java).putExtra("EMAIL", "ada@mail.example"))
        // This screen's submit button is the one that opens the mail app.
        click(screen.findViewById(R.id.submitButton))
        val mail = shadowOf(screen).nextStartedActivity
        // ACTION_MAIN with CATEGORY_APP_EMAIL opens an e-mail app's launcher screen, not a compose
        // screen.
        assertEquals(Intent.ACTION_MAIN, mail.action)
        assertTrue(mail.hasCategory(Intent.CATEGORY_APP_EMAIL))

        // A QR image saved to the cache is shared through the app's file provider, readable by the receiver.
        val image = FileHelper.saveBitmapToCache(Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888))
        screen.shareImage(image, "lnaddress@example.com")
        val share = shadowOf(screen).nextStartedActivity
        assertEquals(Intent.ACTION_SEND, share.action)
        assertEquals("lnaddress@example.com", share.getStringExtra(Intent.EXTRA_TEXT))
        val uri = share.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java)!!
        // The stream is a content Uri under the app's provider authority and images path, named
        // after the cached file, rather than a file Uri.
        assertEquals("content://com.app.speedwallet.provider/images/" + File(image).name, uri.toString())
        // The read grant lets the receiving app open that content Uri.
        assertTrue(share.flags and Intent.FLAG_GRANT_READ_URI_PERMISSION != 0)
        // A non-empty file shows the bitmap was actually written.
        assertTrue(File(image).length() > 0)
    }
}
