/*
 * Runs the app's main screen: it wires the toolbar buttons, the search field, the bottom
 * navigation bar and the side drawer, then reacts to drawer choices, to the back key and to each
 * resume. In initViews, listener objects are attached to views in the DrawerBinding, and typed
 * search text goes into mainViewModel.searchQuery. Drawer picks arrive in
 * onNavigationItemSelected, which either moves navController to the videos list or starts another
 * screen or dialog. State is shared through selectedItemId, appLifecycle.lockScreenShown and the
 * "pinEnabled" flag in the "pref1" preferences, which both initViews and onResume read.
 */
package com.syvonia.video.player.full.hd.views.activities

import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.util.Log
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.SwitchCompat
import androidx.core.app.ShareCompat
import androidx.core.content.ContextCompat
import androidx.core.view.GravityCompat
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.navigation.ui.NavigationUI
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.navigation.NavigationView
import com.syvonia.video.player.full.hd.R
import com.syvonia.video.player.full.hd.base.AppLifeCycle
import com.syvonia.video.player.full.hd.viewmodels.MainViewModel
import ads.AdManager
import app.analytics.Analytics
import app.ui.bindings.DrawerBinding
import listeners.BottomNavItemListener
import app.ui.listeners.SearchCloseListener
import app.ui.listeners.MainHiltActivity
import app.ui.listeners.NavDrawerListener
import app.ui.listeners.PinSwitchListener
import app.ui.listeners.SearchOpenListener
import app.ui.listeners.MenuClickListener
import app.ui.listeners.ViewAsToggleListener

/**
 * This is the Main activity of the app. Among many other things this activity is responsible for
 * -- Displaying the Drawer to the user and opening the selected Fragment
 * -- Opening the Exit Dialog when the user tries to navigate back
 * -- Setting the click listeners of the search, sort and viewAs buttons of the toolbar
 * -- Displaying a Dialog to user to rate our App
 * */
class MainActivity : MainHiltActivity<DrawerBinding>(), NavigationView.OnNavigationItemSelectedListener {

    @JvmField var selectedItemId = 0

    override fun getRootView(): View? {
        return binding?.root
    }

    /**
     * Builds the DrawerBinding from this activity's layoutInflater. Every method below
     * dereferences binding with !!, so they throw if it has not been inflated yet.
     */
    override fun inflateBinding(): DrawerBinding {
        return DrawerBinding.inflate(layoutInflater)
    }

    /**
     * appLifecycle and analytics are lateinit and never assigned in this class, so they must be
     * set before initViews or onResume run; reading them earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var appLifecycle: AppLifeCycle
    lateinit var mainViewModel: MainViewModel
    lateinit var analytics: Analytics
    lateinit var navController: NavController

    override fun onLayoutReady() {

    }

    override fun initViews() {
        mainViewModel = ViewModelProvider(this)[MainViewModel::class.java]
        analytics.logEvent("MainActivity", "activity_opened")

        binding!!.topViewAs.setOnClickListener(ViewAsToggleListener(this))
        binding!!.topSort.setOnClickListener(MenuClickListener(this, 0))
        binding!!.topSearch.setOnClickListener(SearchOpenListener(this))
        binding!!.backSearchView.setOnClickListener(SearchCloseListener(this))
        val hintColor = ContextCompat.getColor(this, R.color.grey)
        // search_src_text and search_close_btn are the SearchView's own inner views, which are
        // reached only by id. The !! makes initViews fail if either id is not found.
        binding!!.searchView
            .findViewById<EditText>(R.id.search_src_text)!!
            .setHintTextColor(hintColor)
        val closeIconColor = ContextCompat.getColor(this, R.color.black)
        binding!!.searchView
            .findViewById<ImageView>(R.id.search_close_btn)!!
            .setColorFilter(closeIconColor)
        binding!!.searchView
            .setOnQueryTextListener(object : SearchView.OnQueryTextListener {
                // Returning false leaves the SearchView free to run its default handling; each
                // text change is pushed into searchQuery, which the lists filter on, so an empty
                // string clears the query rather than being skipped.
                override fun onQueryTextChange(newText: String): Boolean {
                    mainViewModel.searchQuery
                        .postValue(newText)
                    return false
                }

                // Submitting does nothing extra, because filtering already follows each text
                // change; returning false leaves the SearchView's default submit handling in
                // place.
                override fun onQueryTextSubmit(query: String): Boolean {
                    return false
                }
            })

        //navigation code
        val bottomNavigationView = findViewById<BottomNavigationView>(R.id.bottom_navigation_view)!!
        // Requires a navigation host with id nav_fragment in the inflated layout, otherwise
        // findNavController throws.
        navController = Navigation.findNavController(this, R.id.nav_fragment)

        NavigationUI.setupWithNavController(bottomNavigationView, navController)
        // Keeps the drawer entry in the bottom bar from staying highlighted after it is tapped.
        bottomNavigationView.menu.findItem(R.id.drawer_bottom_item).setCheckable(false)
        selectedItemId = bottomNavigationView.selectedItemId
        binding!!.navigationView.setNavigationItemSelectedListener(this)
        binding!!.contentDrawer.addDrawerListener(NavDrawerListener(this, bottomNavigationView))
        // setupWithNavController installed its own item-selected listener, and this call replaces
        // it. From here on, bottom bar taps are handled by BottomNavItemListener, not by
        // NavigationUI directly.
        bottomNavigationView.setOnItemSelectedListener(
            BottomNavItemListener(
                this,
                bottomNavigationView
            )
        )
        val pinLockMenuItem: MenuItem = binding!!.navigationView.menu.findItem(R.id.app_lock)
        // The app_lock drawer item must have an action view containing app_lock_switch; both
        // lookups use !!.
        val actionView = pinLockMenuItem.actionView!!.findViewById<SwitchCompat>(R.id.app_lock_switch)!!
        val sharedPreferences = getSharedPreferences("pref1", MODE_PRIVATE)
        val pinEnabled = sharedPreferences.getBoolean("pinEnabled", false)
        // The saved state is applied before the listener is attached, so restoring it does not
        // trigger PinSwitchListener.
        actionView.isChecked = pinEnabled
        actionView.setOnCheckedChangeListener(
            PinSwitchListener(
                this,
                actionView
            )
        )
    }


    @JvmField var pendingItemId = 0
    /**
     * Each branch logs its own analytics event. Only the videos branch changes this screen; the
     * others open an activity, an external view intent, a bottom sheet or a share chooser. Any id,
     * including an unmatched one, ends with the drawer closed and true returned, so the item is
     * shown as selected.
     */
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.videos -> {
                binding!!.title.text = "Videos"
                analytics.logEvent(
                    "MainActivity", "videosFragmentOpen"
                )
                // Shows the view-as and search buttons again, because the videos list uses them.
                binding!!.topViewAs.visibility = View.VISIBLE
                binding!!.topSearch.visibility = View.VISIBLE
                selectedItemId = R.id.allVideosFragment
                // Popping first and then navigating puts allVideosFragment in place of the current
                // top destination, so repeated taps do not stack copies on the back stack.
                navController.popBackStack()
                navController.navigate(R.id.allVideosFragment, null, null)
            }

            R.id.premium -> {
                analytics.logEvent("MainActivity", "drawerPremiumClicked")
                val intent = Intent(this, PremiumActivity::class.java)
                startActivity(intent)
            }

            R.id.privacy -> {
                analytics.logEvent("MainActivity", "drawerPrivacyClicked")
                val intent = Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://policies.example/PrivacyPolicy.htm")
                )
                startActivity(intent)
            }
            R.id.more_apps -> {
                analytics.logEvent(
                    "MainActivity", "drawerMoreAppsClicked"
                )
                val storeIntent = Intent(
                    Intent.ACTION_VIEW, Uri
                        .parse("https://play.google.com/store/apps/developer?id=Example+Developer")
                )
                startActivity(storeIntent)
            }

            R.id.rate_us -> {
                analytics.logEvent(
                    "MainActivity", "drawerRateUsClicked"
                )
                binding!!.contentDrawer.closeDrawer(GravityCompat.START)
                val view =
                    LayoutInflater.from(this).inflate(R.layout.rate_us_layout, null)
                val bottomSheetDialog =
                    BottomSheetDialog(this)
                // The safe call means a layout without rate_later_btn just leaves that button
                // unwired; the sheet can still be dismissed in the usual ways.
                view.findViewById<Button>(R.id.rate_later_btn)
                    ?.setOnClickListener { bottomSheetDialog.dismiss() }
                bottomSheetDialog.setContentView(view)
                bottomSheetDialog.show()
            }

            R.id.share_app -> {
                analytics.logEvent(
                    "MainActivity", "drawerShareAppClicked"
                )
                // The shared text is the store details address built from this app's packageName,
                // so it follows the installed package.
                val sharingIntent = ShareCompat.IntentBuilder.from(this)
                    .setType("text/plain").setChooserTitle("Chooser title")
                    .setText("http://play.google.com/store/apps/details?id=" + this.packageName)
                    .createChooserIntent()
                startActivity(sharingIntent)
            }
        }
        binding!!.contentDrawer.closeDrawer(GravityCompat.START)
        return true
    }


    /**
     * With the drawer open, back only closes it. Otherwise every back press builds and shows a new
     * exit dialog, and the activity finishes only when textViewOk is tapped.
     */
    override fun onBackPressed() {
        if (binding!!.contentDrawer
                .isDrawerOpen(GravityCompat.START)
        ) {
            binding!!.contentDrawer.closeDrawer(GravityCompat.START)
        } else {
            // exitDialog is still null when the cancel lambda is created. It is assigned just
            // before show(), so by the time the user can tap cancel, the lambda finds the dialog
            // and dismisses it.
            var exitDialog: Dialog? = null
            val builder = AlertDialog.Builder(this)
            val inflater = this.layoutInflater
            val dialogView: View = inflater.inflate(R.layout.dialog_exit, null)
            builder.setView(dialogView)
            val textViewOk = dialogView.findViewById<TextView>(R.id.textViewOk)!!
            val textViewCancel = dialogView.findViewById<TextView>(R.id.textViewCancel)!!
            textViewOk.setOnClickListener { finish() }
            textViewCancel.setOnClickListener { exitDialog?.dismiss() }

            //get frame reference
            val frameAdView = dialogView.findViewById<FrameLayout>(R.id.frame_ad_view)
            // The banner is added only when the dialog layout has frame_ad_view, the network is
            // available and ads are not disabled. removeAllViews keeps a single AdView in the
            // frame.
            if (frameAdView != null) {
                val adManager = AdManager.getInstance()
                if (adManager.isNetworkAvailable && !adManager.adsDisabled) {
                    val adView = AdView(this)
                    val bannerId: String = adManager.context.getString(R.string.admob_banner_ad_id)
                    adView.adUnitId = bannerId
                    frameAdView.removeAllViews()
                    frameAdView.addView(adView)
                    adManager.getBannerSize(this)
                    // The size is fixed at MEDIUM_RECTANGLE, whatever getBannerSize computes.
                    adView.setAdSize(AdSize.MEDIUM_RECTANGLE)
                    val adRequest = AdRequest.Builder().build()
                    adView.loadAd(adRequest)
                }
            }
            val dialog = builder.create()
            exitDialog = dialog
            dialog.show()
            analytics.logEvent("MainActivity", "exitDialogDisplayed")
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        analytics.logEvent("MainActivity", "activity_closed")
    }

    override fun onResume() {
        super.onResume()
        // Reads the same "pinEnabled" flag from "pref1" that initViews uses to set the drawer
        // switch.
        val sharedPreferences = getSharedPreferences("pref1", MODE_PRIVATE)
        // Check if the PIN lock is enabled
        val pinEnabled = sharedPreferences.getBoolean("pinEnabled", false)
        Log.d("MainActivity", "onResume: $pinEnabled")
        // The lock screen starts only when lockScreenShown was false; setting it true first means
        // later resumes within the same foreground session, such as returning from
        // LockScreenActivity itself, do not open the lock screen again.
        if (!appLifecycle.lockScreenShown) {
            appLifecycle.lockScreenShown = true
            Log.d("MainActivity", "onResume: $pinEnabled")
            if (pinEnabled) {
                // The PIN lock is enabled, start the lock screen activity
                val lockIntent = Intent(this, LockScreenActivity::class.java)
                startActivity(lockIntent)
            }
        }
    }
}
