package nz.co.velvevex.player

import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import lightbox.graphql.type.PlaybackStatus
import app.cast.EpisodeTileModel
import app.cast.SeasonModel
import nz.co.velvevex.datamapper.ContentItemDetails
import nz.co.velvevex.player.PlayerEpisodeListViewModelDelegate.EpisodeInfo
import kotlin.time.Duration
import kotlin.time.Duration.Companion.minutes

class PlayerEpisodeListViewModelDelegateImpl @Inject constructor() : PlayerEpisodeListViewModelDelegate {
    private val TAG = PlayerEpisodeListViewModelDelegateImpl::class.java.simpleName

    // region State
    private val _isLoading = MutableStateFlow(false)
    override val isEpisodeListOpen = _isLoading.asStateFlow()

    // region episodes
    private val seasonIndexFlow = MutableStateFlow(0)
    override val seasonIndex: StateFlow<Int> = seasonIndexFlow.asStateFlow()
    /**
     * WhileSubscribed(5000) keeps the upstream running for five seconds after the last collector
     * leaves, so brief resubscriptions reuse it.
     */
    override val isSeries: StateFlow<Boolean> by lazy {
        seasonList.map { list -> list.isNotEmpty() }
            .stateIn(sliceScope, SharingStarted.WhileSubscribed(5000), false)
    }

    private val seasonListFlow = MutableStateFlow<List<SeasonModel>>(emptyList())
    private val selectedEpisodeFlow = MutableStateFlow(EpisodeInfo())
    override val selectedEpisode: StateFlow<EpisodeInfo> = selectedEpisodeFlow.asStateFlow()

    override val seasonList: StateFlow<List<Int>> by lazy {
        seasonListFlow.map { list -> list.map { it.seasonNumber } }
            .stateIn(sliceScope, SharingStarted.WhileSubscribed(5000), emptyList())
    }

    override val episodeList: StateFlow<List<EpisodeTileModel>> by lazy {
        combine(seasonListFlow, seasonIndex, selectedEpisodeFlow, ::mapEpisodeList)
            .stateIn(sliceScope, SharingStarted.WhileSubscribed(5000), emptyList())
    }


    /**
     * Must be set through attach before isSeries, seasonList or episodeList is first read; their
     * lazy initialisers read it and would throw otherwise.
     */
    private lateinit var sliceScope: CoroutineScope

    override fun closeEpisodeList() {
        _isLoading.value = false
    }

    override fun openEpisodeList() {
        _isLoading.value = true
    }

    override fun setSeasonIndex(index: Int) {
        seasonIndexFlow.value = index
    }

    override fun PlayerEpisodeListViewModelDelegate.updateFromSeries(
        series: ContentItemDetails?
    ) {
        // A null series leaves the same state as clearState.
        seasonListFlow.value = series?.let { mapSeasonList(it) } ?: emptyList()
        // Points the episode list at the series' current season.
        seasonIndexFlow.value = series?.seasonNumber ?: 0
        selectedEpisodeFlow.value = series?.toEpisodeInfo() ?: EpisodeInfo()
    }

    override fun clearState() {
        seasonListFlow.value = emptyList()
        seasonIndexFlow.value = 0
        selectedEpisodeFlow.value = EpisodeInfo()
    }

    override fun PlayerEpisodeListViewModelDelegate.updateEpisodeProgress(
        timeWatched: Duration
    ) {
        // Atomic update keeps the other fields of the selected episode unchanged.
        selectedEpisodeFlow.update { it.copy(timeWatched = timeWatched) }
    }

    override fun PlayerEpisodeListViewModelDelegate.attach(scope: CoroutineScope) {
        sliceScope = scope
    }

    private fun mapSeasonList(source: ContentItemDetails): List<SeasonModel> {
        return source.seasons.map { season ->
            val episodes = season.episodes.map { episode ->
                val tile = episode.tile
                val playbackInfo = tile.playbackInfo
                // Absent numbers become 0 and absent minutes Duration.ZERO; whole minutes are
                // turned into Durations.
                EpisodeTileModel(
                    contentItemId = episode.id,
                    ldId = episode.ldId,
                    image = tile.image,
                    seasonNumber = episode.seasonNumber?.toInt() ?: 0,
                    episodeNumber = episode.episodeNumber?.toInt() ?: 0,
                    title = episode.title,
                    description = episode.description ?: "",
                    timeWatched = playbackInfo?.numberMinutesWatched?.minutes ?: Duration.ZERO,
                    timeRemaining = playbackInfo?.numberMinutesRemaining?.minutes ?: Duration.ZERO,
                    duration = episode.duration?.minutes ?: Duration.ZERO,
                    playbackStatus = playbackInfo?.status ?: PlaybackStatus.UNKNOWN__
                )
            }
            SeasonModel(
                seasonNumber = season.seasonNumber,
                episodes = episodes
            )
        }
    }

    // Episodes of the season matching the index, with the selected episode's progress applied.
    private fun mapEpisodeList(
        list: List<SeasonModel>,
        index: Int,
        selected: EpisodeInfo
    ): List<EpisodeTileModel> {
        // Matches by season number, so index 2 selects the season numbered 2 even when it is first
        // in the list; no match gives an empty episode list.
        val season = list.firstOrNull { it.seasonNumber == index }
        return (season?.episodes ?: emptyList()).map { episode ->
            if (episode.contentItemId == selected.contentItemId) {
                // Only the selected episode takes live progress; e.g. 45 min duration and 12 min
                // watched gives 33 min remaining, and watching past the duration gives a negative
                // value.
                episode.copy(
                    timeWatched = selected.timeWatched,
                    timeRemaining = episode.duration - selected.timeWatched
                )
            } else episode
        }
    }

    private fun ContentItemDetails.toEpisodeInfo() = EpisodeInfo(
        contentItemId = displayName,
        seasonNumber = seasonNumber,
        episodeNumber = getEpisodeNumber(),
        timeWatched = playbackPosition,
        seriesTitle = seriesName,
        episodeTitle = getTitle()
    )
}
