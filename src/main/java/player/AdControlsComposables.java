/*
 * Holds one shared composable lambda whose body draws nothing. adControlsLambda wraps
 * AdControlsContent through composableLambdaInstance, and getAdControlsLambda returns that static
 * field.
 */
package player;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

public final class AdControlsComposables {
    @NotNull
    public static final AdControlsComposables INSTANCE = new AdControlsComposables();
    @NotNull
    public static Function2<Composer, Integer, Unit> adControlsLambda = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(1462881242,
            false, (Function2<Composer, Integer, Unit>) ($composer, $changed) -> AdControlsContent($composer, $changed));
    
    @NotNull
    public final Function2<Composer, Integer, Unit> getAdControlsLambda() {
        return adControlsLambda;
    }
    
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public static final Unit AdControlsContent(Composer $composer, int $changed) {
        // shouldExecute returns false only when the low two bits of $changed equal 2 and the
        // composer allows skipping. Otherwise the empty body runs, wrapped in trace events while
        // tracing is active.
        if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1462881242, $changed, -1,
                        "nz.co.velvevex.player.ComposableSingletons$AdControlsKt.lambda$1462881242.<anonymous> (AdControls.kt:113)");
            }
            // This content emits nothing
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Skipping jumps to the end of the current group, so the slot table stays in step with
            // the previous composition.
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
