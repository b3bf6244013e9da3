// Stands in for ExoPlayer's DASH base-URL exclusion list (source.dash.BaseUrlExclusionList), from
// exoplayer-dash, which is not added. DashChunkSource only passes it on.
package com.google.android.exoplayer2.source.dash;

public class BaseUrlExclusionList {
}
