/*
 * Builds a rounded login input on top of BorderedTextField. The focus state read from the caller's
 * interaction source decides the border, the label's case and the label colour, and the assembled
 * label, colours, shape and modifier are then handed on together. An error flag takes precedence
 * over focus for both the border and the label colour.
 */
package otherui

import androidx.compose.ui.text.TextStyle
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.border
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.input.VisualTransformation
import app.theme.ColorTokens
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.graphics.Shape

@Composable
 fun LoginTextField(modifier: Modifier=Modifier,
                    value: String,
                    onValueChange: (String) -> Unit,
                    label:String,
                    keyboardOptions: KeyboardOptions,
                    keyboardActions: KeyboardActions = KeyboardActions.Default,
                    visualTransformation: VisualTransformation = VisualTransformation.None,
                    textStyle:TextStyle=TextStyle.Default,
                    interactionSource: MutableInteractionSource,
                    shape: Shape=RectangleShape,
                    trailingIcon:@Composable (() -> Unit)?=null,
                    isError:Boolean=false,
                    onFocusChanged: (FocusState)->Unit={}) {
    // Focus is read as Compose state, so gaining or losing focus recomposes this function and
    // re-evaluates the border and label below; the same source object is passed on to
    // BorderedTextField.
    val isFoucsed = interactionSource.collectIsFocusedAsState()
     val logoTextFiledShape = RoundedCornerShape(36.dp)
    // Border choice: an error gives a 1dp error-colour outline, otherwise focus gives a 1dp
    // focused-colour outline, otherwise the caller's modifier is used unchanged; the outline
    // reuses the 36dp corner shape so it follows the field's rounded edge.
    val modifer = if(isError){
        modifier.border(width = 1.dp, ColorTokens.errorColor(), logoTextFiledShape)
    }else{
        if(isFoucsed.value&& !isError){
            modifier.border(
                width = 1.dp,
                ColorTokens.focusedBorderColor(),
                logoTextFiledShape
            )
        }else{
            modifier
        }
    }

    val lableContent:@Composable ()->Unit = {
        // The label switches to upper case once the field is focused or holds text
        val lable = if (!isFoucsed.value && value.length <= 0){
            label
        }else{
            label.uppercase()
        }
        Text(
            lable,
            color = if(isError) ColorTokens.errorColor() else if (isFoucsed.value) ColorTokens.textColor() else ColorTokens.unfocusedLabelColor()
        )

    }
    // The indicator uses one token for focused, unfocused and disabled states, so the indicator
    // does not change with focus and focus is shown only by the border.
    val loginTextFiledColorgs = TextFieldDefaults.colors(
        focusedTextColor = ColorTokens.textColor(),
        unfocusedTextColor = ColorTokens.textColor(),
        focusedContainerColor = ColorTokens.focusedContainerColor(),
        unfocusedContainerColor = ColorTokens.unfocusedContainerColor(),
        focusedIndicatorColor = ColorTokens.indicatorColor(),
        unfocusedIndicatorColor = ColorTokens.indicatorColor(),
        disabledIndicatorColor = ColorTokens.indicatorColor(),
        cursorColor = ColorTokens.textColor(),
    )
    // Arguments are positional, so their order must match BorderedTextField's parameter list.
    BorderedTextField(
        interactionSource,
        lableContent,
        logoTextFiledShape,
        value,
        onValueChange,
        keyboardOptions,
        keyboardActions,
        loginTextFiledColorgs,
        visualTransformation,
        trailingIcon,
        modifer,
        onFocusChanged
)
}
