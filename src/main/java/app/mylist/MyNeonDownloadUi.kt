/*
 * Builds a clickable downloads card with a title, a status pill and a faded artwork thumbnail with
 * a forward icon centred on it. Clicking anywhere on the card calls navigateToMyDownloads.
 * DownloadSection lays out the card and passes count to DownloadStatus, which turns it into a
 * coloured label. isComplete switches the card between a bold title with a larger image and a
 * small title with a smaller image. DownloadStatus records the text layout from onTextLayout in
 * state, and its layout modifier reads that result to narrow the pill to the width of the wrapped
 * lines.
 */
package app.mylist

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.CompositingStrategy
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.layout
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import app.R
import nz.co.velvevex.database.DownloadEntity as DownloadInfo
import app.theme.ColorTokens
import app.theme.Dimens
import app.theme.GradientBrushes
import app.theme.NeonTheme
import app.theme.tagBold
import app.theme.tagSmall
import coil3.compose.AsyncImage
import kotlin.math.ceil
import kotlin.math.floor
import kotlin.math.max
import kotlin.math.min

@Composable
fun DownloadSection(
    modifier: Modifier,
    isComplete: Boolean,
    download: DownloadInfo?,
    count: Int,
    navigateToMyDownloads: () -> Unit
) {
    // The one shape is shared by the background and the border so their rounded corners line up.
    val shape = RoundedCornerShape(Dimens.cornerRadius)
    // The horizontal screen padding comes before the background, so it sits outside the card. The
    // 24dp padding comes after the border and clickable, so it is inset space inside the card and
    // still clickable.
    Row(
        modifier = modifier
            .padding(horizontal = dimensionResource(R.dimen.screen_horizontal_padding))
            .background(GradientBrushes.auroraA, shape)
            .border(1.dp, GradientBrushes.auroraC, shape)
            .clickable(onClick = navigateToMyDownloads)
            .padding(24.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // weight(1f) gives the text column whatever width the fixed-size image leaves, so a long
        // title is ellipsized rather than squeezing the image.
        Column(
            modifier = Modifier.wrapContentHeight().weight(1f),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            Text(
                modifier = Modifier.fillMaxWidth().wrapContentHeight(),
                text = stringResource(R.string.downloads_title),
                color = ColorTokens.textPrimary,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = if (isComplete) tagBold else tagSmall,
            )
            DownloadStatus(modifier = Modifier.wrapContentWidth(), count = count)
        }
        // When isComplete is true the image is 151x99dp, otherwise 105x69dp.
        val imageWidth = if (isComplete) 151.dp else 105.dp
        val imageHeight = if (isComplete) 99.dp else 69.dp
        Box(
            modifier = Modifier.wrapContentWidth(),
        ) {
            // A series episode shows its series' artwork, anything else its own. No download keeps
            // its artwork as a local file, so a failed image shows the placeholder colour.
            val imageUrl = download?.let {
                // An empty series URL counts as missing, just like null, and falls back to the
                // download's own thumbnailUrl. With no download the model is null, so the fallback
                // placeholder is drawn.
                if (it.seriesThumbnailUrl.isNullOrEmpty()) it.thumbnailUrl else it.seriesThumbnailUrl
            }
            val placeholder = ColorPainter(Color(0xFF3B3B3B))
            AsyncImage(
                model = imageUrl,
                contentDescription = null,
                modifier =
                    Modifier
                        .size(DpSize(imageWidth, imageHeight))
                        .clip(RoundedCornerShape(6.dp))
                        .graphicsLayer(compositingStrategy = CompositingStrategy.Offscreen)
                        .drawWithContent {
                            // Content is drawn first so the gradient drawn after it can mask it.
                            // The offscreen compositing layer keeps the DstIn blend inside the
                            // image's own layer instead of erasing whatever is behind the card.
                            drawContent()
                            // Fades the image out towards the bottom by masking it with the gradient.
                            val colors = listOf(Color.Black, Color.Transparent)
                            // With DstIn the existing pixels keep the gradient's alpha. At the
                            // top, alpha 1 leaves the image whole; at the bottom, alpha 0 clears
                            // it.
                            drawRect(
                                brush = Brush.verticalGradient(colors),
                                blendMode = BlendMode.DstIn,
                            )
                        },
                placeholder = placeholder,
                error = placeholder,
                fallback = placeholder,
                contentScale = ContentScale.Crop,
            )
            // The icon is centred over the thumbnail in the Box rather than placed beside it.
            Icon(
                painter = painterResource(R.drawable.ic_forward),
                contentDescription = "Forward",
                modifier =
                    Modifier
                        .size(23.dp, 23.dp)
                        .align(Alignment.Center),
                tint = ColorTokens.white,
            )
        }
    }
}

@Composable
fun DownloadStatus(modifier: Modifier, count: Int) {
    // Any count of zero or below takes the empty branch.
    val hasDownloads = count > 0
    val text =
        if (hasDownloads) {
            stringResource(R.string.downloads_count, count)
        } else {
            stringResource(R.string.downloads_empty)
        }
    // The colours swap between the two states: black text on a primary-coloured pill when there
    // are downloads, primary-coloured text on a surface pill when there are none.
    val textColor = if (hasDownloads) Color.Black else ColorTokens.primary
    val statusColor = if (hasDownloads) ColorTokens.primary else ColorTokens.surface
    // Holds the latest layout passed to onTextLayout; the layout modifier below reads it to find
    // the line bounds.
    var measuredText by remember { mutableStateOf<TextLayoutResult?>(null) }
    Text(
        modifier =
            modifier
                .background(statusColor, RoundedCornerShape(4.dp))
                .padding(8.dp)
                // Shrinks the width to the laid-out lines so the background hugs wrapped text.
                .layout {
                    measurable, constraints ->
                    val placeable = measurable.measure(constraints)
                    // The layout modifier requires onTextLayout to have stored a result by the
                    // time this block runs.
                    val text = measuredText!!
                    // With no lines there are no bounds to measure, so the placeable keeps its own
                    // size.
                    if (text.lineCount == 0) {
                        layout(placeable.width, placeable.height) {
                            placeable.placeRelative(0, 0)
                        }
                    } else {
                        // Takes the smallest left edge over all lines, because centred lines of
                        // different lengths start at different x positions.
                        var firstLineStart = text.getLineLeft(0)
                        for (lineIndex in 1 until text.lineCount) {
                            firstLineStart = min(firstLineStart, text.getLineLeft(lineIndex))
                        }

                        // Takes the largest right edge over all lines, the other end of the span
                        // covered by any glyph.
                        var lastLineEnd = text.getLineRight(0)
                        for (lineIndex in 1 until text.lineCount) {
                            lastLineEnd = max(lastLineEnd, text.getLineRight(lineIndex))
                        }

                        val textWidth = lastLineEnd - firstLineStart

                        // The width is rounded up so no glyph is clipped, and the text is shifted
                        // left by the rounded-down left edge so that edge lands at zero. For
                        // example, lines spanning 10.4–90.2 and 12–88 give a width of 79.8, a
                        // reported width of 80 and a placement at x = -10. The padding and
                        // background outside this modifier then wrap that narrower width.
                        layout(ceil(textWidth).toInt(), placeable.height) {
                            placeable.place(-floor(firstLineStart).toInt(), 0)
                        }
                    }
                },
        text = text,
        color = textColor,
        textAlign = TextAlign.Center,
        overflow = TextOverflow.Ellipsis,
        maxLines = 2,
        style = NeonTheme.typography.label3,
        onTextLayout = { measuredText = it },
    )
}
