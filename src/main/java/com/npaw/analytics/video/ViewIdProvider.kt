package com.npaw.analytics.video

import java.util.concurrent.ConcurrentSkipListSet
import kotlin.jvm.Synchronized

internal class ViewIdProvider {
    private val usedIds = ConcurrentSkipListSet<Long>()

    /**
     * Drops ids older than now. The set is sorted, so the loop stops at the first id that is not
     * older.
     */
    private fun cleanUpOldIds() {
        val latestAllowed = System.currentTimeMillis()

        val iterator = usedIds.iterator()
        for (id in iterator) {
            if (id >= latestAllowed) {
                break
            }

            iterator.remove()
        }
    }

    @Synchronized
    fun nextViewId(): Long {
        // Ids start at the current time and are bumped until unused,
        // so two views created in the same millisecond still get different ids.
        cleanUpOldIds()

        var current = System.currentTimeMillis()
        // Example: three calls at time 1000 get 1000, 1001 and 1002.
        while (usedIds.contains(current)) {
            current++
        }
        usedIds.add(current)

        return current
    }
}
