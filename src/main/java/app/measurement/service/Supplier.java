/*
 * Single-method source of a value, read on demand through get.
 */
package app.measurement.service;

public interface Supplier {
    Object get();
}
