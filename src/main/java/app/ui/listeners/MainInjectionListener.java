package app.ui.listeners;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.syvonia.video.player.full.hd.views.activities.MainActivity;

public class MainInjectionListener implements OnContextAvailableListener {
    public final MainHiltActivity activity;

    public MainInjectionListener(MainHiltActivity activity){
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        // Guards against repeated context-ready callbacks. The component must implement
        // MainInjector and the activity must be a MainActivity.
        if (!activity.injected) {
            activity.injected = true;
            ((MainInjector) activity.generatedComponent())
                    .injectMain((MainActivity) activity);
        }
    }
}
