/*
 * Provides five composable lambdas for a list screen. Each is created once as a val of this object
 * and forwards to a matching content function. Four take an a1_2 scope they never read and draw a
 * button label with CommonButtonText from a string resource. The fifth takes no scope and draws a
 * one-line title with theme color and typography. Every content function asks the composer through
 * shouldExecute whether to run, opens a trace section only while tracing is active, emits its UI
 * and closes the trace, or else calls skipToGroupEnd so the earlier output stays in place.
 */
package app.mylist

import androidx.compose.foundation.layout.a1_2
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ComposableTarget
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import app.hilt.components.AppResources
import lambdas.ComposableLambdas
import otherui.CommonButtonText
import textstyle.Overflow
import app.theme.NeonTheme
import uihelpers.ErrorStrings

/**
 * Composable lambda singletons used by the my list screen.
 */
object MyListComposables {

    /**
     * Built once when the object is first used, so every caller shares this instance; the key
     * -1453300151 is the same number firstButtonContent reports to traceEventStart, which ties the
     * lambda to its trace entry.
     */
    val firstButton: (a1_2, Composer, Int) -> Unit = ComposableLambdas.composableLambdaInstance(
        -1453300151,
        false,
        { scope: a1_2, composer: Composer, changed: Int ->
            firstButtonContent(scope, composer, changed)
        }) as (a1_2, Composer, Int) -> Unit

    /**
     * Body behind firstButton; the scope is accepted to fit the lambda type but is never read.
     */
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    fun firstButtonContent(
        scope: a1_2,
        composer: Composer,
        changed: Int
    ) {
        // Masking changed with 0x11 and comparing with 16 decides whether parameters count as
        // changed, and the lowest bit goes along as the second argument: changed = 16 masks to 16
        // and lets the composer skip, while changed = 0 or 17 masks to 0 or 17 and asks for the
        // body to run.
        if (composer.shouldExecute(changed and 0x11 != 16, changed * 0x1 and 0x1)) {
            // Checking isTraceInProgress first means that, when no trace is recording, the trace
            // call costs only this check.
            if (isTraceInProgress()) {
                traceEventStart(
                    -1453300151,
                    changed,
                    -1,
                    "example.app.main.myneon.ComposableSingletons\$MyListFragmentKt.lambda\$-1453300151.<anonymous> (MyListFragment.kt:216)"
                )
            }
            // The label comes from firstButtonLabel via ErrorStrings.stringResource with the
            // current composer; the other arguments are literal values, and the four button bodies
            // differ only in which string they pass.
            CommonButtonText(
                ErrorStrings.stringResource(
                    AppResources.StringRes.firstButtonLabel, composer, 0
                ),
                null, 0L, null, null, 0, 0, composer, 0, 126
            )
            // traceEventEnd must pair with the traceEventStart above, so it is guarded by the same
            // check and sits inside the same branch.
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            // Reached when nothing asks for a rerun; skipping to the group end keeps the label
            // emitted last time instead of leaving the group empty.
            composer.skipToGroupEnd()
        }
    }

    /**
     * Same construction as firstButton under key 1080321714, which secondButtonContent also
     * reports when tracing.
     */
    val secondButton: (a1_2, Composer, Int) -> Unit = ComposableLambdas.composableLambdaInstance(
        1080321714,
        false,
        { scope: a1_2, composer: Composer, changed: Int ->
            secondButtonContent(scope, composer, changed)
        }) as (a1_2, Composer, Int) -> Unit

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    fun secondButtonContent(
        scope: a1_2,
        composer: Composer,
        changed: Int
    ) {
        // Same skip rule as firstButtonContent: only a masked value of 16 lets the composer skip.
        if (composer.shouldExecute(changed and 0x11 != 16, changed * 0x1 and 0x1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    1080321714,
                    changed,
                    -1,
                    "example.app.main.myneon.ComposableSingletons\$MyListFragmentKt.lambda\$1080321714.<anonymous> (MyListFragment.kt:243)"
                )
            }
            // Only the resource secondButtonLabel differs from the first button's call.
            CommonButtonText(
                ErrorStrings.stringResource(
                    AppResources.StringRes.secondButtonLabel,
                    composer, 0
                ),
                null, 0L, null, null, 0, 0, composer, 0, 126
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }

    /**
     * Holds thirdButtonContent under key 1793519633, matching the key in its trace event.
     */
    val thirdButton: (a1_2, Composer, Int) -> Unit = ComposableLambdas.composableLambdaInstance(
        1793519633,
        false,
        { scope: a1_2, composer: Composer, changed: Int ->
            thirdButtonContent(scope, composer, changed)
        }) as (a1_2, Composer, Int) -> Unit

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    fun thirdButtonContent(
        scope: a1_2,
        composer: Composer,
        changed: Int
    ) {
        if (composer.shouldExecute(changed and 0x11 != 16, changed * 0x1 and 0x1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    1793519633,
                    changed,
                    -1,
                    "example.app.main.myneon.ComposableSingletons\$MyListFragmentKt.lambda\$1793519633.<anonymous> (MyListFragment.kt:270)"
                )
            }
            // Uses thirdButtonLabel; every other argument matches the other button bodies.
            CommonButtonText(
                ErrorStrings.stringResource(
                    AppResources.StringRes.thirdButtonLabel,
                    composer, 0
                ),
                null, 0L, null, null, 0, 0, composer, 0, 126
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }

    /**
     * Fourth button lambda under key -1788249744, built once like the others.
     */
    val fourthButton: (a1_2, Composer, Int) -> Unit = ComposableLambdas.composableLambdaInstance(
        -1788249744,
        false,
        { scope: a1_2, composer: Composer, changed: Int ->
            fourthButtonContent(scope, composer, changed)
        }) as (a1_2, Composer, Int) -> Unit

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    fun fourthButtonContent(
        scope: a1_2,
        composer: Composer,
        changed: Int
    ) {
        if (composer.shouldExecute(changed and 0x11 != 16, changed * 0x1 and 0x1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -1788249744,
                    changed,
                    -1,
                    "example.app.main.myneon.ComposableSingletons\$MyListFragmentKt.lambda\$-1788249744.<anonymous> (MyListFragment.kt:297)"
                )
            }
            // Uses fourthButtonLabel with the same literal arguments as the other three buttons.
            CommonButtonText(
                ErrorStrings.stringResource(
                    AppResources.StringRes.fourthButtonLabel,
                    composer, 0
                ),
                null, 0L, null, null, 0, 0, composer, 0, 126
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }

    /**
     * The title lambda takes no scope, so its type is (Composer, Int) -> Unit rather than the
     * three-argument form of the button lambdas.
     */
    val titleText: (Composer, Int) -> Unit = ComposableLambdas.composableLambdaInstance(
        751511022,
        false,
        { composer: Composer, changed: Int ->
            titleTextContent(composer, changed)
        }) as (Composer, Int) -> Unit

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    fun titleTextContent(
        composer: Composer,
        changed: Int
    ) {
        // With no scope parameter the mask is 0x3 and the skip value is 2: changed = 2 masks to 2
        // and may skip, while changed = 3 masks to 3 and runs the body.
        if (composer.shouldExecute(changed and 0x3 != 2, changed * 0x1 and 0x1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    751511022,
                    changed,
                    -1,
                    "example.app.main.myneon.ComposableSingletons\$MyListFragmentKt.lambda\$751511022.<anonymous> (MyListFragment.kt:349)"
                )
            }
            // Draws myListTitle on one line: softWrap false, maxLines 1 and ellipsis overflow cut
            // a long title short with an ellipsis instead of wrapping it, and the color and style
            // come from NeonTheme through the composer.
            Text(
                text = ErrorStrings.stringResource(
                    AppResources.StringRes.myListTitle,
                    composer,
                    0
                ),
                modifier = null,
                color = NeonTheme.colors(composer, 6).titleColor(),
                fontSize = 0L,
                fontStyle = null,
                fontWeight = null,
                fontFamily = null,
                letterSpacing = 0L,
                textDecoration = null,
                textAlign = null,
                lineHeight = 0L,
                overflow = Overflow.ellipsis(),
                softWrap = false,
                maxLines = 1,
                minLines = 0,
                onTextLayout = null,
                style = NeonTheme.typography(composer, 6).titleStyle(),
                composer,
                0,
                3120,
                55290
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            // A skipped run keeps the title emitted last time.
            composer.skipToGroupEnd()
        }
    }

}
