/*
 * Extensions and helpers shared by Compose screens, mostly independent of one another.
 * `annotatedStringResource` builds on `stringResource`, splicing styled arguments into a formatted
 * resource string. `get` looks up a Hilt entry point once per application context. The
 * `SettingHolder` helpers read and write its `type` field, so the three predicates stay mutually
 * exclusive. The no-op lambdas give callers a shared empty action and draw consumer.
 */
package app.extensions

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.IconButtonColors
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.Stable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.booleanResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.isUnspecified
import dagger.hilt.android.EntryPointAccessors
import app.hilt.components.AppResources
import settings.SettingHolder
import settings.SettingMode

val noOpAction = { doNothing() }
val noOpConsumer = { it: DrawScope -> it.consumeDrawScope() }

@Composable
@ReadOnlyComposable
fun annotatedStringResource(@StringRes id: Int, vararg formatArgs: AnnotatedString): AnnotatedString {
    // Placeholder characters mark where the annotated arguments are spliced into the formatted text
    val replacementString = "\uFFFD"
    val formatParameters = Array(formatArgs.size) { replacementString }
    val rawString = stringResource(id, *formatParameters)
    return buildAnnotatedString {
        // Splitting gives one more part than there are placeholders: ["Hello ", " and ", ""].
        // `getOrNull` therefore appends nothing after the last part.
        val parts = rawString.split(replacementString)
        parts.forEachIndexed { i, part ->
            append(part)
            formatArgs.getOrNull(i)?.let { append(it) }
        }
    }
}

/**
 * Fills the parent up to the cap. With 600.dp, an 800dp parent gives 600dp and a 400dp parent
 * gives 400dp. `widthIn` must come first so the fill is bounded by it.
 */
@Stable
inline fun Modifier.fillMaxWidth(maxWidth: Dp): Modifier =
    if (maxWidth.isUnspecified) fillMaxWidth()
    else widthIn(max = maxWidth).fillMaxWidth()

@Composable
fun ApplicationComponent.Holder.get(): ApplicationComponent {
    // The application context is the remember key, so the entry point lookup runs again only if
    // that context changes.
    val appCtx = LocalContext.current.applicationContext
    return remember(appCtx) {
        EntryPointAccessors.fromApplication(appCtx, ApplicationComponent::class.java)
    }
}

/**
 * A getter, so each read returns a fresh 16.dp value and nothing is stored.
 */
val defaultSpacing: Dp get() = 16.dp
inline val SettingHolder.isPrimary get() = type == SettingMode.primary
inline val SettingHolder.isSecondary get() = type == SettingMode.secondary
@Composable @ReadOnlyComposable fun isTablet() = booleanResource(AppResources.BoolRes.largeScreen)
inline val SettingHolder.isNeutral get() = type == SettingMode.neutral

/**
 * Clearing primary or secondary drops the holder to neutral.
 */
infix fun SettingHolder.setAsPrimary(value: Boolean) { type = if (value) SettingMode.primary else SettingMode.neutral }
infix fun SettingHolder.setAsSecondary(value: Boolean) { type = if (value) SettingMode.secondary else SettingMode.neutral }
/**
 * Clearing neutral falls back to primary, not secondary.
 */
infix fun SettingHolder.setAsNeutral(value: Boolean) { type = if (value) SettingMode.neutral else SettingMode.primary }

fun DrawScope.consumeDrawScope() {

}

/**
 * All four colours are unspecified, so they resolve from the surrounding content rather than fixed
 * theme values.
 */
@Composable
fun IconButtonDefaults.unspecifiedIconButtonColors(): IconButtonColors =
    IconButtonColors(
        containerColor = Color.Unspecified,
        contentColor = Color.Unspecified,
        disabledContainerColor = Color.Unspecified,
        disabledContentColor = Color.Unspecified,
    )

private fun doNothing() {}
