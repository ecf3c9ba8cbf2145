/*
 * Renders the three benefit cards and the footer of one reward tier, filling {{...}} placeholders
 * in server-provided text with amounts computed from the tier's limits. newInstance stores the
 * tier and copies of the lists in fields before the fragment is shown. onCreateView then calls
 * renderTier, which runs bindBenefits once against the lazily inflated binding. bindBenefits pairs
 * the tier with its content by id, derives point and crypto figures, and writes each text after
 * substitution and HTML parsing.
 */
package com.app.speedwallet.screens.main.reward

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.app.speedwallet.databinding.FragmentTierRewardBinding
import com.app.speedwallet.extension.convertSATSToCryptoCurrencyAmount
import com.app.speedwallet.extension.showFormattedCryptoCurrencyAmountWithCode
import com.app.speedwallet.extension.manageNumberFormat
import com.app.speedwallet.extension.isNullOrZero
import com.app.speedwallet.extension.fromHtml
import com.app.speedwallet.extension.load
import com.app.speedwallet.extension.safeDouble
import com.app.speedwallet.extension.safeInt
import com.app.speedwallet.extension.safeString
import com.app.speedwallet.extension.getNextData
import com.app.speedwallet.extension.getPrevData
import com.app.speedwallet.extension.getIndex
import com.app.speedwallet.extension.showAboutFormattedFiatAmountWithCurrencySymbol
import com.app.speedwallet.model.response.dynamiccontent.rewardtier.MainResponseRewardContentItem
import com.app.speedwallet.model.response.speed.accounttier.Tier
import dagger.hilt.android.AndroidEntryPoint
import resources.R

@AndroidEntryPoint
class TierRewardFragment : Hilt_TierRewardFragment() {

    /**
     * Inflated on first access, which happens in onCreateView, so the same binding backs the view
     * returned there.
     */
    private val binding: FragmentTierRewardBinding by lazy {
        FragmentTierRewardBinding.inflate(layoutInflater)
    }

    companion object {
        /**
         * Both lists are copied into new ArrayLists, so later changes to the caller's lists do not
         * reach this fragment.
         */
        fun newInstance(
            tier: Tier?,
            allTier: ArrayList<Tier?>,
            allTierContent: ArrayList<MainResponseRewardContentItem?>,
            cryptoInr: Double
        ) = TierRewardFragment().apply {
            currentTier = tier
            allTiers = arrayListOf<Tier?>().apply { addAll(allTier) }
            allTierContents =
                arrayListOf<MainResponseRewardContentItem?>().apply { addAll(allTierContent) }
            cryptoRate = cryptoInr
        }
    }

    /**
     * Set only by newInstance; when it is null, the asset-per-point value in bindBenefits falls
     * back to 1000.
     */
    private var currentTier: Tier? = null
    private var allTiers: ArrayList<Tier?> = arrayListOf()
    private var allTierContents: ArrayList<MainResponseRewardContentItem?> = arrayListOf()
    /**
     * Used only as the divisor of the fiat amount in bindBenefits.
     */
    private var cryptoRate: Double = 0.0

    private fun renderTier() {
        bindBenefits()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        val view = binding.root
        renderTier()
        return view
    }

    private fun bindBenefits() {
        // Content is matched to the tier by referenceId equal to tierId; if no entry matches, the
        // let below skips and nothing is bound.
        val currentContent =
            allTierContents.find { it?.referenceId == currentTier?.tierId }
        // The neighbouring tier and neighbouring contents are found by position in their own
        // lists, so both lists must share the same order for the NEXT and PREVIOUS placeholders to
        // describe the same tier.
        val nextTier = allTiers.getNextData(allTiers.getIndex(currentTier))
        val nextContent = allTierContents.getNextData(allTierContents.getIndex(currentContent))
        val prevContent = allTierContents.getPrevData(allTierContents.getIndex(currentContent))

        currentContent?.benefits?.let { d ->
            binding.apply {

                val currentTierMinCryptoLimitSats = currentTier?.tierMinAmount.safeDouble()
                val currentTierMaxCryptoLimitSats = currentTier?.tierMaxAmount.safeDouble()
                val currentTierAssetPerPoint = currentTier?.tierAssetPerPoint ?: 1000
                val currentTierSpeedPointMultiplier = currentTier?.tierMultiplier.safeInt()
                // Example: a max limit of 1,000,000 sats, 1000 sats per point and a multiplier of
                // 2 give (1,000,000 / 1000) * 2 = 2000 points.
                val currentTierMaxRewardPoints =
                    (currentTierMaxCryptoLimitSats / currentTierAssetPerPoint) * currentTierSpeedPointMultiplier
                // Splits the points into a sats amount: 2000 points with a divider of 100 give 20.
                // toLong truncates before conversion, so 20.7 becomes 20.
                val maxRewardCoinCap = currentTier?.tierDivider.safeInt()
                // Without a known rate the fiat value is shown as zero
                val currentTierMaxFiatSats =
                    if (cryptoRate.isNullOrZero()) 0.0 else convertSATSToCryptoCurrencyAmount(
                        (currentTierMaxRewardPoints / maxRewardCoinCap).toLong().toDouble()
                    ) / cryptoRate

                // Benefits are read by fixed index, so the list needs at least three entries in
                // the order these three cards expect.
                d[0].image?.let { imgEarnCoin.load(it, R.drawable.ic_earn_coin_placeholder) }
                // Placeholders are replaced before fromHtml, so the substituted values end up
                // inside the parsed markup.
                benefitOneTitle.text = d[0].title?.replace(
                    "{{CURRENT_TIER_SPEED_POINT}}",
                    currentTierSpeedPointMultiplier.toString()
                )?.replace(
                    "{{CURRENT_TIER_ASSET_PER_POINT}}",
                    convertSATSToCryptoCurrencyAmount(currentTierAssetPerPoint.toDouble()).showFormattedCryptoCurrencyAmountWithCode()
                )?.fromHtml()
                benefitOneSubtitle.text = d[0].subtitle?.fromHtml()

                d[1].image?.let { imgTier.load(it, R.drawable.ic_tier_placeholder) }
                benefitTwoTitle.text = d[1].title?.replace(
                    "{{CURRENT_TIER_NAME}}",
                    currentContent.title.toString()
                )?.fromHtml()
                benefitTwoSubtitle.text = d[1].subtitle?.fromHtml()

                d[2].image?.let { imgSaving.load(it, R.drawable.ic_saving_placeholder) }
                benefitThreeTitle.text = d[2].title?.fromHtml()
                // The same points-to-sats figure appears twice, once as a crypto amount and once
                // as fiat through cryptoRate.
                benefitThreeSubtitle.text = d[2].subtitle?.replace(
                    "{{CURRENT_TIER_MAX_REWARD_POINT}}",
                    currentTierMaxRewardPoints.manageNumberFormat()
                )?.replace(
                    "{{CURRENT_TIER_MAX_CRYPTO_AMOUNT}}",
                    convertSATSToCryptoCurrencyAmount((currentTierMaxRewardPoints / maxRewardCoinCap).toLong().toDouble()).showFormattedCryptoCurrencyAmountWithCode()
                )?.replace(
                    "{{CURRENT_TIER_MAX_FIAT_AMOUNT}}",
                    currentTierMaxFiatSats.showAboutFormattedFiatAmountWithCurrencySymbol(requireContext())
                )?.fromHtml()

                // The footer mixes next, previous and current tier values. The next tier's minimum
                // comes from nextTier in allTiers, while the tier names come from neighbouring
                // content entries.
                binding.footerText.text =
                    currentContent.footer?.replace("{{NEXT_TIER_NAME}}", nextContent?.title.toString())
                        ?.replace(
                            "{{NEXT_TIER_MIN_CRYPTO_LIMIT}}",
                            nextTier?.let {
                                convertSATSToCryptoCurrencyAmount(it.tierMinAmount)
                                    .showFormattedCryptoCurrencyAmountWithCode()
                            }.toString()
                        )?.replace(
                            "{{CURRENT_TIER_NAME}}",
                            currentContent.title.safeString()
                        )?.replace(
                            "{{CURRENT_TIER_MAX_CRYPTO_LIMIT}}",
                            convertSATSToCryptoCurrencyAmount(currentTierMaxCryptoLimitSats).showFormattedCryptoCurrencyAmountWithCode()
                        )?.replace(
                            "{{CURRENT_TIER_MIN_CRYPTO_LIMIT}}",
                            convertSATSToCryptoCurrencyAmount(currentTierMinCryptoLimitSats).showFormattedCryptoCurrencyAmountWithCode()
                        )?.replace("{{PREVIOUS_TIER_NAME}}", prevContent?.title.toString())
                        ?.fromHtml()
            }
        }
    }
}
