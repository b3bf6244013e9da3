package video.model;

import kotlin.jvm.internal.Intrinsics;

/**
 * Immutable record of a played video whose equality and hash cover all ten fields.
 */
public final class RecantItem {
    public final String bucketId;
    public final String duration;
    public final Integer isRecent;
    public final Long lastPlayed;
    public final String path;
    public final String size;
    public final String title;
    public final String uri;
    public final Integer videoProgress;
    public final Long videoId;

    /**
     * Constructor for RecantItem.
     *
     * @param videoId Unique identifier for the video.
     * @param path Path of the video.
     * @param size Size of the video.
     * @param title Title of the video.
     * @param duration Duration of the video.
     * @param bucketId Bucket identifier for the video.
     * @param uri URI of the video.
     * @param isRecent Whether the video is recent.
     * @param videoProgress Progress of the video.
     * @param lastPlayed Timestamp of last playback.
     */
    public RecantItem(
        final Long videoId,
        final String path,
        final String size,
        final String title,
        final String duration,
        final String bucketId,
        final String uri,
        final Integer isRecent,
        final Integer videoProgress,
        final Long lastPlayed
    ) {
        // Stores every argument exactly as given, nulls included, with no defaults applied.
        this.videoId = videoId;
        this.path = path;
        this.size = size;
        this.title = title;
        this.duration = duration;
        this.bucketId = bucketId;
        this.uri = uri;
        this.isRecent = isRecent;
        this.videoProgress = videoProgress;
        this.lastPlayed = lastPlayed;
    }

    /**
     * Overloaded constructor for RecantItem.
     *
     * @param videoId Unique identifier for the video.
     * @param path Path of the video.
     * @param size Size of the video.
     * @param title Title of the video.
     * @param duration Duration of the video.
     * @param bucketId Bucket identifier for the video.
     * @param uri URI of the video.
     * @param isRecent Whether the video is recent, unless DEFAULT_MARKER selects the default.
     * @param videoProgress Progress of the video.
     * @param lastPlayed Timestamp of last playback, unless DEFAULT_MARKER selects the default.
     * @param DEFAULT_MARKER Bit mask selecting default values.
     */
    public RecantItem(
        Long videoId,
        String path,
        String size,
        String title,
        String duration,
        String bucketId,
        String uri,
        Integer isRecent,
        Integer videoProgress,
        Long lastPlayed,
        int DEFAULT_MARKER
    ) {
        // Bit 7 (128) sets isRecent to 0, bit 8 (256) sets videoProgress to 0 and bit 9 (512) sets
        // lastPlayed to 0L; a clear bit keeps the argument. For example, marker 384 gives isRecent
        // 0, videoProgress 0 and the given lastPlayed.
        this(
            videoId,
            path,
            size,
            title,
            duration,
            bucketId,
            uri,
            (DEFAULT_MARKER & 0b10000000) != 0 ? Integer.valueOf(0) : isRecent, // Default isRecent is 0
            (DEFAULT_MARKER & 0b100000000) != 0 ? Integer.valueOf(0) : videoProgress, // Default videoProgress is 0
            (DEFAULT_MARKER & 0b1000000000) != 0 ? Long.valueOf(0L) : lastPlayed  // Default lastPlayed is 0L
        );
    }

    /**
     * Compares this RecantItem with another object for equality.
     *
     * @param other The object to compare.
     * @return True if equal, false otherwise.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof RecantItem)) return false;

        RecantItem that = (RecantItem) other;

        // Every field compared here must also feed hashCode, or equal items could land in
        // different hash buckets.
        return Intrinsics.areEqual(this.videoId, that.videoId) &&
            Intrinsics.areEqual(this.path, that.path) &&
            Intrinsics.areEqual(this.size, that.size) &&
            Intrinsics.areEqual(this.title, that.title) &&
            Intrinsics.areEqual(this.duration, that.duration) &&
            Intrinsics.areEqual(this.bucketId, that.bucketId) &&
            Intrinsics.areEqual(this.uri, that.uri) &&
            Intrinsics.areEqual(this.isRecent, that.isRecent) &&
            Intrinsics.areEqual(this.videoProgress, that.videoProgress) &&
            Intrinsics.areEqual(this.lastPlayed, that.lastPlayed);
    }

    /**
     * Returns the hash code for this RecantItem.
     *
     * @return Hash code.
     */
    @Override
    public int hashCode() {
        // Field order matches equals, and a null field contributes 0, so an item with every field
        // null hashes to 0.
        int result = videoId != null ? videoId.hashCode() : 0;
        result = 31 * result + (path != null ? path.hashCode() : 0);
        result = 31 * result + (size != null ? size.hashCode() : 0);
        result = 31 * result + (title != null ? title.hashCode() : 0);
        result = 31 * result + (duration != null ? duration.hashCode() : 0);
        result = 31 * result + (bucketId != null ? bucketId.hashCode() : 0);
        result = 31 * result + (uri != null ? uri.hashCode() : 0);
        result = 31 * result + (isRecent != null ? isRecent.hashCode() : 0);
        result = 31 * result + (videoProgress != null ? videoProgress.hashCode() : 0);
        result = 31 * result + (lastPlayed != null ? lastPlayed.hashCode() : 0);
        return result;
    }

    /**
     * Returns a string representation of this RecantItem.
     *
     * @return String representation.
     */
    @Override
    public String toString() {
        // The text is labelled SavedVideoModel rather than with the class name.
        return "SavedVideoModel(videoId=" + videoId + ", path=" + path + ", size=" + size +
            ", title=" + title + ", duration=" + duration + ", bucketId=" + bucketId +
            ", uri=" + uri + ", isRecent=" + isRecent + ", videoProgress=" + videoProgress +
            ", lastPlayed=" + lastPlayed + ')';
    }
}
