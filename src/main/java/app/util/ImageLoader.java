package app.util;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.widget.ImageView;

import com.syvonia.video.player.full.hd.R;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Thumbnails of the video rows: shows the placeholder at once, then a frame of the video file,
 * read on a background thread. A recycled view only takes the frame of the path it shows last.
 */
public final class ImageLoader {
    private static final ExecutorService EXECUTOR = Executors.newFixedThreadPool(2);

    private ImageLoader() {
    }

    public static void load(ImageView view, String path) {
        // The tag is set first, so a frame still loading for this view's previous path fails the
        // check in the posted task and is dropped. A null path leaves a null tag, which no frame
        // matches.
        view.setTag(R.id.ivThumbnail, path);
        view.setImageResource(R.drawable.thumbnail_placeholder);
        if (path == null) {
            return;
        }
        EXECUTOR.execute(() -> {
            Bitmap frame = null;
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            try {
                retriever.setDataSource(path);
                frame = retriever.getFrameAtTime();
            } catch (RuntimeException e) {
                // Not a readable video: the placeholder stays.
            } finally {
                try {
                    retriever.release();
                } catch (Exception ignored) {
                }
            }
            // The lambda below may capture only an effectively final variable, and frame is
            // assigned more than once.
            Bitmap bitmap = frame;
            if (bitmap != null) {
                view.post(() -> {
                    // Runs on the UI thread, so it reads the tag as the last load call left it.
                    if (path.equals(view.getTag(R.id.ivThumbnail))) {
                        view.setImageBitmap(bitmap);
                    }
                });
            }
        });
    }
}
