/*
 * Draws one entry of a top-ten row: a rank image chosen by position beside a clickable 2:3 poster
 * with optional badges. TopTenTile asks getLabelResId for its index's drawable, loads both images
 * with AsyncImage and passes the tile to onClick on a tap.
 */
package app.characterdetails

import androidx.annotation.DrawableRes
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import app.extensions.isTablet
import app.hilt.components.AppResources
import app.theme.ColorTokens
import app.theme.GradientBrushes
import coil3.compose.AsyncImage
import nz.co.velvevex.datamapper.CarouselItem
import nz.co.velvevex.datamapper.isFeatured
import otherui.CardBadge

@Composable
fun TopTenTile(
    tile: CarouselItem,
    index: Int,
    onClick: (CarouselItem) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Read once per composition; it picks 140dp height and 30dp bottom padding for the rank image
    // on tablets, and 92dp and 14dp otherwise.
    val isTablet = isTablet()

    Row(
        modifier = modifier,
    ) {
        // Rank number shown next to the poster
        AsyncImage(
            model = getLabelResId(index = index),
            contentDescription = null,
            modifier = Modifier
                .padding(bottom = (if (isTablet) 30 else 14).dp)
                .height((if (isTablet) 140 else 92).dp)
                .weight(1f)
                .align(Alignment.Bottom),
            alignment = Alignment.BottomEnd,
            contentScale = ContentScale.Fit,
        )

        // One radius feeds the clip shape, the border and both badges, so their corners line up;
        // changing it here changes all of them.
        val cornerRadius = 8.dp
        val shape = RoundedCornerShape(cornerRadius)
        // Width follows height: with matchHeightConstraintsFirst, a 270dp-tall row gives a
        // 180dp-wide poster, and the weighted rank image takes whatever width is left.
        Box(
            modifier = Modifier
                .fillMaxHeight()
                .aspectRatio(2f / 3f, matchHeightConstraintsFirst = true)
                .clip(shape)
                .clickable(role = Role.Button) {
                    onClick(tile)
                },
        ) {
            // The placeholder colour shows while loading and the error colour shows if loading
            // fails.
            AsyncImage(
                model = tile.image,
                contentDescription = tile.header,
                modifier = Modifier
                    .fillMaxSize()
                    .border(1.dp, GradientBrushes.auroraA, shape),
                placeholder = ColorPainter(ColorTokens.imagePlaceholder),
                error = ColorPainter(ColorTokens.imageError),
            )

            // Computed once and used twice: it styles the item's own badge and decides whether the
            // extra highlight badge appears.
            val highlighted = isFeatured(tile.contentItem)
            val label = tile.badge
            // Null, empty and whitespace-only labels show no badge.
            if (!label.isNullOrBlank()) {
                val alignment = Alignment.TopStart
                CardBadge(
                    label,
                    Modifier
                        .wrapContentSize()
                        .align(alignment),
                    highlighted,
                    cornerRadius,
                    alignment,
                )
            }
            // A featured tile with its own label ends up with two badges, one at each top corner.
            if (highlighted) {
                val alignment = Alignment.TopEnd
                CardBadge(
                    stringResource(AppResources.StringRes.highlight_badge),
                    Modifier
                        .wrapContentSize()
                        .align(alignment),
                    true,
                    cornerRadius,
                    alignment,
                )
            }
        }
    }
}

/**
 * Maps a zero-based position to the rank drawable one higher, so index 4 yields top_ten_5; any
 * index outside 0 to 9, negatives included, returns 0.
 */
@DrawableRes
fun getLabelResId(index: Int): Int {
    return when (index) {
        0 -> AppResources.DrawableRes.top_ten_1
        1 -> AppResources.DrawableRes.top_ten_2
        2 -> AppResources.DrawableRes.top_ten_3
        3 -> AppResources.DrawableRes.top_ten_4
        4 -> AppResources.DrawableRes.top_ten_5
        5 -> AppResources.DrawableRes.top_ten_6
        6 -> AppResources.DrawableRes.top_ten_7
        7 -> AppResources.DrawableRes.top_ten_8
        8 -> AppResources.DrawableRes.top_ten_9
        9 -> AppResources.DrawableRes.top_ten_10
        else -> 0
    }
}
