/*
 * Injects the premium screen once when its context becomes available; later callbacks see the
 * injected flag and do nothing. The component must implement PremiumInjector and the activity must
 * be a PremiumActivity.
 */
package app.ui.listeners;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.syvonia.video.player.full.hd.views.activities.PremiumActivity;

public class PremiumInjectionListener implements OnContextAvailableListener {
    public final PremiumHiltActivity activity;

    public PremiumInjectionListener(PremiumHiltActivity activity){
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        if (!activity.injected) {
            activity.injected = true;
            ((PremiumInjector) activity.generatedComponent())
                    .injectPremium((PremiumActivity) activity);
        }
    }
}
