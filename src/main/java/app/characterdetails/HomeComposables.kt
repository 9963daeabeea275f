/*
 * Holds two composable lambdas that are created once as object fields, so every getter call
 * returns the same instance. One draws the top bar logo at its dimension size; the other draws an
 * enabled cast button for a top bar slot that expects RowScope content.
 */
package app.characterdetails

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import resources.R
import otherui.ChromeCastButton

object HomeComposables {

    /**
     * Passing null as the content description leaves the logo without accessibility text.
     */
    private val cardLambda: @Composable () -> Unit = {
        Image(
            painterResource(R.drawable.top_bar_logo),
            null,
            Modifier.size(dimensionResource(R.dimen.top_bar_logo_size)),
        )
    }

    /**
     * The RowScope receiver lets this lambda fill slots that expect content in that scope.
     */
    private val topBarLambda: @Composable RowScope.() -> Unit = {
        ChromeCastButton(
            modifier = Modifier.size(dimensionResource(R.dimen.top_bar_icon_size)),
            enabled = true,
        )
    }

    fun getCardLambda() = cardLambda

    fun getTopBarLambda() = topBarLambda
}
