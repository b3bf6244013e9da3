// Stand-in for the Google measurement flag source interface (not on the registries).
package support;

public interface FlagSource {
}
