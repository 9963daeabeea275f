/*
 * Inline helpers that create a ReentrantLock and run a block under a monitor or under that lock.
 */
package app.locks

import app.internal.InlineOnly
import java.util.concurrent.locks.ReentrantLock

@InlineOnly
internal inline fun createLock(): ReentrantLock = ReentrantLock()

@InlineOnly
internal inline fun <T> synchronizedBlock(lock: Any, block: () -> T): T = synchronized(lock, block)

@InlineOnly
internal inline fun <T> ReentrantLock.withLock(block: () -> T): T {

    lock()
    // The finally block releases the lock even when the block throws.
    try {
        return block()
    } finally {
        unlock()
    }
}
