/*
 * Starts PlayerActivity for a tapped recents entry, passing its uri, video id, list position and
 * the "Recants" type tag as extras.
 */
package app.ui.callbacks;

import android.content.Intent;

import com.syvonia.video.player.full.hd.videoview.PlayerActivity;
import com.syvonia.video.player.full.hd.views.fragments.RecantsFragment;

import video.model.RecantItem;
import listener.RecantClickHandler;

public final class RecantsItemClickListener implements RecantClickHandler {
    public final RecantsFragment fragment;

    public RecantsItemClickListener(RecantsFragment recantsFragment) {
        this.fragment = recantsFragment;
    }

    @Override
    public void onRecantClick(RecantItem recantItem, Integer num) {
        // startActivity runs on the fragment, so the fragment must be attached when the click
        // arrives.
        androidx.fragment.app.Fragment activity = this.fragment;
        Intent intent = new Intent(this.fragment.getContext(), PlayerActivity.class);
        // A null item still launches the player, with null uri and id extras.
        intent.putExtra("uri", recantItem != null ? recantItem.uri : null);
        intent.putExtra("id", recantItem != null ? recantItem.videoId : null);
        intent.putExtra("position", num);
        intent.putExtra("type", "Recants");
        activity.startActivity(intent);
    }
}
