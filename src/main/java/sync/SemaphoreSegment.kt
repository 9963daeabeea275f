/*
 * Holds one block of SEGMENT_SIZE atomic slots in a chain of segments, built from an id and an
 * optional previous segment. Callers read, write, swap or compare-and-set a slot by index.
 */
package sync

import fg.j_2
import java.util.concurrent.atomic.AtomicReferenceArray
import kotlinx.coroutines.internal.X_2

class SemaphoreSegment(id: Long, prev: SemaphoreSegment?, pointers: Int) : X_2<SemaphoreSegment>(id, prev, pointers) {
    val cells: AtomicReferenceArray<Any?>

    override fun y(): Int = SEGMENT_SIZE
    init { cells = AtomicReferenceArray(SEGMENT_SIZE) }

    fun getCell(index: Int): Any? = cells[index]
    fun setCell(index: Int, value: Any?) { cells[index] = value }
    fun getAndSetCell(index: Int, value: Any?): Any? = cells.getAndSet(index, value)
    fun compareAndSetCell(index: Int, expected: Any?, value: Any?) = cells.compareAndSet(index, expected, value)
    /**
     * Puts takenSymbol() into the slot at index before calling A().
     */
    override fun z(index: Int, cause: Throwable?, context: j_2) {
        cells[index] = takenSymbol()
        A()
    }

    override fun toString() = "SemaphoreSegment[id=$f, hashCode=${hashCode()}]"
}
