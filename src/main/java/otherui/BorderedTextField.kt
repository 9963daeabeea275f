/*
 * Builds two single-line inputs on Material3's OutlinedTextField, each wrapped in a centred Box
 * that passes the inner field's focus changes to the caller's onFocusChange. BorderedTextField
 * keeps a floating label, sets its height by device type and can overlay a trailing icon.
 * SearchBorderedTextField stretches to full width, shows its label as a placeholder and reveals
 * its search icon only while the query has text. Neither keeps state of its own: value and
 * interactionSource come from the caller.
 */
package otherui

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.TextFieldColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp

import app.R
import app.extensions.isTablet
import app.theme.heading3

/**
 * The caller owns the text: each edit goes out through onValueChange, and the field shows only
 * what value holds on the next composition.
 */
@Composable
fun BorderedTextField(
    interactionSource: MutableInteractionSource,
    label: @Composable () -> Unit,
    shape: Shape,
    value: String,
    onValueChange: (String) -> Unit,
    keyboardOptions: KeyboardOptions,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    colors: TextFieldColors,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    trailingIcon: (@Composable () -> Unit)? = null,
    modifier: Modifier = Modifier,
    onFocusChange: (FocusState) -> Unit = {},
) {
    // onFocusChanged sits on the wrapper, so it fires when the focusable field inside gains or
    // loses focus.
    Box(
        modifier = modifier.onFocusChanged { onFocusChange(it) },
        contentAlignment = Alignment.Center
    ) {
        OutlinedTextField(
            value = value,
            onValueChange = onValueChange,
            // Field height depends on whether the device is a tablet
            modifier = modifier
                .height(dimensionResource(if (isTablet()) R.dimen.padding_regular else R.dimen.padding_medium)),
            textStyle = heading3,
            label = label,
            visualTransformation = visualTransformation,
            keyboardOptions = keyboardOptions,
            keyboardActions = keyboardActions,
            singleLine = true,
            interactionSource = interactionSource,
            shape = shape,
            colors = colors,
        )
        // The icon is a second Box child, so it is drawn over the field at its end edge with a
        // 12dp inset instead of going into the field's trailing slot, and the field's layout makes
        // no room for it.
        if (trailingIcon != null) {
            Box(
                modifier = Modifier
                    .align(Alignment.CenterEnd)
                    .padding(end = 12.dp),
                contentAlignment = Alignment.Center
            ) {
                trailingIcon()
            }
        }
    }
}

/**
 * Unlike BorderedTextField, there is no keyboardActions parameter and no fixed height.
 */
@Composable
fun SearchBorderedTextField(
    interactionSource: MutableInteractionSource,
    label: @Composable () -> Unit,
    shape: Shape,
    value: String,
    onValueChange: (String) -> Unit,
    keyboardOptions: KeyboardOptions,
    colors: TextFieldColors,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    leadingIcon: (@Composable () -> Unit)? = null,
    modifier: Modifier = Modifier,
    searchIcon: (@Composable () -> Unit)? = null,
    onFocusChange: (FocusState) -> Unit = {},
) {
    Box(
        modifier = modifier.onFocusChanged { onFocusChange(it) },
        contentAlignment = Alignment.Center
    ) {
        // Because the label is passed as placeholder, it shows only while the field is empty and
        // never floats above the text.
        OutlinedTextField(
            value = value,
            onValueChange = onValueChange,
            modifier = Modifier
                .fillMaxWidth()
                .then(modifier),
            textStyle = heading3,
            placeholder = label,
            leadingIcon = leadingIcon,
            trailingIcon = {
                // The trailing icon is only shown once some text has been entered
                if (value.isNotEmpty()) {
                    // A trailingIcon lambda is always passed, so the slot is present even when it
                    // draws nothing: for example, value "a" with a null searchIcon shows no icon.
                    searchIcon?.let {
                        Box(
                            modifier = Modifier
                                .align(Alignment.CenterEnd),
                            contentAlignment = Alignment.Center
                        ) {
                            searchIcon()
                        }
                    }
                }
            },
            visualTransformation = visualTransformation,
            keyboardOptions = keyboardOptions,
            singleLine = true,
            interactionSource = interactionSource,
            shape = shape,
            colors = colors,
        )
    }
}
