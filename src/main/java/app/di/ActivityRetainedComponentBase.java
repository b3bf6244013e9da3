package app.di;

import app.hilt.ComponentMarker;

import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager;

/**
 * Root surface combining application injection with the retained component builder.
 */
public abstract class ActivityRetainedComponentBase implements AppInjector, ActivityRetainedComponentManager.ActivityRetainedComponentBuilderEntryPoint,
        ComponentMarker {

}
