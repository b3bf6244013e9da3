/*
 * Sets one activity's window brightness by reading its window attributes, changing them and
 * writing them back.
 */
package app.player.listeners;

import android.app.Activity;
import android.view.WindowManager;

public class BrightnessController {
    public final Activity activity;
    public int savedBrightness = -1;

    public BrightnessController(Activity activity) {
        this.activity = activity;
    }

    public void setBrightness(float value) {
        WindowManager.LayoutParams layoutParams = activity.getWindow().getAttributes();
        // Android reads 0 to 1 as a brightness level; a negative value means the user's own
        // setting.
        layoutParams.screenBrightness = value;
        activity.getWindow().setAttributes(layoutParams);
    }
}
