package app.measurement.service;

import internal.DefaultFlagProvider;
import internal.DefaultFlags;

/**
 * Shared Supplier that returns the current value from the default flag provider.
 */
public final class DefaultSupplier implements Supplier {
    public static final DefaultSupplier INSTANCE = new DefaultSupplier();

    @Override
    public final Object get() {
        FlagSource source = FlagDefaults.source;
        return ((DefaultFlags) DefaultFlagProvider.instance.supplier.get()).value();
    }
}
