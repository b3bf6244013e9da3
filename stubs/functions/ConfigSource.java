// Stand-in for the Kotlin lambda (Function1) that fills a ConfigData, as kept in a library here.
package functions;

public interface ConfigSource {
    void load(config.ConfigData data);
}
