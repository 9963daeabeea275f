/*
 * Supplies the body of a ConstraintLayout for the player's episode panel, and is called as a
 * composable lambda. Each call marks contentTracker and resets the shared ConstraintLayoutScope.
 * It then constrains a click-catching background, series title and info, an icon row, a season
 * button, a horizontal episode list and an optional season dialog, in one vertical chain from the
 * list up to the title. Episodes, caption flags and the secondary action are collected from
 * PlayerViewModel flows, and isLiveState is the only state written here, to open and close the
 * dialog. At the end, the scope's helper hash is compared with the value saved before reset, and
 * onDismiss is scheduled only when the two differ.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package nz.co.velvevex.player

import analytics.SegmentHelper
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Dimension
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.brightcove.player.R
import otherui.CommonButton
import components.CommonButtonDefaults
import otherui.CommonIconButton
import otherui.SeasonSelectionDialog
import res.R as AppR
import theme.ButtonHorizontalPadding
import app.theme.NeonTheme
import app.extensions.CommonUtils
import utils.emptyClickAction

/**
 * Content of the ConstraintLayout that lays out the player's episode list panel:
 * series title and info, action buttons, season selector, episode row and season dialog.
 */
class PlayerEpisodeListPanelContent(
    private val contentTracker: MutableState<Unit>,
    private val scope: ConstraintLayoutScope,
    private val onDismiss: () -> Unit,
    private val viewModel: PlayerViewModel,
    private val widthPx:  Dp,
    private val heightPx: Dp,
    private val offsetPx: Dp,
    private val seriesState: State<SeriesDetails>,
    private val segmentHelper: SegmentHelper,
    private val episodesState: State<Int>,
    private val isLiveState: MutableState<Boolean>,
    private val autoOpenCreditsState: State<List<Season>>
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Writing the tracker tells the ConstraintLayout that its content was recomposed.
        contentTracker.value = Unit
        // Read before reset so that the value from the previous pass is kept for the comparison at
        // the end of invoke.
        val previousHelpersHashCode = scope.helpersHashCode
        // Clears what the previous pass recorded, so that createRefs and constrainAs below start
        // from an empty scope on every recomposition.
        scope.reset()

        with(scope) {
            // Refs are created afresh on each pass after reset. Several composables below
            // constrain against refs that are declared later in this list, such as the title
            // against the info text.
            val (backgroundRef, titleRef, subtitleRef, buttonsRef, seasonButtonRef, episodeListRef) = createRefs()
            val (seasonDialogRef) = createRefs()

            // An invisible spacer fills the full width from the title's top to the bottom. A tap
            // on it hides the episode list without a ripple, because both interactionSource and
            // indication are null.
            Spacer(
                modifier = Modifier
                    .constrainAs(backgroundRef) {
                        top.linkTo(titleRef.top)
                        bottom.linkTo(parent.bottom)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                        width = Dimension.fillToConstraints
                        height = Dimension.fillToConstraints
                    }
                    .clickable(
                        interactionSource = null,
                        indication = null,
                        onClick = viewModel::hideEpisodeList
                    )
            )

            // The title is composed only when it is non-empty. Its start aligns with the info
            // text, and it sits directly above that text.
            if (seriesState.value.title.isNotEmpty()) {
                Text(
                    text = seriesState.value.title,
                    modifier = Modifier.constrainAs(titleRef) {
                        start.linkTo(subtitleRef.start)
                        bottom.linkTo(subtitleRef.top)
                    },
                    color = NeonTheme.colors.textPrimary,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = NeonTheme.typography.titleMedium
                )
            }

            // The info line is built from genre, release year and classification, and is composed
            // only when the formatted result is non-empty.
            val seriesInfo = CommonUtils.formatSeriesInfo(
                LocalContext.current,
                seriesState.value.genre,
                seriesState.value.releaseYear,
                seriesState.value.classification
            )
            if (seriesInfo.isNotEmpty()) {
                Text(
                    text = seriesInfo,
                    modifier = Modifier.constrainAs(subtitleRef) {
                        // widthPx serves as the left inset here. It matches the season button's
                        // margin and the list's start padding, so all three line up.
                        start.linkTo(parent.start, margin = widthPx)
                        end.linkTo(buttonsRef.start)
                        bottom.linkTo(seasonButtonRef.top)
                        width = Dimension.fillToConstraints
                    },
                    color = NeonTheme.colors.textSecondary,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                    style = NeonTheme.typography.bodySmall
                )
            }

            // The icon row is centred vertically on the season button and inset from the right by
            // heightPx, the same value used for the list's end padding.
            Row(
                modifier = Modifier.constrainAs(buttonsRef) {
                    top.linkTo(seasonButtonRef.top)
                    bottom.linkTo(seasonButtonRef.bottom)
                    end.linkTo(parent.end, margin = heightPx)
                },
                horizontalArrangement = Arrangement.spacedBy(16.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                val hasCaptions by viewModel.hasCaptions.collectAsStateWithLifecycle()
                // The captions icon appears only while the view model reports captions. Its
                // drawable follows captionsEnabled, and the button is disabled with an empty click
                // action.
                if (hasCaptions) {
                    val captionsEnabled by viewModel.captionsEnabled.collectAsStateWithLifecycle()
                    CommonIconButton(
                        modifier = Modifier.size(30.dp),
                        onClick = emptyClickAction,
                        painter = painterResource(
                            if (captionsEnabled) AppR.drawable.ic_captions_on else AppR.drawable.ic_captions_off
                        ),
                        contentDescription = stringResource(R.string.desc_captions),
                        iconModifier = Modifier.fillMaxSize().scale(0.70710677f),
                        enabled = false
                    )
                }

                // The episodes icon is the only enabled button in the row. It calls
                // closeEpisodeList, whereas a tap on the background calls hideEpisodeList.
                CommonIconButton(
                    modifier = Modifier.size(30.dp),
                    onClick = viewModel::closeEpisodeList,
                    painter = painterResource(AppR.drawable.ic_episodes),
                    iconModifier = Modifier.fillMaxSize(),
                    enabled = true,
                    colors = IconButtonDefaults.iconButtonColors(contentColor = NeonTheme.colors.iconTint)
                )

                val secondaryAction by viewModel.secondaryAction.collectAsStateWithLifecycle()
                // This disabled icon is shown only while the view model exposes a non-null
                // secondary action.
                if (secondaryAction != null) {
                    CommonIconButton(
                        modifier = Modifier.size(30.dp),
                        onClick = emptyClickAction,
                        painter = painterResource(AppR.drawable.ic_secondary_action),
                        iconModifier = Modifier.fillMaxSize(),
                        enabled = false
                    )
                }
            }

            // The season button opens the dialog by setting isLiveState to true. Its label is
            // episodesState's integer, and it sits directly above the episode list.
            CommonButton(
                onClick = { isLiveState.value = true },
                modifier = Modifier.constrainAs(seasonButtonRef) {
                    start.linkTo(parent.start, margin = widthPx)
                    bottom.linkTo(episodeListRef.top)
                },
                style = CommonButtonDefaults.outlinedStyle.copy(
                    contentPadding = PaddingValues(horizontal = ButtonHorizontalPadding, vertical = 10.dp),
                    minHeight = Dp.Unspecified
                )
            ) {
                Text(text = episodesState.value.toString())
            }

            val episodes = viewModel.episodes.collectAsStateWithLifecycle()
            val listState = rememberLazyListState()
            // The episode row spans the full width and is lifted offsetPx above the bottom edge.
            // The side insets are given as contentPadding rather than margins, so items can scroll
            // under them to the screen edges.
            LazyRow(
                modifier = Modifier.constrainAs(episodeListRef) {
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    bottom.linkTo(parent.bottom, margin = offsetPx)
                    width = Dimension.fillToConstraints
                },
                state = listState,
                contentPadding = PaddingValues(start = widthPx, end = heightPx),
                horizontalArrangement = Arrangement.spacedBy(16.dp)
            ) {
                items(episodes.value) { episode ->
                    EpisodeListItem(episode, seriesState.value, viewModel, segmentHelper)
                }
            }

            // This effect restarts whenever episodesState or the collected episode list changes.
            // For example, when selectSeason delivers a new list, the row jumps back to item 0
            // instead of keeping the old scroll offset.
            LaunchedEffect(episodesState.value, episodes.value) {
                listState.scrollToItem(0)
            }

            // The dialog is centred in the parent. Picking a season forwards it to selectSeason
            // and closes the dialog, while the dismiss callback only closes it.
            if (isLiveState.value) {
                SeasonSelectionDialog(
                    episodesState.value,
                    autoOpenCreditsState.value,
                    { season ->
                        viewModel.selectSeason(season)
                        isLiveState.value = false
                    },
                    { isLiveState.value = false },
                    Modifier.constrainAs(seasonDialogRef) {
                        centerTo(parent)
                    }
                )
            }
        }

        // Helpers changed during this composition: let the layout rebuild its constraints.
        if (scope.helpersHashCode != previousHelpersHashCode) {
            // SideEffect runs onDismiss after this composition commits rather than during it, and
            // only in passes where the helper hash changed.
            SideEffect(onDismiss)
        }
    }
}
