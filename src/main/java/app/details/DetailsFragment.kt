/*
 * Builds a content details screen from several view-model flows, each collected into
 * lifecycle-aware Compose state. A full-size box layers its children in order: the carousel (or a
 * loading screen until details arrive), a transparent top bar, then the season picker,
 * downloaded-content and download-error dialogs. The extras sheet, ratings dialog and error dialog
 * follow outside that box. One local flag, showSeasonList, is shared: the carousel sets it, the
 * season dialog clears it, and the blur layer reads it. Each dialog closes by calling a view-model
 * method that clears the state that made it appear.
 */
package app.details

import analytics.SegmentHelper
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.LocalMinimumInteractiveComponentSize
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.BlurEffect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.core.app.ShareCompat
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.R
import app.characterdetails.CarouselContent
import app.error.AppErrorDialog
import app.theme.ColorTokens
import app.theme.getSpace8
import downloads.ui.ContentDownloadErrorDialog
import downloads.ui.DownloadedContentDialog
import io.ktor.http.ContentType
import nz.co.velvevex.datamapper.ContentItemWrapper
import nz.co.velvevex.datamapper.SeriesComponentWrapper
import nz.co.velvevex.details.DetailsViewModel
import otherui.CommonIconButton
import otherui.ChromeCastButton
import otherui.DownloadActions
import otherui.LoadingScreen
import otherui.NeonTopAppBar
import otherui.SeasonSelectionDialog
import otherui.extrasBottomSheet
import otherui.getIconSecondaryButtonColors
import otherui.neonTopAppBarColors

/**
 * Holds no data of its own apart from the season-picker flag, so every visible change comes from a
 * view-model flow emitting or from that flag being toggled.
 */
@Composable
fun DetailsScreen(segmentHelper: SegmentHelper,
                  viewModel: DetailsViewModel,
                  onBackClick: () -> Unit,
                  onOfflineModeClicked: () -> Unit,
                  onReturnClick: () -> Unit,
                  onPlayContent: (content: ContentItemWrapper) -> Unit,
                  onClickContentCard: (item: ContentItemWrapper) -> Unit,
                  trackContentSegmentClick: (String, Boolean) -> Unit) {
    // Read as a Boolean further down, where it decides whether the cast button appears in the top
    // bar.
    val networkState by viewModel.observeNetworkState().collectAsStateWithLifecycle()
    // Kept as a State object rather than unwrapped with by, so CarouselContent receives the State
    // and reads the current value itself; the same applies to itemStates.
    val downloadList = viewModel.observeKeys().collectAsStateWithLifecycle()
    val itemStates = viewModel.observeTags().collectAsStateWithLifecycle()
    // Nullable: while it is null, the loading screen is shown in place of the carousel.
    val detailsState by viewModel.observeSortedDetailsUiState().collectAsStateWithLifecycle()
    val ratingScale by viewModel.observeRatingScale().collectAsStateWithLifecycle()
    // Remembered so the flag survives recomposition; it is written by the carousel's season toggle
    // and by both season dialog callbacks.
    val showSeasonList = remember { mutableStateOf(false) }

    // Later children are drawn over earlier ones, which is why the top bar and dialogs are
    // declared after the content box.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(ColorTokens.background())
            .navigationBarsPadding()
    ) {

        // The blur, radius 20 on both axes, is only assigned while the season flag is true, so the
        // carousel sharpens again once the picker closes.
        Box(modifier = Modifier
            .fillMaxSize()
            .graphicsLayer {
                // Blur the content behind the season picker
                if (showSeasonList.value) renderEffect = BlurEffect(20f, 20f)
            }) {
            // The Elvis branch runs only when detailsState is null, because let returns Unit
            // otherwise. Non-null state with an empty carouselItems list therefore leaves this box
            // blank rather than showing the loading screen.
            detailsState?.let { detailsUiState ->

                if (detailsUiState.carouselItems.isNotEmpty()) {
                    // Created inside the non-empty branch, so scroll position is kept only while
                    // carousel items exist.
                    val carouselListState = rememberLazyListState()
                    val itemMap by viewModel.downloadStates.collectAsStateWithLifecycle()
                    // Keyed on the items list, so the coroutine restarts and jumps to the top
                    // whenever a list that is not equal to the previous one arrives. An equal list
                    // does not reset the scroll.
                    LaunchedEffect(key1 = detailsUiState.carouselItems, block = {
                        carouselListState.scrollToItem(0, 0)
                    })
                    // A null path becomes an empty channel id instead of being passed on as null.
                    val channelId = detailsUiState.path.orEmpty()
                    // The selected position and highlighted id are fixed at 0 and null here. Tag
                    // clicks and card options are no-ops, and every download action is forwarded
                    // to the view model with the item it receives.
                    CarouselContent(
                        channelId = channelId,
                        segmentHelper = segmentHelper,
                        modifier = Modifier.fillMaxSize(),
                        contentPadding = PaddingValues(
                            bottom = dimensionResource(R.dimen.details_bottom_padding)
                        ),
                        selectedSeason = detailsUiState.selectedSeason,
                        carouselItems = detailsUiState.carouselItems,
                        selectedItemPosition = 0,
                        highlightedItemId = null,
                        onPlayContent = onPlayContent,
                        carouselListState = carouselListState,
                        carouselVisible = detailsUiState.carouselVisible,
                        contentItem = detailsUiState.contentItem,
                        contentItemPlaybackInfo = detailsUiState.playbackInfo,
                        contentItemRentalPaymentInfo = detailsUiState.rentalInfo,
                        itemMap = itemMap,
                        contentDownloadActions =
                        DownloadActions(
                            downloadClick = {
                                viewModel.downloadContent(it)
                            },
                            inProgressDownloadClick = {
                                viewModel.cancelContent(it)
                            },
                            downloadErrorClick = {
                                viewModel.emitDownloadFailedException(it)
                            },
                            downloadExpireClick = {
                                viewModel.emitDownloadExpiredException(it)
                            },
                            deleteDownloadClick = {
                                viewModel.removeContent(it)
                            },
                            downloadedClick = {
                                viewModel.setContentItem(it)
                            }
                        ),
                        onClickContentCard = onClickContentCard,
                        onItemSelected = trackContentSegmentClick,
                        onTagClicked = {},
                        onInAppRatingsButtonClicked = {
                            viewModel.showInAppRatingsDialog()
                        },
                        onExtrasButtonClicked = {
                            viewModel.handleAction(it)
                        },
                        onMyListIconClicked = { id, inMyList, segmentParams ->
                            viewModel.toggleToMyList(id, inMyList, segmentParams)
                        },
                        onSortOptionSelected = { rail, sortOption ->
                            viewModel.updateSortOption(rail, sortOption)
                        },
                        onSeasonDialogToggled = { showSeasonList.value = it },
                        ratingScale = ratingScale,
                        onCardOptionSelected = { _, _ -> },
                        itemStates = itemStates,
                        downloadList = downloadList
                    )
                }
            } ?: LoadingScreen(modifier = Modifier.fillMaxSize())
        }
        // Drawn after the content box with a transparent container, so it floats over the top of
        // the carousel.
        NeonTopAppBar(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight(),
            navigationIcon = {
                // Let the icon button keep its own size instead of the minimum touch target
                CompositionLocalProvider(LocalMinimumInteractiveComponentSize provides Dp.Unspecified) {
                    // Tapping this only calls onBackClick; the screen itself keeps no navigation
                    // state.
                    CommonIconButton(
                        modifier = Modifier.size(dimensionResource(R.dimen.navigation_icon_size)),
                        onClick = onBackClick,
                        painter = painterResource(R.drawable.ic_back),
                        iconModifier = Modifier.fillMaxSize(),
                        colors = getIconSecondaryButtonColors()
                    )
                }
            },
            actions = {
                val uiState = detailsState
                val shareUrl = uiState?.fullPageUrl
                if (!shareUrl.isNullOrEmpty()) {
                    // Read during composition and captured by the click lambda, so the share event
                    // reports the item shown when the button was last composed.
                    val contentItem = uiState?.contentItem
                    val context = LocalContext.current
                    // Opens the system chooser with the page URL as text/plain, then records a
                    // share event only if a content item is present. Without an item the share
                    // still happens but nothing is tracked.
                    CommonIconButton(
                        modifier = Modifier.size(dimensionResource(R.dimen.toolbar_icon_size)),
                        onClick = {
                            ShareCompat.IntentBuilder(context)
                                .setText(shareUrl)
                                .setType(ContentType.Text.Plain.toString())
                                .startChooser()
                            if (contentItem != null) {
                                segmentHelper.trackContentItemSharedFromWrapper(contentItem)
                            }
                        },
                        painter = painterResource(R.drawable.ic_share),
                        iconModifier = Modifier
                            .fillMaxSize()
                            .padding(4.dp)
                    )
                }
                if (networkState) {
                    // Appears only while the network state is true and is always created enabled.
                    ChromeCastButton(
                        modifier = Modifier
                            .padding(start = getSpace8())
                            .size(dimensionResource(R.dimen.toolbar_icon_size)),
                        enabled = true
                    )
                }
            },
            colors = TopAppBarDefaults.neonTopAppBarColors(containerColor = Color.Transparent)
        )
        // Requires both the flag and non-null details. If the flag is set while details are null,
        // nothing is shown, but the content stays blurred.
        if (showSeasonList.value) {
            // Seasons come from the first series component among the carousel items. With no such
            // component, the dialog receives an empty list.
            detailsState?.let { uiState ->
                val seriesComponent = uiState.carouselItems
                    .filterIsInstance<SeriesComponentWrapper>()
                    .firstOrNull()
                val seasonList = seriesComponent?.seasons.orEmpty()
                SeasonSelectionDialog(
                    selectedSeason = uiState.selectedSeason,
                    seasons = seasonList,
                    onSeasonSelected = {
                        viewModel.setSelectedSeason(it)
                        showSeasonList.value = false
                    },
                    onDismiss = { showSeasonList.value = false }
                )
            }
        }

        // Becomes non-null when the carousel's downloadedClick action calls setContentItem with an
        // item.
        val contentItem = viewModel.observeSelectedContentItemState().collectAsStateWithLifecycle().value
        if (contentItem != null) {
            // Both actions clear the selection so the dialog does not reappear. Going to My
            // Downloads also switches to offline mode.
            DownloadedContentDialog(
                contentItem,
                dismissDialog = {
                    viewModel.clearContentItem()
                },
                navigateToMyDownloads = {
                    viewModel.clearContentItem()
                    onOfflineModeClicked()
                })
        }

        // This downloadList is the downloadedItems flow and shadows the observeKeys state of the
        // same name declared above. Only the last entry is shown; an empty list shows no dialog.
        val downloadList by viewModel.downloadedItems.collectAsStateWithLifecycle()
        val downloadException = downloadList.lastOrNull()
        if (downloadException != null) {
            // Dismissing hands the displayed entry back through onNewDownload. Continue passes the
            // chosen quality along with the item, and the secondary action moves to offline mode.
            ContentDownloadErrorDialog(
                error = downloadException,
                continueDownload = { item, quality -> viewModel.downloadContent(item, quality) },
                retryDownload = { contentId -> viewModel.retryDownloadContent(contentId) },
                dismissDialog = {
                    viewModel.onNewDownload(downloadException)
                },
                retryOtherDownloadLabel = stringResource(R.string.download_error_action),
                retryOtherDownload = { onOfflineModeClicked() }
            )
        }
    }

    // Declared outside the layered box, so it sits apart from the top bar ordering. A null value
    // shows no sheet, and the sheet's refresh callback reloads via the view model.
    val extrasList = viewModel.observeItems().collectAsStateWithLifecycle().value
    extrasList?.let { extras ->
        extrasBottomSheet(extras, { viewModel.refresh() }, trackContentSegmentClick)
    }

    // Receives the same ratingScale value that the carousel displays, so both show one current
    // rating.
    if (viewModel.observeRatingEnabled().collectAsStateWithLifecycle().value) {
        InAppRatingsDialog(
            currentRating = ratingScale,
            onSelectRating = {
                viewModel.updateContentItemRating(it)
            },
            onDismiss = { viewModel.hideInAppRatingsDialog() }
        )
    }

    // Only the first queued error is shown at a time. Dismissal removes every entry whose
    // throwable equals it, which lets the next queued error appear.
    val errors = viewModel.errors.collectAsStateWithLifecycle().value
    val error = errors.firstOrNull()?.throwable
    if (error != null) {
        // Dismissing removes the error from the view model before navigating back. Retry routes to
        // offline mode.
        AppErrorDialog(
            appError = error,
            genericErrorDismissAction = {
                viewModel.removeErrors { it.throwable == error }
                onBackClick()
            },
            navigateToLoginScreen = onReturnClick,
            onRetry = onOfflineModeClicked
        )
    }
}
