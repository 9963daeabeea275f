/*
 * Builds the player control overlay. PlayerControls reads five dimension resources and the tablet
 * flag and turns off the minimum touch-target size. It then hands these values to
 * playerControlsContent, which opens a ConstraintLayout and renders a PlayerControlsContent inside
 * that layout's scope. Most of the small private functions each return the current value of a
 * State or MutableState, and one writes a MutableState. unwrapFlagEight is internal so
 * ConstrainAlignLambda can share it.
 */
package nz.co.velvevex.player

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.Dp
import androidx.compose.material3.LocalMinimumInteractiveComponentSize
import androidx.compose.runtime.CompositionLocalProvider
import androidx.collection.LongList
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.constraintlayout.compose.ConstraintLayout
import lightbox.graphql.type.UserRatingScale
import app.extensions.isTablet
import design.R
import app.cast.NextEpisodeModel
import kotlin.time.Duration
import nz.co.velvevex.datamapper.ContentItemDetails
import nz.co.velvevex.player.PlayerViewModel.SeekButtonState

/**
 * Like the readers below, returns state.value unchanged. A read made during composition subscribes
 * the calling scope, so that scope recomposes when the value changes.
 */
private fun unwrapFlagNine(state: State<Boolean>): Boolean
{
    return state.value
}

private fun unwrapLongValue(state: State<Long>): Long
{
    return state.value
}

private fun unwrapFlagTen(state: State<Boolean>): Boolean
{
    return state.value
}

private fun unwrapFlagEleven(state: State<Boolean>): Boolean
{
    return state.value
}

private fun unwrapFlagTwelve(state: State<Boolean>): Boolean
{
    return state.value
}

private fun unwrapFlagThirteen(state: State<Boolean>): Boolean
{
    return state.value
}

private fun unwrapFlagFourteen(state: State<Boolean>): Boolean
{
    return state.value
}

/**
 * Returns null when the state holds no thumbnail document; callers must handle that case, as with
 * the other nullable getters here.
 */
private fun getThumbnailDocument(state: State<com.brightcove.player.mediacontroller.ThumbnailDocument?>): com.brightcove.player.mediacontroller.ThumbnailDocument?
{
    return state.value
}

private fun unwrapFlagFifteen(state: State<Boolean>): Boolean
{
    return state.value
}

private fun getUserRatingScale(state: State<UserRatingScale?>): UserRatingScale?
{
    return state.value
}

private fun unwrapLongValueTwo(state: State<Long>): Long
{
    return state.value
}

private fun unwrapFlagSixteen(state: State<Boolean>): Boolean
{
    return state.value
}

/**
 * Reads a mutable flag the same way the State readers do; pair it with writeMutableFlag for
 * updates.
 */
private fun readMutableFlag(
    mutableState: MutableState<Boolean>
): Boolean
{
    return mutableState.value
}

/**
 * Assigns through the snapshot-backed setter, so composition scopes that read this state are
 * invalidated when the value changes.
 */
private fun writeMutableFlag(
    mutableState: MutableState<Boolean>,
    value: Boolean
)
{
    mutableState.value = value
}

private fun getPlayerState(state: State<SeekButtonState.RewindButtonState?>): SeekButtonState.RewindButtonState?
{
    return state.value
}

private fun unwrapFlagSeventeen(state: State<Boolean>): Boolean
{
    return state.value
}

private fun unwrapFlagEighteen(state: State<Boolean>): Boolean
{
    return state.value
}

private fun getOverlayState(state: State<SeekButtonState.FastForwardButtonState?>): SeekButtonState.FastForwardButtonState?
{
    return state.value
}

private fun getSubscriptionState(state: State<NextEpisodeModel?>): NextEpisodeModel?
{
    return state.value
}

private fun isHeaderVisible(state: State<Boolean>): Boolean
{
    return state.value
}

private fun isFooterVisible(state: State<Boolean>): Boolean
{
    return state.value
}

private fun isPlayerReady(state: State<Boolean>): Boolean
{
    return state.value
}

private fun unwrapFlagOne(state: State<Boolean>): Boolean
{
    return state.value
}

private fun unwrapFlagTwo(state: State<Boolean>): Boolean
{
    return state.value
}

private fun unwrapFlagThree(state: State<Boolean>): Boolean
{
    return state.value
}

private fun unwrapDurationState(state: State<Duration>): Duration
{
    return state.value
}

private fun unwrapDataMapperState(state: State<ContentItemDetails>): ContentItemDetails
{
    return state.value
}

private fun unwrapFlagFour(state: State<Boolean>): Boolean
{
    return state.value
}

private fun unwrapFlagFive(state: State<Boolean>): Boolean
{
    return state.value
}

private fun unwrapFlagSix(state: State<Boolean>): Boolean
{
    return state.value
}

private fun unwrapFlagSeven(state: State<Boolean>): Boolean
{
    return state.value
}

private fun unwrapPlayerSettingsState(state: State<VolumeSliderViewModelDelegate.VolumeSliderState>): VolumeSliderViewModelDelegate.VolumeSliderState
{
    return state.value
}

private fun unwrapListState(state: State<LongList>): LongList
{
    return state.value
}

/**
 * Internal rather than private because ConstrainAlignLambda, in its own file, reads it to choose
 * between Visible and Gone.
 */
internal fun unwrapFlagEight(state: State<Boolean>): Boolean
{
    return state.value
}

private fun unwrapLongState(state: State<Long>): Long
{
    return state.value
}

/**
 * Entry point for the controls. It resolves sizes and the device type here, during composition,
 * and forwards them so the inner function works with plain values.
 */
@Composable
internal fun PlayerControls(
    viewModel: PlayerViewModel,
    modifier: Modifier = Modifier
) {
    // dimensionResource resolves against the current configuration, so these Dp values follow
    // resource qualifiers such as screen size and are read again on recomposition.
    val topPadding = dimensionResource(R.dimen.pr_topProgress_logo_width)

    val logoWidth = dimensionResource(R.dimen.pr_topProgress_logo_height)

    val logoHeight = dimensionResource(R.dimen.pr_topProgress_icon_height)

    val horizontalPadding = dimensionResource(R.dimen.pr_top_padding)

    val textHeight = dimensionResource(R.dimen.pr_topProgress_icon_size)

    // Computed once per call and passed down as a plain Boolean instead of being queried again
    // deeper in the tree.
    val isTablet = isTablet()

    // Turns off the minimum touch target size for the controls
    CompositionLocalProvider(LocalMinimumInteractiveComponentSize provides Dp.Unspecified) {
        // Only what is composed inside this lambda sees the unspecified minimum size.
        playerControlsContent(
            modifier = modifier,
            viewModel = viewModel,
            topPadding = topPadding,
            logoWidth = logoWidth,
            logoHeight = logoHeight,
            textHeight = textHeight,
            isTablet = isTablet,
            horizontalPadding = horizontalPadding
        )
    }
}

/**
 * Private worker that receives sizes already resolved, so it does no resource lookups of its own.
 */
@Composable
private fun playerControlsContent(
    modifier: Modifier,
    viewModel: PlayerViewModel,
    topPadding: Dp,
    logoWidth: Dp,
    logoHeight: Dp,
    textHeight: Dp,
    isTablet: Boolean,
    horizontalPadding: Dp
)
{
    // The PlayerControlsContent arguments are positional, so their order must match its
    // constructor. remember keeps the same Unit state object across recompositions, and
    // renderContent runs on each composition of this layout.
    ConstraintLayout(
        modifier = modifier
    ) {
        // The controls are placed in this layout's own scope.
        PlayerControlsContent(
            remember { mutableStateOf(Unit) }, this, {}, viewModel,
            horizontalPadding, topPadding, horizontalPadding, textHeight, isTablet, topPadding,
        ).renderContent()
    }
}
