package splash

import D0.e_2
import androidx.compose.foundation.layout.a1_2
import androidx.compose.foundation.layout.f1_2
import androidx.compose.material3.D3_2
import androidx.compose.runtime.A_2
import androidx.compose.runtime.D_2
import androidx.compose.ui.u_2
import app.R
import theme.AppTheme

/**
 * Object that holds the composable lambdas for the Splash Screen.
 */
object SplashComposables {
    /**
     * Composable lambda used as the content of the splash screen's CommonButton.
     */
    val splashContent: (a1_2, A_2, Int) -> Unit =
        e_2.c(
            -755463707,
            false,
            { buttonScope: a1_2, composer: A_2, changed: Int ->
                commonButtonContent(buttonScope, composer, changed)
            },
        ) as (a1_2, A_2, Int) -> Unit

    /**
     * Body of the splash button: the localized splash_button_label text, styled from
     * AppTheme.typography.
     */
    @JvmStatic
    fun commonButtonContent(buttonScope: a1_2, composer: A_2, changed: Int) {
        // Skips the body when the inputs are unchanged and the composer allows skipping
        if (composer.f((changed and 0x11) != 16, changed and 1)) {
            // The same D_2.h0() check guards u0 here and t0 below, so the two calls always come as
            // a pair.
            if (D_2.h0()) {
                // The key -755463707 matches the key given to e_2.c for splashContent.
                D_2.u0(-755463707, changed, -1, "nz.co.velvevex.splash.ComposableSingletons\$SplashScreenContentKt.lambda\$-755463707.<anonymous> (SplashScreenContent.kt:239)")
            }
            D3_2.c(
                i1.j_2.d(R.string.splash_button_label, composer, 0),
                f1_2.F(f1_2.h(u_2.G0, 0.0f, 1, null), null, false, 3, null),
                0L, 0L, null, null, null, 0L, null,
                w1.j_2.h(w1.j_2.b.a()),
                0L, 0, false, 0, 0, null,
                AppTheme.typography(composer, 6).D(),
                composer, 48, 0, 65020,
            )
            if (D_2.h0()) {
                D_2.t0()
            }
        } else {
            // Reached only when the body is skipped, so nothing is drawn or traced here.
            composer.r()
        }
    }
}
