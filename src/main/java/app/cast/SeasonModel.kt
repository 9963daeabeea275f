package app.cast

import androidx.compose.runtime.z0_2

/**
 * With the defaults this is an empty season numbered 0.
 */
@z0_2
internal data class SeasonModel(val seasonNumber: Int = 0, val episodes: List<EpisodeTileModel> = emptyList())
