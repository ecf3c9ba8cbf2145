/*
 * Exposes the application-level builders and the flag set through entry points that each return
 * one abstract method's result unchanged. d() serves retained components, a() serves service
 * components, and b() serves both flag accessors. FragmentGetContextFix and FragmentContextFlags
 * therefore read the same set.
 */
package app.di;

import app.flag.FragmentContextFlags;
import com.app.speedwallet.SpeedWallet;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import java.util.Set;

/**
 * The application component as the Hilt runtime, InjectableApplication and the fragment context
 * flags see it. DaggerApplicationComponent implements the short-named methods; the entry points
 * forward to them.
 */
public abstract class SpeedWalletApplicationComponent implements
        SingletonComponent,
        GeneratedComponent,
        HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
        ServiceComponentManager.ServiceComponentBuilderEntryPoint,
        FragmentGetContextFix.FragmentGetContextFixEntryPoint,
        FragmentContextFlags.FlagProvider {
    public abstract void c(SpeedWallet speedWallet);

    public abstract Set b();

    public abstract ActivityRetainedComponentBuilder d();

    public abstract ServiceComponentBuilder a();

    /**
     * Builder for activity-retained components, uncached; each call returns what d() yields.
     */
    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
        return d();
    }

    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
        return a();
    }

    /**
     * Returns the same b() result as getFlags below, so changing b() changes both the Hilt
     * context-fix flag and the app's flags at once.
     */
    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
        return b();
    }

    /**
     * Because this shares b() with the fix above, an empty set from b() looks the same to both
     * readers.
     */
    @Override
    public Set getFlags() {
        return b();
    }
}
