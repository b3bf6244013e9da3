// Stand-in for the measurement conditional user property parcel (Firebase measurement internals;
// not on the registries). Nothing of it is called.
package app.measurement.service;

public class ConditionalUserPropertyParcel {
}
