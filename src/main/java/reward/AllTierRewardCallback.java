/*
 * Despite the Callback name, nothing here reacts to events: its one method fills
 * AllTierRewardActivity's injected members.
 */
package reward;

import com.app.speedwallet.screens.main.reward.AllTierRewardActivity;

/**
 * Injects the members of AllTierRewardActivity; the activity component implements it.
 */
public interface AllTierRewardCallback {
    void injectActivity(AllTierRewardActivity allTierRewardActivity);
}
