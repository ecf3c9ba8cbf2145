/*
 * Routes the two entry-point calls Hilt makes on the retained component to abstract methods. It
 * keeps no fields, so each call reaches the subclass again. The retained lifecycle returned here
 * is the one whose cleared listeners Hilt fires when the retained scope ends.
 */
package app.di;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.internal.GeneratedComponent;

/**
 * The activity-retained component as the Hilt runtime's managers see it. DaggerApplicationComponent
 * implements the short-named methods; the entry points forward to them.
 */
public abstract class SpeedWalletActivityRetainedComponent implements
        ActivityRetainedComponent,
        GeneratedComponent,
        ActivityComponentManager.ActivityComponentBuilderEntryPoint,
        HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint {
    public abstract ActivityComponentBuilder a();

    public abstract ActivityRetainedLifecycle b();

    /**
     * Activities in this retained scope get their component builder here, and whatever a() returns
     * passes through unchanged.
     */
    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
        return a();
    }

    /**
     * Returned uncached from b(). Callers register clear listeners on this lifecycle object.
     */
    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
        return b();
    }
}
