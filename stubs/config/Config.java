// Stand-in for androidx.navigation NavOptions as kept in a library here (its builder's fields are
// private in the real class): the options built from a ConfigBuilder.
package config;

public final class Config {
    public final int id;
    public final boolean enabled;
    public final String name;
    public final int priority;
    public final boolean flag;
    public final boolean flagValue;

    Config(ConfigBuilder builder) {
        this.id = builder.id;
        this.enabled = builder.enabled;
        this.name = builder.name;
        this.priority = builder.priority;
        this.flag = builder.flag;
        this.flagValue = builder.flagValue;
    }

    public static final class ConfigBuilder {
        public int id;
        public boolean enabled;
        public String name;
        public int priority = -1;
        public boolean flag;
        public boolean flagValue;

        public ConfigBuilder configure(int priority, boolean flag, boolean flagValue) {
            this.priority = priority;
            this.name = null;
            this.flag = flag;
            this.flagValue = flagValue;
            return this;
        }

        public Config build() {
            return new Config(this);
        }
    }
}
