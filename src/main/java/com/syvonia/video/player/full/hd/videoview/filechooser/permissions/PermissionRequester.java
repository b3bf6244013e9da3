/*
 * Starts a runtime permission request or answers it at once. On API 23 and up with at least one
 * permission, the callback is kept in the static callbacks map under a random code.
 * PermissionActivity is then started with the permissions and that code as extras.
 */
package com.syvonia.video.player.full.hd.videoview.filechooser.permissions;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.SparseArray;

import java.util.Random;

public final class PermissionRequester {

  public static final SparseArray<PermissionCallback> callbacks = new SparseArray<>();
  public static final Random random = new Random();

  public static void request(
      Context context, PermissionCallback callback, String... permissions) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && permissions.length != 0) {
      // Codes fall in 0 to 1023, and a draw that matches a pending code replaces that callback.
      int requestCode = random.nextInt(1 << 10);
      callbacks.put(requestCode, callback);
      context.startActivity(
          new Intent(context, PermissionActivity.class)
              .addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
              .putExtra("PERMISSIONS", permissions)
              .putExtra("REQUEST_CODE", requestCode));
      return;
    }
    // Below API 23 permissions are granted at install time.
    if (callback != null) {
      // This is also reached on API 23 and up when no permissions are passed, and then onGranted
      // gets an empty array.
      callback.onGranted(permissions);
    }
  }

  public interface PermissionCallback {

    void onDenied(String[] permissions);

    void onGranted(String[] permissions);

    void onShowRationale(String[] permissions);
  }
}
