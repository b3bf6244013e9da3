// Stands in for ExoPlayer's DASH base-URL exclusion list (source.dash.BaseUrlExclusionList), from
// exoplayer-dash, which is not added. DashChunkSource only passes it on.
package r5;

public class b_2 {
}
