/*
 * Renders a grid tile as an image cropped to fill a rounded, bordered box whose ratio is 2:3 in
 * portrait and 4:3 otherwise. A tap first reports the click to analytics with this file's fixed
 * rail title and path, then passes the tile's content item to onItemClick.
 */
package app.mylist

import analytics.SegmentHelper
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import app.theme.ColorTokens
import coil3.compose.AsyncImage
import nz.co.velvevex.datamapper.ContentItemWrapper
import nz.co.velvevex.datamapper.GridItem
import nz.co.velvevex.datamapper.isPromoted

private const val MY_LIST_RAIL_TITLE = "My List"
private const val MY_LIST_PATH = "/my-list"

/** One tile of the My List grid: the title's image, portrait or landscape; a tap opens the title. */
@Composable
fun MyListGridItem(
    item: GridItem,
    analytics: SegmentHelper,
    isPortrait: Boolean,
    onItemClick: (ContentItemWrapper) -> Unit
) {
    // One shape serves both the clip and the border, so the border follows the clipped corners.
    val shape = RoundedCornerShape(8.dp)
    AsyncImage(
        model = item.image,
        contentDescription = item.header,
        modifier = Modifier
            .fillMaxWidth()
            .aspectRatio(if (isPortrait) 2f / 3f else 4f / 3f)
            .clip(shape)
            .border(1.dp, ColorTokens.greyAccent, shape)
            .clickable {
                // The two null arguments sit where rail callers pass a card index and a rail
                // index; the fixed title and path fill the last two slots.
                analytics.contentCardClicked(
                    item.id,
                    item.header,
                    SegmentHelper.getContentLdId(item.contentItem),
                    SegmentHelper.getContentTypeLabel(item.contentItem),
                    item.contentItem.isPromoted(),
                    null,
                    null,
                    MY_LIST_RAIL_TITLE,
                    MY_LIST_PATH
                )
                // Runs after the analytics call, so the event is recorded before the callback
                // runs.
                onItemClick(item.contentItem)
            },
        placeholder = ColorPainter(ColorTokens.imagePlaceholder),
        error = ColorPainter(ColorTokens.imageError),
        contentScale = ContentScale.Crop
    )
}
