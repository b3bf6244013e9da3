/*
 * Type for the fragment-level component. It combines Hilt's fragment component with the injectors
 * for the base, all-videos, folder and recants fragments and with the view-model factory entry
 * point; FragmentComponentImpl implements it.
 */
package app.di;

import app.ui.base.BaseFragmentInjector;
import app.ui.callbacks.AllVideosInjector;
import app.ui.callbacks.FolderFragmentInjector;
import app.ui.callbacks.RecantsFragmentInjector;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponent;

public abstract class FragmentComponentBase implements FragmentComponent, BaseFragmentInjector, AllVideosInjector, FolderFragmentInjector, RecantsFragmentInjector, DefaultViewModelFactories.FragmentEntryPoint, GeneratedComponent {

}
