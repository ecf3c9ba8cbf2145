/*
 * Static helper that forwards a LogManager to a BaseFragment's public setter, with no other logic.
 */
package base;

import com.app.speedwallet.screens.base.BaseFragment;

import logging.LogManager;

/**
 * Sets the member that the fragment component injects into every BaseFragment.
 */
public final class BaseFragmentMembersInjector {
    public static void injectLogManager(BaseFragment instance, LogManager logManager) {
        instance.setLogManager(logManager);
    }
}
