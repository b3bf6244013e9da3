// Stand-in for the Google Mobile Ads runtime holder (Google Mobile Ads internals; not on the
// registries): its intent launcher.
package core;

import util.IntentLauncher;

public final class AppRuntime {
    public static final AppRuntime INSTANCE = new AppRuntime();

    public final IntentLauncher intentLauncher = new IntentLauncher();
}
