/*
 * Checks that SafeIterableMap iteration keeps going when entries are removed during the loop. Also
 * checks the hash-indexed variant's lookup, putIfAbsent and remove return values.
 */
package app.collect

import org.junit.Assert.assertEquals
import org.junit.Test

class SafeIterableMapTest {
    /**
     * Iterates the map and records each key. On reaching removeAt it removes the listed keys, so
     * the result shows which entries the iterator still visited. For example, removing b while at
     * a yields a, c.
     */
    private fun keys(map: SafeIterableMap<String, Int>, removeAt: String, vararg toRemove: String): List<String> {
        val seen = mutableListOf<String>()
        for (e in map) {
            seen += e.key
            if (e.key == removeAt) toRemove.forEach { map.remove(it) }
        }
        return seen
    }

    private fun mapOf3() = SafeIterableMap<String, Int>().apply { putIfAbsent("a", 1); putIfAbsent("b", 2); putIfAbsent("c", 3) }

    @Test
    fun iterationSkipsEntriesRemovedAheadAndSurvivesRemovingCurrent() {
        assertEquals(listOf("a", "c"), keys(mapOf3(), "a", "b"))
        // Removing the entry currently visited still lets iteration continue on to c.
        assertEquals(listOf("a", "b", "c"), keys(mapOf3(), "b", "b"))
        assertEquals(listOf("a"), keys(mapOf3(), "a", "b", "c"))
    }

    @Test
    fun hashVariantFindsThroughIndexAndReportsPredecessor() {
        val map = HashSafeIterableMap<String, Int>().apply { putIfAbsent("a", 1); putIfAbsent("b", 2) }
        // For an existing key, putIfAbsent returns the stored value 1 rather than the offered 9.
        assertEquals(1, map.putIfAbsent("a", 9))
        assertEquals("a", map.getEntry("b")!!.key)
        assertEquals(2, map.remove("b"))
        assertEquals(listOf("a"), map.map { it.key })
    }
}
