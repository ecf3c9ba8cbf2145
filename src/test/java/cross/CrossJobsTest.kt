package cross

import android.content.Intent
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
import org.junit.Before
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

    // Robolectric resets the network between tests; AppRun brings it online only once.
    @Before
    fun online() = AppRun.online()

    private fun sheet() = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }
    private fun sheetView(id: Int): View = sheet()!!.findViewById(id)
    private fun sheetTexts() = texts(sheet()!!.window!!.decorView)

    @Test
    fun j68NoInternetSheetShowsWhileOfflineAndExitClosesTheApp() {
        val screen = launch(WalkthroughIntroActivity::class.java)
        assertNull(sheet())
        val connectivity = AppRun.app.getSystemService(ConnectivityManager::class.java)
        val network = connectivity.activeNetwork!!
        // The network goes away: the sheet comes up over the screen.
        shadowOf(connectivity).networkCallbacks.forEach { it.onLost(network) }
        idle()
        assertTrue(sheetTexts().toString(), sheet() != null)
        // Retry opens the wireless settings.
        click(sheetView(R.id.btnRetry))
        assertEquals(Settings.ACTION_WIRELESS_SETTINGS, shadowOf(screen).nextStartedActivity.action)
        assertNull(sheet())
        // Offline again, then back online: the sheet goes by itself.
        shadowOf(connectivity).networkCallbacks.forEach { it.onLost(network) }
        idle()
        assertTrue(sheet() != null)
        shadowOf(connectivity).networkCallbacks.forEach { it.onCapabilitiesChanged(network, connectivity.getNetworkCapabilities(network)!!) }
        idle()
        assertNull(sheet())
        // Offline, Exit: the app closes.
        shadowOf(connectivity).networkCallbacks.forEach { it.onLost(network) }
        idle()
        click(sheetView(R.id.btnExit))
        assertTrue(screen.isFinishing)
    }

    @Test
    fun j69ServerErrorShowsItsSheetThenTheAppCloses() {
        val screen = launch(ForgotPasswordActivity::class.java, Intent(AppRun.app, ForgotPasswordActivity::class.java).putExtra("EMAIL", "ada@mail.example"))
        AppRun.world("fail-next", JsonObject().apply {
            addProperty("path", "forgot-password"); addProperty("status", 500); addProperty("type", "SERVER_ERROR"); addProperty("message", "Our server is down")
        })
        click(screen.findViewById(R.id.forgotPasswordButton))
        AppRun.await("the server-error sheet") { sheet() }
        assertTrue(sheetTexts().contains("Our server is down"))
        assertFalse(screen.isFinishing)
        click(sheetView(R.id.btnOkay))
        assertTrue(screen.isFinishing)
    }

    @Test
    fun j71PermissionSheetOffersAccessOrSettingsAndReportsTheChoice() {
        val screen = launch(WalkthroughIntroActivity::class.java)
        val choices = mutableListOf<String>()
        val permission = PermissionSheet()
        permission.show(screen, R.drawable.bg_default, "Camera", "Scan a QR code with the camera", false, { choices += "allow" }, { choices += "deny" })
        idle()
        assertTrue(sheetTexts().containsAll(listOf("Camera", "Scan a QR code with the camera", "Allow access")))
        click(sheetView(R.id.permissionFirstButton))
        assertNull(sheet())
        permission.show(screen, R.drawable.bg_default, "Camera", "Allow it in the settings", true, { choices += "settings" }, { choices += "deny" })
        idle()
        assertTrue(sheetTexts().contains("Go to settings"))
        click(sheetView(R.id.permissionSecondButton))
        assertEquals(listOf("allow", "deny"), choices)
    }

    @Test
    fun j72ConfirmPasswordSheetRequiresAPassword() {
        val screen = launch(WalkthroughIntroActivity::class.java)
        val given = mutableListOf<String>()
        ConfirmPasswordDialog().show(screen) { given += it.toString() }
        idle()
        val layout = sheetView(R.id.inputLayout) as TextInputLayout
        click(sheetView(R.id.primaryButton))
        assertEquals(screen.getString(R.string.text_error), layout.error)
        assertTrue(given.isEmpty())
        (sheetView(R.id.inputEditText) as TextView).text = "  Secret123 "
        click(sheetView(R.id.primaryButton))
        assertEquals(listOf("Secret123"), given)
    }
}
