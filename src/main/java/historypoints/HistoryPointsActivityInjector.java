/*
 * One method that takes a HistoryPointsActivity and returns a HistoryPointsActivity, so callers
 * can chain on the injected instance.
 */
package historypoints;

import com.app.speedwallet.screens.main.reward.history.HistoryPointsActivity;

/**
 * Injects the members of HistoryPointsActivity; the activity component implements it.
 */
public interface HistoryPointsActivityInjector {
    HistoryPointsActivity injectHistoryPointsActivity(HistoryPointsActivity historyPointsActivity);
}
