/*
 * Draws the cast mini controller's body as a two-argument composable lambda. One pass reads the
 * view model's playback, metadata, volume and device streams through x3.c_2.d. It then emits every
 * child tagged with an id taken from scope.m0, each positioned by a remembered constraint lambda
 * passed to scope.k0. Title, subtitle, header button, play/pause and the bottom progress bar
 * appear in both modes; the compact flag adds the drag handle, the artwork or ad badge, the skip
 * and next buttons, an action row, position and duration texts, a volume row and a device row.
 * Handlers and constraint lambdas live in the composer's remembered slots and are rebuilt only
 * when the values they capture change, so slot order must match between passes. The pass ends by
 * remembering LayoutUpdateEffect with scope, the drag states and refs, and handing it to m0_2.k.
 */
package cast

import F1.p0_2
import android.content.Context
import androidx.compose.foundation.layout.L0_2
import androidx.compose.foundation.layout.Y0_2
import androidx.compose.foundation.layout.f1_2
import androidx.compose.foundation.layout.h1_2
import androidx.compose.foundation.x_2
import androidx.compose.material3.D3_2
import androidx.compose.material3.i1_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ComposableTarget
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.O2_2
import androidx.compose.runtime.State
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.m0_2
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.h2_2
import androidx.compose.ui.layout.MeasurePolicy
import app.R
import com.google.android.gms.cast.MediaMetadata
import components.ActionButtonDefaults
import components.Buttons
import components.DragHandles
import components.IconButtons
import components.Sliders
import d1.E0_2
import kotlin.jvm.internal.Lambda
import media.MediaMetadataExt
import nz.co.velvevex.player.PlayerControls
import theme.AppTheme
import app.theme.Dimens
import theme.Palette
import theme.ThemeColors
import app.extensions.CommonUtils

/**
 * Holds everything the body needs as constructor values: layout measurements (cardWidth,
 * cardHeight, topMargin, bottomMargin, startInset, endInset), orientation, and the State holders
 * for compact mode, metadata and the two flags isLiveFlag and castFlag. It also holds the shared
 * dragging and dragOffset states, which only LayoutUpdateEffect receives. Extending Lambda with
 * arity 2 and implementing (Composer, Int) -> Unit lets an instance be passed wherever content
 * taking a composer and change bits is expected.
 */
class MiniControllerContent(
    val contentShown: MutableState<Unit>,
    val contentState: E0_2<F1.n_2>,
    val scope: F1.v_2,
    val refs: li.p_2,
    val dragging: MutableState<*>,
    val dragOffset: MutableState<*>,
    val viewModel: CastMiniControllerViewModel,
    val cardWidth: Float,
    val cardHeight: Float,
    val compact: State<*>,
    val isLandscape: Boolean,
    val topMargin: Float,
    val bottomMargin: Float,
    val startInset: Float,
    val endInset: Float,
    val metadataMap: State<*>,
    val context: Context,
    val isLiveFlag: State<*>,
    val castFlag: State<*>
) : Lambda<Unit>(2), (Composer, Int) -> Unit {

    /**
     * Emits the whole layout in one restartable pass. The composer reads its slot table by
     * position, so every rememberedValue, changed and startReplaceGroup call here must happen in
     * the same order on each pass for a given branch. Adding, removing or reordering one of them
     * shifts every slot after it. Of the caller's change bits in changed, only the low two are
     * inspected here.
     */
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    fun renderContent(composer: Composer, changed: Int) {
        // When the low two bits equal 2, the caller reports that nothing it passed has changed. If
        // the composer also allows skipping, the previous output is kept and none of the state
        // reads below run. Example: changed = 6 gives 6 and 3 = 2, which is skippable; changed = 1
        // gives 1, which always recomposes.
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        // Trace markers are emitted only while a system trace is recording, and the label string
        // names a ConstraintLayout content lambda. The matching traceEventEnd at the end sits
        // behind the same check, so start and end always pair.
        if (isTraceInProgress()) {
            traceEventStart(
                -74958949, changed, -1,
                "androidx.constraintlayout.compose.ConstraintLayout.<anonymous> (ConstraintLayout.kt:371)"
            )
        }

        // Written on every pass that is not skipped, before any child is emitted.
        contentShown.value = Unit

        // Only an Unknown result from contentState.a() moves contentState to F1.n_2.Content. Any
        // other result is left as it is, so a state that has already moved past Unknown is never
        // reset here.
        if (contentState.a() == F1.n_2.Unknown) {
            contentState.b(F1.n_2.Content)
        }

        scope.b0()

        // This group wraps all content up to the matching endReplaceGroup after the bottom
        // progress bar. Every state read and remembered slot inside it belongs to this group.
        composer.startReplaceGroup(-1121080671)
        // Each viewModel stream is passed through x3.c_2.d, and the returned holder is read later
        // through the current* helpers. Some holders are named differently from what they hold:
        // progressProvider holds the duration result, streamPositionProvider the ad position and
        // isLivePlayback the ad duration. That is how the ad branches below use them.
        val isBuffering = x3.c_2.d(viewModel.isLoading(), null, null, null, composer, 0, 7)
        val isPlaying = x3.c_2.d(viewModel.isPlaying(), null, null, null, composer, 0, 7)
        val isPlayingAd = x3.c_2.d(viewModel.isPlayingAd(), null, null, null, composer, 0, 7)
        val mediaMetadata = x3.c_2.d(viewModel.mediaMetadata(), null, null, null, composer, 0, 7)
        val mediaProgress = x3.c_2.d(viewModel.position(), null, null, null, composer, 0, 7)
        val progressProvider = x3.c_2.d(viewModel.duration(), null, null, null, composer, 0, 7)
        val streamPositionProvider = x3.c_2.d(viewModel.adPosition(), null, null, null, composer, 0, 7)
        val isLivePlayback = x3.c_2.d(viewModel.adDuration(), null, null, null, composer, 0, 7)
        // Two scope.m0 calls hand out nineteen ids, and each id is attached to one child through
        // scope.k0; the names do not say which. startColumnId tags the header button,
        // thumbnailRowId play/pause, streamPositionRowId the loading indicator, topBarId the drag
        // handle, playerViewId the artwork spacer, topRowGapId the ad badge and topSpacerId the
        // artwork image. liveProgressBarId tags skip back, progressBarId skip forward,
        // positionTextId next, and durationDividerId2 the action row. streamDividerId1 and
        // streamDividerId2 tag the time texts, durationTextId the volume row, durationDividerId1
        // the device row, progressRowId the ad bar and liveBadgeId the seek bar.
        val firstRefs = scope.m0()
        val startColumnId = firstRefs.a()
        val thumbnailRowId = firstRefs.i()
        val titleTextId = firstRefs.j()
        val channelTextId = firstRefs.k()
        val progressRowId = firstRefs.l()
        val liveBadgeId = firstRefs.m()
        val streamPositionRowId = firstRefs.n()
        val secondRefs = scope.m0()
        val topBarId = secondRefs.a()
        val playerViewId = secondRefs.i()
        val topSpacerId = secondRefs.j()
        val topRowGapId = secondRefs.k()
        val progressBarId = secondRefs.l()
        val liveProgressBarId = secondRefs.m()
        val positionTextId = secondRefs.n()
        val streamDividerId1 = secondRefs.o()
        val streamDividerId2 = secondRefs.p()
        val durationTextId = secondRefs.b()
        val durationDividerId1 = secondRefs.c()
        val durationDividerId2 = secondRefs.d()

        // The compact flag picks the third id passed to F1.s_2.l: topBarId when compact,
        // thumbnailRowId otherwise. channelTextId and startColumnId are always included. The
        // result is both a key and a capture for the artwork spacer, ad bar and seek bar lambdas
        // below.
        val miniControllerHeightDp: F1.s_2.b_2 = if (isCompactFlag(compact)) {
            F1.s_2.l(scope, arrayOf<p0_2>(channelTextId, startColumnId, topBarId), 0.0f, 2, null)
        } else {
            F1.s_2.l(scope, arrayOf<p0_2>(channelTextId, startColumnId, thumbnailRowId), 0.0f, 2, null)
        }
        // progressWidthDp groups the seek bar and ad bar ids and is captured by the position and
        // duration text lambdas. timeTextBarrier groups the two time-text ids and is captured by
        // the play/pause lambda.
        val progressWidthDp: F1.s_2.b_2 = F1.s_2.l(scope, arrayOf<p0_2>(liveBadgeId, progressRowId), 0.0f, 2, null)
        val timeTextBarrier: F1.s_2.b_2 =
            F1.s_2.l(scope, arrayOf<p0_2>(streamDividerId1, streamDividerId2), 0.0f, 2, null)

        // On the first pass the slot holds Composer.Empty, so the handler is built then.
        // Afterwards it is rebuilt only when changedInstance reports a different viewModel
        // instance; otherwise the same object is passed on, and the button sees an unchanged click
        // argument. Every other remembered handler in this body follows this pattern.
        val headerClickChanged = composer.changedInstance(viewModel)
        var headerClick = composer.rememberedValue()
        if (headerClickChanged || headerClick === Composer.Empty) {
            headerClick = HeaderButtonClick(viewModel)
            composer.updateRememberedValue(headerClick)
        }
        val headerAction = headerClick as Eg.i_2
        // The icon follows compact mode: the collapse drawable when compact, the expand drawable
        // otherwise.
        val headerIcon = i1.e_2.c(
            if (isCompactFlag(compact)) R.drawable.ic_mini_controller_collapse else R.drawable.ic_mini_controller_expand,
            composer, 0
        )
        // Both changed calls must run on every pass, because each one stores its argument in its
        // own slot. The width check is evaluated first and joined with non-short-circuit or, so
        // the height check still runs when the width reports a change. A different cardWidth or
        // cardHeight rebuilds HeaderButtonConstraints.
        val widthChanged = composer.changed(cardWidth)
        val sizeChanged = composer.changed(cardHeight) or widthChanged
        var headerConstraints = composer.rememberedValue()
        if (sizeChanged || headerConstraints === Composer.Empty) {
            headerConstraints = HeaderButtonConstraints(cardWidth, cardHeight)
            composer.updateRememberedValue(headerConstraints)
        }
        val headerModifier = scope.k0(Modifier, startColumnId, headerConstraints as Function1<*, *>)
        val headerIconModifier = f1_2.f(Modifier, 0.0f, 1, null)
        // The header button uses primaryColors; play/pause, skip and next use secondaryColors.
        val headerColors = IconButtons.primaryColors(composer, 0)
        IconButtons.iconButton(
            headerModifier, headerAction as Function0<*>, headerIcon, null, headerIconModifier, false,
            headerColors, composer, 24576, 40
        )

        // The title is read on every pass and is also passed to changed. A new title string
        // therefore rebuilds TitleConstraints, as does any change to the captured ids, cardHeight
        // or the compact holder. The six checks are joined with or so that all six slots are
        // written each pass.
        val title = currentMediaInfo(metadataMap).title()
        val titleChanged = composer.changed(startColumnId) or composer.changed(cardHeight) or
            composer.changed(compact) or composer.changed(topBarId) or composer.changed(thumbnailRowId) or
            composer.changed(title)
        var titleConstraints = composer.rememberedValue()
        if (titleChanged || titleConstraints === Composer.Empty) {
            titleConstraints = TitleConstraints(startColumnId, cardHeight, topBarId, thumbnailRowId, title, compact)
            composer.updateRememberedValue(titleConstraints)
        }
        val titleModifier = scope.k0(Modifier, titleTextId, titleConstraints as Function1<*, *>)
        val theme = AppTheme
        val titleColor = theme.colors(composer, 6).primaryText()
        // The same alignment and overflow values are reused for the subtitle, and the overflow
        // value also for the device text.
        val textAlign = w1.j_2.b
        val titleAlign = w1.j_2.h(textAlign.a())
        val textOverflow = w1.t_2.b
        D3_2.c(
            title, titleModifier, titleColor, 0L, null, null, null, 0L, null, titleAlign, 0L, textOverflow.c(),
            false, 1, 0, null, theme.typography(composer, 6).titleStyle(), composer, 0, 3120, 54776
        )

        // The subtitle cache is keyed on the toEpisodeInfo result, or on null when there is no
        // metadata. Formatting through CommonUtils therefore reruns only when that episode info
        // compares unequal to the previous pass's value.
        val metadata: MediaMetadata? = currentMediaMetadata(mediaMetadata)
        val metadataChanged = composer.changed(if (metadata != null) MediaMetadataExt.toEpisodeInfo(metadata) else null)
        var subtitle = composer.rememberedValue()
        if (metadataChanged || subtitle === Composer.Empty) {
            val currentMetadata: MediaMetadata? = currentMediaMetadata(mediaMetadata)
            // Starting from an empty string means that missing metadata, which leaves formatted
            // null, still stores a String, so the cast below always succeeds. Example: metadata
            // with season 2, episode 5 and no episode title calls formatEpisodeLabel(context, 2,
            // 5, "") and caches its result.
            subtitle = ""
            val formatted: String?
            if (currentMetadata != null) {
                // Season, episode and title are taken from the metadata returned by toEpisodeInfo,
                // not from the outer metadata object.
                val episodeMetadata: MediaMetadata = MediaMetadataExt.toEpisodeInfo(currentMetadata).metadata()
                val utils = CommonUtils
                val season = MediaMetadataExt.seasonNumber(episodeMetadata)
                val episode = MediaMetadataExt.episodeNumber(episodeMetadata)
                val episodeTitle = MediaMetadataExt.episodeTitle(episodeMetadata)
                formatted = utils.formatEpisodeLabel(context, season, episode, episodeTitle ?: "")
            } else {
                formatted = null
            }
            if (formatted != null) {
                subtitle = formatted
            }
            composer.updateRememberedValue(subtitle)
        }
        val subtitleText = subtitle as String
        // Unlike the title's key set, this one has no text and adds titleTextId. The subtitle
        // lambda thus captures the title's id, while its text comes from the separate cache above.
        val subtitleChanged = composer.changed(startColumnId) or composer.changed(titleTextId) or
            composer.changed(compact) or composer.changed(topBarId) or composer.changed(thumbnailRowId)
        var subtitleConstraints = composer.rememberedValue()
        if (subtitleChanged || subtitleConstraints === Composer.Empty) {
            subtitleConstraints = SubtitleConstraints(startColumnId, titleTextId, topBarId, thumbnailRowId, compact)
            composer.updateRememberedValue(subtitleConstraints)
        }
        // The line-count argument is 2 only in compact portrait; compact landscape and non-compact
        // both get 1, the same fixed value the title passes.
        D3_2.c(
            subtitleText, scope.k0(Modifier, channelTextId, subtitleConstraints as Function1<*, *>),
            theme.colors(composer, 6).secondaryText(), 0L, null, null, null, 0L, null, w1.j_2.h(textAlign.a()), 0L,
            textOverflow.c(), false, if (isCompactFlag(compact) && !isLandscape) 2 else 1, 0, null,
            theme.typography(composer, 6).subtitleStyle(), composer, 0, 48, 54776
        )

        // currentIsPlaying drives both the icon and the content description: playing shows the
        // pause drawable, paused shows play.
        val playClickChanged = composer.changedInstance(viewModel)
        var playClick = composer.rememberedValue()
        if (playClickChanged || playClick === Composer.Empty) {
            playClick = PlayPauseClick(viewModel)
            composer.updateRememberedValue(playClick)
        }
        val playAction = playClick as Eg.i_2
        val playIcon = i1.e_2.c(
            if (currentIsPlaying(isPlaying)) R.drawable.ic_pause else R.drawable.ic_play, composer, 0
        )
        val playDescription = i1.j_2.d(
            if (currentIsPlaying(isPlaying)) Y7.m_2.i_2.w else Y7.m_2.i_2.x, composer, 0
        )
        // isBuffering is both a key and a capture here. PlayPauseConstraints is therefore rebuilt
        // when the loading holder changes, as well as on any change to the margins, cardHeight,
        // the time-text group or the compact holder.
        val playConstraintsChanged = composer.changed(compact) or composer.changed(timeTextBarrier) or
            composer.changed(topMargin) or composer.changed(cardHeight) or composer.changed(bottomMargin) or
            composer.changed(isBuffering)
        var playConstraints = composer.rememberedValue()
        if (playConstraintsChanged || playConstraints === Composer.Empty) {
            playConstraints = PlayPauseConstraints(timeTextBarrier, topMargin, cardHeight, bottomMargin, compact, isBuffering)
            composer.updateRememberedValue(playConstraints)
        }
        val playModifier = scope.k0(Modifier, thumbnailRowId, playConstraints as Function1<*, *>)
        val playIconModifier = f1_2.f(Modifier, 0.0f, 1, null)
        val playColors = IconButtons.secondaryColors(composer, 0)
        IconButtons.iconButton(
            playModifier, playAction as Function0<*>, playIcon, playDescription, playIconModifier, false,
            playColors, composer, 24576, 32
        )

        // The loading indicator exists only while currentIsLoading is true. Each branch opens a
        // group with its own key, so toggling between them replaces the indicator's slots instead
        // of reading stale ones. The empty branch still opens and closes a group, which keeps both
        // sides the same shape; the same pattern appears at every optional child below.
        if (currentIsLoading(isBuffering)) {
            composer.startReplaceGroup(-1116123121)
            // The indicator is tagged with streamPositionRowId, and its lambda captures
            // thumbnailRowId, the play/pause button's id, so it is rebuilt only when that id
            // changes.
            val loadingChanged = composer.changed(thumbnailRowId)
            var loadingConstraints = composer.rememberedValue()
            if (loadingChanged || loadingConstraints === Composer.Empty) {
                loadingConstraints = LoadingIndicatorConstraints(thumbnailRowId)
                composer.updateRememberedValue(loadingConstraints)
            }
            androidx.compose.material3.h2_2.d(
                scope.k0(Modifier, streamPositionRowId, loadingConstraints as Function1<*, *>),
                Palette.progressIndicator(), z1.h_2.g(4.0f), androidx.compose.ui.graphics.E0_2.b.s(),
                h2_2.b.b(), composer, 3504, 0
            )
        } else {
            composer.startReplaceGroup(-1128628459)
        }
        composer.endReplaceGroup()

        // Everything up to the matching endReplaceGroup exists only in compact mode. Outside it,
        // none of these ids are attached and none of these remembered slots are used.
        if (isCompactFlag(compact)) {
            composer.startReplaceGroup(-1115111219)
            val handleChanged = composer.changed(cardHeight) or composer.changed(bottomMargin)
            var handleConstraints = composer.rememberedValue()
            if (handleChanged || handleConstraints === Composer.Empty) {
                handleConstraints = DragHandleConstraints(cardHeight, bottomMargin)
                composer.updateRememberedValue(handleConstraints)
            }
            DragHandles.dragHandle(
                scope.k0(Modifier, topBarId, handleConstraints as Function1<*, *>), null, false, composer, 0, 6
            )
            // The 8 dp corner value is remembered with no key, so it is made once. The ad badge
            // and the artwork then share that single object.
            val artworkMaxWidth = z1.h_2.g(364.0f)
            var artworkShapeValue = composer.rememberedValue()
            if (artworkShapeValue === Composer.Empty) {
                artworkShapeValue = W.o_2.h(z1.h_2.g(8.0f))
                composer.updateRememberedValue(artworkShapeValue)
            }
            val artworkShape = artworkShapeValue as W.n_2
            // Artwork is hidden in landscape when the aspect ratio is wider than 16:9.
            val showArtwork: Boolean
            // With isLandscape true, a startInset of 2.0 fails the check and hides the artwork,
            // while 1.5, or exactly the threshold, keeps it. In portrait the value is never
            // consulted.
            if (isLandscape && !(startInset <= 1.7777778f)) {
                showArtwork = false
            } else {
                showArtwork = true
            }
            // showArtwork is both a key and a capture, so crossing the threshold rebuilds
            // ArtworkSpacerConstraints. artworkMaxWidth, 364 dp, is captured but is not a key
            // because it never varies.
            val spacerChanged = composer.changed(miniControllerHeightDp) or composer.changed(topMargin) or
                composer.changed(isLandscape) or composer.changed(showArtwork)
            var spacerConstraints = composer.rememberedValue()
            if (spacerChanged || spacerConstraints === Composer.Empty) {
                spacerConstraints =
                    ArtworkSpacerConstraints(miniControllerHeightDp, topMargin, isLandscape, artworkMaxWidth, showArtwork)
                composer.updateRememberedValue(spacerConstraints)
            }
            h1_2.a(scope.k0(Modifier, playerViewId, spacerConstraints as Function1<*, *>), composer, 0)
            // During an ad, the artwork slot shows the ad badge instead of the image, and the skip
            // and next buttons are not emitted at all.
            if (currentIsPlayingAd(isPlayingAd)) {
                composer.startReplaceGroup(-1114066426)
                // When the artwork is hidden, the badge is hidden too, leaving the ad branch with
                // only its empty group.
                if (showArtwork) {
                    composer.startReplaceGroup(-1114031427)
                    val badgeChanged = composer.changed(playerViewId)
                    var badgeConstraints = composer.rememberedValue()
                    if (badgeChanged || badgeConstraints === Composer.Empty) {
                        badgeConstraints = AdBadgeConstraints(playerViewId)
                        composer.updateRememberedValue(badgeConstraints)
                    }
                    val badgeModifier = L0_2.k(
                        androidx.compose.foundation.l_2.c(
                            x_2.i(
                                scope.k0(Modifier, topRowGapId, badgeConstraints as Function1<*, *>),
                                z1.h_2.g(1.0f), ThemeColors.badgeBorder(), artworkShape
                            ),
                            Palette.badgeBackground(), artworkShape
                        ),
                        z1.h_2.g(10.0f)
                    )
                    val badgeAlignments = androidx.compose.ui.e_2.a
                    val badgeMeasurePolicy: MeasurePolicy =
                        androidx.compose.foundation.layout.l_2.i(badgeAlignments.C(), false)
                    // Emits the badge container by hand. The composite key hash, the current
                    // CompositionLocalMap and the materialized modifier are gathered first, and
                    // invalidApplier runs when the composer has no applier. A node is then created
                    // on first insertion or reused afterwards. The same sequence repeats for the
                    // action, volume and device rows, and each one must be closed by
                    // composer.endNode after its children.
                    val badgeKeyHash = androidx.compose.runtime.u_2.j(composer, 0)
                    val badgeLocals: CompositionLocalMap = composer.currentCompositionLocalMap
                    val badgeMaterialized = androidx.compose.ui.m_2.n(composer, badgeModifier)
                    val nodeCompanion = d1.g_2.Q1
                    val badgeFactory: () -> d1.g_2 = nodeCompanion.a()
                    if (composer.applier == null) {
                        invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(badgeFactory)
                    } else {
                        composer.useNode()
                    }
                    // O2_2.j is called on the updater with the measure policy, then the locals,
                    // then the materialized modifier, each paired with a different nodeCompanion
                    // member.
                    val badgeUpdater = O2_2.b(composer)
                    O2_2.j(badgeUpdater, badgeMeasurePolicy, nodeCompanion.e())
                    O2_2.j(badgeUpdater, badgeLocals, nodeCompanion.g())
                    val badgeKeyHashSetter = nodeCompanion.b()
                    // Only push the composite key hash to the node when it is new or has changed.
                    if (badgeUpdater.inserting || badgeUpdater.rememberedValue() != badgeKeyHash) {
                        badgeUpdater.updateRememberedValue(badgeKeyHash)
                        badgeUpdater.apply(badgeKeyHash, badgeKeyHashSetter as Function2<d1.g_2, Int, Unit>)
                    }
                    O2_2.j(badgeUpdater, badgeMaterialized, nodeCompanion.f())
                    // Two texts share the container: the title, aligned by badgeAlignments.i(),
                    // and the label, aligned by badgeAlignments.e(). The label is wrapped with the
                    // accent color, a 4 dp value and Dimens.badgePadding.
                    val boxScope = androidx.compose.foundation.layout.o_2.a
                    D3_2.c(
                        i1.j_2.d(R.string.ad_badge_title, composer, 0),
                        boxScope.g(f1_2.H(Modifier, null, false, 3, null), badgeAlignments.i()),
                        theme.colors(composer, 6).badgeText(), 0L, null, null, null, 0L, null, null, 0L, 0, false,
                        0, 0, null, theme.typography(composer, 6).titleStyle(), composer, 0, 0, 65528
                    )
                    D3_2.c(
                        i1.j_2.d(R.string.ad_badge_label, composer, 0),
                        L0_2.k(
                            androidx.compose.foundation.l_2.c(
                                boxScope.g(f1_2.H(Modifier, null, false, 3, null), badgeAlignments.e()),
                                theme.colors(composer, 6).accent(), W.o_2.h(z1.h_2.g(4.0f))
                            ),
                            Dimens.badgePadding()
                        ),
                        androidx.compose.ui.graphics.E0_2.b.a(), 0L, null, null, null, 0L, null, null, 0L, 0, false,
                        0, 0, null, theme.typography(composer, 6).labelStyle(), composer, 384, 0, 65528
                    )
                    // Closes the badge node opened by startReusableNode; the showArtwork group and
                    // the ad group are closed right after, in that order.
                    composer.endNode()
                } else {
                    composer.startReplaceGroup(-1128628459)
                }
                composer.endReplaceGroup()
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(-1112098577)
                if (showArtwork) {
                    composer.startReplaceGroup(-1112143124)
                    // The image source is MediaMetadataExt.imageUrl, or null when there is no
                    // metadata; j6.z_2.a receives that value as it is, clipped with the shared 8
                    // dp shape.
                    val artworkMetadata: MediaMetadata? = currentMediaMetadata(mediaMetadata)
                    val imageUrl = if (artworkMetadata != null) MediaMetadataExt.imageUrl(artworkMetadata) else null
                    val artworkChanged = composer.changed(playerViewId)
                    var artworkConstraints = composer.rememberedValue()
                    if (artworkChanged || artworkConstraints === Composer.Empty) {
                        artworkConstraints = ArtworkConstraints(playerViewId)
                        composer.updateRememberedValue(artworkConstraints)
                    }
                    j6.z_2.a(
                        imageUrl, null,
                        androidx.compose.ui.draw.h_2.a(
                            scope.k0(Modifier, topSpacerId, artworkConstraints as Function1<*, *>), artworkShape
                        ),
                        null, null, null, androidx.compose.ui.layout.l_2.a.a(), 0.0f, null, 0, false, composer,
                        1572912, 0, 1976
                    )
                } else {
                    composer.startReplaceGroup(-1128628459)
                }
                composer.endReplaceGroup()

                // Skip back, skip forward and next are all disabled while currentIsLoading is
                // true. Their constraint lambdas each capture thumbnailRowId, the play/pause
                // button's id, so these buttons are placed relative to it.
                val skipBackClickChanged = composer.changedInstance(viewModel)
                var skipBackClick = composer.rememberedValue()
                if (skipBackClickChanged || skipBackClick === Composer.Empty) {
                    skipBackClick = SkipBackClick(viewModel)
                    composer.updateRememberedValue(skipBackClick)
                }
                val skipBackAction = skipBackClick as Eg.i_2
                val skipBackIcon = i1.e_2.c(R.drawable.ic_skip_back, composer, 0)
                val skipBackChanged = composer.changed(thumbnailRowId)
                var skipBackConstraints = composer.rememberedValue()
                if (skipBackChanged || skipBackConstraints === Composer.Empty) {
                    skipBackConstraints = SkipBackConstraints(thumbnailRowId)
                    composer.updateRememberedValue(skipBackConstraints)
                }
                val skipBackModifier = scope.k0(Modifier, liveProgressBarId, skipBackConstraints as Function1<*, *>)
                val skipBackIconModifier = f1_2.f(Modifier, 0.0f, 1, null)
                val skipBackEnabled = !currentIsLoading(isBuffering)
                val skipBackColors = IconButtons.secondaryColors(composer, 0)
                IconButtons.iconButton(
                    skipBackModifier, skipBackAction as Function0<*>, skipBackIcon, null, skipBackIconModifier,
                    skipBackEnabled, skipBackColors, composer, 24576, 8
                )

                val skipForwardClickChanged = composer.changedInstance(viewModel)
                var skipForwardClick = composer.rememberedValue()
                if (skipForwardClickChanged || skipForwardClick === Composer.Empty) {
                    skipForwardClick = SkipForwardClick(viewModel)
                    composer.updateRememberedValue(skipForwardClick)
                }
                val skipForwardAction = skipForwardClick as Eg.i_2
                val skipForwardIcon = i1.e_2.c(R.drawable.ic_skip_forward, composer, 0)
                val skipForwardChanged = composer.changed(thumbnailRowId)
                var skipForwardConstraints = composer.rememberedValue()
                if (skipForwardChanged || skipForwardConstraints === Composer.Empty) {
                    skipForwardConstraints = SkipForwardConstraints(thumbnailRowId)
                    composer.updateRememberedValue(skipForwardConstraints)
                }
                val skipForwardModifier = scope.k0(Modifier, progressBarId, skipForwardConstraints as Function1<*, *>)
                val skipForwardIconModifier = f1_2.f(Modifier, 0.0f, 1, null)
                val skipForwardEnabled = !currentIsLoading(isBuffering)
                val skipForwardColors = IconButtons.secondaryColors(composer, 0)
                IconButtons.iconButton(
                    skipForwardModifier, skipForwardAction as Function0<*>, skipForwardIcon, null,
                    skipForwardIconModifier, skipForwardEnabled, skipForwardColors, composer, 24576, 8
                )

                // hasNextItem is read only inside the non-ad compact group, so its slot exists
                // only there, and the next button appears only when it reports true.
                // NextItemConstraints also captures progressBarId, the skip-forward button's id.
                if (currentHasNextItem(x3.c_2.d(viewModel.hasNextItem(), null, null, null, composer, 0, 7))) {
                    composer.startReplaceGroup(-1109767749)
                    val nextClickChanged = composer.changedInstance(viewModel)
                    var nextClick = composer.rememberedValue()
                    if (nextClickChanged || nextClick === Composer.Empty) {
                        nextClick = NextItemClick(viewModel)
                        composer.updateRememberedValue(nextClick)
                    }
                    val nextAction = nextClick as Eg.i_2
                    val nextIcon = i1.e_2.c(R.drawable.ic_next, composer, 0)
                    val nextChanged = composer.changed(thumbnailRowId) or composer.changed(progressBarId)
                    var nextConstraints = composer.rememberedValue()
                    if (nextChanged || nextConstraints === Composer.Empty) {
                        nextConstraints = NextItemConstraints(thumbnailRowId, progressBarId)
                        composer.updateRememberedValue(nextConstraints)
                    }
                    val nextModifier = scope.k0(Modifier, positionTextId, nextConstraints as Function1<*, *>)
                    val nextIconModifier = f1_2.f(Modifier, 0.0f, 1, null)
                    val nextEnabled = !currentIsLoading(isBuffering)
                    val nextColors = IconButtons.secondaryColors(composer, 0)
                    IconButtons.iconButton(
                        nextModifier, nextAction as Function0<*>, nextIcon, null, nextIconModifier, nextEnabled,
                        nextColors, composer, 24576, 8
                    )
                } else {
                    composer.startReplaceGroup(-1128628459)
                }
                composer.endReplaceGroup()
                composer.endReplaceGroup()
            }

            // ActionRowConstraints captures the device row's id, the spacer's id, topMargin and
            // endInset. A change to any of them rebuilds the lambda, and the row itself is tagged
            // with durationDividerId2.
            val actionRowChanged = composer.changed(durationDividerId1) or composer.changed(topMargin) or
                composer.changed(playerViewId) or composer.changed(endInset)
            var actionRowConstraints = composer.rememberedValue()
            if (actionRowChanged || actionRowConstraints === Composer.Empty) {
                actionRowConstraints = ActionRowConstraints(durationDividerId1, topMargin, playerViewId, endInset)
                composer.updateRememberedValue(actionRowConstraints)
            }
            val actionRowModifier = scope.k0(Modifier, durationDividerId2, actionRowConstraints as Function1<*, *>)
            val arrangement = androidx.compose.foundation.layout.h_2.a
            val actionSpacing = Dimens.actionSpacing()
            val alignments = androidx.compose.ui.e_2.a
            val actionRowPolicy: MeasurePolicy =
                Y0_2.e(arrangement.A(actionSpacing, alignments.m()), alignments.q(), composer, 54)
            val actionRowKeyHash = androidx.compose.runtime.u_2.j(composer, 0)
            val actionRowLocals: CompositionLocalMap = composer.currentCompositionLocalMap
            val actionRowMaterialized = androidx.compose.ui.m_2.n(composer, actionRowModifier)
            val nodeCompanion = d1.g_2.Q1
            val actionRowFactory: () -> d1.g_2 = nodeCompanion.a()
            if (composer.applier == null) {
                invalidApplier()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(actionRowFactory)
            } else {
                composer.useNode()
            }
            val actionRowUpdater = O2_2.b(composer)
            O2_2.j(actionRowUpdater, actionRowPolicy, nodeCompanion.e())
            O2_2.j(actionRowUpdater, actionRowLocals, nodeCompanion.g())
            val actionRowKeyHashSetter = nodeCompanion.b()
            if (actionRowUpdater.inserting || actionRowUpdater.rememberedValue() != actionRowKeyHash) {
                actionRowUpdater.updateRememberedValue(actionRowKeyHash)
                actionRowUpdater.apply(actionRowKeyHash, actionRowKeyHashSetter as Function2<d1.g_2, Int, Unit>)
            }
            O2_2.j(actionRowUpdater, actionRowMaterialized, nodeCompanion.f())
            // Choice of action content: the primary action wins when visible, and the secondary
            // shows only when the primary is hidden. Only when both are hidden do the toggle (when
            // currentIsLiveFlag is true) and the options button (when optionsVisible reports true)
            // appear. Example: primary hidden, secondary hidden, live flag true and options false
            // gives the toggle alone.
            val primaryActionVisible = x3.c_2.d(viewModel.primaryActionVisible(), null, null, null, composer, 0, 7)
            val secondaryActionVisible =
                x3.c_2.d(viewModel.secondaryActionVisible(), null, null, null, composer, 0, 7)
            if (currentPrimaryActionVisible(primaryActionVisible)) {
                composer.startReplaceGroup(-1659925617)
                val primaryClickChanged = composer.changedInstance(viewModel)
                var primaryClick = composer.rememberedValue()
                if (primaryClickChanged || primaryClick === Composer.Empty) {
                    primaryClick = PrimaryActionClick(viewModel)
                    composer.updateRememberedValue(primaryClick)
                }
                // The primary and secondary buttons share filled colors and modifiers and differ
                // only in click handler and MiniControllerButtonContent entry.
                Buttons.textButton(
                    (primaryClick as Eg.i_2) as Function0<*>,
                    f1_2.F(f1_2.h(Modifier, 0.0f, 1, null), null, false, 3, null), false, null,
                    ActionButtonDefaults.filledColors(composer, 6), MiniControllerButtonContent.primaryAction(),
                    composer, 196656, 12
                )
                composer.endReplaceGroup()
            } else if (currentSecondaryActionVisible(secondaryActionVisible)) {
                composer.startReplaceGroup(-1659124887)
                val secondaryClickChanged = composer.changedInstance(viewModel)
                var secondaryClick = composer.rememberedValue()
                if (secondaryClickChanged || secondaryClick === Composer.Empty) {
                    secondaryClick = SecondaryActionClick(viewModel)
                    composer.updateRememberedValue(secondaryClick)
                }
                Buttons.textButton(
                    (secondaryClick as Eg.i_2) as Function0<*>,
                    f1_2.F(f1_2.h(Modifier, 0.0f, 1, null), null, false, 3, null), false, null,
                    ActionButtonDefaults.filledColors(composer, 6), MiniControllerButtonContent.secondaryAction(),
                    composer, 196656, 12
                )
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(-1658305619)
                if (currentIsLiveFlag(isLiveFlag)) {
                    composer.startReplaceGroup(-1658279517)
                    val toggleClickChanged = composer.changedInstance(viewModel)
                    var toggleClick = composer.rememberedValue()
                    if (toggleClickChanged || toggleClick === Composer.Empty) {
                        toggleClick = ToggleButtonClick(viewModel)
                        composer.updateRememberedValue(toggleClick)
                    }
                    val toggleAction = toggleClick as Eg.i_2
                    // The toggle icon reflects currentCastFlag: the on drawable when true, the off
                    // drawable otherwise. ToggleButtonClick captures only viewModel.
                    val toggleIcon = i1.e_2.c(
                        if (currentCastFlag(castFlag)) R.drawable.ic_toggle_on else R.drawable.ic_toggle_off,
                        composer, 0
                    )
                    val toggleDescription = i1.j_2.d(Y7.m_2.i_2.c, composer, 0)
                    val toggleModifier = f1_2.w(Modifier, z1.h_2.g(30.0f))
                    val toggleIconModifier =
                        androidx.compose.ui.draw.s_2.a(f1_2.f(Modifier, 0.0f, 1, null), 0.70710677f)
                    val toggleEnabled = !currentIsLoading(isBuffering)
                    IconButtons.iconButton(
                        toggleModifier, toggleAction as Function0<*>, toggleIcon, toggleDescription,
                        toggleIconModifier, toggleEnabled, null, composer, 24582, 64
                    )
                } else {
                    composer.startReplaceGroup(-1680609685)
                }
                composer.endReplaceGroup()
                // The options button is independent of the toggle, so in the fallback branch both,
                // either or neither can appear.
                if (currentOptionsVisible(x3.c_2.d(viewModel.optionsVisible(), null, null, null, composer, 0, 7))) {
                    composer.startReplaceGroup(-1657382904)
                    val optionsClickChanged = composer.changedInstance(viewModel)
                    var optionsClick = composer.rememberedValue()
                    if (optionsClickChanged || optionsClick === Composer.Empty) {
                        optionsClick = OptionsButtonClick(viewModel)
                        composer.updateRememberedValue(optionsClick)
                    }
                    val optionsAction = optionsClick as Eg.i_2
                    val optionsIcon = i1.e_2.c(R.drawable.ic_options, composer, 0)
                    val optionsModifier = f1_2.w(Modifier, z1.h_2.g(30.0f))
                    val optionsIconModifier = f1_2.f(Modifier, 0.0f, 1, null)
                    val optionsEnabled = !currentIsLoading(isBuffering)
                    IconButtons.iconButton(
                        optionsModifier, optionsAction as Function0<*>, optionsIcon, null, optionsIconModifier,
                        optionsEnabled, null, composer, 24582, 72
                    )
                } else {
                    composer.startReplaceGroup(-1680609685)
                }
                composer.endReplaceGroup()
                composer.endReplaceGroup()
            }
            // Closes the action row node. The position and duration texts that follow are siblings
            // of the row, not its children.
            composer.endNode()

            // During an ad, both time texts switch to the ad position and ad duration holders;
            // otherwise they show the media position and duration. currentIsPlayingAd makes this
            // choice on every pass.
            val positionValue = if (currentIsPlayingAd(isPlayingAd)) {
                currentAdPosition(streamPositionProvider)
            } else {
                currentPosition(mediaProgress)
            }
            // The position and duration lambdas share the same two keys, the spacer id and
            // progressWidthDp, only in opposite order; each changed call still writes its own
            // slot.
            val positionChanged = composer.changed(playerViewId) or composer.changed(progressWidthDp)
            var positionConstraints = composer.rememberedValue()
            if (positionChanged || positionConstraints === Composer.Empty) {
                positionConstraints = PositionTextConstraints(playerViewId, progressWidthDp)
                composer.updateRememberedValue(positionConstraints)
            }
            PlayerControls.timeText(
                positionValue, scope.k0(Modifier, streamDividerId1, positionConstraints as Function1<*, *>),
                composer, 0
            )
            val durationValue = if (currentIsPlayingAd(isPlayingAd)) {
                currentAdDuration(isLivePlayback)
            } else {
                currentDuration(progressProvider)
            }
            val durationChanged = composer.changed(progressWidthDp) or composer.changed(playerViewId)
            var durationConstraints = composer.rememberedValue()
            if (durationChanged || durationConstraints === Composer.Empty) {
                durationConstraints = DurationTextConstraints(progressWidthDp, playerViewId)
                composer.updateRememberedValue(durationConstraints)
            }
            PlayerControls.timeText(
                durationValue, scope.k0(Modifier, streamDividerId2, durationConstraints as Function1<*, *>),
                composer, 0
            )

            // deviceVolume is read on every pass. While the slider is dragged, the locally
            // remembered value is shown instead, so device updates arriving mid-drag do not move
            // the slider's value.
            val deviceVolume = x3.c_2.d(viewModel.getDeviceVolume(), null, null, null, composer, 0, 7)
            val volumeRowChanged = composer.changed(thumbnailRowId) or composer.changed(topMargin)
            var volumeRowConstraints = composer.rememberedValue()
            if (volumeRowChanged || volumeRowConstraints === Composer.Empty) {
                volumeRowConstraints = VolumeRowConstraints(thumbnailRowId, topMargin)
                composer.updateRememberedValue(volumeRowConstraints)
            }
            val volumeRowModifier = scope.k0(Modifier, durationTextId, volumeRowConstraints as Function1<*, *>)
            val volume = currentDeviceVolume(deviceVolume)
            // volumeDragging and draggedVolume are remembered with no key, so both survive every
            // recomposition of this group. VolumeChange and VolumeChangeFinished receive these
            // same two objects.
            var volumeDraggingValue = composer.rememberedValue()
            if (volumeDraggingValue === Composer.Empty) {
                volumeDraggingValue = mutableStateOf(false)
                composer.updateRememberedValue(volumeDraggingValue)
            }
            val volumeDragging = volumeDraggingValue as MutableState<*>
            var draggedVolumeValue = composer.rememberedValue()
            if (draggedVolumeValue === Composer.Empty) {
                draggedVolumeValue = mutableFloatStateOf(0.0f)
                composer.updateRememberedValue(draggedVolumeValue)
            }
            val draggedVolume = draggedVolumeValue as MutableFloatState
            // While the slider is being dragged it shows the local value instead of the device volume.
            val sliderValue = if (isVolumeDragging(volumeDragging)) draggedVolume(draggedVolume) else volume.toFloat()
            val volumeRowPolicy: MeasurePolicy =
                Y0_2.e(arrangement.z(Dimens.volumeSpacing()), alignments.q(), composer, 54)
            val volumeRowKeyHash = androidx.compose.runtime.u_2.j(composer, 0)
            val volumeRowLocals: CompositionLocalMap = composer.currentCompositionLocalMap
            val volumeRowMaterialized = androidx.compose.ui.m_2.n(composer, volumeRowModifier)
            val volumeRowFactory: () -> d1.g_2 = nodeCompanion.a()
            if (composer.applier == null) {
                invalidApplier()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(volumeRowFactory)
            } else {
                composer.useNode()
            }
            val volumeRowUpdater = O2_2.b(composer)
            O2_2.j(volumeRowUpdater, volumeRowPolicy, nodeCompanion.e())
            O2_2.j(volumeRowUpdater, volumeRowLocals, nodeCompanion.g())
            val volumeRowKeyHashSetter = nodeCompanion.b()
            if (volumeRowUpdater.inserting || volumeRowUpdater.rememberedValue() != volumeRowKeyHash) {
                volumeRowUpdater.updateRememberedValue(volumeRowKeyHash)
                volumeRowUpdater.apply(volumeRowKeyHash, volumeRowKeyHashSetter as Function2<d1.g_2, Int, Unit>)
            }
            O2_2.j(volumeRowUpdater, volumeRowMaterialized, nodeCompanion.f())
            // VolumeChange is remembered once with the two states, while VolumeChangeFinished is
            // built anew on each pass with those states and viewModel.
            var volumeChange = composer.rememberedValue()
            if (volumeChange === Composer.Empty) {
                volumeChange = VolumeChange(draggedVolume, volumeDragging)
                composer.updateRememberedValue(volumeChange)
            }
            Sliders.slider(
                sliderValue, volumeChange as Function1<*, *>,
                f1_2.F(f1_2.B(Modifier, z1.h_2.g(100.0f)), null, false, 3, null), false,
                VolumeChangeFinished(draggedVolume, volumeDragging, viewModel), PlayerControls.sliderColors(composer, 0),
                null, 0L, 0.0f, Dg.t_2.e(0.0f, 1.0f), composer, 432, 456
            )
            // The icon switches to the off drawable only when sliderValue is exactly 0.0f; 0.01f
            // already shows the on drawable. During a drag, the icon follows the dragged value.
            i1_2.b(
                i1.e_2.c(if (sliderValue == 0.0f) R.drawable.ic_volume_off else R.drawable.ic_volume_on, composer, 0),
                null, f1_2.w(Modifier, z1.h_2.g(24.0f)), theme.colors(composer, 6).iconTint(), composer, 432, 0
            )
            composer.endNode()

            // DeviceRowConstraints captures the volume row's id and topMargin, which ties the
            // device row to the volume row.
            val deviceRowChanged = composer.changed(durationTextId) or composer.changed(topMargin)
            var deviceRowConstraints = composer.rememberedValue()
            if (deviceRowChanged || deviceRowConstraints === Composer.Empty) {
                deviceRowConstraints = DeviceRowConstraints(durationTextId, topMargin)
                composer.updateRememberedValue(deviceRowConstraints)
            }
            val deviceRowModifier = scope.k0(Modifier, durationDividerId1, deviceRowConstraints as Function1<*, *>)
            val deviceRowPolicy: MeasurePolicy =
                Y0_2.e(arrangement.z(z1.h_2.g(8.0f)), alignments.q(), composer, 54)
            val deviceRowKeyHash = androidx.compose.runtime.u_2.j(composer, 0)
            val deviceRowLocals: CompositionLocalMap = composer.currentCompositionLocalMap
            val deviceRowMaterialized = androidx.compose.ui.m_2.n(composer, deviceRowModifier)
            val deviceRowFactory: () -> d1.g_2 = nodeCompanion.a()
            if (composer.applier == null) {
                invalidApplier()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(deviceRowFactory)
            } else {
                composer.useNode()
            }
            val deviceRowUpdater = O2_2.b(composer)
            O2_2.j(deviceRowUpdater, deviceRowPolicy, nodeCompanion.e())
            O2_2.j(deviceRowUpdater, deviceRowLocals, nodeCompanion.g())
            val deviceRowKeyHashSetter = nodeCompanion.b()
            if (deviceRowUpdater.inserting || deviceRowUpdater.rememberedValue() != deviceRowKeyHash) {
                deviceRowUpdater.updateRememberedValue(deviceRowKeyHash)
                deviceRowUpdater.apply(deviceRowKeyHash, deviceRowKeyHashSetter as Function2<d1.g_2, Int, Unit>)
            }
            O2_2.j(deviceRowUpdater, deviceRowMaterialized, nodeCompanion.f())
            // The one-element argument array carries the current device name into the casting_to
            // string resource through i1.j_2.e.
            val formatArgs = arrayOfNulls<Any>(1)
            val deviceName = x3.c_2.d(viewModel.deviceName(), null, null, null, composer, 0, 7)
            val castingToRes = R.string.casting_to
            formatArgs[0] = currentDeviceName(deviceName)
            D3_2.c(
                i1.j_2.e(castingToRes, formatArgs, composer, 0), f1_2.H(Modifier, null, false, 3, null),
                theme.colors(composer, 6).primaryText(), 0L, null, null, null, 0L, null, null, 0L, textOverflow.c(),
                false, 1, 0, null, theme.typography(composer, 6).titleStyle(), composer, 48, 3120, 55288
            )
            // A fixed cast-device icon, 20 dp and tinted like the volume icon, follows the device
            // text inside the same row.
            i1_2.b(
                i1.e_2.c(R.drawable.ic_cast_device, composer, 0), null, f1_2.w(Modifier, z1.h_2.g(20.0f)),
                theme.colors(composer, 6).iconTint(), composer, 432, 0
            )
            composer.endNode()
        } else {
            composer.startReplaceGroup(-1128628459)
        }
        composer.endReplaceGroup()

        // The bottom bar lies outside the compact group, so it shows in both modes. During an ad
        // it is an ad bar fed by AdProgressFraction; otherwise it is the seek bar. Each branch has
        // its own group key, so switching between them replaces the slots.
        if (currentIsPlayingAd(isPlayingAd)) {
            composer.startReplaceGroup(-1101926950)
            // The keys here are the State holders themselves, not their values, so
            // AdProgressFraction is not rebuilt as the ad position changes. It is rebuilt only
            // when a different holder object arrives.
            val adProgressChanged = composer.changed(streamPositionProvider) or composer.changed(isLivePlayback)
            var adProgress = composer.rememberedValue()
            if (adProgressChanged || adProgress === Composer.Empty) {
                adProgress = AdProgressFraction(streamPositionProvider, isLivePlayback)
                composer.updateRememberedValue(adProgress)
            }
            val adProgressFraction = adProgress as Function0<*>
            val adBarChanged = composer.changed(compact) or composer.changed(playerViewId) or
                composer.changed(startColumnId) or composer.changed(miniControllerHeightDp) or
                composer.changed(thumbnailRowId)
            var adBarConstraints = composer.rememberedValue()
            if (adBarChanged || adBarConstraints === Composer.Empty) {
                adBarConstraints =
                    AdProgressConstraints(playerViewId, startColumnId, miniControllerHeightDp, thumbnailRowId, compact)
                composer.updateRememberedValue(adBarConstraints)
            }
            val adBarModifier = androidx.compose.ui.draw.h_2.a(
                scope.k0(Modifier, progressRowId, adBarConstraints as Function1<*, *>), W.o_2.k()
            )
            val adBarColor = theme.colors(composer, 6).accent()
            val adTrackColor = androidx.compose.ui.graphics.E0_2.w(
                androidx.compose.ui.graphics.E0_2.b.w(), 0.2f, 0.0f, 0.0f, 0.0f, 14, null
            )
            val adStrokeCap = h2_2.b.c()
            val adGapSize = z1.h_2.g(0.0f)
            // The stop-indicator object AdProgressStopIndicator is stored once with no key and
            // reused on every later pass.
            var stopIndicator = composer.rememberedValue()
            if (stopIndicator === Composer.Empty) {
                stopIndicator = AdProgressStopIndicator
                composer.updateRememberedValue(stopIndicator)
            }
            androidx.compose.material3.h2_2.h(
                adProgressFraction, adBarModifier, adBarColor, adTrackColor, adStrokeCap, adGapSize,
                stopIndicator as Function1<*, *>, composer, 1772544, 0
            )
            composer.endReplaceGroup()
        } else {
            composer.startReplaceGroup(-1100479715)
            // Position and duration are read directly from the media holders. SeekToPosition and
            // SeekFinished each capture only viewModel and are rebuilt only for a different view
            // model instance.
            val position = currentPosition(mediaProgress)
            val duration = currentDuration(progressProvider)
            val seekChanged = composer.changedInstance(viewModel)
            var seek = composer.rememberedValue()
            if (seekChanged || seek === Composer.Empty) {
                seek = SeekToPosition(viewModel)
                composer.updateRememberedValue(seek)
            }
            val seekAction = seek as Eg.i_2
            // The seek bar lambda also captures cardWidth and bottomMargin, unlike the ad bar's
            // lambda, which captures ids only.
            val seekBarChanged = composer.changed(compact) or composer.changed(playerViewId) or
                composer.changed(cardWidth) or composer.changed(miniControllerHeightDp) or
                composer.changed(bottomMargin)
            var seekBarConstraints = composer.rememberedValue()
            if (seekBarChanged || seekBarConstraints === Composer.Empty) {
                seekBarConstraints =
                    SeekBarConstraints(playerViewId, cardWidth, miniControllerHeightDp, bottomMargin, compact)
                composer.updateRememberedValue(seekBarConstraints)
            }
            val seekBarModifier = scope.k0(Modifier, liveBadgeId, seekBarConstraints as Function1<*, *>)
            // Seeking is disabled while loading, the same as the skip, next, toggle and options
            // buttons.
            val seekEnabled = !currentIsLoading(isBuffering)
            val seekFinishedChanged = composer.changedInstance(viewModel)
            var seekFinished = composer.rememberedValue()
            if (seekFinishedChanged || seekFinished === Composer.Empty) {
                seekFinished = SeekFinished(viewModel)
                composer.updateRememberedValue(seekFinished)
            }
            val seekFinishedAction = seekFinished as Eg.i_2
            PlayerControls.seekBar(
                position, duration, seekAction as Function1<*, *>, false, null, seekEnabled,
                seekFinishedAction as Function0<*>, seekBarModifier, null, composer, 0, 280
            )
            composer.endReplaceGroup()
        }
        // Closes the group opened before the state reads at the top of this body.
        composer.endReplaceGroup()

        // LayoutUpdateEffect is rebuilt only when scope or refs are different instances. dragging
        // and dragOffset are captured at that moment but are not keys, so the effect keeps the
        // states it was built with until scope or refs change.
        val effectChanged = composer.changedInstance(scope) or composer.changedInstance(refs)
        var effect = composer.rememberedValue()
        if (effectChanged || effect === Composer.Empty) {
            effect = LayoutUpdateEffect(scope, dragging, dragOffset, refs)
            composer.updateRememberedValue(effect)
        }
        // The remembered effect is handed to m0_2.k only after every child has been emitted.
        m0_2.k(effect as Function0<*>, composer, 0)
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }

    /**
     * Entry point used when the instance is called as a (Composer, Int) lambda; it forwards both
     * arguments unchanged to renderContent.
     */
    override fun invoke(composer: Composer, changed: Int) {
        renderContent(composer, changed)
    }
}
