/*
 * Provides a numeric PIN entry field that shows typed characters as masked dots in a row of round
 * cells. PinTextField keeps no text of its own: it wraps the caller's string in a TextFieldValue,
 * sends each edit through filterDigits, which calls onValueChange only for acceptable text, and
 * draws the cells with renderPinDots. The caller must store the accepted text and pass it back as
 * value, or the field never changes.
 */
package otherui

import android.text.TextUtils
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.extensions.isTablet
import theme.AppTheme
import app.theme.ColorTokens

@Composable
fun PinTextField(
    value: String,
    onValueChange: (String) -> Unit,
    pinLength: Int = 4,
    modifier: Modifier = Modifier,
) {
    BasicTextField(
        value = TextFieldValue(value, TextRange(value.length)),
        onValueChange = { newValue ->
            filterDigits(pinLength, onValueChange, newValue)
        },
        modifier = modifier,
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.NumberPassword),
        decorationBox = { innerTextField ->
            renderPinDots(pinLength, value, "•", innerTextField)
        },
    )
}

// Passes the new text on only if it is all digits and not longer than the PIN.
fun filterDigits(maxLength: Int, onValueChange: (String) -> Unit, value: TextFieldValue) {
    val text: String = value.text
    // Rejected edits are dropped, so the field keeps its last accepted text; an empty string
    // passes, which lets the user delete every digit.
    if (text.length <= maxLength && TextUtils.isDigitsOnly(text)) {
        onValueChange(text)
    }
}

// Draws one circular cell per PIN digit; the inner text field itself is not shown.
@Composable
fun renderPinDots(pinLength: Int, value: String, mask: String, innerTextField: @Composable () -> Unit) {
    val isTabletDevice: Boolean = isTablet()
    Row(
        horizontalArrangement = Arrangement.spacedBy(8.dp, Alignment.CenterHorizontally),
        verticalAlignment = Alignment.CenterVertically,
        modifier = Modifier.wrapContentSize(),
    ) {
        // Cells are created for indexes 0 through pinLength - 1, so a pinLength of 0 draws none.
        for (i in 0..<pinLength) {
            // Marks the cell for the next digit, clamped to the last cell: with pinLength 4, value
            // "21" marks cell 2, and "2134" marks cell 3.
            val isCurrent: Boolean = value.length.coerceAtMost(pinLength - 1) == i
            val char: String = if (i < value.length) mask else ""
            Box(
                modifier = Modifier
                    .fillMaxHeight()
                    .aspectRatio(1f)
                    .background(ColorTokens.inputBackground, CircleShape)
                    .border(
                        2f.dp,
                        if (isCurrent) Color.White else Color.Transparent,
                        CircleShape,
                    ),
                contentAlignment = Alignment.Center,
            ) {
                Text(
                    char,
                    modifier = Modifier.wrapContentSize(),
                    color = AppTheme.colors.textPrimary,
                    fontSize = (if (isTabletDevice) 46 else 32).sp,
                    textAlign = TextAlign.Center,
                )
            }
        }
    }
}

@Preview(backgroundColor = 0x00000000, showBackground = true)
@Composable
fun PinTextFieldPreview() {
    // Shows three of four cells filled, with the fourth outlined as current.
    PinTextField(
        "213",
        { },
        4,
        Modifier
            .height(64.dp)
            .fillMaxWidth(),
    )
}
