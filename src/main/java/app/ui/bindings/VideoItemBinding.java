/*
 * Binds one row of the video list, layout item_video, exposing its thumbnail, duration, size and
 * title texts, menu button and progress bar. inflate inflates the row against the parent without
 * attaching, optionally adds it, then looks up each child through AdUtils.findViewByIdRecursive in
 * a fixed order. When a lookup returns null, control falls out of the nested ifs and the id being
 * sought is reported by resource name in a NullPointerException.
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

public final class VideoItemBinding implements ViewBinding {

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

    public VideoItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView moreImage,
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
    public static VideoItemBinding inflate(@NonNull LayoutInflater layoutInflater,
                                           @NonNull ViewGroup parent, boolean attachToParent) {
        // Passing the parent with false applies the parent's layout params to the root while
        // leaving attachment to the explicit addView below.
        View root = layoutInflater.inflate(R.layout.item_video, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        // rootId is advanced just before each lookup, so at the throw it names exactly the missing
        // view: if imageViewMore and ivThumbnail are found but textViewVideoDuration is not,
        // rootId is still textViewVideoDuration when control reaches the end.
        int rootId = R.id.imageViewMore;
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
                                rootId = R.id.videoProgress;
                                ProgressBar videoProgress = (ProgressBar) AdUtils.findViewByIdRecursive(root, R.id.videoProgress);
                                if (videoProgress != null) {
                                    // Reached only when all seven lookups succeed; the cast
                                    // requires item_video's top element to be a ConstraintLayout,
                                    // and imageViewMore is passed as the moreImage argument.
                                    return new VideoItemBinding((ConstraintLayout) root, imageView1, thumbnail, durationText, sizeText, titleText, menuButton, videoProgress);
                                }
                            }
                        }
                    }
                }
            }
        }

        // Every failed lookup ends here; getResourceName yields the full package:type/entry name
        // for the message.
        String missingId = root.getResources().getResourceName(rootId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    @Override
    public View getRoot() {
        return this.rootLayout;
    }
}
