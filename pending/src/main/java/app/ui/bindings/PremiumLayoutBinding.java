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

import base.ItemBinding;

import com.rd.PageIndicatorView;
import com.syvonia.video.player.full.hd.R;

import app.util2.AdUtils;

/**
 * Binding for the premium screen, whose root is a ScrollView.
 */
public final class PremiumLayoutBinding implements ItemBinding {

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
     * featureIcon2 and featureIcon3 are switched on and off by PremiumPageChangeListener as pages
     * change.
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

    /**
     * Only some of the arguments are stored: extraIcon1, extraIcon2, extraLayout1, extraLayout2
     * and extraText1 to extraText5 are dropped, so they cannot be reached through this binding.
     */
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
        View root = layoutInflater.inflate(R.layout.activity_premium, null, false);

        // rootId tracks the view being looked up; the first one not found ends the block and is
        // named in the exception.
        int rootId;
        missingId: {
            rootId = R.id.title_text;
            TextView titleText = (TextView) AdUtils.findViewByIdRecursive(root, rootId);
            if (titleText == null) {
                break missingId;
            }
            rootId = R.id.subtitle_text;
            TextView subtitleText = (TextView) AdUtils.findViewByIdRecursive(root, rootId);
            if (subtitleText == null) {
                break missingId;
            }
            rootId = R.id.premium_card;
            ConstraintLayout premiumCard = (ConstraintLayout) AdUtils.findViewByIdRecursive(root, rootId);
            if (premiumCard == null) {
                break missingId;
            }
            rootId = R.id.yearly_card;
            ConstraintLayout yearlyCard = (ConstraintLayout) AdUtils.findViewByIdRecursive(root, rootId);
            if (yearlyCard == null) {
                break missingId;
            }
            rootId = R.id.monthly_card;
            ConstraintLayout monthlyCard = (ConstraintLayout) AdUtils.findViewByIdRecursive(root, rootId);
            if (monthlyCard == null) {
                break missingId;
            }
            rootId = R.id.extra_icon1;
            ImageView extraIcon1 = (ImageView) AdUtils.findViewByIdRecursive(root, rootId);
            if (extraIcon1 == null) {
                break missingId;
            }
            rootId = R.id.extra_icon2;
            ImageView extraIcon2 = (ImageView) AdUtils.findViewByIdRecursive(root, rootId);
            if (extraIcon2 == null) {
                break missingId;
            }
            rootId = R.id.feature_icon1;
            ImageView featureIcon1 = (ImageView) AdUtils.findViewByIdRecursive(root, rootId);
            if (featureIcon1 == null) {
                break missingId;
            }
            rootId = R.id.feature_icon2;
            ImageView featureIcon2 = (ImageView) AdUtils.findViewByIdRecursive(root, rootId);
            if (featureIcon2 == null) {
                break missingId;
            }
            rootId = R.id.feature_icon3;
            ImageView featureIcon3 = (ImageView) AdUtils.findViewByIdRecursive(root, rootId);
            if (featureIcon3 == null) {
                break missingId;
            }
            rootId = R.id.extra_layout1;
            LinearLayout extraLayout1 = (LinearLayout) AdUtils.findViewByIdRecursive(root, rootId);
            if (extraLayout1 == null) {
                break missingId;
            }
            rootId = R.id.button_layout;
            LinearLayout buttonLayout = (LinearLayout) AdUtils.findViewByIdRecursive(root, rootId);
            if (buttonLayout == null) {
                break missingId;
            }
            rootId = R.id.footer_layout;
            LinearLayout footerLayout = (LinearLayout) AdUtils.findViewByIdRecursive(root, rootId);
            if (footerLayout == null) {
                break missingId;
            }
            rootId = R.id.page_indicator;
            PageIndicatorView pageIndicator = (PageIndicatorView) AdUtils.findViewByIdRecursive(root, rootId);
            if (pageIndicator == null) {
                break missingId;
            }
            rootId = R.id.extra_layout2;
            ConstraintLayout extraLayout2 = (ConstraintLayout) AdUtils.findViewByIdRecursive(root, rootId);
            if (extraLayout2 == null) {
                break missingId;
            }
            rootId = R.id.view_pager;
            ViewPager viewPager = (ViewPager) AdUtils.findViewByIdRecursive(root, rootId);
            if (viewPager == null) {
                break missingId;
            }
            rootId = R.id.extra_text1;
            TextView extraText1 = (TextView) AdUtils.findViewByIdRecursive(root, rootId);
            if (extraText1 == null) {
                break missingId;
            }
            rootId = R.id.extra_text2;
            TextView extraText2 = (TextView) AdUtils.findViewByIdRecursive(root, rootId);
            if (extraText2 == null) {
                break missingId;
            }
            rootId = R.id.extra_text3;
            TextView extraText3 = (TextView) AdUtils.findViewByIdRecursive(root, rootId);
            if (extraText3 == null) {
                break missingId;
            }
            rootId = R.id.extra_text4;
            TextView extraText4 = (TextView) AdUtils.findViewByIdRecursive(root, rootId);
            if (extraText4 == null) {
                break missingId;
            }
            rootId = R.id.extra_text5;
            TextView extraText5 = (TextView) AdUtils.findViewByIdRecursive(root, rootId);
            if (extraText5 == null) {
                break missingId;
            }
            rootId = R.id.cta_text;
            TextView ctaText = (TextView) AdUtils.findViewByIdRecursive(root, rootId);
            if (ctaText == null) {
                break missingId;
            }
            rootId = R.id.divider;
            View divider = AdUtils.findViewByIdRecursive(root, rootId);
            if (divider == null) {
                break missingId;
            }
            return new PremiumLayoutBinding((ScrollView) root, titleText, subtitleText, premiumCard, yearlyCard, monthlyCard, extraIcon1, extraIcon2, featureIcon1, featureIcon2, featureIcon3, extraLayout1, buttonLayout, footerLayout, pageIndicator, extraLayout2, viewPager, extraText1, extraText2, extraText3, extraText4, extraText5, ctaText, divider);
        }
        String missingId = root.getResources().getResourceName(rootId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    @Override
    public View getRoot() {
        // The ScrollView is the root, so any code that adds views should add them inside it and
        // not beside it.
        return this.scrollView;
    }
}
