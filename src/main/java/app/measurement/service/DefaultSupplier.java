package app.measurement.service;

import measurement.FlagProvider;
import support.FlagSource;
import support.FlagSources;

/**
 * Shared Supplier that returns the current value from the default flag provider.
 */
public final class DefaultSupplier implements Supplier {
    public static final DefaultSupplier INSTANCE = new DefaultSupplier();

    @Override
    public final Object get() {
        FlagSource source = FlagSources.current;
        return FlagProvider.instance.get().value();
    }
}
