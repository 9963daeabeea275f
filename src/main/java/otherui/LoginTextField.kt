package otherui

import X.F_2
import X.H_2
import W.o_2
import androidx.compose.foundation.border
import androidx.compose.material3.A3_2
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.O_2
import androidx.compose.ui.unit.dp
import app.theme.ColorTokens
import P.d_2
import P.j_2
import q1.h0_2

@Composable
 fun LoginTextField(modifier: Modifier=Modifier,
                    value: String,
                    onValueChange: (String) -> Unit,
                    label:String,
                    keyboardOptions: H_2,
                    textStyle:F_2=F_2.g.a(),
                    interactionSource: j_2,
                    shape: h0_2=h0_2.a.c(),
                    trailingIcon:@Composable (() -> Unit)?=null,
                    isError:Boolean=false,
                    onFocusChanged: (O_2)->Unit={}) {
    val isFoucsed = d_2.a(interactionSource)
     val logoTextFiledShape = o_2.h(36.dp)
    // Error takes precedence: the error border is drawn whether or not the field reports focus.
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
            // Neither error nor focus: the caller's modifier is passed on unchanged, with no
            // border.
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
    // All indicator colours are the same, so focus shows only through the border and container
    // colour.
    val loginTextFiledColorgs = A3_2.a.e(
        focusedTextColor = ColorTokens.textColor(),
        unfocusedTextColor = ColorTokens.textColor(),
        focusedContainerColor = ColorTokens.focusedContainerColor(),
        unfocusedContainerColor = ColorTokens.unfocusedContainerColor(),
        focusedIndicatorColor = ColorTokens.indicatorColor(),
        unfocusedIndicatorColor = ColorTokens.indicatorColor(),
        disabledIndicatorColor = ColorTokens.indicatorColor(),
        cursorColor = ColorTokens.textColor(),
    )
    // Arguments are positional, so their order must match borderedTextField's parameter order.
    borderedTextField(
        interactionSource,
        lableContent,
        logoTextFiledShape,
        value,
        onValueChange,
        keyboardOptions,
        textStyle,
        loginTextFiledColorgs,
        shape,
        trailingIcon,
        modifer,
        onFocusChanged
)
}
