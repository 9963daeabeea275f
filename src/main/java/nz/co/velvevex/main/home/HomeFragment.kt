/*
 * Shows the home tab in Compose: a top bar with search, a tab row of the view model's sections,
 * and a content area that is an offline screen, a loading screen or the selected section's
 * carousel rails. Every card click goes through navigateToContent, which picks character details,
 * category details or title details; the continue watching dialog reuses it for more info. The
 * dialogs composed after the content are driven by view model state (card action, notification
 * prompt, first unread service message, first error). Their buttons report back to the view model,
 * and the updated state removes them from composition.
 */
package nz.co.velvevex.main.home

import android.Manifest
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ScrollableTabRow
import androidx.compose.material3.Tab
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.navOptions
import analytics.SegmentHelper
import androidx.core.app.NotificationManagerCompat
import app.R
import app.characterdetails.CarouselContent
import app.characterdetails.HomeComposables
import app.characterdetails.HomeFragmentBase
import app.characterdetails.HomeViewModel
import app.error.AppErrorDialog
import app.extensions.AppLogger
import app.extensions.NavigateUtils
import app.extensions.toDetails
import app.theme.ColorTokens
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import nz.co.velvevex.datamapper.ContentItemWrapper
import nz.co.velvevex.details.DetailsFragmentArgs
import nz.co.velvevex.main.MainActivity
import nz.co.velvevex.player.PlayerActivityArgs
import otherui.CommonIconButton
import otherui.CommonOfflineScreen
import otherui.ContinueWatchingDialog
import otherui.GetNeonNotificationsDialog
import otherui.LoadingScreen
import otherui.NeonTopAppBar
import otherui.ServiceMessageDialog
import theme.AppTheme

/**
 * The home tab: the sections of the menu as tabs, and the selected section's rails with the hero
 * banner. A continue watching card's more-info button opens its actions (more info, watch from
 * start, remove); the notification opt-in and unread service messages show as dialogs.
 */
@AndroidEntryPoint
class HomeFragment : HomeFragmentBase() {

    /**
     * Read only to check whether the system lets the app post notifications before the opt-in
     * dialog is shown.
     */
    @Inject
    lateinit var notificationManagerCompat: NotificationManagerCompat

    @Inject
    lateinit var segmentHelper: SegmentHelper

    private val viewModel: HomeViewModel by viewModels()

    private val tag = HomeFragment::class.java.simpleName

    /**
     * Registered as a property initializer so the launcher exists before the fragment is started,
     * as the Activity Result API requires. Its callback does nothing: whether the prompt shows
     * again depends only on the view model flag and areNotificationsEnabled.
     */
    private val notificationPermission =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { }

    private fun navigateToContent(item: ContentItemWrapper) {
        // A bad item or an action the current destination lacks is logged, and the user stays on
        // the home screen.
        try {
            // Branch order matters: a brand screen is also a Screen, so its check must come first
            // or brand pages would open as categories.
            val directions = when {
                // Brand and character pages open as character details, other screens as categories.
                item is ContentItemWrapper.Screen && item.data.isBrandScreen ->
                    HomeDirections.actionNavigationHomeToNavigationCharacterDetails(item.data.path)
                item is ContentItemWrapper.Screen ->
                    HomeDirections.actionNavigationHomeToNavigationCategoryDetails(item.data.id)
                else -> DetailsFragmentArgs.toDetails(item).let { args ->
                    HomeDirections.actionHomeToDetails(args.itemId, args.itemPath, args.productId, args.season)
                }
            }
            // Navigation throws when the current destination has no such action; the catch below
            // turns that into a log entry.
            findNavController().navigate(directions)
        } catch (e: Exception) {
            AppLogger.INSTANCE.errorWithCause(tag, null, e)
        }
    }

    // Opens this destination afresh in place of itself, so a new view model fetches the screen
    // again.
    private fun reloadHome() {
        val navController = findNavController()
        // With no current destination there is nothing to reopen, so the reload does nothing.
        val destination = navController.currentDestination?.id ?: return
        // popUpTo with inclusive removes the current entry before the new copy is added, so the
        // back stack holds one home entry and back does not return to the stale one. The same
        // arguments are passed on.
        navController.navigate(destination, arguments, navOptions { popUpTo(destination) { inclusive = true } })
    }

    @Composable
    private fun HomeScreen() {
        // collectAsStateWithLifecycle stops collecting while the fragment is below STARTED, so
        // these values do not update in the background.
        val isOnline by viewModel.isOnline.collectAsStateWithLifecycle()
        val tabs by viewModel.homeTopItems.collectAsStateWithLifecycle()
        val selectedTab by viewModel.selectedTab.collectAsStateWithLifecycle()
        val uiState by viewModel.uiState.collectAsStateWithLifecycle()
        // Kept as State objects rather than delegated values, because CarouselContent takes the
        // State itself as downloadList and itemStates.
        val myListIds = viewModel.observeKeys().collectAsStateWithLifecycle()
        val myListPending = viewModel.observeTags().collectAsStateWithLifecycle()

        Column(modifier = Modifier.fillMaxSize().background(ColorTokens.background)) {
            NeonTopAppBar(
                title = HomeComposables.getCardLambda(),
                actions = {
                    CommonIconButton(
                        onClick = { findNavController().navigate(R.id.action_home_to_search) },
                        painter = painterResource(R.drawable.ic_search),
                        contentDescription = stringResource(R.string.search_hint),
                    )
                    HomeComposables.getTopBarLambda()(this)
                },
            )
            // A single section gets no tab row; its content shows on its own.
            if (tabs.size > 1) {
                // The tab row only appears with two or more tabs, so the coerce range is never
                // empty. A stale index is clamped: with 3 tabs and index 5 the row marks tab 2.
                ScrollableTabRow(
                    selectedTabIndex = selectedTab.index.coerceIn(0, tabs.size - 1),
                    containerColor = ColorTokens.background,
                    contentColor = ColorTokens.textPrimary,
                    edgePadding = 16.dp,
                ) {
                    tabs.forEachIndexed { index, section ->
                        Tab(
                            selected = index == selectedTab.index,
                            onClick = { viewModel.setTabIndex(index) },
                            text = { Text(section.onNavItem?.name.orEmpty()) },
                        )
                    }
                }
            }
            Box(modifier = Modifier.fillMaxSize()) {
                // Offline the view model fetches no screen; it loads again once the network is back.
                if (!isOnline) {
                    CommonOfflineScreen(
                        modifier = Modifier.fillMaxSize().padding(horizontal = 32.dp),
                        onGoToDownloadsClick = { (requireActivity() as MainActivity).navigateToMyDownloads() },
                    )
                } else if (uiState.loading) {
                    LoadingScreen(modifier = Modifier.fillMaxSize())
                } else {
                    // A null path becomes an empty channel id.
                    CarouselContent(
                        channelId = uiState.path.orEmpty(),
                        segmentHelper = segmentHelper,
                        carouselItems = uiState.carouselItems,
                        onClickContentCard = ::navigateToContent,
                        modifier = Modifier.fillMaxWidth(),
                        contentPadding = PaddingValues(bottom = 24.dp),
                        banner = uiState.banner,
                        bannerIndex = uiState.bannerIndex,
                        onMyListIconClicked = viewModel::toggleToMyList,
                        onCardOptionSelected = viewModel::showAction,
                        downloadList = myListIds,
                        itemStates = myListPending,
                    )
                }
            }
        }

        val action by viewModel.actions.collectAsStateWithLifecycle()
        // The action is a pair of the card and its click parameters; a card without a content item
        // opens no dialog.
        action?.let { (carouselItem, params) ->
            val contentItem = carouselItem.contentItem ?: return@let
            // Each button clears the action first, so the dialog leaves composition before
            // navigation or playback begins.
            ContinueWatchingDialog(
                contentItem = contentItem,
                cardClickedParams = params,
                railTitle = params?.railTitle,
                segmentHelper = segmentHelper,
                onDismissRequest = viewModel::clearAction,
                onMoreInfoClick = {
                    viewModel.clearAction()
                    navigateToContent(contentItem)
                },
                onWatchFromStartClick = {
                    viewModel.clearAction()
                    val args = PlayerActivityArgs(SegmentHelper.getContentItemTitle(contentItem), playFromStart = true)
                    startActivity(NavigateUtils.castLoadingIntent(requireContext(), args))
                },
                onRemoveFromWatchingClick = {
                    viewModel.clearAction()
                    viewModel.removeFromContinueWatching(SegmentHelper.getContentItemTitle(contentItem))
                }
            )
        }

        val promptNotifications by viewModel.notificationPermissionShown.collectAsStateWithLifecycle()
        // The opt-in shows only while the view model flag is true and notifications are off at the
        // system level.
        if (promptNotifications && !notificationManagerCompat.areNotificationsEnabled()) {
            GetNeonNotificationsDialog(
                onAllow = {
                    viewModel.markNotificationPermissionShown()
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        // POST_NOTIFICATIONS is a runtime permission only from Android 13
                        // (TIRAMISU), so older versions skip the request and the tap just marks
                        // the prompt shown.
                        notificationPermission.launch(Manifest.permission.POST_NOTIFICATIONS)
                    }
                },
                onDismiss = viewModel::markNotificationPermissionShown
            )
        }

        val messages by viewModel.unreadServiceMessages.collectAsStateWithLifecycle()
        // Only the first unread message is shown; dismissing it by id lets the next one appear on
        // the following emission.
        messages.firstOrNull()?.let { message ->
            ServiceMessageDialog(message = message.message, onDismiss = { viewModel.dismissServiceMessage(message.id) })
        }

        val errors by viewModel.errors.collectAsStateWithLifecycle()
        // Only the first error with a throwable is shown. Retry reopens the whole destination
        // through reloadHome rather than clearing the error.
        errors.firstOrNull()?.throwable?.let { error ->
            AppErrorDialog(
                appError = error,
                genericErrorDismissAction = viewModel::clearErrors,
                navigateToLoginScreen = ::navigateToHomeAndFinish,
                onRetry = ::reloadHome
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        // The Compose tree is set on a plain ComposeView returned as the fragment's view, inside
        // the app theme.
        setContent { AppTheme { HomeScreen() } }
    }
}
