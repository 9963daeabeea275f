/*
 * Inflates a view-bound layout, places two Compose trees in it, ties the bottom navigation to the
 * nav host's controller and hides the bar on a fixed set of destinations. Three coroutines collect
 * view model flows for the avatar, cast connection and review eligibility while the activity is at
 * least STARTED, and pass each value to a view or the review manager. The first pending error
 * appears as a dialog whose actions drop that error, restart at the splash screen or rebuild the
 * stack down to My Downloads. The binding must be assigned in onCreate before any callback or
 * navigateToMyDownloads touches it.
 */
package nz.co.velvevex.main

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.fragment.NavHostFragment
import app.R
import cast.CastMiniController
import app.extensions.AppLogger
import app.extensions.InAppReviewManager
import app.extensions.NavigateUtils
import androidx.activity.enableEdgeToEdge
import dagger.hilt.android.AndroidEntryPoint
import ui.binding.MainLayoutBinding
import app.error.AppErrorDialog
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import app.injection.MainActivityBase
import app.injection.MainViewModel
import nz.co.velvevex.otherui.BottomNavigationView
import app.theme.NeonTheme

/**
 * Hosts the bottom navigation, the nav graph, the cast mini controller and the error dialog.
 */
@AndroidEntryPoint
class MainActivity : MainActivityBase() {

    private val tag: String = MainActivity::class.java.simpleName

    /**
     * Assigned in onCreate; any read before that throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: MainLayoutBinding

    @Inject
    lateinit var inAppReviewManager: InAppReviewManager

    /**
     * Scoped to this activity, so the same instance and its flows survive configuration changes.
     */
    private val viewModel: MainViewModel by viewModels()

    @Composable
    private fun RootContent() {
        // Placed into binding.castMiniController, so this tree only draws the cast mini controller
        // inside the theme.
        NeonTheme {
            LoginPromptContent()
        }
    }

    @Composable
    private fun DownloadsContent() {
        // Placed into binding.composeView, whose only content is the error dialog.
        NeonTheme {
            ErrorContent()
        }
    }

    /** Shows the first pending error with retry, login and My Downloads actions. */
    @Composable
    private fun ErrorContent() {
        val errors by viewModel.errors.collectAsStateWithLifecycle()
        // Only the head of the list is shown; when the list is empty, or its first entry has no
        // throwable, nothing is drawn.
        val throwable = errors.firstOrNull()?.throwable
        if (throwable != null) {
            // Only onRetry removes entries: it drops every entry equal to this throwable, so the
            // next error becomes first and is shown on recomposition. The login and dismiss
            // actions leave the list unchanged.
            AppErrorDialog(
                appError = throwable,
                onRetry = { viewModel.removeErrors { it.throwable == throwable } },
                navigateToLoginScreen = { navigateToLoginScreen() },
                genericErrorDismissAction = { navigateToMyDownloads() },
            )
        }
    }

    @Composable
    private fun LoginPromptContent() {
        CastMiniController(navigateToLoginScreen = { navigateToLoginScreen() })
    }

    private fun navigateToLoginScreen() {
        startActivity(NavigateUtils.splashIntent(this, true))
        // Finishing keeps this activity out of the back stack behind the splash screen.
        finish()
    }

    fun navigateToMyDownloads() {
        // Throws ClassCastException if the host container does not hold a NavHostFragment.
        val navController = (binding.navHostFragment.getFragment() as NavHostFragment).navController

        // Rebuilds the task stack down to My Downloads and starts it without a transition animation
        navController.createDeepLink()
            .addDestination(R.id.nav_downloads_parent)
            .addDestination(R.id.nav_my_downloads)
            .createTaskStackBuilder()
            .run {
                // Index 0 is the root intent of the built stack, so only that launch gets the
                // no-animation flag.
                editIntentAt(0)?.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
                startActivities()
            }
    }

    /** Shows the profile avatar in the bottom navigation. */
    private fun onProfileAvatarChanged(avatarUrl: String) {
        AppLogger.INSTANCE.info(tag, "onProfileAvatarChanged.avatarUrl: $avatarUrl")
        binding.navView.setAvatarUrl(avatarUrl)
    }

    /** Toggles the persistent cast minicontroller. */
    private fun onCastConnectionStateChanged(showController: Boolean) {
        AppLogger.INSTANCE.info(tag, "onCastConnectionStateChanged.showController: $showController")
        // Setting isVisible to false makes a view GONE, so hiding both also gives back the
        // container's layout space.
        binding.castMiniControllerContainer.isVisible = showController
        binding.castMiniController.isVisible = showController
    }

    /** Launches the in-app review flow when requested. */
    private suspend fun onRequestAppReviewChanged(requestInAppReview: Boolean) {
        // A false value does nothing. Because this suspends, the collector waits for the review
        // flow to return before it handles the next value.
        if (requestInAppReview) inAppReviewManager.launchReviewFlow(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        enableEdgeToEdge()

        super.onCreate(savedInstanceState)

        binding = MainLayoutBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.castMiniController.setContent {
            RootContent()
        }
        binding.composeView.setContent {
            DownloadsContent()
        }
        val navView: BottomNavigationView = binding.navView
        val navController = (binding.navHostFragment.getFragment() as NavHostFragment).navController
        navView.setupWithNavController(navController)
        // The listener also runs at once for the current destination if one exists, so the bar
        // starts with the right visibility.
        navController.addOnDestinationChangedListener { _, destination, bundle ->
            updateNavVisibility(navView, navController, destination, bundle)
        }
        lifecycleScope.launch {
            // Collection is cancelled when the activity stops and restarts on the next start, so
            // views are only changed while visible.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // collectLatest cancels handling of an older URL when a newer one arrives.
                viewModel.profileAvatarUrl.collectLatest { url ->
                    onProfileAvatarChanged(url)
                }
            }
        }
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.castConnected.collect { connected ->
                    onCastConnectionStateChanged(connected)
                }
            }
        }
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.inAppReviewEligible.collect { eligible ->
                    onRequestAppReviewChanged(eligible)
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, including a return from the background, not only on first launch.
        viewModel.syncMarketingPushState()
    }

    private fun updateNavVisibility(
        navView: BottomNavigationView,
        @Suppress("UNUSED_PARAMETER") controller: NavController,
        destination: NavDestination,
        @Suppress("UNUSED_PARAMETER") args: Bundle?,
    ) {
        // For example, nav_detail gives true and the bar becomes GONE; any id not listed keeps it
        // visible.
        val hideNav = when (destination.id) {
            R.id.nav_fullscreen,
            R.id.nav_detail,
            R.id.nav_modal,
            R.id.nav_my_downloads,
            R.id.nav_overlay,
            R.id.nav_standalone,
            -> true
            else -> false
        }
        navView.isVisible = !hideNav
    }
}
