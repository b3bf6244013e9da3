/*
 * Inflates the folder row layout without attaching it, optionally adds it to the parent, then
 * finds the four child views by id and wraps them with the root in a binding; a missing child
 * stops construction with an exception naming that id.
 */
package app.ui.bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.syvonia.video.player.full.hd.R;

import app.util.AdUtils;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for one row of the folder list (item_folder): thumbnail, folder name, video count and
 * parent path.
 */
public final class FolderItemBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ImageView thumbnail;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView videoCountText;
    @NonNull
    public final TextView pathText;

    /**
     * Stores the views as given; the root must be the layout's ConstraintLayout, which getRoot
     * returns.
     */
    public FolderItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView thumbnail,
                             @NonNull TextView titleText, @NonNull TextView videoCountText,
                             @NonNull TextView pathText) {
        this.rootLayout = rootView;
        this.thumbnail = thumbnail;
        this.titleText = titleText;
        this.videoCountText = videoCountText;
        this.pathText = pathText;
    }

    @NonNull
    public static FolderItemBinding inflate(@NonNull LayoutInflater layoutInflater,
                                            @NonNull ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToParent false so the returned view is the row itself, not the
        // parent; adding it is left to the explicit addView below.
        View root = layoutInflater.inflate(R.layout.item_folder, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        // rootId moves forward with each lookup, so the exception names the first missing view.
        int rootId = R.id.folder_thumbnail;
        // Lookups go through AdUtils.findViewByIdRecursive and nest, so each one runs only if the
        // previous view was found.
        ImageView thumbnail = (ImageView) AdUtils.findViewByIdRecursive(root, R.id.folder_thumbnail);
        if (thumbnail != null) {
            rootId = R.id.folder_title;
            TextView titleText = (TextView) AdUtils.findViewByIdRecursive(root, R.id.folder_title);
            if (titleText != null) {
                rootId = R.id.folder_video_count;
                TextView videoCountText = (TextView) AdUtils.findViewByIdRecursive(root, R.id.folder_video_count);
                if (videoCountText != null) {
                    rootId = R.id.folder_path;
                    TextView pathText = (TextView) AdUtils.findViewByIdRecursive(root, R.id.folder_path);
                    if (pathText != null) {
                        // The cast assumes the layout's root is a ConstraintLayout; another root
                        // type would throw ClassCastException here.
                        return new FolderItemBinding((ConstraintLayout) root, thumbnail, titleText, videoCountText, pathText);
                    }
                }
            }
        }

        // Reached only when a lookup returned null; for example, if folder_video_count is absent,
        // rootId holds that id and its resource name goes into the message.
        String missingId = root.getResources().getResourceName(rootId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    @Override
    public View getRoot() {
        return this.rootLayout;
    }
}
