/*
 * Dependency graph for the app, shaped as a Hilt component tree. The root holds the context,
 * database and repository modules plus three cached providers, and builders descend from it to
 * activity-retained, activity, fragment and view-model components. Each child keeps a reference to
 * the root and reads the shared lifecycle and video repository through the root's providers.
 * Analytics objects, video loaders and view models are made fresh on each request. BaseApplication
 * creates the root through its component supplier.
 */
package app.di;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.room.Room;
import androidx.lifecycle.SavedStateHandle;

import app.collect.CompactMap;
import app.collect.CompactSet;
import app.collect.EntryChecks;
import app.collect.SingleItemSet;
import app.data.DatabaseModule;
import app.hilt.modules.ContextModule;
import app.hilt.modules.ContextModules;
import app.measurement.service.RepositoryModule;
import app.repository.VideoState;
import app.analytics.Analytics;
import app.base.BaseFragment;
import app.videolist.FolderAdapter;
import app.videos.VideoDao;

import ads.PrefsHolder;
import ads.VideoLoader;

import com.syvonia.video.player.full.hd.base.AppLifeCycle;
import com.syvonia.video.player.full.hd.database.AppDatabase;
import com.syvonia.video.player.full.hd.di.App;
import com.syvonia.video.player.full.hd.videoview.PlayerActivity;
import com.syvonia.video.player.full.hd.viewmodels.MainViewModel;
import com.syvonia.video.player.full.hd.views.activities.FolderVideosActivity;
import com.syvonia.video.player.full.hd.views.activities.MainActivity;
import com.syvonia.video.player.full.hd.views.activities.PremiumActivity;
import com.syvonia.video.player.full.hd.views.activities.SplashActivity;
import com.syvonia.video.player.full.hd.views.fragments.AllVideosFragment;
import com.syvonia.video.player.full.hd.views.fragments.FolderFragment;
import com.syvonia.video.player.full.hd.views.fragments.RecantsFragment;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.Contexts;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_Lifecycle_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.util.Map;
import java.util.Objects;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

public final class SingletonComponent extends ActivityRetainedComponentBase {

    /**
     * Points to this instance, so nested builders can be handed the root.
     */
    public final SingletonComponent selfComponent;

    public final DatabaseModule databaseModule;

    public final ContextModule contextModule;

    public final RepositoryModule repositoryModule;

    /**
     * The constructor wraps each provider in DoubleCheck, so its object is created on the first
     * get and the same instance is returned afterward.
     */
    public Provider<AppLifeCycle> lifeCycleProvider;

    /**
     * Shared Room database. The repository provider reads it, so both refer to one database.
     */
    public Provider<AppDatabase> databaseProvider;

    /**
     * Shared VideoState repository, handed to video loaders and to MainViewModel.
     */
    public Provider<VideoState> repositoryProvider;

    /**
     * Fragment-level component. It keeps only the root and its activity component, and reuses the
     * latter's analytics creation and view-model factory.
     */
    public static final class FragmentComponentImpl extends FragmentComponentBase {

        public final ActivityComponentImpl activityComponentImpl;

        public final SingletonComponent singleton;

        public FragmentComponentImpl(SingletonComponent singletonComponent,
                                     ActivityRetainedComponentImpl activityRetainedComponentImpl,
                                     ActivityComponentImpl activityComponentImpl, Fragment fragment) {
            this.singleton = singletonComponent;
            this.activityComponentImpl = activityComponentImpl;
        }

        @Override
        public void injectAllVideosFragment(AllVideosFragment allVideosFragment) {
            // For this fragment, each injection builds a new Analytics and a new VideoLoader; only
            // the repository inside the loader is shared.
            allVideosFragment.analytics = activityComponentImpl.createAnalytics();
            allVideosFragment.videoLoader = SingletonComponent.provideVideoLoader(singleton);
        }

        @Override
        public void injectRecantsFragment(RecantsFragment recantsFragment) {
            recantsFragment.analytics = activityComponentImpl.createAnalytics();
            SingletonComponent.provideVideoLoader(singleton);
        }

        @Override
        public void injectFolderFragment(FolderFragment folderFragment) {
            // Every folder fragment gets its own adapter instance.
            folderFragment.adapter = new FolderAdapter();
            folderFragment.videoLoader = SingletonComponent.provideVideoLoader(singleton);
            folderFragment.analytics = activityComponentImpl.createAnalytics();
        }

        @Override
        public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
            // Delegates to the owning activity component, which builds the factory from the same
            // root and retained component.
            return activityComponentImpl.getHiltInternalFactoryFactory();
        }

        @Override
        public void injectBaseFragment(BaseFragment baseFragment) {
        }
    }

    /**
     * Builds a new VideoLoader on every call from the context, the cached VideoState and a fresh
     * PrefsHolder. A null repository module or repository throws NullPointerException before
     * construction.
     */
    public static VideoLoader provideVideoLoader(SingletonComponent singletonComponent) {
        RepositoryModule repositoryModule = singletonComponent.repositoryModule;
        Context context = ContextModules.provideContext(singletonComponent.contextModule);
        // Getting the repository for the first time may first open the database through the
        // chained providers.
        VideoState videoState = singletonComponent.repositoryProvider.get();
        PrefsHolder prefs = new PrefsHolder(ContextModules.provideContext(singletonComponent.contextModule));
        Objects.requireNonNull(repositoryModule);
        Intrinsics.checkNotNull(videoState, "repository");
        return new VideoLoader(context, videoState, prefs);
    }

    /**
     * Builder for FragmentComponentImpl. fragment must be given a non-null fragment before build
     * is called, or build throws IllegalStateException.
     */
    public static final class FragmentComponentBuilderImpl implements FragmentComponentBuilder {

        public Fragment fragment;

        public final ActivityRetainedComponentImpl activityRetainedComponentImpl;

        public final ActivityComponentImpl activityImpl;

        public final SingletonComponent singleton;

        public FragmentComponentBuilderImpl(SingletonComponent singletonComponent, ActivityRetainedComponentImpl activityRetainedComponentImpl,
                                    ActivityComponentImpl activityComponentImpl) {
            this.singleton = singletonComponent;
            this.activityRetainedComponentImpl = activityRetainedComponentImpl;
            this.activityImpl = activityComponentImpl;
        }

        @Override
        public FragmentComponentBuilderImpl fragment(Fragment fragment) {
            // A null fragment throws NullPointerException here rather than at build.
            this.fragment = Preconditions.checkNotNull(fragment);
            return this;
        }

        @Override
        public FragmentComponentImpl build() {
            Preconditions.checkBuilderRequirement(fragment, Fragment.class);
            return new FragmentComponentImpl(singleton, activityRetainedComponentImpl, activityImpl, fragment);
        }
    }

    /**
     * View-model component built once per SavedStateHandle. It serves a one-entry map from
     * MainViewModel's class name to its provider.
     */
    public static final class ViewModelComponentImpl extends ViewModelComponentBase {
        public final ViewModelComponentImpl viewModelComponentImpl = this;

        public final ActivityRetainedComponentImpl activityRetainedComponentImpl;

        public final SingletonComponent singleton;

        public Provider<MainViewModel> mainViewModelProvider;

        public ViewModelComponentImpl(SingletonComponent singletonComponent, ActivityRetainedComponentImpl activityRetainedComponentImpl, SavedStateHandle savedStateHandle) {
            this.singleton = singletonComponent;
            this.activityRetainedComponentImpl = activityRetainedComponentImpl;
            // This provider is not cached, so every get makes a new MainViewModel that shares the
            // cached repository.
            this.mainViewModelProvider = new MainViewModelProvider<>(singletonComponent, activityRetainedComponentImpl, this, 0);
        }

        @Override
        public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
            // The key is MainViewModel's fully qualified class name, and it must match the key set
            // that ActivityComponentImpl passes to the factory.
            Provider<MainViewModel> mainViewModelProvider = this.mainViewModelProvider;
            String fqcn = "com.syvonia.video.player.full.hd.viewmodels.MainViewModel";
            EntryChecks.checkEntry(fqcn, mainViewModelProvider);
            return CompactMap.fromEntries(1, new Object[]{
                    fqcn, mainViewModelProvider});
        }

        /**
         * Provider that builds MainViewModel from the root's shared VideoState; of its constructor
         * arguments, it keeps only the view-model component.
         */
        public static final class MainViewModelProvider<T> implements Provider<T> {

            public final ViewModelComponentImpl viewModelImpl;

            public MainViewModelProvider(SingletonComponent singletonComponent,
                                         ActivityRetainedComponentImpl activityRetainedComponentImpl,
                                         ViewModelComponentImpl viewModelComponentImpl, int i) {
                this.viewModelImpl = viewModelComponentImpl;
            }

            @Override
            public T get() {
                SingletonComponent single = viewModelImpl.singleton;
                return (T) new MainViewModel(single.repositoryProvider.get());
            }
        }
    }

    /**
     * Activity-level component: it fills fields of the five activity types, creates fragment
     * component builders, and creates the view-model factory.
     */
    public static final class ActivityComponentImpl extends ActivityComponentBase {
        public final ActivityComponentImpl self = this;

        public final ActivityRetainedComponentImpl activityRetainedComponentImpl;

        public final SingletonComponent singleton;

        public ActivityComponentImpl(SingletonComponent singletonComponent, ActivityRetainedComponentImpl activityRetainedComponentImpl, Activity activity) {
            this.singleton = singletonComponent;
            this.activityRetainedComponentImpl = activityRetainedComponentImpl;
        }

        @Override
        public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
            // The application comes from the context module's context; a null application throws
            // NullPointerException with the given message.
            Application application = Contexts.getApplication(this.singleton.contextModule.context);
            Objects.requireNonNull(application, "Cannot return null from a non-@Nullable @Provides method");
            final int i = CompactSet.FLAGS;
            SingleItemSet mapLookup = new SingleItemSet("com.syvonia.video.player.full.hd.viewmodels.MainViewModel");
            SingletonComponent singletonComponent = this.singleton;
            ActivityRetainedComponentImpl activityRetainedComponentImpl = this.activityRetainedComponentImpl;
            // The factory gets the application, the set of view-model keys this graph supplies,
            // and a builder that makes a ViewModelComponentImpl for each SavedStateHandle.
            return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(application, mapLookup, new ViewModelComponentBuilderImpl(singletonComponent, activityRetainedComponentImpl));
        }

        @Override
        public void injectSplash(SplashActivity splashActivity) {
            splashActivity.analytics = createAnalytics();
        }

        @Override
        public void injectMain(MainActivity mainActivity) {
            mainActivity.analytics = createAnalytics();
            // appLifecycle is the single cached AppLifeCycle, shared by the main, player and
            // folder activities, while analytics is new for each injection.
            mainActivity.appLifecycle = this.singleton.lifeCycleProvider.get();
        }

        @Override
        public void injectPlayer(PlayerActivity playerActivity) {
            // The player activity receives only the shared lifecycle; it gets no analytics here.
            playerActivity.appLifecycle = this.singleton.lifeCycleProvider.get();
        }

        @Override
        public void injectPremium(PremiumActivity premiumActivity) {
            premiumActivity.analytics = createAnalytics();
        }

        @Override
        public void injectFolder(FolderVideosActivity videosActivity) {
            // The folder activity gets a new VideoLoader, the shared lifecycle and its own
            // Analytics.
            videosActivity.videoLoader = SingletonComponent.provideVideoLoader(this.singleton);
            videosActivity.appLifecycle = this.singleton.lifeCycleProvider.get();
            videosActivity.analytics = createAnalytics();

        }

        /**
         * Creates a new Analytics from the context on each call; nothing caches it.
         */
        public final Analytics createAnalytics() {
            return new Analytics(ContextModules.provideContext(this.singleton.contextModule));
        }

        @Override
        public FragmentComponentBuilder fragmentComponentBuilder() {
            // Passes this component down, so fragments can reuse its analytics creation and
            // view-model factory.
            return new FragmentComponentBuilderImpl(this.singleton, this.activityRetainedComponentImpl, this.self);
        }
    }

    /**
     * Builder for ViewModelComponentImpl. savedStateHandle must be given a non-null handle before
     * build is called, or build throws IllegalStateException.
     */
    public static final class ViewModelComponentBuilderImpl implements ViewModelComponentBuilder {

        public final ActivityRetainedComponentImpl activityRetainedComponentImpl;
        public final SingletonComponent singleton;
        public SavedStateHandle savedStateHandle;

        public ViewModelComponentBuilderImpl(SingletonComponent singletonComponent, ActivityRetainedComponentImpl activityRetainedComponentImpl) {
            this.singleton = singletonComponent;
            this.activityRetainedComponentImpl = activityRetainedComponentImpl;
        }

        @Override
        public ViewModelComponentBuilderImpl savedStateHandle(SavedStateHandle savedStateHandle) {
            this.savedStateHandle = Preconditions.checkNotNull(savedStateHandle);
            return this;
        }

        @Override
        public ViewModelComponentImpl build() {
            Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
            // The handle is checked here, but the built component keeps no reference to it.
            return new ViewModelComponentImpl(singleton, activityRetainedComponentImpl, savedStateHandle);
        }
    }

    /**
     * Activity-retained component: it hands out activity component builders and one cached
     * retained lifecycle object.
     */
    public static final class ActivityRetainedComponentImpl extends ServiceComponentBase {
        public final ActivityRetainedComponentImpl self = this;

        public final SingletonComponent singleton;

        public Provider managerProvider;

        public ActivityRetainedComponentImpl(SingletonComponent singletonComponent) {
            this.singleton = singletonComponent;
            // Wrapped in DoubleCheck so that getActivityRetainedLifecycle returns the same
            // lifecycle object for the life of this component.
            Provider retainedProvider = new ActivityRetainedProvider<>(singletonComponent, this, 0);
            if (!(retainedProvider instanceof DoubleCheck)) {
                this.managerProvider = DoubleCheck.provider(retainedProvider);
            } else {
                this.managerProvider = retainedProvider;
            }
        }

        @Override
        public ActivityComponentBuilder activityComponentBuilder() {
            return new ActivityComponentBuilderImpl(this.singleton, this.self);
        }

        @Override
        public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
            return (ActivityRetainedLifecycle) this.managerProvider.get();
        }

        /**
         * Creates a new retained lifecycle on each get; the DoubleCheck wrapper above makes that
         * happen only once.
         */
        public static final class ActivityRetainedProvider<T> implements Provider<T> {
            public ActivityRetainedProvider(SingletonComponent singletonComponent, ActivityRetainedComponentImpl activityRetainedComponentImpl, int i) {
            }

            @Override
            public T get() {
                return (T) ActivityRetainedComponentManager_Lifecycle_Factory.newInstance();
            }
        }
    }



    /**
     * Builder for ActivityComponentImpl. activity must be given a non-null activity before build
     * is called, or build throws IllegalStateException.
     */
    public static final class ActivityComponentBuilderImpl implements ActivityComponentBuilder {
        public final SingletonComponent singleton;
        public final ActivityRetainedComponentImpl activityRetainedComponentImpl;
        public Activity activity;

        public ActivityComponentBuilderImpl(SingletonComponent singletonComponent, ActivityRetainedComponentImpl activityRetainedComponentImpl) {
            this.singleton = singletonComponent;
            this.activityRetainedComponentImpl = activityRetainedComponentImpl;
        }

        @Override
        public ActivityComponentBuilderImpl activity(Activity activity) {
            this.activity = Preconditions.checkNotNull(activity);
            return this;
        }

        @Override
        public ActivityComponentImpl build() {
            Preconditions.checkBuilderRequirement(activity, Activity.class);
            return new ActivityComponentImpl(singleton, activityRetainedComponentImpl, activity);
        }
    }

    /**
     * Builds a new ActivityRetainedComponentImpl on each call; it needs no input beyond the root.
     */
    public static final class ActivityRetainedComponentBuilderImpl implements ActivityRetainedComponentBuilder {

        public final SingletonComponent singleton;

        public ActivityRetainedComponentBuilderImpl(SingletonComponent singletonComponent) {
            this.singleton = singletonComponent;
        }

        @Override
        public ActivityRetainedComponentImpl build() {
            return new ActivityRetainedComponentImpl(singleton);
        }
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
        // Each call returns a new builder bound to this root.
        return new ActivityRetainedComponentBuilderImpl(this.selfComponent);
    }
    /**
     * Stores the modules, then wraps one SingletonProvider per object; ids 0, 2 and 1 select the
     * lifecycle, the database and the repository. Providers are lazy, so nothing is created here.
     * The repository provider's later use of databaseProvider only needs that field set before the
     * first get.
     */
    public SingletonComponent(RepositoryModule repositoryModule, ContextModule contextModule, DatabaseModule databaseModule) {
        this.selfComponent = this;
        this.contextModule = contextModule;
        this.repositoryModule = repositoryModule;
        this.databaseModule = databaseModule;
        Provider<AppLifeCycle> simpleSingletonProvider2 = new SingletonProvider<>(this, 0);
        // A newly made SingletonProvider is never a DoubleCheck, so only the wrapping branches
        // run.
        if (!(simpleSingletonProvider2 instanceof DoubleCheck)) {
            this.lifeCycleProvider = DoubleCheck.provider(simpleSingletonProvider2);
        } else {
            this.lifeCycleProvider = simpleSingletonProvider2;
        }
        Provider<AppDatabase> simpleSingletonProvider = new SingletonProvider<>(this, 2);
        if (!(simpleSingletonProvider instanceof DoubleCheck)) {
            this.databaseProvider = DoubleCheck.provider(simpleSingletonProvider);
        } else {
            this.databaseProvider = simpleSingletonProvider;
        }
        Provider<VideoState> simpleSingletonProvider3 = new SingletonProvider<>(this, 1);
        if (!(simpleSingletonProvider3 instanceof DoubleCheck)) {
            this.repositoryProvider = DoubleCheck.provider(simpleSingletonProvider3);
        } else {
            this.repositoryProvider = simpleSingletonProvider3;
        }
    }

    @Override
    public void inject(App app) {
    }

    /**
     * One provider class for all three root objects, chosen by providerId; the constructor's
     * DoubleCheck wrappers cache what it returns.
     */
    public static final class SingletonProvider<T> implements Provider<T> {
        public final SingletonComponent singleton;
        public final int providerId;

        public SingletonProvider(SingletonComponent singletonComponent, int i) {
            this.singleton = singletonComponent;
            this.providerId = i;
        }

        @Override
        public T get() {
            final int i = this.providerId;
            if (i == 0) {
                return (T) new AppLifeCycle(ContextModules.provideContext(this.singleton.contextModule));
            }
            // Id 1 gives the repository, built from the context and the DAO of the cached
            // database; a null database or DAO throws NullPointerException.
            if (i == 1) {
                SingletonComponent singletonComponent = this.singleton;
                DatabaseModule databaseModule = singletonComponent.databaseModule;
                Context context = ContextModules.provideContext(singletonComponent.contextModule);
                SingletonComponent singletonComponent2 = this.singleton;
                AppDatabase appDatabase = singletonComponent2.databaseProvider.get();
                Objects.requireNonNull(databaseModule);
                Intrinsics.checkNotNull(appDatabase, "appDatabase");
                VideoDao videoDao = appDatabase.videoDao();
                Objects.requireNonNull(videoDao, "Cannot return null from a non-@Nullable @Provides method");
                return (T) new VideoState(context, videoDao);
            } else if (i == 2) {
                DatabaseModule databaseModule2 = this.singleton.databaseModule;
                Context context = ContextModules.provideContext(this.singleton.contextModule);
                Objects.requireNonNull(databaseModule2);
                AppDatabase.Companion companion = AppDatabase.Companion;
                AppDatabase appDatabase = AppDatabase.INSTANCE;
                // The unlocked read skips the lock once the instance exists. The second read under
                // the Companion lock stops two threads that both saw null from building two
                // databases.
                if (appDatabase == null) {
                    synchronized (companion) {
                        AppDatabase appDatabase2 = AppDatabase.INSTANCE;
                        if (appDatabase2 == null) {
                            appDatabase2 = (AppDatabase) Room.databaseBuilder(context, AppDatabase.class, "videos-db").build();
                            AppDatabase.INSTANCE = appDatabase2;
                        }
                        appDatabase = appDatabase2;
                    }
                }
                return (T) appDatabase;
            } else {
                // Any other id throws AssertionError carrying the id.
                throw new AssertionError(this.providerId);
            }
        }
    }
}
