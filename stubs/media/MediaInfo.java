// Stand-in for FFmpegKit's MediaInformation (no longer on the registries): the probe JSON with its
// streams and chapters.
package media;

import org.json.JSONObject;

import java.util.List;

public final class MediaInfo {
    public final JSONObject json;
    public final List<StreamInfo> streams;
    public final List<ChapterInfo> chapters;

    public MediaInfo(JSONObject json, List<StreamInfo> streams, List<ChapterInfo> chapters) {
        this.json = json;
        this.streams = streams;
        this.chapters = chapters;
    }
}
