/*
 * Shows a modal rental dialog built from a RentalPaymentWrapper: a title, a cropped poster image,
 * a message, a close button and up to two notes. RentOverlayDialog reads the notes and image URL
 * from the wrapper on each composition and passes them, with the tablet flag, into
 * RentOverlayContent. The isLarge flag chooses both the message text and the close button's colour
 * scheme. Back press, tapping outside, the back icon and the close button all call the same
 * onDismiss, and the dialog stays shown while it is composed, so the caller must stop composing it
 * to close it.
 */
package otherui

import components.CommonButtonDefaults
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import app.R
import app.cast.RentalPaymentWrapper
import coil3.compose.AsyncImage
import theme.AppTheme
import theme.DialogBackgroundColor
import theme.NoteHighlightColor
import app.extensions.isTablet

@Composable
fun RentOverlayDialog(
    rentalPaymentViewQueryWrapper: RentalPaymentWrapper,
    isLarge: Boolean,
    onDismiss: () -> Unit
) {
    // The device check runs here and is passed down as a plain Boolean, so the content composable
    // depends only on its parameters.
    val isTablet = isTablet()
    val notes = rentalPaymentViewQueryWrapper.getNotesValue()
    val imageUrl = rentalPaymentViewQueryWrapper.getImageUrlValue()
    // The arguments are positional: the dismiss request, the properties and the content. Both
    // enabled dismiss options route to onDismiss.
    Dialog(
        onDismiss,
        DialogProperties(
            dismissOnBackPress = true,
            dismissOnClickOutside = true
        ),{
            RentOverlayContent(
                isTablet,
                onDismiss,
                imageUrl,
                isLarge,
                notes
            )
        }
    )
}


@Composable
private fun RentOverlayContent(
    isTablet: Boolean,
    onDismiss: () -> Unit,
    imageUrl: String,
    isLarge: Boolean,
    notes: List<String?>
) {
    // The background is applied before the padding, so the rounded panel also covers the padded
    // area. On a tablet the inner spacing is 57 dp horizontally and 47 dp vertically; on a phone
    // it is 27 dp on every side.
    Column(
        modifier = Modifier
            .wrapContentHeight()
            .fillMaxWidth()
            .background(DialogBackgroundColor, RoundedCornerShape(16.dp))
            .padding(
                horizontal = (if (isTablet) 57 else 27).dp,
                vertical = (if (isTablet) 47 else 27).dp
            )
    ){
        // This icon closes the dialog exactly as the close button does.
        CommonIconButton(
            modifier = Modifier
                .size(24.dp),
            onClick = onDismiss,
            painter = painterResource(R.drawable.ic_back),
            contentDescription = "Back",
            colors = getIconPrimaryButtonColors()
        )
        // The title is limited to one line and ends in an ellipsis when it is too long.
        Text(
            text = stringResource(R.string.rent_overlay_title),
            modifier = Modifier
                .padding(vertical = 23.dp)
                .fillMaxWidth()
                .wrapContentHeight(),
            color = AppTheme.colors.textPrimary,
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = AppTheme.typography.heading
        )
        // The image has a fixed size of 135 by 200 dp. Crop fills that box and cuts off any
        // overflow, and the clip rounds the cropped edges.
        AsyncImage(
            model = imageUrl,
            contentDescription = null,
            modifier = Modifier
                .size(135.dp, 200.dp)
                .clip(RoundedCornerShape(8.dp))
                .align(Alignment.CenterHorizontally),
            contentScale = ContentScale.Crop
        )
        // The message resource is chosen by isLarge.
        Text(
            text = stringResource(if (isLarge) R.string.rent_overlay_message_large else R.string.rent_overlay_message),
            modifier = Modifier
                .padding(vertical = 23.dp)
                .fillMaxWidth()
                .wrapContentHeight(),
            color = AppTheme.colors.textPrimary,
            textAlign = TextAlign.Center,
            style = AppTheme.typography.body
        )
        // With isLarge the button uses the primary colours, and otherwise the secondary colours.
        // In both cases it only dismisses.
        CommonButton(
            onClick = onDismiss,
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight(),
            colors = if (isLarge) {
                CommonButtonDefaults.primaryColors()
            } else {
                CommonButtonDefaults.secondaryColors()
            }
        ) {
            Text(text = stringResource(R.string.rent_overlay_close))
        }
        // Only the first two entries are read. For a list like ["A", "B"] the result is a
        // highlighted A, a line break and then B. For [null, "B"] it is just B. If both entries
        // are null or empty, an empty Text is still placed with its 23 dp top padding.
        if (notes.isNotEmpty()) {
            // First note is highlighted, the optional second one goes on its own line
            val combined = buildAnnotatedString {
                val first = notes.firstOrNull()
                if (!first.isNullOrEmpty()) {
                    withStyle(SpanStyle(color = NoteHighlightColor)) {
                        append(first)
                    }
                }
                val second = notes.getOrNull(1)
                if (!second.isNullOrEmpty()) {
                    // The line break is added only after a written first note, so the text never
                    // starts with a blank line.
                    if (!first.isNullOrEmpty()) append('\n')
                    withStyle(SpanStyle(color = AppTheme.colors.textSecondary)) {
                        append(second)
                    }
                }
            }
            Text(
                text = combined,
                modifier = Modifier
                    .padding(top = 23.dp)
                    .fillMaxWidth()
                    .wrapContentHeight(),
                textAlign = TextAlign.Center,
                style = AppTheme.typography.caption
            )
        }
    }
}
