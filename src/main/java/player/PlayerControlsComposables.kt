/*
 * Holds fixed composable lambdas for player controls: one draws nothing, and three each draw one
 * text label. Each lambda is built once through e_2.c with its own integer key. The three label
 * lambdas differ only in key and string resource. Every body first checks composer.f; when it
 * returns false it calls composer.r and draws nothing, otherwise drawing sits between D_2.u0 and
 * D_2.t0, each guarded by D_2.h0.
 */
package player

import D0.e_2
import Wi.AppResources
import androidx.compose.foundation.layout.a1_2
import androidx.compose.material3.D3_2
import androidx.compose.runtime.A_2
import androidx.compose.runtime.D_2
import i1.j_2
import w1.t_2
import app.theme.NeonTheme

internal object PlayerControlsComposables {
    /**
     * With changed = 2, changed and 3 gives 2, so the first argument to composer.f is false; with
     * changed = 0 or 1 it is true. Nothing is drawn between the guarded calls, so this lambda is
     * empty on both paths.
     */
    val emptyContentLambda: Function2<A_2, Int, Unit> = e_2.c(-1465514786, false) { composer: A_2, changed: Int ->
        if (!composer.f((changed and 3) != 2, changed and 1)) {
            composer.r()
        } else {
            if (D_2.h0()) {
                D_2.u0(-1465514786, changed, -1, "nz.co.velvevex.player.ComposableSingletons\$PlayerControlsKt.lambda\$-1465514786.<anonymous> (PlayerControls.kt:236)")
            }
            if (D_2.h0()) {
                D_2.t0()
            }
        }
    }

    /**
     * The mask 17 keeps bits 0 and 4 of changed: changed = 16 gives 16, so the first argument is
     * false, while changed = 17 gives 17 and makes it true. The buttonScope parameter is never
     * read.
     */
    val firstCommonButtonLambda: Function3<a1_2, A_2, Int, Unit> = e_2.c(581714926, false) { buttonScope: a1_2, composer: A_2, changed: Int ->
        if (!composer.f((changed and 17) != 16, changed and 1)) {
            composer.r()
        } else {
            if (D_2.h0()) {
                D_2.u0(581714926, changed, -1, "nz.co.velvevex.player.ComposableSingletons\$PlayerControlsKt.lambda\$581714926.<anonymous> (PlayerControls.kt:573)")
            }
            // The label text comes from AppResources.string through j_2.d and uses the theme's
            // buttonLabel typography. All other arguments are fixed values shared by the three
            // label lambdas.
            D3_2.c(j_2.d(AppResources.string.playerControlsFirstButton, composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, t_2.b.c(), false, 1, 0, null, NeonTheme.getTypography(composer, 6).buttonLabel, composer, 0, 3120, 55294)
            if (D_2.h0()) {
                D_2.t0()
            }
        }
    }

    val secondCommonButtonLambda: Function3<a1_2, A_2, Int, Unit> = e_2.c(-2073179959, false) { buttonScope: a1_2, composer: A_2, changed: Int ->
        if (!composer.f((changed and 17) != 16, changed and 1)) {
            composer.r()
        } else {
            if (D_2.h0()) {
                D_2.u0(-2073179959, changed, -1, "nz.co.velvevex.player.ComposableSingletons\$PlayerControlsKt.lambda\$-2073179959.<anonymous> (PlayerControls.kt:591)")
            }
            D3_2.c(j_2.d(AppResources.string.playerControlsSecondButton, composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, t_2.b.c(), false, 1, 0, null, NeonTheme.getTypography(composer, 6).buttonLabel, composer, 0, 3120, 55294)
            if (D_2.h0()) {
                D_2.t0()
            }
        }
    }

    val thirdCommonButtonLambda: Function3<a1_2, A_2, Int, Unit> = e_2.c(-387740622, false) { buttonScope: a1_2, composer: A_2, changed: Int ->
        if (!composer.f((changed and 17) != 16, changed and 1)) {
            composer.r()
        } else {
            if (D_2.h0()) {
                D_2.u0(-387740622, changed, -1, "nz.co.velvevex.player.ComposableSingletons\$PlayerControlsKt.lambda\$-387740622.<anonymous> (PlayerControls.kt:606)")
            }
            D3_2.c(j_2.d(AppResources.string.playerControlsThirdButton, composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, t_2.b.c(), false, 1, 0, null, NeonTheme.getTypography(composer, 6).buttonLabel, composer, 0, 3120, 55294)
            if (D_2.h0()) {
                D_2.t0()
            }
        }
    }
}
