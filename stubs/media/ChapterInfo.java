// Stand-in for FFmpegKit's Chapter (no longer on the registries): one chapter's JSON.
package media;

import org.json.JSONObject;

public final class ChapterInfo {
    public final JSONObject json;

    public ChapterInfo(JSONObject json) {
        this.json = json;
    }
}
