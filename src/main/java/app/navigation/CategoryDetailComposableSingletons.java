/*
 * Supplies a composable lambda, built once when the class loads, that draws a full-width loading
 * screen. The static lambda field wraps showLoadingScreen through composableLambdaInstance.
 * Callers read the field directly or through the getter. The same integer key, -1849431897, is
 * given to the lambda and to its trace event.
 */
package app.navigation;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

import otherui.GradientProgressIndicatorKt;

public final class CategoryDetailComposableSingletons {
   @NotNull
   public static final CategoryDetailComposableSingletons INSTANCE = new CategoryDetailComposableSingletons();
   @NotNull
   public static Function2<Composer, Integer, Unit> lambda_1849431897 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-1849431897, false, (Function2<Composer, Integer, Unit>) (composer, changed) -> showLoadingScreen(composer, changed));

   // Body of the singleton lambda: a full-width loading screen.
   @Composable
   @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
   public static final Unit showLoadingScreen(Composer $composer, int $changed) {
      // The body runs unless the low two bits of $changed equal 2. For example, 0 gives 0 & 3 = 0
      // and always runs, while 2 gives 2 & 3 = 2 and lets the composer skip.
      if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1849431897, $changed, -1, "nz.co.velvevex.main.search.ComposableSingletons$CategoryDetailFragmentKt.lambda$-1849431897.<anonymous> (CategoryDetailFragment.kt:317)");
         }

         // Bit 1 of the mask makes fillMaxWidth$default use its declared default fraction, so the
         // 0.0F here is ignored.
         GradientProgressIndicatorKt.LoadingScreen(SizeKt.fillMaxWidth$default(Modifier.Companion, 0.0F, 1, null), false, false, true, $composer, 3078, 6);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         // Skipping keeps this group's output from the previous composition.
         $composer.skipToGroupEnd();
      }
      return Unit.INSTANCE;
   }

   @NotNull
   public final Function2<Composer, Integer, Unit> getLambda_1849431897() {
      return lambda_1849431897;
   }
}
