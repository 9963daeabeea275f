package download

import androidx.activity.compose.BackHandler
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
import app.theme.screenBackground
import app.theme.verticalSpacing
import coil3.compose.AsyncImage
import downloads.ui.ContentDownloadErrorDialog
import downloads.ui.DownloadList
import downloads.ui.EmptyDownloadScreen
import downloads.ui.FilterButtonRow
import downloads.ui.MyDownloadTopBar
import downloads.ui.NoSubsScreen
import otherui.DownloadActions
import otherui.LoadingScreen

@Composable
fun MyDownloadsScreen(
    viewModel: MyDownloadsViewModel,
    onTabSelected: (Int) -> Unit,
    onNavigateBack: () -> Unit,
    onSeriesAction: (String, Boolean) -> Unit,
    onErrorDismiss: () -> Unit
){
    val showHeaderImage = shouldShowHeaderImage()
    val navigationEvents = viewModel.navigationEvents.collectAsStateWithLifecycle(initialValue = null)
    val isOnline by viewModel.onlineState.collectAsStateWithLifecycle()
    val isBackPending by viewModel.backPendingState.collectAsStateWithLifecycle()
    val selectedGroup by viewModel.selectedGroup.collectAsStateWithLifecycle()
    val page by viewModel.tabIndex.collectAsStateWithLifecycle()
    val downloadGroups by viewModel.downloadGroups.collectAsStateWithLifecycle()

    // System back goes to the same view-model call as the top bar back button. Leaving the screen
    // happens only when the view model then emits NavigateBack.
    BackHandler { handleBackPressed(viewModel) }

    // Keyed on the collected event, so the effect restarts only when the value changes. An event
    // equal to the previous one does not call onNavigateBack again.
    LaunchedEffect(navigationEvents.value) {
        if (navigationEvents.value is MyDownloadsViewModel.NavigationEvent.NavigateBack) {
            onNavigateBack()
        }
    }

    Box(
        modifier = Modifier
            .fillMaxSize()
            .drawWithCache {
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

        // Null means the groups are still loading. An empty list means they loaded and there is
        // nothing to show, and the branches below treat the two cases differently.
        val uiState = downloadGroups

        Column(
            modifier = Modifier.fillMaxSize()
        ) {
            MyDownloadTopBar(
                onBackClick = { viewModel.onBackBtnClicked() },
                selectedGroup = selectedGroup,
                onDeleteClick = { viewModel.onTopBarDeleteBtnClicked() },
                isSelectionMode = isBackPending,
                isEmpty = true
            )
            val shouldShowBasicMembershipWarning by viewModel.showBasicPlanWarning.collectAsStateWithLifecycle()
            Column(
                modifier = Modifier
                    .padding(horizontal = dimensionResource(R.dimen.screen_horizontal_padding))
                    .fillMaxSize()
            ) {
                val isKid by viewModel.isKidState.collectAsStateWithLifecycle()
                // The filter row is hidden while a group is open, and also whenever isKid is
                // anything other than false.
                if (selectedGroup == null && isKid == false) {
                    Spacer(Modifier.height(verticalSpacing))
                    FilterButtonRow(
                        selectedIndex = page,
                        onClick = { onPageSelected("MyDownloadsScreen", viewModel, it) }
                    )
                    Spacer(Modifier.height(verticalSpacing))
                }

                when {
                    // Groups not loaded yet
                    uiState == null -> Unit

                    // If there exist data, show it immediately
                    uiState.isNotEmpty() -> {
                        // This is collected only inside this branch, so download errors surface
                        // only while groups are listed.
                        val downloadItems by viewModel.downloadItems.collectAsStateWithLifecycle()
                        // Only the first pending download error gets a dialog. Dismissing it
                        // passes that same exception to onDownloadComplete.
                        val exception = downloadItems.firstOrNull()
                        if (exception != null) {
                            ContentDownloadErrorDialog(
                                exception = exception,
                                onContinueDownloadAction = { item, quality ->
                                    viewModel.downloadContent(item, quality)
                                },
                                onRetry = { contentId ->
                                    viewModel.retryDownloadContent(contentId)
                                },
                                onDismiss = {onDismissError(viewModel, exception)
                                },
                                message = stringResource(R.string.download_error_message),
                                onDelete = { contentId ->
                                    viewModel.deleteContent(contentId)
                                }
                            )
                        }
                        // Cancel and delete both route to deleteContent. Tapping a series card is
                        // wired both through DownloadActions and through the separate click
                        // lambda.
                        DownloadList(
                            Modifier.fillMaxSize(),
                            uiState,
                            selectedGroup,
                            rememberLazyListState(),
                            null,
                            DownloadActions(
                                onDownloadFailed = { viewModel.emitDownloadFailedException(it) },
                                onDownloadExpired = { viewModel.emitDownloadExpiredException(it) },
                                onCancelDownload = { viewModel.deleteContent(it) },
                                onDeleteDownload = { viewModel.deleteContent(it) },
                                onSeriesClick = { onSeriesCardClicked(viewModel, it) },
                                onSeriesLongClick = { onSeriesLongClicked(viewModel, it) }
                            ),
                            { viewModel.seriesCardOnClick(it) },
                            isBackPending,
                            onSeriesAction
                        )
                    }

                    // show the respective empty state
                    shouldShowBasicMembershipWarning && page != 3 -> {
                        // Loaded downloads take priority over the basic-plan notice. The notice
                        // replaces the empty state on every tab except index 3.
                        Box(
                            modifier = Modifier.fillMaxSize(),
                            contentAlignment = Alignment.Center
                        ) {
                            NoSubsScreen()
                        }
                    }

                    // Show the respective screen according to filters
                    else -> {
                        EmptyDownloadScreen(page, onTabSelected, isOnline)
                    }
                }
            }
        }

        // While the groups are not loaded, show the loading indicator
        if (uiState == null) {
            // This is declared after the Column in the same Box, so it draws over the top bar and
            // content until the groups arrive.
            LoadingScreen(
                modifier = Modifier
                    .fillMaxSize(),
                alwaysOverlay = true
            )
        }
    }

    val exceptions by viewModel.errorState.collectAsStateWithLifecycle()
    // Only the first queued error is shown. The dialog sits outside the Box, so it can appear even
    // while loading.
    val error = exceptions.firstOrNull()?.causeThrowable

    if (error != null) {
        AppErrorDialog(
            error = error,
            onRetry = { reportError(viewModel, error) },
            onDismiss = onErrorDismiss
        )
    }
}

fun onPageSelected(title: String, viewModel: MyDownloadsViewModel, position: Int) {
    viewModel.setTabIndex(position)
}

fun onSeriesCardClicked(viewModel: MyDownloadsViewModel, downloadGroup: DownloadEntityWrapper){
    viewModel.seriesCardOnClick(downloadGroup)
}

fun onSeriesLongClicked(viewModel: MyDownloadsViewModel, it: DownloadEntityWrapper){
    // A long press on a series card deletes every download in that group.
    viewModel.deleteGroupDownloads(it)
}

fun reportError(viewModel: MyDownloadsViewModel, error: Throwable) {
    viewModel.showAppError(error)
}

fun handleBackPressed(viewModel: MyDownloadsViewModel) {
    viewModel.onBackBtnClicked()
}

private fun onDismissError(viewModel: MyDownloadsViewModel, exception: DownloadException){
    viewModel.onDownloadComplete(exception)
}
