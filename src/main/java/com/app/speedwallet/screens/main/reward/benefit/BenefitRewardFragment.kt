/*
 * Fills one reward tier's benefit cards. It finds the content item whose referenceId equals the
 * current tier's id, loads three benefit rows and a footer from that item's HTML templates, and
 * replaces their placeholders with amounts worked out from the tier's limits, multiplier and
 * divisor. State comes in through newInstance before the view exists, or through setData
 * afterwards. Both paths end in setTierContent, which onCreateView also runs. The check-all button
 * posts an empty fragment result under "REQUEST_KEY" on the activity's fragment manager.
 */
package com.app.speedwallet.screens.main.reward.benefit

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.app.speedwallet.databinding.FragmentBenefitRewardBinding
import com.app.speedwallet.extension.convertSATSToCryptoCurrencyAmount
import com.app.speedwallet.extension.fromHtml
import com.app.speedwallet.extension.getIndex
import com.app.speedwallet.extension.getNextData
import com.app.speedwallet.extension.getPrevData
import com.app.speedwallet.extension.isNullOrZero
import com.app.speedwallet.extension.load
import com.app.speedwallet.extension.manageNumberFormat
import com.app.speedwallet.extension.safeDouble
import com.app.speedwallet.extension.safeInt
import com.app.speedwallet.extension.safeString
import com.app.speedwallet.extension.setOnDebounceClickListener
import com.app.speedwallet.extension.showAboutFormattedFiatAmountWithCurrencySymbol
import com.app.speedwallet.extension.showFormattedCryptoCurrencyAmountWithCode
import com.app.speedwallet.model.response.dynamiccontent.rewardtier.MainResponseRewardContentItem
import com.app.speedwallet.model.response.speed.accounttier.Tier
import dagger.hilt.android.AndroidEntryPoint
import res.Drawables

@AndroidEntryPoint
class BenefitRewardFragment : Hilt_BenefitRewardFragment() {
    /**
     * Built from layoutInflater on first access, so setTierContent, whether reached from
     * onCreateView or setData, writes into the same views whose root onCreateView returns.
     */
    val binding: FragmentBenefitRewardBinding by lazy {
        FragmentBenefitRewardBinding.inflate(layoutInflater)
    }

    private var tier: Tier? = null
    /**
     * The next tier's limits are found by this list's position of the current tier, so the list
     * must be in tier order.
     */
    private var allTier: ArrayList<Tier> = arrayListOf()
    /**
     * Next and previous tier names are found by position in this list, separately from allTier, so
     * both lists must follow the same tier order.
     */
    private var allTierContent: ArrayList<MainResponseRewardContentItem?> = arrayListOf()
    /**
     * While this stays zero, the fiat reward is shown as zero instead of being divided by it.
     */
    private var cryptoPrice: Double = 0.0
    override
    fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        setUpViews()
        return binding.root
    }

    private fun setUpViews() {
        setTierContent()
        setUpCheckAllBtn()
    }

    private fun setTierContent() {
        // If no item's referenceId equals the tier id, the method returns and the views keep
        // whatever they showed before.
        val contentData =
                allTierContent.firstOrNull { it?.referenceId == tier?.tierId } ?: return
        val nextTierData = allTier.getNextData(allTier.getIndex(tier))
        val nextTierContentData = allTierContent.getNextData(allTierContent.getIndex(contentData))
        val previousTierContentData =
                allTierContent.getPrevData(allTierContent.getIndex(contentData))
        contentData.benefits?.let { data ->

            val currentTierMinCryptoLimit = tier?.tierMinAmount.safeDouble()
            val currentTierMaxCryptoLimit = tier?.tierMaxAmount.safeDouble()
            val tierDivisor = tier?.tierDivider.safeInt()
            val assetPerPoint =
                    tier?.tierAssetPerPoint ?: 1000
            val tierMultiplier = tier?.tierMultiplier.safeInt()

            // Rows 0, 1 and 2 feed the earn, tier and saving cards, so benefits must hold at least
            // three entries or indexing throws.
            data[0].image?.let {
                binding.imgEarnCoin.load(
                        it, Drawables.earnCoinPlaceholder
                )
            }
            binding.textSecond.text = data[0].title?.replace(
                    "{{CURRENT_TIER_SPEED_POINT}}",
                    tierMultiplier.toString()
            )?.replace(
                    "{{CURRENT_TIER_ASSET_PER_POINT}}",
                    convertSATSToCryptoCurrencyAmount(assetPerPoint.toDouble()).showFormattedCryptoCurrencyAmountWithCode()
            )?.fromHtml()
            binding.textFirst.text = data[0].subtitle?.fromHtml()
            data[1].image?.let {
                binding.imgTier.load(
                        it, Drawables.tierPlaceholder
                )
            }
            // The current tier's name comes from the content item's title, not from the Tier
            // object.
            binding.textSeventh.text = data[1].title?.replace(
                    "{{CURRENT_TIER_NAME}}",
                    contentData.title.toString()
            )?.fromHtml()
            binding.textSixth.text = data[1].subtitle?.fromHtml()
            // Points are the max limit divided by the asset per point, times the multiplier. For
            // example, 2,000,000 / 1000 * 3 = 6000 points. Dividing by a divisor of 100 gives 60,
            // truncated to a Long, which is the amount converted for both the crypto and fiat
            // placeholders.
            val maxRewardPoint =
                    ((currentTierMaxCryptoLimit / assetPerPoint) * tierMultiplier)
            // Fiat value of the maximum reward, zero while no crypto price is known
            val maxFiatReward = if (cryptoPrice.isNullOrZero()) .0
            else (convertSATSToCryptoCurrencyAmount((maxRewardPoint / tierDivisor).toLong().toDouble()) / cryptoPrice)
            data[2].image?.let {
                binding.imgSaving.load(
                        it, Drawables.savingPlaceholder
                )
            }
            binding.textFourth.text = data[2].title?.fromHtml()
            // Each replace runs only when the subtitle is non-null; a template without a given
            // placeholder is left unchanged by that step.
            binding.textThird.text = data[2].subtitle?.replace(
                    "{{CURRENT_TIER_MAX_REWARD_POINT}}",
                    maxRewardPoint.manageNumberFormat()
            )?.replace(
                    "{{CURRENT_TIER_MAX_CRYPTO_AMOUNT}}",
                    convertSATSToCryptoCurrencyAmount((maxRewardPoint / tierDivisor).toLong().toDouble()).showFormattedCryptoCurrencyAmountWithCode()
            )?.replace("{{CURRENT_TIER_MAX_FIAT_AMOUNT}}",
                maxFiatReward.showAboutFormattedFiatAmountWithCurrencySymbol(requireActivity()))?.fromHtml()
            // The footer mixes next, current and previous tier data, so it depends on the ordering
            // of both lists and on the current tier's min and max limits.
            binding.textFifth.text = contentData.footer?.replace(
                    "{{NEXT_TIER_NAME}}",
                    nextTierContentData?.title.toString()
            )?.replace(
                    "{{NEXT_TIER_MIN_CRYPTO_LIMIT}}",
                    nextTierData?.tierMinAmount?.convertSATSToCryptoCurrencyAmount()
                        ?.showFormattedCryptoCurrencyAmountWithCode().toString()
            )?.replace(
                    "{{CURRENT_TIER_NAME}}",
                    contentData.title.safeString()
            )?.replace(
                    "{{CURRENT_TIER_MAX_CRYPTO_LIMIT}}",
                    convertSATSToCryptoCurrencyAmount(currentTierMaxCryptoLimit)
                        .showFormattedCryptoCurrencyAmountWithCode()
            )?.replace(
                    "{{CURRENT_TIER_MIN_CRYPTO_LIMIT}}",
                    convertSATSToCryptoCurrencyAmount(currentTierMinCryptoLimit)
                        .showFormattedCryptoCurrencyAmountWithCode()
            )?.replace(
                    "{{PREVIOUS_TIER_NAME}}",
                    previousTierContentData?.title.toString()
            )?.fromHtml()
        }
    }

    /**
     * Sets no data; the listener carries only the request key, with an empty bundle.
     */
    fun setUpCheckAllBtn() {
        binding.btnCheckAllTier.setOnDebounceClickListener {
            requireActivity().supportFragmentManager.setFragmentResult("REQUEST_KEY",
                    Bundle())
        }
    }

    /**
     * Stores the given lists by reference, unlike newInstance, which copies them, then redraws the
     * views at once.
     */
    fun setData(
            cryptoPrice: Double,
            currentTier: Tier?,
            allTier: ArrayList<Tier>,
            allTierContent: ArrayList<MainResponseRewardContentItem?>
    ) {
        this@BenefitRewardFragment.cryptoPrice = cryptoPrice
        this@BenefitRewardFragment.tier = currentTier
        this@BenefitRewardFragment.allTier = allTier
        this@BenefitRewardFragment.allTierContent = allTierContent
        setTierContent()
    }

    companion object {
        fun newInstance(
                tier: Tier?,
                allTier: ArrayList<Tier>,
                allTierContent: ArrayList<MainResponseRewardContentItem?>,
                cryptoPrice: Double
        ): BenefitRewardFragment {
            // The fields are set before the fragment is attached, so onCreateView renders them on
            // first display.
            return BenefitRewardFragment().apply {
                this.tier = tier
                this.allTier = ArrayList(allTier)
                this.allTierContent = ArrayList(allTierContent)
                this.cryptoPrice = cryptoPrice
            }
        }
    }
}
