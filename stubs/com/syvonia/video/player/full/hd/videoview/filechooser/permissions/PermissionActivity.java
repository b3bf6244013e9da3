// Stand-in for the file chooser library's PermissionActivity (no registry serves it): asks the
// system for the permissions PermissionRequester passes and reports the outcome to the callback
// registered under the request code.
package com.syvonia.video.player.full.hd.videoview.filechooser.permissions;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public final class PermissionActivity extends Activity {

    private String[] permissions;
    private int requestCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        permissions = getIntent().getStringArrayExtra("PERMISSIONS");
        requestCode = getIntent().getIntExtra("REQUEST_CODE", 0);
        if (savedInstanceState == null) {
            requestPermissions(permissions, requestCode);
        }
    }

    @Override
    public void onRequestPermissionsResult(int code, String[] asked, int[] grantResults) {
        PermissionRequester.PermissionCallback callback = PermissionRequester.callbacks.get(code);
        PermissionRequester.callbacks.remove(code);
        finish();
        if (callback == null) {
            return;
        }
        if (asked.length == 0) {
            // An interrupted request comes back empty: nothing was granted.
            asked = permissions;
        }
        List<String> denied = new ArrayList<>();
        List<String> rationale = new ArrayList<>();
        for (int i = 0; i < asked.length; i++) {
            if (i >= grantResults.length || grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                if (shouldShowRequestPermissionRationale(asked[i])) {
                    rationale.add(asked[i]);
                } else {
                    denied.add(asked[i]);
                }
            }
        }
        if (!rationale.isEmpty()) {
            callback.onShowRationale(rationale.toArray(new String[0]));
        } else if (!denied.isEmpty()) {
            callback.onDenied(denied.toArray(new String[0]));
        } else {
            callback.onGranted(asked);
        }
    }
}
