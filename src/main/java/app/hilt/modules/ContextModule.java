package app.hilt.modules;

import android.content.Context;

/**
 * The SingletonComponent's module for the application context: BaseApplication builds it with the
 * application, and every provision that needs a Context reads it through ContextModules.
 */
public final class ContextModule {

    /**
     * Read only through ContextModules.provideContext, which rejects null.
     */
    public final Context context;

    public ContextModule(Context context) {
        this.context = context;
    }
}
