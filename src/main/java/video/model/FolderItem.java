package video.model;

import kotlin.jvm.internal.Intrinsics;

/**
 * Immutable folder entry whose equality and hash cover all seven fields.
 */
public final class FolderItem {
    public final String bucketId;
    public final String bucketName;
    public final Long date;
    public final String folderPath;
    public final int folderId;
    public final Integer totalVideos;
    public final Integer viewType;

    /**
     * Constructor for FolderItem.
     *
     * @param folderId Unique identifier for the folder.
     * @param bucketId Bucket identifier for the folder.
     * @param bucketName Name of the folder's bucket.
     * @param totalVideos Total number of videos in the folder.
     * @param folderPath Path of the folder.
     * @param date Date of the folder.
     * @param viewType Ignored; the view type is taken from DEFAULT_MARKER.
     * @param DEFAULT_MARKER Bit mask selecting default values.
     */
    public FolderItem(
        int folderId,
        String bucketId,
        String bucketName,
        Integer totalVideos,
        String folderPath,
        Long date,
        Integer viewType,
        int DEFAULT_MARKER
    ) {
        // When bit 0 of the marker is set, folderId becomes 0 and the argument is dropped;
        // otherwise the argument is kept.
        this.folderId = (DEFAULT_MARKER & 1) != 0 ? 0 : folderId;
        this.bucketId = bucketId;
        this.bucketName = bucketName;
        this.totalVideos = totalVideos;
        this.folderPath = folderPath;
        this.date = date;
        // Without bit 6 (64), viewType is null rather than the passed value. For example, marker
        // 65 gives folderId 0 and viewType 0.
        this.viewType = (DEFAULT_MARKER & 0b1000000) != 0 ? Integer.valueOf(0) : null; // Default viewType is 0
    }

    /**
     * Compares this FolderItem with another object for equality.
     *
     * @param other The object to compare.
     * @return True if equal, false otherwise.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof FolderItem)) return false;

        FolderItem that = (FolderItem) other;

        // folderId is compared as a primitive. Any field compared here must also feed hashCode, or
        // equal items could hash differently.
        return this.folderId == that.folderId
            && Intrinsics.areEqual(this.bucketId, that.bucketId)
            && Intrinsics.areEqual(this.bucketName, that.bucketName)
            && Intrinsics.areEqual(this.totalVideos, that.totalVideos)
            && Intrinsics.areEqual(this.folderPath, that.folderPath)
            && Intrinsics.areEqual(this.date, that.date)
            && Intrinsics.areEqual(this.viewType, that.viewType);
    }

    /**
     * Returns the hash code for this FolderItem.
     *
     * @return Hash code.
     */
    @Override
    public int hashCode() {
        // Folds the same fields as equals with multiplier 31, and a null field adds 0.
        int result = folderId;
        result = 31 * result + (bucketId != null ? bucketId.hashCode() : 0);
        result = 31 * result + (bucketName != null ? bucketName.hashCode() : 0);
        result = 31 * result + (totalVideos != null ? totalVideos.hashCode() : 0);
        result = 31 * result + (folderPath != null ? folderPath.hashCode() : 0);
        result = 31 * result + (date != null ? date.hashCode() : 0);
        result = 31 * result + (viewType != null ? viewType.hashCode() : 0);
        return result;
    }

    /**
     * Returns a string representation of this FolderItem.
     *
     * @return String representation.
     */
    @Override
    public String toString() {
        // The text is labelled FoldersModel rather than with the class name.
        return "FoldersModel(id=" + folderId + ", bucketId=" + bucketId + ", bucketName=" + bucketName +
            ", totalVideos=" + totalVideos + ", folderPath=" + folderPath + ", date=" + date +
            ", viewType=" + viewType + ')';
    }
}
