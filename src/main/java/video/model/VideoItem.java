package video.model;

import kotlin.jvm.internal.Intrinsics;

/**
 * Immutable video entry whose equality and hash cover all eleven fields.
 */
public final class VideoItem {
    public final String bucketId;
    public final Long date;
    public final String duration;
    public final Boolean isRecent;
    public final String path;
    public final String size;
    public final String title;
    public final String uri;
    public final Integer videoProgress;
    public final Long videoId;
    public final Integer viewType;

    /**
     * Constructor for VideoItem.
     *
     * @param videoId Unique identifier for the video.
     * @param date Date of the video.
     * @param duration Duration of the video.
     * @param path Path of the video.
     * @param size Size of the video.
     * @param title Title of the video.
     * @param bucketId Bucket identifier for the video.
     * @param isRecent Whether the video is recent, unless DEFAULT_MARKER selects the default.
     * @param videoProgress Progress of the video, unless DEFAULT_MARKER selects the default.
     * @param uri URI of the video.
     * @param viewType View type of the item, unless DEFAULT_MARKER selects the default.
     * @param DEFAULT_MARKER Bit mask selecting default values.
     */
    public VideoItem(
        Long videoId,
        Long date,
        String duration,
        String path,
        String size,
        String title,
        String bucketId,
        Boolean isRecent,
        Integer videoProgress,
        String uri,
        Integer viewType,
        int DEFAULT_MARKER
    ) {
        this.videoId = videoId;
        this.date = date;
        this.duration = duration;
        this.path = path;
        this.size = size;
        this.title = title;
        this.bucketId = bucketId;
        // When its bit is clear, each of isRecent, videoProgress and viewType keeps the passed
        // value. For example, marker 1408 (1024 + 256 + 128) gives FALSE, -1 and 0.
        this.isRecent = (DEFAULT_MARKER & 0b10000000) != 0 ? Boolean.FALSE : isRecent; // Default isRecent is FALSE
        // The same bit that gives RecantItem a videoProgress of 0 gives -1 here.
        this.videoProgress = (DEFAULT_MARKER & 0b100000000) != 0 ? Integer.valueOf(-1) : videoProgress; // Default videoProgress is -1
        this.uri = uri;
        this.viewType = (DEFAULT_MARKER & 0b10000000000) != 0 ? Integer.valueOf(0) : viewType; // Default viewType is 0
    }

    /**
     * Compares this VideoItem with another object for equality.
     *
     * @param other The object to compare.
     * @return True if equal, false otherwise.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof VideoItem)) return false;

        VideoItem that = (VideoItem) other;

        // Every field compared here must also feed hashCode, or equal items could land in
        // different hash buckets.
        return Intrinsics.areEqual(this.videoId, that.videoId) &&
            Intrinsics.areEqual(this.date, that.date) &&
            Intrinsics.areEqual(this.duration, that.duration) &&
            Intrinsics.areEqual(this.path, that.path) &&
            Intrinsics.areEqual(this.size, that.size) &&
            Intrinsics.areEqual(this.title, that.title) &&
            Intrinsics.areEqual(this.bucketId, that.bucketId) &&
            Intrinsics.areEqual(this.isRecent, that.isRecent) &&
            Intrinsics.areEqual(this.videoProgress, that.videoProgress) &&
            Intrinsics.areEqual(this.uri, that.uri) &&
            Intrinsics.areEqual(this.viewType, that.viewType);
    }

    /**
     * Returns the hash code for this VideoItem.
     *
     * @return Hash code.
     */
    @Override
    public int hashCode() {
        // Field order matches equals, and a null field contributes 0.
        int result = videoId != null ? videoId.hashCode() : 0;
        result = 31 * result + (date != null ? date.hashCode() : 0);
        result = 31 * result + (duration != null ? duration.hashCode() : 0);
        result = 31 * result + (path != null ? path.hashCode() : 0);
        result = 31 * result + (size != null ? size.hashCode() : 0);
        result = 31 * result + (title != null ? title.hashCode() : 0);
        result = 31 * result + (bucketId != null ? bucketId.hashCode() : 0);
        result = 31 * result + (isRecent != null ? isRecent.hashCode() : 0);
        result = 31 * result + (videoProgress != null ? videoProgress.hashCode() : 0);
        result = 31 * result + (uri != null ? uri.hashCode() : 0);
        result = 31 * result + (viewType != null ? viewType.hashCode() : 0);
        return result;
    }

    /**
     * Returns a string representation of this VideoItem.
     *
     * @return String representation.
     */
    @Override
    public String toString() {
        // The text is labelled VideoModel rather than with the class name.
        return "VideoModel(videoId=" + videoId + ", date=" + date + ", duration=" + duration +
            ", path=" + path + ", size=" + size + ", title=" + title + ", bucketId=" + bucketId +
            ", isRecent=" + isRecent + ", videoProgress=" + videoProgress + ", uri=" + uri +
            ", viewType=" + viewType + ')';
    }
}
