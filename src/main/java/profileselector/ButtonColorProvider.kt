package profileselector

import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorProducer
import app.theme.ColorTokens

class ButtonColorProvider(
    private val isEnabled: State<Boolean>,
) : ColorProducer {
    /**
     * State is read inside invoke, so the colour follows isEnabled when it is drawn, not when this
     * provider was built.
     */
    override fun invoke(): Color {
        return if (isButtonEnabled(isEnabled)) {
            ColorTokens.buttonEnabled()
        } else ColorTokens.buttonDisabled()
    }
}

/** Read inside the colour producer, so the colour follows the state when drawn. */
private fun isButtonEnabled(isEnabled: State<Boolean>): Boolean = isEnabled.value
