/*
 * Draws the full-screen overlay over the video player by collecting many StateFlows from
 * PlayerViewModel and choosing which layers show: a tap or skip-gesture area, ad, paused, rating
 * banner, episode panel, cast overlay, recommendations rail and the controls. The layers sit in
 * one ConstraintLayout in declaration order, so each later child draws above the earlier ones. The
 * controls layer is always last and therefore on top. An open episode panel or a connected cast
 * session hides most of the other layers. ControlsShowHideLogic and CuePointsLogic draw nothing:
 * their effects call suggestShowControls, showRail, playAsset and sendContinuePlaybackEvent on the
 * view model whenever the state they watch changes.
 */
package nz.co.velvevex.player

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.clickable
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.Text
import androidx.compose.ui.res.stringResource
import app.theme.ColorTokens
import com.google.android.gms.cast.framework.CastState
import nz.co.velvevex.datamapper.CarouselItem
import otherui.ContentView
import otherui.determineCardSize
import player.PlayerControlsVisibilityDelegate.VISIBILITY_PINNED
import player.PlayerControlsVisibilityDelegate.VISIBILITY_SHOWN
import resources.R
import theme.AppTheme
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.error.AppErrorDialog
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.map
import lightbox.graphql.type.UserRatingScale
import nz.co.velvevex.datamapper.ContentItemWrapper
import analytics.SegmentHelper
import app.extensions.isTablet
import kotlin.time.Duration.Companion.seconds

/**
 * Root of the player UI. The three navigation lambdas are passed through to the recommendation
 * rail and to the error dialog, and this composable never calls them itself.
 */
@Composable
fun PlayerOverlay(
    segmentHelper: SegmentHelper,
    viewModel: PlayerViewModel,
    navigateToMyDownloads: () -> Unit,
    navigateToLoginScreen: () -> Unit,
    navigateToDetailsPage: (ContentItemWrapper) -> Unit,
) {
    // Read once per composition and used only to place the rating banner: centred on tablets,
    // start-aligned on phones.
    val isTablet = isTablet()

    // Collected outside the ConstraintLayout because both the scrim drawn behind it and the layers
    // inside it depend on this value.
    val controlsVisible by viewModel.observeControlsVisible().collectAsStateWithLifecycle()

    ConstraintLayout(
        modifier = Modifier
            .fillMaxSize()
            .drawBehind {
                // Dim the video while the controls are shown
                if (controlsVisible) {
                    drawRect(SCRIM_COLOR)
                }
            }
    ) {
        val isPlayingAd by viewModel.isPlayingAd.collectAsStateWithLifecycle()
        val isLoading by viewModel.isLoading.collectAsStateWithLifecycle()
        val isMediaLoading by viewModel.isMediaLoading.collectAsStateWithLifecycle()
        val isPlaying by viewModel.isPlaying.collectAsStateWithLifecycle()
        val ratingBannerVisible by viewModel.observeTimeoutActive().collectAsStateWithLifecycle()
        val isSegmentsPanelVisible by viewModel.isEpisodeListOpen.collectAsStateWithLifecycle()
        // The mapped flow is wrapped in remember so the same Flow instance survives recomposition;
        // a new instance on each pass would restart collection. The initial value false keeps the
        // cast overlay hidden until the first cast state arrives.
        val chromecastConnected by remember { viewModel.observeCastState().map { it == CastState.CONNECTED } }.collectAsStateWithLifecycle(false)
        // This ignores isPlaying, so it stays true while content is paused. For example, with no
        // ad, no loading and playback paused, both this and showPausedOverlay are true.
        val isContentPlaying by remember {
            derivedStateOf { !isPlayingAd && !isMediaLoading && !isLoading }
        }
        val showPausedOverlay by remember {
            derivedStateOf { !isPlayingAd && !isMediaLoading && !isPlaying && !isLoading }
        }

        // Keyed on the flag, so keepControlsVisible runs once per change to true, for example when
        // loading or an ad break ends, and not on every recomposition.
        LaunchedEffect(isContentPlaying) {
            // The content rating banner shows once content starts playing.
            if (isContentPlaying) viewModel.keepControlsVisible()
        }

        // Both helpers collect some of the same flows again on their own and only run effects.
        ControlsShowHideLogic(viewModel)
        CuePointsLogic(viewModel)

        val (
            skipGestureRef,
            tapAreaRef,
            ratingRef,
            pausedRef,
            adRef,
            segmentsRef,
            controlsRef,
            castRef,
            railRef
        ) = createRefs()

        // There is no tap layer at all during loading, an ad, an open episode panel or a cast
        // session. Otherwise the plain box catches taps that the controls above it leave
        // unconsumed, and when the controls are hidden the skip gesture overlay takes its place.
        if (!isLoading && !isPlayingAd && !isSegmentsPanelVisible && !chromecastConnected) {
            if (controlsVisible) {
                Box(
                    modifier = Modifier
                        .constrainAs(tapAreaRef) {
                            // Linking all four edges with fillToConstraints makes the layer cover
                            // the whole parent. The same pattern is used for the skip, ad, rail
                            // (width only) and controls layers.
                            linkTo(parent.start, parent.top, parent.end, parent.bottom)
                            width = Dimension.fillToConstraints
                            height = Dimension.fillToConstraints
                        }
                        .clickable(
                            interactionSource = null,
                            indication = null,
                            onClick = viewModel::showControls
                        )
                )
            } else {
                PlayerSkipGestureOverlay(
                    viewModel,
                    Modifier.constrainAs(skipGestureRef) {
                        linkTo(parent.start, parent.top, parent.end, parent.bottom)
                        width = Dimension.fillToConstraints
                        height = Dimension.fillToConstraints
                    }
                )
            }
        }

        AnimatedVisibility(
            visible = isPlayingAd && !isSegmentsPanelVisible && !chromecastConnected,
            modifier = Modifier.constrainAs(adRef) {
                linkTo(parent.start, parent.top, parent.end, parent.bottom)
                width = Dimension.fillToConstraints
                height = Dimension.fillToConstraints
            },
            enter = fadeIn(),
            exit = fadeOut()
        ) {
            AdOverlay(viewModel)
        }

        // Centred rather than stretched, so only the paused overlay's own bounds take part in
        // layout.
        AnimatedVisibility(
            visible = showPausedOverlay && !isSegmentsPanelVisible && !chromecastConnected,
            modifier = Modifier.constrainAs(pausedRef) { centerTo(parent) },
            enter = fadeIn(),
            exit = fadeOut()
        ) {
            PausedOverlay(viewModel)
        }

        val contentItemDetails by viewModel.contentItemDetails.collectAsStateWithLifecycle()
        // The rating is kept only while content plays outside an ad and observeTimeoutActive is
        // true; otherwise it is null, which hides the banner. A null from getRating also hides it.
        val rating by remember {
            derivedStateOf {
                contentItemDetails.getRating().takeIf { isContentPlaying && !isPlayingAd && ratingBannerVisible }
            }
        }

        AnimatedVisibility(
            visible = rating != null && !isSegmentsPanelVisible && !chromecastConnected,
            modifier = Modifier.constrainAs(ratingRef) {
                top.linkTo(parent.top)
                // The rating banner stays at the top in both cases, and only its horizontal anchor
                // changes.
                if (isTablet) {
                    centerHorizontallyTo(parent)
                } else {
                    start.linkTo(parent.start)
                }
            },
            enter = fadeIn(),
            exit = fadeOut()
        ) {
            RatingOverlay(rating, viewModel)
        }

        // The episode panel is anchored to the end edge and spans top to bottom. An initial offset
        // equal to its full height makes it slide up from below. It ignores the cast state.
        AnimatedVisibility(
            visible = isSegmentsPanelVisible,
            modifier = Modifier.constrainAs(segmentsRef) {
                end.linkTo(parent.end)
                top.linkTo(parent.top)
                bottom.linkTo(parent.bottom)
            },
            enter = slideInVertically(initialOffsetY = { it }),
            exit = slideOutVertically(targetOffsetY = { it })
        ) {
            PlayerEpisodeListPanel(segmentHelper, viewModel)
        }

        // This layer is gated on the cast connection alone; most other layers check the same flag
        // and step aside.
        AnimatedVisibility(
            visible = chromecastConnected,
            modifier = Modifier.constrainAs(castRef) { centerTo(parent) },
            enter = fadeIn(),
            exit = fadeOut()
        ) {
            ChromecastOverlay(viewModel)
        }

        // At the end of a film the recommendations rail comes up; a card opens its details page.
        val railVisible by viewModel.observeVisible().collectAsStateWithLifecycle()
        // The rail stays hidden when the item list is empty, even if observeVisible reports true.
        val railItems by viewModel.observeCarouselItems().collectAsStateWithLifecycle()
        AnimatedVisibility(
            visible = railVisible && railItems.isNotEmpty() && !isSegmentsPanelVisible && !chromecastConnected,
            modifier = Modifier.constrainAs(railRef) {
                linkTo(parent.start, parent.end)
                bottom.linkTo(parent.bottom)
                width = Dimension.fillToConstraints
            },
            enter = slideInVertically(initialOffsetY = { it }),
            exit = slideOutVertically(targetOffsetY = { it })
        ) {
            // A card whose contentItem is null does nothing when clicked.
            RecommendationRail(segmentHelper, railItems) { item -> item.contentItem?.let(navigateToDetailsPage) }
        }

        // Declared last so the controls draw above every other layer. Their visibility depends
        // only on controlsVisible, so they can appear over ads or the cast overlay.
        AnimatedVisibility(
            visible = controlsVisible,
            modifier = Modifier.constrainAs(controlsRef) {
                linkTo(parent.start, parent.top, parent.end, parent.bottom)
                width = Dimension.fillToConstraints
                height = Dimension.fillToConstraints
            },
            enter = slideInVertically(initialOffsetY = { it }),
            exit = slideOutVertically(targetOffsetY = { it })
        ) {
            PlayerControls(viewModel)
        }
    }

    // Show an error dialog for the first reported error
    val errors by viewModel.errors.collectAsStateWithLifecycle()
    // Only the head of the list drives the dialog, and an empty list shows nothing. Dismissing a
    // generic error closes the player.
    val error = errors.firstOrNull()
    if (error != null) {
        AppErrorDialog(
            appError = error.throwable,
            genericErrorDismissAction = { viewModel.closePlayer() },
            navigateToLoginScreen = navigateToLoginScreen,
        )
    }
}

/**
 * Splits the screen into three full-height strips. The two sides share the space left after the
 * fixed middle strip: on an 800dp-wide screen each side is (800 - 264) / 2 = 268dp.
 */
@Composable
private fun PlayerSkipGestureOverlay(
    viewModel: PlayerViewModel,
    modifier: Modifier = Modifier
) {
    Row(modifier = modifier) {
        val toggleControls = viewModel::showControls

        val rewindButtonState by viewModel.rewindButtonState.collectAsStateWithLifecycle()
        // Skipping counts as active while the button state holds at least one click. That switches
        // the side strip from double-tap-to-start to single-tap-to-continue.
        val rewindSkipRegionVisible by remember {
            derivedStateOf { rewindButtonState.clickCount > 0 }
        }
        val onRewindClick = viewModel::onRewindClick

        // A double tap starts skipping; while skipping, single taps continue it
        Spacer(
            modifier = Modifier
                .fillMaxHeight()
                .weight(1f)
                .combinedClickable(
                    interactionSource = null,
                    indication = null,
                    onDoubleClick = if (!rewindSkipRegionVisible) onRewindClick else null,
                    onClick = if (rewindSkipRegionVisible) onRewindClick else toggleControls
                )
        )

        // The middle strip never skips and only shows the controls.
        Spacer(
            modifier = Modifier
                .fillMaxHeight()
                .width(264.dp)
                .clickable(
                    interactionSource = null,
                    indication = null,
                    onClick = toggleControls
                )
        )

        // The fast-forward side mirrors the rewind logic, using its own click count.
        val fastForwardState by viewModel.fastForwardButtonState.collectAsStateWithLifecycle()
        val forwardSkipRegionVisible by remember {
            derivedStateOf { fastForwardState.clickCount > 0 }
        }
        val onFastForwardClick = viewModel::onFastForwardClick

        Spacer(
            modifier = Modifier
                .fillMaxHeight()
                .weight(1f)
                .combinedClickable(
                    interactionSource = null,
                    indication = null,
                    onDoubleClick = if (!forwardSkipRegionVisible) onFastForwardClick else null,
                    onClick = if (forwardSkipRegionVisible) onFastForwardClick else toggleControls
                )
        )
    }
}

/**
 * Turns changes in seeking, loading, playing and ad state into suggestShowControls calls. The view
 * model decides what each suggestion does.
 */
@Composable
private fun ControlsShowHideLogic(
    viewModel: PlayerViewModel
) {
    val isInteracting by viewModel.isSeeking.collectAsStateWithLifecycle()
    val isLoading by viewModel.isLoading.collectAsStateWithLifecycle()
    val isPlaying by viewModel.isPlaying.collectAsStateWithLifecycle()
    val isPlayingAd by viewModel.isPlayingAd.collectAsStateWithLifecycle()

    // A LaunchedEffect also runs when it first enters composition, so this fires at start-up
    // whenever isSeeking begins as false, and again each time seeking ends.
    LaunchedEffect(isInteracting) {
        if (!isInteracting) {
            viewModel.suggestShowControls(0)
        }
    }
    // Neither loading nor playing: the player is paused
    LaunchedEffect(isLoading, isPlaying) {
        // This also fires at start-up if the player starts out neither loading nor playing.
        if (!isLoading && !isPlaying) {
            viewModel.suggestShowControls(4)
        }
    }
    // Re-evaluate the controls whenever an ad break starts or ends
    LaunchedEffect(isPlayingAd) {
        // Also runs once when first composed, before any ad change.
        viewModel.suggestShowControls(VISIBILITY_SHOWN)
    }
}

/**
 * Reacts to cue points in playback: the skip-intro state, reaching the up-next point, and passing
 * the auto-play trigger position. It decides between pinning the controls, showing the rail and
 * starting the next episode.
 */
@Composable
private fun CuePointsLogic(viewModel: PlayerViewModel) {
    val isPlayingAd by viewModel.isPlayingAd.collectAsStateWithLifecycle()
    val playerState by viewModel.isSkipIntroVisible.collectAsStateWithLifecycle()
    val nextEpisode by viewModel.upNextEpisode.collectAsStateWithLifecycle()
    val isContentEnded by viewModel.isUpNextReached.collectAsStateWithLifecycle()
    val isAutoPlayEnabled by viewModel.isUpNextVisible.collectAsStateWithLifecycle()
    val autoPlayPosition by viewModel.upNextTriggerPosition.collectAsStateWithLifecycle()
    val currentPosition by viewModel.seekPosition.collectAsStateWithLifecycle()
    // For example, with a next episode present, isUpNextVisible true, a trigger of 1200 and a
    // position of 1201, this becomes true. A trigger of 0 or less never fires.
    val shouldAutoPlayNext by remember {
        derivedStateOf {
            nextEpisode != null && isAutoPlayEnabled && autoPlayPosition > 0L &&
                currentPosition > autoPlayPosition
        }
    }

    val carouselItems by viewModel.observeCarouselItems().collectAsStateWithLifecycle()
    val contentItemDetails by viewModel.contentItemDetails.collectAsStateWithLifecycle()
    val chromecastConnected by remember { viewModel.observeCastState().map { it == CastState.CONNECTED } }.collectAsStateWithLifecycle(false)
    val userRating by viewModel.observeRatingScale().collectAsStateWithLifecycle()

    // A remembered flag that makes the rate prompt one-shot per ending. Setting it to true turns
    // shouldShowRatePrompt false, and it is reset when the content is no longer ended.
    var hasTracked by remember {
        mutableStateOf(false)
    }
    // The rate prompt applies only to titles or episodes the user has not rated yet.
    val shouldShowRatePrompt by remember {
        derivedStateOf {
            !hasTracked && userRating == UserRatingScale.UNRATED &&
                (contentItemDetails.isTitle || contentItemDetails.isEpisode())
        }
    }
    val shouldShowRecommendations by remember {
        derivedStateOf {
            // Recommendations are skipped when the user rated the content NOT_MY_THING or the list
            // is empty.
            userRating != UserRatingScale.NOT_MY_THING && carouselItems.isNotEmpty()
        }
    }

    // Suggests showing the controls when isSkipIntroVisible becomes true outside an ad.
    LaunchedEffect(isPlayingAd, playerState) {
        if (!isPlayingAd && playerState) {
            viewModel.suggestShowControls(2)
        }
    }
    // At the end of the content show the rate prompt or the recommendations, unless casting
    LaunchedEffect(
        isPlayingAd,
        isContentEnded,
        shouldShowRecommendations,
        shouldShowRatePrompt,
        chromecastConnected
    ) {
        // Any change of key cancels a pending delay. For example, connecting a cast device during
        // the 3 second wait stops the pin or the rail.
        if (isPlayingAd) return@LaunchedEffect
        if (isContentEnded) {
            if (!chromecastConnected) {
                // Trace: wait 3 s, pin the controls, then set hasTracked. That flips
                // shouldShowRatePrompt, which relaunches this effect, and the next pass either
                // pins again (no recommendations) or waits another 3 s and shows the rail.
                if (shouldShowRatePrompt) {
                    delay(3.seconds)
                    viewModel.suggestShowControls(VISIBILITY_PINNED)
                } else if (!shouldShowRecommendations) {
                    viewModel.suggestShowControls(VISIBILITY_PINNED)
                } else {
                    delay(3.seconds)
                    viewModel.showRail()
                }
            }
            // This is reached while casting as well, so the prompt is treated as done even though
            // nothing was shown.
            hasTracked = true
        } else {
            hasTracked = false
        }
    }
    // Sends the event once for each change to ended, with the position at that moment.
    LaunchedEffect(isContentEnded) {
        if (isContentEnded) {
            viewModel.sendContinuePlaybackEvent(currentPosition, true)
        }
    }
    // Starts the next episode once per false-to-true change, and does nothing if the episode or
    // its id is null.
    LaunchedEffect(shouldAutoPlayNext) {
        if (shouldAutoPlayNext) {
            nextEpisode?.contentItemId?.let { viewModel.playAsset(it, true) }
        }
    }
}

// Dims the video under the controls.
private val SCRIM_COLOR = Color(0x99000000)

/** The recommendations rail at the end of a film: a row of content cards under its label. */
@Composable
private fun RecommendationRail(segmentHelper: SegmentHelper, items: List<CarouselItem>, onItemClick: (CarouselItem) -> Unit) {
    // The same label is used as the heading and passed to every card.
    val label = stringResource(R.string.rail_list_label)
    Column(
        Modifier.background(ColorTokens.railBackground()).padding(vertical = 16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        Text(label, Modifier.padding(horizontal = 24.dp), color = AppTheme.colors.textPrimary, style = AppTheme.typography.titleMedium)
        // The gap between cards is 16dp on tablets and 8dp on phones.
        LazyRow(
            contentPadding = PaddingValues(horizontal = 24.dp),
            horizontalArrangement = Arrangement.spacedBy(if (isTablet()) 16.dp else 8.dp),
        ) {
            // Keying by id keeps each card's state when the list changes. Lazy lists throw on
            // duplicate keys, so ids must be unique within the list.
            itemsIndexed(items, key = { _, item -> item.id }) { index, item ->
                ContentView(null, label, index, index, segmentHelper, item, determineCardSize(null, item.displayMode)) { onItemClick(item) }
            }
        }
    }
}
