/*
 * Two composables show the same season picker: one inside a FullScreenDialog and one as an inline
 * Surface overlay. Each uses a ConstraintLayout to stack a scrollable column of season buttons
 * above a Close button centred at the bottom. Tapping a season passes its number to onSelectSeason
 * and tapping Close calls onDismiss. Neither keeps state of its own, and selecting a season does
 * not dismiss anything by itself, so the caller owns both the current season and visibility.
 */
package otherui

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Button
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.adaptive.currentWindowAdaptiveInfo
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.DialogProperties
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import app.theme.ColorTokens.overlayBackground as OverlayBackground

@Composable
fun SeasonSelectionDialog(
    currentSeason: Int,
    seasons: List<Int>,
    onSelectSeason: (Int) -> Unit,
    onDismiss: () -> Unit,
) {
    // The list's top margin depends on window height: a window at least 480dp tall gets 150dp,
    // while a 400dp-tall window gets 50dp.
    val windowSizeClass = currentWindowAdaptiveInfo().windowSizeClass
    // With usePlatformDefaultWidth off, the dialog may span the full window width, and with
    // decorFitsSystemWindows off it can draw under the system bars.
    FullScreenDialog(
        onDismissRequest = onDismiss,
        properties = DialogProperties(usePlatformDefaultWidth = false, decorFitsSystemWindows = false),
    ) {
        ConstraintLayout(
            modifier =
                Modifier
                    .fillMaxSize()
                    .drawWithCache {
                        // The overlay colour is painted behind the layout on each draw, and the
                        // cache block builds nothing else.
                        onDrawBehind {
                            drawRect(OverlayBackground)
                        }
                    },
        ) {
            val (seasonList, closeButton) = createRefs()
            LazyColumn(
                modifier =
                    Modifier.constrainAs(seasonList) {
                        start.linkTo(parent.start)
                        // Taller windows leave more room above the list
                        top.linkTo(parent.top, margin = if (windowSizeClass.isHeightAtLeastBreakpoint(480)) 150.dp else 50.dp)
                        end.linkTo(parent.end)
                        // Anchoring the list's bottom 24dp above the Close button, with both
                        // dimensions set to fillToConstraints, limits the list to the space
                        // between its anchors, so long lists scroll instead of pushing the button
                        // off screen.
                        bottom.linkTo(closeButton.top, margin = 24.dp)
                        width = Dimension.fillToConstraints
                        height = Dimension.fillToConstraints
                    },
            ) {
                // Each season number is its own item key, so values in seasons must be unique, and
                // the shared content type lets any item slot be reused.
                items(
                    items = seasons,
                    key = { it },
                    contentType = { Int::class },
                ) { season ->
                    Button(onClick = { onSelectSeason(season) }) {
                        // Only the entry equal to currentSeason is bold, and if that value is
                        // absent from seasons, no entry is.
                        Text(
                            text = "Season $season",
                            fontWeight = if (season == currentSeason) FontWeight.Bold else FontWeight.Normal,
                        )
                    }
                }
            }
            Button(
                onClick = onDismiss,
                modifier =
                    Modifier.constrainAs(closeButton) {
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                        // The Close button is centred horizontally and pinned to the bottom edge.
                        bottom.linkTo(parent.bottom)
                    },
            ) {
                Text(text = "Close")
            }
        }
    }
}

/**
 * Builds the same layout as SeasonSelectionDialog, but inside a Surface that takes its size and
 * placement from the caller's modifier instead of opening a dialog.
 */
@Composable
fun SeasonSelectionOverlay(
    currentSeason: Int,
    seasons: List<Int>,
    onSelectSeason: (Int) -> Unit,
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val windowSizeClass = currentWindowAdaptiveInfo().windowSizeClass
    // Here the Surface's color fills the background, taking the place of the draw-behind step in
    // the dialog version.
    Surface(
        modifier = modifier,
        color = OverlayBackground,
    ) {
        ConstraintLayout(
            modifier = Modifier.fillMaxSize(),
        ) {
            val (seasonList, closeButton) = createRefs()
            LazyColumn(
                modifier =
                    Modifier.constrainAs(seasonList) {
                        start.linkTo(parent.start)
                        // Taller windows leave more room above the list
                        top.linkTo(parent.top, margin = if (windowSizeClass.isHeightAtLeastBreakpoint(480)) 150.dp else 50.dp)
                        end.linkTo(parent.end)
                        bottom.linkTo(closeButton.top, margin = 24.dp)
                        width = Dimension.fillToConstraints
                        height = Dimension.fillToConstraints
                    },
            ) {
                items(
                    items = seasons,
                    key = { it },
                    contentType = { Int::class },
                ) { season ->
                    Button(onClick = { onSelectSeason(season) }) {
                        Text(
                            text = "Season $season",
                            fontWeight = if (season == currentSeason) FontWeight.Bold else FontWeight.Normal,
                        )
                    }
                }
            }
            Button(
                onClick = onDismiss,
                modifier =
                    Modifier.constrainAs(closeButton) {
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                        bottom.linkTo(parent.bottom)
                    },
            ) {
                Text(text = "Close")
            }
        }
    }
}
