package nz.co.velvevex.player

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.UiComposable
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.Visibility
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import coil3.compose.AsyncImage
import com.google.android.gms.cast.framework.CastState
import com.brightcove.player.R as BrightcoveR
import otherui.ChromeCastButton
import otherui.CommonButton
import components.CommonButtonDefaults
import otherui.CommonIconButton
import otherui.InAppRatingIconButton
import otherui.InAppRatingsTooltipCaretIcon
import otherui.InAppRatingsTooltipText
import otherui.LoadingScreen
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import lightbox.graphql.type.UserRatingScale
import resources.R
import theme.AppTheme
import util.EpisodeLabels
import app.extensions.isTablet
import kotlinx.coroutines.flow.map

/**
 * This holds the layout paddings and player state used to place every control within one
 * constraint layout scope.
 */
class PlayerControlsContent(
    val contentTracker: MutableState<Unit>,
    val scope: ConstraintLayoutScope,
    val onHelpersChanged: () -> Unit,
    val viewModel: PlayerViewModel,
    val startPadding: Dp,
    val topPadding: Dp,
    val endPadding: Dp,
    val spacing: Dp,
    val isExpanded: Boolean,
    val bottomPadding: Dp,
) {
    @Composable
    @UiComposable
    fun renderContent() {
        // Touching the tracker makes the constraint layout measure again after this content recomposes.
        contentTracker.value = Unit
        // Clearing the scope lets createRefs below hand out a fresh set of references on every
        // recomposition instead of piling up on the old ones.
        scope.reset()
        with(scope) {
            val isLoading by viewModel.isLoading.collectAsStateWithLifecycle()
            val position by viewModel.seekPosition.collectAsStateWithLifecycle()
            val duration by viewModel.duration.collectAsStateWithLifecycle()
            val isSkipIntroVisible by viewModel.isSkipIntroVisible.collectAsStateWithLifecycle()
            val nextEpisode by viewModel.upNextEpisode.collectAsStateWithLifecycle()
            val isInCredits by viewModel.isUpNextReached.collectAsStateWithLifecycle()
            val isNextEpisodeDismissed by remember { viewModel.isUpNextVisible.map { !it } }.collectAsStateWithLifecycle(false)
            // showNextEpisode is true only while a next episode exists, playback is in the
            // credits, and the prompt has not been dismissed.
            val showNextEpisode by remember {
                derivedStateOf { nextEpisode != null && isInCredits && !isNextEpisodeDismissed }
            }
            val nextEpisodeStartPosition by viewModel.upNextTriggerPosition.collectAsStateWithLifecycle()
            val controlsShown by viewModel.observeControlsVisible().collectAsStateWithLifecycle()
            val isSkipIntroEnabled by viewModel.observeLocked().collectAsStateWithLifecycle()
            // Loading forces the controls to count as visible.
            val controlsVisible by remember { derivedStateOf { isLoading || controlsShown } }
            val isAdPlaying by viewModel.isPlayingAd.collectAsStateWithLifecycle()
            val isSeeking by viewModel.isSeeking.collectAsStateWithLifecycle()
            val seekPreview by viewModel.seekPreview.collectAsStateWithLifecycle()
            // The preview needs both an active seek and an image. Without an image, seeking leaves
            // the normal controls in place.
            val showSeekPreview by remember { derivedStateOf { isSeeking && seekPreview != null } }
            val userRating by viewModel.observeRatingScale().collectAsStateWithLifecycle()
            var ratingTooltipVisible by remember { mutableStateOf(false) }
            // Ratings show only while the controls are visible and either no rating has been given
            // yet or the tooltip for a just-given rating is showing.
            val showRatings by remember { derivedStateOf { controlsVisible && (ratingTooltipVisible || userRating == UserRatingScale.UNRATED || userRating == UserRatingScale.UNKNOWN__) } }
            // Which of the three tooltips appears depends on userRating. This callback only turns
            // the shared flag on.
            val onRatingClick: (UserRatingScale) -> Unit = { scale ->
                viewModel.updateContentItemRating(scale)
                ratingTooltipVisible = true
            }
            // Keying on the tooltip flag and the rating makes the check run again after a rating
            // click. Whenever the ratings are hidden, the tooltip flag is cleared, so the flag
            // cannot stay set while they are hidden.
            LaunchedEffect(showRatings, ratingTooltipVisible, userRating) {
                if (!showRatings) {
                    ratingTooltipVisible = false
                }
            }

            val (closeIconRef, closeButtonRef, topEndRowRef) = createRefs()
            val (notMyThingRef, solidWatchRef, topPickRef) = createRefs()
            val (notMyThingCaretRef, solidWatchCaretRef, topPickCaretRef) = createRefs()
            val (notMyThingTooltipRef, solidWatchTooltipRef, topPickTooltipRef) = createRefs()
            val (loadingRef, playPauseRef, fastForwardRef, rewindRef, trackSelectorRef) = createRefs()
            val (nextEpisodeImageRef, nextEpisodeCountdownRef, nextEpisodeTitleRef) = createRefs()
            val (titleRef, subtitleRef, bottomRowRef, seekBarRef, positionRef, durationRef) = createRefs()
            val (seekPreviewRef, dimRef) = createRefs()

            // Loading replaces the transport buttons with the loading screen. During an ad,
            // neither is shown.
            if (isLoading) {
                LoadingScreen(Modifier.constrainAs(loadingRef) { centerTo(parent) })
            } else if (!isAdPlaying) {
                // Each state is collected inside this branch, so it is only observed while the
                // transport buttons are composed.
                val rewindState by viewModel.rewindButtonState.collectAsStateWithLifecycle()
                val seekIconSize = 14.dp
                SeekButton(
                    viewModel::onRewindClick,
                    rewindState,
                    painterResource(R.drawable.ic_rewind),
                    seekIconSize,
                    stringResource(BrightcoveR.string.desc_rewind),
                    Modifier.constrainAs(rewindRef) {
                        end.linkTo(playPauseRef.start)
                        centerVerticallyTo(playPauseRef)
                        // Invisible, unlike Gone, keeps each button's size in layout. This lets
                        // rewind and fast-forward stay anchored to play/pause while all three are
                        // hidden.
                        visibility = if (controlsVisible && !showSeekPreview) Visibility.Visible else Visibility.Invisible
                    },
                )
                val isPlaying by viewModel.isPlaying.collectAsStateWithLifecycle()
                CommonIconButton(
                    modifier = Modifier.constrainAs(playPauseRef) {
                        centerTo(parent)
                        visibility = if (controlsVisible && !showSeekPreview) Visibility.Visible else Visibility.Invisible
                    },
                    onClick = viewModel::onPlayPauseClick,
                    painter = painterResource(if (isPlaying) R.drawable.ic_pause else R.drawable.ic_play),
                    contentDescription = stringResource(
                        if (isPlaying) BrightcoveR.string.desc_pause else BrightcoveR.string.desc_play
                    ),
                    iconModifier = Modifier.fillMaxSize(),
                )
                val fastForwardState by viewModel.fastForwardButtonState.collectAsStateWithLifecycle()
                SeekButton(
                    viewModel::onFastForwardClick,
                    fastForwardState,
                    painterResource(R.drawable.ic_fast_forward),
                    seekIconSize,
                    stringResource(BrightcoveR.string.desc_fast_forward),
                    Modifier.constrainAs(fastForwardRef) {
                        start.linkTo(playPauseRef.end)
                        centerVerticallyTo(playPauseRef)
                        visibility = if (controlsVisible && !showSeekPreview) Visibility.Visible else Visibility.Invisible
                    },
                )
            }

            Icon(
                painter = painterResource(R.drawable.ic_close),
                contentDescription = stringResource(BrightcoveR.string.desc_close),
                tint = AppTheme.colors.icon,
                modifier = Modifier.constrainAs(closeIconRef) {
                    top.linkTo(parent.top, topPadding)
                    start.linkTo(parent.start, startPadding)
                    visibility = if (controlsVisible) Visibility.Visible else Visibility.Invisible
                },
            )
            // The empty button centred on the close icon supplies the click target. The icon is
            // drawn separately, so both need the same visibility rule.
            IconButton(
                onClick = viewModel::closePlayer,
                modifier = Modifier.constrainAs(closeButtonRef) {
                    centerTo(closeIconRef)
                    visibility = if (controlsVisible) Visibility.Visible else Visibility.Invisible
                },
            ) {}

            val ratingSpacing = 16.dp
            InAppRatingIconButton(
                UserRatingScale.NOT_MY_THING,
                onRatingClick,
                userRating == UserRatingScale.NOT_MY_THING,
                false,
                Modifier.constrainAs(notMyThingRef) {
                    end.linkTo(solidWatchRef.start, ratingSpacing)
                    centerVerticallyTo(solidWatchRef)
                    visibility = if (showRatings) Visibility.Visible else Visibility.Invisible
                },
            )
            InAppRatingIconButton(
                UserRatingScale.SOLID_WATCH,
                onRatingClick,
                userRating == UserRatingScale.SOLID_WATCH,
                false,
                Modifier.constrainAs(solidWatchRef) {
                    // SOLID_WATCH is centred at the top. The other two ratings hang off its sides
                    // with ratingSpacing between them.
                    top.linkTo(parent.top, topPadding)
                    centerHorizontallyTo(parent)
                    visibility = if (showRatings) Visibility.Visible else Visibility.Invisible
                },
            )
            InAppRatingIconButton(
                UserRatingScale.TOP_PICK,
                onRatingClick,
                userRating == UserRatingScale.TOP_PICK,
                false,
                Modifier.constrainAs(topPickRef) {
                    start.linkTo(solidWatchRef.end, ratingSpacing)
                    centerVerticallyTo(solidWatchRef)
                    visibility = if (showRatings) Visibility.Visible else Visibility.Invisible
                },
            )

            val caretSpacing = 8.dp
            val caretSize = DpSize(19.dp, 8.dp)
            val tooltipColor = Color(0xE6474747)

            // Only one tooltip can be visible at a time, because userRating holds a single value.
            // Gone removes the caret and text from layout entirely while they are hidden.
            val notMyThingTooltipVisible = ratingTooltipVisible && userRating == UserRatingScale.NOT_MY_THING
            InAppRatingsTooltipCaretIcon(
                tooltipColor,
                Modifier.constrainAs(notMyThingCaretRef) {
                    // Each caret sits caretSpacing below its rating button, and its text hangs
                    // directly below the caret.
                    top.linkTo(notMyThingRef.bottom, caretSpacing)
                    centerHorizontallyTo(notMyThingRef)
                    width = Dimension.value(caretSize.width)
                    height = Dimension.value(caretSize.height)
                    visibility = if (notMyThingTooltipVisible) Visibility.Visible else Visibility.Gone
                },
            )
            InAppRatingsTooltipText(
                stringResource(R.string.rating_not_my_thing_tooltip),
                tooltipColor,
                Modifier.constrainAs(notMyThingTooltipRef) {
                    top.linkTo(notMyThingCaretRef.bottom)
                    centerHorizontallyTo(notMyThingCaretRef)
                    visibility = if (notMyThingTooltipVisible) Visibility.Visible else Visibility.Gone
                },
            )

            val solidWatchTooltipVisible = ratingTooltipVisible && userRating == UserRatingScale.SOLID_WATCH
            InAppRatingsTooltipCaretIcon(
                tooltipColor,
                Modifier.constrainAs(solidWatchCaretRef) {
                    top.linkTo(solidWatchRef.bottom, caretSpacing)
                    centerHorizontallyTo(solidWatchRef)
                    width = Dimension.value(caretSize.width)
                    height = Dimension.value(caretSize.height)
                    visibility = if (solidWatchTooltipVisible) Visibility.Visible else Visibility.Gone
                },
            )
            InAppRatingsTooltipText(
                stringResource(R.string.rating_solid_watch_tooltip),
                tooltipColor,
                Modifier.constrainAs(solidWatchTooltipRef) {
                    top.linkTo(solidWatchCaretRef.bottom)
                    centerHorizontallyTo(solidWatchCaretRef)
                    visibility = if (solidWatchTooltipVisible) Visibility.Visible else Visibility.Gone
                },
            )

            val topPickTooltipVisible = ratingTooltipVisible && userRating == UserRatingScale.TOP_PICK
            InAppRatingsTooltipCaretIcon(
                tooltipColor,
                Modifier.constrainAs(topPickCaretRef) {
                    top.linkTo(topPickRef.bottom, caretSpacing)
                    centerHorizontallyTo(topPickRef)
                    width = Dimension.value(caretSize.width)
                    height = Dimension.value(caretSize.height)
                    visibility = if (topPickTooltipVisible) Visibility.Visible else Visibility.Gone
                },
            )
            InAppRatingsTooltipText(
                stringResource(R.string.rating_top_pick_tooltip),
                tooltipColor,
                Modifier.constrainAs(topPickTooltipRef) {
                    top.linkTo(topPickCaretRef.bottom)
                    centerHorizontallyTo(topPickCaretRef)
                    visibility = if (topPickTooltipVisible) Visibility.Visible else Visibility.Gone
                },
            )

            val iconButtonSize = 30.dp
            Row(
                modifier = Modifier.constrainAs(topEndRowRef) {
                    top.linkTo(parent.top, topPadding)
                    end.linkTo(parent.end, endPadding)
                    visibility = if (controlsVisible) Visibility.Visible else Visibility.Invisible
                },
                horizontalArrangement = Arrangement.spacedBy(16.dp),
            ) {
                // The player always fills the window, so this slot holds the episode list button
                // (series only), which the controls otherwise lack.
                val isSeries by viewModel.isSeries.collectAsStateWithLifecycle()
                if (isSeries) CommonIconButton(
                    modifier = Modifier.size(iconButtonSize),
                    onClick = viewModel::openEpisodeList,
                    painter = painterResource(R.drawable.ic_episodes),
                    contentDescription = stringResource(R.string.player_episodes),
                    iconModifier = Modifier.size(18.dp),
                    enabled = !isLoading,
                )
                val isCastAvailable by viewModel.observeConnected().collectAsStateWithLifecycle(false)
                // This flow needs an initial value. Until it emits, the cast button depends on
                // isCastAvailable alone.
                val isCastConnected by remember { viewModel.observeCastState().map { it == CastState.CONNECTED } }.collectAsStateWithLifecycle(false)
                val showCastButton by remember { derivedStateOf { isCastAvailable || isCastConnected } }
                if (showCastButton) {
                    ChromeCastButton(modifier = Modifier.size(iconButtonSize), enabled = !isLoading)
                }
            }

            // The dim layer and preview are only composed while a preview shows. The dim fills the
            // whole parent behind the preview.
            if (showSeekPreview) {
                Spacer(
                    Modifier
                        .constrainAs(dimRef) {
                            linkTo(parent.start, parent.top, parent.end, parent.bottom)
                            width = Dimension.fillToConstraints
                            height = Dimension.fillToConstraints
                        }
                        .background(Color.Black.copy(alpha = 0.4f))
                )
                BoxWithConstraints(
                    modifier = Modifier.constrainAs(seekPreviewRef) {
                        // The preview sits just above the seek bar and matches its width. This
                        // lets the offset fraction map onto the bar.
                        bottom.linkTo(seekBarRef.top)
                        linkTo(seekBarRef.start, seekBarRef.end)
                        width = Dimension.fillToConstraints
                    },
                ) {
                    // A duration of 0 or less gives fraction 0, which avoids dividing by zero.
                    // With position 30000 and duration 120000, the fraction is 0.25, so the
                    // image's left edge moves a quarter of the way along the seek bar width.
                    val fraction = if (duration > 0) position.toFloat() / duration else 0f
                    AsyncImage(
                        model = seekPreview,
                        contentDescription = null,
                        modifier = Modifier.offset(x = maxWidth * fraction),
                    )
                }
            }

            if (showNextEpisode) {
                // A local copy allows the null check to smart-cast, which a delegated property
                // does not.
                val episode = nextEpisode
                if (episode != null) {
                    // When not expanded, the model is null so nothing is loaded, and Gone
                    // collapses the image so the title moves toward the start.
                    val imageUrl = if (isExpanded) episode.image else null
                    AsyncImage(
                        model = imageUrl,
                        contentDescription = null,
                        modifier = Modifier
                            .constrainAs(nextEpisodeImageRef) {
                                start.linkTo(parent.start, startPadding)
                                bottom.linkTo(nextEpisodeTitleRef.bottom)
                                visibility = if (isExpanded) Visibility.Visible else Visibility.Gone
                            }
                            .clip(RoundedCornerShape(4.dp)),
                    )
                    val countdown by viewModel.upNextCountdown.collectAsStateWithLifecycle()
                    // This shows whole seconds left before the next episode starts, capped by the
                    // countdown. For example, a start of 600000 ms and a position of 592500 ms
                    // leave 7500 ms, which becomes 7 s. With a 10 s countdown that shows 7. Once
                    // the position passes the start, the negative value is clamped to 0.
                    val countdownSeconds = countdown.toInt(DurationUnit.SECONDS)
                    val remainingSeconds = (nextEpisodeStartPosition - position)
                        .toDuration(DurationUnit.MILLISECONDS)
                        .toInt(DurationUnit.SECONDS)
                        .coerceIn(0..countdownSeconds)
                    val countdownText = buildAnnotatedString {
                        append(stringResource(R.string.next_episode_starts_in))
                        append(" ")
                        withStyle(SpanStyle(color = AppTheme.colors.highlight)) {
                            // The count is passed twice: once to pick the plural form and once as
                            // the format argument.
                            append(pluralStringResource(R.plurals.seconds, remainingSeconds, remainingSeconds))
                        }
                    }
                    // The countdown sits directly on top of the title and shares its start edge.
                    Text(
                        text = countdownText,
                        modifier = Modifier.constrainAs(nextEpisodeCountdownRef) {
                            start.linkTo(nextEpisodeTitleRef.start)
                            bottom.linkTo(nextEpisodeTitleRef.top)
                        },
                        color = AppTheme.colors.textPrimary,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = AppTheme.typography.label,
                    )
                    Text(
                        text = EpisodeLabels.format(
                            LocalContext.current,
                            episode.seasonNumber,
                            episode.episodeNumber,
                            episode.title,
                        ),
                        modifier = Modifier.constrainAs(nextEpisodeTitleRef) {
                            // The title fills the space between the image (or its collapsed spot)
                            // and the seek bar's end. It sits spacing above the bottom row.
                            linkTo(start = nextEpisodeImageRef.end, end = seekBarRef.end, startMargin = startPadding)
                            bottom.linkTo(bottomRowRef.top, spacing)
                            width = Dimension.fillToConstraints
                        },
                        color = AppTheme.colors.textSecondary,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 2,
                        style = AppTheme.typography.caption,
                    )
                }
            } else if (!isAdPlaying) {
                val videoDetails by viewModel.contentItemDetails.collectAsStateWithLifecycle()
                // The subtitle is built from season, episode and episode title, and it is only
                // emitted when the result is non-empty.
                val subtitle = EpisodeLabels.format(
                    LocalContext.current,
                    videoDetails.seasonNumber,
                    videoDetails.getEpisodeNumber(),
                    if (videoDetails.isEpisode()) videoDetails.getTitle() else "",
                )
                // An empty title emits nothing. The title is anchored above the subtitle and
                // shares its start; without a subtitle it takes the subtitle's place.
                if (videoDetails.getTitle().length > 0) {
                    Text(
                        text = videoDetails.getTitle(),
                        modifier = Modifier.constrainAs(titleRef) {
                            if (subtitle.length > 0) {
                                bottom.linkTo(subtitleRef.top)
                                start.linkTo(subtitleRef.start)
                            } else {
                                bottom.linkTo(bottomRowRef.top, spacing)
                                start.linkTo(parent.start, startPadding)
                            }
                            visibility = if (controlsVisible && !showSeekPreview) Visibility.Visible else Visibility.Invisible
                        },
                        color = AppTheme.colors.textPrimary,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = AppTheme.typography.label,
                    )
                }
                if (subtitle.length > 0) {
                    Text(
                        text = subtitle,
                        modifier = Modifier.constrainAs(subtitleRef) {
                            linkTo(start = parent.start, end = seekBarRef.end, startMargin = startPadding)
                            bottom.linkTo(bottomRowRef.top, spacing)
                            width = Dimension.fillToConstraints
                            visibility = if (controlsVisible && !showSeekPreview) Visibility.Visible else Visibility.Invisible
                        },
                        color = AppTheme.colors.textSecondary,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 2,
                        style = AppTheme.typography.caption,
                    )
                }
            }

            Row(
                modifier = Modifier.constrainAs(bottomRowRef) {
                    // The row's end lines up with the duration text, spacing above the seek bar.
                    // It stays invisible during ads and while a preview shows.
                    end.linkTo(durationRef.end)
                    bottom.linkTo(seekBarRef.top, spacing)
                    visibility = if (!isAdPlaying && !showSeekPreview) Visibility.Visible else Visibility.Invisible
                },
                horizontalArrangement = Arrangement.spacedBy(16.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Skip intro needs both flags but does not depend on controlsVisible, so it can
                // appear while the other controls are hidden.
                if (isSkipIntroVisible && isSkipIntroEnabled) {
                    CommonButton(
                        onClick = viewModel::skipIntro,
                        modifier = Modifier.defaultMinSize(minWidth = 192.dp).wrapContentSize(),
                        colors = CommonButtonDefaults.primaryColors(),
                    ) {
                        Text(stringResource(R.string.skip_intro))
                    }
                }
                // On a phone, the play-next button's minimum width drops from 172 dp to 128 dp.
                // Watch credits keeps 172 dp.
                if (controlsVisible && showNextEpisode) {
                    val episode = nextEpisode
                    if (episode != null) {
                        val nextEpisodeButtonWidth = 172.dp
                        CommonButton(
                            onClick = viewModel::hideUpNext,
                            modifier = Modifier.defaultMinSize(minWidth = nextEpisodeButtonWidth).wrapContentSize(),
                            colors = CommonButtonDefaults.secondaryColors(),
                        ) {
                            Text(stringResource(R.string.watch_credits))
                        }
                        CommonButton(
                            onClick = { viewModel.playAsset(episode.contentItemId, true) },
                            modifier = Modifier
                                .defaultMinSize(minWidth = if (isTablet()) nextEpisodeButtonWidth else 128.dp)
                                .wrapContentSize(),
                            colors = CommonButtonDefaults.primaryColors(),
                        ) {
                            Text(stringResource(R.string.play_next_episode))
                        }
                    }
                }
                val hasCaptions by viewModel.hasSubtitles.collectAsStateWithLifecycle()
                // Captions and settings give way whenever skip intro or the next-episode prompt is
                // showing.
                if (controlsVisible && hasCaptions && !isSkipIntroVisible && !showNextEpisode) {
                    val captionsEnabled by viewModel.subtitlesEnabled.collectAsStateWithLifecycle()
                    CommonIconButton(
                        painter = painterResource(
                            if (captionsEnabled) R.drawable.ic_captions_on else R.drawable.ic_captions_off
                        ),
                        contentDescription = stringResource(BrightcoveR.string.desc_captions),
                        modifier = Modifier.size(iconButtonSize),
                        onClick = viewModel::onSubtitleClick,
                        iconModifier = Modifier.fillMaxSize().scale(0.70710677f),
                        enabled = !isLoading,
                    )
                }
                // Settings (subtitles and volume) are always offered.
                if (controlsVisible && !isSkipIntroVisible && !showNextEpisode) {
                    CommonIconButton(
                        painter = painterResource(R.drawable.ic_settings),
                        modifier = Modifier.size(iconButtonSize),
                        onClick = viewModel::onSettingsClick,
                        iconModifier = Modifier.fillMaxSize(),
                        enabled = !isLoading,
                    )
                }
                // The compact next-episode icon appears only while the full prompt is not showing
                // and a next episode exists.
                if (!showNextEpisode && controlsVisible) {
                    val episode = nextEpisode
                    if (episode != null) {
                        CommonIconButton(
                            painter = painterResource(R.drawable.ic_next_episode),
                            modifier = Modifier.size(iconButtonSize),
                            iconModifier = Modifier.fillMaxSize(),
                            enabled = !isLoading,
                            onClick = { viewModel.playAsset(episode.contentItemId, true) },
                        )
                    }
                }
            }

            // The track selector is only composed when expanded, with controls visible and no
            // preview. It is centred on the end edge.
            val isSettingsVisible by viewModel.isSettingsVisible.collectAsStateWithLifecycle()
            if (isSettingsVisible && controlsVisible && !showSeekPreview) {
                TrackSelector(
                    viewModel,
                    Modifier.constrainAs(trackSelectorRef) {
                        end.linkTo(parent.end, endPadding)
                        centerVerticallyTo(parent)
                    },
                )
            }

            val cuePoints by viewModel.unwatchedAdPositions.collectAsStateWithLifecycle()
            // The seek bar and both time texts share this rule, so all three hide together during
            // ads or when the controls are hidden.
            val seekBarEnabled by remember { derivedStateOf { controlsVisible && !isAdPlaying } }
            PlayerSeekBar(
                position,
                duration,
                viewModel::onSeekStart,
                cuePoints,
                seekBarEnabled,
                viewModel::onValueChangeFinished,
                Modifier.constrainAs(seekBarRef) {
                    // The seek bar stretches between the position and duration texts, with spacing
                    // on each side.
                    linkTo(positionRef.end, durationRef.start, spacing, spacing)
                    centerVerticallyTo(positionRef)
                    width = Dimension.fillToConstraints
                    visibility = if (seekBarEnabled) Visibility.Visible else Visibility.Invisible
                },
            )
            TimeText(
                position,
                Modifier.constrainAs(positionRef) {
                    start.linkTo(parent.start, startPadding)
                    bottom.linkTo(parent.bottom, bottomPadding)
                    visibility = if (seekBarEnabled) Visibility.Visible else Visibility.Invisible
                },
            )
            TimeText(
                duration,
                Modifier.constrainAs(durationRef) {
                    end.linkTo(parent.end, endPadding)
                    bottom.linkTo(parent.bottom, bottomPadding)
                    visibility = if (seekBarEnabled) Visibility.Visible else Visibility.Invisible
                },
            )
        }
    }

    @Composable
    operator fun invoke() {
        renderContent()
    }
}
