/*
 * Shows a loading screen while the view model resolves a deep link, then turns the resolved
 * Destination into a launch of MainActivity's navigation graph, the browser, the splash screen or
 * the error screen, and finishes itself. onCreate wires the Compose screen and the back handler,
 * then collects viewModel.destinations. Each non-null value is dispatched in
 * onDestinationConfirmed. Most branches build a synthetic back stack with NavDeepLinkBuilder,
 * start it with no animation on the root intent and call finish, so this activity never stays
 * beneath its result. The screen and the collector share one view model, so a retry's result
 * arrives through the same flow.
 */
package nz.co.velvevex.main

import android.content.Intent
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavDeepLinkBuilder
import app.characterdetails.HomeFragmentArgs
import app.extensions.AppLogger
import app.extensions.NavigateUtils
import app.extensions.toDetails
import androidx.activity.enableEdgeToEdge
import app.hilt.components.AppResources
import app.injection.DeepLinkLoadingActivityBase
import app.injection.DeepLinkLoadingScreen
import app.navigation.CategoryDetailFragmentArgs
import app.theme.NeonTheme
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import nz.co.velvevex.details.DetailsFragmentArgs
import nz.co.velvevex.main.DeepLinkLoadingViewModel.Destination
import nz.co.velvevex.player.PlayerActivityArgs

@AndroidEntryPoint
class DeepLinkLoadingActivity : DeepLinkLoadingActivityBase() {
    private val tag = DeepLinkLoadingActivity::class.java.simpleName
    /**
     * Activity-scoped, so the instance handed to DeepLinkLoadingScreen is the same one whose
     * destinations are collected below.
     */
    private val viewModel: DeepLinkLoadingViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)
        // The callback is enabled from the start, so back never simply closes the loader and
        // always leads to the error screen. The isFinishing check stops a second activity from
        // launching once a navigation has already called finish.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (!isFinishing) {
                    openErrorScreen()
                }
            }
        })

        setContent {
            composeContent()
        }

        lifecycleScope.launch {
            // Collection is cancelled when the activity drops below STARTED and restarts when it
            // returns, so navigation is only started while the activity is visible.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.destinations.collect { state ->
                    onDestinationConfirmed(state)
                }
            }
        }
    }

    @Composable
    private fun composeContent() {
        NeonTheme {
            composeDestinationHost()
        }
    }

    @Composable
    private fun composeDestinationHost() {
        // Dismiss goes through the dispatcher rather than calling finish, so it reaches the back
        // callback above and opens the error screen too.
        DeepLinkLoadingScreen(
            viewModel = viewModel,
            onLogin = { navigateToLoginScreen() },
            onRetry = { viewModel.resolve() },
            onDismiss = { onBackPressedDispatcher.onBackPressed() }
        )
    }

    private fun navigateToLoginScreen() {
        // The splash intent is built with the flag set to true, and the loader finishes so back
        // from login does not return here.
        val intent = NavigateUtils.splashIntent(this, true)
        startActivity(intent)
        finish()
    }

    private fun navigateToMyDownloads() {
        NavDeepLinkBuilder(this)
            .setComponentName(MainActivity::class.java)
            .setGraph(AppResources.MipmapRes.mainNavGraph)
            .addDestination(AppResources.IdRes.mainScreen)
            .addDestination(AppResources.IdRes.myDownloads)
            .createTaskStackBuilder()
            .apply {
                // editIntentAt returns null when there is no intent at that index, hence the safe
                // call; index 0 is the root of the built stack.
                editIntentAt(0)?.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
                startActivities()
            }
        finish()
    }

    fun openHomeScreen() {
        // The stack is mainScreen then homeScreen, so back from home lands on the main screen
        // rather than leaving the app.
        NavDeepLinkBuilder(this)
            .setComponentName(MainActivity::class.java)
            .setGraph(AppResources.MipmapRes.mainNavGraph)
            .addDestination(AppResources.IdRes.mainScreen)
            .addDestination(AppResources.IdRes.homeScreen)
            .createTaskStackBuilder()
            .apply {
                editIntentAt(0)?.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
                startActivities()
            }
        finish()
    }

    private fun openMainScreen() {
        // Only the main screen goes on the stack, so back from it leaves the new task.
        NavDeepLinkBuilder(this)
            .setComponentName(MainActivity::class.java)
            .setGraph(AppResources.MipmapRes.mainNavGraph)
            .addDestination(AppResources.IdRes.mainScreen)
            .createTaskStackBuilder()
            .apply {
                editIntentAt(0)?.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
                startActivities()
            }
        finish()
    }

    fun openErrorScreen(e: Exception? = null) {
        // When no exception is given, null is passed to the main activity intent.
        val intent = NavigateUtils.mainActivityIntent(this, e)
        startActivity(intent)
        finish()
    }

    fun openCategory(state: Destination.OpenCategory) {
        // contentItemId is used when set; only a null value falls back to contentItemIdValue.
        val args = CategoryDetailFragmentArgs(state.contentItemId ?: state.contentItemIdValue)
        // homeFragment sits under the category page, so back from the category returns home.
        NavDeepLinkBuilder(this)
            .setComponentName(MainActivity::class.java)
            .setGraph(AppResources.MipmapRes.mainNavGraph)
            .addDestination(AppResources.IdRes.homeFragment)
            .addDestination(AppResources.IdRes.categoryDetailFragment, args.toBundle())
            .createTaskStackBuilder()
            .apply {
                editIntentAt(0)?.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
                startActivities()
            }
        finish()
    }

    fun openDetails(state: Destination.OpenDetails) {
        // A full content item gives richer args. Without one, args are built from the id and path
        // alone, with a null path becoming an empty string and the third argument left empty.
        val detailsArgs = state.contentItem?.let {
            DetailsFragmentArgs.toDetails(it, state.index)
        } ?: DetailsFragmentArgs(
            state.itemId,
            state.itemPath.orEmpty(),
            "",
            state.index
        )
        NavDeepLinkBuilder(this)
            .setComponentName(MainActivity::class.java)
            .setGraph(AppResources.MipmapRes.mainNavGraph)
            .addDestination(AppResources.IdRes.homeFragment)
            .addDestination(AppResources.IdRes.detailsFragment, detailsArgs.toBundle())
            .createTaskStackBuilder()
            .apply {
                editIntentAt(0)?.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
                startActivities()
            }
        finish()
    }

    private fun onDestinationConfirmed(state: Destination?) {
        // Null emissions are ignored and start no navigation.
        val destination = state ?: return
        when (destination) {
            is Destination.DeepLinkOpen -> {
                // A nested deep link restarts this loading flow with the new URI. finishAffinity
                // then closes every activity of this affinity beneath it in the task.
                val intent = NavigateUtils.deepLinkLoadingIntent(this, true, destination.uri)
                startActivity(intent)
                finishAffinity()
            }

            is Destination.OpenHome -> {
                // The home tab index travels as the only destination's argument, so the stack
                // holds just the home fragment.
                NavDeepLinkBuilder(this)
                    .setComponentName(MainActivity::class.java)
                    .setGraph(AppResources.MipmapRes.mainNavGraph)
                    .addDestination(AppResources.IdRes.homeFragment, HomeFragmentArgs(destination.tabIndex).toBundle())
                    .createTaskStackBuilder()
                    .apply {
                        editIntentAt(0)?.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
                        startActivities()
                    }
                finish()
            }

            is Destination.OpenDetails -> {
                openDetails(destination)
            }

            is Destination.ContentLoaded -> {
                // At least one target must exist. For example, a null item with playItemId "  " is
                // blank, so the error screen opens and no stack is built.
                if (destination.contentItem == null && destination.playItemId.isNullOrBlank()) {
                    openErrorScreen()
                    return
                }
                val stackBuilder = NavDeepLinkBuilder(this)
                    .setComponentName(MainActivity::class.java)
                    .setGraph(AppResources.MipmapRes.mainNavGraph)

                // Details are added first so they sit under the player. Item only gives details; a
                // play id only gives the player; both give back-from-player to details.
                destination.contentItem?.let { item ->
                    val detailsArgs = DetailsFragmentArgs.toDetails(
                        item,
                        destination.index
                    )
                    stackBuilder.addDestination(
                        AppResources.IdRes.detailsFragment,
                        detailsArgs.toBundle()
                    )
                }

                if (!destination.playItemId.isNullOrBlank()) {
                    // Reached only with a non-blank id, so the player never receives an empty id.
                    val playArgs = PlayerActivityArgs(destination.playItemId)
                    stackBuilder.addDestination(
                        AppResources.IdRes.playerActivity,
                        playArgs.toBundle()
                    )
                }

                stackBuilder
                    .createTaskStackBuilder()
                    .apply {
                        editIntentAt(0)?.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
                        startActivities()
                    }
                finish()
            }

            is Destination.OpenExternalUrl -> {
                AppLogger.INSTANCE.debug(
                    tag,
                    "Deeplink : Fail to resolve to native route. " +
                            "Open in browser: ${destination.uri}"
                )

                // createBrowserIntent can return null. Then nothing is started, but the task is
                // still removed. NEW_TASK makes the browser open in its own task.
                NavigateUtils.createBrowserIntent(this, destination.uri)?.let { intent ->
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    startActivity(intent)
                }
                // The whole task is removed, so no empty loader task stays in recents after
                // handing off to the browser.
                finishAndRemoveTask()
            }

            is Destination.OpenCategory -> openCategory(destination)

            Destination.MainScreen -> openMainScreen()

            Destination.HomeScreen -> openHomeScreen()

            is Destination.Idle -> openErrorScreen(destination.exception)
        }
    }
}
