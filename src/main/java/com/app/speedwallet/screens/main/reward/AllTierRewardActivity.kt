package com.app.speedwallet.screens.main.reward

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.activity.OnBackPressedCallback
import androidx.viewpager2.widget.ViewPager2
import app.di.AppAttrs
import app.di.DrawableIds
import app.di.ResourceIds
import com.app.speedwallet.databinding.ActivityAllTierRewardBinding
import com.app.speedwallet.extension.convertSATSToCryptoCurrencyAmount
import com.app.speedwallet.extension.fromHtml
import com.app.speedwallet.extension.getContextCompatDrawable
import com.app.speedwallet.extension.getExtraDouble
import com.app.speedwallet.extension.safeDouble
import com.app.speedwallet.extension.safeInt
import com.app.speedwallet.extension.safeString
import com.app.speedwallet.extension.setResultCancel
import com.app.speedwallet.extension.setupToolbar
import com.app.speedwallet.extension.showFormattedCryptoCurrencyAmountWithCode
import com.app.speedwallet.model.response.dynamiccontent.rewardtier.MainResponseRewardContentItem
import com.app.speedwallet.model.response.speed.accounttier.AccountTier
import com.app.speedwallet.model.response.speed.accounttier.Tier
import com.app.speedwallet.utils.adapter.ViewPagerAdapter
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint

/**
 * AllTierRewardActivity
 *
 * This activity displays allTier reward content using a ViewPager and TabLayout.
 * Each tab corresponds to a reward tier and displays the associated content.
 *
 */
@AndroidEntryPoint
class AllTierRewardActivity : Hilt_AllTierRewardActivity() {

    // ViewPager adapter
    var pagerAdapter: ViewPagerAdapter? = null

    val binding by lazy { ActivityAllTierRewardBinding.inflate(layoutInflater) }

    // All tiers content
    var allTierContent: ArrayList<MainResponseRewardContentItem?> = arrayListOf()

    var accountTier: AccountTier? = null

    var selectedIndex: Int = 0

    //All tier list
    var allTiers: ArrayList<Tier?> = arrayListOf()

    var exchangeRate: Double = 0.0

    /**
     * Overrides the onCreate method to set up the content view
     */
    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        setContentView(binding.root)
        initialize()
    }

    private fun initialize() {
        // Extras must be read before the pages are built, because the fragments and tab titles use
        // these lists and the exchange rate.
        readIntentExtras()
        // The page callback is registered before setupTierPages calls setCurrentItem, so the
        // background and header are filled for the first page shown.
        setupListeners()
        setupTierPages()
    }

    /**
     * setup intent extra
     */
    private fun readIntentExtras() = with(intent) {
        // From Android 13 the typed getter is used. Older versions use the untyped getter, and a
        // safe cast turns a value of another type into null.
        accountTier = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            getParcelableExtra("TIER_ACCOUNT", AccountTier::class.java)
        } else {
            getParcelableExtra<Parcelable>("TIER_ACCOUNT") as? AccountTier
        }

        // The extra is copied into a new ArrayList, and a missing extra becomes an empty list, so
        // later code never sees null.
        allTiers = ArrayList(
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                getParcelableArrayListExtra("ALL_TIER_INFO", Tier::class.java)
            } else {
                getParcelableArrayListExtra<Tier>("ALL_TIER_INFO")
            } ?: arrayListOf<Tier>()
        )

        allTierContent = ArrayList(
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                getParcelableArrayListExtra("ALL_TIER_CONTENT", MainResponseRewardContentItem::class.java)
            } else {
                getParcelableArrayListExtra<MainResponseRewardContentItem>("ALL_TIER_CONTENT")
            } ?: arrayListOf<MainResponseRewardContentItem>()
        )

        // The exchange rate is handed to every tier fragment, not used by this screen directly.
        exchangeRate = getExtraDouble("EXCHANGE_RATE_DATA")
    }

    /**
     * Sets up listeners for UI components and callbacks.
     */
    private fun setupListeners() {
        // Back always sets a cancelled result before the screen closes, so the caller can tell
        // nothing was chosen.
        onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    setResultCancel()
                }
            },
        )

        // The toolbar's navigation click goes through the back dispatcher, so it takes the same
        // cancel path as the system back button.
        binding.toolbar.setupToolbar(
            activity = this, color = AppAttrs.toolbarColor, toolbarTitle = getString(ResourceIds.all_tier),
        ) { onBackPressedDispatcher.onBackPressed() }

        binding.pager.registerOnPageChangeCallback(
            object : ViewPager2.OnPageChangeCallback() {

                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)

                    // Pages are built one per entry of allTierContent in list order, so the page
                    // position is also the index into allTierContent.
                    val item = allTierContent[position]
                    // The else branch covers tier order 1, a null item and any order outside 2 to
                    // 5, all with the default background.
                    when (item?.tierOrder) {
                        2 -> setTier2Background()
                        3 -> setTier3Background()
                        4 -> setTier4Background()
                        5 -> setTier5Background()
                        else -> setTier1Background()
                    }

                    // Refresh the header for the selected tier
                    updateTierDetails(position)
                }
            })
    }

    /**
     * Sets up the tier pages using ViewPagerAdapter and TabLayoutMediator.
     */
    private fun setupTierPages() {
        // Create the adapter
        pagerAdapter = ViewPagerAdapter(this)

        val adapter = pagerAdapter!!

        // Add fragments in the same order as tiers
        for (tierContent in allTierContent) {
            // When no tier matches the content's referenceId, the fragment gets a null tier. It
            // still receives the full lists.
            val tierItem = allTiers.firstOrNull { it?.tierId == tierContent?.referenceId }
            val fragment = TierRewardFragment.newInstance(tierItem, allTiers, allTierContent, exchangeRate)
            adapter.addFragment(fragment)
        }

        // Attach adapter to ViewPager2
        binding.pager.adapter = adapter
        // All tier fragments are kept alive, so swiping back and forth does not recreate them.
        binding.pager.offscreenPageLimit = adapter.itemCount.coerceAtLeast(1)

        // TabLayoutMediator with tab labels
        TabLayoutMediator(binding.tabLayout, binding.pager) { tab, position ->
            bindTabTitle(tab, position)
        }.attach()

        // Set initial page to the account's current tier (-1 if not found)
        val initialIndex = allTierContent.indexOfFirst { it?.referenceId == accountTier?.tier?.tierId }
        // updateTierDetails compares each page with selectedIndex to mark the account's own tier.
        // When no page matches the account's tier, this is -1 and no page is marked.
        selectedIndex = initialIndex
        binding.pager.setCurrentItem(initialIndex)
    }

    /**
     * Bind tab title - lightweight
     */
    private fun bindTabTitle(tab: TabLayout.Tab, position: Int) {
        val tierItem = allTierContent[position]
        // A null item or title is shown as the result of safeString rather than failing.
        tab.text = tierItem?.title.safeString()
    }

    /**
     * Updates tier-specific UI details based on the selected tab position.
     */
    private fun updateTierDetails(position: Int) = with(binding) {

        val tierItem = allTierContent[position]

        val tier = allTiers.firstOrNull { it?.tierId == tierItem?.referenceId }

        // The animation is only replaced when the item has an image. Otherwise the previous page's
        // animation stays.
        tierItem?.image?.let {
            loadingAnimation.setAnimationFromUrl(it)
            loadingAnimation.playAnimation()
        }

        subtitleText.text = getString(ResourceIds.this_tier, tierItem?.title?.fromHtml())

        // Determine tier amount and convert to crypto currency
        val tierAmount = if (tier?.tierMinAmount.safeDouble() > 0.0) {
            tier?.tierMinAmount
        } else {
            tier?.tierAssetPerPoint.safeInt().toDouble()
        }

        val formattedTierAmountInCrypto = tierAmount?.convertSATSToCryptoCurrencyAmount()
            .showFormattedCryptoCurrencyAmountWithCode()

        // The {{CURRENT_TIER_NAME}} value is read back from subtitleText, so subtitleText must be
        // set above before this line runs.
        titleText.text = tierItem?.subtitle
            ?.replace("{{CURRENT_TIER_MIN_CRYPTO_LIMIT}}", formattedTierAmountInCrypto)
            ?.replace("{{CURRENT_TIER_NAME}}", subtitleText.text.toString())
            ?.fromHtml()

        // Only the page of the account's current tier gets the tier icon. Every other page clears
        // it, so the icon never carries over from an earlier page.
        if (position == selectedIndex) {
            subtitleText.setCompoundDrawablesWithIntrinsicBounds(
                null, null,
                getContextCompatDrawable(DrawableIds.ic_speed_tier),
                null
            )
        } else {
            subtitleText.setCompoundDrawablesWithIntrinsicBounds(
                null,
                null,
                null,
                null
            )
        }
    }

    /**
     * Sets the tier 2 background.
     */
    private fun setTier2Background() {
        binding.contentLayout.background =
            getContextCompatDrawable(DrawableIds.bg_tier_2)
    }

    /**
     * Sets the tier 4 background.
     */
    private fun setTier4Background() {
        binding.contentLayout.background =
            getContextCompatDrawable(DrawableIds.bg_tier_4)
    }

    /**
     * Sets the tier 5 background.
     */
    private fun setTier5Background() {
        binding.contentLayout.background =
            getContextCompatDrawable(DrawableIds.bg_tier_5)
    }

    /**
     * Sets the tier 3 background.
     */
    private fun setTier3Background() {
        binding.contentLayout.background =
            getContextCompatDrawable(DrawableIds.bg_tier_3)
    }

    /**
     * Sets the tier 1 background.
     */
    private fun setTier1Background() {
        binding.contentLayout.background =
            getContextCompatDrawable(DrawableIds.bg_onboarding_blue)
    }
}
