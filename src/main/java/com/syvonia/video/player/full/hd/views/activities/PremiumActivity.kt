/*
 * Shows the premium purchase screen: it inflates the layout, gets a PremiumViewModel built from
 * the app container's premium repository, and hands each SKU the view model emits to that
 * repository's purchase call with this activity. A pager with a page indicator is advanced by a
 * Timer whose task is posted to the main thread. Each card, icon and text view gets its own click
 * listener built with this activity and an integer argument. Analytics logs an event when the
 * screen opens and when it is destroyed. The Timer is the only state that must be stopped, and
 * onDestroy cancels it.
 */
package com.syvonia.video.player.full.hd.views.activities

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import app.ui.bindings.PremiumLayoutBinding
import app.ui.listeners.PremiumHiltActivity
import app.ui.listeners.ClickDispatcher
import app.ui.listeners.DelayedPostTask
import app.ui.listeners.PremiumPageChangeListener
import app.ui.listeners.SortClickListener
import app.videolist.PremiumPagerAdapter
import com.syvonia.video.player.full.hd.di.App
import listeners.BackClickListener
import app.player.listeners.ActivityClickListener
import actions.ThreeMonthPlanClickListener
import tasks.PageAdvanceTask
import app.billing.PremiumViewModel
import app.analytics.Analytics
import ads.AdManager
import clicks.CloseClickListener
import clicks.ContinueClickListener
import app.player.listeners.AspectRatioClickListener
import clicks.MonthlyPlanClickListener
import java.util.Timer

class PremiumActivity : PremiumHiltActivity() {

    lateinit var binding : PremiumLayoutBinding
    lateinit var viewModel: PremiumViewModel
    lateinit var pagerAdapter: PremiumPagerAdapter
    @JvmField var selectedIndex : Int = DEFAULT_FLAG

    @JvmField val tag = "PremiumActivity"
    val initialDelay = 500L
    /**
     * With these values the first page advance comes 500 ms after onCreate, then at 3.5 s, 6.5 s
     * and so on.
     */
    val slidePeriod = 3000L

    /**
     * Being lateinit, this must be assigned before onCreate reaches the first logEvent call, or
     * Kotlin throws UninitializedPropertyAccessException.
     */
    lateinit var analytics : Analytics
    // Cancelled in onDestroy, so no page is posted to a closed screen.
    private val timer = Timer()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = PremiumLayoutBinding.inflate(layoutInflater)
        setContentView(binding.root)
        analytics.logEvent(tag,"activity_opened")

        val repo = (application as App).appContainer.premiumRepository
        val factory = PremiumViewModel.PremiumViewModelFactory(repo)
        // ViewModelProvider returns the existing instance after a configuration change, so the
        // factory builds a new view model only the first time.
        viewModel = ViewModelProvider(this, factory)[PremiumViewModel::class.java]
        // Play's billing flow needs this activity, so the purchases the view model is asked for start here.
        viewModel.purchaseRequests.observe(this) { sku -> repo.buySku(this, sku) }

        pagerAdapter = PremiumPagerAdapter(this)
        binding.viewPager.adapter = pagerAdapter
        binding.pageIndicator.setViewPager(binding.viewPager)

        // Timer runs its tasks on its own background thread, so the page change is handed to this
        // main-looper handler to reach the views.
        val handler = Handler(Looper.getMainLooper())

        // Posts the task on the main thread after the initial delay, then once per period
        timer.schedule(DelayedPostTask(handler, PageAdvanceTask(this, 2)),initialDelay,slidePeriod)

        binding.viewPager.addOnPageChangeListener(PremiumPageChangeListener(this))
        binding.titleText.setOnClickListener (ContinueClickListener(this, 1))
        binding.featureIcon2.setOnClickListener(AspectRatioClickListener(this, 1))
        binding.featureIcon3.setOnClickListener(SortClickListener(this, 1))
        binding.subtitleText.setOnClickListener(CloseClickListener(this, 2))
        binding.ctaText.setOnClickListener(BackClickListener(this, 2))
        binding.featureIcon1.setOnClickListener(ActivityClickListener(this, 2))
        binding.yearlyCard.setOnClickListener(ClickDispatcher(this, 0))
        binding.premiumCard.setOnClickListener(ThreeMonthPlanClickListener(this, 2))
        binding.monthlyCard.setOnClickListener(MonthlyPlanClickListener(this, 1))
    }

    override fun onBackPressed() {
        // Unless ads are disabled, show the loaded interstitial or request a new one
        val adManager = AdManager.getInstance()
        if (!adManager.adsDisabled) {
            val interstitialAd = adManager.interstitialAd
            if (interstitialAd != null) {
                interstitialAd.show(this)
            } else {
                adManager.loadInterstitial()
            }
        }
        // The back dispatch runs in every branch, so the screen is left whether an ad was shown,
        // requested or skipped.
        onBackPressedDispatcher.onBackPressed()
    }

    override fun onDestroy() {
        super.onDestroy()
        // A cancelled Timer cannot schedule again; a recreated activity is a new instance and gets
        // its own Timer field.
        timer.cancel()
        analytics.logEvent(tag,"activity_closed")
    }

    companion object{
        const val DEFAULT_FLAG = 0
    }
}
