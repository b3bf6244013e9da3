package app.ui.listeners;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.syvonia.video.player.full.hd.views.activities.MainActivity;

public class MainInjectionListener implements OnContextAvailableListener {
    public final BaseActivity2 activity;

    public MainInjectionListener(BaseActivity2 activity){
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        // Guards against repeated context-ready callbacks. The component must implement
        // MainActivityCallback and the activity must be a MainActivity.
        if (!activity.injected) {
            activity.injected = true;
            ((MainActivityCallback) activity.generatedComponent())
                    .onMainActivityReady((MainActivity) activity);
        }
    }
}
