/*
 * Fills the search-list screen's injected members when injectActivity is called with that
 * activity; before the call they are unset.
 */
package searchlistdi;

import com.app.speedwallet.screens.main.settings.searchlist.SearchListActivity;

/**
 * Injects the members of SearchListActivity; the activity component implements it.
 */
public interface SearchListActivityComponent {
    void injectActivity(SearchListActivity searchListActivity);
}
