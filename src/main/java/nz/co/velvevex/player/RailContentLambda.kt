/*
 * Composes the body of a rail. It builds a title, an episode subtitle, an icon button bound to the
 * view model, a text label and a lazily composed list of carousel items, and ties each one to a
 * reference from `scope`. For each child, a constraint lambda is built and kept with the composer.
 * It is rebuilt only when one of the values it captures changes, and then passed to `scope.k0`
 * along with that child's reference. After all children are composed, the value from `scope.X()`
 * is compared with the value read at the start, and only a change hands `afterLayout` to `m0_2.k`.
 */
package nz.co.velvevex.player

import F1.v_2
import androidx.compose.foundation.layout.L0_2
import androidx.compose.foundation.layout.f1_2
import androidx.compose.foundation.lazy.E_2
import androidx.compose.material3.D3_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.m0_2
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.E0_2
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import app.extensions.CommonUtils
import app.extensions.ComposeExtKt
import app.hilt.components.AppResources
import theme.AppTheme
import app.theme.ColorTokens
import app.theme.DimensKt
import analytics.SegmentHelper
import kotlin.jvm.internal.Lambda
import otherui.CommonIconButton
import w1.t_2

/**
 * `railState` is never read directly: every rail field comes through `railModel(railState)`.
 * `signal` is written on each pass, and `afterLayout` is only used when the `scope.X()` comparison
 * at the end of the body finds a change.
 */
internal class RailContentLambda(
    private val signal: MutableState<Unit>,
    private val scope: v_2,
    private val afterLayout: Function0<Unit>,
    private val startPadding: Float,
    private val viewModel: PlayerViewModel,
    private val endPadding: Float,
    private val offset: Float,
    private val segmentHelper: SegmentHelper,
    private val itemClick: Function1<Int, Unit>,
    private val railState: State<*>
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    fun composeRail(composer: Composer, changedSum: Int) {
        // Under the Compose changed-bits convention, low bits equal to 2 mean nothing was forced
        // or changed. If the composer also allows skipping, the output from the last pass is kept.
        // This return comes before any trace or group is opened, so nothing has to be closed.
        if ((changedSum and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        // Tracing is optional, but it must be paired with the `traceEventEnd` call at the end of
        // the body.
        if (isTraceInProgress()) {
            traceEventStart(
                1200550679, changedSum, -1,
                "androidx.constraintlayout.compose.ConstraintLayout.<anonymous> (ConstraintLayout.kt:459)"
            )
        }
        this.signal.value = Unit
        // The value is kept so that it can be compared with `scope.X()` once every child has been
        // composed.
        val prevLayoutCount = this.scope.X()
        this.scope.b0()
        // This group must be closed by `endReplaceGroup` before the trace ends. Every remembered
        // slot below lives inside it, in order.
        composer.startReplaceGroup(946939727)
        // Each of the five references keys one child's modifier. Some are also captured by a
        // sibling's constraint lambda: the title's captures `subtitleRef`, the subtitle's captures
        // `buttonRef` and `badgeRef`, the button's captures `badgeRef`, and the label's captures
        // `listRef`.
        val refs = this.scope.m0()
        val titleRef = refs.a()
        val subtitleRef = refs.i()
        val buttonRef = refs.j()
        val badgeRef = refs.k()
        val listRef = refs.l()
        val title = railModel(this.railState).title()
        val baseModifier = Modifier
        // The non-short-circuit `or` makes sure every `changed` call runs and records its slot.
        // With `||`, a `true` result would skip later calls and shift the slot table.
        val titleChanged = composer.changed(subtitleRef) or composer.changed(title)
        var flowList = composer.rememberedValue()
        // `Composer.Empty` marks the first composition, when no lambda has been stored yet.
        if (titleChanged || flowList === Composer.Empty) {
            flowList = TitleConstraints(subtitleRef, title)
            composer.updateRememberedValue(flowList)
        }
        val titleModifier = this.scope.k0(baseModifier, titleRef, flowList as Function1<Any?, Unit>)
        val theme = AppTheme
        val titleColor = theme.colors(composer, 6).titleColor()
        val overflow = t_2.b
        // The three text calls differ only in text, modifier, color, style and the fourteenth
        // argument, which is 1 here, 2 for the subtitle and 1 for the label.
        D3_2.c(
            title,
            titleModifier,
            titleColor,
            0L,
            null,
            null,
            null,
            0L,
            null,
            null,
            0L,
            overflow.c(),
            false,
            1,
            0,
            null,
            theme.typography(composer, 6).titleStyle(),
            composer,
            0,
            3120,
            55288
        )
        // Season, episode and episode title are each read through their own `railModel(railState)`
        // call.
        val formattedSubtitle = CommonUtils.formatEpisodeLabel(
            composer.consume(AndroidCompositionLocals_androidKt.g()),
            railModel(this.railState).season(),
            railModel(this.railState).episode(),
            railModel(this.railState).episodeTitle()
        )
        // Because the formatted string is one of the keys, a new season or episode label rebuilds
        // the subtitle constraints even when the padding is unchanged.
        val subtitleChanged = composer.changed(this.startPadding) or composer.changed(buttonRef) or
            composer.changed(badgeRef) or composer.changed(formattedSubtitle)
        var subtitleConstraints = composer.rememberedValue()
        if (subtitleChanged || subtitleConstraints === Composer.Empty) {
            subtitleConstraints = SubtitleConstraints(
                this.startPadding, buttonRef, badgeRef,
                formattedSubtitle
            )
            composer.updateRememberedValue(subtitleConstraints)
        }
        D3_2.c(
            formattedSubtitle,
            this.scope.k0(baseModifier, subtitleRef, subtitleConstraints as Function1<Any?, Unit>),
            theme.colors(composer, 6).subtitleColor(),
            0L,
            null,
            null,
            null,
            0L,
            null,
            null,
            0L,
            overflow.c(),
            false,
            2,
            0,
            null,
            theme.typography(composer, 6).subtitleStyle(),
            composer,
            0,
            3120,
            55288
        )
        // `changedInstance` compares by identity, so the click action is recreated only when a
        // different view model object arrives.
        val viewModelChanged = composer.changedInstance(this.viewModel)
        var onPlayClick = composer.rememberedValue()
        if (viewModelChanged || onPlayClick === Composer.Empty) {
            onPlayClick = ItemClickAction(this.viewModel)
            composer.updateRememberedValue(onPlayClick)
        }
        val painter = i1.e_2.c(AppResources.DrawableRes.rail_action_icon, composer, 0)
        // The button's constraints depend only on `endPadding` and `badgeRef`.
        val buttonChanged = composer.changed(this.endPadding) or composer.changed(badgeRef)
        var buttonConstraints = composer.rememberedValue()
        if (buttonChanged || buttonConstraints === Composer.Empty) {
            buttonConstraints = ItemOffsetConstraints(this.endPadding, badgeRef)
            composer.updateRememberedValue(buttonConstraints)
        }
        // Despite its name, this modifier ties the icon button to `buttonRef`, not to the list.
        val listModifier = this.scope.k0(baseModifier, buttonRef, buttonConstraints as Function1<Any?, Unit>)
        val widthModifier = f1_2.f(baseModifier, 0.0f, 1, null)
        CommonIconButton(
            listModifier, onPlayClick as Function0<Unit>, painter, null,
            widthModifier, false, null, composer, 27648, 96
        )
        // The label text comes from a string resource.
        val badgeText = i1.j_2.d(AppResources.StringRes.rail_list_label, composer, 0)
        val badgeChanged = composer.changed(this.startPadding) or composer.changed(this.endPadding) or
            composer.changed(listRef)
        var flowList2 = composer.rememberedValue()
        if (badgeChanged || flowList2 === Composer.Empty) {
            flowList2 = BadgeConstraints(this.startPadding, this.endPadding, listRef)
            composer.updateRememberedValue(flowList2)
        }
        D3_2.c(
            badgeText,
            this.scope.k0(baseModifier, badgeRef, flowList2 as Function1<Any?, Unit>),
            theme.colors(composer, 6).subtitleColor(),
            0L,
            null,
            null,
            null,
            0L,
            null,
            null,
            0L,
            overflow.c(),
            false,
            1,
            0,
            null,
            theme.typography(composer, 6).itemStyle(),
            composer,
            0,
            3120,
            55288
        )
        // The result of wrapping `observeCarouselItems()` is later used as a `changed` key, so a
        // new result rebuilds the items content.
        val contentFragmentFlow = x3.c_2.d(this.viewModel.observeCarouselItems(), null, null, null, composer, 0, 7)
        val offsetChanged = composer.changed(this.offset)
        var flowList3 = composer.rememberedValue()
        // The list constraints capture only `offset`.
        if (offsetChanged || flowList3 === Composer.Empty) {
            flowList3 = ListPaddingConstraints(this.offset)
            composer.updateRememberedValue(flowList3)
        }
        // Clicks on the rail background are consumed without an indication
        val railModifier = androidx.compose.foundation.D_2.d(
            androidx.compose.foundation.l_2.d(
                this.scope.k0(baseModifier, listRef, flowList3 as Function1<Any?, Unit>),
                E0_2.w(ColorTokens.railBackground(), 1.0f, 0.0f, 0.0f, 0.0f, 14, null), null, 2, null
            ),
            null, null, false, null, null,
            ComposeExtKt.noOpClick(), 28, null
        )
        val listState = E_2.c(0, 0, composer, 0, 3)
        // Only the start and end sides get padding; both vertical sides get 0.
        val contentPadding = L0_2.e(this.startPadding, 0.0f, this.endPadding, 0.0f, 10, null)
        // Item spacing switches between the tablet and phone dimensions on every pass, depending
        // on `isTablet`.
        val arrangement = androidx.compose.foundation.layout.h_2.a.z(
            if (ComposeExtKt.isTablet(composer, 0)) DimensKt.tabletRailSpacing() else DimensKt.railSpacing()
        )
        // The items content is rebuilt when the flow result changes, when `segmentHelper` becomes
        // a different instance, or when `itemClick` changes.
        val contentChanged = composer.changed(contentFragmentFlow) or composer.changedInstance(this.segmentHelper) or
            composer.changed(this.itemClick)
        var headfragmentModel = composer.rememberedValue()
        if (contentChanged || headfragmentModel === Composer.Empty) {
            headfragmentModel = RailItemsContent(contentFragmentFlow, this.segmentHelper, this.itemClick)
            composer.updateRememberedValue(headfragmentModel)
        }
        // The list call receives the clickable background modifier, the list state, the side
        // padding, the spacing and the remembered items content.
        androidx.compose.foundation.lazy.b_2.e(
            railModifier,
            listState,
            contentPadding,
            false,
            arrangement,
            null,
            null,
            false,
            null,
            headfragmentModel as Function1<Any?, Unit>,
            composer,
            0,
            488
        )
        composer.endReplaceGroup()
        // Helpers changed during this pass, so the layout has to be told after composition
        if (this.scope.X() != prevLayoutCount) {
            // When `scope.X()` returns the same value as at the start of the body, this call is
            // skipped and `afterLayout` is not passed on.
            m0_2.k(this.afterLayout, composer, 6)
        }
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }

    /**
     * This is the entry point the composer calls. It hands both arguments unchanged to
     * `composeRail`.
     */
    override fun invoke(composer: Composer, changedSum: Int) {
        composeRail(composer, changedSum)
    }

}
