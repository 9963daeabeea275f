/*
 * On each call this clones the value from the holder's V() and wraps the clone in a Q0_2. While
 * either state is still null, it stores that wrapper in the states and returns without calling the
 * callback. Once both hold a value, each call passes a fresh wrapper to the callback's q.
 */
package otherui

import F1.Q0_2
import F1.v_2
import androidx.compose.runtime.MutableState
import li.p_2

class ContentDelegateAction(
    private val holder: v_2,
    private val first: MutableState<Q0_2?>,
    private val second: MutableState<Q0_2?>,
    private val callback: p_2
) : Function0<Unit> {
    override fun invoke() {
        val deepCopy = holder.V().clone()
        val callbackInput = Q0_2(deepCopy).also { snapshot ->
            // Until both states hold a snapshot, seed them instead of forwarding
            if (first.value == null || second.value == null) {
                first.value = snapshot
                // The second state gets the same instance just stored in the first, not another
                // clone.
                second.value = first.value
                return@invoke
            }
        }
        callback.q(callbackInput)
    }
}
