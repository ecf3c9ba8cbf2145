/*
 * Shows a failure screen whose title comes from the LINK_NOT_VALID_MESSAGE intent extra, and sends
 * every way out of the screen back into the walkthrough. onCreate sets the content view from the
 * lazily inflated binding and then calls setupToolbar. setupToolbar wires the toolbar, fills in
 * the message and registers the listeners. The toolbar icon, the Okay button and the system back
 * gesture all end in one back-press callback, which picks the final or the intro walkthrough
 * screen from the stored walkthrough flag.
 */
package com.app.speedwallet.screens.authentication.linkverificationfailed

import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import app.di.DrawableIds
import com.app.speedwallet.databinding.ActivityLinkVerificationFailedBinding
import com.app.speedwallet.extension.getExtraString
import com.app.speedwallet.extension.launchFinishAllActivity
import com.app.speedwallet.extension.setOnDebounceClickListener
import com.app.speedwallet.extension.setupToolbar
import app.prefs.AppPreferences
import com.app.speedwallet.screens.authentication.walkthrough.finalw.WalkthroughFinalActivity
import com.app.speedwallet.screens.authentication.walkthrough.intro.WalkthroughIntroActivity
import dagger.hilt.android.AndroidEntryPoint

/*
* This Activity shows the failure state when link verification fails
* */
@AndroidEntryPoint
class LinkVerificationFailedActivity : Hilt_LinkVerificationFailedActivity() {

    // This binding variable is lazy delegated & is used to access the variables of the corresponding XML
    val binding: ActivityLinkVerificationFailedBinding by lazy {
        ActivityLinkVerificationFailedBinding.inflate(layoutInflater)
    }

    // This function is used to setup the toolbar
    private fun setupToolbar() {
        // Setting toolbar
        binding.toolbarLinkVerificationFailed.setupToolbar(activity = this, iconRes = DrawableIds.toolbarIcon) {
            // Goes through the dispatcher rather than finishing, so the toolbar icon reaches the
            // callback registered in setupListeners.
            onBackPressedDispatcher.onBackPressed()
        }
        // Showing message in UI from intent extras
        showFailureMessage()
        setupListeners()
    }

    private fun showFailureMessage(){
        val message = intent.getExtraString("LINK_NOT_VALID_MESSAGE")
        binding.titleText.text = message
    }

    // This function is used to handle listeners
    private fun setupListeners() {
        // This is used to handle back press in case back button is pressed
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // If the walkthrough was completed, the user lands on the final walkthrough
                // screen; otherwise on the intro screen.
                if (AppPreferences.instance.isWalkthroughCompleted){
                    launchFinishAllActivity(WalkthroughFinalActivity::class.java)
                }else {
                    launchFinishAllActivity(WalkthroughIntroActivity::class.java)
                }
            }
        })
        // Uses the same dispatcher path, so the button shares the walkthrough routing with the
        // back gesture.
        binding.btnOkay.setOnDebounceClickListener {
            onBackPressedDispatcher.onBackPressed()
        }
    }

    // This function gets called when an activity is about to be displayed
    // This function is used to initialize process
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This first access to binding inflates the layout, which must happen before setupToolbar
        // reads any of its views.
        setContentView(binding.root)
        binding.lifecycleOwner = this
        binding.activity = this
        setupToolbar()
    }
}
