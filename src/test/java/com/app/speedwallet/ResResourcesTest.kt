/*
 * Checks, under Robolectric, that the app's resources fit the way the code reads them. The first
 * test uses a set-up AppCompatActivity as the themed context for Material widgets, bottom sheets,
 * fonts resolved through theme attributes, and menu inflation. The second reads strings from the
 * application and checks format arguments, plural wording, link text inside sentences, and every
 * id listed in ResourceIds.
 */
package com.app.speedwallet

import android.util.TypedValue
import android.view.Menu
import android.widget.PopupMenu
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.res.ResourcesCompat
import app.di.AppStyle
import app.di.ResourceIds
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import resources.PluralIds

/** The app's resources as the code reads them: theme, string formats, menus (the FileProvider: cross.CrossJobsTest, J79). */
@RunWith(RobolectricTestRunner::class)
class ResResourcesTest {
    /**
     * Built by Robolectric from the manifest, so its applicationInfo.theme is the manifest's
     * theme, and its resources serve every string lookup below.
     */
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun appThemeHostsMaterialViewsSheetsAndFonts() {
        // setup() takes the activity through create, start and resume, so it has the theme and the
        // window that the dialogs below need in order to show.
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        assertEquals(R.style.AppTheme, app.applicationInfo.theme)
        // Material widgets refuse to inflate outside a MaterialComponents theme.
        MaterialButton(activity)
        TextInputLayout(activity)
        // Each sheet style must give a dialog that really shows. dismiss() closes it before the
        // next style is tried.
        for (style in intArrayOf(R.style.bottomSheetTheme, AppStyle.bottomSheet)) {
            val sheet = BottomSheetDialog(activity, style)
            sheet.setContentView(TextView(activity))
            sheet.show()
            assertTrue(sheet.isShowing)
            sheet.dismiss()
        }
        // The span helpers take their typeface from these theme attrs.
        for (attr in intArrayOf(R.attr.typefaceBold, R.attr.typefaceMedium, R.attr.fontPrimaryBold, R.attr.typefaceAttr)) {
            val value = TypedValue()
            // With resolveRefs set to true, references are followed so resourceId ends on the font
            // itself. A false return means the theme lacks the attribute.
            assertTrue(activity.theme.resolveAttribute(attr, value, true))
            assertNotNull(ResourcesCompat.getFont(activity, value.resourceId))
        }
        assertNotNull(ResourcesCompat.getFont(activity, R.font.highlightFont))
        // core.R's menu name is an alias of the receive menu: both carry the scan item, shown by its title.
        for ((menuRes, itemId) in listOf(core.R.menu.receivePaymentsMenu to R.id.scanMenuItem,
                R.menu.receive_menu to R.id.scanMenuItem, R.menu.send_payment_menu to R.id.shareMenuItem)) {
            // The PopupMenu is never shown; it only supplies an empty Menu for the inflater to
            // fill.
            val menu: Menu = PopupMenu(activity, null).menu
            activity.menuInflater.inflate(menuRes, menu)
            // findItem gives null for an absent id, so a non-null title proves that the item and
            // its title both exist.
            assertNotNull(menu.findItem(itemId)?.title)
        }
    }

    @Test
    fun stringsTakeTheArgumentsTheirCallersPass() {
        val args = arrayOf("tx1", "1 SATS", "lightning", "lnbc1", "Paid", "https://explorer", "pre")
        // All seven arguments are spread in, and each must appear in the result, which shows the
        // format has a placeholder for every one.
        val report = app.getString(ResourceIds.reportIssueMessage, *args)
        args.forEach { assertTrue(report, report.contains(it)) }
        // InvoiceData reads the bitcoin: prefix and the amount= key back from this.
        assertEquals("bitcoin:bc1qaddr?amount=0.001",
            app.getString(core.R.string.bitcoin_onchain_qr_format, "bc1qaddr", "0.001"))
        // Quantity 11 picks the plural wording, while the separate argument "10+" fills its
        // placeholder, so the number shown can differ from the count.
        assertEquals("10+ pending confirmations",
            app.resources.getQuantityString(PluralIds.pendingConfirmations, 11, "10+"))
        // The span helpers look the link text up inside the full text.
        val nested = listOf(
            R.string.split_text_1 to R.string.walkthrough_final_link_1,
            R.string.split_text_2 to R.string.walkthrough_final_link_2,
            R.string.resend_otp_message to R.string.resend_otp,
            R.string.resend_OTP to R.string.dont_receive_otp,
            resources.R.string.resend_email_to to resources.R.string.resend_email_to_clickable,
            resources.R.string.info_password_reset_instruction_message to resources.R.string.info_password_reset_instruction_reset_password,
            resources.R.string.screenSignUpTwo_By_clicking_on_continue_button_you_have_read_accept_terms_and_conditions_and_privacy_policy to resources.R.string.screenSignUpTwo_Terms_and_Conditions,
            resources.R.string.screenSignUpTwo_By_clicking_on_continue_button_you_have_read_accept_terms_and_conditions_and_privacy_policy to resources.R.string.screenSignUpTwo_Privacy_Policy,
            R.string.close_account_request_submitted_message to R.string.text_support_email,
            R.string.close_account_request_submitted_message to R.string.text_submit_your_request,
        )
        // Each pair is (full text, link text); contains() fails if the link wording drifts from
        // the sentence it is cut from.
        for ((full, part) in nested) assertTrue(app.getString(full).contains(app.getString(part)))
        // Every numbered id of ResourceIds is a string of this app.
        val numbered = ResourceIds::class.java.fields.filter { it.name.startsWith("resId") }
        // The fields are found by reflection, and pinning the count at 262 makes an added or
        // dropped id show up here.
        assertEquals(262, numbered.size)
        // getInt(null) reads a static field. getString throws Resources.NotFoundException for an
        // id that is not a string, which fails the test before the assertion.
        numbered.forEach { assertNotNull(app.getString(it.getInt(null))) }
    }
}
