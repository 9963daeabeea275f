/*
 * Shows a modal dialog with a close button, a row of three rating stars, and a caret and text
 * label that can appear under the selected star. The caller owns the rating. A star tap is passed
 * up through onSelectRating, and the selected star and its label only change when a new
 * currentRating arrives on recomposition. A local expanded flag, set by the tap handler, decides
 * whether any label shows at all. Every child is placed by a ConstraintSet matched to it through a
 * shared R.id layout id, so the ids in the set and in the layoutId modifiers must stay in step.
 */
package app.details

import app.R
import otherui.CommonIconButton
import otherui.InAppRatingIconButton
import otherui.InAppRatingsTooltipCaretIcon
import otherui.InAppRatingsTooltipText
import otherui.getIconPrimaryButtonColors as commonIconButtonColors
import theme.AppTheme
import theme.CompactSpace8
import theme.DialogBackgroundColor
import theme.StarRowTopSpacing
import theme.TooltipCaretSpacing
import theme.TooltipColor
import app.extensions.isTablet as isWideScreen
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.ConstraintSet
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.Visibility
import lightbox.graphql.type.UserRatingScale

@Composable
fun InAppRatingsDialog(
    currentRating: UserRatingScale,
    onSelectRating: (UserRatingScale) -> Unit,
    onDismiss: () -> Unit) {

    // Both back press and a tap outside only call onDismiss. The dialog stays on screen while it
    // remains in composition, so the caller must stop composing it to close it.
    Dialog(
        onDismissRequest = onDismiss,
        properties = DialogProperties(dismissOnBackPress = true, dismissOnClickOutside = true)
    ) {
        val isWideScreen = isWideScreen()
        // This flag is remembered inside the dialog content, so it starts false each time the
        // dialog enters composition. A rating passed in when the dialog opens therefore shows its
        // star as selected but no label until the user taps a star.
        var isExpanded by remember { mutableStateOf(false) }
        // At most one of these three flags is true, because currentRating equals only one value.
        // With UNRATED or UNKNOWN__, none is true and every caret and tooltip is Gone.
        val showNotMyThingTitle = isExpanded && currentRating == UserRatingScale.NOT_MY_THING
        val showSolidWatchTitle = isExpanded && currentRating == UserRatingScale.SOLID_WATCH
        val showTopPickTitle = isExpanded && currentRating == UserRatingScale.TOP_PICK

        // Any real rating reported by a star expands the labels, while UNRATED or UNKNOWN__
        // collapses them. For example, with SOLID_WATCH current, a tap reporting TOP_PICK sets
        // isExpanded to true. Once the caller passes TOP_PICK back, only showTopPickTitle is true.
        val onStarClick = { newRating: UserRatingScale ->
            isExpanded = newRating != UserRatingScale.UNRATED &&
                    newRating != UserRatingScale.UNKNOWN__
            onSelectRating(newRating)
        }

        // The set is rebuilt on every recomposition and reads the show flags and isWideScreen, so
        // visibility and tooltip anchoring follow the current state.
        val constraintSet = ConstraintSet {
            val closeButton = createRefFor(R.id.close_button)
            val notMyThingStar = createRefFor(R.id.not_my_thing_star)
            val solidWatchStar = createRefFor(R.id.solid_watch_star)
            val topPickStar = createRefFor(R.id.top_pick_star)
            val notMyThingCaret = createRefFor(R.id.not_my_thing_caret)
            val solidWatchCaret = createRefFor(R.id.solid_watch_caret)
            val topPickCaret = createRefFor(R.id.top_pick_caret)
            val notMyThingTooltip = createRefFor(R.id.not_my_thing_tooltip)
            val solidWatchTooltip = createRefFor(R.id.solid_watch_tooltip)
            val topPickTooltip = createRefFor(R.id.top_pick_tooltip)

            // Layout close button at the top of container
            constrain(closeButton) {
                start.linkTo(parent.start)
                top.linkTo(parent.top)
                width = 24.dp.asDimension()
                height = 24.dp.asDimension()
            }

            // The same gap is used on both sides, so the row stays symmetric around the centred
            // middle star.
            val spaceAcrossStars = CompactSpace8 + 20.dp

            // The outer stars are placed either side of the centred middle star
            constrain(notMyThingStar) {
                // The outer stars take their top edge from the middle star, not from the close
                // button, so all three share one baseline. Moving the row only needs the margin on
                // the middle star changed.
                top.linkTo(solidWatchStar.top)
                end.linkTo(solidWatchStar.start, margin = spaceAcrossStars)
                width = Dimension.wrapContent
                height = Dimension.wrapContent
            }
            constrain(solidWatchStar) {
                top.linkTo(closeButton.bottom, margin = StarRowTopSpacing)
                centerHorizontallyTo(parent)
                width = Dimension.wrapContent
                height = Dimension.wrapContent
            }
            constrain(topPickStar) {
                top.linkTo(solidWatchStar.top)
                start.linkTo(solidWatchStar.end, margin = spaceAcrossStars)
                width = Dimension.wrapContent
                height = Dimension.wrapContent
            }

            // Each caret is a fixed 16 by 10 dp box, centred under its own star so it points at
            // that star whatever anchoring its tooltip uses.
            val tooltipCaretSize = DpSize(16.dp, 10.dp)

            constrain(notMyThingCaret) {
                top.linkTo(notMyThingStar.bottom, margin = TooltipCaretSpacing)
                centerHorizontallyTo(notMyThingStar)
                width = tooltipCaretSize.width.asDimension()
                height = tooltipCaretSize.height.asDimension()
                // Gone rather than Invisible means a hidden caret and its tooltip take up no room,
                // so the dialog's wrapped height shrinks when no label is shown.
                visibility = if (showNotMyThingTitle) Visibility.Visible else Visibility.Gone
            }
            constrain(solidWatchCaret) {
                top.linkTo(solidWatchStar.bottom, margin = TooltipCaretSpacing)
                centerHorizontallyTo(solidWatchStar)
                width = tooltipCaretSize.width.asDimension()
                height = tooltipCaretSize.height.asDimension()
                visibility = if (showSolidWatchTitle) Visibility.Visible else Visibility.Gone
            }
            constrain(topPickCaret) {
                top.linkTo(topPickStar.bottom, margin = TooltipCaretSpacing)
                centerHorizontallyTo(topPickStar)
                width = tooltipCaretSize.width.asDimension()
                height = tooltipCaretSize.height.asDimension()
                visibility = if (showTopPickTitle) Visibility.Visible else Visibility.Gone
            }

            // On wide screens the outer tooltips sit under their stars, otherwise they are pinned to the dialog edges
            constrain(notMyThingTooltip) {
                top.linkTo(notMyThingCaret.bottom)
                if (isWideScreen) {
                    centerHorizontallyTo(notMyThingStar)
                } else {
                    // On narrow screens the label is aligned to the dialog's padded start edge,
                    // which keeps a wide label inside the dialog, while its caret still sits under
                    // the star.
                    start.linkTo(parent.start)
                }
                width = Dimension.wrapContent
                height = Dimension.wrapContent
                visibility = if (showNotMyThingTitle) Visibility.Visible else Visibility.Gone
            }
            constrain(solidWatchTooltip) {
                top.linkTo(solidWatchCaret.bottom)
                // The middle tooltip is centred under the middle star in every width, because the
                // star itself is centred in the dialog.
                centerHorizontallyTo(solidWatchStar)
                width = Dimension.wrapContent
                height = Dimension.wrapContent
                visibility = if (showSolidWatchTitle) Visibility.Visible else Visibility.Gone
            }
            constrain(topPickTooltip) {
                top.linkTo(topPickCaret.bottom)
                if (isWideScreen) {
                    centerHorizontallyTo(topPickStar)
                } else {
                    end.linkTo(parent.end)
                }
                width = Dimension.wrapContent
                height = Dimension.wrapContent
                visibility = if (showTopPickTitle) Visibility.Visible else Visibility.Gone
            }
        }

        // The background comes before the padding, so the rounded shape also covers the 27 and 40
        // dp padding. The height wraps the constrained content, including any visible tooltip.
        ConstraintLayout(
            constraintSet = constraintSet,
            modifier = Modifier
                .background(DialogBackgroundColor, RoundedCornerShape(16.dp))
                .padding(horizontal = 27.dp, vertical = 40.dp)
                .fillMaxWidth()
                .wrapContentHeight()
        ) {
            // The close button calls onDismiss directly, the same path as a back press or a tap
            // outside.
            CommonIconButton(
                Modifier.layoutId(R.id.close_button),
                onDismiss,
                painterResource(R.drawable.ic_close),
                null,
                colors = commonIconButtonColors()
            )
            // Each star reports its own scale value through onStarClick and is marked selected
            // only when it matches currentRating.
            InAppRatingIconButton(
                UserRatingScale.NOT_MY_THING,
                onStarClick,
                currentRating == UserRatingScale.NOT_MY_THING,
                true,
                Modifier.layoutId(R.id.not_my_thing_star)
            )
            InAppRatingIconButton(
                UserRatingScale.SOLID_WATCH,
                onStarClick,
                currentRating == UserRatingScale.SOLID_WATCH,
                true,
                Modifier.layoutId(R.id.solid_watch_star)
            )
            InAppRatingIconButton(
                UserRatingScale.TOP_PICK,
                onStarClick,
                currentRating == UserRatingScale.TOP_PICK,
                true,
                Modifier.layoutId(R.id.top_pick_star)
            )
            // All carets and labels are always composed and share one colour so each caret matches
            // its label. Whether they show is decided only by the visibility set in the constraint
            // set.
            val tooltipColor = TooltipColor
            InAppRatingsTooltipCaretIcon(tooltipColor, Modifier.layoutId(R.id.not_my_thing_caret))
            InAppRatingsTooltipText(
                stringResource(R.string.rating_not_my_thing),
                tooltipColor,
                Modifier.layoutId(R.id.not_my_thing_tooltip)
            )
            InAppRatingsTooltipCaretIcon(tooltipColor, Modifier.layoutId(R.id.solid_watch_caret))
            InAppRatingsTooltipText(
                stringResource(R.string.rating_solid_watch),
                tooltipColor,
                Modifier.layoutId(R.id.solid_watch_tooltip)
            )
            InAppRatingsTooltipCaretIcon(tooltipColor, Modifier.layoutId(R.id.top_pick_caret))
            InAppRatingsTooltipText(
                stringResource(R.string.rating_top_pick),
                tooltipColor,
                Modifier.layoutId(R.id.top_pick_tooltip)
            )
        }
    }
}

/**
 * The preview shows NOT_MY_THING as the selected star but no label, because isExpanded starts
 * false. Its callbacks do nothing, so taps do not change the selection.
 */
@Preview
@Composable
fun InAppRatingsDialogPreview() {
    AppTheme {
        InAppRatingsDialog(
            currentRating = UserRatingScale.NOT_MY_THING,
            onSelectRating = {},
            onDismiss = {}
        )
    }
}
