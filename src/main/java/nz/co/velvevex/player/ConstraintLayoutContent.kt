/*
 * Lays out the player's ad overlay inside a ConstraintLayoutScope supplied by the caller. The
 * overlay has a background tap area that toggles the controls, a close icon and button, and a
 * one-line ad countdown. When controls are shown it also has ad options (expanded layouts only), a
 * play/pause button, a progress bar and position and duration labels. Each pass first writes
 * contentTracker, the state ConstraintMeasurePolicy reads while measuring. It then resets the
 * scope and creates its refs again, and remembers constraint objects by their inputs. It compares
 * the scope's helper hash before and after the pass, and if the hash changed it schedules
 * onHelpersChanged.
 */
package nz.co.velvevex.player

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import buttons.ButtonContents
import com.brightcove.player.R as BrightcoveR
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import res.R
import screen.NoStopIndicator
import screen.isExpandedLayout
import theme.AppTheme
import widgets.OverlayIconButton

/**
 * Implements the composable function type, so an instance can be passed straight in as layout
 * content. The margins and spacing are used only as remember keys and as constructor arguments for
 * the constraint objects.
 */
class ConstraintLayoutContent(
    private val contentTracker: MutableState<Unit>,
    private val scope: ConstraintLayoutScope,
    private val onHelpersChanged: () -> Unit,
    private val player: PlayerViewModel,
    private val startMargin: Float,
    private val topMargin: Float,
    private val endMargin: Float,
    private val progressSpacing: Float,
    private val bottomMargin: Float,
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // The write happens before any ref exists, which ties this content pass to the read in the
        // measure policy.
        contentTracker.value = Unit
        // The hash is captured before reset, so the end of the pass can tell whether helpers were
        // added or removed.
        val previousHelpersHashCode = scope.helpersHashCode
        scope.reset()
        with(scope) {
            val (background) = createRefs()
            val (
                closeIcon,
                closeButton,
                countdown,
                playPauseButton,
                progressBar,
                positionLabel,
                durationLabel,
                adOptions
            ) = createRefs()

            val isPlaying = player.isPlaying.collectAsStateWithLifecycle()
            val controlsVisible = player.controlsVisible.collectAsStateWithLifecycle()
            // derivedStateOf recomputes only when isPlaying or controlsVisible changes. Readers of
            // showControls are notified only when the combined Boolean flips, and remember keeps
            // the same derived state across passes.
            val showControls = remember { derivedStateOf(ShowControlsCalculation(isPlaying, controlsVisible)) }

            // Passing null for both the interaction source and the indication lets a tap on this
            // spacer toggle the controls with no visual feedback.
            Spacer(
                Modifier
                    .constrainAs(background, BackgroundConstraints)
                    .clickable(interactionSource = null, indication = null, onClick = player::toggleControls)
            )

            // This is keyed only on the margins; showControls is the same remembered instance on
            // every pass, so it does not need to be a key.
            val closeIconConstraints = remember(startMargin, topMargin) {
                CloseIconConstraints(startMargin, topMargin, showControls)
            }
            Box(Modifier.constrainAs(closeIcon, closeIconConstraints)) {
                Icon(
                    painterResource(R.drawable.ic_close),
                    stringResource(BrightcoveR.string.desc_close),
                    Modifier.size(16.dp),
                    AppTheme.colors.primaryIcon
                )
            }

            // This is keyed on the icon ref the button is positioned against.
            val closeButtonConstraints = remember(closeIcon) { CloseButtonConstraints(closeIcon, showControls) }
            IconButton(
                onClick = player::onCloseClick,
                modifier = Modifier.constrainAs(closeButton, closeButtonConstraints),
                content = ButtonContents.closeButtonContent
            )

            val adType = player.adType.collectAsStateWithLifecycle()
            val adDuration = player.adDuration.collectAsStateWithLifecycle()
            val adPosition = player.adPosition.collectAsStateWithLifecycle()
            // For example, a duration of 30000 ms and a position of 12500 ms gives 17500 ms, which
            // truncates to 17 seconds. If the position runs past the duration, the negative result
            // is clamped to 0.
            val remainingSeconds = (adDuration.value - adPosition.value)
                .toDuration(DurationUnit.MILLISECONDS)
                .toInt(DurationUnit.SECONDS)
                .coerceAtLeast(0)
            // An adType of 1 picks the single-ad text and 2 picks the ad-break text. Any other
            // value gives an empty string, but the Text is still composed and constrained.
            val countdownText = when (adType.value) {
                1 -> stringResource(R.string.ad_countdown, remainingSeconds)
                2 -> stringResource(R.string.ad_break_countdown, remainingSeconds)
                else -> ""
            }
            val countdownConstraints = remember(closeIcon) { CountdownTextConstraints(closeIcon) }
            Text(
                text = countdownText,
                modifier = Modifier.constrainAs(countdown, countdownConstraints),
                color = AppTheme.colors.primaryText,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = AppTheme.typography.caption
            )

            // Refs for these controls are created on every pass even when this block is skipped;
            // only their composables are left out.
            if (showControls.value) {
                if (isExpandedLayout()) {
                    val adOptionsState = player.adOptions.collectAsStateWithLifecycle()
                    // These are remembered per player, so AdOptionsControl receives the same
                    // callback instances across recompositions.
                    val onSelect = remember(player) { AdOptionSelectedAction(player) }
                    val onDismiss = remember(player) { AdOptionsDismissAction(player) }
                    val adOptionsConstraints = remember(endMargin) { AdOptionsConstraints(endMargin) }
                    AdOptionsControl(
                        adOptionsState.value,
                        onSelect,
                        onDismiss,
                        Modifier.constrainAs(adOptions, adOptionsConstraints)
                    )
                }

                OverlayIconButton(
                    Modifier.constrainAs(playPauseButton, PlayPauseConstraints),
                    player::togglePlayPause,
                    painterResource(if (isPlaying.value) R.drawable.ic_pause else R.drawable.ic_play),
                    stringResource(if (isPlaying.value) BrightcoveR.string.desc_pause else BrightcoveR.string.desc_play),
                    Modifier.fillMaxSize()
                )

                // This passes the state holders rather than their current values, so progress
                // reads the latest position and duration when the indicator asks for them. Keying
                // on the holders means a new AdProgress is built only if the holders themselves
                // are replaced.
                val progress = remember(adPosition, adDuration) { AdProgress(adPosition, adDuration) }
                val progressBarConstraints = remember(positionLabel, durationLabel, progressSpacing) {
                    ProgressBarConstraints(positionLabel, durationLabel, progressSpacing)
                }
                LinearProgressIndicator(
                    progress = progress,
                    modifier = Modifier.constrainAs(progressBar, progressBarConstraints).clip(CircleShape),
                    color = AppTheme.colors.accent,
                    trackColor = Color.White.copy(alpha = 0.2f),
                    strokeCap = StrokeCap.Butt,
                    gapSize = 0.dp,
                    drawStopIndicator = NoStopIndicator
                )

                val positionConstraints = remember(startMargin, bottomMargin) {
                    PositionTextConstraints(startMargin, bottomMargin)
                }
                // Both labels receive the raw millisecond values collected above; AdTimeText does
                // the formatting.
                AdTimeText(adPosition.value, Modifier.constrainAs(positionLabel, positionConstraints))

                val durationConstraints = remember(bottomMargin, endMargin) {
                    DurationTextConstraints(bottomMargin, endMargin)
                }
                AdTimeText(adDuration.value, Modifier.constrainAs(durationLabel, durationConstraints))
            }
        }
        // Helpers were added or removed during this composition, so the layout has to be measured again
        if (scope.helpersHashCode != previousHelpersHashCode) {
            // SideEffect defers the callback until this composition has been applied, so it never
            // runs in the middle of composition.
            SideEffect(onHelpersChanged)
        }
    }
}
