/*
 * Emits the separate pieces of one hotspot entry as sibling composables, each tagged with a
 * layoutId so the enclosing layout can place them by id. The highlighted flag drives dimming,
 * alignments, title typography and whether the description appears. isCompactLayout chooses
 * between a single compact image and a logo-or-title pair. The itemSelected and itemFlagged states
 * are read during composition to pick the action button's icon, progress spinner and enabled
 * state, so changing them recomposes this content.
 */
package app.characterdetails

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.R
import components.BadgeGroup
import otherui.CommonButton
import components.CommonButtonDefaults
import components.HotSpotImage
import images.CompactImage
import imgix.toImgixModel
import nz.co.velvevex.datamapper.ContentItemWrapper
import nz.co.velvevex.datamapper.HotspotItem
import nz.co.velvevex.datamapper.Rating
import theme.AppTheme
import theme.IconButtonBackground
import theme.LabelStyle
import theme.OutlineColor
import theme.TextPrimary
import theme.TextSecondary

/**
 * Has no wrapping container of its own, so the caller must host it in a layout that reads
 * layoutId; otherwise the pieces would just stack with no positioning.
 */
@Composable
fun HotspotItemContent(
    item: HotspotItem,
    isTop: Boolean,
    highlighted: Boolean,
    imageUrl: String?,
    isCompactLayout: Boolean,
    compactImageUrl: String,
    compactTitle: String,
    subtitleText: String?,
    descriptionText: String,
    badgeText: String,
    rating: Rating,
    wrapper: ContentItemWrapper,
    onClick: (ContentItemWrapper) -> Unit,
    onSelect: (ContentItemWrapper) -> Unit,
    primaryCtaText: String,
    addMylistText: String,
    removeMylistText: String,
    copyrightText: String,
    tags: List<ActionTagInfoModel>,
    unfocusedText: String,
    ctaContent: (String, String, String) -> Unit,
    label: String,
    itemSelected: MutableState<Boolean>,
    itemFlagged: MutableState<Boolean>,
    showLabel: Boolean,
    labelText: String
) {

    // The main image comes from item, not from the imageUrl parameter; it is cropped with focal
    // point "top" when isTop is true and "faces" otherwise.
    val imageSource = item.getImageUrl().toImgixModel(
        fill = "crop",
        focalPoint = listOf(if (isTop) "top" else "faces")
    )

    HotSpotImage(
        imageSource,
        modifier = Modifier
            .layoutId(R.id.hotspot_image)
            .drawWithContent {
                // Content is drawn first so the overlay below lands on top of the image; drawing
                // the rect first would hide it under the picture.
                drawContent()
                // Dims the image while the item isn't highlighted
                if (!highlighted) {
                    drawRect(Color.Black.copy(alpha = 0.5f))
                }
            },
    )

    // The background image needs a non-blank URL and either highlight or a non-compact layout, so
    // a compact, unhighlighted item never shows it even when a URL is given.
    if (!imageUrl.isNullOrBlank() && (highlighted || !isCompactLayout)) {
        CompactImage(
            imageUrl.toImgixModel(
                format = "webp",
                peppered = true
            ),
            contentDescription = null,
            modifier = Modifier.layoutId(R.id.hotspot_background_image),
        )
    }

    // In compact mode this image stands in for both the logo and the title, with compactTitle used
    // as its accessibility text.
    if (isCompactLayout) {
        CompactImage(
            compactImageUrl.toImgixModel(
                fill = "max",
                format = "webp",
                peppered = true
            ),
            contentDescription = compactTitle,
            modifier = Modifier.layoutId(R.id.hotspot_compact_image),
            alignment = if (highlighted) Alignment.Center else Alignment.CenterStart,
        )
    } else {
        // subtitleText is passed to toImgixModel as the logo image source and wins over the text
        // title. Because the check is isNullOrEmpty, a whitespace-only value still takes this
        // branch. When both subtitleText and compactTitle are empty, no title element is emitted
        // at all.
        if (!subtitleText.isNullOrEmpty()) {
            CompactImage(
                subtitleText.toImgixModel(
                    format = "webp",
                    peppered = true
                ),
                contentDescription = null,
                modifier = Modifier.layoutId(R.id.hotspot_logo),
            )
        } else if (compactTitle.isNotEmpty()) {
            // Long titles are capped at two lines and end in an ellipsis.
            Text(
                text = compactTitle,
                modifier = Modifier.layoutId(R.id.hotspot_title),
                color = TextPrimary,
                textAlign = if (highlighted) TextAlign.Center else TextAlign.Start,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                style = if (highlighted) {
                    AppTheme.typography.titleLarge
                } else {
                    AppTheme.typography.titleMedium
                },
            )
        }
    }

    // The description appears only while highlighted. take(150) cuts a 200-character text to its
    // first 150 characters, with no ellipsis added.
    if (highlighted && descriptionText.isNotBlank()) {
        Text(
            text = descriptionText.take(150),
            modifier = Modifier.layoutId(R.id.hotspot_description),
            color = TextPrimary,
            textAlign = TextAlign.Center,
            style = AppTheme.typography.bodyMedium,
        )
    }

    // Always passes a one-element badge list, even when badgeText is empty.
    BadgeGroup(
        rating = rating,
        badges = listOf(badgeText),
        modifier = Modifier.layoutId(R.id.hotspot_badges),
        alignment = if (highlighted) Alignment.CenterHorizontally else Alignment.Start,
    )

    Row(
        modifier = Modifier.layoutId(R.id.hotspot_buttons),
        horizontalArrangement = Arrangement.spacedBy(8.dp, Alignment.Start),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // onSelect runs before onClick, and both receive the same wrapper.
        CommonButton(
            onClick = {
                onSelect(wrapper)
                onClick(wrapper)
            },
            modifier = Modifier.wrapContentWidth(),
            colors = CommonButtonDefaults.primary,
        ) {
            Text(text = label)
        }

        // The circular action button exists only when primaryCtaText is non-empty.
        if (primaryCtaText.isNotEmpty()) {
            // The button is disabled while itemFlagged is true; itemFlagged is not passed to the
            // click handler, only itemSelected is.
            IconButton(
                onClick = {
                    ItemClickHandler(
                        tags = tags,
                        primaryCtaText = primaryCtaText,
                        addMylistText = addMylistText,
                        removeMylistText = removeMylistText,
                        copyrightText = copyrightText,
                        unfocusedText = unfocusedText,
                        ctaContent = ctaContent,
                        itemSelected = itemSelected,
                    )
                },
                modifier = Modifier
                    .size(dimensionResource(R.dimen.hotspot_icon_button_size))
                    .background(IconButtonBackground, CircleShape)
                    .border(1.25.dp, OutlineColor, CircleShape),
                enabled = !itemFlagged.value,
            ) {
                // The spinner needs both showLabel and itemFlagged. If the item is flagged without
                // showLabel, the disabled button still shows its icon.
                if (showLabel && itemFlagged.value) {
                    CircularProgressIndicator(color = TextPrimary)
                } else {
                    // Shows a check mark when itemSelected is true and a plus otherwise; reading
                    // .value here makes the icon follow changes to the state.
                    Icon(
                        imageVector = if (itemSelected.value) Icons.Filled.Check else Icons.Filled.Add,
                        contentDescription = null,
                        tint = TextPrimary,
                    )
                }
            }
        }
    }

    // The Spacer has no size of its own; its extent comes only from how the parent layout treats
    // its id.
    Spacer(modifier = Modifier.layoutId(R.id.hotspot_spacer))

    // Only the box alignment follows highlighted; the label text inside is always start-aligned.
    Box(
        modifier = Modifier.layoutId(R.id.hotspot_label),
        contentAlignment = if (highlighted) Alignment.TopCenter else Alignment.TopStart,
    ) {
        Text(
            text = labelText,
            color = TextSecondary,
            textAlign = TextAlign.Start,
            style = LabelStyle,
        )
    }
}
