package nz.co.velvevex.player

import androidx.collection.T_2
import androidx.collection.a0_2
import androidx.collection.z0_2

internal class UnwatchedAdMarkerFilter : suspend (List<Long>, a0_2) -> T_2 {

    override suspend operator fun invoke(markers: List<Long>, watched: a0_2): T_2 {
        val result = z0_2(markers.size)
        // Keeps markers in list order, dropping any for which watched.d holds.
        markers.forEach { marker ->
            if (!watched.d(marker)) result.b0(marker)
        }
        return result
    }
}
