/*
 * Condition that is true only when both wrapped Boolean states hold true at the moment it is
 * called.
 */
package nz.co.velvevex.player

import androidx.compose.runtime.State

private class BothStatesTrueCondition(
    private val first: State<Boolean>,
    private val second: State<Boolean>
) : () -> Boolean {
    override fun invoke(): Boolean = first.value && second.value
}
