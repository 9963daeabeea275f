/*
 * Composes one carousel entry inside a motion layout: a cropped background image under a gradient
 * scrim, a badge and badge row for the first item, a title logo or text title, a description, and
 * a rating row with tags. Each piece is paired with an AppResources.id entry so the layout's
 * constraints can find it. Text, rating and tags come from whichever ContentItemWrapper subtype
 * wrapper holds, and subtypes other than Title, Series and Episode contribute nothing. Each
 * composer.C group is closed by a matching composer.y(), so branches that draw nothing still open
 * an empty group.
 */
package app.characterdetails

import F1.c0_2
import Uf.T0_2
import Wf.G_2
import Wf.M_2
import Wf.S_2
import Xh.K_2
import typography.P_2
import androidx.collection.U0_2
import androidx.compose.foundation.g0_2
import androidx.compose.foundation.layout.Y0_2
import androidx.compose.foundation.layout.b1_2
import androidx.compose.foundation.layout.f1_2
import androidx.compose.foundation.layout.h_2
import androidx.compose.material3.D3_2
import androidx.compose.runtime.A_2
import androidx.compose.runtime.D_2
import androidx.compose.runtime.O2_2
import androidx.compose.runtime.X0_2
import androidx.compose.runtime.n_2
import androidx.compose.ui.layout.B_2
import androidx.compose.ui.text.p0_2
import otherui.HotspotViewsKt
import i1.e_2
import j6.z_2
import kotlin.jvm.internal.N_2
import nz.co.velvevex.datamapper.AsTitleWrapper
import nz.co.velvevex.datamapper.CarouselItem
import nz.co.velvevex.datamapper.ContentItemWrapper
import nz.co.velvevex.datamapper.Rating
import app.hilt.components.AppResources
import theme.AppTheme
import app.theme.ColorTokens
import functions.q_2
import app.extensions.CommonUtils
import app.extensions.ImgixExtKt

/**
 * Invoked by the composer with a scope, the composer and change flags; item, wrapper, isFirst and
 * isSelected decide what is drawn, while the state fields are written at the start of each pass.
 */
class CarouselItemContent(
    val valueState: X0_2,
    val contentState: c0_2,
    val compositionSource: d1.E0_2,
    val index: Int,
    val item: CarouselItem,
    val isFirst: Boolean,
    val wrapper: ContentItemWrapper,
    val isSelected: Boolean
) : N_2(3), q_2<F1.E0_2, A_2, Int, T0_2> {

    @n_2
    fun content(scope: F1.E0_2, composer: A_2, changed: Int) {
        // A trace section is opened only when D_2.h0() is true; the same check at the end makes
        // sure D_2.t0() is called only for a section that was opened.
        if (D_2.h0()) {
            D_2.u0(
                284503157,
                changed,
                -1,
                "androidx.constraintlayout.compose.MotionLayout.<anonymous> (MotionLayout.kt:154)"
            )
        }
        valueState.setValue(T0_2.a)
        // compositionSource moves from Unknown to Content only while contentState.d() is null, so
        // it is set at most once and never overrides another value.
        if (contentState.d() == null && compositionSource.a() == F1.n_2.Unknown) {
            compositionSource.b(F1.n_2.Content)
        }
        composer.C(-2075780874)
        // These two groups stay open for the whole body and are closed by the final two
        // composer.y() calls; an early return would leave them unbalanced.
        composer.C(-1806949132)

        // Background image with a gradient scrim
        val imageUrl = item.imageUrl
        // With no imageUrl, a null model reaches z_2.b; otherwise the URL is built with "crop" and
        // the focus pair "faces" and "edges".
        val image = if (imageUrl != null)
            ImgixExtKt.imgixUrl(
                imageUrl, 0, 0, 0, 0, null, "crop", U0_2.n("faces", "edges"),
                null, null, null, null, 1951, null
            )
        else null
        val modifierCompanion = androidx.compose.ui.u_2.G0
        val imageModifier = B_2.b(modifierCompanion, AppResources.id.backgroundImage)
        // On the first pass the slot holds the companion's a() marker, so the ScrimDrawCache
        // object is put in its place and stored with composer.X; later passes read that same
        // object back.
        var scrim = composer.g0()
        val composerCompanion = A_2.a
        if (scrim == composerCompanion.a()) {
            scrim = ScrimDrawCache
            composer.X(scrim)
        }
        @Suppress("UNCHECKED_CAST")
        z_2.b(
            image,
            null,
            androidx.compose.ui.draw.l_2.c(
                imageModifier,
                scrim as ug.l_2<androidx.compose.ui.draw.g_2, androidx.compose.ui.draw.m_2>
            ),
            null,
            U0.d_2(ColorTokens.placeholder, null),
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

        // Badge: icon plus a row with icon and label
        if (isFirst) {
            composer.C(-1805950561)
            // For the first item the badge icon appears twice: once on its own under the badge id,
            // and again inside the badgeRow row with 20 applied to its modifier.
            g0_2.a(
                e_2.c(AppResources.drawable.badgeIcon, composer, 0),
                null,
                B_2.b(modifierCompanion, AppResources.id.badge),
                null,
                null,
                0.0f,
                null,
                composer,
                48,
                120
            )
            val rowModifier = B_2.b(modifierCompanion, AppResources.id.badgeRow)
            val arrangement = h_2.a
            val spacing = z1.h_2.g(8f)
            val alignmentCompanion = androidx.compose.ui.e_2.a
            // Children of the badge row are spaced 8 apart, using the companion's m() and q()
            // alignments.
            val measurePolicy = Y0_2.e(
                arrangement.A(spacing, alignmentCompanion.m()),
                alignmentCompanion.q(),
                composer,
                54
            )
            // From here to composer.m() the row node is emitted by hand; composer.O() chooses
            // between building a node with nodeFactory and composer.j(), and the updater then
            // applies the measure policy, locals, key hash and modifier.
            val compositeKeyHash = androidx.compose.runtime.u_2.j(composer, 0)
            val localMap = composer.i()
            val materializedModifier = androidx.compose.ui.m_2.n(composer, rowModifier)
            val nodeCompanion = d1.g_2.Q1
            val nodeFactory = nodeCompanion.a()
            if (composer.R() == null) {
                androidx.compose.runtime.u_2.n()
            }
            composer.n()
            if (composer.O()) {
                composer.u(nodeFactory)
            } else {
                composer.j()
            }
            val updater = O2_2.b(composer)
            O2_2.j(updater, measurePolicy, nodeCompanion.e())
            O2_2.j(updater, localMap, nodeCompanion.g())
            val setCompositeKeyHash = nodeCompanion.b()
            // The key hash is written only when updater.O() is true or the stored value differs
            // from compositeKeyHash.
            if (updater.O() || updater.g0() != compositeKeyHash) {
                updater.X(compositeKeyHash)
                updater.K(compositeKeyHash, setCompositeKeyHash)
            }
            O2_2.j(updater, materializedModifier, nodeCompanion.f())
            val rowScope = b1_2.a
            g0_2.a(
                e_2.c(AppResources.drawable.badgeIcon, composer, 0),
                null,
                f1_2.i(f1_2.J(modifierCompanion, null, false, 3, null), z1.h_2.g(20f)),
                null,
                null,
                0.0f,
                null,
                composer,
                432,
                120
            )
            val badgeText = i1.j_2.d(AppResources.string.badgeLabel, composer, 0)
            val badgeTextModifier = f1_2.H(modifierCompanion, null, false, 3, null)
            val badgeTextColor = ColorTokens.badgeText
            val badgeTextStyle: p0_2
            // Selected items use the selectedBody style and others use body; each branch has its
            // own group key, and the composer.y() below closes whichever one was opened.
            if (isSelected) {
                composer.C(530403530)
                badgeTextStyle = AppTheme.typography(composer, 6).selectedBody
            } else {
                composer.C(530404867)
                badgeTextStyle = AppTheme.typography(composer, 6).body
            }
            composer.y()
            D3_2.c(
                badgeText, badgeTextModifier, badgeTextColor, 0L, null, null, null, 0L, null, null, 0L, 0,
                false, 0, 0, null, badgeTextStyle, composer, 432, 0, 65528
            )
            // Closes the node sequence started with composer.n() above.
            composer.m()
        } else {
            composer.C(-1816750744)
        }
        composer.y()

        // Title logo, or the title as text when there is no logo
        val titleSource = wrapper
        // Title, Series and Episode each supply a title; any other subtype yields null, which
        // later skips the text title.
        val title: String? = if (titleSource is ContentItemWrapper.Title) {
            titleSource.data.title
        } else if (titleSource is ContentItemWrapper.Series) {
            titleSource.data.title
        } else if (titleSource is ContentItemWrapper.Episode) {
            titleSource.data.title
        } else {
            null
        }
        val logoSource = wrapper
        // Only Title and Series carry logoUrl, so an Episode always falls back to the text title.
        val logoUrl: String? = if (logoSource is ContentItemWrapper.Title) {
            logoSource.data.logoUrl
        } else if (logoSource is ContentItemWrapper.Series) {
            logoSource.data.logoUrl
        } else {
            null
        }
        // A logo URL is used only when it is non-null and P_2.O3 returns false for it; otherwise
        // control goes to the text title branch.
        if (logoUrl != null && !P_2.O3(logoUrl)) {
            composer.C(-1803902856)
            // The logo URL is requested with "max", "webp" and a true flag, unlike the cropped
            // background.
            z_2.a(
                ImgixExtKt.imgixUrl(
                    logoUrl, 0, 0, 0, 0, null, "max", null, null, "webp", true, null, 1247, null
                ),
                title,
                B_2.b(modifierCompanion, AppResources.id.logo),
                null,
                null,
                androidx.compose.ui.e_2.a.c(),
                androidx.compose.ui.layout.l_2.a.k(),
                0.0f,
                null,
                0,
                false,
                composer,
                1769472,
                0,
                1944
            )
            composer.y()
        } else {
            // A null or empty title draws nothing but still opens the shared empty group, so the
            // composer.y() after this branch always has a group to close.
            if (title != null && title.length != 0) {
                composer.C(-1803143666)
                val titleModifier = B_2.b(modifierCompanion, AppResources.id.title)
                val theme = AppTheme
                val titleColor = theme.colors(composer, 6).text
                val textAlign = w1.j_2.b.a()
                val overflow = w1.t_2.b.c()
                val titleStyle = theme.typography(composer, 6).title
                // The title and description calls differ only in text, id and style, and in
                // passing 2 here where the description passes 3.
                D3_2.c(
                    title, titleModifier, titleColor, 0L, null, null, null, 0L, null, w1.j_2.h(textAlign), 0L,
                    overflow, false, 2, 0, null, titleStyle, composer, 0, 3120, 54776
                )
            } else {
                composer.C(-1816750744)
            }
            composer.y()
        }

        // Description
        val descriptionSource = wrapper
        val description: String? = if (descriptionSource is ContentItemWrapper.Title) {
            descriptionSource.data.description
        } else if (descriptionSource is ContentItemWrapper.Series) {
            descriptionSource.data.description
        } else if (descriptionSource is ContentItemWrapper.Episode) {
            descriptionSource.data.description
        } else {
            null
        }
        if (description != null && description.length != 0) {
            composer.C(-1802218657)
            val descriptionModifier = B_2.b(modifierCompanion, AppResources.id.description)
            val theme = AppTheme
            val descriptionColor = theme.colors(composer, 6).text
            val textAlign = w1.j_2.b.a()
            val overflow = w1.t_2.b.c()
            val descriptionStyle: p0_2
            if (isSelected) {
                composer.C(773161929)
                descriptionStyle = theme.typography(composer, 6).selectedBody
            } else {
                composer.C(773163266)
                descriptionStyle = theme.typography(composer, 6).body
            }
            composer.y()
            D3_2.c(
                description, descriptionModifier, descriptionColor, 0L, null, null, null, 0L, null,
                w1.j_2.h(textAlign), 0L, overflow, false, 3, 0, null, descriptionStyle, composer, 0, 3120, 54776
            )
        } else {
            composer.C(-1816750744)
        }
        composer.y()

        // Rating and tags
        val ratingSource = wrapper
        // Rating can come from any of the three subtypes and may be null; it is passed to
        // ratingTags unchanged.
        val rating: Rating? = if (ratingSource is ContentItemWrapper.Series) {
            ratingSource.data.rating
        } else if (ratingSource is ContentItemWrapper.Title) {
            ratingSource.data.rating
        } else if (ratingSource is ContentItemWrapper.Episode) {
            ratingSource.data.rating
        } else {
            null
        }
        // Tags are rebuilt when composer.B(item) is true or the slot still holds the a() marker,
        // and are then stored with composer.X; otherwise the stored list is reused.
        val itemChanged = composer.B(item)
        var tags = composer.g0()
        if (itemChanged || tags == composerCompanion.a()) {
            // For a Title the order is: the genre entries from K_2.E3 with 2, then item.tag unless
            // P_2.O3 rejects it, then the formatted runtime if formatRuntime returns non-null. A
            // Series gets genres and tag but no runtime, and any other subtype leaves the list
            // empty.
            val tagList: MutableList<String> = G_2.j()
            val tagSource = wrapper
            if (tagSource is ContentItemWrapper.Title) {
                val titleData: AsTitleWrapper = tagSource.data
                val genres: List<String>? = titleData.genres
                if (genres != null) {
                    val genreSequence = S_2.E1(genres)
                    if (genreSequence != null) {
                        val firstGenres = K_2.E3(genreSequence, 2)
                        if (firstGenres != null) {
                            M_2.s0(tagList, firstGenres)
                        }
                    }
                }
                var tag = item.tag
                if (tag != null) {
                    if (P_2.O3(tag)) {
                        tag = null
                    }
                    if (tag != null) {
                        tagList.add(tag)
                    }
                }
                val runtime: Number? = titleData.runtime
                if (runtime != null) {
                    // runtime is a Number truncated by toInt, so a runtime of 95.7 is formatted as
                    // 95.
                    val formattedRuntime = CommonUtils.formatRuntime(runtime.toInt())
                    if (formattedRuntime != null) {
                        tagList.add(formattedRuntime)
                    }
                }
            } else if (tagSource is ContentItemWrapper.Series) {
                M_2.s0(tagList, K_2.E3(S_2.E1(tagSource.data.genres), 2))
                var tag = item.tag
                if (tag != null) {
                    if (P_2.O3(tag)) {
                        tag = null
                    }
                    if (tag != null) {
                        tagList.add(tag)
                    }
                }
            }
            tags = G_2.b(tagList)
            composer.X(tags)
        }
        HotspotViewsKt.ratingTags(
            rating,
            tags as List<*>,
            B_2.b(modifierCompanion, AppResources.id.ratingRow),
            androidx.compose.ui.e_2.a.m(),
            composer,
            3072,
            0
        )
        // These close the two outer groups opened at the start of the body.
        composer.y()
        composer.y()
        if (D_2.h0()) {
            D_2.t0()
        }
    }

    /**
     * Delegates to content and returns T0_2.a, as the function type requires.
     */
    override fun invoke(scope: F1.E0_2, composer: A_2, changed: Int): T0_2 {
        content(scope, composer, changed)
        return T0_2.a
    }
}
