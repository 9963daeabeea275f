/*
 * Draws the downloads screen from the state flows of MyDownloadsViewModel and turns user taps into
 * calls on that view model. The composable collects each flow in a lifecycle-aware way, then
 * chooses one of four states: a loading overlay, the download list, a no-subscription notice or a
 * per-filter empty screen. Back presses and the top bar's back button both go to onBackBtnClicked,
 * and the screen leaves only when the view model emits NavigateBack. Download errors and general
 * errors appear as separate dialogs, each showing only the first pending item. The top-level
 * helper functions below are thin forwarders to the view model.
 */
package download

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.R
import app.error.AppErrorDialog
import app.extensions.shouldShowHeaderImage
import theme.screenBackground
import theme.verticalSpacing
import coil3.compose.AsyncImage
import downloads.ui.ContentDownloadErrorDialog
import downloads.ui.DownloadList
import downloads.ui.FilterButtonRow
import downloads.ui.MyDownloadEmptyScreen
import downloads.ui.MyDownloadTopBar
import downloads.ui.MyDownloadsNoSubsScreen
import otherui.DownloadActions
import otherui.LoadingScreen

/**
 * The callbacks go to child components: onSeriesAction to DownloadList, onTabSelected to the empty
 * screen, and onErrorDismiss and onNavigateToLogin to AppErrorDialog.
 */
@Composable
fun MyDownloadsScreen(
    viewModel: MyDownloadsViewModel,
    onTabSelected: (Int) -> Unit,
    onNavigateBack: () -> Unit,
    onSeriesAction: (String, Boolean) -> Unit,
    onErrorDismiss: () -> Unit,
    onNavigateToLogin: () -> Unit = {},
){
    val showHeaderImage = shouldShowHeaderImage()
    // This is kept as a State object rather than a delegated value so the LaunchedEffect below can
    // key on its value, which is null until the first event arrives.
    val navigationEvents = viewModel.getNavigationEvents().collectAsStateWithLifecycle(initialValue = null)
    val isOnline by viewModel.getOnlineState().collectAsStateWithLifecycle()
    val isBackPending by viewModel.getBackPendingState().collectAsStateWithLifecycle()
    val selectedGroup by viewModel.getSelectedGroup().collectAsStateWithLifecycle()
    val page by viewModel.getTabIndex().collectAsStateWithLifecycle()
    val downloadGroups by viewModel.getDownloadGroups().collectAsStateWithLifecycle()

    // Every system back press is routed to the view model instead of popping the screen, so
    // leaving happens only through the NavigateBack event handled below.
    BackHandler { handleBackPressed(viewModel) }

    // The effect restarts only when the key changes, so an event equal to the previous one does
    // not trigger navigation again.
    LaunchedEffect(navigationEvents.value) {
        if (navigationEvents.value is MyDownloadsViewModel.NavigationEvent.NavigateBack) {
            onNavigateBack()
        }
    }

    Box(
        modifier = Modifier
            .fillMaxSize()
            .drawWithCache {
                // The background is painted behind all children, so the header image and content
                // draw over it.
                onDrawBehind { drawRect(screenBackground) }
            }
    ) {
        if (showHeaderImage) {
            // Header artwork, drawn upside down
            AsyncImage(
                model = R.drawable.header_background,
                contentDescription = null,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(200.dp)
                    .align(Alignment.TopCenter)
                    .graphicsLayer(rotationZ = 180f),
                contentScale = ContentScale.Crop
            )
        }

        // A local val allows a smart cast. After the null check below, uiState can be treated as
        // non-null, which the delegated downloadGroups property does not permit.
        val uiState = downloadGroups

        Column(
            modifier = Modifier.fillMaxSize()
        ) {
            // The top bar's actions are shown only while isBackPending is true, and its second
            // action asks the view model to delete.
            MyDownloadTopBar(
                onBackClick = { viewModel.onBackBtnClicked() },
                wrapper = selectedGroup,
                onSecondAction = { viewModel.onTopBarDeleteBtnClicked() },
                showActions = isBackPending,
                showTextAction = true
            )
            val shouldShowBasicMembershipWarning by viewModel.getShowBasicPlanWarning().collectAsStateWithLifecycle()
            Column(
                modifier = Modifier
                    .padding(horizontal = dimensionResource(R.dimen.screen_horizontal_padding))
                    .fillMaxSize()
            ) {
                val isKid by viewModel.getIsKidState().collectAsStateWithLifecycle()
                // The filter row appears only at the top level, with no group selected. Because
                // isKid is compared with == false, any other state hides the row.
                if (selectedGroup == null && isKid == false) {
                    Spacer(Modifier.height(verticalSpacing))
                    // A tap goes through onPageSelected to setTabIndex, and the new index returns
                    // as page, which updates both the selected filter and the empty screen.
                    FilterButtonRow(
                        selectedFilter = page,
                        onFilterClick = { onPageSelected("MyDownloadsScreen", viewModel, it) }
                    )
                    Spacer(Modifier.height(verticalSpacing))
                }

                when {
                    // Groups not loaded yet
                    uiState == null -> Unit

                    // If there exist data, show it immediately
                    uiState.isNotEmpty() -> {
                        // This flow is collected only inside this branch, so it is observed only
                        // while at least one group exists.
                        val downloadItems by viewModel.downloadedItems.collectAsStateWithLifecycle()
                        // Only the first pending download error gets a dialog. Dismissing it
                        // passes that same exception to onNewDownload, which removes it.
                        val exception = downloadItems.firstOrNull()
                        if (exception != null) {
                            ContentDownloadErrorDialog(
                                error = exception,
                                continueDownload = { item, quality ->
                                    viewModel.downloadContent(item, quality)
                                },
                                retryDownload = { contentId ->
                                    viewModel.retryDownloadContent(contentId)
                                },
                                dismissDialog = {onDismissError(viewModel, exception)
                                },
                                retryOtherDownloadLabel = stringResource(R.string.download_error_message),
                                retryOtherDownload = { contentId ->
                                    viewModel.removeContent(contentId)
                                }
                            )
                        }
                        // In the actions, both the in-progress click and the delete click remove
                        // the content. Error and expiry clicks hand the item back to the view
                        // model to emit an exception.
                        DownloadList(
                            Modifier.fillMaxSize(),
                            uiState,
                            selectedGroup,
                            rememberLazyListState(),
                            null,
                            DownloadActions(
                                downloadErrorClick = { viewModel.emitDownloadFailedException(it) },
                                downloadExpireClick = { viewModel.emitDownloadExpiredException(it) },
                                inProgressDownloadClick = { viewModel.removeContent(it) },
                                deleteDownloadClick = { viewModel.removeContent(it) },
                                myDownloadSeriesArrowClick = { onSeriesCardClicked(viewModel, it) },
                                myDownloadDeleteClick = { onSeriesLongClicked(viewModel, it) }
                            ),
                            { viewModel.seriesCardOnClick(it) },
                            isBackPending,
                            onSeriesAction
                        )
                    }

                    // show the respective empty state
                    shouldShowBasicMembershipWarning && page != 3 -> {
                        // Branch order matters here: a non-empty list always wins, and this notice
                        // shows only for an empty list when page is not 3. For example, page 0
                        // with the warning set shows this notice, while page 3 falls through to
                        // MyDownloadEmptyScreen(3, …).
                        Box(
                            modifier = Modifier.fillMaxSize(),
                            contentAlignment = Alignment.Center
                        ) {
                            MyDownloadsNoSubsScreen()
                        }
                    }

                    // Show the respective screen according to filters
                    else -> {
                        // Receives the current filter index and the online state, and can switch
                        // tabs through onTabSelected.
                        MyDownloadEmptyScreen(page, onTabSelected, isOnline)
                    }
                }
            }
        }

        // While the groups are not loaded, show the loading indicator
        if (uiState == null) {
            // The overlay is drawn after the column with an opaque background, so it covers the
            // top bar and filter row until the groups arrive.
            LoadingScreen(
                modifier = Modifier
                    .fillMaxSize()
                    .background(screenBackground)
            )
        }
    }

    // Only the throwable of the first queued error is shown, and the retry button runs
    // reportError.
    val exceptions by viewModel.errors.collectAsStateWithLifecycle()
    val error = exceptions.firstOrNull()?.throwable

    if (error != null) {
        AppErrorDialog(
            appError = error,
            onRetry = { reportError(viewModel, error) },
            genericErrorDismissAction = onErrorDismiss,
            navigateToLoginScreen = onNavigateToLogin
        )
    }
}

/**
 * Forwards the chosen filter position to setTabIndex.
 */
fun onPageSelected(title: String, viewModel: MyDownloadsViewModel, position: Int) {
    viewModel.setTabIndex(position)
}

/**
 * Forwards the group to the same seriesCardOnClick that DownloadList receives directly as its
 * card-click handler.
 */
fun onSeriesCardClicked(viewModel: MyDownloadsViewModel, downloadGroup: DownloadEntityWrapper){
    viewModel.seriesCardOnClick(downloadGroup)
}

/**
 * Wired to the series delete action, it passes the whole group to deleteGroupDownloads.
 */
fun onSeriesLongClicked(viewModel: MyDownloadsViewModel, downloadGroup: DownloadEntityWrapper){
    viewModel.deleteGroupDownloads(downloadGroup)
}

/**
 * Used as the retry action of AppErrorDialog; it calls clearErrors on the view model.
 */
fun reportError(viewModel: MyDownloadsViewModel, error: Throwable) {
    viewModel.clearErrors()
}

/**
 * Called from the BackHandler; it follows the same path as the top bar's back button.
 */
fun handleBackPressed(viewModel: MyDownloadsViewModel) {
    viewModel.onBackBtnClicked()
}

/**
 * The dismiss action of the download error dialog, which hands the shown exception back to
 * onNewDownload.
 */
private fun onDismissError(viewModel: MyDownloadsViewModel, exception: DownloadException){
    viewModel.onNewDownload(exception)
}
