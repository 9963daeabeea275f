/*
 * Clears the flag at once when the list is not shown, or after 2.5 seconds while it is shown.
 */
package nz.co.velvevex.player

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import kotlinx.coroutines.delay
import kotlin.time.Duration.Companion.seconds

internal suspend fun autoHideEffect(
    listShown: State<Boolean>,
    skipIntroVisible: MutableState<Boolean>
) {
    if (!listShown.value) {
        skipIntroVisible.value = false
    } else if (skipIntroVisible.value) {
        // If the coroutine is cancelled during this delay, the next line never runs and the flag
        // stays set.
        delay(2.5.seconds)
        skipIntroVisible.value = false
    }
}
