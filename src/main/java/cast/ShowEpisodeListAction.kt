/*
 * A no-argument callback that sets the shared visibility flag to true.
 */
package cast

import androidx.compose.runtime.MutableState

internal class ShowEpisodeListAction(
    private val visible: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        visible.value = true
    }
}
