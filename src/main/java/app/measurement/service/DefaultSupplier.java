/*
 * Supplies the current flag value from FlagProvider each time get is called, caching nothing.
 */
package app.measurement.service;

import measurement.FlagProvider;

public final class DefaultSupplier implements Supplier {
    public static final DefaultSupplier INSTANCE = new DefaultSupplier();

    @Override
    public final Object get() {
        return FlagProvider.instance.get().value();
    }
}
