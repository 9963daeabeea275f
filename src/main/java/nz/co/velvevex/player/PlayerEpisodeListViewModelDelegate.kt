package nz.co.velvevex.player

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import app.cast.EpisodeTileModel
import nz.co.velvevex.datamapper.ContentItemDetails
import kotlin.time.Duration

interface PlayerEpisodeListViewModelDelegate {
    val isEpisodeListOpen: StateFlow<Boolean>
    val seasonIndex: StateFlow<Int>
    val isSeries: StateFlow<Boolean>
    val seasonList: StateFlow<List<Int>>
    val episodeList: StateFlow<List<EpisodeTileModel>>
    val selectedEpisode: StateFlow<EpisodeInfo>

    /**
     * Member extensions: these can only be called where a PlayerEpisodeListViewModelDelegate is
     * also the receiver, such as inside an implementing class.
     */
    fun PlayerEpisodeListViewModelDelegate.attach(scope: CoroutineScope)

    fun closeEpisodeList()
    fun openEpisodeList()

    /**
     * Takes a season number, not a position in seasonList.
     */
    fun setSeasonIndex(index: Int)

    fun PlayerEpisodeListViewModelDelegate.updateFromSeries(series: ContentItemDetails?)
    fun clearState()

    fun PlayerEpisodeListViewModelDelegate.updateEpisodeProgress(timeWatched: Duration)

    data class EpisodeInfo(
        val contentItemId: String = "",
        val seasonNumber: Int = 0,
        val episodeNumber: Int = 0,
        val timeWatched: Duration = Duration.ZERO,
        val seriesTitle: String = "",
        val episodeTitle: String = ""
    )
}
