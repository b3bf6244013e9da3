/*
 * Type for the activity-level component. It joins Hilt's activity component with the injectors of
 * the player, folder, main, premium and splash screens and with the entry points for view-model
 * factories and fragment builders; ActivityComponentImpl implements it.
 */
package app.di;

import app.player.listeners.PlayerActivityInjector;
import app.ui.listeners.FolderInjector;
import app.ui.listeners.MainInjector;
import app.ui.listeners.PremiumInjector;
import app.ui.listeners.SplashInjector;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponent;

public abstract class ActivityComponentBase implements ActivityComponent, PlayerActivityInjector, FolderInjector, MainInjector, PremiumInjector, SplashInjector, DefaultViewModelFactories.ActivityEntryPoint, FragmentComponentManager.FragmentComponentBuilderEntryPoint, GeneratedComponent {

}
