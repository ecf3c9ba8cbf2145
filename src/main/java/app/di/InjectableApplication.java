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
  private final ApplicationComponentManager componentManager =
      new ApplicationComponentManager(
          new ComponentSupplier() {
            @Override
            public Object get() {
              // Looked up by name while DaggerApplicationComponent is left out of the build (README): the application
              // class, and all that reads it, build before every screen the component names does. Once it builds,
              // this becomes DaggerApplicationComponent.builder().appModule(...).build() again.
              try {
                Object builder = Class.forName("app.di.DaggerApplicationComponent").getMethod("builder").invoke(null);
                builder.getClass().getMethod("appModule", ApplicationContextModule.class)
                    .invoke(builder, new ApplicationContextModule(InjectableApplication.this));
                return builder.getClass().getMethod("build").invoke(builder);
              } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
              }
            }
          });

  @Override
  public final ApplicationComponentManager componentManager() {
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }
}
