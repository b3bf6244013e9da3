package app.ui.listeners;

import android.content.Context;

import app.context.ContextReadyListener;

import com.syvonia.video.player.full.hd.views.activities.MainActivity;

public class MainInjectionListener implements ContextReadyListener {
    public final BaseActivity2 activity;

    public MainInjectionListener(BaseActivity2 activity){
        this.activity = activity;
    }

    @Override
    public void onContextReady(Context context) {
        // Guards against repeated context-ready callbacks. The component must implement
        // MainActivityCallback and the activity must be a MainActivity.
        if (!activity.injected) {
            activity.injected = true;
            ((MainActivityCallback) activity.getComponent())
                    .onMainActivityReady((MainActivity) activity);
        }
    }
}
