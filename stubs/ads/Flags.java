// Stand-in for the Google Mobile Ads flag table (Google Mobile Ads internals; not on the
// registries): the flags read here (the two click-through flags and case-insensitive ad-unit regex
// matching), off by default.
package ads;

import android.content.Context;

public final class Flags {
    public static final Flag<Boolean> CUSTOM_TAB_OPT_OUT = new Flag<>("custom tab opt-out", Boolean.FALSE);
    public static final Flag<Boolean> OPEN_WITH_LAUNCHER = new Flag<>("open with launcher", Boolean.FALSE);
    public static final Flag<Boolean> AD_UNIT_REGEX_CASE_INSENSITIVE = new Flag<>("ad unit regex case insensitive", Boolean.FALSE);
    public static Context context;

    private Flags() {
    }

    public static void init(Context ctx) {
        context = ctx != null ? ctx.getApplicationContext() : null;
    }
}
