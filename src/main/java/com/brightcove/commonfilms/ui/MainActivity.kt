/*
 * Hosts the main screen: a toolbar, a five-tab bottom navigation in which each tab owns its own
 * navigation host fragment, and the routing that turns content items, deep links and incoming
 * events into detail, category, browse, player or tab destinations. onCreate loads the nav menu
 * extra into the shared view model and inflates the layout. It builds navigation only on a fresh
 * start, because onRestoreInstanceState rebuilds it for a recreated activity, and then handles any
 * deep link. launchItem resolves an item that has no template type through GraphQLStore, then
 * hands it to launchItemInternal, which picks a destination by template type; video goes to
 * casting or to PlayerActivity. SharedViewModel LiveData drives the loading overlay, toolbar, logo
 * and cast layout, while the cast listener and preference listener are attached in onResume and
 * removed in onPause.
 */
package com.brightcove.commonfilms.ui

import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import android.util.SparseArray
import android.view.Menu
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup

import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.util.forEach
import androidx.core.util.set
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import androidx.mediarouter.app.MediaRouteButton
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.transition.TransitionManager
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager

import c4.j_2

import com.afollestad.materialdialogs.MaterialDialog
import com.brightcove.commonfilms.CommonFilmsApplication
import com.brightcove.commonfilms.R
import com.brightcove.commonfilms.UserPreferences
import com.brightcove.commonfilms.cast.CastHelper
import com.brightcove.commonfilms.cast.ThemedMediaRouteDialogFactory
import com.brightcove.commonfilms.categories.CategoryMenu
import com.brightcove.commonfilms.data.model.ApiError
import com.brightcove.commonfilms.data.model.Item
import com.brightcove.commonfilms.data.model.LightboxAccount
import com.brightcove.commonfilms.databinding.ActivityMainBinding
import com.brightcove.commonfilms.databinding.BottomNavProfileViewBinding
import com.brightcove.commonfilms.events.CastControllerVisibleEvent
import com.brightcove.commonfilms.events.DownloadFailedEvent
import com.brightcove.commonfilms.events.DownloadSubscribeEvent
import com.brightcove.commonfilms.events.GoogleAnalyticsEvent
import com.brightcove.commonfilms.events.ItemLaunchEvent
import com.brightcove.commonfilms.events.LaunchMyDownloadsEvent
import com.brightcove.commonfilms.events.MaintenanceModeEvent
import com.brightcove.commonfilms.events.RentalGenresEvent
import com.brightcove.commonfilms.events.ServiceMessagesEvent
import com.brightcove.commonfilms.home.HomeFragment
import com.brightcove.commonfilms.home.HomeTopMenu
import com.brightcove.commonfilms.network.AccountStore
import com.brightcove.commonfilms.network.DataListener
import com.brightcove.commonfilms.network.GeneralErrorEvent
import com.brightcove.commonfilms.network.GraphQLStore
import com.brightcove.commonfilms.network.PlaybackDetailsStore
import com.brightcove.commonfilms.network.ServiceMessagesHelper
import com.brightcove.commonfilms.network.displayInternetError
import com.brightcove.commonfilms.network.displayQueryError
import com.brightcove.commonfilms.offline.ItemDownloadHelper
import com.brightcove.commonfilms.offline.LocalItem
import com.brightcove.commonfilms.offline.UpgradeToPremiumPopupController
import com.brightcove.commonfilms.offline.service.AbstractJob
import com.brightcove.commonfilms.offline.service.DownloadProgressService
import com.brightcove.commonfilms.offline.service.DownloadRequestWorker
import com.brightcove.commonfilms.offline.service.DownloadRetryEvent
import com.brightcove.commonfilms.player.PlayerActivity
import com.brightcove.commonfilms.profiles.ProfileSettingsMenu
import com.brightcove.commonfilms.pushnotifications.EventSubscribe
import com.brightcove.commonfilms.pushnotifications.MarketingCloudDataEventWorker
import com.brightcove.commonfilms.pushnotifications.MarketingCloudHelper
import com.brightcove.commonfilms.pushnotifications.NotificationHelper
import com.brightcove.commonfilms.splash.SplashActivity
import com.brightcove.commonfilms.ui.customisabledialog.helpers.UpSellDialogHelper
import com.brightcove.commonfilms.utils.AuthorizationUtil
import com.brightcove.commonfilms.utils.ConnectivityUtil
import com.brightcove.commonfilms.utils.DialogUtils
import com.brightcove.commonfilms.utils.KeyboardUtils
import com.brightcove.commonfilms.utils.OfflineUtils
import com.brightcove.commonfilms.utils.TextUtil
import com.brightcove.commonfilms.views.FontCache
import com.brightcove.player.edge.AbstractOfflineCatalog
import com.brightcove.player.edge.OfflineCallback
import com.bumptech.glide.Glide
import com.google.android.gms.cast.framework.CastButtonFactory
import com.google.android.gms.cast.framework.CastState
import com.google.android.gms.cast.framework.CastStateListener
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.bottomnavigation.BottomNavigationItemView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.firebase.crashlytics.FirebaseCrashlytics

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import timber.log.Timber

/**
 * Also listens for shared preference changes so that the bottom-nav avatar follows the current
 * profile; the listener is registered in onResume and unregistered in onPause, so changes made
 * while paused are not seen.
 */
class MainActivity : AppCompatActivity(), SharedPreferences.OnSharedPreferenceChangeListener {
    /**
     * The dialogs are kept in fields so dismissDialogs can close any that are still showing when
     * the activity is destroyed.
     */
    private var notificationDialog: MaterialDialog? = null
    private var logoutDialog: MaterialDialog? = null
    private var downloadFailedDialog: MaterialDialog? = null
    /**
     * Assigned in onCreate, before onResume adds it to the cast helper and onPause removes it.
     */
    private lateinit var castStateListener: CastStateListener
    /**
     * Null when no intro popup exists; the lambda given while building the popup sets it back to
     * null, and showCastIntroIfVisible replaces it on each call.
     */
    private var castIntroPopup: v7.f_2? = null
    /**
     * Nothing in this class changes it from 0; it is only passed to
     * ItemDownloadHelper.promptCancelOrView.
     */
    private var pendingDownloadRequestId: Int = 0
    /**
     * Only initialised when the logged-in menu is inflated and casting is supported, which is why
     * showCastIntroIfVisible checks isInitialized before using it.
     */
    private lateinit var mediaRouteMenuItem: MenuItem
    /**
     * Holds the selected tab's controller once setupNavigation has run; onSupportNavigateUp,
     * dispatchTouchEvent and showProfileAvatar read it, and reading a lateinit before assignment
     * throws.
     */
    private lateinit var currentNavController: LiveData<NavController>
    /**
     * Set in onActivityResult: the content_id_launch extra for request 1224, or "home" for request
     * 3003.
     */
    private var lastLaunchContentId: String? = null
    lateinit var binding: ActivityMainBinding
    /**
     * Scoped to this activity, so its state survives configuration changes such as rotation.
     */
    private val sharedViewModel: SharedViewModel by viewModels()

    companion object {
        // Index of the profile item inside the bottom nav menu view; profile is the fifth entry in
        // both navGraphIds lists, so its index is 4.
        const val BOTTOM_NAV_PROFILE_INDEX = 4
        // Wait after switching the bottom nav to home before a deep-linked item is launched.
        const val DEEPLINK_LAUNCH_DELAY_MILLISECOND = 500L
        const val EXTRA_DEEPLINK_PATH = "extra_deeplink_path"
        const val EXTRA_IS_FROM_RECOMMENDATION = "extra_is_from_recommendation"
        const val EXTRA_NAV_MENU = "extra_nav_menu"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Apply nav menu data passed with the intent
        val navMenu = intent.getParcelableExtra<Item>(EXTRA_NAV_MENU)
        if (navMenu != null) {
            applyNavMenu(navMenu)
        }

        sharedViewModel.querySearchLanding()

        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setSupportActionBar(binding.toolbar)
        supportActionBar?.s(false)

        // Any cast state other than NO_DEVICES_AVAILABLE tries to show the cast intro popup; the
        // popup itself checks that the cast menu item exists and is visible.
        castStateListener = CastStateListener { newState ->
            if (newState != CastState.NO_DEVICES_AVAILABLE) {
                showCastIntroIfVisible()
            }
        }

        // On recreation the fragment manager still holds the tagged nav hosts, and
        // onRestoreInstanceState calls setupNavigation instead, so navigation is set up exactly
        // once per activity instance.
        if (savedInstanceState == null) {
            setupNavigation()
        }

        observeViewModel()
        // Runs after navigation is set up, because handleDeepLink may change the bottom nav
        // selection.
        handleDeepLink()
        checkUserSubscription()
    }

    /**
     * Stores the result in UserPreferences.isUserSubscriptionBasic; an error is treated as a basic
     * plan. isBasicWithoutDownloads later reads this flag when it chooses the navigation graphs.
     */
    private fun checkUserSubscription() {
        AccountStore.checkUserIsInBasicPlan(this, object : AccountStore.IUserSubscription {
            override fun userSubscription(isBasic: Boolean) {
                UserPreferences.isUserSubscriptionBasic = isBasic
            }

            override fun onError(error: String?) {
                UserPreferences.isUserSubscriptionBasic = true
            }
        })
    }

    override fun onStart() {
        zd.c_2.b().q(this)
        super.onStart()
        // Permission handling runs before push sync, so a first-run dialog records its timestamp
        // before push state is compared.
        checkNotificationPermission()
        syncPushEnabled()
    }

    override fun onStop() {
        zd.c_2.b().t(this)
        super.onStop()
    }

    override fun onDestroy() {
        // Runs before super.onDestroy so that no stored dialog is left attached to a window that
        // is going away.
        dismissDialogs()
        super.onDestroy()
    }

    private fun dismissDialogs() {
        if (downloadFailedDialog?.isShowing == true) {
            downloadFailedDialog?.dismiss()
        }
        if (notificationDialog?.isShowing == true) {
            notificationDialog?.dismiss()
        }
        if (logoutDialog?.isShowing == true) {
            logoutDialog?.dismiss()
        }
    }

    /**
     * A stored time of 0 means the dialog has never been shown. The dialog writes the current
     * time, so it appears once; every later start only mirrors the device notification setting
     * into the push state.
     */
    private fun checkNotificationPermission() {
        val permissionGraceTime = UserPreferences.lastTimeNotificationPermissionShown
        if (permissionGraceTime == 0L) {
            showNotificationPermissionDialog()
        } else {
            updatePushState()
        }
    }

    /**
     * Push counts as enabled only when both device notifications and the contact's push flag are
     * on, and it is stored as the string "true" or "false". Example: device on, contact off gives
     * "false"; if the stored value was "true" or null, it is overwritten and an
     * EventSubscribe(false) worker is scheduled. If nothing changed, nothing is scheduled.
     */
    private fun syncPushEnabled() {
        MarketingCloudHelper.isPushEnabled { contactPushEnabled ->
            val deviceNotificationEnabled = NotificationHelper.isDeviceNotificationEnabled(this)
            val pushEnabledToDevice = deviceNotificationEnabled && contactPushEnabled
            val prefPushEnabled = UserPreferences.isPushEnabled

            if (prefPushEnabled == null || prefPushEnabled != pushEnabledToDevice.toString()) {
                UserPreferences.isPushEnabled = pushEnabledToDevice.toString()
                MarketingCloudDataEventWorker.schedule(this, EventSubscribe(pushEnabledToDevice))
            }
        }
    }

    private fun updatePushState() {
        if (!NotificationHelper.isDeviceNotificationEnabled(this)) {
            MarketingCloudHelper.disablePush()
        } else {
            MarketingCloudHelper.enablePush()
        }
    }

    private fun showNotificationPermissionDialog() {
        // The timestamp is written before the dialog is built, so the dialog counts as shown even
        // if it is left without a choice.
        UserPreferences.lastTimeNotificationPermissionShown = System.currentTimeMillis()

        notificationDialog = DialogUtils.getStyledBuilder(this)
            .K(getString(R.string.notification_title))
            .k(getString(R.string.notification_msg))
            .N(
                FontCache.getInstance()?.get(getString(R.string.font_custom_medium), this),
                FontCache.getInstance()?.get(getString(R.string.font_custom_book), this)
            )
            .G(R.string.allow)
            .z(R.string.not_allow)
            .C { _, _ ->
                MarketingCloudHelper.sendContactKey(UserPreferences.currentAccountId)
                // The lambda chained after the allow label sends the contact key and logs the
                // enable event; it opens system notification settings only when device-level
                // notifications are still off.
                zd.c_2.b().j(GoogleAnalyticsEvent.pushEnabledEvent())
                if (!NotificationHelper.isDeviceNotificationEnabled(this)) {
                    NotificationHelper.gotoNotificationSettings(this)
                }
            }
            .B { _, _ ->
                MarketingCloudHelper.disablePush()
                // The lambda chained after the not-allow label turns push off and logs the disable
                // event.
                zd.c_2.b().j(GoogleAnalyticsEvent.pushDisabledEvent())
            }
            .g(false)
            .b(true)
            .e()

        notificationDialog?.show()
        notificationDialog?.let {
            DialogUtils.changeTitleFontSize(it, 16)
            DialogUtils.changeContentFontSize(it, 14)
            DialogUtils.changeButtonFontSize(it, 14)
        }
    }

    /**
     * Each observer is bound to this activity's lifecycle, so updates stop while it is stopped and
     * are removed when it is destroyed.
     */
    private fun observeViewModel() {
        sharedViewModel.isLoading.observe(this) { isLoading ->
            binding.loadingOverlay.visibility = if (isLoading) View.VISIBLE else View.GONE
        }

        sharedViewModel.isToolbarScrolling.observe(this) { isScrolling ->
            setToolbarScrollFlags(isScrolling)
        }

        sharedViewModel.toolbarTitle.observe(this) {
            binding.toolbarTitle.text = it
        }

        // The logo and the back arrow are mutually exclusive: exactly one of them is visible for
        // any value.
        sharedViewModel.isDisplayingLogo.observe(this) { showLogo ->
            binding.logoLayout.visibility = if (showLogo) View.VISIBLE else View.GONE
            binding.backArrow.visibility = if (showLogo) View.GONE else View.VISIBLE
        }

        binding.backArrow.setOnClickListener {
            onBackPressedDispatcher.f()
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // handleDeepLink reads the activity's intent property, so the new intent must replace it
        // first, or the old deep link would be handled again.
        setIntent(intent)

        // Re-check the user's subscription
        checkUserSubscription()

        handleDeepLink()
    }

    /**
     * A missing or empty deep-link extra does nothing. Otherwise an Item carrying only the path is
     * built; having no template type, it goes through the GraphQLStore lookup in launchItem.
     * Unless the intent comes from a recommendation, the home tab is selected first and the launch
     * waits 500 ms, but only when home was not already selected.
     */
    private fun handleDeepLink() {
        val deepLinkPath = intent.getStringExtra(EXTRA_DEEPLINK_PATH) ?: ""
        if (deepLinkPath.isNotEmpty()) {
            FirebaseCrashlytics.getInstance().setCustomKey("deeplink_path", deepLinkPath)

            val item = Item()
            item.path = deepLinkPath
            lifecycleScope.e {
                if(!intent.getBooleanExtra(EXTRA_IS_FROM_RECOMMENDATION, false)) {
                    if (binding.bottomNav.selectedItemId != R.id.home) {
                        binding.bottomNav.selectedItemId = R.id.home
                        delay(DEEPLINK_LAUNCH_DELAY_MILLISECOND)
                    }
                }
                launchItem(item)
            }
        }
    }

    /**
     * Called once per activity instance, from onCreate on a fresh start or from
     * onRestoreInstanceState after recreation, so the observers registered here are not
     * duplicated.
     */
    private fun setupNavigation() {
        val navView: BottomNavigationView = binding.bottomNav

        // Expanding the cast controller hides the bottom nav with an animated transition, and
        // collapsing it shows the nav again.
        sharedViewModel.isCastControlExpanded.observe(this) { expanded ->
            TransitionManager.beginDelayedTransition(navView)
            navView.visibility = if (expanded) View.GONE else View.VISIBLE
        }

        // The main container's bottom margin leaves room for the bottom nav plus the mini
        // controller when it is visible, and for the bottom nav alone otherwise. Example: with
        // dimensions of 112 and 56 px, the margin is 112 px when visible and 56 px when hidden.
        sharedViewModel.isCastMiniControllerVisible.observe(this) { visible ->
            val mainContainer = binding.mainContainer

            val params = mainContainer.layoutParams as ViewGroup.MarginLayoutParams
            params.bottomMargin = if (visible) {
                resources.getDimensionPixelOffset(R.dimen.bottom_nav_height_plus_cast_mini_controller)
            } else {
                resources.getDimensionPixelOffset(R.dimen.bottom_nav_height_plus_cast_mini_controller) -
                    resources.getDimensionPixelOffset(R.dimen.cast_controller_mini_height)
            }
            mainContainer.layoutParams = params

            // Toolbar scrolling is forced off while the mini controller shows; otherwise it
            // follows the view model value, and a null value also gives fixed flags.
            val scrolling = sharedViewModel.isToolbarScrolling.value
            if (visible && scrolling == true) {
                setToolbarScrollFlags(false)
            } else {
                setToolbarScrollFlags(scrolling)
            }
        }

        // Pick online or offline navigation graphs based on the subscription
        val navGraphIds = if(isBasicWithoutDownloads() ||
            isPremiumOrStandardSubscriber() ||
            isPaidSubscriber()) {
            // All three checks require a connection, so being offline always selects the offline
            // graphs. Example: connected with the premium SKU gives these graphs; connected with
            // the basic SKU and downloads allowed fails all three and gets the offline set.
            listOf(R.navigation.home,
                R.navigation.search,
                R.navigation.downloads,
                R.navigation.rentals,
                R.navigation.profile)
        } else {
            listOf(R.navigation.home_offline,
                R.navigation.search_offline,
                R.navigation.downloads_offline,
                R.navigation.rentals_offline,
                R.navigation.profile_offline)
        }

        // Set up one nav host per graph on the bottom navigation
        currentNavController = navView.setupWithNavController(
            navGraphIds = navGraphIds,
            fragmentManager = supportFragmentManager,
            containerId = R.id.nav_host_container,
            intent = intent
        )

        // Applies the profile only if one is already loaded at setup time; later profile switches
        // reach the avatar through onSharedPreferenceChanged.
        sharedViewModel.currentProfile.value?.let { updateProfile ->
            if (updateProfile.isKid) {
                binding.kidsLogo.visibility = View.VISIBLE
                binding.miniLogo.visibility = View.GONE
            } else {
                binding.kidsLogo.visibility = View.GONE
                binding.miniLogo.visibility = View.VISIBLE
            }

            showProfileAvatar(updateProfile.avatarUrl ?: "")
        }
    }

    private fun isPaidSubscriber(): Boolean {
        // True only when connected and the stored SKU equals the annual standard SKU.
        return ConnectivityUtil.isConnected() && 
                UserPreferences.currentSubscriptionSku == LightboxAccount.subscriptionAnnualStandard
    }

    private fun isPremiumOrStandardSubscriber(): Boolean {
        // True when connected and the SKU is premium, standard or annual standard.
        return ConnectivityUtil.isConnected() &&
                (UserPreferences.currentSubscriptionSku == LightboxAccount.subscriptionSkuPremium
                        ||
                        UserPreferences.currentSubscriptionSku == LightboxAccount.subscriptionSkuStandard
                        || UserPreferences.currentSubscriptionSku == LightboxAccount.subscriptionAnnualStandard)
    }

    private fun isBasicWithoutDownloads(): Boolean {
        // Needs a connection, basic status from either the stored flag or the SKU, and downloads
        // not allowed; a basic user with downloads allowed fails this check.
        return ConnectivityUtil.isConnected() &&
                (UserPreferences.isUserSubscriptionBasic
                    || UserPreferences.currentSubscriptionSku == LightboxAccount.subscriptionSkuBasic) &&
                !UserPreferences.downloadAllowed
    }

    /**
     * Expects the bottom nav's first child to be its menu view, with the profile item at index 4.
     * The item's first child is replaced by the inflated avatar layout, so repeated calls swap the
     * view instead of stacking new ones.
     */
    private fun showProfileAvatar(avatarUrl: String) {
        val bottomNavMenuView = binding.bottomNav.getChildAt(0) as ViewGroup
        val profileView = bottomNavMenuView.getChildAt(BOTTOM_NAV_PROFILE_INDEX) as BottomNavigationItemView
        profileView.removeViewAt(0)

        val profileItemBinding = BottomNavProfileViewBinding.inflate(layoutInflater)
        profileView.addView(profileItemBinding.root, 0)

        Glide.with(this)
            .load(avatarUrl)
            .diskCacheStrategy(j_2.c)
            .into(profileItemBinding.profileImageView)

        // Clearing earlier observers first means only the newest avatar binding gets recoloured;
        // without this, every call would leave one more observer holding an old, detached view.
        currentNavController.removeObservers(this)
        // The avatar border is white while the selected controller's graph matches the nav_profile
        // string, and the default bottom-nav colour on every other tab.
        currentNavController.observe(this) { navController ->
            if (navController.graph.w() == getString(R.string.nav_profile)) {
                profileItemBinding.profileImageView.borderColor =
                    ContextCompat.getColor(this, R.color.white)
            } else {
                profileItemBinding.profileImageView.borderColor =
                    ContextCompat.getColor(this, R.color.bottom_nav_default)
            }
        }
    }

    private fun getOrCreateNavHost(
        fragmentManager: FragmentManager,
        tag: String,
        navGraphId: Int,
        containerId: Int
    ): NavHostFragment {
        // A host already registered under the tag is reused, including one restored by the
        // fragment manager after recreation; only when none exists is a new host created from
        // navGraphId.
        var navHostFragment = fragmentManager.k0(tag) as NavHostFragment?
        if (navHostFragment == null) {
            navHostFragment = NavHostFragment.create(navGraphId)
            fragmentManager.n()
                .c(containerId, navHostFragment, tag)
                .k()
        }
        return navHostFragment
    }

    private fun hideNavFragment(fragmentManager: FragmentManager, navHostFragment: NavHostFragment) {
        fragmentManager.n()
            .m(navHostFragment)
            .k()
    }

    private fun removeNavFragment(fragmentManager: FragmentManager, navHostFragment: NavHostFragment, isFirstFragment: Boolean) {
        val transaction = fragmentManager.n()
            .h(navHostFragment)

        if (isFirstFragment) {
            transaction.w(navHostFragment)
        }
        transaction.k()
    }

    /**
     * Tags run from bottomNavigation#0 to bottomNavigation#4 in navGraphIds order. They stay the
     * same across recreation, which lets getOrCreateNavHost find restored hosts again.
     */
    private fun navFragmentTag(index: Int): String {
        return "bottomNavigation#$index"
    }

    /**
     * Menu item ids must equal the graph ids read from each host, because both the initial
     * selection check and graphIdToTagMap lookups by item id depend on that; an id with no
     * matching graph gives a null tag.
     */
    private fun BottomNavigationView.setupWithNavController(
        navGraphIds: List<Int>,
        fragmentManager: FragmentManager,
        containerId: Int,
        intent: Intent
    ): LiveData<NavController> {
        val graphIdToTagMap = SparseArray<String>()
        val selectedNavController = MutableLiveData<NavController>()
        // Holds the graph id of index 0; it stays 0 only if navGraphIds is empty.
        var firstFragmentGraphId = 0

        navGraphIds.forEachIndexed { index, navGraphId ->
            val fragmentTag = navFragmentTag(index)

            // Find or create the Navigation host fragment
            val navHostFragment = getOrCreateNavHost(fragmentManager, fragmentTag, navGraphId, containerId)

            // Obtain its id
            val graphId = navHostFragment.navController.graph.id

            if (index == 0) {
                firstFragmentGraphId = graphId
            }

            // Save to the map
            graphIdToTagMap[graphId] = fragmentTag

            // Attach or detach nav host fragment depending on whether it's the selected item.
            if (this.selectedItemId == graphId) {
                // Update livedata with the selected graph
                selectedNavController.o(navHostFragment.navController)
                // Attach the selected nav host fragment
                removeNavFragment(fragmentManager, navHostFragment, index == 0)
            } else {
                hideNavFragment(fragmentManager, navHostFragment)
            }
        }

        // Null when the current selection matches no graph id.
        var selectedItemTag = graphIdToTagMap[this.selectedItemId]
        val firstFragmentTag = graphIdToTagMap[firstFragmentGraphId]
        // Tracks whether the first tab is showing; the block at the end uses it to decide whether
        // to jump back to the first tab.
        var isOnFirstFragment = selectedItemTag == firstFragmentTag

        // Now connect selections to switch out the backstack
        setOnNavigationItemSelectedListener { item ->
            FirebaseCrashlytics.getInstance().setCustomKey("bottom_nav_selected", item.title.toString())
            // When fragmentManager.O0() is true the selection is refused by returning false, and
            // nothing is changed.
            if (fragmentManager.O0()) {
                false
            } else {
                val newlySelectedItemTag = graphIdToTagMap[item.itemId]
                // Reselecting the same tag returns false and changes nothing; reselection is
                // handled by setReselectListener.
                if (selectedItemTag != newlySelectedItemTag) {
                    // Replace any backstack from new selections
                    fragmentManager.c1(firstFragmentTag, FragmentManager.POP_BACK_STACK_INCLUSIVE)
                    val selectedFragment =
                        fragmentManager.k0(newlySelectedItemTag) as NavHostFragment
                    // Exclude the first fragment tag because it's always in the back stack.
                    if (firstFragmentTag != newlySelectedItemTag) {
                        // Add new fragment
                        val transaction =
                            fragmentManager.n()
                                .setCustomAnimations(
                                    R.anim.nav_default_enter_anim,
                                    R.anim.nav_default_exit_anim,
                                    R.anim.nav_default_pop_enter_anim,
                                    R.anim.nav_default_pop_exit_anim
                                )
                                .h(selectedFragment)
                                .w(selectedFragment)
                        // Detach all other Fragments
                        graphIdToTagMap.forEach { _, fragmentTagIter ->
                            if (fragmentTagIter != newlySelectedItemTag) {
                                val fragment = fragmentManager.k0(firstFragmentTag)
                                if(fragment != null) {
                                    transaction.m(fragment)
                                }
                            }
                        }
                        // The transaction is named after the first tag. Example: moving from home
                        // (#0) to search (#1) records an entry named bottomNavigation#0, and
                        // pressing back pops it, which lets the block below return the selection
                        // to home.
                        transaction.g(firstFragmentTag) // Add this transaction to backstack
                            .x(true)
                            .i()
                    }
                    selectedItemTag = newlySelectedItemTag
                    // Kept up to date on every accepted switch, because the block at the end reads
                    // it after back stack changes.
                    isOnFirstFragment = selectedItemTag == firstFragmentTag
                    // Publishing the new controller updates showProfileAvatar's border colour and
                    // what onSupportNavigateUp and dispatchTouchEvent act on.
                    selectedNavController.o(selectedFragment.navController)
                    true
                } else {
                    false
                }
            }
        }

        // Reselection gets its own listener, so the selection listener above only sees real tab
        // changes.
        setReselectListener(this, graphIdToTagMap, fragmentManager)

        // Runs through the fragment manager; the lambda label i is what the early return targets.
        fragmentManager.i {
            // Go back to the first item once its back stack entry is gone
            if (!isOnFirstFragment &&
                !hasBackStackEntry(fragmentManager, firstFragmentTag)
            ) {
                // Setting the selected item goes through the selection listener above, which
                // switches hosts and sets isOnFirstFragment back to true.
                this.selectedItemId = firstFragmentGraphId
            }

            // Navigate to the graph when the selected controller has no destination
            selectedNavController.value?.let { controller ->
                if (controller.currentDestination != null) return@i

                // A selected controller with no current destination is given its own graph id, so
                // that tab never shows empty.
                controller.n(controller.graph.id)
            }
        }
        return selectedNavController
    }

    /**
     * Reselecting a tab looks up its host by the item id and resets that host's controller to its
     * graph's start destination.
     */
    private fun setReselectListener(view: BottomNavigationView, graphIdToTagMap: SparseArray<String>, fragmentManager: FragmentManager) {
        view.setOnNavigationItemReselectedListener { item ->
            val newlySelectedItemTag = graphIdToTagMap[item.itemId]
            val selectedFragment = fragmentManager.k0(newlySelectedItemTag) as NavHostFragment

            // Pop back stack to the start destination of the graph
            val navController = selectedFragment.navController
            navController.v(navController.graph.P(), false)

            // The 100 ms delay gives the reset time to settle before the home fragment is
            // inspected. Only the home item with a HomeFragment as its first child fragment gets
            // selectFirstTab.
            lifecycleScope.launch {
                delay(100L)
                // Select the first tab when the home screen is reselected
                val fragments = selectedFragment.childFragmentManager.fragments
                val fragment = fragments.first()

                if (item.itemId == R.id.home && fragment is HomeFragment) {
                    fragment.selectFirstTab()
                }
            }
        }
    }

    /**
     * Compares each back stack entry's name with tag, in order; it returns false for an empty
     * stack or when no name matches.
     */
    private fun hasBackStackEntry(fragmentManager: FragmentManager, tag: String): Boolean {
        val backStackCount: Int = fragmentManager.p0()
        for (index in 0 until backStackCount) {
            val backStackEntry = fragmentManager.o0(index)
            if (backStackEntry.name == tag) {
                return true
            }
        }
        return false
    }

    private fun showCastIntroIfVisible() {
        // Any existing popup is removed first, so at most one intro popup exists at a time.
        castIntroPopup?.remove()
        if (this::mediaRouteMenuItem.isInitialized && mediaRouteMenuItem.isVisible) {
            // Posting to the main looper defers building the popup to a later main-thread message,
            // so it runs on the UI thread whatever thread reported the cast state.
            Handler(Looper.getMainLooper()).post(Runnable {
                castIntroPopup = v7.f_2.a_2(this, mediaRouteMenuItem)
                    .d("Introducing Cast")
                    .c()
                    .b { castIntroPopup = null }
                    .a()

                castIntroPopup?.show()
            })
        }
    }

    /**
     * The logged-in menu gets a cast button only when casting is supported, and that is the only
     * place mediaRouteMenuItem is assigned. The logged-out menu's login action view calls
     * onLogOutClicked, which sends a logged-out user to login.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        if (AuthorizationUtil.isLoggedIn()) {
            menuInflater.inflate(R.menu.global_logged_in, menu)
            if(CastHelper.isCastSupported(this)) {
                mediaRouteMenuItem = CastButtonFactory.setUpMediaRouteButton(applicationContext, menu, R.id.media_route_menu_item)
                val mediaRouteButton =
                    mediaRouteMenuItem.actionView as MediaRouteButton
                mediaRouteButton.setDialogFactory(ThemedMediaRouteDialogFactory())
            }
        } else {
            menuInflater.inflate(R.menu.global_logged_out, menu)
            // setup login button
            menu.findItem(R.id.menu_log_in)?.actionView?.setOnClickListener { onLogOutClicked() }
        }
        return true
    }

    fun onLogOutClicked() {
        // Logged in: confirm and then log out. Logged out: go straight to the login flow.
        if (AuthorizationUtil.isLoggedIn()) {
            logoutDialog = DialogUtils.getStyledBuilder(this)
                .G(R.string.logout)
                .z(R.string.cancel)
                .i(R.string.sure_to_log_out)
                .N(
                    FontCache.getInstance()?.get(getString(R.string.font_custom_medium), this),
                    FontCache.getInstance()?.get(getString(R.string.font_custom_book), this)
                )
                .g(true)
                .C { _, _ ->
                    AuthorizationUtil.logOut()
                    val splashIntent = Intent(this, SplashActivity::class.java)
                    splashIntent.putExtra("re_login", true)
                    startActivity(splashIntent)
                    finish()
                    MarketingCloudHelper.disablePush()
                }
                .b(true)
                .e()

            logoutDialog?.show()
        } else {
            AuthorizationUtil.returnToLogin(this)
        }
    }

    /**
     * True gives scroll plus enter-always, so the toolbar hides on scroll and returns on any
     * upward scroll; false or null pins it with flags 0. The params are set back on the view so
     * the new flags take effect.
     */
    private fun setToolbarScrollFlags(isScrolling: Boolean?) {
        val layoutParams = binding.toolbar.layoutParams as AppBarLayout.LayoutParams
        layoutParams.scrollFlags = if (isScrolling == true) {
            AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL or
                    AppBarLayout.LayoutParams.SCROLL_FLAG_ENTER_ALWAYS
        } else {
            0
        }
        binding.toolbar.layoutParams = layoutParams
    }

    override fun onSupportNavigateUp(): Boolean {
        // Returns false when no tab controller is selected yet.
        return currentNavController.value?.s() ?: false
    }

    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        // On the search screen, any touch hides the keyboard for the focused view; the event is
        // still dispatched normally afterwards.
        if (currentNavController.value?.currentDestination?.id == R.id.searchScreen) {
            currentFocus?.apply { KeyboardUtils.hideKeyboard(this) }
        }
        return super.dispatchTouchEvent(event)
    }

    override fun onPause() {
        super.onPause()
        // Undoes what onResume registers, so cast state changes and preference changes are ignored
        // while the activity is paused.
        val instance = CastHelper.getInstance(this)
        instance?.removeCastStateListener(castStateListener)
        instance?.onPause()
        UserPreferences.prefs?.unregisterOnSharedPreferenceChangeListener(this)
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        // Rebuilds navigation for a recreated activity, since onCreate skips it when a saved state
        // exists; the restored hosts are found again by their tags.
        setupNavigation()

        // Show the up-sell dialog again after the state is restored
        if(UpSellDialogHelper.isShowing()) {
            // An up-sell dialog still open from before recreation is dismissed and shown again,
            // tied to this new activity.
            UpSellDialogHelper.dismissTheDialog()
            UpSellDialogHelper.showUpSellDialog(this)
        }
    }

    override fun onResume() {
        super.onResume()
        // The My List size is refreshed on every resume, so it reflects changes made in other
        // screens.
        sharedViewModel.refreshMyListSize(this)
        CastHelper.getInstance(this)?.apply {
            addCastStateListener(castStateListener)
            onResume()
        }
        UserPreferences.prefs?.registerOnSharedPreferenceChangeListener(this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 1224 is the request code launchVideoPlayer uses when it starts PlayerActivity.
        if (requestCode == 1224) {
            data?.let { intent ->
                if (intent.hasExtra("content_id_launch")) {
                    lastLaunchContentId = intent.getStringExtra("content_id_launch")
                }
            }
        } else if (requestCode == 3003) {
            lastLaunchContentId = "home"
        }
    }

    fun onEvent(event: ItemLaunchEvent) {
        // Launches are dropped while isLoading is true, as it is during launchItem's template
        // lookup, so a rapid second tap cannot start a second lookup.
        if (sharedViewModel.isLoading.value == true) {
            Timber.e("ItemLaunchEvent too frequent")
            return
        }

        launchItem(event.item, event.railTitle, event.railPos, event.segmentPath)
    }

    fun onEvent(event: LaunchMyDownloadsEvent) {
        // A synthetic item whose template type is set goes straight to launchItemInternal, which
        // selects the downloads tab.
        val item = Item()
        item.contentItemId = "MY_DOWNLOADS"
        item.templateType = "MY_DOWNLOADS"
        launchItem(item)
    }

    fun onEvent(event: MaintenanceModeEvent) {
        MaintenanceModeActivity.startMaintenanceMode(this, event.message)
    }

    fun onEvent(event: DownloadSubscribeEvent) {
        UpgradeToPremiumPopupController.showPopup(this)
    }

    fun onEvent(event: RentalGenresEvent) {
        // Each child of the event's item becomes a rental genre menu entry with its name cleaned
        // by TextUtil; an item with no children leaves the view model with an empty list.
        val item = event.item
        val rentalGenreMenus = mutableListOf<CategoryMenu>()
        for (menuItem in item.items) {
            val name = menuItem.name
            val cleanName = TextUtil.cleanRentalMenuName(name)

            rentalGenreMenus.add(
                CategoryMenu(menuItem.path, cleanName, menuItem.contentItemId)
            )
        }

        sharedViewModel.rentalGenreMenu = rentalGenreMenus
    }

    fun onEventMainThread(event: DownloadFailedEvent) {
        // The dialog is stored so dismissDialogs can close it on destroy.
        downloadFailedDialog =
            DialogUtils.getStyledBuilder(this)
                .k(event.message)
                .N(
                    FontCache.getInstance()?.get(getString(R.string.font_custom_medium), this),
                    FontCache.getInstance()?.get(getString(R.string.font_custom_book), this)
                )
                .G(R.string.ok)
                .e()

        downloadFailedDialog?.show()
        zd.c_2.b().d(DownloadFailedEvent::class.java)?.let {
            zd.c_2.b().r(it)
        }
    }

    fun onEventMainThread(event: DownloadRetryEvent) {
        val videoCloudId = event.videoCloudId
        val contentId = event.contentId

        // The lambda chained after the yes label cancels the current download and queues a fresh
        // request only when the cancel succeeds; a failure does nothing. The lambda chained after
        // the no label schedules the cancel job and resets the failed state for the video.
        DialogUtils.getStyledBuilder(this)
            .k(getString(R.string.download_failed_retry))
            .N(
                FontCache.getInstance()?.get(getString(R.string.font_custom_medium), this),
                FontCache.getInstance()?.get(getString(R.string.font_custom_book), this)
            )
            .G(R.string.yes).C { _, _ ->
                val offlineCatalog: AbstractOfflineCatalog? = OfflineUtils.createOfflineCatalog()
                // With no offline catalog available, choosing yes has no effect.
                if (offlineCatalog != null) {
                    offlineCatalog.cancelVideoDownload(videoCloudId, object : OfflineCallback<Boolean> {
                        override fun onSuccess(result: Boolean) {
                            queueDownloadRequest(contentId)
                        }

                        override fun onFailure(throwable: Throwable) {
                        }
                    })
                }
            }
            .z(R.string.no).B { _, _ ->
                AbstractJob.scheduleForId("cancel_download_job", contentId)
                DownloadProgressService.resetFailedMap(videoCloudId)
            }
            .g(false)
            .e().show()
        zd.c_2.b().d(DownloadRetryEvent::class.java)?.let {
            zd.c_2.b().r(it)
        }
    }

    /**
     * Nothing is queued unless an auth record is stored for contentId. Its second component is
     * sent as the play auth JSON.
     */
    private fun queueDownloadRequest(contentId: String) {
        val downloadAuth =
            CommonFilmsApplication.getModel()?.offlineDatabase?.offlineDownloadAuthDao()?.findByContentId(contentId)
        if (downloadAuth != null) {
            val authJson = downloadAuth.component2()
            val downloadOverCellular = UserPreferences.downloadOverCellular
            // The constraint only requires a connection of any kind; the cellular preference
            // travels in the input data as allow_mobile_data, for the worker to apply.
            val constraints = Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build()
            val downloadRequestData =
                Data.Builder()
                    .putString("content_item_id", contentId)
                    .putString("play_auth_json", authJson)
                    .putBoolean("allow_mobile_data", downloadOverCellular)
                    .build()
            val downloadTask =
                OneTimeWorkRequest.Builder(DownloadRequestWorker::class.java)
                    .setInputData(downloadRequestData)
                    .setConstraints(constraints)
                    .build()
            WorkManager.getInstance(this).enqueue(downloadTask)
        }
    }

    override fun onSharedPreferenceChanged(sharedPreferences: SharedPreferences?, key: String?) {
        // Only profile switches are handled, and none while finishing. An unknown profile id gives
        // an empty avatar URL.
        if (!isFinishing && key == "currentProfileId") {
            val newProfileId = UserPreferences.currentProfileId
            val newProfile = LightboxAccount.get()?.getProfile(newProfileId)

            // update avatar icon
            showProfileAvatar(newProfile?.avatarUrl ?: "")
        }
    }

    fun onEventMainThread(event: GeneralErrorEvent) {
        // Clears any loading overlay before showing the error, so the screen does not stay
        // blocked.
        sharedViewModel.setLoading(false)
        displayInternetError(this)
    }

    fun onEventMainThread(event: ServiceMessagesEvent) {
        ServiceMessagesHelper.getInstance()?.showAlertsIfExist(binding.alertLayout)
    }

    /**
     * Items that already have a template type are routed at once. Others are looked up by path, or
     * by contentItemId when the path is null or empty. Example: a deep-link item with only a path
     * calls getTemplate with that path.
     */
    private fun launchItem(
        item: Item,
        railTitle: String = "",
        railPos: Int = 0,
        segmentPath: String = ""
    ) {
        if (!item.templateType.isNullOrEmpty()) {
            launchItemInternal(item, railTitle, railPos, segmentPath)
        } else {
            val contentItemIdOrPath = item.path.takeUnless { it.isNullOrEmpty() } ?: item.contentItemId
            sharedViewModel.setLoading(true)
            val dataListener = object : DataListener {
                override fun onNoResults() {
                    sharedViewModel.setLoading(false)
                    displayQueryError(this@MainActivity, null)
                }

                // A 429 response only clears the loading state and shows no error dialog.
                override fun onError(error: ApiError?) {
                    sharedViewModel.setLoading(false)
                    // 429: too many requests
                    if (error?.responseCode != 429) {
                        displayQueryError(this@MainActivity, error)
                    }
                }

                // Only the first result is used; its id, path, name and template type are copied
                // onto the original item before routing it.
                override fun onItemsChanged(items: List<Item>) {
                    sharedViewModel.setLoading(false)
                    val aItem = items.first()
                    item.contentItemId = aItem.contentItemId
                    item.path = aItem.path
                    item.name = aItem.name
                    item.templateType = aItem.templateType

                    launchItemInternal(item)
                }
            }

            GraphQLStore(this@MainActivity, dataListener).getTemplate(contentItemIdOrPath)
        }
    }

    /**
     * Analytics are sent first. Then exactly one of three routes runs: a download in progress
     * prompts to cancel or view, an active cast session plays remotely, and anything else opens
     * PlayerActivity.
     */
    private fun launchVideoPlayer(item: Item) {
        val contentId = item.contentItemId
        val currentItemId = contentId
        val offlineDatabase = CommonFilmsApplication.getModel()?.offlineDatabase
        val downloadInfo =
            offlineDatabase?.offlineDownloadInfoDao()
                ?.findByContentId(currentItemId, UserPreferences.currentAccountId)

        // With metadata present, this is its series or an empty string; without metadata, it falls
        // back to the item name. Example: an episode with series "S" gives "S", while a movie
        // without metadata uses its name.
        val seriesTitle = item.metadata?.let { it.series ?: "" } ?: (item.name ?: "")
        val season = item.metadata?.seasonNumber ?: 0
        val episode = item.metadata?.episodeNumber ?: 0
        val episodeTitle = item.name ?: ""
        val isTrailer = item.isTrailer

        if (item.isMovie) {
            val screenViewEvent = if (isTrailer) {
                GoogleAnalyticsEvent.MovieTrailerWatch(episodeTitle)
            } else {
                GoogleAnalyticsEvent.MovieWatch(episodeTitle)
            }
            zd.c_2.b().j(GoogleAnalyticsEvent.screenEvent(screenViewEvent))
        } else {
            val screenViewEvent = if (isTrailer) {
                GoogleAnalyticsEvent.SeriesTrailerWatch(seriesTitle)
            } else {
                GoogleAnalyticsEvent.SeriesWatch(seriesTitle, season, episode)
            }

            zd.c_2.b().j(GoogleAnalyticsEvent.screenEvent(screenViewEvent))
        }

        val castHelper = CastHelper.getInstance(this)

        // Download state 1: download in progress
        if (downloadInfo != null && downloadInfo.lbxDownloadState == 1) {
            ItemDownloadHelper.promptCancelOrView(
                this,
                currentItemId,
                pendingDownloadRequestId
            )
        } else  if (castHelper != null && castHelper.isConnected) {
            Timber.d("in casting")
            zd.c_2.b().j(CastControllerVisibleEvent(true))

            // The trailer check comes first, so a movie trailer is loaded with the trailer flag
            // set rather than as a movie.
            if(item.isTrailer) {
                castHelper.loadRemoteMedia(
                    currentItemId, 0, null,
                    true, false, item.metadata.seriesId, item.metadata.genres
                )
            } else if(item.isMovie) {
                castHelper.loadRemoteMedia(
                    currentItemId, 0, null,
                    false, false, item.metadata.seriesId, item.metadata.genres
                )
            } else {
                val playbackDetailsStore = PlaybackDetailsStore.getInstance()
                // Episodes fetch the ids of their season asynchronously, and the load runs on the
                // UI thread; with no store instance, nothing is loaded.
                playbackDetailsStore?.getEpisodeIdsFromSeasonContainingEpisode(contentId, object : PlaybackDetailsStore.EpisodeIdsListener {
                    override fun onEpisodeIds(episodeIds: MutableList<String>?) {
                        runOnUiThread {
                            castHelper.loadRemoteMedia(
                                currentItemId,
                                0,
                                episodeIds,
                                false,
                                false,
                                item.metadata.seriesId,
                                item.metadata.genres
                            )
                        }
                    }
                })
            }
        } else {
            Timber.d("showing video in PlayerActivity")
            // The item is stored for PlayerActivity, and the extras carry its id and rental flag.
            // The download info is passed only when it is Parcelable, and null otherwise.
            LocalItem.storeItemForLaunch(item, this)
            val playerIntent = Intent(this, PlayerActivity::class.java).apply {
                putExtra("itemContentId", item.contentItemId)
                putExtra("itemIsRental", item.isrental)
                putExtra("info", downloadInfo as? Parcelable)
            }
            startActivityForResult(playerIntent, 1224)
        }
    }

    private fun launchItemInternal(
        item: Item,
        railTitle: String = "",
        railPos: Int = 0,
        segmentPath: String = ""
    ) {
        Timber.d("launchItemInternal: templateType=${item.templateType}, path=${item.path} ")
        // A template type not listed below does nothing.
        when (item.templateType) {
            "TITLE", "SERIES" -> {
                try {
                    // When the current destination is already the detail screen, u() is called
                    // before the new detail screen is opened; an IllegalStateException in either
                    // step is recorded instead of crashing.
                    val navController = androidx.navigation.a_2.a(this, R.id.nav_host_container)
                    val currentDestId = navController.currentDestination?.id
                    if (currentDestId == R.id.detailScreen) {
                        navController.u()
                    }
                } catch (e: IllegalStateException) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                }
                val args = bundleOf(
                    "path" to item.path
                )
                try {
                    androidx.navigation.a_2.a(this, R.id.nav_host_container)
                        .o(R.id.action_global_detailScreen, args)
                } catch (e: IllegalStateException) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                }
            }
            "CATEGORY" -> {
                val args = bundleOf(
                    "path" to item.path,
                    "railTitle" to railTitle,
                    "railPos" to railPos,
                    "segmentpath" to segmentPath
                )
                androidx.navigation.a_2.a(this, R.id.nav_host_container)
                    .o(R.id.action_global_categoryScreen, args)
            }
            "BROWSE" -> {
                val args = bundleOf(
                    "path" to item.path
                )
                androidx.navigation.a_2.a(this, R.id.nav_host_container)
                    .o(R.id.action_global_homeScreen, args)
            }
            "player" -> launchVideoPlayer(item)
            "MY_RENTALS" -> {
                binding.bottomNav.selectedItemId = R.id.rentals
            }
            "MY_DOWNLOADS" -> binding.bottomNav.selectedItemId = R.id.downloads
            "MY_LIST" -> {
                // My List lives under the profile tab, so that tab is selected first and the
                // navigation waits 300 ms. The block runs in lifecycleScope, so it is cancelled if
                // the activity is destroyed.
                binding.bottomNav.selectedItemId = R.id.profile

                lifecycleScope.launch {
                    // Give the profile tab time to show before opening My List
                    delay(300L)
                    val navController = androidx.navigation.a_2.a(this@MainActivity, R.id.nav_host_container)
                    navController.n(R.id.action_profileScreen_to_myListScreen)
                }
            }
        }
    }

    /**
     * Children named "headers" supply the home top menus, and each header's own children become
     * movie and TV genre menus. Children named "footers" supply the settings menus, and any other
     * names are ignored.
     */
    private fun applyNavMenu(data: Item) {
        val headersMenus = mutableListOf<HomeTopMenu>()
        val profileMenus = mutableListOf<ProfileSettingsMenu>()
        val movieTvMenus = mutableListOf<CategoryMenu>()

        data.items.forEach { item ->
            if (item.name == "headers") {
                item.items.forEach { headerItem ->
                    headersMenus.add(
                        HomeTopMenu(
                            headerItem.path,
                            headerItem.name,
                            headerItem.contentItemId
                        )
                    )
                    headerItem.items.forEach { gridItem ->
                        movieTvMenus.add(CategoryMenu(gridItem.path, gridItem.name, gridItem.contentItemId))
                    }
                }
                sharedViewModel.homeTopMenu = headersMenus
                // The genre menu is only replaced when at least one genre was found, so an earlier
                // value is kept otherwise.
                if (movieTvMenus.isNotEmpty()) sharedViewModel.movieAndTvGenreMenu = movieTvMenus
            }
            if (item.name == "footers") {
                item.items.forEach { footerItem ->
                    profileMenus.add(
                        ProfileSettingsMenu(footerItem.name, footerItem.contentItemId, footerItem.description)
                    )
                }
            }
            // The same list is assigned on every iteration, so after the loop the settings menu
            // holds every footer entry, or an empty list when there are none.
            sharedViewModel.settingsMenu = profileMenus
        }
    }
}
