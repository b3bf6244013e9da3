package com.google.android.exoplayer2.source.dash;

import d6.o;

import f6.f0_2;
import f6.m0_2;

import java.util.List;

import l4.c1_2;

import m4.t0_2;

import q5.i_2;

/**
 * A source serves one period. The manifest and the track selection are replaced by updateManifest
 * and h without creating a new source.
 */
public interface DashChunkSource extends i_2 {

  /**
   * Factory for {@link DashChunkSource}s.
   */
  interface Factory {

    /**
     * Creates a {@link DashChunkSource}.
     */
    DashChunkSource a(
        f0_2 manifestLoaderErrorThrower,
        s5.c_2 manifest,
        r5.b_2 baseUrlExclusionList,
        int periodIndex,
        int[] adaptationSetIndices,
        o trackSelection,
        int trackType,
        long durationToLiveEdgeMs,
        boolean enableEventMessageTrack,
        List<c1_2> closedCaptionFormats,
        d_2.c_2 playerEmsgCallback,
        m0_2 transferListener,
        t0_2 playerId);
  }

  /**
   * Called when the manifest has been refreshed.
   *
   * @param newManifest The refreshed manifest.
   * @param periodIndex The index of the corresponding period in the manifest.
   */
  void updateManifest(s5.c_2 newManifest, int periodIndex);

  /**
   * Updates the selected track.
   *
   * @param trackSelection The new track selection.
   */
  void h(o trackSelection);
}
