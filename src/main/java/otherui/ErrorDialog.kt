/*
 * Shows a modal error dialog assembled from optional pieces: a back button, a title, an image, a
 * message and up to two action buttons, stacked top to bottom in that order. Each text piece
 * appears only when its string is non-null and non-empty, and the image only when its model is
 * non-null. The back button, a back press and a tap outside all report through the single
 * onDismiss callback, and the two dismiss flags decide whether the last two are honoured. A
 * preview renders the full layout in night mode.
 */
package otherui

import components.CommonButtonDefaults
import android.content.res.Configuration
import app.extensions.noOpAction
import app.hilt.components.AppResources
import app.theme.ColorTokens
import theme.AppTheme
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import coil3.compose.AsyncImage

/**
 * Whether a button is shown depends only on its text, never on its handler, so a handler passed
 * without text is never reachable. A handler passed as null still yields a visible button that
 * does nothing, because it is swapped for noOpAction below.
 */
@Composable
fun ErrorDialog(
    title:String? = null,
    image: Any? = null,
    message:CharSequence? = null,
    primaryText:String? = null,
    onPrimaryClick:(()->Unit)? = noOpAction,
    secondaryText:String? = null,
    onSecondaryClick:(()->Unit)? = noOpAction,
    onDismiss:()->Unit = noOpAction,
    showBackButton: Boolean = true,
    dismissOnBackPress: Boolean = true,
    dismissOnClickOutside: Boolean = true
) {
    // The dialog asks for dismissal through onDismissRequest on a back press or an outside tap
    // only when the matching property is true. Closing the dialog is left to the caller, who
    // decides what to do in onDismiss.
    Dialog(
        onDismissRequest = onDismiss,
        properties = DialogProperties(
            dismissOnBackPress = dismissOnBackPress,
            dismissOnClickOutside = dismissOnClickOutside
        ),
    ) {
        // The background comes before the padding, so the rounded surface also covers the 27dp and
        // 40dp insets. spacedBy adds its 23dp only between children that are actually emitted, so
        // hidden pieces leave no gap.
        Column(
            modifier = Modifier
                .background(ColorTokens.surface(), RoundedCornerShape(16.dp))
                .padding(horizontal = 27.dp, vertical = 40.dp)
                .wrapContentHeight()
                .fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(23.dp),
            horizontalAlignment = Alignment.Start
        ) {

            //back button
            if(showBackButton){
                // This button calls onDismiss directly, so it still fires when dismissOnBackPress
                // and dismissOnClickOutside are both false.
                CommonIconButton(
                    onClick = onDismiss,
                    modifier = Modifier.size(24.dp),
                    painter = painterResource(AppResources.DrawableRes.ic_back),
                    contentDescription = "Back",
                    colors = getIconPrimaryButtonColors(),
                )
            }

            //title text
            if (!title.isNullOrEmpty()) {
                // The isNullOrEmpty check smart-casts title to non-null here. A blank title such
                // as " " passes the check and is still drawn.
                Text(
                    text = title,
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentHeight(),
                    color = AppTheme.colors.textPrimary(),
                    textAlign = TextAlign.Center,
                    style = AppTheme.typography.title(),
                )
            }

            //image
            if(image != null){
                // The model is handed straight to Coil, so a URL, file or drawable resource id all
                // work (the preview passes a resource id). Width fills the row after the 20.5dp
                // side inset, height follows the 1:1 ratio, and heightIn and widthIn cap it, so the image is
                // a centred square of at most 250 by 250 dp.
                AsyncImage(
                    model = image,
                    contentDescription = null,
                    modifier = Modifier
                        .padding(horizontal = 20.5.dp)
                        .align(Alignment.CenterHorizontally)
                        .heightIn(max = 250.dp)
                        .widthIn(max = 250.dp)
                        .fillMaxWidth()
                        .aspectRatio(1f),
                )
            }

            //message text
            if (!message.isNullOrEmpty()) {
                // An AnnotatedString is passed as is, so its spans and styles are drawn. Any other
                // CharSequence goes through toString in the else branch, which drops whatever
                // styling it carries.
                if (message is AnnotatedString) {
                    Text(
                        text = message,
                        modifier = Modifier
                            .fillMaxWidth()
                            .wrapContentHeight(),
                        color = AppTheme.colors.textPrimary(),
                        textAlign = TextAlign.Center,
                        style = AppTheme.typography.body(),
                    )
                } else {
                    Text(
                        text = message.toString(),
                        modifier = Modifier
                            .fillMaxWidth()
                            .wrapContentHeight(),
                        color = AppTheme.colors.textPrimary(),
                        textAlign = TextAlign.Center,
                        style = AppTheme.typography.body(),
                    )
                }
            }


            //primary action
            if (!primaryText.isNullOrEmpty()) {
                // The primary action is drawn with primary colours above the secondary one. The
                // dialog does not call onDismiss after a click, so the handler must close the
                // dialog if that is wanted.
                CommonButton(
                    onClick = onPrimaryClick ?: noOpAction,
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentHeight(),
                    colors = CommonButtonDefaults.primaryColors(),
                    content = {
                        Text(
                            text = primaryText,
                            modifier = Modifier
                                .fillMaxWidth()
                                .wrapContentHeight(),
                            textAlign = TextAlign.Center,
                            style = AppTheme.typography.button(),
                        )
                    }
                )
            }

            //secondary action
            if (!secondaryText.isNullOrEmpty()) {
                // The secondary action mirrors the primary one: secondary colours, the same
                // null-to-noOpAction fallback and no automatic dismissal.
                CommonButton(
                    onClick = onSecondaryClick ?: noOpAction,
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentHeight(),
                    colors = CommonButtonDefaults.secondaryColors(),
                    content = {
                        Text(
                            text = secondaryText,
                            modifier = Modifier
                                .fillMaxWidth()
                                .wrapContentHeight(),
                            textAlign = TextAlign.Center,
                            style = AppTheme.typography.button(),
                        )
                    }
                )
            }
        }
    }
}


/**
 * The preview renders in night mode on an 841 by 673 dp canvas, so the dialog's width limits and
 * the 250dp cap on the image can be checked.
 */
@Preview(backgroundColor = 0xffffff,
    device = "spec:width=841dp,height=673dp",
    showBackground = true,
    uiMode = Configuration.UI_MODE_NIGHT_YES
)
@Composable
fun ErrorDialogPreview() {
    // No handlers are given, so every callback is noOpAction. showBackButton keeps its true
    // default, so all six pieces render. The message is hidden if the string resource resolves to
    // an empty string.
    ErrorDialog(
        title = "title",
        image = AppResources.DrawableRes.error_image,
        message = stringResource(AppResources.StringRes.error_message),
        primaryText = "OK",
        secondaryText = "DELETE",
    )
}
