/*
 * Toggles the main screen between list and grid display when the view-as button is clicked, using
 * the gridMode value in MainActivity's view model as the stored state and updating the button icon
 * to match.
 */
package app.ui.listeners;

import android.util.Log;
import android.view.View;

import app.ui.bindings.DrawerBinding;

import com.syvonia.video.player.full.hd.R;
import com.syvonia.video.player.full.hd.views.activities.MainActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ViewAsToggleListener implements View.OnClickListener {
    public final MainActivity activity;

    public ViewAsToggleListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        MainActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Log.d("Volts", "MainActivity -> ViewAs Clicked");
        Boolean valueOf = (Boolean) activity.getMainViewModel().getGridMode().getValue();
        // A null gridMode value counts as false, so the first click writes true.
        boolean isList = valueOf == null ? false : valueOf.booleanValue();
        Log.d("Volts", "ViewAs: " + isList);
        // When gridMode is true the button gets ic_more_apps and false is written next; when it is
        // false the button gets ic_list_icon and true is written.
        if (isList) {
            activity.getAnalytics().logEvent("MainActivity", "topViewAsListClicked");
            // activity.binding must be set before clicks arrive; checkNotNull throws otherwise.
            Intrinsics.checkNotNull(activity.binding);
            ((DrawerBinding) activity.binding).topViewAs.setImageResource(R.drawable.ic_more_apps);
        } else {
            activity.getAnalytics().logEvent("MainActivity", "topViewAsGridClicked");
            Intrinsics.checkNotNull(activity.binding);
            ((DrawerBinding) activity.binding).topViewAs.setImageResource(R.drawable.ic_list_icon);
        }
        // The icon is set before the flag is written, so observers of getGridMode see the new value
        // only after the button shows the mode to offer next.
        activity.getMainViewModel().getGridMode().setValue(!isList);
    }
}
