/*
 * Draws one rating choice as a circular button, with an optional label underneath, and the caret
 * and rounded text pieces of a tooltip. InAppRatingIconButton stacks RatingButtonContent above the
 * label text. RatingButtonContent is a Button whose click reports either its own rating or UNRATED
 * through onSelectRating, and RatingButtonIcon picks a plain or selected drawable for that rating.
 * Nothing here stores the selection: the selected flag changes only when the caller recomposes
 * with a new value. The two previews render the tooltip pieces and a selected top-pick button
 * under NeonTheme in night mode.
 */
package otherui

import android.content.res.Configuration
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalMinimumInteractiveComponentSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import lightbox.graphql.type.UserRatingScale
import res.R
import app.theme.NeonTheme
import app.theme.ColorTokens
import app.theme.getSpace16
import app.theme.GradientBrushes
import theme.space8
import app.extensions.isTablet

/**
 * The Column centres the button and its label lines and spaces them by space8. The color parameter
 * tints only the label of a selected button: an unselected label uses textSecondary, and the
 * button ignores color entirely. When showLabel is false only the button is emitted, so the column
 * is just the button's height.
 */
@Composable
fun InAppRatingIconButton(rating: UserRatingScale, onSelectRating: (UserRatingScale) -> Unit, selected: Boolean, showLabel: Boolean, modifier: Modifier = Modifier, color: Color = NeonTheme.colors.neonYellowBrand) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(space8)
    ) {
        // Dropping the minimum interactive size stops Material from padding the button out to its
        // touch-target minimum, so it stays exactly rating_button_size.
        CompositionLocalProvider(LocalMinimumInteractiveComponentSize provides Dp.Unspecified) {
            // Both the tap result and the icon depend on selected. Recomposing with a new selected
            // value therefore swaps the drawable and changes what the next tap reports.
            RatingButtonContent(selected, onSelectRating, rating)
        }

        // The Column is as wide as its widest child unless the caller's modifier fixes its width.
        // The hidden top-pick copy below therefore makes every labelled button at least as wide as
        // the top-pick label. It also adds a second line of height under the visible label.
        if (showLabel) {
            Text(
                text = run {
                    // Any rating without its own label, including UNRATED, shows an empty string,
                    // which still occupies a line.
                    when (rating) {
                        UserRatingScale.NOT_MY_THING -> stringResource(R.string.rating_not_my_thing)
                        UserRatingScale.SOLID_WATCH -> stringResource(R.string.rating_solid_watch)
                        UserRatingScale.TOP_PICK -> stringResource(R.string.rating_top_pick)
                        else -> ""
                    }
                },
                color = if (selected) color else NeonTheme.colors.textSecondary,
                modifier = Modifier.wrapContentWidth(),
                textAlign = TextAlign.Center,
                style = NeonTheme.typography.label3
            )

            // Invisible copy of the top-pick label, keeps its space in the layout
            Text(
                text = stringResource(R.string.rating_top_pick),
                modifier = Modifier
                    .wrapContentWidth()
                    .alpha(0f),
                textAlign = TextAlign.Center,
                style = NeonTheme.typography.label3
            )
        }
    }
}

/**
 * A tap on a selected button sends UNRATED, so tapping the chosen rating again clears it. A tap on
 * an unselected button sends its own rating. For example, with rating SOLID_WATCH, selected false
 * sends SOLID_WATCH and selected true sends UNRATED.
 */
@Composable
private fun RatingButtonContent(selected: Boolean, onSelectRating: (UserRatingScale) -> Unit, rating: UserRatingScale) {
    // Content padding is zeroed so the fixed circular size is not reduced by the default button
    // padding around the icon.
    Button(
        onClick = { onSelectRating(if (selected) UserRatingScale.UNRATED else rating) },
        modifier = Modifier
            .size(dimensionResource(R.dimen.rating_button_size)),
        shape = CircleShape,
        colors = ButtonDefaults.buttonColors(
            containerColor = NeonTheme.colors.translucentGreyDark50,
            contentColor = NeonTheme.colors.textPrimary,
            disabledContentColor = NeonTheme.colors.textDisabled,
        ),
        border = BorderStroke(width = 1.25.dp, brush = GradientBrushes.linearFade),
        contentPadding = PaddingValues()
    ) {
        RatingButtonIcon(rating, selected)
    }
}

/**
 * Each of the three labelled ratings maps to a pair of drawables, and the _selected one is used
 * when selected is true. Any other rating, such as UNRATED, gets a transparent ColorPainter. The
 * button then keeps its size, fill and border but shows no icon.
 */
@Composable
private fun RatingButtonIcon(
    rating: UserRatingScale,
    selected: Boolean,
) {
    // Icon tints the painter with the current content colour, here textPrimary from the button.
    // The icon is 28dp on tablets and 24dp elsewhere.
    Icon(
           painter = when (rating) {
               UserRatingScale.NOT_MY_THING -> painterResource(if (selected) R.drawable.ic_rating_not_my_thing_selected else R.drawable.ic_rating_not_my_thing)
               UserRatingScale.SOLID_WATCH -> painterResource(if (selected) R.drawable.ic_rating_solid_watch_selected else R.drawable.ic_rating_solid_watch)
               UserRatingScale.TOP_PICK -> painterResource(if (selected) R.drawable.ic_rating_top_pick_selected else R.drawable.ic_rating_top_pick)
               else -> ColorPainter(Color.Transparent)
           },
           contentDescription = null,
           modifier = Modifier.size(if (isTablet()) 28.dp else 24.dp),
    )
}


/**
 * A Canvas has no size of its own, so the caller's modifier must give one, or nothing is drawn.
 * The triangle is filled entirely with color, and the drawing scales with whatever size is given.
 */
@Composable
fun InAppRatingsTooltipCaretIcon(color: Color, modifier: Modifier = Modifier) {
    Canvas(
        modifier = modifier
    ) {
        val width = size.width
        val height = size.height
        // The triangle has its apex at top centre and its base along the bottom, so it points up.
        // At 12.5dp square the apex sits at (6.25, 0) and the base runs from (0, 12.5) to (12.5,
        // 12.5). The fill closes the open path.
        val trianglePath = Path().apply {
            moveTo(width / 2f, 0f)
            lineTo(width, height)
            lineTo(0f, height)
        }
        drawPath(path = trianglePath, color = color)
    }
}

/**
 * The background is applied before the padding, so the rounded coloured box takes in the padding:
 * getSpace16 on each side and space8 above and below the text. The text is always black, whatever
 * color the box is given.
 */
@Composable
fun InAppRatingsTooltipText(text: String, color: Color, modifier: Modifier = Modifier) {
    Text(
        text = text,
        modifier = modifier
            .background(
                color = color,
                shape = RoundedCornerShape(8.dp)
            )
            .padding(horizontal = getSpace16(), vertical = space8),
        color = ColorTokens.black,
        style = NeonTheme.typography.caption1
    )
}


/**
 * Tooltip preview: the text box in brand yellow with a caret under it, on an 841 by 673dp
 * night-mode canvas.
 */
@Composable
@Preview(backgroundColor = 0L, device = "spec:width=841dp,height=673dp", showBackground = true, uiMode = Configuration.UI_MODE_NIGHT_YES)
fun InAppRatingsTooltipPreview() {
    NeonTheme {
        Column(
            modifier = Modifier.fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            InAppRatingsTooltipText(
                text = "Unrated Titles",
                modifier = Modifier,
                color = NeonTheme.colors.neonYellowBrand
            )

            // Padding comes before size, so the caret sits 22dp below the text in a 12.5dp square.
            // The rotation is applied after sizing, which turns the drawn apex from up to down
            // inside that square.
            InAppRatingsTooltipCaretIcon(
                color = NeonTheme.colors.neonYellowBrand,
                modifier = Modifier
                    .padding(top = 22.dp)
                    .size(12.5.dp)
                    .rotate(180f)
            )
        }
    }
}

/**
 * Shows the selected, labelled state: the top-pick selected drawable, and the top-pick label in
 * brand yellow above its hidden copy.
 */
@Composable
@Preview(backgroundColor = 0L, device = "spec:width=841dp,height=673dp", showBackground = true, uiMode = Configuration.UI_MODE_NIGHT_YES)
fun InAppRatingIconButtonPreview() {
    NeonTheme {
        InAppRatingIconButton(
            rating = UserRatingScale.TOP_PICK,
            onSelectRating = { },
            selected = true,
            color = NeonTheme.colors.neonYellowBrand,
            showLabel = true,
            modifier = Modifier,
        )
    }
}
