// Stand-in for androidx.navigation's NavOptionsBuilder as kept in a library here: the values a
// lambda (Function1) fills in, and the builder they go to.
package config;

public final class ConfigData {
    public final Config.ConfigBuilder builder = new Config.ConfigBuilder();
    public int id;
    public String name;
    public int priority = -1;
    public boolean flag;
}
