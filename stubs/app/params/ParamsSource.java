// Stand-in for Google Mobile Ads' NetworkExtras marker interface (the SDK is not on the
// registries); ParamsMap (CustomEventExtras) implements it.
package app.params;

public interface ParamsSource {
}
