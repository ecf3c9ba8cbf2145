/*
 * One void method acting on the MyProfileActivity passed in.
 */
package myprofiledi;

import com.app.speedwallet.screens.main.settings.myprofile.MyProfileActivity;

/**
 * Injects the members of MyProfileActivity; the activity component implements it.
 */
public interface MyProfileActivityComponent {
    void injectActivity(MyProfileActivity myProfileActivity);
}
