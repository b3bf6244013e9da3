package app.hilt.modules;

import android.content.Context;

import dagger.internal.Preconditions;

/**
 * The provision of ContextModule, as the generated component calls it.
 */
public final class ContextModules {

    private ContextModules() {
    }

    /** The application context held by the module. */
    public static Context provideContext(ContextModule module) {
        // A null context throws here, at provision time, rather than later in a consumer.
        return Preconditions.checkNotNullFromProvides(module.context);
    }
}
