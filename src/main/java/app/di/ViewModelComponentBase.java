package app.di;

import app.hilt.ComponentMarker;
import app.hilt.factories.ViewModelMaps;

/**
 * Supplies the map from view model class name to its provider.
 */
public abstract class ViewModelComponentBase implements ViewModelMaps.MapSource, ComponentMarker {
}
