/*
 * Writes whatever boolean it receives into the shared flag state.
 */
package cast

import androidx.compose.runtime.MutableState

internal class ToggleFlagSetter(
    private val flag: MutableState<Boolean>
) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        flag.value = value
    }
}
