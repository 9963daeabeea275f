/*
 * Starts block with a BlockingCoroutine as its completion, then blocks the caller in joinBlocking.
 */
package app.coroutines

import kotlin.coroutines.startCoroutine

@SinceKotlin("1.3")
@Throws(InterruptedException::class)
fun runBlocking(block: suspend () -> Unit) {
    val newContext = BlockingCoroutine()
    block.startCoroutine(newContext)
    newContext.joinBlocking()
}
