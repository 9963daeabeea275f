/*
 * Provides gradient-styled circular progress indicators and a loading screen that places the large
 * one in a ConstraintLayout. LoadingScreen builds a ConstraintSet from its three flags, then emits
 * the indicator plus whichever optional children the flags enable, each tagged with the layoutId
 * the set refers to. The set creates a reference for every id whatever the flags and marks
 * disabled parts Gone. The indicator's top follows a barrier under the two spacers, and its bottom
 * meets the top of the top bar, which is pinned to the parent's bottom.
 */
package otherui

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.statusBars
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import androidx.constraintlayout.compose.ConstraintSetScope
import androidx.constraintlayout.compose.ConstraintSet
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.Visibility
import app.hilt.components.AppResources
import app.theme.ColorTokens

@Composable
fun GradientCircularProgressIndicator(modifier: Modifier = Modifier) {
    // Fixed at 56dp with an 8dp stroke; the size is appended to the caller's modifier, so a
    // layoutId passed in is kept.
    CircularProgressIndicator(
        modifier = modifier.size(
            56.dp
        ),
        color = ColorTokens.gradientBrush(),
        strokeWidth = 8.dp
    )
}

@Composable
fun GradientCircularProgressIndicatorForButton(color: Color = ColorTokens.buttonColor()) {
    // Sized at 24dp with a 4dp stroke for use inside a button; unlike the larger indicator it
    // takes no modifier and uses a solid color.
    CircularProgressIndicator(
        modifier = Modifier.size(24.dp),
        color = color,
        strokeWidth = 4.dp
    )
}

@Composable fun LoadingScreen(
            modifier: Modifier = Modifier, showTopBar: Boolean = false,
            showIndicatorSpacer: Boolean = false, showLeadingSpacer: Boolean = false
    ) {
        // The set is rebuilt on each recomposition from the current flags, so its visibilities
        // always match the children emitted below.
        val constraintSet = ConstraintSet {
            constraintSetBuilder(showTopBar, showIndicatorSpacer, showLeadingSpacer)
        }
        ConstraintLayout(
            constraintSet = constraintSet,
            modifier = modifier
        ) {
            if (showLeadingSpacer) {
                // Status bar insets give this spacer the status bar's height, which moves the
                // barrier, and so the indicator's upper bound, below the status bar.
                Spacer(
                    modifier = Modifier
                        .layoutId(AppResources.IdRes.leadingSpacer)
                        .windowInsetsPadding(WindowInsets.statusBars)
                )
            }
            if (showIndicatorSpacer) {
                IndicatorSpacer(modifier = Modifier.layoutId(AppResources.IdRes.indicatorSpacer))
            }
            GradientCircularProgressIndicator(
                modifier = Modifier.layoutId(
                    AppResources.IdRes.progressIndicator
                )
            )
            if (showTopBar) {
                // The transparent container lets only the bar's content show over the loading
                // screen.
                NeonTopAppBar(
                    modifier = Modifier.layoutId(AppResources.IdRes.topAppBar),
                    colors = TopAppBarDefaults.neonTopAppBarColors(
                        containerColor = Color.Transparent
                    )
                )
            }
        }
}

    // Hidden parts are kept in the layout as Gone so the indicator stays between them
    private fun ConstraintSetScope.constraintSetBuilder(showTopBar: Boolean, showIndicatorSpacer: Boolean, showLeadingSpacer: Boolean) {
        val topAppBar = createRefFor(AppResources.IdRes.topAppBar)
        val gradientProgressIndicatorRef = createRefFor(AppResources.IdRes.progressIndicator)
        val spacerRef = createRefFor(AppResources.IdRes.indicatorSpacer)
        val leadingSpacerRef = createRefFor(AppResources.IdRes.leadingSpacer)
        // The barrier follows whichever spacer's bottom edge is lower, so with a 24dp leading
        // spacer and a 64dp indicator spacer it lies 64dp from the parent's top.
        val bottomBarrier = createBottomBarrier(leadingSpacerRef, spacerRef)
        // The ref named topAppBar is pinned to the parent's bottom edge, so the indicator's lower
        // bound is that bar's top.
        constrain(topAppBar) {
            constrainIndicatorTop(showTopBar)
        }
        constrain(gradientProgressIndicatorRef) {
            // With both ends linked, the indicator is centred between the barrier and the bar's
            // top: in an 800dp parent with a 64dp barrier and a 64dp bar, the 56dp indicator's top
            // lands at 64 + (672 − 56) / 2 = 372dp.
            constrainIndicatorBelow(bottomBarrier, topAppBar)
        }
        constrain(spacerRef) {
                constrainIndicatorBottom(showIndicatorSpacer)
            }
        constrain(leadingSpacerRef) {
            constrainIndicatorEnd(showLeadingSpacer)
        }

    }
    private fun ConstrainScope.constrainIndicatorEnd(showLeadingSpacer: Boolean) {
        // Only the top is linked, so this spacer hangs from the parent's top at its own measured
        // height.
        centerHorizontallyTo(parent)
        top.linkTo(parent.top)
        visibility = if (showLeadingSpacer) {
            Visibility.Visible
        } else {
            Visibility.Gone
        }
    }

    private fun ConstrainScope.constrainIndicatorBottom(showIndicatorSpacer: Boolean) {
        centerHorizontallyTo(parent)
        top.linkTo(parent.top)
        // Filling to the constraints stretches the spacer across the parent's width, while its
        // height comes from the spacer's own height modifier.
        width = Dimension.fillToConstraints
        height = Dimension.wrapContent
        verticalBias = 0f
        visibility = if (showIndicatorSpacer) {
            Visibility.Visible
        } else {
            Visibility.Gone
        }
    }

    private fun ConstrainScope.constrainIndicatorTop(showTopBar: Boolean) {
        centerHorizontallyTo(parent)
        // Only the bottom is linked, so the bar rests on the parent's bottom edge at its wrapped
        // height.
        bottom.linkTo(parent.bottom)
        width = Dimension.fillToConstraints
        height = Dimension.wrapContent
        verticalBias = 0f
        visibility = if (showTopBar) {
            Visibility.Visible
        } else {
            Visibility.Gone
        }
    }

    private fun ConstrainScope.constrainIndicatorBelow(bottomBarrier: ConstraintLayoutBaseScope.HorizontalAnchor, topAppBar: ConstrainedLayoutReference) {
        centerHorizontallyTo(parent)
        top.linkTo(anchor = bottomBarrier)
        bottom.linkTo(anchor = topAppBar.top)
        // Wrapping keeps the indicator at its own 56dp instead of stretching into the space
        // between the barrier and the bar.
        width = Dimension.wrapContent
        height = Dimension.wrapContent
    }

/**
 * Reserves a top app bar's height above the indicator, so the indicator sits where it would under
 * a top bar.
 */
@Composable
private fun IndicatorSpacer(modifier: Modifier) {
    Spacer(modifier = modifier.height(TopAppBarDefaults.TopAppBarExpandedHeight))
}
