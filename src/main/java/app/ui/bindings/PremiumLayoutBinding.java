/*
 * Binds the premium purchase screen: a ScrollView root holding title and subtitle texts, three
 * ConstraintLayout cards, feature icons, a ViewPager with a page indicator and a call-to-action
 * text. inflate inflates the layout with no parent and resolves every id through view, which
 * searches with AdUtils.findViewByIdRecursive and fails fast, naming the first missing id.
 * PremiumPageChangeListener reads featureIcon2 and featureIcon3 through this binding as pages
 * change.
 */
package app.ui.bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import androidx.viewbinding.ViewBinding;

import com.rd.PageIndicatorView;
import com.syvonia.video.player.full.hd.R;

import app.util.AdUtils;

public final class PremiumLayoutBinding implements ViewBinding {

    @NonNull
    public final ScrollView scrollView;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final ConstraintLayout premiumCard;
    @NonNull
    public final ConstraintLayout yearlyCard;
    @NonNull
    public final ConstraintLayout monthlyCard;
    @NonNull
    public final ImageView featureIcon1;
    /**
     * PremiumPageChangeListener shows or hides this icon and featureIcon3 according to the
     * selected page.
     */
    @NonNull
    public final ImageView featureIcon2;
    @NonNull
    public final ImageView featureIcon3;
    @NonNull
    public final LinearLayout buttonLayout;
    @NonNull
    public final LinearLayout footerLayout;
    @NonNull
    public final PageIndicatorView pageIndicator;
    @NonNull
    public final ViewPager viewPager;
    @NonNull
    public final TextView ctaText;
    @NonNull
    public final View divider;

    public PremiumLayoutBinding(@NonNull ScrollView scrollView, @NonNull TextView titleText,
                                 @NonNull TextView subtitleText, @NonNull ConstraintLayout premiumCard,
                                 @NonNull ConstraintLayout yearlyCard, @NonNull ConstraintLayout monthlyCard,
                                 @NonNull ImageView extraIcon1, @NonNull ImageView extraIcon2,
                                 @NonNull ImageView featureIcon1, @NonNull ImageView featureIcon2,
                                 @NonNull ImageView featureIcon3, @NonNull LinearLayout extraLayout1,
                                 @NonNull LinearLayout buttonLayout, @NonNull LinearLayout footerLayout,
                                 @NonNull PageIndicatorView pageIndicator, @NonNull ConstraintLayout extraLayout2,
                                 @NonNull ViewPager viewPager, @NonNull TextView extraText1,
                                 @NonNull TextView extraText2, @NonNull TextView extraText3,
                                 @NonNull TextView extraText4, @NonNull TextView extraText5,
                                 @NonNull TextView ctaText, @NonNull View divider) {
        this.scrollView = scrollView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.premiumCard = premiumCard;
        this.yearlyCard = yearlyCard;
        this.monthlyCard = monthlyCard;
        this.featureIcon1 = featureIcon1;
        this.featureIcon2 = featureIcon2;
        this.featureIcon3 = featureIcon3;
        this.buttonLayout = buttonLayout;
        this.footerLayout = footerLayout;
        this.pageIndicator = pageIndicator;
        this.viewPager = viewPager;
        this.ctaText = ctaText;
        this.divider = divider;
    }

    @NonNull
    public static PremiumLayoutBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // No parent is given, so the root receives no layout params from one and is not attached.
        View root = layoutInflater.inflate(R.layout.activity_premium, null, false);
        // Arguments are evaluated left to right, so lookups run in parameter order and the
        // exception names the first absent id in that order; every id passed here must be present,
        // even for views the binding does not expose. Each cast throws ClassCastException if the
        // found view has another class, and the root must be a ScrollView.
        return new PremiumLayoutBinding((ScrollView) root,
                (TextView) view(root, R.id.title_text),
                (TextView) view(root, R.id.subtitle_text),
                (ConstraintLayout) view(root, R.id.premium_card),
                (ConstraintLayout) view(root, R.id.yearly_card),
                (ConstraintLayout) view(root, R.id.monthly_card),
                (ImageView) view(root, R.id.extra_icon1),
                (ImageView) view(root, R.id.extra_icon2),
                (ImageView) view(root, R.id.feature_icon1),
                (ImageView) view(root, R.id.feature_icon2),
                (ImageView) view(root, R.id.feature_icon3),
                (LinearLayout) view(root, R.id.extra_layout1),
                (LinearLayout) view(root, R.id.button_layout),
                (LinearLayout) view(root, R.id.footer_layout),
                (PageIndicatorView) view(root, R.id.page_indicator),
                (ConstraintLayout) view(root, R.id.extra_layout2),
                (ViewPager) view(root, R.id.view_pager),
                (TextView) view(root, R.id.extra_text1),
                (TextView) view(root, R.id.extra_text2),
                (TextView) view(root, R.id.extra_text3),
                (TextView) view(root, R.id.extra_text4),
                (TextView) view(root, R.id.extra_text5),
                (TextView) view(root, R.id.cta_text),
                view(root, R.id.divider));
    }

    /** The view with this id; a missing one is named in the exception. */
    private static View view(View root, int id) {
        // Lookup goes through AdUtils.findViewByIdRecursive; a null result is the one case treated
        // as missing.
        View view = AdUtils.findViewByIdRecursive(root, id);
        if (view == null) {
            // getResourceName turns the int id into its full package:type/entry name, so the
            // message names the view instead of a bare number; it throws
            // Resources.NotFoundException if the id is not a resource.
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return view;
    }

    @NonNull
    @Override
    public View getRoot() {
        // Returns the ScrollView cast in inflate, the top of the inflated tree.
        return this.scrollView;
    }
}
