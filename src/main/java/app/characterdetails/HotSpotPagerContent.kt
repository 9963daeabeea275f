package app.characterdetails

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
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
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.extensions.toImgixModel
import app.theme.ColorTokens
import app.theme.GradientBrushes
import app.theme.NeonTheme
import app.theme.hotspotHeadingStyle
import coil.compose.AsyncImage
import nz.co.velvevex.R
import nz.co.velvevex.datamapper.ContentItemWrapper
import nz.co.velvevex.datamapper.HotspotItem
import nz.co.velvevex.datamapper.Rating
import otherui.BadgeGroup
import otherui.CommonButton
import components.CommonButtonDefaults
import otherui.HotSpotImage

/**
 * Holds display values and shared states for one page. Callers must supply the same MutableState
 * instances across recompositions for the toggle state to persist.
 */
internal class HotSpotPagerContent(
    val flagState: MutableState<Unit>,
    val hotspot: HotspotItem,
    val isTopAligned: Boolean,
    val isLarge: Boolean,
    val imageUrl: String?,
    val showBadge: Boolean,
    val badgeUrl: String,
    val badgeTitle: String,
    val copyright: String?,
    val description: String,
    val headerImageUrl: String,
    val rating: Rating,
    val contentItemWrapper: ContentItemWrapper,
    val onPrimaryClick: (ContentItemWrapper) -> Unit,
    val onSecondaryClick: (ContentItemWrapper) -> Unit,
    val badgeText: String,
    val primaryCtaText: String,
    val addMylistCtaText: String,
    val removeMylistCtaText: String,
    val tags: List<String>,
    val contentId: String?,
    val toggleAction: (String, String, List<String>) -> Unit,
    val label: String,
    val expandedState: MutableState<Boolean>,
    val selectedState: MutableState<Boolean>,
    val isScrollable: Boolean,
    val heading: String
) {

    @Composable
    operator fun invoke() {
        // Runs every time invoke composes, before any child is emitted, and always writes the same
        // Unit value.
        flagState.value = Unit

        // Picks the crop anchor for the hero image. Top-aligned pages crop toward the top and all
        // others toward faces. The value is passed as a one-item alignment list.
        val imageAnchor = if (isTopAligned) "top" else "faces"
        val imgixModel = hotspot.image.toImgixModel(
            fit = "crop",
            alignment = listOf(imageAnchor)
        )

        HotSpotImage(
            modifier = Modifier.layoutId(R.id.hotspot_image).drawWithContent {
                drawContent()
                drawRect(
                    brush = if (isLarge) {
                        Brush.horizontalGradient(listOf(Color.Black, Color.Transparent))
                    } else {
                        Brush.verticalGradient(listOf(Color.Transparent, Color.Black))
                    }
                )
            },
            imgixModel = imgixModel,
        )

        // The logo needs a non-blank URL, and the page must either be large or have no badge. For
        // example, a small page with showBadge true hides the logo so the badge stands alone.
        if (!imageUrl.isNullOrBlank() && (isLarge || !showBadge)) {
            val imgixModel = imageUrl.toImgixModel(
                format = "webp",
                isProcessed = true
            )
            AsyncImage(
                model = imgixModel,
                contentDescription = null,
                modifier = Modifier.layoutId(R.id.hotspot_logo)
            )
        }

        if (showBadge) {
            val imgixModel = badgeUrl.toImgixModel(
                fit = "max",
                format = "webp",
                isProcessed = true
            )
            AsyncImage(
                model = imgixModel,
                contentDescription = badgeTitle,
                modifier = Modifier.layoutId(R.id.hotspot_badge),
                alignment = if (isLarge) Alignment.Center else Alignment.TopStart
            )
        } else if (!copyright.isNullOrEmpty()) {
            val imgixModel = copyright.toImgixModel(
                format = "webp",
                isProcessed = true
            )
            AsyncImage(
                model = imgixModel,
                contentDescription = null,
                modifier = Modifier.layoutId(R.id.hotspot_copyright))
        } else if (badgeTitle.isNotEmpty()) {
            Text(
                modifier = Modifier.layoutId(R.id.hotspot_title),
                color = ColorTokens.textPrimary,
                text = badgeTitle,
                textAlign = if (isLarge) TextAlign.Start else TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                style = if (isLarge) NeonTheme.typography.titleLarge else NeonTheme.typography.titleMedium
            )
        }

        // The description is shown only on large pages and is cut to its first 150 characters. A
        // 200-character description shows 150 characters, while a 90-character one shows in full.
        if (isLarge && !description.isBlank()) {
            Text(
                modifier = Modifier.layoutId(R.id.hotspot_description),
                color = ColorTokens.textPrimary,
                text = description.take(150),
                textAlign = TextAlign.Start,
                style = NeonTheme.typography.bodyMedium)
        }

        // The rating and tags are emitted on every page, aligned to the end on large pages and to
        // the start otherwise.
        BadgeGroup(
            modifier = Modifier.layoutId(R.id.hotspot_rating),
            rating = rating,
            tags = tags,
            alignment = if (isLarge) Alignment.End else Alignment.Start
        )

        Row(
            modifier = Modifier.layoutId(R.id.hotspot_buttons),
            horizontalArrangement = Arrangement.spacedBy(8.dp, Alignment.Start),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // This button shows label, not primaryCtaText, and hands the whole contentItemWrapper
            // to the caller.
            CommonButton (
                onClick = {
                    onPrimaryClick(contentItemWrapper)
                },
                modifier = Modifier.wrapContentSize(),
                colors = CommonButtonDefaults.primaryColors()
            ) {
                Text(text = label)
            }
            // Toggle button for adding or removing the item from My List
            if (badgeText.isNotEmpty()) {
                // The CTA text follows the state before the flip: a currently expanded item sends
                // removeMylistCtaText. An empty CTA falls back to primaryCtaText, and a null
                // contentId falls back to badgeText. expandedState flips only after toggleAction
                // returns, and the button is disabled while selectedState is true.
                IconButton(
                    onClick = {
                        val ctaText = if (expandedState.value) removeMylistCtaText else addMylistCtaText
                        toggleAction(contentId ?: badgeText, ctaText.ifEmpty { primaryCtaText }, tags)
                        expandedState.value = !expandedState.value
                    },
                    modifier = Modifier
                        .size(dimensionResource(R.dimen.hotspot_icon_button_size))
                        .background(ColorTokens.iconButtonBackground, CircleShape)
                        .border(1.25.dp, GradientBrushes.neonPrimary, CircleShape),
                    enabled = !selectedState.value
                ) {
                    // While selectedState is true, a spinner replaces the icon, sized 16dp on
                    // scrollable pages and 20dp otherwise.
                    if (selectedState.value) {
                        CircularProgressIndicator(
                            modifier = Modifier.size(if (isScrollable) 16.dp else 20.dp),
                            strokeWidth = 2.dp
                        )
                    } else {
                        // The icon shows Check when the item is in the expanded state and Add
                        // otherwise.
                        Icon(
                            imageVector = if (expandedState.value) Icons.Default.Check else Icons.Default.Add,
                            contentDescription = null
                        )
                    }
                }
            }
        }

        // An empty spacer that only gives the layout a slot to position by its id.
        Spacer(modifier = Modifier.layoutId(R.id.hotspot_spacer))

        Box(
            modifier = Modifier.layoutId(R.id.hotspot_heading),
            contentAlignment = if (isLarge) Alignment.CenterStart else Alignment.Center
        ) {
            // The text itself is always center-aligned, while the surrounding Box places it
            // center-start on large pages.
            Text(
                color = ColorTokens.textSecondary,
                text = heading,
                textAlign = TextAlign.Center,
                style = hotspotHeadingStyle
            )
        }
    }
}
