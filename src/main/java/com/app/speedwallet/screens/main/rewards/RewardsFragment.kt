package com.app.speedwallet.screens.main.rewards

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import com.app.speedwallet.R
import com.app.speedwallet.databinding.FragmentRewardsBinding
import com.app.speedwallet.extension.getContextCompatColor
import com.app.speedwallet.extension.getIndex
import com.app.speedwallet.extension.getNextData
import com.app.speedwallet.extension.launchActivity
import com.app.speedwallet.extension.manageNumberFormat
import com.app.speedwallet.extension.convertSATSToCryptoCurrencyAmount
import com.app.speedwallet.extension.fromHtml
import com.app.speedwallet.extension.gone
import com.app.speedwallet.extension.invisible
import com.app.speedwallet.extension.safeDouble
import com.app.speedwallet.extension.safeInt
import com.app.speedwallet.extension.safeString
import com.app.speedwallet.extension.setOnDebounceClickListener
import com.app.speedwallet.extension.setupToolbar
import com.app.speedwallet.extension.showFormattedCryptoCurrencyAmountWithCode
import com.app.speedwallet.extension.spanTypefaceTextColor
import com.app.speedwallet.extension.textColor
import com.app.speedwallet.extension.visible
import com.app.speedwallet.model.response.dynamiccontent.rewardtier.MainResponseRewardContentItem
import com.app.speedwallet.model.response.speed.ErrorResponse
import com.app.speedwallet.model.response.speed.exchangerate.MainResponseExchangeRate
import com.app.speedwallet.screens.main.MainActivity
import com.app.speedwallet.screens.main.MainViewModel
import com.app.speedwallet.screens.main.reward.AllTierRewardActivity
import com.app.speedwallet.screens.main.reward.TierTermsConditionActivity
import com.app.speedwallet.screens.main.reward.benefit.BenefitRewardFragment
import com.app.speedwallet.screens.main.reward.guide.RewardGuideAdapter
import com.app.speedwallet.screens.main.reward.history.HistoryPointsActivity
import com.app.speedwallet.screens.main.reward.redeem.RedeemRewardFragment
import com.app.speedwallet.utils.adapter.ViewPagerAdapter
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.math.roundToInt
import app.prefs.AppPreferences

/**
 * Hilt-injected screen for the rewards tier. Until rewards are started it shows a guide; after
 * that it shows the tier header and a two-page pager of benefits and redeem. All data comes from
 * the activity-scoped MainViewModel, and this fragment only keeps the binding, the two adapters
 * and the latest exchange rate.
 */
@AndroidEntryPoint
class RewardsFragment : Hilt_RewardsFragment() {

    lateinit var binding: FragmentRewardsBinding
    /**
     * Set in onAttach by casting the host activity, so any host other than MainActivity throws
     * ClassCastException there and not later.
     */
    lateinit var mainActivity: MainActivity
    /**
     * activityViewModels scopes this ViewModel to the host activity, so its data outlives this
     * fragment's view and is shared with other fragments of that activity.
     */
    private val viewModel: MainViewModel by activityViewModels()
    /**
     * Stays null until the first updateViewPager call. Its nullness marks whether the pager has
     * been built, which updateViewPager and the all-tiers observer both check.
     */
    private var viewPagerAdapter: ViewPagerAdapter? = null
    private var rewardGuideAdapter: RewardGuideAdapter? = null
    /**
     * Stays 0.0 until the first successful exchange-rate response, and that value is what
     * BenefitRewardFragment and AllTierRewardActivity receive if they are opened earlier.
     */
    private var exchangeRate: Double = 0.0

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mainActivity = (activity as MainActivity)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // The binding survives view destruction, so returning to this fragment reuses the same
        // view tree and skips re-running setupViews; listeners and fetches are registered only on
        // the first inflate, and the observers again for each new view lifecycle.
        if (!::binding.isInitialized) {
            // Inflated without a parent and with the fragment's own inflater, because the same
            // view tree is reused for every later onCreateView.
            binding = FragmentRewardsBinding.inflate(layoutInflater)
            setupViews()
        } else observeViewModel()
        return binding.root
    }

    private fun setupViews() {
        // The guide adapter must exist before observeViewModel runs, since the guide observer
        // fills it through a null-safe call and would silently drop the items otherwise.
        binding.toolbarReward.setupToolbar(mainActivity, false)
        setupGuideAdapter()
        setupListeners()
        // Fetches start before observing; LiveData still delivers its latest value to the new
        // observers, so no response is missed.
        fetchData()
        observeViewModel()
    }

    private fun setupListeners() {
        with(binding) {
            imgPlan.setOnDebounceClickListener {
                openAllTiers()
            }

            tvHistory.setOnDebounceClickListener {
                launchActivity(mainActivity, HistoryPointsActivity::class.java)
            }

            layoutTermsCondition.setOnDebounceClickListener {
                launchActivity(mainActivity, TierTermsConditionActivity::class.java)
            }

            // Persists the started flag before redrawing, so the exchange-rate observer and
            // showTierGuide treat the account as started from now on. updateTierUi returns early
            // if the account tier or tier content is not yet loaded, and then only later responses
            // fill the screen.
            tierGuide.btnLetsGetStarted.setOnDebounceClickListener {
                AppPreferences.isRewardStarted = true
                updateTierUi()
                updateViewPager()
                tierGuide.mainLayout.gone()
                skeleton.layoutLoadingDefault.gone()
                viewModel.clearRewardContentItem()
            }
            // Page positions follow the order fragments are added in updateViewPager: 0 is
            // benefits and 1 is redeem. Only page 0 replays the plan animation, and any other
            // position changes nothing.
            pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    when (position) {
                        0 -> {
                            imgPlan.playAnimation()
                            groupEarn.visible()
                            groupRedeem.invisible()
                        }

                        1 -> {
                            groupRedeem.visible()
                            groupEarn.invisible()
                        }
                    }
                }
            })

            // Registered on the activity's fragment manager with this fragment as lifecycle owner,
            // so a result under this key opens the all-tiers screen once the fragment is started.
            // The result bundle itself is ignored.
            mainActivity.supportFragmentManager.setFragmentResultListener(
                "REQUEST_KEY", this@RewardsFragment
            ) { _, _ ->
                openAllTiers()
            }
        }
    }

    private fun observeViewModel() {
        // Null or empty content is ignored. Otherwise the tier list and then the account tier are
        // requested in the fragment's lifecycleScope, not the view's. The 100 ms pause only orders
        // the second call after the first.
        viewModel.rewardContentLiveData.observe(viewLifecycleOwner) { rewardContent ->
            if (rewardContent.isNullOrEmpty()) return@observe
            lifecycleScope.launch {
                viewModel.getAllTiers()
                delay(100)
                viewModel.getAccountTier()
            }
        }
        // Any non-null guide response goes through showTierGuide, which chooses between the guide
        // and the tier screen. After that the benefits list is filled and the loading skeleton
        // hidden.
        viewModel.rewardGuideLiveData.observe(viewLifecycleOwner) { response ->
            response?.let {
                showTierGuide()
                rewardGuideAdapter?.setItems(it.benefits)
                binding.skeleton.layoutLoadingDefault.gone()
            }
        }

        // The exchange rate is fetched only after the account tier arrives, so by the time the
        // rate observer redraws, the account tier it reads is already present.
        viewModel.accountTierLiveData.observe(viewLifecycleOwner) { response ->
            response?.let {
                viewModel.callExchangeRateAPI()
            }
        }

        // The response is a pair whose second value is either a rate or an error, and any other
        // type is ignored. The rate is always stored, but the screen is redrawn only once rewards
        // are started, so the guide stays in front until then.
        viewModel.exchangeRateResult.observe(viewLifecycleOwner) { response ->
            when (val data = response.second) {
                is MainResponseExchangeRate -> {
                    exchangeRate = data.targetHighestRate
                    if (AppPreferences.isRewardStarted) {
                        updateTierUi()
                        updateViewPager()
                        binding.skeleton.layoutLoadingDefault.gone()
                    }
                }

                is ErrorResponse -> handleErrors(data)
            }
        }

        // A tier list that arrives after the tier screen was drawn (a slow response) draws it
        // again, as next tier and progress are looked up in that list.
        viewModel.allTiersLiveData.observe(viewLifecycleOwner) { tiers ->
            if (!tiers.isNullOrEmpty() && viewPagerAdapter != null) {
                updateTierUi()
                updateViewPager()
            }
        }

        // The cast throws if anything other than an ErrorResponse is posted here. After handling,
        // the user is moved to the settings tab; onStop clears the value so it is not replayed.
        viewModel.errorLiveData.observe(viewLifecycleOwner) {
            it ?: return@observe
            handleErrors(it as ErrorResponse)
            mainActivity.selectSettingsTab()
        }
    }

    /**
     * Tier content is always requested. The guide is requested only before rewards are started, so
     * afterwards the tier screen is drawn from the exchange-rate observer instead.
     */
    private fun fetchData() {
        viewModel.getRewardTierContent()
        if (!AppPreferences.isRewardStarted) {
            viewModel.getRewardGuideContent()
        }
    }

    /**
     * Needs both the account tier and non-empty tier content, or it draws nothing. For example, if
     * the next tier's tierMinAmount is 100000 and totalAssetSpent is 30000, requiredNextLimit is
     * 70000, the bar's max is 100000 and its progress is 30000.
     */
    private fun updateTierUi() {
        val account = viewModel.accountTier ?: return
        val tiersContent = viewModel.rewardContentItems
        if (tiersContent.isEmpty()) return
        val currentRewardContent =
            tiersContent.find { it?.referenceId == account.tier.tierId }
        val currentRewardContentIndex = tiersContent.getIndex(currentRewardContent)
        val currentTierIndex = viewModel.tiers.getIndex(account.tier)
        val nextTier = viewModel.tiers.getNextData(currentTierIndex)
        val nextRewardContent = tiersContent.getNextData(currentRewardContentIndex)
        // Null when getNextData gives no next tier, and then the remaining-amount text and the
        // bar's max rely on safeDouble, safeInt and the conversion extension.
        val requiredNextLimit = nextTier?.tierMinAmount?.minus(account.totalAssetSpent)
        with(binding) {
            label6.text = account.balance.manageNumberFormat()
            // A balance of 0 or 1 asks for the quantity-1 plural form, and anything above 1 asks
            // for quantity 2.
            label7.text = context?.resources?.getQuantityText(
                R.plurals.plural_points, if (account.balance > 1) 2 else 1,
            )
            tvPlanName.text =
                getString(R.string.tier_benefits_title, currentRewardContent?.title?.fromHtml())
            // Only the first benefit's title is used here, with the tier multiplier and the
            // asset-per-point amount (converted from SATS) put in place of the two placeholders.
            label3.text = currentRewardContent?.benefits?.get(0)?.title?.replace(
                oldValue = "{{CURRENT_TIER_SPEED_POINT}}",
                newValue = "${account.tier.tierMultiplier}"
            )?.replace(
                oldValue = "{{CURRENT_TIER_ASSET_PER_POINT}}", newValue = "${
                    account.tier.tierAssetPerPoint.toDouble().convertSATSToCryptoCurrencyAmount()
                        .showFormattedCryptoCurrencyAmountWithCode()
                }"
            )?.fromHtml()
            // Any tier except the last content item shows how much more is needed for the next
            // tier. The last item shows its description with the remaining amount while that
            // amount is positive, and its unlocked description otherwise.
            tvPlanProgress.text =
                if (currentRewardContentIndex != tiersContent.lastIndex) getString(
                    R.string.plan_progress, requiredNextLimit.convertSATSToCryptoCurrencyAmount()
                        .showFormattedCryptoCurrencyAmountWithCode(),
                    nextRewardContent?.title.safeString()
                ) else {
                    if (requiredNextLimit.safeDouble() > 0.0) currentRewardContent?.description?.replace(
                        oldValue = "{{CURRENT_TIER_MIN_CRYPTO_LIMIT}}",
                        newValue = requiredNextLimit.convertSATSToCryptoCurrencyAmount()
                            .showFormattedCryptoCurrencyAmountWithCode()
                    )?.replace(
                        oldValue = "{{CURRENT_TIER_NAME}}",
                        newValue = currentRewardContent.title?.fromHtml().toString()
                    )?.fromHtml()
                    else currentRewardContent?.unlockedDescription?.replace(
                        oldValue = "{{CURRENT_TIER_NAME}}",
                        newValue = currentRewardContent.title?.fromHtml().toString()
                    )?.fromHtml()

                }

            // Restyles the next tier's title inside the progress text with the highlight color and
            // bold font, reading the text that was just set.
            tvPlanProgress.spanTypefaceTextColor(
                tvPlanProgress.text.toString(),
                nextRewardContent?.title.safeString(),
                R.color.text_highlight_color,
                R.font.satoshi_bold
            )
            // Both values are rounded to Int, so the bar is filled by the ratio of amount spent to
            // the next tier's minimum.
            progressIndicator.max = nextTier?.tierMinAmount?.roundToInt().safeInt()
            progressIndicator.progress = account.totalAssetSpent.roundToInt()
            currentRewardContent?.image?.let {
                imgPlan.setAnimationFromUrl(it)
            }
            // The second pair of labels repeats the points text that was just formatted.
            label8.text = label6.text
            label9.text = label7.text
            currentRewardContent?.let {
                applyTierColors(it)
            }
        }
    }

    /**
     * The first call builds both pages with the data held at that moment. Later calls do not
     * rebuild them; they refresh only the visible page with current data.
     */
    private fun updateViewPager() {
        val account = viewModel.accountTier
        if (viewPagerAdapter == null) {
            viewPagerAdapter =
                ViewPagerAdapter(mainActivity).apply {
                    addFragment(
                        BenefitRewardFragment.newInstance(
                            viewModel.accountTier?.tier,
                            viewModel.tiers,
                            viewModel.rewardContentItems,
                            exchangeRate
                        )
                    )
                    addFragment(RedeemRewardFragment.newInstance(account))
                }
            binding.pager.apply {
                adapter = viewPagerAdapter
                // With two pages this keeps both fragments alive while the other is shown.
                offscreenPageLimit = viewPagerAdapter?.itemCount ?: 0
                // Turns off saving and restoring of the pager's view state.
                isSaveEnabled = false
            }
            TabLayoutMediator(binding.tabLayout, binding.pager) { tab, position ->
                configureTab(tab, position)
            }.attach()
        } else {
            // Posted so the refresh runs after pending pager work on the UI thread.
            binding.pager.post { refreshTabFragment() }
        }
    }

    private fun configureTab(tab: TabLayout.Tab, position: Int) {
        when (position) {
            0 -> tab.text = getString(R.string.benefits)
            1 -> tab.text = getString(R.string.redeem)
        }
    }

    /**
     * Only the fragment at the current item is refreshed; the other page keeps the data it was
     * created or last refreshed with.
     */
    private fun refreshTabFragment() {
        val fragment = viewPagerAdapter?.getFragment(binding.pager.currentItem)
        when (fragment) {
            is BenefitRewardFragment -> {
                val account = viewModel.accountTier
                fragment.setData(
                    exchangeRate,
                    account?.tier,
                    viewModel.tiers,
                    viewModel.rewardContentItems
                )
            }

            is RedeemRewardFragment -> {
                fragment.updateTier(viewModel.accountTier)
            }
        }
    }

    /**
     * The extras carry the tier content, the tier list, the account tier and the stored rate,
     * which is 0.0 if no rate has arrived yet.
     */
    private fun openAllTiers() {
        launchActivity(mainActivity, AllTierRewardActivity::class.java) {
            putParcelableArrayList(
                "ALL_TIER_CONTENT",
                viewModel.rewardContentItems
            )
            putParcelableArrayList(
                "ALL_TIER_INFO", viewModel.tiers
            )
            putParcelable("TIER_ACCOUNT", viewModel.accountTier)
            putDouble("EXCHANGE_RATE_DATA", exchangeRate)
        }
    }

    private fun setupGuideAdapter() {
        // Starts empty and is filled by the guide observer.
        rewardGuideAdapter = RewardGuideAdapter(ArrayList())
        binding.tierGuide.tiersList.adapter = rewardGuideAdapter
    }

    // Shows the tier guide until rewards are started, otherwise the tier screen
    private fun showTierGuide() {
        // When no reward content item is present, the tier screen is shown even before rewards are
        // started.
        val rewardItem = viewModel.rewardContentItem
        if (rewardItem != null && !AppPreferences.isRewardStarted) {
            binding.tierGuide.apply {
                mainLayout.visible()
                animationView.setAnimationFromUrl(rewardItem.image)
                animationView.playAnimation()
                descriptionText.text = rewardItem.title?.fromHtml()
                titleText.text = rewardItem.subtitle?.fromHtml()
            }
        } else {
            updateTierUi()
            updateViewPager()
        }

    }

    private fun applyTierColors(
        rewardContent: MainResponseRewardContentItem,
    ) {
        // Tier orders 2 to 5 have their own text and indicator colors, and any other value uses
        // the default pair.
        val textColorRes = when (rewardContent.tierOrder) {
            2 -> R.color.tier_two_text
            3 -> R.color.tier_three_text
            4 -> R.color.tier_four_text
            5 -> R.color.tier_five_text
            else -> R.color.tier_default_text
        }
        binding.tvPlanName.textColor(textColorRes)
        val indicatorColor = when (rewardContent.tierOrder) {
            2 -> R.color.tier_two_indicator
            3 -> R.color.tier_three_indicator
            4 -> R.color.tier_four_indicator
            5 -> R.color.tier_five_indicator
            else -> R.color.tier_default_indicator
        }
        binding.progressIndicator.setIndicatorColor(
            mainActivity.getContextCompatColor(indicatorColor),
        )

    }

    override fun onStop() {
        super.onStop()
        // Cleared on stop so that observers attached when the view comes back do not receive the
        // old error and switch to the settings tab again.
        viewModel.errorLiveData.value = null
    }
}
