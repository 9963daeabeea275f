/*
 * Renders the cast mini controller, shown only while the view model reports it is ready, with a
 * volume slider above a row of playback controls, a loading overlay and an error dialog. Each
 * piece of state is collected from view model flows with lifecycle awareness, and side effects run
 * through LaunchedEffect keyed on the values they depend on. The volume slider keeps its own drag
 * state and reports back only when a drag ends, so device volume updates do not fight the user's
 * finger.
 */
package cast

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalMinimumInteractiveComponentSize
import androidx.compose.material3.adaptive.currentWindowSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.Stable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInteropFilter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import app.R
import app.error.AppErrorDialog
import theme.AppTheme
import app.theme.Dimens
import app.theme.GradientBrushes
import app.extensions.isTablet
import nz.co.velvevex.player.sliderColors
import otherui.SeekBar as OtherSeekBarSlider

/**
 * Volume slider with a speaker icon, using values in 0..1 that map to the device volume.
 */
@Composable
fun SeekBarSlider(
    modifier: Modifier = Modifier,
    value: Double,
    onValueChange: (Double) -> Unit,
) {
    // Local drag state; sliderValue is only displayed once isDragging is set, which happens in the
    // same callback that writes it, so the initial 0f is never shown.
    var isDragging by remember { mutableStateOf(false) }
    var sliderValue by remember { mutableFloatStateOf(0f) }
    // While dragging, show the local value instead of the one passed in
    val displayValue = if (isDragging) sliderValue else value.toFloat()
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(Dimens.spacing),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Each change only updates local state; the caller gets a single onValueChange with the
        // final value when the drag finishes, after which the display falls back to the passed-in
        // value.
        OtherSeekBarSlider(
            value = displayValue,
            onValueChange = {
                sliderValue = it
                isDragging = true
            },
            modifier = Modifier.width(100.dp).wrapContentHeight(),
            onValueChangeFinished = {
                onValueChange(sliderValue.toDouble())
                isDragging = false
            },
            colors = sliderColors(),
            valueRange = 0f..1f,
        )
        // The mute icon appears only for exactly 0f, so a value of 0.01 still shows the volume-up
        // icon.
        Icon(
            painter = painterResource(
                if (displayValue == 0f) R.drawable.ic_volume_off else R.drawable.ic_volume_up
            ),
            contentDescription = null,
            modifier = Modifier.size(24.dp),
            tint = AppTheme.colors.iconPrimary,
        )
    }
}

/**
 * Chooses fillMaxHeight when fill is true, otherwise wrapContentHeight.
 */
@Stable
fun applyFillWidth(modifier: Modifier, fill: Boolean): Modifier =
    if (fill) modifier.fillMaxHeight() else modifier.wrapContentHeight()

@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun CastMiniController(
    viewModel: CastMiniControllerViewModel = viewModel(),
    navigateToLoginScreen: () -> Unit,
) {
    val isCasting by viewModel.observeIsReady().collectAsStateWithLifecycle()

    // Declared before the early return so it stays composed when casting stops and can reset the
    // view model state on that transition.
    LaunchedEffect(isCasting) {
        if (!isCasting) {
            viewModel.resetState()
        }
    }
    // Everything below leaves composition while not casting, so its effects and collectors are
    // cancelled.
    if (!isCasting) return

    val mediaId by viewModel.observeContentId().collectAsStateWithLifecycle()
    // Runs again each time the content id changes, and also on the first composition after casting
    // starts, because the effect re-enters composition then.
    LaunchedEffect(mediaId) {
        viewModel.loadData(mediaId)
    }

    val contentDetails by viewModel.contentItemFlow.collectAsStateWithLifecycle()
    val isPlaying by viewModel.isPlaying().collectAsStateWithLifecycle()
    val isMediaLoaded by viewModel.observeIsReady().collectAsStateWithLifecycle()
    // Saves episode progress on every play/pause change, but only while the media is reported as
    // loaded.
    LaunchedEffect(isPlaying, isMediaLoaded) {
        if (isMediaLoaded) {
            viewModel.saveEpisodeProgress()
        }
    }

    val isTablet = isTablet()
    val context = LocalContext.current
    val windowSize = currentWindowSize()
    val aspectRatio = windowSize.width.toFloat() / windowSize.height
    val isExpanded by viewModel.pendingFlow.collectAsStateWithLifecycle()
    val horizontalPadding = 20.dp
    val verticalPadding = (if (isTablet) 20 else 16).dp
    val buttonSpacing = (if (isTablet) 32 else 20).dp
    // Expanded always uses 24dp; collapsed uses 24dp on tablets and 12dp on phones.
    val bottomPadding = if (isExpanded) 24.dp else (if (isTablet) 24 else 12).dp
    val artworkWidth = if (isTablet) Dimens.miniArtworkWidth / 2 else Dimens.miniArtworkWidth
    val shape = RoundedCornerShape(topStart = 10.dp, topEnd = 10.dp)
    val controllerHeight = dimensionResource(R.dimen.cast_mini_controller_height)
    val isLoading by viewModel.isLoading.collectAsStateWithLifecycle()

    // Unspecified turns off minimum touch-target enforcement, so the controls keep their declared
    // sizes instead of being padded to the default minimum.
    CompositionLocalProvider(LocalMinimumInteractiveComponentSize provides Dp.Unspecified) {
        ConstraintLayout(
            modifier = applyFillWidth(
                Modifier
                    .windowInsetsPadding(WindowInsets.navigationBars)
                    .fillMaxWidth(),
                isExpanded
            )
                .clip(shape)
                .border(1.dp, GradientBrushes.multiColorBrush, shape)
                .drawWithCache {
                    // Black is drawn first so the vignette gradient sits on an opaque base; since
                    // this comes after clip, both fills follow the rounded top corners.
                    onDrawBehind {
                        drawRect(Color.Black)
                        drawRect(GradientBrushes.vignette)
                    }
                }
                .padding(bottom = bottomPadding)
                // Keeps touches from reaching views behind the controller
                .pointerInteropFilter { false }
        ) {
            // Volume slider is pinned to the top-right corner, inset by the vertical and
            // horizontal padding.
            val volumeRef = createRef()
            val volume by viewModel.getDeviceVolume().collectAsStateWithLifecycle()
            SeekBarSlider(
                modifier = Modifier.constrainAs(volumeRef) {
                    top.linkTo(parent.top, margin = verticalPadding)
                    end.linkTo(parent.end, margin = horizontalPadding)
                },
                value = volume,
                onValueChange = { viewModel.setDeviceVolume(it) },
            )
            val controlsRef = createRef()
            MiniControllerControls(
                modifier = Modifier.constrainAs(controlsRef) {
                    // Controls hang below the volume slider and are constrained between both
                    // parent edges.
                    top.linkTo(volumeRef.bottom, margin = verticalPadding)
                    start.linkTo(parent.start, margin = horizontalPadding)
                    end.linkTo(parent.end, margin = horizontalPadding)
                },
                viewModel = viewModel,
                title = contentDetails.getTitle(),
                isPlaying = isPlaying,
                isExpanded = isExpanded,
                buttonSpacing = buttonSpacing,
            )
        }
        // The overlay variant is chosen by device type and shown only while the view model reports
        // loading.
        if (isLoading) {
            if (isTablet) {
                CastLoadingTabletOverlay()
            } else {
                CastLoadingOverlay()
            }
        }
    }

    val errors by viewModel.errors.collectAsStateWithLifecycle()
    // Only the first queued error is shown at a time; dismissing it removes every entry whose
    // throwable equals it, so the next queued error then becomes first and is shown.
    val error = errors.firstOrNull()?.throwable
    if (error != null) {
        AppErrorDialog(
            appError = error,
            genericErrorDismissAction = { viewModel.removeErrors { it.throwable == error } },
            navigateToLoginScreen = navigateToLoginScreen,
        )
    }
}
