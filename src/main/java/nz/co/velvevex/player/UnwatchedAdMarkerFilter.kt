/*
 * Returns a new LongList of the markers that are not in watched, kept in their original order.
 */
package nz.co.velvevex.player

import androidx.collection.LongList
import androidx.collection.LongSet
import androidx.collection.MutableLongList

internal class UnwatchedAdMarkerFilter : suspend (List<Long>, LongSet) -> LongList {

    override suspend operator fun invoke(markers: List<Long>, watched: LongSet): LongList {
        val result = MutableLongList(markers.size)
        // Keeps markers in list order, dropping any that watched contains.
        markers.forEach { marker ->
            if (!watched.contains(marker)) result.add(marker)
        }
        // Unwatched duplicates stay duplicated, and an empty markers list gives an empty result.
        return result
    }
}
