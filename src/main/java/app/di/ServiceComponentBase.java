package app.di;

import app.hilt.ComponentMarker;
import app.hilt.components.RetainedComponent;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager;

/**
 * Retained component surface: builds activity components and exposes the retained lifecycle.
 */
public abstract class ServiceComponentBase implements RetainedComponent, ActivityComponentManager.ActivityComponentBuilderEntryPoint, ActivityRetainedComponentManager.ActivityRetainedLifecycleEntryPoint, ComponentMarker {

}
