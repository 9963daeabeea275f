/*
 * Shows a fixed notice, with no parameters, for users without a subscription: an image loaded
 * through Coil, a title and a description. The description is one annotated string. Its middle
 * resource is coloured as primary text while the parts around it stay secondary, so the three
 * resources read as one sentence with a highlight.
 */
package downloads.ui

import android.content.res.Configuration
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import app.hilt.components.AppResources
import theme.AppTheme
import androidx.compose.ui.res.stringResource
import coil3.compose.AsyncImage

/**
 * One preview is in night mode, and the other is a wide tablet-sized canvas with a background.
 */
@Preview(
    uiMode = Configuration.UI_MODE_NIGHT_YES,
)
@Preview(
    showBackground = true,
    device = "spec:width=999dp,height=600dp,dpi=480",
    name = "Tablet Preview"
)
@Composable
fun MyDownloadsNoSubsScreen() {

    // The column is fixed at 266dp wide and is only as tall as its content, so the caller decides
    // where it sits.
    Column(
        modifier = Modifier
            .wrapContentHeight()
            .width(266.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally

    ) {

        // No subscription image
        AsyncImage(
            model = AppResources.DrawableRes.noSubsImage,
            contentDescription = null,
            modifier = Modifier.size(200.dp)
        )

        // Title text
        Text(
            text = stringResource(
                AppResources.StringRes.noSubsTitle
            ),
            modifier = Modifier
                .wrapContentHeight()
                .fillMaxWidth()
                .padding(
                    top = 16.dp,
                    bottom = 8.dp
                ),
            color = app.theme.ColorTokens.primaryText(),
            style = AppTheme.typography.title(),
            textAlign = TextAlign.Center
        )

        // Description text with a highlighted middle part
        val descriptionText = buildAnnotatedString {
            // The outer span colours everything appended inside this block as secondary text.
            withStyle(style = SpanStyle(color = app.theme.ColorTokens.secondaryText())) {
                // The trailing space keeps the start from running into the highlighted part.
                append(
                    stringResource(
                        AppResources.StringRes.noSubsDescriptionStart
                    ) + " "
                )
                // The nested span overrides the colour only for the highlighted resource and the
                // space appended after it.
                withStyle(style = SpanStyle(color = app.theme.ColorTokens.primaryText())) {
                    append(
                        stringResource(
                            AppResources.StringRes.noSubsDescriptionHighlight
                        ) + " "
                    )
                }
                // This part is appended after the nested span closes, so it goes back to the outer
                // secondary colour.
                append(
                    stringResource(
                        AppResources.StringRes.noSubsDescriptionEnd
                    )
                )
            }
        }

        // The Text colour is only a base: the spans set colours over their own ranges, and the
        // outer span covers all of the text.
        Text(
            text = descriptionText,
            color = app.theme.ColorTokens.secondaryText(),
            style = AppTheme.typography.body(),
            textAlign = TextAlign.Center
        )
    }
}
