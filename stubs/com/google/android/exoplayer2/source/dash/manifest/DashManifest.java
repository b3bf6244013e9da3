// Stands in for ExoPlayer's DASH manifest (source.dash.manifest.DashManifest): exoplayer-dash is not
// added, since it holds a DashChunkSource of its own. DashChunkSource only passes it on.
package com.google.android.exoplayer2.source.dash.manifest;

public class DashManifest {
}
