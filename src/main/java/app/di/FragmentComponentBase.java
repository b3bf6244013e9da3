package app.di;

import app.hilt.ComponentMarker;
import app.hilt.factories.ViewModelFactories;
import app.ui.base.BaseFragmentInjector;
import app.ui.callbacks.AllVideosInjector;
import app.ui.callbacks.FolderFragmentInjector;
import app.ui.callbacks.RecantsFragmentInjector;

/**
 * Fragment-level surface: one injector per fragment type plus the fragment view model factory.
 */
public abstract class FragmentComponentBase implements BaseFragmentInjector, AllVideosInjector, FolderFragmentInjector, RecantsFragmentInjector, ViewModelFactories.FragmentEntryPoint, ComponentMarker {

}
