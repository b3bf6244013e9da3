package ads;

import android.content.Intent;

import com.syvonia.video.player.full.hd.views.activities.MainActivity;

public class AppOpenShowCallback extends j6.k_2{

    public final AppOpenManager owner;

    public AppOpenShowCallback(AppOpenManager owner){
        this.owner = owner;
    }

    /**
     * After dismissal the ad is dropped and the flag reset before MainActivity opens and the
     * current activity finishes.
     */
    @Override
    public void a() {
        owner.appOpenAd = null;
        AppOpenManager.isShowing = false;
        try {
            owner.activity.startActivity(new Intent(owner.activity, MainActivity.class));
            owner.activity.finish();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * A failed show still continues to MainActivity, so the user is never left on this screen.
     */
    @Override
    public void b(j6.a_2 adError) {
        try {
            owner.activity.startActivity(new Intent(owner.activity, MainActivity.class));
            owner.activity.finish();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void c() {
        // Static, so it is shared by all instances.
        AppOpenManager.isShowing = true;
    }
}
