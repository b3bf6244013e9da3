package app.di;

import app.hilt.ComponentMarker;
import app.hilt.factories.ViewModelFactories;
import app.player.listeners.PlayerActivityInjector;
import app.ui.listeners.FolderInjector;
import app.ui.listeners.MainActivityCallback;
import app.ui.listeners.PremiumActivityCallback;
import app.ui.listeners.SplashInjector;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

/**
 * Activity-level component surface: one injector per activity type, plus view model factory and
 * fragment builder access.
 */
public abstract class ActivityComponentBase implements PlayerActivityInjector, FolderInjector, MainActivityCallback, PremiumActivityCallback, SplashInjector, ViewModelFactories.ActivityEntryPoint, FragmentComponentManager.FragmentComponentBuilderEntryPoint, ComponentMarker {

}
