/*
 * Supplies the shared configuration's alternate long value narrowed to an int, keeping only its
 * low 32 bits, through the singleton INSTANCE.
 */
package app.measurement.service;

import measurement.AppServices;

public final class ConfigValueProvider
        implements Supplier {
    public static final ConfigValueProvider INSTANCE = new ConfigValueProvider();

    @Override
    public final Object get() {
        return (int) AppServices.INSTANCE.getConfig().getAlternateLongValue();
    }
}
