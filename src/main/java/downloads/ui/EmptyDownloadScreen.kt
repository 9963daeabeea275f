/*
 * Shows an empty-state message for one of several list screens, picked by an integer screen type.
 * MyDownloadEmptyScreen asks getScreenText for a map of three strings. It turns them into a title,
 * a description and an optional uppercase button label, laid out in a centred column.
 * getScreenText must run inside composition because it reads string resources, and the screen
 * depends on the exact map keys it returns. The button callback gets back the same screen type the
 * screen was given.
 */
package downloads.ui

import android.content.res.Configuration
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import app.hilt.components.AppResources
import theme.AppTheme
import androidx.compose.ui.res.stringResource
import otherui.CommonButton
import otherui.CommonButtonText

/**
 * Both previews use the default arguments, so they show screen type 0 without the button.
 */
@Preview(
    uiMode = Configuration.UI_MODE_NIGHT_YES,
)
@Preview(
    showBackground = true,
    device = "spec:width=999dp,height=600dp,dpi=480",
    name = "Tablet Preview"
)
/**
 * Types 0, 1 and 2 have their own texts, and every other value, 3 included, shows the favourites
 * texts. When showCTA is false the description is one fixed string, and the button and its spacer
 * are left out.
 */
@Composable
fun MyDownloadEmptyScreen(
    screenType: Int = 0,
    onCtaClick: (Int) -> Unit = {},
    showCTA: Boolean = false,
) {
    val screenData = getScreenText(screenType)

    // These fallbacks apply only if a key is missing from the map, and no branch of getScreenText
    // leaves one out.
    val ctaBtnText = screenData["ctaBtnText"] ?: ""
    // Title gets a leading space, and a trailing one only when it has visible text
    val messageTitle = screenData["messageTitle"]?.let { raw ->
        val wrapped = " $raw"
        // Type 0 has an empty title, which gives " ": it holds only whitespace, so it stays a
        // single space. A title "Live" becomes " Live ", which spaces it from the prefix and the
        // suffix.
        if (wrapped.filterNot { char ->
                char.isWhitespace()
            }.isNotEmpty()
        ) "$wrapped " else wrapped
    } ?: " "

    // Read only when showCTA is true, since the other branch shows a fixed message instead.
    val messageDescription = screenData["messageDescription"] ?: ""



    // Only type 3 gets the secondary style. Every other value gets primary, even values that fall
    // through to the favourites texts.
    val btnStyle =
        if (screenType == 3)
            otherui.ButtonStyles
                .secondary() else otherui.ButtonStyles.primary()

    // Takes the full width and 80% of the parent's height, less 42dp on each side.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .fillMaxHeight(0.8f)
            .padding(
                start = 42.dp,
                end = 42.dp,
                top = 0.dp,
                bottom = 0.dp
            ),
    ) {

        Column(
            modifier = Modifier
                .width(266.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The title is the prefix resource, then the space-padded title from above, then the
            // suffix resource.
            Text(
                text = stringResource(
                    AppResources.StringRes.emptyTitlePrefix
                ) + messageTitle + stringResource(
                    AppResources.StringRes.emptyTitleSuffix
                ),
                color = app.theme.ColorTokens.primaryText(),
                textAlign = TextAlign.Center,
                style = AppTheme.typography.title(),
            )

            Spacer(modifier = Modifier.height(23.dp))

            Text(
                text =
                    if (showCTA) {
                        // The explicit " " separates the prefix from the description, and no space
                        // is added before the suffix.
                        stringResource(
                            AppResources.StringRes.emptyCtaMessagePrefix
                        ) + " " + messageDescription + stringResource(
                            AppResources.StringRes.emptyCtaMessageSuffix
                        )
                    } else {
                        stringResource(
                            AppResources.StringRes.emptyNoCtaMessage
                        )
                    },
                modifier = Modifier.padding(horizontal = 16.dp),
                color = app.theme.ColorTokens.secondaryText(),
                textAlign = TextAlign.Center,
                style = AppTheme.typography.body(),
            )

            if (showCTA) {
                Spacer(modifier = Modifier.height(23.dp))

                // Passes screenType back so that one handler can tell which empty screen's button
                // was tapped.
                CommonButton(
                    onClick = { onCtaClick(screenType) },
                    modifier = Modifier.fillMaxWidth(),
                    style = btnStyle
                ) {
                    // Kotlin's String.uppercase uses the invariant locale, not the device locale.
                    CommonButtonText(ctaBtnText.uppercase())
                }
            }
        }
    }
}

/**
 * Builds the three texts for a screen type as a map keyed by "ctaBtnText", "messageTitle" and
 * "messageDescription", the names MyDownloadEmptyScreen looks up. If a key is renamed here, the
 * caller silently falls back to "" or " ". It is composable only because stringResource needs the
 * current composition.
 */
@Composable
fun getScreenText(screenType: Int): Map<String, String> {
    return when (screenType) {
        // The downloads screen has no title text of its own, so its title is empty and only the
        // prefix and suffix show.
        0 -> mapOf(
            "ctaBtnText" to stringResource(
                AppResources.StringRes.emptyDownloadsCta
            ),
            "messageTitle" to "",
            "messageDescription" to stringResource(
                AppResources.StringRes.emptyDownloadsDescription
            )
        )

        1 -> mapOf(
            "ctaBtnText" to stringResource(
                AppResources.StringRes.emptyLiveCta
            ),
            "messageTitle" to stringResource(
                AppResources.StringRes.emptyLiveTitle
            ),
            "messageDescription" to stringResource(
                AppResources.StringRes.emptyLiveDescription
            ),
        )

        2 -> mapOf(
            "ctaBtnText" to stringResource(
                AppResources.StringRes.emptyMoviesSeriesCta
            ),
            "messageTitle" to stringResource(
                AppResources.StringRes.emptyMoviesSeriesTitle
            ),
            "messageDescription" to stringResource(
                AppResources.StringRes.emptyMoviesSeriesDescription
            )
        )

        else -> mapOf(
            "ctaBtnText" to stringResource(
                AppResources.StringRes.emptyFavouritesCta
            ),
            "messageTitle" to stringResource(
                AppResources.StringRes.emptyFavouritesTitle
            ),
            "messageDescription" to stringResource(
                AppResources.StringRes.emptyFavouritesDescription
            )
        )
    }
}
