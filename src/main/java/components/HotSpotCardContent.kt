package components

import analytics.SegmentHelper
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.R
import app.theme.ColorTokens
import app.theme.heading2
import app.theme.paragraph
import app.theme.tagBold
import app.theme.tagSmall
import coil3.compose.AsyncImage
import nz.co.velvevex.datamapper.ContentItemWrapper
import nz.co.velvevex.datamapper.HotspotItem
import nz.co.velvevex.datamapper.Rating
import otherui.ButtonStyles
import otherui.CommonButton

/**
 * The children of one hotspot card inside HotSpotPager's ConstraintLayout, each tagged with an id
 * its constraint sets place: the artwork, the logo or title, the details card and, on tablets, the
 * explore and My List buttons (on phones the details card holds them). The watch button opens the
 * details page; the My List button adds the item when it is not in the list and removes it when it is.
 */
@Composable
fun HotSpotCardContent(
    item: HotspotItem,
    isVertical: Boolean,
    isTablet: Boolean,
    year: Int?,
    hasTrailer: Boolean,
    trailerUrl: String?,
    subHeader: String,
    header: String,
    backgroundImage: String,
    mobileImage: String,
    rating: Rating?,
    contentItemWrapper: ContentItemWrapper,
    navigateToCategoryDetailsPage: (ContentItemWrapper) -> Unit,
    navigateToDetailsPage: (ContentItemWrapper) -> Unit,
    contentId: String,
    title: String,
    description: String,
    contentType: String,
    genres: List<String>?,
    screenPath: String,
    toggleMyList: (String, Boolean, SegmentHelper.AddToMyListParams) -> Unit,
    logoUrl: String?,
    isInMyList: Boolean,
    isMyListDataFetching: Boolean,
    isFeatured: Boolean,
    tagline: String?
) {
    AsyncImage(
        model = if (isTablet) backgroundImage else mobileImage,
        contentDescription = null,
        modifier = Modifier.layoutId(R.id.standard_button_container),
        contentScale = ContentScale.Crop,
        placeholder = ColorPainter(ColorTokens.imagePlaceholder),
        error = ColorPainter(ColorTokens.imageError),
    )

    if (!logoUrl.isNullOrBlank()) {
        AsyncImage(
            model = logoUrl,
            contentDescription = header,
            modifier = Modifier.layoutId(R.id.title_container),
        )
    } else {
        Text(
            text = header,
            modifier = Modifier.layoutId(R.id.title_container),
            color = ColorTokens.textPrimary,
            textAlign = TextAlign.Center,
            style = heading2,
        )
    }

    val watchButton: @Composable (Modifier) -> Unit = { modifier ->
        CommonButton(
            onClick = { navigateToDetailsPage(contentItemWrapper) },
            modifier = modifier,
            style = ButtonStyles.secondary(),
        ) {
            Text(text = item.primaryCta, maxLines = 1, overflow = TextOverflow.Ellipsis)
        }
    }

    // Series and titles only: other items have no id to keep in My List.
    val myListButton: @Composable (Modifier) -> Unit = { modifier ->
        if (contentId.isNotEmpty()) {
            CommonButton(
                onClick = {
                    toggleMyList(
                        contentId,
                        !isInMyList,
                        SegmentHelper.AddToMyListParams(
                            contentId,
                            title,
                            SegmentHelper.getContentLdId(contentItemWrapper),
                            contentType,
                            genres,
                            screenPath
                        )
                    )
                },
                modifier = modifier,
                enabled = !isMyListDataFetching,
                style = ButtonStyles.primary(),
            ) {
                if (isMyListDataFetching) {
                    CircularProgressIndicator(modifier = Modifier.size(16.dp), strokeWidth = 2.dp)
                } else {
                    Text(
                        text = if (isInMyList) item.removeMylistCta else item.addMylistCta,
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis
                    )
                }
            }
        }
    }

    // The tablet set places the explore and My List buttons by their ids. The phone set shows its
    // watch trailer slot only with a trailer and puts the add-to-list slot over the details card,
    // so on phones both buttons sit side by side in the details card, under its texts.
    if (isTablet) {
        watchButton(Modifier.layoutId(R.id.watch_trailer))
        myListButton(Modifier.layoutId(R.id.add_to_my_list_button))
    }

    Column(
        modifier = Modifier.layoutId(R.id.details_card),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Vertical cards are short and centre their title: under it they have room for the subheader
        // and the buttons only.
        if (!isVertical && !tagline.isNullOrBlank()) {
            Text(text = tagline, color = ColorTokens.highlight, style = tagBold)
        }
        // The subheader already holds the year.
        Text(
            text = subHeader,
            color = ColorTokens.textSecondary,
            style = tagSmall,
        )
        if (!isVertical) {
            Text(
                text = description,
                color = ColorTokens.textPrimary,
                maxLines = 3,
                overflow = TextOverflow.Ellipsis,
                textAlign = TextAlign.Center,
                style = paragraph,
            )
        }
        if (!isTablet) {
            Row(
                modifier = Modifier.padding(top = 12.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                watchButton(Modifier)
                myListButton(Modifier)
            }
        }
    }
}
