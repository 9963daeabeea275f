/*
 * Runs the launch screen: it either hands straight over to a running MainActivity, or plays a
 * splash video and after a fixed delay starts the startup flow. That flow checks connectivity and
 * Play services, loads splash config, checks for a forced update, then shows either the login
 * navigation graph or verifies the saved account. Verification stores account and profile data,
 * then shows a suspended-subscription popup or loads feature flags through FeatureFlagsSubscriber,
 * which ends in the initial profile screen. Fragment commits are posted to the container and
 * skipped while the activity is below STARTED, with SplashViewModel.activityResumePoint recording
 * which screen onStart must show again.
 */
package com.brightcove.commonfilms.splash

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.res.Configuration
import android.media.MediaPlayer
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View
import android.widget.FrameLayout
import android.widget.VideoView

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentContainerView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment

import com.brightcove.commonfilms.AdminConsoleConfigVars
import com.brightcove.commonfilms.R
import com.brightcove.commonfilms.UserPreferences
import com.brightcove.commonfilms.analytics.GoogleAnalyticsTracker
import com.brightcove.commonfilms.auth.SuspendedSubscriptionHelper
import com.brightcove.commonfilms.data.model.ApiError
import com.brightcove.commonfilms.data.model.Item
import com.brightcove.commonfilms.data.model.LightboxAccount
import com.brightcove.commonfilms.events.GoogleAnalyticsEvent
import com.brightcove.commonfilms.events.MaintenanceModeEvent
import com.brightcove.commonfilms.network.AccountStore
import com.brightcove.commonfilms.network.DataListener
import com.brightcove.commonfilms.network.GraphQLStore
import com.brightcove.commonfilms.offline.saveProfilesToDatabase
import com.brightcove.commonfilms.offline.service.ResumeDownloadsJob
import com.brightcove.commonfilms.pushnotifications.EventOpen
import com.brightcove.commonfilms.pushnotifications.MarketingCloudDataEventWorker
import com.brightcove.commonfilms.pushnotifications.NotificationHelper
import com.brightcove.commonfilms.ui.MainActivity
import com.brightcove.commonfilms.ui.MaintenanceModeActivity
import com.brightcove.commonfilms.ui.ResetPasswordWebViewActivity
import com.brightcove.commonfilms.ui.customisabledialog.helpers.ForceUpdateDialog
import com.brightcove.commonfilms.ui.customisabledialog.helpers.UpSellDialogHelper
import com.brightcove.commonfilms.utils.ActivityUtil
import com.brightcove.commonfilms.utils.AuthorizationUtil
import com.brightcove.commonfilms.utils.ConnectivityUtil
import com.brightcove.commonfilms.utils.DeeplinkHelper
import com.brightcove.commonfilms.utils.DialogUtils
import com.brightcove.commonfilms.utils.FileUtils
import com.brightcove.commonfilms.utils.ForceUpdateUtils
import com.brightcove.commonfilms.utils.SimpleToast
import com.brightcove.commonfilms.views.FontCache
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.firebase.analytics.FirebaseAnalytics

import java.io.UnsupportedEncodingException
import java.net.URLDecoder

import lightbox.graphql.AccountQuery
import lightbox.graphql.type.SubscriptionStatus

import q1.b_2
import q1.f_2

import zd.c_2

class SplashActivity : AppCompatActivity(), DataListener {

    companion object {
        /**
         * Milliseconds between starting the splash video and starting the flow; video completion
         * only shows the loading overlay, so this timer, not the end of the video, drives the
         * flow.
         */
        const val FLOW_KICK_IN_AFTER_SPLASH_VIDEO_START_MILLI_SEC = 3000
        /**
         * Intent extra; when true the video is skipped and onSplashConfigLoaded always shows the
         * login graph, even when a session exists.
         */
        const val EXTRA_RE_LOGIN = "re_login"
        const val EXTRA_SKIP_SPLASH_VIDEO = "skip_splash_video"

        /**
         * Intent extra; when true onCreate keeps the splash screen even if MainActivity is already
         * running.
         */
        const val EXTRA_RELAUNCH_FROM_OFFLINE = "relaunch_from_offline"
    }

    private var splashVideoView: VideoView? = null
    private var fragmentContainer: FragmentContainerView? = null
    private var graphQlStore: GraphQLStore? = null

    private var playServicesDialog: Dialog? = null
    private var suspendedSubscriptionHelper: SuspendedSubscriptionHelper? = null
    /**
     * Taken from ViewModelProvider, so it survives recreation and carries the loading flag,
     * loginOrProfileLaunched and the resume point read in onStart.
     */
    lateinit var splashViewModel: SplashViewModel

    /**
     * Set true by PremiumUpgradeSubscriber just before it starts PremiumUpgradeActivity.
     */
    var premiumUpgradeLaunched: Boolean = false

    /**
     * Handle of the latest splash config request; each retry replaces it, and onStop cancels it
     * only when the activity is finishing.
     */
    private var splashConfigRequest: t1.a_2? = null
    /**
     * Main-thread handler for the delayed flow start; onDestroy clears all its callbacks so the
     * flow does not start after destruction.
     */
    private val splashHandler = Handler(Looper.getMainLooper())
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        splashViewModel = ViewModelProvider(this).get(SplashViewModel::class.java)

        // The lookup is nullable, so the update does nothing when no loading overlay view is
        // found.
        splashViewModel.showLoading.observe(this, Observer { loading ->
            findViewById<FrameLayout?>(R.id.loading_overlay)?.visibility =
                if (loading) View.VISIBLE else View.GONE
        })

        val relaunchFromOffline = intent.getBooleanExtra(EXTRA_RELAUNCH_FROM_OFFLINE, false)
        if (ActivityUtil.isMainRunning(this) && !relaunchFromOffline) {
            // Main is already running: hand over to it and close the splash screen
            openMainAndFinish()
            return
        }

        setContentView(R.layout.splash_screen)
        splashVideoView = findViewById(R.id.splash_video)
        fragmentContainer = findViewById(R.id.fragment_container)

        val isLogIn = intent.getBooleanExtra(EXTRA_RE_LOGIN, false)
        val skipSplashScreen = intent.getBooleanExtra(EXTRA_SKIP_SPLASH_VIDEO, false)

        // Re-login or skip requests start the flow at once; otherwise the flow starts 3000 ms
        // after the video starts, whether or not the video has ended.
        if (isLogIn || skipSplashScreen) {
            startSplashFlow()
        } else {
            val uri = FileUtils.getSplashVideoUri(this)
            splashVideoView?.setVideoURI(uri)
            splashVideoView?.start()
            splashVideoView?.setOnCompletionListener { onSplashVideoCompleted(this, it) }

            splashHandler.postDelayed({ onSplashDelayElapsed(this) }, FLOW_KICK_IN_AFTER_SPLASH_VIDEO_START_MILLI_SEC.toLong())
        }

    }

    /**
     * Online with Play services available, it starts tracking, schedules download resumption and
     * requests splash config, continuing in onSplashConfigLoaded. Online with a user-resolvable
     * error it shows the Play services dialog; with any other error it does nothing further.
     * Offline, a logged-in user goes to MainActivity with no menu item, otherwise a toast is shown
     * and the activity finishes after 1.5 seconds.
     */
    private fun startSplashFlow() {
        if (ConnectivityUtil.isConnected(this@SplashActivity)) {
            val googleAPI = GoogleApiAvailability.getInstance()
            val result = googleAPI.isGooglePlayServicesAvailable(this@SplashActivity)
            if (result == ConnectionResult.SUCCESS) {
                GoogleAnalyticsTracker.init()
                ResumeDownloadsJob.schedule()
                // The activity is passed both as context and as the DataListener whose onError,
                // onItemsChanged and onNoResults callbacks are defined below.
                graphQlStore = GraphQLStore(this, this)
                splashConfigRequest = graphQlStore?.getSplashConfig {
                    this.onSplashConfigLoaded(this)
                }
            } else if (googleAPI.isUserResolvableError(result)) {
                playServicesDialog = googleAPI.getErrorDialog(this@SplashActivity, result, 500)
                // Dismissing the dialog goes through dismissDialog, which finishes the activity
                // unless the dismissal comes from a configuration change.
                playServicesDialog?.setOnDismissListener { dismissDialog(it) }
                playServicesDialog?.show()
                return
            }
        } else if (AuthorizationUtil.isLoggedIn()) {
            gotoMain(null)
        } else {
            SimpleToast.showToast(this, "Please connect to internet and reopen the app")
            Handler(Looper.getMainLooper()).postDelayed({ this.finishActivity(this) }, 1500)

        }
    }

    /**
     * During a configuration change the activity is being recreated, so a dismissal caused by
     * rotation keeps the app open while a user dismissal closes it.
     */
    private fun dismissDialog(dismissed: DialogInterface) {
        dismissed.dismiss()
        if (!isChangingConfigurations) finish()
    }

    /**
     * When the config or its minimum version is null, an empty string is checked. Without a forced
     * update, the login graph is shown for a re-login request, a logged-out user or a
     * password-reset deeplink, otherwise the saved account is verified; for example, a logged-in
     * user opening a passwordReset link gets both the reset web view and the login graph.
     */
    private fun onSplashConfigLoaded(activity: SplashActivity) {
        val config = AdminConsoleConfigVars.getInstance()
        val forceUpdateVersion = config?.forceUpdateMinVersion ?: ""
        if (ForceUpdateUtils.isOldVersion(forceUpdateVersion)) {
            ForceUpdateDialog.showForceUpdateDialog(activity)
        } else {
            val sessionExpired = intent.getBooleanExtra("SESSION_EXPIRED", false)
            val isLogIn = intent.getBooleanExtra(EXTRA_RE_LOGIN, false)
            // Evaluated before the branch below, and opening the reset web view is a side effect
            // of this call.
            val isPasswordReset = activity.handlePasswordResetDeeplink()
            if (isLogIn || !AuthorizationUtil.isLoggedIn() || isPasswordReset) {
                // The deregistered message appears only on the login path; a SESSION_EXPIRED extra
                // with a still-valid login goes to verification with no dialog.
                if (sessionExpired) {
                    showMessageDialog(getString(R.string.deregistered_message))
                }
                showSplashNavHost()
            } else {
                verifyLoggedInAccount()
            }
        }
    }


    private fun finishActivity(activity: SplashActivity) {
        activity.finish()
    }

    /**
     * Any deeplink whose full text contains modal=passwordReset counts, wherever it appears; an
     * intent without data returns false with no side effects.
     */
    private fun handlePasswordResetDeeplink(): Boolean {
        val data = intent.data ?: return false
        val url = data.toString()
        return if (url.contains("modal=passwordReset")) {
            ResetPasswordWebViewActivity.loadUrl(this, url)
            true
        } else {
            false
        }
    }

    /**
     * Reached from FeatureFlagsSubscriber on both success and error; the fragment is created now
     * but committed in a posted runnable, after the views have been switched.
     */
    internal fun showInitialProfile() {
        stopSplashVideo()
        splashVideoView?.visibility = View.GONE
        fragmentContainer?.visibility = View.VISIBLE
        val profileFragment = InitialProfileFragment()
        fragmentContainer?.post {
            commitProfileFragment(this, profileFragment)
        }
    }

    private fun commitProfileFragment(activity: SplashActivity, profileFragment: InitialProfileFragment) {
        // commit() throws once state has been saved, so below STARTED the commit is skipped and
        // PROFILE is recorded for onStart to call showInitialProfile again; a successful commit
        // resets the point to NONE so later starts do nothing.
        if (activity.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            activity.supportFragmentManager
                .beginTransaction()
                .replace(R.id.fragment_container, profileFragment)
                .commit()

            activity.splashViewModel.activityResumePoint = ResumePoint.NONE
        } else {
            activity.splashViewModel.activityResumePoint = ResumePoint.PROFILE
        }
    }

    /**
     * Posts to the UI thread so it can be called from any thread; the popup's dismiss callback
     * finishes the activity.
     */
    fun showSuspendedPrompt(onHold: Boolean){
        runOnUiThread { showSuspendedPopup(this, onHold) }
    }
    private fun showSuspendedPopup(activity: SplashActivity, onHold: Boolean) {
        activity.suspendedSubscriptionHelper =
            SuspendedSubscriptionHelper.showPopup(activity, {
               onSuspendedPopupDismissed(activity)
            }, onHold)

    }
    private fun onSuspendedPopupDismissed(activity: SplashActivity) {
        activity.finish()
    }

    /**
     * Called from onDestroy so neither the Play services dialog nor the suspended popup outlives
     * the activity.
     */
    private fun dismissDialogs() {
        if (playServicesDialog?.isShowing == true) {
            playServicesDialog?.dismiss()
        }
        suspendedSubscriptionHelper?.destroyDialog()
    }

    /**
     * Takes the text after the first email= up to the next & and URL-decodes it; for example
     * ...modal=passwordReset&email=a%2Bb&x=1 gives a+b. Links without the reset marker or without
     * email= give no account, and the graph then starts without arguments.
     */
    private fun getEmailFromDeeplink(): String {
        val data = intent.data ?: return ""
        val url = data.toString()
        if (!url.contains("modal=passwordReset")) return ""

        val emailEncoded = url.substringAfter("email=", "")
            .substringBefore("&")
        return try {
            URLDecoder.decode(emailEncoded, "UTF-8")
        } catch (e: UnsupportedEncodingException) {
            ""
        }
    }

    /**
     * Used when MainActivity is already running: CLEAR_TOP brings the existing instance forward,
     * unlike gotoMain, which replaces the task. A deeplink is forwarded as extra_deeplink_path
     * after any push-notification open is recorded.
     */
    private fun openMainAndFinish() {
        val mainIntent = Intent(this@SplashActivity, MainActivity::class.java)
        mainIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)

        if (intent.data != null) {
            handlePushNotificationIntent(intent)
            NotificationHelper.cancelAndCloseNotificationBar(this@SplashActivity)
            mainIntent.putExtra(
                "extra_deeplink_path", intent?.data?.let {
                    DeeplinkHelper.linkToPath(it)
                }
            )
        }
        startActivity(mainIntent)
        finish()
    }

    private fun onSplashVideoCompleted(activity: SplashActivity, player: MediaPlayer?) {
        // The overlay is shown only if no login or profile screen has launched yet; the flow
        // itself is started by the delayed handler.
        if (!activity.splashViewModel.loginOrProfileLaunched) {
            activity.splashViewModel.setShowLoading(true)
        }
    }

    private fun onSplashDelayElapsed(activity: SplashActivity) {
        activity.startSplashFlow()
    }

    private fun stopSplashVideo() {
        splashVideoView?.let {
            if (it.isPlaying) {
                it.stopPlayback()
            }
        }
    }



    /**
     * After logging, a non-null error other than HTTP 429 shows its display message, or a generic
     * server error after a Firebase event, and finishes the activity; a null error or a 429
     * instead hides the overlay and shows the login graph. For example, code 500 with an empty
     * display message logs "500: ..." and shows err_internal_server_error.
     */
    override fun onError(error: ApiError?) {
        if (error != null) {
            yi.a_2.v("Error fetching data: %s", error.exceptionMessage ?: "null")
        } else {
            yi.a_2.v("Error fetching data: null")
        }


        if (error != null && error.responseCode != 429) {
            if (!TextUtils.isEmpty(error.displayMessage)) {
                val message = error.displayMessage
                DialogUtils.showDialogAndFinishActivity(this, message)
            } else {
                logFirebaseEvent(
                    this, "server_error_splash_screen",
                    error.responseCode.toString() + ": " + error.displayMessage + ": " + error.exceptionMessage + " DRM-LEVEL: " +
                            UserPreferences.getDrmLevel() + " UUID: " + UserPreferences.uUID
                )
                DialogUtils.showDialogAndFinishActivity(
                    this,
                    R.string.err_internal_server_error
                )
            }
        } else {
            splashViewModel.setShowLoading(false)
            showSplashNavHost()
        }
    }

    /**
     * Wraps the received list in a new Item, which gotoMain passes to MainActivity as
     * extra_nav_menu.
     */
    override fun onItemsChanged(items: List<Item>) {
        val item = Item()
        item.items = items
        gotoMain(item)
    }

    /**
     * An empty result is handled as a server error: logged to Firebase with DRM level and UUID,
     * then a dialog that finishes the activity.
     */
    override fun onNoResults() {
        yi.a_2.v("No results found, odd")
        logFirebaseEvent(
            this, "server_error_splash_screen",
            "DRM-LEVEL: " + UserPreferences.getDrmLevel() + " UUID: " + UserPreferences.uUID
        )
        DialogUtils.showDialogAndFinishActivity(this, R.string.err_internal_server_error)
    }

    /**
     * eventTo is the event name; the message goes under the ServerError parameter.
     */
    private fun logFirebaseEvent(context: Context, eventTo: String, logMsg: String) {
        val firebaseAnalytics = FirebaseAnalytics.getInstance(context)
        val params = Bundle()
        params.putString("ServerError", logMsg)
        firebaseAnalytics.logEvent(eventTo, params)
    }

    /**
     * NEW_TASK with CLEAR_TASK replaces the whole task, so going back from MainActivity does not
     * return here. item is null on the offline path, in which case no menu extra is added.
     */
    fun gotoMain(item: Item?) {
        val mainActivityIntent = Intent(this@SplashActivity, MainActivity::class.java)
        mainActivityIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        if (item != null) {
            mainActivityIntent.putExtra("extra_nav_menu", item)
        }

        if (intent.data != null) {
            handlePushNotificationIntent(intent)
            NotificationHelper.cancelAndCloseNotificationBar(this@SplashActivity)
            mainActivityIntent.putExtra(
                "extra_deeplink_path", intent?.data?.let {
                    DeeplinkHelper.linkToPath(it)
                }
            )
        }
        startActivity(mainActivityIntent)
        finish()
    }

    /**
     * The open event is scheduled only when all three extras are present; the title extra feeds
     * campaignId and the name extra feeds contactKey.
     */
    private fun handlePushNotificationIntent(intent: Intent) {
        val buttonId = intent.getStringExtra("push_notification_button")
        val campaignId = intent.getStringExtra("push_notification_title")
        val contactKey = intent.getStringExtra("push_notification_name")
        if (buttonId != null && campaignId != null && contactKey != null) {
            MarketingCloudDataEventWorker.schedule(
                this, EventOpen(contactKey, campaignId, buttonId)
            )
        }
    }


    private fun showMessageDialog(message: String?) {
        // A null or empty message falls back to the deregistered text, so onSessionExpiry's empty
        // fallback still shows a message.
        val styledBuilder = DialogUtils.getStyledBuilder(this).H(getString(R.string.ok))
            .k(
                if (TextUtils.isEmpty(message)) getString(R.string.deregistered_message)
                else message
            )

        val typefaceMedium =
            FontCache.getInstance()?.get(getString(R.string.font_custom_medium), this)
        val typefaceRegular =
            FontCache.getInstance()?.get(getString(R.string.font_custom_book), this)
        styledBuilder.N(typefaceMedium, typefaceRegular).g(true)
            .C { dialog, which -> onDialogDismissClicked(dialog, which) }.b(true)
            .e().show()
    }

    /**
     * Only closes the dialog; unlike the other dismissals in this class, the activity keeps
     * running.
     */
    private fun onDialogDismissClicked(dialog: f_2, which: b_2) {
        dialog.dismiss()
    }

    /**
     * Uses the same posted, lifecycle-checked commit as showInitialProfile, but records LOGIN when
     * the commit is skipped; the deeplink email becomes the account argument of the splash graph
     * when present.
     */
    private fun showSplashNavHost() {

        stopSplashVideo()
        splashVideoView?.visibility = View.GONE
        fragmentContainer?.visibility = View.VISIBLE

        val preAccount = getEmailFromDeeplink()
        val navHost = if (preAccount.isEmpty()) {
            NavHostFragment.create(R.navigation.splash)
        } else {
            val preArgs = Bundle().apply { putString("account", preAccount) }
            NavHostFragment.create(R.navigation.splash, preArgs)
        }
        fragmentContainer?.post {
            commitNavHost(this, navHost)
        }


    }

    private fun commitNavHost(activity: SplashActivity, finalHost: NavHostFragment) {
        // When skipped, onStart calls showSplashNavHost again, which rebuilds the host including
        // the email argument.
        if (activity.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            activity.supportFragmentManager
                .beginTransaction()
                .replace(R.id.fragment_container, finalHost)
                .commit()
            activity.splashViewModel.activityResumePoint = ResumePoint.NONE
        } else {
            activity.splashViewModel.activityResumePoint = ResumePoint.LOGIN
        }
    }

    fun onEvent(event: MaintenanceModeEvent) {
        // Opens maintenance mode with the message carried by the event.
        MaintenanceModeActivity.startMaintenanceMode(this, event.message)
    }

    interface FeatureQueryListener {
        fun onSuccess()
        fun onFailure(message: String)
    }

    interface SplashListener {
        fun onComplete()
    }

    override fun onStart() {
        super.onStart()
        // Paired with the t(this) call in onStop. The when re-shows whichever screen a commit
        // skipped while stopped; NONE and the initial value do nothing.
        c_2.b().o(this)
        when (splashViewModel.activityResumePoint) {
            ResumePoint.PROFILE -> showInitialProfile()
            ResumePoint.LOGIN -> showSplashNavHost()
            else -> {}
        }

    }

    override fun onStop() {
        super.onStop()
        // The request is canceled only when finishing, so after a plain backgrounding its callback
        // can still run and record a resume point for the next start.
        if (isFinishing) {
            splashConfigRequest?.let {
                if (!it.isCanceled) {
                    it.cancel()
                }
            }
        }
        stopSplashVideo()
        // The overlay is turned on only if no login or profile screen has launched yet.
        if (!splashViewModel.loginOrProfileLaunched) {
            splashViewModel.setShowLoading(true)
        }
        c_2.b().t(this)
    }

    /**
     * An open upsell dialog is dismissed and shown again so it is rebuilt for the new
     * configuration.
     */
    public override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)

        if (UpSellDialogHelper.isShowing()) {
            UpSellDialogHelper.dismissTheDialog()
            UpSellDialogHelper.showUpSellDialog(this@SplashActivity)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops the pending delayed flow start before dialogs are closed.
        splashHandler.removeCallbacksAndMessages(null)
        dismissDialogs()
        GoogleAnalyticsTracker.destroy()
    }

    /**
     * On success with an account, the auto-login event is sent and account, profiles, profile
     * limit and download permission are saved before branching on subscription status; a null
     * account leads nowhere further. On failure the token is cleared and splash config is
     * reloaded, then the login graph is shown; session expiry does the same after showing its
     * message.
     */
    private fun verifyLoggedInAccount() {
        AccountStore.checkIfLoggedIn(
            this,
            object : AccountStore.LoggedInListener {
                override fun onSuccess(account: AccountQuery.Account?) {
                    account?.let {
                        c_2.b().j(
                            GoogleAnalyticsEvent.loginEvent("Auto Login", UserPreferences.getCurrentAccountId() ?: "")
                        )
                        saveProfilesToDatabase(it)
                        LightboxAccount.saveFrom(it)
                        UserPreferences.setCurrentAccountId(it.cpCustomerID() ?: "")
                        UserPreferences.saveCurrentProfileId(it.selectedProfile() ?: "")
                        UserPreferences.saveProfileLimit(it.subscription().entitlement().profileLimit())
                        UserPreferences.saveDownloadAllowed(it.subscription().entitlement().downloadAllowed())
                        val status = it.subscription().status()
                        // SUSPENDED and ONHOLD both show the popup, with onHold true only for
                        // ONHOLD; any other status loads feature flags, which leads to the initial
                        // profile.
                        if (status == SubscriptionStatus.SUSPENDED || status == SubscriptionStatus.ONHOLD) {
                            showSuspendedPrompt(status == SubscriptionStatus.ONHOLD)
                        } else {
                            loadFeatureFlags()
                        }
                    }
                }

                override fun onFailure() {
                    // Without a store no retry is made and the current screen stays as it is.
                    if (graphQlStore == null) {
                        return
                    }
                    // The token is emptied before the config reload, whose callback shows the
                    // login graph.
                    UserPreferences.saveAuthToken("")
                    splashConfigRequest = graphQlStore?.getSplashConfig {
                        onLoginRetryComplete(this@SplashActivity)
                    }
                }

                override fun onSessionExpiry(message: String?) {
                    showMessageDialog(message ?: "")
                    UserPreferences.saveAuthToken("")
                    // If no store exists, only the message dialog is shown.
                    splashConfigRequest = graphQlStore?.getSplashConfig {
                        onSessionRetryComplete(this@SplashActivity)
                    }
                }

                private fun loadFeatureFlags() {
                    graphQlStore?.getFeatureQuery(
                        FeatureFlagsSubscriber(this@SplashActivity)
                    )
                }
                private fun onLoginRetryComplete(activity: SplashActivity) {
                    activity.showSplashNavHost()
                }

                private fun onSessionRetryComplete(activity: SplashActivity) {
                    activity.showSplashNavHost()
                }
            },
        )
    }
}
