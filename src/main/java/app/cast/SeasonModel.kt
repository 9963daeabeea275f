/*
 * Pairs a season number with its episode tiles, marked immutable for Compose.
 */
package app.cast

import androidx.compose.runtime.Immutable

@Immutable
internal data class SeasonModel(val seasonNumber: Int = 0, val episodes: List<EpisodeTileModel> = emptyList())
