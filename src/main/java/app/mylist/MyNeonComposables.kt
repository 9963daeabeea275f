/*
 * Provides three composable lambdas for a screen, each a val created once in this object that
 * forwards to its body function: a one-line title, an image and a button content made of a label
 * followed by an icon. The title and image bodies take only the composer and flags and share one
 * skip check. The button body also takes an a1_2 scope. It records in its flags whether that scope
 * changed before deciding to skip, and it places both children through scope.n with the same
 * Alignment.q() and Color.w(). Each body opens a trace section only while tracing is active and
 * otherwise skips to its group end.
 */
package app.mylist

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.L0_2
import androidx.compose.foundation.layout.a1_2
import androidx.compose.foundation.layout.f1_2
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ComposableTarget
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.hilt.components.AppResources
import kotlin.jvm.internal.SourceDebugExtension
import lambdas.ComposableLambdas
import textstyle.Overflow
import app.theme.DimensKt
import app.theme.NeonTheme
import uihelpers.Dimensions
import uihelpers.ErrorStrings
import uihelpers.IconPainter

/**
 * Composable lambda singletons used by the my neon screen.
 */
@SourceDebugExtension(value = ["SMAP\nMyNeonFragment.kt\nKotlin\n*S Kotlin\n*F\n+ 1 MyNeonFragment.kt\nexample/app/main/myneon/ComposableSingletons\$MyNeonFragmentKt\n+ 2 Dp.kt\nandroidx/compose/ui/unit/DpKt\n*L\n1#1,826:1\n113#2:827\n*S KotlinDebug\n*F\n+ 1 MyNeonFragment.kt\nexample/app/main/myneon/ComposableSingletons\$MyNeonFragmentKt\n*L\n574#1:827\n*E\n"])
object MyNeonComposables {

    /**
     * Created once with key -509231330, which textContentBody also reports to traceEventStart.
     */
    val textContent: (Composer, Int) -> Unit = ComposableLambdas.composableLambdaInstance(
        -509231330,
        false,
        { composer: Composer, changed: Int ->
            textContentBody(composer, changed)
        }) as (Composer, Int) -> Unit

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    fun textContentBody(
        composer: Composer,
        changed: Int
    ) {
        // Mask 0x3 with skip value 2: changed = 2 may skip, and any other masked value, such as 0
        // or 3, asks for the body to run.
        if (composer.shouldExecute(changed and 0x3 != 2, changed * 0x1 and 0x1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -509231330,
                    changed,
                    -1,
                    "example.app.main.myneon.ComposableSingletons\$MyNeonFragmentKt.lambda\$-509231330.<anonymous> (MyNeonFragment.kt:476)"
                )
            }
            // Draws myNeonTitle without wrapping, in at most one line, ending in an ellipsis when
            // too long, with the title color and title style taken from NeonTheme.
            Text(
                text = ErrorStrings.stringResource(
                    AppResources.StringRes.myNeonTitle,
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
            composer.skipToGroupEnd()
        }
    }

    /**
     * Image lambda under key -37874980; like textContent it takes no scope.
     */
    val iconContent: (Composer, Int) -> Unit = ComposableLambdas.composableLambdaInstance(
        -37874980,
        false,
        { composer: Composer, changed: Int ->
            iconContentBody(composer, changed)
        }) as (Composer, Int) -> Unit

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    fun iconContentBody(
        composer: Composer,
        changed: Int
    ) {
        // Same skip rule as textContentBody.
        if (composer.shouldExecute(changed and 0x3 != 2, changed * 0x1 and 0x1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -37874980,
                    changed,
                    -1,
                    "example.app.main.myneon.ComposableSingletons\$MyNeonFragmentKt.lambda\$-37874980.<anonymous> (MyNeonFragment.kt:488)"
                )
            }
            // Draws myNeonImage with a null contentDescription, so accessibility services treat it
            // as decorative; its modifier is built by f1_2.w from the myNeonImageSize dimension
            // resource.
            Image(
                painter = IconPainter.painterResource(
                    AppResources.DrawableRes.myNeonImage,
                    composer,
                    0
                ),
                contentDescription = null,
                modifier = f1_2.w(
                    Modifier,
                    Dimensions.dimensionResource(
                        AppResources.DimenRes.myNeonImageSize,
                        composer,
                        0
                    )
                ),
                alignment = null,
                contentScale = null,
                alpha = 0f,
                colorFilter = null,
                composer,
                48,
                120
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }

    /**
     * The only lambda here that takes an a1_2 scope, and its body is the only one that reads it.
     */
    val buttonContent: (a1_2, Composer, Int) -> Unit = ComposableLambdas.composableLambdaInstance(
        -680877450,
        false,
        { scope: a1_2, composer: Composer, changed: Int ->
            buttonContentBody(scope, composer, changed)
        }) as (a1_2, Composer, Int) -> Unit

    /**
     * Unlike the other bodies this one must track its scope, because it passes that scope's n
     * function into the modifiers of both children.
     */
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    fun buttonContentBody(
        scope: a1_2,
        composer: Composer,
        changed: Int
    ) {
        // A local copy is needed because the incoming flags may be extended with the scope bits
        // below.
        var changed = changed
        // Record whether the button scope changed when the caller left it undecided
        if (changed and 0x6 == 0) {
            // Bits 0x2 and 0x4 mark the scope as unchanged or changed; for example, changed = 0
            // becomes 2 with an unchanged scope and 4 with a changed one, and a caller that
            // already set either bit keeps its own answer.
            changed = changed or if (composer.changed(scope))
                0x4
            else
                0x2
        }
        // Mask 0x13 covers the lowest bit, 0x2 and 0x10, and skipping is allowed only at 18:
        // changed = 16 with an unchanged scope becomes 18 and may skip, while a changed scope
        // gives 20, which masks to 16, so the body runs.
        if (composer.shouldExecute(changed and 0x13 != 18, changed * 0x1 and 0x1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -680877450,
                    changed,
                    -1,
                    "example.app.main.myneon.ComposableSingletons\$MyNeonFragmentKt.lambda\$-680877450.<anonymous> (MyNeonFragment.kt:560)"
                )
            }
            // The label is drawn first, with color Color.w() and the theme button style; its
            // modifier applies DimensKt.tinySpace() through L0_2.o and then passes the result to
            // scope.n with Alignment.q().
            Text(
                text = ErrorStrings.stringResource(
                    AppResources.StringRes.myNeonButtonLabel,
                    composer,
                    0
                ),
                modifier = scope.n(
                    L0_2.o(
                        Modifier,
                        0f,
                        0f,
                        DimensKt.tinySpace(),
                        0f,
                        11,
                        null
                    ),
                    Alignment.q()
                ),
                color = Color.w(),
                fontSize = 0L,
                fontStyle = null,
                fontWeight = null,
                fontFamily = null,
                letterSpacing = 0L,
                textDecoration = null,
                textAlign = null,
                lineHeight = 0L,
                overflow = 0,
                softWrap = false,
                maxLines = 0,
                minLines = 0,
                onTextLayout = null,
                style = NeonTheme.typography(composer, 6).buttonStyle(),
                composer,
                384,
                0,
                65528
            )

            // Drawn after the label in the same scope, with 18.dp passed to f1_2.w, and with the
            // same Alignment.q() and a tint equal to the label's Color.w().
            Icon(
                painter = IconPainter.painterResource(
                    AppResources.DrawableRes.myNeonButtonIcon,
                    composer,
                    0
                ),
                contentDescription = null,
                modifier = scope.n(
                    f1_2.w(
                        Modifier,
                        18.dp
                    ), Alignment.q()
                ),
                tint = Color.w(),
                composer,
                3120,
                0
            )
            // Closes the trace section opened above under the same guard, so start and end stay
            // paired.
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            // When skipped, the label and the icon both keep their previous output; the scope bits
            // added above count toward this decision.
            composer.skipToGroupEnd()
        }
    }
}
