// Stands in for ExoPlayer's DASH event-message handler (PlayerEmsgHandler) and its callback
// interface, from exoplayer-dash, which is not added. DashChunkSource only passes the callback on.
package com.google.android.exoplayer2.source.dash;

public final class PlayerEmsgHandler {

  public interface PlayerTrackEmsgHandler {
  }
}
