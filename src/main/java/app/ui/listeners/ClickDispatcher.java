/*
 * One OnClickListener class serves two screens, chosen by kind together with a matching target.
 * kind 0 treats target as a PremiumActivity, logs the yearly package click and asks its view model
 * to purchase item_1year; any other kind treats target as an AllVideosFragment and opens the
 * filter popup menu anchored on the clicked view. A target whose type does not match kind throws
 * ClassCastException on click.
 */
package app.ui.listeners;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.PopupMenu;

import com.syvonia.video.player.full.hd.R;
import com.syvonia.video.player.full.hd.views.activities.PremiumActivity;
import com.syvonia.video.player.full.hd.views.fragments.AllVideosFragment;

import menus.FilterMenuListener;
import kotlin.jvm.internal.Intrinsics;
import app.billing.PremiumViewModel;

public final class ClickDispatcher implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ClickDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                PremiumActivity activity = (PremiumActivity) this.target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.getAnalytics().logEvent(activity.tag, "oneYearPackageClicked");
                PremiumViewModel premiumViewModel = activity.viewModel;
                // viewModel may still be null, in which case the click is logged and nothing is
                // purchased.
                if (premiumViewModel != null) {
                    premiumViewModel.purchase("item_1year");
                }
                return;
            default:
                AllVideosFragment allVideosFragment = (AllVideosFragment) this.target;
                Intrinsics.checkNotNullParameter(allVideosFragment, "this$0");
                Context context = allVideosFragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(view, "it");
                PopupMenu popupMenu = new PopupMenu(context, view);
                popupMenu.inflate(R.menu.filter_menu);
                // Menu item clicks go to FilterMenuListener, which receives the fragment.
                popupMenu.setOnMenuItemClickListener(new FilterMenuListener(allVideosFragment));
                popupMenu.show();
                return;
        }
    }
}
