/*
 * Gathers every input for one hotspot card and emits its pieces inside a MotionLayout scope,
 * tagging the top-level pieces with layout ids so the motion scene can place them. renderContent
 * first signals the content tracker and the composition source. It then emits the background
 * image, an optional poster, a header image or a logo or title, a description, rating badges,
 * action buttons, a spacer and a label. isFocused drives most of the choices: dimming, alignment,
 * text style and whether the description shows. Clicks leave through the onPlayClick and
 * onSelectTag callbacks, while selectedFlag and dragFlag are shared mutable state that this code
 * reads and writes.
 */
package app.characterdetails

import Wi.R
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
import androidx.compose.ui.node.Ref
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.InvalidationStrategy
import androidx.constraintlayout.compose.MotionLayoutScope
import coil.compose.AsyncImage
import nz.co.velvevex.datamapper.ContentItemWrapper
import nz.co.velvevex.datamapper.HotspotItem
import nz.co.velvevex.datamapper.Rating
import otherui.AppButtonDefaults
import otherui.BadgeGroup
import otherui.CommonButton
import otherui.HotSpotImage
import theme.AppTheme
import app.theme.ButtonBackground
import app.theme.ButtonBorder
import app.theme.LabelColor
import app.theme.LabelTextStyle
import app.theme.TextPrimary
import app.extensions.toImgixModel

/**
 * contentReady, compositionSource, selectedFlag and dragFlag are mutable holders, so writes made
 * here are seen by other readers; the remaining values are fixed for this instance.
 */
class MotionLayoutContent(
    val contentReady : MutableState<Unit>,
    val invalidationStrategy : InvalidationStrategy,
    val compositionSource : Ref<CompositionSource>,
    val changed : Int,
    val item : HotspotItem,
    val isWide : Boolean,
    val isFocused : Boolean,
    val posterUrl : String?,
    val showHeaderImage : Boolean,
    val headerImageUrl : String,
    val title : String,
    val logoUrl : String?,
    val descriptionText : String,
    val tagsText : String,
    val rating : Rating,
    val contentItemWrapper : ContentItemWrapper?,
    val onPlayClick : (ContentItemWrapper?) -> Unit,
    val onInfoClick : (ContentItemWrapper?) -> Unit,
    val tag1 : String,
    val tag2 : String,
    val tag3 : String,
    val tag4 : String,
    val tags : List<String?>?,
    val selectedTag : String?,
    val onSelectTag : (String, String, String) -> Unit,
    val badgeLabel : String,
    val selectedFlag : MutableState<Boolean>,
    val dragFlag : MutableState<Boolean>,
    val isHighlighted : Boolean,
    val label : String
) {
    /**
     * Declared as an extension on MotionLayoutScope, so it can only be called from inside a
     * MotionLayout content block, where the layout ids below are resolved against the motion
     * scene.
     */
    @Composable
    fun MotionLayoutScope.renderContent() {
        // Writing the tracker makes the measure policy re-read the content in the same pass.
        contentReady.value = Unit
        // Mark the content as the composition source unless the layout was recomposed from outside.
        if (invalidationStrategy.onObservedStateChange == null && compositionSource.value == CompositionSource.Unknown) {
            compositionSource.value = CompositionSource.Content
        }
        // Wide cards crop from the top of the image, while narrow cards centre the crop on faces;
        // both use the crop fit.
        val imageModel = item.imageUrl.toImgixModel(
            fit = "crop",
            crop = setOf(if (isWide) "top" else "faces")
        )
        // drawContent runs first so that the half-transparent black rectangle lands on top of the
        // image, dimming unfocused cards; focused cards are drawn unchanged.
        val imgModifier = Modifier.layoutId(R.id.hotspot_image).drawWithContent {
            drawContent()
            if (!isFocused) {
                drawRect(color = Color.Black, alpha = 0.5f)
            }
        }
        HotSpotImage(
            imgModel = imageModel,
            posterModifier = imgModifier
        )
        // The property is copied to a local so the null check can smart-cast it for the uses
        // below.
        val poster = posterUrl
        // The poster needs a non-blank URL and either focus or the absence of a header image; for
        // example, an unfocused card with showHeaderImage true skips the poster.
        if (poster != null && !poster.isBlank() && (isFocused || !showHeaderImage)) {
            AsyncImage(
                model = poster.toImgixModel(format = "webp", lossless = true),
                contentDescription = null,
                modifier = Modifier.layoutId(R.id.hotspot_poster)
            )
        }
        // The header image and the logo-or-title pair are mutually exclusive, and only the header
        // branch passes title as its content description.
        if (showHeaderImage) {
            AsyncImage(
                model = headerImageUrl.toImgixModel(
                    fit = "max",
                    format = "webp",
                    lossless = true
                ),
                contentDescription = title,
                modifier = Modifier.layoutId(R.id.hotspot_header),
                alignment = if (isFocused) Alignment.Center else Alignment.TopCenter
            )
        } else {
            val logo = logoUrl
            // A non-empty logo takes precedence over the text title; if both the logo and the
            // title are empty, nothing fills this slot.
            if (!logo.isNullOrEmpty()) {
                AsyncImage(
                    model = logo.toImgixModel(format = "webp", lossless = true),
                    contentDescription = null,
                    modifier = Modifier.layoutId(R.id.hotspot_logo)
                )
            } else if (title.isNotEmpty()) {
                // A focused title is start-aligned in heading1 and an unfocused one end-aligned in
                // heading2, capped at two lines with an ellipsis.
                Text(
                    text = title,
                    modifier = Modifier.layoutId(R.id.hotspot_title),
                    color = TextPrimary,
                    textAlign = if (isFocused) TextAlign.Start else TextAlign.End,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                    style = if (isFocused) AppTheme.typography.heading1 else AppTheme.typography.heading2
                )
            }
        }
        // Shown only on focused cards with non-blank text, and cut to its first 150 characters, so
        // a 400-character text shows characters 0 to 149 with no ellipsis added.
        if (isFocused && !descriptionText.isBlank()) {
            Text(
                text = descriptionText.take(150),
                modifier = Modifier.layoutId(R.id.hotspot_description),
                color = TextPrimary,
                textAlign = TextAlign.Start,
                style = AppTheme.typography.paragraph
            )
        }
        // tagsText is wrapped as a single label, so the badge group always receives a one-element
        // list however many tags the text names.
        val tags2 = listOf(tagsText)
        BadgeGroup(
            rating = rating,
            labels = tags2,
            modifier = Modifier.layoutId(R.id.hotspot_badges),
            alignment = if (isFocused) Alignment.Start else Alignment.End
        )
        // spacedBy with Alignment.End packs the buttons toward the end with 8 dp between them.
        Row(
            modifier = Modifier.layoutId(R.id.hotspot_buttons),
            horizontalArrangement = Arrangement.spacedBy(8.dp, Alignment.End),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The wrapper is handed to the callback as is, including when it is null.
            CommonButton(
                onClick = { onPlayClick(contentItemWrapper) },
                modifier = Modifier.wrapContentWidth(),
                colors = AppButtonDefaults.colors()
            ) {
                Text(text = badgeLabel)
            }
            // The select button exists only when tag1 is non-empty.
            if (tag1.isNotEmpty()) {
                // The flag is set before the callback, so the icon switches to a check on the next
                // recomposition whatever onSelectTag does; the button is disabled while dragFlag
                // is true.
                IconButton(
                    onClick = {
                        selectedFlag.value = true
                        onSelectTag(tag1, tag2, tag3)
                    },
                    modifier = Modifier
                        .size(dimensionResource(R.dimen.hotspot_icon_button_size))
                        .background(ButtonBackground, CircleShape)
                        .border(1.25.dp, ButtonBorder, CircleShape),
                    enabled = !dragFlag.value
                ) {
                    // A check shows when the card was selected here or isHighlighted is passed in;
                    // this code only ever sets selectedFlag to true.
                    Icon(
                        imageVector = if (selectedFlag.value || isHighlighted) Icons.Filled.Check else Icons.Filled.Add,
                        contentDescription = null
                    )
                }
            }
        }
        // This element has no content or size of its own, so its extent comes only from the
        // constraints bound to its layout id.
        Spacer(
            modifier = Modifier.layoutId(R.id.hotspot_spacer)
        )
        // The Box alignment moves the label to the start when focused and to the end otherwise,
        // while the text stays end-aligned within its own bounds.
        Box(
            modifier = Modifier.layoutId(R.id.hotspot_label),
            contentAlignment = if (isFocused) Alignment.CenterStart else Alignment.CenterEnd
        ) {
            Text(
                text = label,
                color = LabelColor,
                textAlign = TextAlign.End,
                style = LabelTextStyle
            )
        }
    }
}
