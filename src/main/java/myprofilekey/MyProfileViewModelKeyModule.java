/*
 * Only a static provide that always returns true.
 */
package myprofilekey;

/**
 * Marks MyProfileViewModel as a Hilt view model: its entry in the activity's view-model key map.
 */
public final class MyProfileViewModelKeyModule {
    public static boolean provide() {
        return true;
    }
}
