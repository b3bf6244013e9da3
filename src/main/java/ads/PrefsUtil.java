/*
 * Static readers for the "private-prefs" SharedPreferences file. The file is opened from
 * App.instance on first use and cached in prefs, and missing keys read as false, 0 or an empty
 * string.
 */
package ads;

import android.content.Context;
import android.content.SharedPreferences;

import com.syvonia.video.player.full.hd.di.App;

public class PrefsUtil {

    public static SharedPreferences prefs;

    public static SharedPreferences getPrefs(){
        if (prefs == null)
            prefs = App.instance.getSharedPreferences("private-prefs", Context.MODE_PRIVATE);
        return prefs;
    }

    public static boolean getBoolean(String key){
        return getPrefs().getBoolean(key, false);
    }
    public static int getInt(String key){
        return getPrefs().getInt(key, 0);
    }

    public static String getString(String key){
        return getPrefs().getString(key, "");
    }
}
