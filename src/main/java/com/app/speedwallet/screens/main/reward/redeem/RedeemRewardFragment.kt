/*
 * Shows an account tier's redeemable reward: the tier balance is divided by the tier divider to
 * get a sats amount, which is shown in crypto units and, once RewardTierViewModel returns an
 * exchange rate, as an approximate fiat figure. setupViews requests the rate, observes the result
 * and fills the balance views. updateTier lets a caller swap in a new tier and reuses the rate
 * already held in exchangeRate. The redeem button is enabled by comparing the raw balance with a
 * stored minimum, and it opens RedeemPointActivity with the balance, rate and divider as extras.
 */
package com.app.speedwallet.screens.main.reward.redeem

import store.AnalyticsManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.app.speedwallet.R
import com.app.speedwallet.databinding.FragmentRedeemRewardBinding
import com.app.speedwallet.extension.convertSATSToCryptoCurrencyAmount
import com.app.speedwallet.extension.invisible
import com.app.speedwallet.extension.launchActivity
import com.app.speedwallet.extension.safeInt
import com.app.speedwallet.extension.safeLong
import com.app.speedwallet.extension.safeString
import com.app.speedwallet.extension.setOnDebounceClickListener
import com.app.speedwallet.extension.showAboutFormattedFiatAmountWithCurrencySymbol
import com.app.speedwallet.extension.showCurrentCurrencyCode
import com.app.speedwallet.extension.showFormattedCryptoCurrencyAmount
import com.app.speedwallet.extension.visible
import com.app.speedwallet.model.response.speed.ErrorResponse
import com.app.speedwallet.model.response.speed.accounttier.AccountTier
import com.app.speedwallet.model.response.speed.exchangerate.MainResponseExchangeRate
import com.app.speedwallet.screens.base.BaseFragment
import com.app.speedwallet.screens.main.reward.RewardTierViewModel
import dagger.hilt.android.AndroidEntryPoint
import app.prefs.AppPreferences

@AndroidEntryPoint
class RedeemRewardFragment : Hilt_RedeemRewardFragment() {
    // View Binding and ViewModel
    private val binding: FragmentRedeemRewardBinding by lazy {
        FragmentRedeemRewardBinding.inflate(layoutInflater)
    }

    private val rewardViewModel: RewardTierViewModel by viewModels()
    /**
     * Set only by newInstance or updateTier; when null, updateBalanceViews skips the division
     * entirely.
     */
    private var accountTier: AccountTier? = null
    /**
     * Holds the last rate from a successful response and stays 0.0 until one arrives.
     */
    private var exchangeRate = 0.0
    /**
     * Tier balance divided by tier divider, e.g. balance 5000 with divider 100 gives 50.0.
     */
    private var rewardSats = 0.0

    companion object {
        fun newInstance(accountTier: AccountTier?): RedeemRewardFragment {
            val fragment = RedeemRewardFragment()
            fragment.accountTier = accountTier
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
    ): View {
        setupViews()
        return binding.root
    }

    private fun setupViews() {
        setupRedeemButton()
        refreshData()
        observeExchangeRate()
        updateBalanceViews()
    }

    private fun setupRedeemButton() {
        binding.btnRedeem.setOnDebounceClickListener {
            activity?.let { hostActivity ->
                launchActivity(hostActivity, RedeemPointActivity::class.java) {
                    // Passes the undivided balance; the activity gets the divider separately to do
                    // its own scaling.
                    putLong("REDEEM_POINT", safeLong(accountTier?.balance?.toLong()))
                    putDouble("EXCHANGE_RATE_DATA", exchangeRate)
                    putInt("TIER_POINT_DIVIDER", safeInt(accountTier?.tier?.tierDivider))
                }
            }
        }
    }

    private fun observeExchangeRate() {
        rewardViewModel.exchangeRateResult.observe(viewLifecycleOwner) {
            // Only the pair's second element is inspected; any other type leaves the views
            // unchanged.
            when (val resource = it.second) {
                is ErrorResponse -> {
                    binding.txtFiatAmount.invisible()
                    handleErrors(resource)
                }

                is MainResponseExchangeRate -> {
                    binding.txtFiatAmount.visible()
                    // Kept so that updateTier can recompute the fiat text without a new request.
                    exchangeRate = resource.targetHighestRate
                    updateFiatAmount()
                }
            }
        }
    }

    private fun updateFiatAmount() {
        // Avoids dividing by zero, so the fiat text shows 0.0 before any rate arrives.
        val usdAmount = if (exchangeRate != 0.0) {
            convertSATSToCryptoCurrencyAmount(rewardSats) / exchangeRate
        } else {
            0.0
        }

        binding.txtFiatAmount.text = usdAmount.showAboutFormattedFiatAmountWithCurrencySymbol(requireContext())
    }

    private fun updateBalanceViews() {
        val accountBalanceDivideByTierDivider: Int? = accountTier?.let { account ->
            val tierDivider = accountTier?.tier?.tierDivider ?: 1
            // Integer division truncates, e.g. balance 250 with divider 100 yields 2.
            account.balance / tierDivider
        }
        rewardSats = safeInt(accountBalanceDivideByTierDivider).toDouble()
        binding.dateText.text =
            convertSATSToCryptoCurrencyAmount(rewardSats).showFormattedCryptoCurrencyAmount()
        binding.statusText.text = convertSATSToCryptoCurrencyAmount(rewardSats)
            .showCurrentCurrencyCode(safeString(AnalyticsManager.currentCurrency()))
        // Called here so every balance refresh also refreshes the button state.
        updateRedeemButton()
        binding.hintText.text =
            convertSATSToCryptoCurrencyAmount(rewardSats).showFormattedCryptoCurrencyAmount()
        binding.titleText.text = AnalyticsManager.currentCurrency()
    }

    /**
     * Recomputes the reward, button state and fiat text, using the last received rate.
     */
    fun updateTier(model: AccountTier?) {
        accountTier = model
        updateBalanceViews()
        // Uses the stored exchangeRate; no new rate request is made.
        updateFiatAmount()
    }

    private fun refreshData() {
        rewardViewModel.callExchangeRateAPI()
    }

    private fun updateRedeemButton() {
        // Compares the undivided balance with the minimum. For example, a minimum of 1000 and a
        // balance of 999 disables the button and shows the minimum in its label.
        if (safeInt(accountTier?.balance).toLong() < AppPreferences.minimumRewardPointRedemption) {
            binding.btnRedeem.isEnabled = false
            binding.btnRedeem.text = getString(
                R.string.text_add_at_least_min_reward_point_to_enable_redeem,
                AppPreferences.minimumRewardPointRedemption.toString()
            )
        } else {
            binding.btnRedeem.isEnabled = true
            binding.btnRedeem.text = getString(R.string.redeem_now)
        }
    }
}
