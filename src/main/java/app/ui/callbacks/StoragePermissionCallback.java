/*
 * Handles the storage permission result for the all-videos fragment: once it is granted, the
 * fragment's videos are sorted by size, largest first; when a rationale is due, a toast is shown.
 */
package app.ui.callbacks;

import android.util.Log;
import android.widget.Toast;

import com.syvonia.video.player.full.hd.videoview.filechooser.permissions.PermissionRequester;
import com.syvonia.video.player.full.hd.views.fragments.AllVideosFragment;

import java.util.Objects;

public final class StoragePermissionCallback implements PermissionRequester.PermissionCallback {
    public final AllVideosFragment fragment;

    public StoragePermissionCallback(AllVideosFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onGranted(String[] permissions) {
        Log.d("Molds", "onPermissionGranted: ");
        // "_size DESC" is the same default sort that VideoLayoutObserver falls back to.
        this.fragment.sortVideos("_size DESC");
        // the result of this lookup is not used
        for (String permission : permissions) {
            if (Objects.equals(permission, "android.permission.READ_EXTERNAL_STORAGE")) {
                break;
            }
        }
    }

    @Override
    public void onDenied(String[] permissions) {
    }

    @Override
    public void onShowRationale(String[] permissions) {
        // requireContext throws if the fragment is detached when the rationale callback arrives.
        Toast.makeText(this.fragment.requireContext(), "You denied the Read/Write permissions on SDCard.", Toast.LENGTH_LONG).show();
    }
}
