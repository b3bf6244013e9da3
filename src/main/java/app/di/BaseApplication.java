/*
 * Root of the app's component tree. The component manager builds a SingletonComponent from the
 * repository, context and database modules when it is first asked, and onCreate uses that
 * component to inject the application.
 */
package app.di;

import android.app.Application;

import app.data.DatabaseModule;
import app.hilt.modules.ContextModule;
import app.measurement.service.RepositoryModule;

import com.syvonia.video.player.full.hd.di.App;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class BaseApplication extends Application implements GeneratedComponentManager<Object> {

    // Contains the base component that manages the other component instances.
    public final ApplicationComponentManager componentManager =
            new ApplicationComponentManager(
                    new ComponentSupplier() {
                        @Override
                        public Object get() {
                            return new SingletonComponent(new RepositoryModule(),
                                    new ContextModule(BaseApplication.this),
                                    new DatabaseModule());
                        }
                    });

    @Override
    public final Object generatedComponent() {
        return componentManager.generatedComponent();
    }

    @Override
    public void onCreate() {
        // The concrete application must be App, or this cast throws ClassCastException; injection
        // runs before super.onCreate.
        AppInjector injector = ((AppInjector) generatedComponent());
        injector.inject((App) this);
        super.onCreate();
    }
}
