/*
 * Static helpers that pass a Handler and a LogManager into a BaseActivity. Each one only forwards
 * its argument to the matching public setter.
 */
package base;

import android.os.Handler;

import com.app.speedwallet.screens.base.BaseActivity;

import logging.LogManager;

/**
 * Sets the members that the activity component injects into every BaseActivity.
 */
public final class BaseActivityMembersInjector {
    public static void injectHandler(BaseActivity instance, Handler handler) {
        instance.setHandler(handler);
    }

    public static void injectLogManager(BaseActivity instance, LogManager logManager) {
        instance.setLogManager(logManager);
    }
}
