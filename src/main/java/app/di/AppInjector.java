/*
 * Injects the App object; BaseApplication.onCreate calls it before startup.
 */
package app.di;

import com.syvonia.video.player.full.hd.di.App;

public interface AppInjector {
    void inject(App app);
}
