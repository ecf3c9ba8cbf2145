/*
 * Static drawable ids for screens and views. Several are exposed under two names that resolve to
 * the same resource: bgCredit and creditBackground, bgDebit and debitBackground, lightning and
 * lightningIcon, onchain and onChainIcon, and tierBgN with bg_tier_N for tiers 2 to 5. Retargeting
 * only one name of such a pair makes the two names point at different drawables.
 */
package app.di;

import com.app.speedwallet.R;

/** Drawable ids. */
public final class DrawableIds {
    public static final int bgCredit = R.drawable.bg_credit;
    public static final int creditBackground = R.drawable.bg_credit;
    public static final int bgDebit = R.drawable.bg_debit;
    public static final int debitBackground = R.drawable.bg_debit;
    /**
     * Tier backgrounds run from 1 to 5 with one drawable per tier, and tier 1 is reachable only as
     * tierBg1.
     */
    public static final int tierBg1 = R.drawable.bg_tier_1;
    public static final int tierBg2 = R.drawable.bg_tier_2;
    public static final int bg_tier_2 = R.drawable.bg_tier_2;
    public static final int tierBg3 = R.drawable.bg_tier_3;
    public static final int bg_tier_3 = R.drawable.bg_tier_3;
    public static final int tierBg4 = R.drawable.bg_tier_4;
    public static final int bg_tier_4 = R.drawable.bg_tier_4;
    public static final int tierBg5 = R.drawable.bg_tier_5;
    public static final int bg_tier_5 = R.drawable.bg_tier_5;
    public static final int bg_onboarding_blue = R.drawable.bg_onboarding_blue;
    public static final int defaultBackground = R.drawable.bg_default;
    public static final int statusBackground = R.drawable.bg_status;
    public static final int defaultStroke = R.drawable.bg_stroke;
    public static final int divider = R.drawable.divider;
    public static final int dropdownArrow = R.drawable.ic_dropdown_arrow;
    public static final int ic_speed_tier = R.drawable.ic_speed_tier;
    public static final int lightning = R.drawable.ic_lightning_tab;
    public static final int lightningIcon = R.drawable.ic_lightning_tab;
    public static final int onchain = R.drawable.ic_onchain_tab;
    public static final int onChainIcon = R.drawable.ic_onchain_tab;
    public static final int paidIcon = R.drawable.ic_paid;
    public static final int unpaidIcon = R.drawable.ic_unpaid;
    public static final int placeholder = R.drawable.placeholder;
    /**
     * toolbarIcon is the close drawable and toolbarNavigationIcon is the back drawable, so the two
     * toolbar slots show different icons.
     */
    public static final int toolbarIcon = R.drawable.ic_close;
    public static final int toolbarNavigationIcon = R.drawable.ic_back;

    /**
     * The private constructor keeps the class a holder of constants.
     */
    private DrawableIds() {
    }
}
