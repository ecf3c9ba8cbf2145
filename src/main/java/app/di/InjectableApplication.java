/*
 * Gives Hilt the component through two paths. componentManager() exposes the manager, and
 * generatedComponent() asks that manager for the component, which the supplier builds with this
 * Application as its context.
 */
package app.di;

import android.app.Application;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

/**
 * Base of the application class. It owns the application component, which DaggerApplicationComponent
 * builds on first use; the Hilt managers of the activities, fragments and services reach it through
 * generatedComponent().
 */
public abstract class InjectableApplication extends Application implements GeneratedComponentManagerHolder {
  /**
   * Created together with the Application object, so the supplier inside can refer to
   * InjectableApplication.this. The build itself waits until the manager calls get().
   */
  private final ApplicationComponentManager componentManager =
      new ApplicationComponentManager(
          new ComponentSupplier() {
            @Override
            public Object get() {
              // Passing this Application to ApplicationContextModule is what lets bindings in the
              // component obtain the application context.
              return DaggerApplicationComponent.builder()
                  .appModule(new ApplicationContextModule(InjectableApplication.this)).build();
            }
          });

  /**
   * Final, so subclasses cannot replace the manager that generatedComponent reads.
   */
  @Override
  public final ApplicationComponentManager componentManager() {
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    // Repeated calls return the one component the manager holds, not a new build each time.
    return componentManager().generatedComponent();
  }
}
