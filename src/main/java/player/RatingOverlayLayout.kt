/*
 * Builds the children of a ConstraintLayout for a rating prompt: a title naming the current item,
 * a subtitle, three rating buttons, a caret and tooltip under each button, and a close button.
 * Each call to invoke resets the layout scope, creates references in a fixed order, then emits
 * every child with a constraint block. Each block is stored in the composer's slot table and
 * rebuilt only when the values it captures change. Button highlight follows scaleState, taps go to
 * onRatingSelected, and close calls the view model. A changed helpers hash then schedules
 * onChanged once the composition is applied.
 */
package player

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutScope
import app.R
import theme.AppTheme
import app.theme.AppTypography
import app.theme.ColorTokens
import otherui.CommonIconButton
import otherui.InAppRatingIconButton
import otherui.InAppRatingsTooltipCaretIcon
import otherui.InAppRatingsTooltipText
import kotlin.jvm.internal.Lambda
import lightbox.graphql.type.UserRatingScale
import nz.co.velvevex.player.PlayerViewModel

/**
 * Holds everything the layout content reads while composing. compact switches the title spacing,
 * icon sizes and close placement; bias feeds the title and subtitle constraints. showFirst,
 * showSecond and showThird are passed only into the caret and tooltip constraint blocks of the
 * matching button, so each toggle changes only that pair of children.
 */
class RatingOverlayLayout(
    private val unitState: MutableState<Unit>,
    private val scope: ConstraintLayoutScope,
    private val onChanged: () -> Unit,
    private val compact: Boolean,
    private val bias: Float,
    private val onRatingSelected: (UserRatingScale?) -> Unit,
    private val showFirst: Boolean,
    private val showSecond: Boolean,
    private val showThird: Boolean,
    private val viewModel: PlayerViewModel,
    private val ratingState: State<RatingOverlayContent>,
    private val scaleState: State<UserRatingScale?>,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    override fun invoke(p1: Composer, p2: Int) {
        // With the low two change bits equal to 2 and the composer skipping, no input changed
        // since the last pass, so the prior output is kept and nothing below runs, not even the
        // state write or the trace calls.
        if ((p2 and 3) == 2 && p1.skipping) {
            p1.skipToGroupEnd()
            return
        }
        // Tracing begins only while a trace is recording; the matching traceEventEnd at the end
        // checks the same condition.
        if (isTraceInProgress()) {
            traceEventStart(
                1200550679,
                p2,
                -1,
                "androidx.constraintlayout.compose.ConstraintLayout.<anonymous> (ConstraintLayout.kt:459)",
            )
        }
        val c = unitState
        // Every pass writes the state, so anything that reads unitState is invalidated each time
        // this content composes again, even when no other input changed.
        c.value = Unit
        // Read before reset so it can be compared with the hash after all children are placed.
        val helpersHash = scope.helpersHashCode
        // Clearing the scope lets createRefs hand out references from the start again on each
        // pass, so each child gets the same reference as in the previous composition.
        scope.reset()
        p1.startReplaceGroup(-870603806)
        // References are created in this fixed order on every pass; moving a createRefs call would
        // give existing children different references after reset.
        val (titleRef, subtitleRef) = scope.createRefs()
        val (notMyThingRef, firstCaretRef, firstTooltipRef) = scope.createRefs()
        val (solidWatchRef, secondCaretRef, secondTooltipRef) = scope.createRefs()
        val (topPickRef, thirdCaretRef, thirdTooltipRef) = scope.createRefs()
        // The close button is placed after the widest of the three tooltip texts.
        val createEndBarrier = scope.createEndBarrier(firstTooltipRef, secondTooltipRef, thirdTooltipRef)
        val (closeRef) = scope.createRefs()
        // Title spacing collapses to 0 dp in compact mode and is 44 dp otherwise; it is one of the
        // title's two constraint inputs.
        val iconH = if (compact) 0.dp else 44.dp
        // Reading ratingState.value here makes this content compose again whenever the rated
        // item's title changes.
        val formatted = stringResource(R.string.rating_overlay_title, arrayOf(ratingState.value.title), p1, 0)
        // Remember pattern used for every child below: the stored block is rebuilt when an input
        // differs from last pass or the slot is still Composer.Empty on first composition. For
        // example, bias moving from 0.5 to 0.0 rebuilds this block, while an unchanged bias reuses
        // the stored one.
        val titleChanged = p1.changed(iconH.value) or p1.changed(bias)
        var compactBarConstraints = p1.rememberedValue()
        if (titleChanged || compactBarConstraints === Composer.Empty) {
            compactBarConstraints = compactBarConstraintsOf(iconH, bias)
            p1.updateRememberedValue(compactBarConstraints)
        }
        val titleModifier = with(scope) {
            Modifier.constrainAs(titleRef, compactBarConstraints as ConstrainScope.() -> Unit)
        }
        val textColor = AppTheme.colors(p1, 6).textPrimary
        Text(
            formatted,
            titleModifier,
            textColor,
            18.sp,
            null,
            FontWeight.Companion.c(),
            AppTypography.fontFamily(),
            0L,
            null,
            TextAlign.Companion.a(),
            0L,
            0,
            false,
            0,
            0,
            null,
            null,
            p1,
            1772544,
            0,
            130448,
        )
        val subtitle = stringResource(R.string.rating_overlay_subtitle, p1, 0)
        // The subtitle block captures the title's reference and the same bias, so it rebuilds on
        // the same bias changes as the title.
        val subtitleChanged = p1.changed(titleRef) or p1.changed(bias)
        var subtitleConstraints = p1.rememberedValue()
        if (subtitleChanged || subtitleConstraints === Composer.Empty) {
            subtitleConstraints = SubtitleConstraints(titleRef, bias)
            p1.updateRememberedValue(subtitleConstraints)
        }
        Text(
            subtitle,
            with(scope) { Modifier.constrainAs(subtitleRef, subtitleConstraints as ConstrainScope.() -> Unit) },
            AppTheme.colors(p1, 6).textPrimary,
            16.sp,
            null,
            null,
            AppTypography.fontFamily(),
            0L,
            null,
            TextAlign.Companion.a(),
            0L,
            0,
            false,
            0,
            0,
            null,
            null,
            p1,
            1575936,
            0,
            130480,
        )
        // Rating icons are 32 dp in compact mode and 24 dp otherwise. Only the not-my-thing and
        // top-pick blocks take this size; the middle button's block does not.
        val iconSize = if (compact) 32.dp else 24.dp
        val belowColorDefault = ColorTokens.ratingNeutralColor()
        val notMyThing = UserRatingScale.NOT_MY_THING
        // Highlighting is an equality test against scaleState, so at most one button is
        // highlighted, and a null scale highlights none.
        val highlighted = scaleState.value == notMyThing
        // This button is placed relative to the solid-watch reference. That reference is already
        // created above, even though its child is emitted later.
        val notMyThingChanged = p1.changed(solidWatchRef) or p1.changed(iconSize.value)
        var notMyThingRatingRow = p1.rememberedValue()
        if (notMyThingChanged || notMyThingRatingRow === Composer.Empty) {
            notMyThingRatingRow = RatingConstraintsForNotMyThing(solidWatchRef, iconSize)
            p1.updateRememberedValue(notMyThingRatingRow)
        }
        InAppRatingIconButton(
            notMyThing,
            onRatingSelected,
            highlighted,
            true,
            with(scope) { Modifier.constrainAs(notMyThingRef, notMyThingRatingRow as ConstrainScope.() -> Unit) },
            belowColorDefault,
            p1,
            199686,
            0,
        )
        val solidWatch = UserRatingScale.SOLID_WATCH
        val highlighted2 = scaleState.value == solidWatch
        // The middle button depends only on the subtitle reference, so its block rebuilds only if
        // that reference changes.
        val solidWatchChanged = p1.changed(subtitleRef)
        var highlightRatingRow = p1.rememberedValue()
        if (solidWatchChanged || highlightRatingRow === Composer.Empty) {
            highlightRatingRow = RatingConstraintsForSolidWatch(subtitleRef)
            p1.updateRememberedValue(highlightRatingRow)
        }
        InAppRatingIconButton(
            solidWatch,
            onRatingSelected,
            highlighted2,
            true,
            with(scope) { Modifier.constrainAs(solidWatchRef, highlightRatingRow as ConstrainScope.() -> Unit) },
            belowColorDefault,
            p1,
            199686,
            0,
        )
        val topPick = UserRatingScale.TOP_PICK
        val highlighted3 = scaleState.value == topPick
        // Like the first button, the top-pick block is anchored to the middle button and the icon
        // size.
        val topPickChanged = p1.changed(solidWatchRef) or p1.changed(iconSize.value)
        var starRatingConstraints = p1.rememberedValue()
        if (topPickChanged || starRatingConstraints === Composer.Empty) {
            starRatingConstraints = StarRatingConstraints(solidWatchRef, iconSize)
            p1.updateRememberedValue(starRatingConstraints)
        }
        InAppRatingIconButton(
            topPick,
            onRatingSelected,
            highlighted3,
            true,
            with(scope) { Modifier.constrainAs(topPickRef, starRatingConstraints as ConstrainScope.() -> Unit) },
            belowColorDefault,
            p1,
            199686,
            0,
        )
        // One tint serves all three carets and tooltip texts. The offset and 8 dp spacing are
        // shared by the three caret blocks, so changing them moves every caret.
        val caretTint = Color.Companion.w().copy(alpha = 0.2f)
        val caretOffsetDp2 = DpOffset(19.dp, 8.dp)
        val caretSpacing = 8.dp
        // The first caret follows the not-my-thing button and its show flag. A change to showFirst
        // rebuilds only this caret's block and its tooltip's block.
        val firstCaretChanged = p1.changed(notMyThingRef) or p1.changed(showFirst)
        var caretPlacements = p1.rememberedValue()
        if (firstCaretChanged || caretPlacements === Composer.Empty) {
            caretPlacements = CaretPlacements(notMyThingRef, caretSpacing, caretOffsetDp2, showFirst)
            p1.updateRememberedValue(caretPlacements)
        }
        InAppRatingsTooltipCaretIcon(
            caretTint,
            with(scope) { Modifier.constrainAs(firstCaretRef, caretPlacements as ConstrainScope.() -> Unit) },
            p1,
            6,
            0,
        )
        val firstHint = stringResource(R.string.rating_tooltip_not_my_thing, p1, 0)
        // The tooltip is anchored to its caret rather than to the button, so it moves whenever the
        // caret moves.
        val firstHintChanged = p1.changed(firstCaretRef) or p1.changed(showFirst)
        var firstHintTexts = p1.rememberedValue()
        if (firstHintChanged || firstHintTexts === Composer.Empty) {
            firstHintTexts = TooltipTextPlacements(firstCaretRef, showFirst)
            p1.updateRememberedValue(firstHintTexts)
        }
        InAppRatingsTooltipText(
            firstHint,
            caretTint,
            with(scope) { Modifier.constrainAs(firstTooltipRef, firstHintTexts as ConstrainScope.() -> Unit) },
            p1,
            48,
            0,
        )
        // Same pattern for the middle button: caret anchored to the solid-watch reference and
        // gated by showSecond.
        val secondCaretChanged = p1.changed(solidWatchRef) or p1.changed(showSecond)
        var secondCaretPlacements = p1.rememberedValue()
        if (secondCaretChanged || secondCaretPlacements === Composer.Empty) {
            secondCaretPlacements = SecondCaretPlacements(solidWatchRef, caretSpacing, caretOffsetDp2, showSecond)
            p1.updateRememberedValue(secondCaretPlacements)
        }
        InAppRatingsTooltipCaretIcon(
            caretTint,
            with(scope) { Modifier.constrainAs(secondCaretRef, secondCaretPlacements as ConstrainScope.() -> Unit) },
            p1,
            6,
            0,
        )
        val secondHint = stringResource(R.string.rating_tooltip_solid_watch, p1, 0)
        val secondHintChanged = p1.changed(secondCaretRef) or p1.changed(showSecond)
        var secondHintTexts = p1.rememberedValue()
        if (secondHintChanged || secondHintTexts === Composer.Empty) {
            secondHintTexts = TooltipTextPlacements2(secondCaretRef, showSecond)
            p1.updateRememberedValue(secondHintTexts)
        }
        InAppRatingsTooltipText(
            secondHint,
            caretTint,
            with(scope) { Modifier.constrainAs(secondTooltipRef, secondHintTexts as ConstrainScope.() -> Unit) },
            p1,
            48,
            0,
        )
        // Same pattern for the top-pick button, gated by showThird.
        val thirdCaretChanged = p1.changed(topPickRef) or p1.changed(showThird)
        var thirdCaretPlacements = p1.rememberedValue()
        if (thirdCaretChanged || thirdCaretPlacements === Composer.Empty) {
            thirdCaretPlacements = ThirdCaretPlacements(topPickRef, caretSpacing, caretOffsetDp2, showThird)
            p1.updateRememberedValue(thirdCaretPlacements)
        }
        InAppRatingsTooltipCaretIcon(
            caretTint,
            with(scope) { Modifier.constrainAs(thirdCaretRef, thirdCaretPlacements as ConstrainScope.() -> Unit) },
            p1,
            6,
            0,
        )
        val thirdHint = stringResource(R.string.rating_tooltip_top_pick, p1, 0)
        val thirdHintChanged = p1.changed(thirdCaretRef) or p1.changed(showThird)
        var thirdHintTexts = p1.rememberedValue()
        if (thirdHintChanged || thirdHintTexts === Composer.Empty) {
            thirdHintTexts = TooltipTextPlacements3(thirdCaretRef, showThird)
            p1.updateRememberedValue(thirdHintTexts)
        }
        InAppRatingsTooltipText(
            thirdHint,
            caretTint,
            with(scope) { Modifier.constrainAs(thirdTooltipRef, thirdHintTexts as ConstrainScope.() -> Unit) },
            p1,
            48,
            0,
        )
        // The bound close reference is rebuilt only when a different view model instance arrives,
        // so the button receives the same lambda across passes.
        val closeChanged = p1.changedInstance(viewModel)
        var closeEvent = p1.rememberedValue()
        if (closeChanged || closeEvent === Composer.Empty) {
            closeEvent = viewModel::closeRatingOverlay
            p1.updateRememberedValue(closeEvent)
        }
        val closePainter = painterResource(R.drawable.ic_close, p1, 0)
        // Close placement depends on the tooltip end barrier and on compact. The barrier follows
        // whichever of the three tooltips ends furthest.
        val closeButtonChanged = p1.changed(createEndBarrier) or p1.changed(compact)
        var closeButtonConstraints = p1.rememberedValue()
        if (closeButtonChanged || closeButtonConstraints === Composer.Empty) {
            closeButtonConstraints = CloseButtonConstraints(createEndBarrier, compact)
            p1.updateRememberedValue(closeButtonConstraints)
        }
        val closeModifier = with(scope) {
            Modifier.constrainAs(closeRef, closeButtonConstraints as ConstrainScope.() -> Unit)
        }
        // The 16 dp padding is handed to CommonIconButton separately from the constraint modifier.
        val iconPadding = Modifier.padding(16.dp)
        CommonIconButton(
            closeModifier,
            closeEvent as () -> Unit,
            closePainter,
            null,
            iconPadding,
            false,
            null,
            p1,
            27648,
            96,
        )
        // Closes the replace group opened before the references were created; the two calls must
        // stay paired.
        p1.endReplaceGroup()
        // Helpers changed during this pass: notify the layout so it measures again.
        if (scope.helpersHashCode != helpersHash) {
            // SideEffect runs onChanged only after this composition is applied, never in the
            // middle of composing. When the hash is unchanged, nothing is scheduled.
            SideEffect(onChanged, p1, 6)
        }
        // Ends the trace section opened at the start of invoke, under the same check.
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}
