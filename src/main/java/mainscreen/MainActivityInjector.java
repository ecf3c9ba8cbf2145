/*
 * Takes a MainActivity and returns a MainActivity, for the component to fill its injected fields.
 */
package mainscreen;

import com.app.speedwallet.screens.main.MainActivity;

/**
 * Injects the members of MainActivity; the activity component implements it.
 */
public interface MainActivityInjector {
    MainActivity injectMainActivity(MainActivity mainActivity);
}
