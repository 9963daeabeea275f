/*
 * Composables for hotspot tiles. One loads an ImgixModel through Coil into an image that is
 * centered and cropped to fill its bounds. The other lays out a rating icon and text badges in a
 * wrapping row. The image request is remembered per model, so recomposition with the same model
 * reuses the request. The badge row puts the rating icon first, when there is one. Each non-empty
 * badge label follows in upper case on a rounded background.
 */
package otherui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import coil3.request.ImageRequest
import coil3.request.crossfade
import app.extensions.ImgixModel
import app.extensions.isTablet
import app.theme.ColorTokens
import theme.AppTheme
import theme.space8
import theme.tinySpace8
import nz.co.velvevex.datamapper.Rating

@Composable
fun HotSpotImage(
    imgixModel: ImgixModel,
    modifier: Modifier = Modifier,
) {
    val context = LocalContext.current
    // Keyed only on imgixModel, so a changed context alone does not rebuild the request.
    val request = remember(imgixModel) {
        ImageRequest.Builder(context)
            .data(imgixModel)
            .crossfade(true)
            .build()
    }
    // AsyncImage returns Unit, so this return only ends the composable after the image is emitted.
    return AsyncImage(
        modifier = modifier,
        model = request,
        alignment = Alignment.Center,
        contentScale = ContentScale.Crop,
        contentDescription = null
    )
}

@Composable
fun BadgeGroup(
    itemRating: Rating?,
    badges: List<String>,
    modifier: Modifier = Modifier,
    horizontalAlignment: Alignment.Horizontal = Alignment.Start
) {
    // Items wrap onto new lines when the width runs out. space8 separates items and lines, and
    // horizontalAlignment places each line's items.
    FlowRow(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(space8, horizontalAlignment),
        verticalArrangement = Arrangement.spacedBy(space8, Alignment.CenterVertically),
    ) {
        if (itemRating != null) {
            // A resource id of 0 means no icon, so the icon is skipped and the badges still show.
            // The icon is 24dp on tablets and 22dp otherwise.
            itemRating.iconResIdOrDefault.takeIf { it != 0 }?.let { resId ->
                Image(
                    painter = painterResource(resId),
                    contentDescription = itemRating.rating,
                    modifier = Modifier
                        .align(Alignment.CenterVertically)
                        .size(if (isTablet()) 24.dp else 22.dp)
                )
            }
        }
        // Empty strings are skipped, so they add no empty badge or extra gap, e.g. listOf("new",
        // "", "hd") shows NEW and HD.
        badges.forEach {
            if (it.isNotEmpty()) {
                // Each badge keeps to one line and is cut with an ellipsis when too long.
                Text(
                    text = it.uppercase(),
                    modifier = Modifier
                        .align(Alignment.CenterVertically)
                        .background(
                            color = ColorTokens.badgeBackground(),
                            shape = RoundedCornerShape(5.dp)
                        )
                        .padding(tinySpace8),
                    color = ColorTokens.badgeText(),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = AppTheme.typography.badgeLabel()
                )
            }
        }
    }
}
