/*
 * Lets the user enter a reward-point amount, shows its sats and approximate fiat value while they
 * type, and submits the redemption through the view model. The starting points, exchange rate and
 * divider come from intent extras. loadIntentExtras caps the points, fills the field and runs the
 * same update path that the text watcher drives later. Each edit goes through updateAmount into
 * updateSatsAmount, which also refreshes the fiat label, and then into updateRedeemState, which
 * sets the button and the error text. A redeem-list result opens the success screen, an error
 * message opens the failure screen, and either one finishes this activity.
 */
package com.app.speedwallet.screens.main.reward.redeem

import android.os.Bundle
import android.view.inputmethod.EditorInfo
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import com.app.speedwallet.R
import com.app.speedwallet.databinding.ActivityRedeemPointBinding
import com.app.speedwallet.extension.convertSATSToCryptoCurrencyAmount
import com.app.speedwallet.extension.getExtraDouble
import com.app.speedwallet.extension.getExtraInt
import com.app.speedwallet.extension.getExtraLong
import com.app.speedwallet.extension.getRootView
import com.app.speedwallet.extension.launchActivity
import com.app.speedwallet.extension.launchFinishActivity
import com.app.speedwallet.extension.manageEditTextImeOption
import com.app.speedwallet.extension.manageNumberFormat
import com.app.speedwallet.extension.setFocus
import com.app.speedwallet.extension.setOnDebounceClickListener
import com.app.speedwallet.extension.setupToolbar
import com.app.speedwallet.extension.showAboutFormattedFiatAmountWithCurrencySymbol
import com.app.speedwallet.extension.showFormattedCryptoCurrencyAmountWithCode
import com.app.speedwallet.extension.textWatcher
import com.app.speedwallet.screens.main.reward.RewardTierViewModel
import com.app.speedwallet.screens.main.reward.TierTermsConditionActivity
import com.app.speedwallet.screens.main.successfailure.paymentreceived.PaymentReceivedActivity
import com.app.speedwallet.screens.main.successfailure.redeemfailed.RedeemFailedActivity
import app.prefs.AppPreferences
import app.util.ViewFeedback

class RedeemPointActivity : Hilt_RedeemPointActivity() {

    val binding by lazy { ActivityRedeemPointBinding.inflate(layoutInflater) }

    private val viewModel: RewardTierViewModel by viewModels()

    /**
     * After loadIntentExtras this holds the capped available balance, and updateRedeemState uses
     * it as the user's upper limit; the parameters named redeemPoint shadow it.
     */
    private var redeemPoint = 0L
    /**
     * This is the last converted value; submitRedeem and the success-screen extra both read it.
     */
    private var satsAmount = 0L
    private var exchangeRate = 0.0
    /**
     * The default 4 is kept when the extra is zero, because updateSatsAmount divides by this
     * value.
     */
    private var tierPointDivider = 4

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        setupViews()
    }

    override fun onStop() {
        super.onStop()
        // This runs on every stop, not only on finish, so it also runs when another screen opens
        // on top of this one.
        viewModel.cancelHistory()
    }

    private fun setupViews() {
        binding.toolbarEnterAmount.setupToolbar(this) {
            onBackPressedDispatcher.onBackPressed()
        }
        binding.etAmount.disableSelection()
        loadIntentExtras()
        setupListeners()
        observeViewModel()
        observeLoading(viewModel, this)
        observeRequestState()
    }

    private fun loadIntentExtras() {
        redeemPoint = intent.getExtraLong("REDEEM_POINT")
        exchangeRate = intent.getExtraDouble("EXCHANGE_RATE_DATA")
        tierPointDivider = intent.getExtraInt("TIER_POINT_DIVIDER")
        // A zero divider is replaced by 4 so that the later integer division cannot divide by
        // zero.
        if (tierPointDivider == 0) tierPointDivider = 4
        // The available points are capped at the maximum allowed redemption
        if (redeemPoint > AppPreferences.instance.maximumRewardPointRedemption) {
            redeemPoint = AppPreferences.instance.maximumRewardPointRedemption
        }
        // The text watcher is not attached until setupListeners runs after this method, so the
        // update calls below are made by hand.
        binding.etAmount.setText(redeemPoint.toString())
        updateSatsAmount(redeemPoint)
        updateAmount(redeemPoint.toString())
        updateFiatAmount()
        binding.etAmount.setFocus()
    }

    private fun setupListeners() {
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                ViewFeedback.hideKeyboard(getRootView())
                finish()
            }
        })
        binding.etAmount.manageEditTextImeOption(EditorInfo.IME_ACTION_DONE) {
            // Pressing Done submits only when the button is enabled, so the keyboard path obeys
            // the same validation as the button.
            if (binding.btnRedeem.isEnabled) {
                submitRedeem()
            } else {
                ViewFeedback.hideKeyboard(binding.etAmount)
            }
        }
        binding.etAmount.textWatcher { s, _, _, _ ->
            updateAmount(s ?: "")
        }
        binding.btnRedeem.setOnDebounceClickListener {
            submitRedeem()
        }
        binding.imgInfo.setOnDebounceClickListener {
            launchActivity(TierTermsConditionActivity::class.java)
        }
    }

    private fun observeViewModel() {
        viewModel.redeemList.observe(this) {
            launchFinishActivity(PaymentReceivedActivity::class.java) {
                putDouble("AMOUNT_SATS", satsAmount.toDouble())
                putBoolean("IS_REDEEM_POINT", true)
            }
        }
        viewModel.errorMessage.observe(this) {
            launchFinishActivity(RedeemFailedActivity::class.java) { putString("REDEEM_FAILED_MESSAGE", it) }
        }
    }

    private fun observeRequestState() {
        observeEvents(viewModel, this)
    }

    private fun submitRedeem() {
        ViewFeedback.hideKeyboard(getRootView())
        // The points sent come from the truncated sats, so any remainder is dropped: 1003 points
        // with divider 4 gives 250 sats and sends 1000.
        viewModel.redeemPoints(satsAmount * tierPointDivider)
    }

    fun updateAmount(s: CharSequence) {
        // Non-empty input below the minimum disables the button but still passes its value on.
        // Empty input becomes 0 and is disabled. Any other value enables the button, which
        // updateRedeemState may disable again. For example, with a minimum of 1000, the text "500"
        // yields 500 and shows the minimum error.
        val redeemPoint = s.takeIf { it.isNotEmpty() }
            ?.takeIf { it.toString().toLong() < AppPreferences.instance.minimumRewardPointRedemption }
            ?.let {
                binding.btnRedeem.isEnabled = false
                it.toString().toLong()
            } ?: run {
            val redemption = if (s.toString().isEmpty()) {
                binding.btnRedeem.isEnabled = false
                0L
            } else {
                binding.btnRedeem.isEnabled = true
                s.toString().toLong()
            }
            redemption
        }
        updateSatsAmount(redeemPoint)
        updateRedeemState(redeemPoint)
    }

    // Points are converted to sats by dividing by the tier's point divider
    fun updateSatsAmount(redeemPoint: Long) {
        // Integer division truncates, so 1003 points with divider 4 gives 250 sats.
        satsAmount = redeemPoint / tierPointDivider
        binding.hintText.text = satsAmount.toDouble().convertSATSToCryptoCurrencyAmount()
            .showFormattedCryptoCurrencyAmountWithCode()
        updateFiatAmount()
    }

    fun updateFiatAmount() {
        // The sats are converted to the crypto unit and divided by exchangeRate. A rate of 0 shows
        // 0 instead of dividing by zero.
        val fiatAmount =
            if (exchangeRate != 0.0) satsAmount.toDouble()
                .convertSATSToCryptoCurrencyAmount() / exchangeRate
            else 0.0
        binding.labelText.text = fiatAmount.showAboutFormattedFiatAmountWithCurrencySymbol(this)
    }

    fun updateRedeemState(redeemPoint: Long) {
        // The branches are checked in order and the first match wins: the minimum first, then the
        // available balance, then the global maximum.
        when {
            redeemPoint < AppPreferences.instance.minimumRewardPointRedemption -> {
                binding.btnRedeem.isEnabled = false
                binding.errorText.text = getString(
                    R.string.minimum_redemption_points,
                    AppPreferences.instance.minimumRewardPointRedemption.toDouble().manageNumberFormat(0)
                )
            }

            // this.redeemPoint is the capped balance field, not the typed value held in the
            // parameter.
            redeemPoint > this.redeemPoint -> {
                binding.btnRedeem.isEnabled = false
                binding.errorText.text = getString(
                    R.string.over_maximum_redemption_points,
                    this.redeemPoint.toDouble().manageNumberFormat(0)
                )
            }

            redeemPoint > AppPreferences.instance.maximumRewardPointRedemption -> {
                binding.btnRedeem.isEnabled = false
                binding.errorText.text = getString(
                    R.string.over_maximum_redemption_points,
                    AppPreferences.instance.maximumRewardPointRedemption.toDouble().manageNumberFormat(0)
                )
            }

            else -> {
                // Only this branch clears the error text and re-enables the button.
                binding.btnRedeem.isEnabled = true
                binding.btnRedeem.text = getString(R.string.redeem_points)
                binding.errorText.text = ""
            }
        }
    }
}
