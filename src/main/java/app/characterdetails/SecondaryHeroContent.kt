/*
 * Emits the children of a constraint-laid-out hero block for one carousel item, giving each a
 * layout id so a constraint set can place it. The hero image and the badge group are always
 * emitted. The icon, the labelled row, the title and the description appear only when hasIcon or
 * the ContentItemWrapper variant supplies them. Title, treatment image, description, rating and
 * badge texts are all read from whichever wrapper variant is passed. Each optional branch opens
 * its own replace group and a shared endReplaceGroup after it closes that group, so every path
 * must start exactly one group to keep the composer balanced.
 */
package app.characterdetails

import android.annotation.SuppressLint
import androidx.collection.U0_2
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.f1_2
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ComposableTarget
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.runtime.getCurrentCompositeKeyHash
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.l_2
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.materializeModifier
import app.extensions.LabelFormatter
import app.extensions.toImgixModel
import app.theme.ColorTokens
import app.theme.NeonTheme
import app.hilt.components.AppResources
import dimension.Dp
import images.ImageComponents
import nz.co.velvevex.datamapper.CarouselItem
import nz.co.velvevex.datamapper.ContentItemWrapper
import otherui.BadgeGroup
import painting.SolidColorPainter
import resourceloaders.IconPainter
import resourceloaders.ResourceStrings
import textstyle.IconTint
import textstyle.OverflowStyle
import uinode.ComposeUiNode

class SecondaryHeroContent(
    private val item: CarouselItem,
    private val hasIcon: Boolean,
    private val wrapper: ContentItemWrapper,
    private val isHighlighted: Boolean
) : (Composer, Int) -> Unit {
    @SuppressLint("UnnecessaryLambdaCreation")
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    fun Content(composer: Composer, changed: Int) {
        // When the changed flags show no new input and the composer allows skipping, the whole
        // body is skipped and the nodes from the last composition stay as they are.
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }

        // Trace events are recorded only while tracing is active, and this start is paired with
        // the traceEventEnd at the end of Content.
        if (isTraceInProgress()) {
            traceEventStart(
                1131308473,
                changed,
                -1,
                "androidx.constraintlayout.compose.ConstraintLayout.<anonymous>.<anonymous> (ConstraintLayout.kt:841)"
            )
        }
        // This group wraps the whole body and is closed by the final endReplaceGroup, just before
        // the trace end.
        composer.startReplaceGroup(-1806949132)
        // The model is null when the item has no hero image; loadImage is still called, with the
        // solid placeholder painter.
        val imgixmodel = item.heroImage?.toImgixModel(
            mode = "crop",
            crop = U0_2.n("faces", "edges")
        )
        val heroModifier = Modifier.layoutId(AppResources.IdRes.heroImage)
        // A ScrimDrawCache is created only on the first composition and stored in the slot table,
        // so later recompositions pass the same instance with the hero modifier.
        var scrimDrawCache = composer.rememberedValue()
        if (scrimDrawCache == Composer.Empty) {
            scrimDrawCache = ScrimDrawCache()
            composer.updateRememberedValue(scrimDrawCache)
        }
        ImageComponents.loadImage(
            imgixmodel,
            null,
            l_2.c(heroModifier, scrimDrawCache as ScrimDrawCache),
            null,
            SolidColorPainter(ColorTokens.imagePlaceholder()),
            null,
            null,
            null,
            null,
            null,
            null,
            0.0f,
            null,
            0,
            false,
            composer,
            48,
            0,
            32744
        )
        // With hasIcon, two copies of the hero icon are emitted: a standalone one placed by its
        // own layout id, and one inside the label row.
        if (hasIcon) {
            composer.startReplaceGroup(-1805950561)
            Image(
                IconPainter.painter(AppResources.DrawableRes.heroIcon, composer, 0),
                null,
                Modifier.layoutId(AppResources.IdRes.heroIcon),
                null,
                null,
                0.0f,
                null,
                composer,
                48,
                120
            )
            // The row is built by hand as a layout node; its measure policy spaces children 8 dp
            // apart.
            val rowModifier = Modifier.layoutId(AppResources.IdRes.heroLabelRow)
            val measurePolicy = rowMeasurePolicy(
                Arrangement.spacedBy(Dp.of(8f), Alignment.m()),
                Alignment.q(),
                composer,
                54
            )
            val keyHash = getCurrentCompositeKeyHash(composer, 0)
            val localMap = composer.currentCompositionLocalMap
            val materialized = composer.materializeModifier(rowModifier)
            val nodeCompanion = ComposeUiNode.Companion
            val factory = nodeCompanion.factory()

            // Row node holding the icon and the label.
            if (composer.applier == null) {
                invalidApplier()
            }
            // Every child emitted between here and endNode becomes a child of this row node. On
            // first insertion a new node is created; otherwise the existing node is reused.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            val updater = Updater<ComposeUiNode>(composer)
            // The measure policy and composition locals must be set on the node before its
            // children are composed.
            updater.set(measurePolicy, nodeCompanion.setMeasurePolicy())
            updater.set(localMap, nodeCompanion.setCompositionLocals())
            val setKeyHash = nodeCompanion.setCompositeKeyHash()
            // The composite key hash is written to the node only on insertion or when it differs
            // from the remembered one, which avoids redundant node updates on recomposition.
            if (composer.inserting || composer.rememberedValue() != keyHash) {
                composer.updateRememberedValue(keyHash)
                composer.apply(keyHash, setKeyHash)
            }
            updater.set(materialized, nodeCompanion.setModifier())

            Image(
                IconPainter.painter(AppResources.DrawableRes.heroIcon, composer, 0),
                null,
                f1_2.i(f1_2.J(Modifier, null, false, 3, null), Dp.of(20f)),
                null,
                null,
                0.0f,
                null,
                composer,
                432,
                120
            )
            val label = ResourceStrings.get(AppResources.StringRes.heroLabel, composer, 0)
            val labelModifier = f1_2.H(Modifier, null, false, 3, null)
            val color = ColorTokens.heroLabel()

            // Each style branch opens a group with a different key, so a change to isHighlighted
            // switches the group and the shared endReplaceGroup below closes whichever was opened.
            val style = if (isHighlighted) {
                composer.startReplaceGroup(530403530)
                NeonTheme.typography(composer, 6).highlightedBody()
            } else {
                composer.startReplaceGroup(530404867)
                NeonTheme.typography(composer, 6).body()
            }
            composer.endReplaceGroup()

            Text(
                label, labelModifier, color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                style, composer, 432, 0, 65528
            )
            // Closes the row node, which ends its children list after the icon and the label.
            composer.endNode()
        } else {
            // With no icon, an empty group keeps the start/end pairing balanced for the
            // endReplaceGroup that follows.
            composer.startReplaceGroup(-1816750744)
        }
        composer.endReplaceGroup()
        // Only Title, Series and Episode carry a title; any other variant yields null.
        val titleText = when (wrapper) {
            is ContentItemWrapper.Title -> wrapper.data.title
            is ContentItemWrapper.Series -> wrapper.data.title
            is ContentItemWrapper.Episode -> wrapper.data.title
            else -> null
        }
        // Episode has no title treatment, so an episode always falls back to the text title.
        val titleTreatment = when (wrapper) {
            is ContentItemWrapper.Title -> wrapper.data.titleTreatment
            is ContentItemWrapper.Series -> wrapper.data.titleTreatment
            else -> null
        }
        // A non-blank treatment image wins over text. For example, a Series with treatment "  "
        // and title "Dune" takes the text branch and shows "Dune".
        if (!titleTreatment.isNullOrBlank()) {
            composer.startReplaceGroup(-1803902856)
            // The treatment is requested in webp with sRGB forced, and the title text is passed
            // along with it.
            ImageComponents.loadAlignedImage(
                titleTreatment.toImgixModel(
                    mode = "max",
                    format = "webp",
                    forceSrgb = true
                ),
                titleText,
                Modifier.layoutId(AppResources.IdRes.titleImage),
                null,
                null,
                Alignment.c(),
                ContentScale.k(),
                0.0f,
                null,
                0,
                false,
                composer,
                1769472,
                0,
                1944
            )
            composer.endReplaceGroup()
        } else {
            // If there is neither a treatment nor a title, only an empty group is emitted, and
            // nothing is placed at the title ids.
            if (!titleText.isNullOrEmpty()) {
                composer.startReplaceGroup(-1803143666)
                // Per the material3 Text parameter order, the title is capped at two lines with
                // the theme's hero title style.
                Text(
                    titleText,
                    Modifier.layoutId(AppResources.IdRes.titleText),
                    NeonTheme.colors(composer, 6).textPrimary(),
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    IconTint.alignment(),
                    0L,
                    OverflowStyle.overflow(),
                    false,
                    2,
                    0,
                    null,
                    NeonTheme.typography(composer, 6).heroTitle(),
                    composer,
                    0,
                    3120,
                    54776
                )
            } else {
                composer.startReplaceGroup(-1816750744)
            }
            composer.endReplaceGroup()
        }
        // Title takes its description from copyDescription(), while Series and Episode read the
        // description field directly.
        val contentDescription = when (wrapper) {
            is ContentItemWrapper.Title -> wrapper.data.copyDescription()
            is ContentItemWrapper.Series -> wrapper.data.description
            is ContentItemWrapper.Episode -> wrapper.data.description
            else -> null
        }
        // The description is styled like the row label (highlighted body or body) and capped at
        // three lines; an empty or null description emits only an empty group.
        if (!contentDescription.isNullOrEmpty()) {
            composer.startReplaceGroup(-1802218657)
            val descriptionModifier = Modifier.layoutId(AppResources.IdRes.description)
            val descriptionColor = NeonTheme.colors(composer, 6).textPrimary()
            val descriptionAlign = IconTint.alignment()
            val descriptionOverflow = OverflowStyle.overflow()
            val descriptionStyle = if (isHighlighted) {
                composer.startReplaceGroup(773161929)
                NeonTheme.typography(composer, 6).highlightedBody()
            } else {
                composer.startReplaceGroup(773163266)
                NeonTheme.typography(composer, 6).body()
            }
            composer.endReplaceGroup()
            Text(
                contentDescription,
                descriptionModifier,
                descriptionColor,
                0L,
                null,
                null,
                null,
                0L,
                null,
                descriptionAlign,
                0L,
                descriptionOverflow,
                false,
                3,
                0,
                null,
                descriptionStyle,
                composer,
                0,
                3120,
                54776
            )
        } else {
            composer.startReplaceGroup(-1816750744)
        }
        composer.endReplaceGroup()
        // The rating may be null for other variants and is passed unchanged to BadgeGroup.
        val rating = when (wrapper) {
            is ContentItemWrapper.Series -> wrapper.data.rating
            is ContentItemWrapper.Title -> wrapper.data.rating
            is ContentItemWrapper.Episode -> wrapper.data.rating
            else -> null
        }
        // The badge texts are remembered per item.
        val itemChanged = composer.B(item)
        var items = composer.rememberedValue()
        // The list is rebuilt when the check on item returns true or no list is remembered yet;
        // otherwise the remembered list is reused.
        if (itemChanged || items == Composer.Empty) {
            // For Title: up to two tags, then badgeText if it is not blank, then the formatted
            // badgeValue if present. For example, tags [A, B, C], badgeText " " and a badgeValue v
            // give [A, B, format(v)]. Series gets up to two tags plus badgeText, and other
            // variants get an empty list.
            items = buildList {
                when (wrapper) {
                    is ContentItemWrapper.Title -> {
                        val titleData = wrapper.data
                        titleData.tags?.asSequence()?.take(2)?.let { addAll(it) }
                        item.badgeText?.takeUnless { it.isBlank() }?.let { add(it) }
                        titleData.badgeValue?.let { LabelFormatter.format(it) }?.let { add(it) }
                    }
                    is ContentItemWrapper.Series -> {
                        addAll(wrapper.data.tags.asSequence().take(2))
                        item.badgeText?.takeUnless { it.isBlank() }?.let { add(it) }
                    }
                    else -> {}
                }
            }
            composer.updateRememberedValue(items)
        }
        // BadgeGroup is emitted on every path, including an empty list with a null rating.
        @Suppress("UNCHECKED_CAST")
        BadgeGroup(
            rating,
            items as List<String>,
            Modifier.layoutId(AppResources.IdRes.badges),
            Alignment.m(),
            composer,
            3072,
            0
        )
        composer.endReplaceGroup()
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }

    /**
     * Makes this object usable wherever a (Composer, Int) composable lambda is expected, by
     * passing both arguments straight to Content.
     */
    override fun invoke(composer: Composer, changed: Int) {
        Content(composer, changed)
    }
}
