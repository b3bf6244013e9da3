// Stand-in for FFmpegKit's StreamInformation (no longer on the registries): one stream's JSON.
package media;

import org.json.JSONObject;

public final class StreamInfo {
    public final JSONObject json;

    public StreamInfo(JSONObject json) {
        this.json = json;
    }
}
