/*
 * Wraps the Cast media route view in Compose. The composable remembers a cast icon drawable and a
 * tint list built from the colors. It creates the view once in the AndroidView factory, and the
 * update block re-applies the enabled flag and tint on each recomposition. Colors come from the
 * theme through the IconButtonDefaults extensions, and toColorStateList maps them to the button's
 * view states.
 */
package otherui

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.view.View
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView
import androidx.mediarouter.app.MediaRouteButton
import androidx.appcompat.content.res.AppCompatResources
import app.R
import app.theme.NeonTheme
import cast.CastMediaRouteDialogFactory
import com.google.android.gms.cast.framework.CastButtonFactory

@Composable
fun ChromeCastButton(
    modifier: Modifier,
    colors: ChromeCastButtonColors = IconButtonDefaults.chromeCastButtonColors(),
    enabled: Boolean = true,
    forceShowIcon: Boolean = false,
    ) {
    val context = LocalContext.current
    // Remembered without a key, so the same drawable instance is kept across recompositions; the
    // tint set in create and update changes this shared instance, which the button draws as its
    // indicator.
    val selectorDrawable: Drawable? =  remember { AppCompatResources.getDrawable(context, R.drawable.ic_cast_button) }
    // Rebuilt only when colors compares unequal to the previous value; it is null when every color
    // is Unspecified.
    val selectorColorList: ColorStateList? = remember(colors) { colors.toColorStateList() }
    AndroidView(factory = {
        ctx -> createCastButton(context, selectorDrawable, selectorColorList, enabled, ctx).apply {
            // forceShowIcon is read only here, when the view is first created; the update block
            // never applies it again.
            setAlwaysVisible(forceShowIcon)
            // Without the Cast framework (no Play services) there is nothing to cast to: hide.
            if (routeSelector.isEmpty && !forceShowIcon) visibility = View.GONE
        } },
        modifier = modifier,
        update = {
                casty -> updateCastButton(enabled, selectorDrawable, selectorColorList, casty)
            }
    )
}

private fun createCastButton(
    context: Context,
    selectorDrawable: Drawable?,
    selectorColorList: ColorStateList?,
    enabled: Boolean,
    ctx: Context
): MediaRouteButton {
    val mediaRouteButton = MediaRouteButton(ctx)
    // CastButtonFactory gives the button its Cast route selector, and the visibility check in the
    // factory block reads that selector afterwards.
    mediaRouteButton.dialogFactory = CastMediaRouteDialogFactory()
    CastButtonFactory.setUpMediaRouteButton(context, mediaRouteButton)
    mediaRouteButton.setRemoteIndicatorDrawable(selectorDrawable)
    // SRC_ATOP keeps the icon's shape from its alpha and paints it with the tint color for the
    // current state.
    selectorDrawable?.setTintMode(PorterDuff.Mode.SRC_ATOP)
    selectorDrawable?.setTintList(selectorColorList)
    mediaRouteButton.isEnabled = enabled
    return mediaRouteButton
}

private fun updateCastButton(
    enabled: Boolean,
    selectorDrawable: Drawable?,
    selectorColorList: ColorStateList?,
    casty: MediaRouteButton
) {
    // Runs on recomposition; the tint is set again so that a new list built from changed colors
    // reaches the drawable.
    casty.isEnabled = enabled
    selectorDrawable?.setTintMode(PorterDuff.Mode.SRC_ATOP)
    selectorDrawable?.setTintList(selectorColorList)
}

@Composable
fun IconButtonDefaults.chromeCastButtonColors() = chromeCastButtonColors(
    contentColor = NeonTheme.colors.iconPrimary,
    connectedContentColor = NeonTheme.colors.neonGreenBrand,
)

/**
 * Connecting and connected default to Unspecified, which leaves their states out of the tint list;
 * disabled defaults to the content color at 40% alpha.
 */
@Composable
fun IconButtonDefaults.chromeCastButtonColors(
    contentColor: Color,
    connectingContentColor: Color = Color.Unspecified,
    connectedContentColor: Color = Color.Unspecified,
    disabledContentColor: Color = contentColor.copy(alpha = 0.4f)
) = ChromeCastButtonColors(contentColor, connectingContentColor, connectedContentColor, disabledContentColor)

// The media route button reports "connected" as checked and "connecting" as checkable.
private fun ChromeCastButtonColors.toColorStateList(): ColorStateList? {
    // ColorStateList uses the first spec that matches, so entries go from most specific to the
    // empty catch-all. With the theme defaults the list is [checked, enabled] to neonGreenBrand,
    // [not enabled] to iconPrimary at 0.4 alpha, and [] to iconPrimary; an enabled connecting
    // button has no entry of its own and falls through to iconPrimary.
    val states = mutableListOf<IntArray>()
    val colors = mutableListOf<Int>()
    if (connectedContentColor != Color.Unspecified) {
        states.add(intArrayOf(android.R.attr.state_checked, android.R.attr.state_enabled))
        colors.add(connectedContentColor.toArgb())
    }
    if (connectingContentColor != Color.Unspecified) {
        states.add(intArrayOf(android.R.attr.state_checkable, android.R.attr.state_enabled))
        colors.add(connectingContentColor.toArgb())

    }
    if (disabledContentColor != Color.Unspecified) {
        states.add(intArrayOf(-android.R.attr.state_enabled))
        colors.add(disabledContentColor.toArgb())
    }
    if (contentColor != Color.Unspecified) {
        // An empty state set matches every state, so it must stay last or it would shadow any
        // entry after it.
        states.add(intArrayOf())
        colors.add(contentColor.toArgb())
    }
    return when {
        // Passing a null list to setTintList removes the tint from the drawable.
        states.isEmpty() -> null
        else -> ColorStateList(states.toTypedArray(), colors.toIntArray())
    }
}
