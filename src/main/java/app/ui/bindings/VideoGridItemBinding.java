/*
 * Inflates the grid cell layout detached and attaches it to the parent on request. It then
 * resolves seven children in turn, each lookup nested inside the success of the previous one. When
 * all are found they are passed with the root into the constructor; otherwise the first id not
 * found is reported in a NullPointerException.
 */
package app.ui.bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.syvonia.video.player.full.hd.R;

import app.util.AdUtils;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for one cell of the video grid (item_video_grid); it has the same views and ids as the
 * list row of VideoItemBinding, and inflate needs all seven children to be present.
 */
public final class VideoGridItemBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ImageView thumbnail;
    @NonNull
    public final TextView durationText;
    @NonNull
    public final TextView sizeText;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final ImageView menuButton;
    @NonNull
    public final ProgressBar progressBar;

    /**
     * Parameters follow the order of the lookups in inflate, with the more-options image first and
     * the progress bar last.
     */
    public VideoGridItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView moreImage,
                                @NonNull ImageView thumbnail, @NonNull TextView durationText,
                                @NonNull TextView sizeText, @NonNull TextView titleText,
                                @NonNull ImageView menuButton, @NonNull ProgressBar progressBar) {
        this.rootLayout = rootView;
        this.thumbnail = thumbnail;
        this.durationText = durationText;
        this.sizeText = sizeText;
        this.titleText = titleText;
        this.menuButton = menuButton;
        this.progressBar = progressBar;
    }

    @NonNull
    public static VideoGridItemBinding inflate(@NonNull LayoutInflater layoutInflater,
                                               @NonNull ViewGroup parent, boolean attachToParent) {
        // The false flag keeps inflate from attaching, so root is the cell's own view and the
        // addView below is the only place it joins the parent.
        View root = layoutInflater.inflate(R.layout.item_video_grid, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        // rootId moves forward with each lookup, so the exception names the first missing view.
        int rootId = R.id.imageViewMore;
        // The result is cast straight to ImageView, so a view of another class under this id
        // throws ClassCastException, not the missing-view exception.
        ImageView imageView1 = (ImageView) AdUtils.findViewByIdRecursive(root, R.id.imageViewMore);
        if (imageView1 != null) {
            rootId = R.id.ivThumbnail;
            ImageView thumbnail = (ImageView) AdUtils.findViewByIdRecursive(root, R.id.ivThumbnail);
            if (thumbnail != null) {
                rootId = R.id.textViewVideoDuration;
                TextView durationText = (TextView) AdUtils.findViewByIdRecursive(root, R.id.textViewVideoDuration);
                if (durationText != null) {
                    rootId = R.id.textViewVideoSize;
                    TextView sizeText = (TextView) AdUtils.findViewByIdRecursive(root, R.id.textViewVideoSize);
                    if (sizeText != null) {
                        rootId = R.id.textViewVideoTitle;
                        TextView titleText = (TextView) AdUtils.findViewByIdRecursive(root, R.id.textViewVideoTitle);
                        if (titleText != null) {
                            rootId = R.id.video_item_menu;
                            ImageView menuButton = (ImageView) AdUtils.findViewByIdRecursive(root, R.id.video_item_menu);
                            if (menuButton != null) {
                                // videoProgress is the last of the seven lookups; construction
                                // happens only once it too is found.
                                rootId = R.id.videoProgress;
                                ProgressBar videoProgress = (ProgressBar) AdUtils.findViewByIdRecursive(root, R.id.videoProgress);
                                if (videoProgress != null) {
                                    // Root is cast to ConstraintLayout, so the item_video_grid
                                    // layout must have that root type.
                                    return new VideoGridItemBinding((ConstraintLayout) root, imageView1, thumbnail, durationText, sizeText, titleText, menuButton, videoProgress);
                                }
                            }
                        }
                    }
                }
            }
        }

        // Trace: if textViewVideoSize is absent, the first three lookups succeed, rootId was set
        // to textViewVideoSize just before the failed lookup, and getResourceName turns it into
        // its full resource name for the message.
        String missingId = root.getResources().getResourceName(rootId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    @Override
    public View getRoot() {
        // Returns the ConstraintLayout from construction, the same view inflate created.
        return this.rootLayout;
    }
}
