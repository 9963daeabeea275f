/*
 * Drives the cast mini controller by combining live playback state from the injected delegates
 * with content details and cue points fetched by loadData, and exposing the results as StateFlows.
 * While a scrub is in progress, beginSeek stores a position that replaces the live one until
 * endSeek sends it with seekTo. Cue-point times are in content time, so ad-break durations are
 * added when comparing them with the cast position and subtracted when saving episode progress.
 * The skip-intro and next-episode flows only become meaningful after loadData succeeds, and
 * resetState clears all of this state.
 */
package cast

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.media3.common.C
import app.brivenia.NetworkManager
import app.cast.CastMediaMetadata
import app.di2.ProfileRepository
import app.error.ErrorViewModelDelegate
import app.extensions.AppLogger
import app.extensions.getQuerySkipIntroRange
import com.google.android.gms.cast.AdBreakInfo
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import nz.co.velvevex.datamapper.ContentItemDetails
import nz.co.velvevex.datamapper.toContentItemDetails
import nz.co.velvevex.player.PlayerEpisodeListViewModelDelegate

/**
 * Calls such as seekTo, observePosition, clearState and handleErrorIn are not defined here; Kotlin
 * interface delegation forwards them to the injected delegates.
 */
@HiltViewModel
class CastMiniControllerViewModel @Inject constructor(
  castControllerViewModelDelegate: CastController,
  private val playerEpisodeListViewModelDelegate: PlayerEpisodeListViewModelDelegate,
  private val networkManager: NetworkManager,
  private val profileRepository: ProfileRepository,
  errorViewModelDelegate: ErrorViewModelDelegate,
) : ViewModel(),
  ErrorViewModelDelegate by errorViewModelDelegate,
  CastController by castControllerViewModelDelegate,
  PlayerEpisodeListViewModelDelegate by playerEpisodeListViewModelDelegate {

  companion object {
    /**
     * Both steps are 10000 ms; skipBack negates its step before passing it to seekBy.
     */
    private val SKIP_BACK_MS = 10.seconds.inWholeMilliseconds
    private val SKIP_FORWARD_MS = 10.seconds.inWholeMilliseconds
  }

  private val contentTag = CastMiniControllerViewModel::class.java.simpleName

  /**
   * Holds the running loadData coroutine so that a newer load or resetState can cancel it.
   */
  private var job: Job? = null

  private val pendingFlag = MutableStateFlow(false)
  val pendingFlow: StateFlow<Boolean> = pendingFlag.asStateFlow()

  /**
   * Stays true from beginSeek until endSeek, and while it is true adjustedPositionFlow emits
   * seekPosition instead of the live position.
   */
  private val seekPending = MutableStateFlow(false)
  private val seekPosition = MutableStateFlow(0L)

  // Position adjusted for seek scrubbing; uses stored position during seek, live position
  // otherwise.
  val adjustedPositionFlow: StateFlow<Long> = seekPending
    .flatMapLatest { pending -> if (pending) seekPosition else observePosition() }
    .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), C.TIME_UNSET)

  /**
   * A missing profile, or one without the setting, counts as captions off.
   */
  val captionOnFlow: StateFlow<Boolean> =
    profileRepository
      .observeProfile()
      .mapLatest { profile -> profile?.closedCaption == true }
      .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), false)

  private val contentItem = MutableStateFlow(ContentItemDetails.EMPTY)
  val contentItemFlow: StateFlow<ContentItemDetails> = contentItem.asStateFlow()

  /**
   * Stays in content time without ad breaks, and is empty until cue points load, which keeps skip
   * intro hidden.
   */
  private val skipIntroRange = MutableStateFlow(LongRange.EMPTY)

  // Skip-intro range shifted forward by the ad breaks that start at or before its bounds.
  private val adjustedSkipIntroRange: StateFlow<LongRange> =
    combine(skipIntroRange, observeAdBreaks()) { range, adBreaks ->
      if (range.isEmpty() || adBreaks.isEmpty()) {
        range
      } else {
        // Both bounds are shifted separately. For example, the range 60000..90000 with a 15000 ms
        // break at 30000 becomes 75000..105000.
        LongRange(
          start = addAdBreaks(range.first, adBreaks),
          endInclusive = addAdBreaks(range.last, adBreaks),
        )
      }
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), LongRange.EMPTY)

  // True when there is a next episode in the series to navigate to.
  // Compares the playing item's season and episode numbers with the first episode listed
  // for the series.
  val hasNextEpisodeFlow: StateFlow<Boolean> =
    combine(observePlayerState(), contentItemFlow) { castMetadata, details ->
      val mediaMetadata = castMetadata?.metadata ?: return@combine false
      // Both the cast metadata and the loaded details must describe an episode, otherwise there is
      // no next episode.
      if (!CastMediaMetadata(mediaMetadata).isEpisode || !details.isEpisode()) {
        return@combine false
      }
      val firstSeason = details.seasons.firstOrNull()
      val episodes = firstSeason?.episodes
      val firstEpisode = episodes?.firstOrNull()
      if (firstSeason == null || episodes == null || firstEpisode == null) {
        return@combine false
      }
      // For example, if the first listed episode is season 2 episode 1 and season 1 episode 5 is
      // playing, the result is true because 1 < 2; if season 2 episode 3 is playing, the episode
      // check gives 3 < 1, which is false.
      val firstSeasonNumber = firstEpisode.seasonNumber ?: return@combine false
      val currentSeasonNumber = CastMediaMetadata(mediaMetadata).seasonNumber
      if (currentSeasonNumber < firstSeasonNumber) {
        return@combine true
      }
      val firstEpisodeNumber = firstEpisode.episodeNumber ?: return@combine false
      CastMediaMetadata(mediaMetadata).episodeNumber < firstEpisodeNumber
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), false)

  /**
   * An empty adjusted range contains no position, so the button stays hidden until cue points
   * arrive.
   */
  val showSkipIntroFlow: StateFlow<Boolean> =
    combine(observeLoading(), adjustedSkipIntroRange, adjustedPositionFlow) { loading, range, position ->
      !loading && position in range
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), false)

  init {
    playerEpisodeListViewModelDelegate.attach(viewModelScope)
  }

  // Adds to the position the duration of every ad break that starts at or before it.
  private fun addAdBreaks(position: Long, adBreaks: List<AdBreakInfo>): Long =
    position + adBreaks.sumOf { breakInfo ->
      if (breakInfo.playbackPositionInMs <= position) breakInfo.durationInMs else 0L
    }

  // Removes from the position the duration of every ad break that starts before it.
  private fun subtractAdBreaks(position: Long, adBreaks: List<AdBreakInfo>): Long =
    position - adBreaks.sumOf { breakInfo ->
      if (breakInfo.playbackPositionInMs < position) breakInfo.durationInMs else 0L
    }

  fun saveEpisodeProgress() {
    // Converts the cast position back to content time. For example, 75000 with a 15000 ms break at
    // 30000 becomes 60000. A break that starts exactly at the position is not subtracted.
    val position = subtractAdBreaks(observePosition().value, observeAdBreaks().value)
    updateEpisodeProgress(position.milliseconds)
  }

  /**
   * An empty id clears the details and the skip range instead of fetching. Otherwise the details
   * and cue points are requested in parallel, and a failure in either cancels the other through
   * coroutineScope.
   */
  fun loadData(contentItemId: String) {
    AppLogger.INSTANCE.debug(contentTag, "Loading content item $contentItemId")
    job?.cancel()
    if (contentItemId.isEmpty()) {
      contentItem.value = ContentItemDetails.EMPTY
      skipIntroRange.value = LongRange.EMPTY
      clearState()
      return
    }
    job =
      viewModelScope.launch {
        try {
          coroutineScope {
            val contentItemAsync = async { networkManager.getContentItem(contentItemId).toContentItemDetails() }
            val cuePointsAsync = async { networkManager.getCuePoints(contentItemId).cuePoints }
            val details = contentItemAsync.await()
            // The details are published before waiting for the cue points, so the episode flows
            // can update while the cue-point request is still running.
            contentItem.value = details
            this@CastMiniControllerViewModel.updateFromSeries(details)
            val cuePoints = cuePointsAsync.await()
            skipIntroRange.value = cuePoints.getQuerySkipIntroRange()
          }
        } catch (e: CancellationException) {
          // Rethrown so that a load cancelled by a newer call or by resetState is not reported as
          // an error.
          throw e
        } catch (e: Exception) {
          AppLogger.INSTANCE.errorWithCause(contentTag, "Failed to load media detail for $contentItemId", e)
          // The predicate is true when the cast session is not muted or the error is a
          // connectivity error.
          handleErrorIn(e) { error ->
            !observeMuted().value || error.isConnectivityError()
          }
        } finally {
          // Clears the field only if it still refers to this coroutine, because a later loadData
          // may already have stored its own job there.
          if (job === coroutineContext[Job]) job = null
        }
      }
  }

  /**
   * This can be called repeatedly while dragging, and each call emits the new position through
   * adjustedPositionFlow.
   */
  fun beginSeek(position: Long) {
    seekPosition.value = position
    seekPending.value = true
  }

  fun endSeek() {
    val position = seekPosition.value
    AppLogger.INSTANCE.debug(contentTag, "Seeking to position: $position")
    // The seek is issued before the flag is cleared, so the flow returns to the live position only
    // after the request has been made.
    seekTo(position)
    seekPending.value = false
  }

  fun playContent(contentItemId: String) {
    hideLoading()
    // Requesting the content that is already playing only hides the loading state.
    if (contentItemId != observeContentId().value) {
      viewModelScope.launch {
        val item = contentItemFlow.value
        val episodeIds = item.getSeasonEpisodeTitles(contentItemId)
        val seriesId = item.seriesId
        val genres = item.getGenres()
        // Playback starts from position 0, using the episode list, series id and genres taken from
        // the details already loaded.
        loadRemoteMedia(
          contentItemId,
          0L,
          episodeIds,
          false,
          false,
          false,
          seriesId,
          genres,
        )
      }
    }
  }

  /**
   * Unlike loadData with an empty id, this also clears the pending and seek flags and any errors.
   */
  fun resetState() {
    pendingFlag.value = false
    seekPending.value = false
    job?.cancel()
    job = null
    contentItem.value = ContentItemDetails.EMPTY
    skipIntroRange.value = LongRange.EMPTY
    clearState() // PlayerEpisodeListViewModelDelegate
    clearErrors() // ErrorViewModelDelegate
  }

  fun skipForward() {
    seekBy(SKIP_FORWARD_MS)
  }

  fun skipBack() {
    seekBy(-SKIP_BACK_MS)
  }

  fun seekToSkipIntroEnd() {
    // The adjusted range is used because the seek target must be in cast time, which includes ad
    // breaks.
    seekTo(adjustedSkipIntroRange.value.last)
  }

  fun toggleCaption() {
    val newEnabled = !captionOnFlow.value
    // The toggle writes the inverse of the current value, and captionOnFlow reflects the change
    // only once the repository emits the updated profile.
    viewModelScope.launch { profileRepository.updateCaptionSetting(newEnabled) }
  }

  fun togglePendingFlag() {
    pendingFlag.update { !it }
  }
}
