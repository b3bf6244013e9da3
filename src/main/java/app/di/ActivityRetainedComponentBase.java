/*
 * Base of SingletonComponent: it combines App injection with the entry point that hands out
 * retained-component builders.
 */
package app.di;

import dagger.hilt.internal.GeneratedComponent;

import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;

public abstract class ActivityRetainedComponentBase implements AppInjector, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
        GeneratedComponent {

}
