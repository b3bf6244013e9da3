/*
 * Saves the last heartbeat time per key in SharedPreferences and reports whether a new time falls
 * on another calendar day, so each key counts once a day.
 */
package heartbeat;

import android.content.Context;
import android.content.SharedPreferences;

import java.text.SimpleDateFormat;
import java.util.Date;

public class HeartBeatStore {
  public static final SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy z");
  public static HeartBeatStore instance;
  public final SharedPreferences preferences;

  public synchronized boolean recordHeartBeat(String str, long j) {
    if (this.preferences.contains(str)) {
      long j2 = this.preferences.getLong(str, -1);
      Date date = new Date(j2);
      Date date2 = new Date(j);
      // Days match when both times format to the same day, month, year and zone in the default
      // time zone, so 23:59 and the next day's 00:01 differ.
      if (dateFormat.format(date).equals(dateFormat.format(date2))) {
        return false;
      }
    }
    this.preferences.edit().putLong(str, j).apply();
    return true;
  }

  public HeartBeatStore(Context context) {
    this.preferences = context.getSharedPreferences("FirebaseAppHeartBeat", Context.MODE_PRIVATE);
    context.getSharedPreferences("FirebaseAppHeartBeatStorage", Context.MODE_PRIVATE);
  }
}
