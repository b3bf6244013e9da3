package com.google.android.exoplayer2.source.dash;

import com.google.android.exoplayer2.trackselection.ExoTrackSelection;

import com.google.android.exoplayer2.upstream.LoaderErrorThrower;
import com.google.android.exoplayer2.upstream.TransferListener;

import java.util.List;

import com.google.android.exoplayer2.Format;

import com.google.android.exoplayer2.analytics.PlayerId;

import com.google.android.exoplayer2.source.chunk.ChunkSource;

import com.google.android.exoplayer2.source.dash.manifest.DashManifest;

/**
 * A source serves one period. The manifest and the track selection are replaced by updateManifest
 * and updateTrackSelection without creating a new source.
 */
public interface DashChunkSource extends ChunkSource {

  /**
   * Factory for {@link DashChunkSource}s.
   */
  interface Factory {

    /**
     * Creates a {@link DashChunkSource}.
     */
    DashChunkSource createDashChunkSource(
        LoaderErrorThrower manifestLoaderErrorThrower,
        DashManifest manifest,
        BaseUrlExclusionList baseUrlExclusionList,
        int periodIndex,
        int[] adaptationSetIndices,
        ExoTrackSelection trackSelection,
        int trackType,
        long durationToLiveEdgeMs,
        boolean enableEventMessageTrack,
        List<Format> closedCaptionFormats,
        PlayerEmsgHandler.PlayerTrackEmsgHandler playerEmsgCallback,
        TransferListener transferListener,
        PlayerId playerId);
  }

  /**
   * Called when the manifest has been refreshed.
   *
   * @param newManifest The refreshed manifest.
   * @param periodIndex The index of the corresponding period in the manifest.
   */
  void updateManifest(DashManifest newManifest, int periodIndex);

  /**
   * Updates the selected track.
   *
   * @param trackSelection The new track selection.
   */
  void updateTrackSelection(ExoTrackSelection trackSelection);
}
