/*
 * Builds the hero content for one carousel item as a two-argument lambda invoked with a Composer
 * and a change mask, stacking, in order, the hero image, an optional icon row, a logo or title, a
 * synopsis and a rating row with metadata. Each element's modifier is made from its own
 * AppResources.IdRes id. Which text appears depends on the `$wrapper` subtype, and `$highlighted`
 * picks between highlighted and regular text styles. Two values survive across runs in the
 * composer's slots: the draw block and the metadata list.
 */
package app.characterdetails

import Wi.AppResources
import androidx.collection.U0_2
import androidx.compose.foundation.g0_2
import androidx.compose.foundation.layout.Y0_2
import androidx.compose.foundation.layout.b1_2
import androidx.compose.foundation.layout.f1_2
import androidx.compose.foundation.layout.h_2
import androidx.compose.material3.D3_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ComposableTarget
import androidx.compose.runtime.Composer
import androidx.compose.runtime.D_2
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.O2_2
import androidx.compose.ui.layout.B_2
import androidx.compose.ui.m_2
import androidx.compose.ui.text.p0_2
import d1.ComposeUiNode
import i1.e_2
import j6.z_2
import kotlin.jvm.internal.Lambda
import nz.co.velvevex.datamapper.AsTitleWrapper
import nz.co.velvevex.datamapper.CarouselItem
import nz.co.velvevex.datamapper.ContentItemWrapper
import nz.co.velvevex.datamapper.Rating
import otherui.HotspotViewsKt
import app.theme.AppColors
import theme.AppTheme
import app.extensions.CommonUtils
import app.extensions.ImgixExtKt
import app.extensions.ImgixModel

public class SecondaryHeroContent2(
    val `$state`: MutableState<Unit>,
    val `$item`: CarouselItem,
    val `$showIcon`: Boolean,
    val `$wrapper`: ContentItemWrapper,
    val `$highlighted`: Boolean,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    override fun invoke(composer: Composer, changed: Int) {
        // The early exit happens only when the low two bits of changed equal 2 and composer.d() is
        // true. For example, changed = 6 gives 6 and 3 = 2. In that case composer.r() is called
        // and nothing below runs, including the `$state` write.
        if ((changed and 3) == 2 && composer.d()) {
            composer.r()
            return
        }
        // The tracing label is passed to D_2.u0 only when D_2.h0() is true, and the matching
        // D_2.t0() at the end is behind the same check.
        if (D_2.h0()) {
            D_2.u0(
                -207512644,
                changed,
                -1,
                "androidx.constraintlayout.compose.ConstraintLayout.<anonymous> (ConstraintLayout.kt:853)"
            )
        }
        // This writes Unit to `$state` on every run that gets past the early exit.
        `$state`.value = Unit
        composer.C(-1806949132)

        // When the carousel item has no hero image, heroImgix is null and is still passed on
        // below. Otherwise the imgix model uses "crop" with the strings "faces" and "edges".
        val heroImgix: ImgixModel? = `$item`.heroImage?.let {
            ImgixExtKt.toImgixModel(
                it, 0, 0, 0, 0, null, "crop", U0_2.n("faces", "edges"),
                null, null, null, null, 1951, null
            )
        }
        val modifierCompanion = androidx.compose.ui.u_2.G0
        val imageModifier = B_2.b(modifierCompanion, AppResources.IdRes.heroImage)
        val composerCompanion = Composer.a
        // The draw block is created once and kept in the composition.
        var drawBlock = composer.g0()
        // The lookup is an identity test against the composer's empty marker, so only the first
        // run stores HeroImageDrawer.INSTANCE, and later runs reuse the stored object.
        if (drawBlock === composerCompanion.a()) {
            drawBlock = HeroImageDrawer.INSTANCE
            composer.X(drawBlock)
        }
        z_2.b(
            heroImgix,
            null,
            androidx.compose.ui.draw.l_2.c(imageModifier, drawBlock as Function1<Any?, Unit>),
            null,
            U0.d_2(AppColors.imagePlaceholder(), null),
            null, null, null, null, null, null, 0.0f, null, 0, false,
            composer, 48, 0, 32744
        )

        // Each branch calls composer.C with its own key, and the else branch also calls it. That
        // way the single composer.y after the if closes a matching call either way.
        if (`$showIcon`) {
            composer.C(-1805950561)
            g0_2.a(
                e_2.c(AppResources.DrawableRes.icon, composer, 0),
                null,
                B_2.b(modifierCompanion, AppResources.IdRes.icon),
                null, null, 0.0f, null,
                composer, 48, 120
            )

            // Row with spacing 8dp, emitted as a layout node.
            val rowModifier = B_2.b(modifierCompanion, AppResources.IdRes.iconRow)
            val arrangement = h_2.a
            val spacing = z1.h_2.g(8.0f)
            val alignmentCompanion = androidx.compose.ui.e_2.a
            // The spacing of 8 and the alignment from alignmentCompanion.m() are combined by
            // arrangement.A before being handed to Y0_2.e.
            val measurePolicy = Y0_2.e(
                arrangement.A(spacing, alignmentCompanion.m()),
                alignmentCompanion.q(),
                composer,
                54
            )
            val keyHash = androidx.compose.runtime.u_2.j(composer, 0)
            val localMap = composer.i()
            val materializedModifier = m_2.n(composer, rowModifier)
            val uiNode = ComposeUiNode.Q1
            val factory = uiNode.a()
            // When composer.R() is null, u_2.n() is called before the row node is set up.
            if (composer.R() == null) {
                androidx.compose.runtime.u_2.n()
            }
            composer.n()
            // composer.O() chooses between passing the node factory to composer.u and calling
            // composer.j().
            if (composer.O()) {
                composer.u(factory)
            } else {
                composer.j()
            }
            val updater = O2_2.b(composer)
            O2_2.j(updater, measurePolicy, uiNode.e())
            O2_2.j(updater, localMap, uiNode.g())
            val setKeyHash = uiNode.b()
            // The key hash is written only when the updater reports O() or the stored value
            // differs from keyHash, so an unchanged hash is not written again.
            if (updater.O() || updater.g0() != keyHash) {
                updater.X(keyHash)
                updater.K(keyHash, setKeyHash)
            }
            O2_2.j(updater, materializedModifier, uiNode.f())
            val rowScope = b1_2.a

            // The row's own icon is given a size of 20 through f1_2.i, apart from the unsized icon
            // emitted above the row.
            g0_2.a(
                e_2.c(AppResources.DrawableRes.icon, composer, 0),
                null,
                f1_2.i(f1_2.J(modifierCompanion, null, false, 3, null), z1.h_2.g(20.0f)),
                null, null, 0.0f, null,
                composer, 432, 120
            )
            val label = i1.j_2.d(AppResources.StringRes.iconLabel, composer, 0)
            val labelModifier = f1_2.H(modifierCompanion, null, false, 3, null)
            val labelColor = AppColors.labelText()
            val labelStyle: p0_2
            // Both style branches call composer.C with different keys before the shared
            // composer.y, so only one of the two typography reads is recorded per run.
            if (`$highlighted`) {
                composer.C(530403530)
                labelStyle = AppTheme.INSTANCE.typography(composer, 6).highlightedText()
            } else {
                composer.C(530404867)
                labelStyle = AppTheme.INSTANCE.typography(composer, 6).regularText()
            }
            composer.y()
            D3_2.c(
                label, labelModifier, labelColor, 0L, null, null, null, 0L, null, null, 0L, 0,
                false, 0, 0, null, labelStyle,
                composer, 432, 0, 65528
            )
            composer.m()
        } else {
            composer.C(-1816750744)
        }
        composer.y()

        // Title, Series and Episode wrappers supply a title, and any other wrapper gives null.
        val title = when (val wrapper = `$wrapper`) {
            is ContentItemWrapper.Title -> wrapper.content.title
            is ContentItemWrapper.Series -> wrapper.content.title
            is ContentItemWrapper.Episode -> wrapper.content.title
            else -> null
        }
        // Only Title and Series have a logo, so an Episode wrapper always falls through to the
        // text title below.
        val logo = when (val wrapper = `$wrapper`) {
            is ContentItemWrapper.Title -> wrapper.content.logoImage
            is ContentItemWrapper.Series -> wrapper.content.logoImage
            else -> null
        }

        // A non-null logo that is blank, for example "  ", fails this test and the title text is
        // used instead. When the logo is used, the title is passed as the second argument, and the
        // imgix model asks for "max" with "webp".
        if (logo != null && !logo.isBlank()) {
            composer.C(-1803902856)
            z_2.a(
                ImgixExtKt.toImgixModel(
                    logo, 0, 0, 0, 0, null, "max", null, null, "webp", true,
                    null, 1247, null
                ),
                title,
                B_2.b(modifierCompanion, AppResources.IdRes.logo),
                null,
                null,
                androidx.compose.ui.e_2.a.c(),
                androidx.compose.ui.layout.l_2.a.k(),
                0.0f, null, 0, false,
                composer, 1769472, 0, 1944
            )
            composer.y()
        } else {
            // When the title is null or empty, nothing is shown here. The else branch calls
            // composer.C with -1816750744, the same key used by the other empty branches.
            if (!title.isNullOrEmpty()) {
                composer.C(-1803143666)
                val titleModifier = B_2.b(modifierCompanion, AppResources.IdRes.title)
                val theme = AppTheme.INSTANCE
                val titleColor = theme.colors(composer, 6).textPrimary()
                val center = w1.j_2.b.a()
                val ellipsis = w1.t_2.b.c()
                val titleStyle = theme.typography(composer, 6).titleText()
                D3_2.c(
                    title, titleModifier, titleColor, 0L, null, null, null, 0L, null,
                    w1.j_2.h(center), 0L, ellipsis, false, 2, 0, null, titleStyle,
                    composer, 0, 3120, 54776
                )
            } else {
                composer.C(-1816750744)
            }
            composer.y()
        }

        val synopsis = when (val wrapper = `$wrapper`) {
            is ContentItemWrapper.Title -> wrapper.content.synopsis
            is ContentItemWrapper.Series -> wrapper.content.synopsis
            is ContentItemWrapper.Episode -> wrapper.content.synopsis
            else -> null
        }

        // The synopsis uses the same `$highlighted` style choice as the icon label, but it is
        // centred and ellipsized, and it passes 3 where the title passes 2.
        if (!synopsis.isNullOrEmpty()) {
            composer.C(-1802218657)
            val synopsisModifier = B_2.b(modifierCompanion, AppResources.IdRes.description)
            val theme = AppTheme.INSTANCE
            val synopsisColor = theme.colors(composer, 6).textPrimary()
            val center = w1.j_2.b.a()
            val ellipsis = w1.t_2.b.c()
            val synopsisStyle: p0_2
            if (`$highlighted`) {
                composer.C(773161929)
                synopsisStyle = theme.typography(composer, 6).highlightedText()
            } else {
                composer.C(773163266)
                synopsisStyle = theme.typography(composer, 6).regularText()
            }
            composer.y()
            D3_2.c(
                synopsis, synopsisModifier, synopsisColor, 0L, null, null, null, 0L, null,
                w1.j_2.h(center), 0L, ellipsis, false, 3, 0, null, synopsisStyle,
                composer, 0, 3120, 54776
            )
        } else {
            composer.C(-1816750744)
        }
        composer.y()

        // Rating is read from all three wrapper subtypes and is null for any other wrapper, which
        // is still passed to RatingMetadataRow.
        val rating: Rating? = when (val wrapper = `$wrapper`) {
            is ContentItemWrapper.Series -> wrapper.content.rating
            is ContentItemWrapper.Title -> wrapper.content.rating
            is ContentItemWrapper.Episode -> wrapper.content.rating
            else -> null
        }

        // The metadata list is rebuilt only when the carousel item changes.
        val itemChanged = composer.B(`$item`)
        var metadata = composer.g0()
        // The list is rebuilt when composer.B reports a changed `$item` or when the slot still
        // holds the empty marker. Otherwise the stored list is reused.
        if (itemChanged || metadata === composerCompanion.a()) {
            metadata = buildList<String> {
                val entries = this

                when (val wrapper = `$wrapper`) {
                    is ContentItemWrapper.Title -> {
                        val content: AsTitleWrapper = wrapper.content
                        val genres = content.genres

                        // For Title, at most the first two genres are added, then a non-blank
                        // release year, then the formatted duration. For example, genres Drama,
                        // Crime, Thriller with a blank year and a duration give Drama, Crime and
                        // the formatted duration.
                        if (genres != null) {
                            genres.asSequence()?.take(2)?.let { entries.addAll(it) }
                        }

                        val releaseYear = `$item`.releaseYear?.takeIf {
                            !it.isBlank()
                        }
                        if (releaseYear != null) {
                            entries.add(releaseYear)
                        }

                        val formattedDuration = content.duration
                            ?.let { CommonUtils.formatDuration(it) }

                        if (formattedDuration != null) {
                            entries.add(formattedDuration)
                        }
                    }

                    is ContentItemWrapper.Series -> {
                        // Series adds up to two genres and a non-blank release year but no
                        // duration. Any other wrapper leaves the list empty.
                        val genres = wrapper.content.genres
                        val firstTwoGenres = genres.asSequence().take(2)

                        entries.addAll(firstTwoGenres)

                        val releaseYear = `$item`.releaseYear?.takeIf {
                            !it.isBlank()
                        }
                        if (releaseYear != null) {
                            entries.add(releaseYear)
                        }
                    }

                    else -> Unit
                }
            }
            // The new list is stored so the next run can reuse it while the item stays the same.
            composer.X(metadata)
        }

        // The cast to List<String> relies on this slot only ever holding the list built above.
        HotspotViewsKt.RatingMetadataRow(
            rating,
            metadata as List<String>,
            B_2.b(modifierCompanion, AppResources.IdRes.metadata),
            androidx.compose.ui.e_2.a.m(),
            composer,
            3072,
            0
        )
        composer.y()
        if (D_2.h0()) {
            D_2.t0()
        }
    }
}
