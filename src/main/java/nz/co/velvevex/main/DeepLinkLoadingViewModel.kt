package nz.co.velvevex.main

import android.net.Uri
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.brivenia.NetworkManager
import app.di2.AppConfigRepository
import app.di2.ProfileRepository
import app.error.ErrorViewModelDelegate
import app.extensions.DeeplinkHelper
import app.extensions.DeeplinkHelper.episode
import app.extensions.DeeplinkHelper.hasAdd
import app.extensions.DeeplinkHelper.isAutoplay
import app.extensions.DeeplinkHelper.season
import app.mylist.NetworkPlaybackSource
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.extensions.AppLogger
import nz.co.velvevex.datamapper.ContentItemWrapper
import nz.co.velvevex.datamapper.Rating

/**
 * Resolves the "deeplink_uri" extra to a [Destination] that DeepLinkLoadingActivity opens; errors
 * go to the error delegate, whose dialog offers retry, sign-in and dismiss.
 */
@HiltViewModel
class DeepLinkLoadingViewModel @Inject constructor(
    handle: SavedStateHandle,
    private val networkManager: NetworkManager,
    private val appConfigRepository: AppConfigRepository,
    private val profileRepository: ProfileRepository,
    private val myListViewModelDelegate: NetworkPlaybackSource,
    errorViewModelDelegate: ErrorViewModelDelegate,
) : ViewModel(), ErrorViewModelDelegate by errorViewModelDelegate {

    private val logTag = DeepLinkLoadingViewModel::class.java.simpleName

    private val deeplinkUri: Uri? = handle.get<Uri>("deeplink_uri")

    private val state = MutableStateFlow<Destination?>(null)
    val destinations: StateFlow<Destination?> = state.asStateFlow()

    init {
        resolve()
    }

    private fun hasDeeplinkUri(): Boolean = deeplinkUri != null

    /** Routes the deep link; the error dialog's retry calls this again. */
    fun resolve() {
        clearErrors()
        val uri = deeplinkUri
        if (uri == null) {
            state.update { Destination.MainScreen }
            return
        }
        viewModelScope.launch {
            try {
                val segments = uri.pathSegments.orEmpty()
                when (segments.firstOrNull()) {
                    null, DeeplinkHelper.homeRoute -> state.update { Destination.HomeScreen }
                    DeeplinkHelper.myListRoute, DeeplinkHelper.myNeonRoute -> openTab(uri)
                    // trailer/{contentId}/{trailerId}: the title's details with the trailer playing on top.
                    DeeplinkHelper.trailerRoute -> loadContentItem(segments.getOrNull(1), segments.getOrNull(2) ?: "")
                    else -> openTemplate(uri)
                }
            } catch (e: Exception) {
                AppLogger.INSTANCE.errorWithCause(logTag, e.message, e)
                handleError(e)
            }
        }
    }

    /** A home tab by its path in the menu; the main screen when the menu has no such tab. */
    private suspend fun openTab(uri: Uri) {
        val tabs = profileRepository.refreshMenuIfNecessary()?.navHeader?.firstOrNull()?.navSectionFields?.children.orEmpty()
        val index = tabs.indexOfFirst { it.onNavItem?.path == DeeplinkHelper.routePath(uri) }
        state.update { if (index >= 0) Destination.OpenHome(index) else Destination.MainScreen }
    }

    /** Titles, series and categories are resolved by their path; anything else opens in the browser. */
    private suspend fun openTemplate(uri: Uri) {
        val screen = networkManager.getTemplate(DeeplinkHelper.routePath(uri)).screen
        if (screen == null) {
            state.update { Destination.OpenExternalUrl(uri) }
            return
        }
        when (screen.templateId.uppercase()) {
            DeeplinkHelper.titleValue, DeeplinkHelper.seriesValue -> {
                val item = networkManager.getContentItem(screen.id).contentItem?.let { ContentItemWrapper.fromContentItem(it) }
                if (!isRatingAllowed(ratingOf(item))) {
                    state.update { if (hasDeeplinkUri()) Destination.DeepLinkOpen(deeplinkUri) else Destination.Idle() }
                    return
                }
                // "add" puts the title on My List through the same delegate as the details screen.
                if (uri.hasAdd) {
                    with(myListViewModelDelegate) { addToMyList(screen.id, null) }
                }
                // An episode number plays that episode of the season asked for (else the first
                // season); autoplay plays the title itself. Both play on top of the details.
                val seasons = screen.components.firstNotNullOfOrNull { it.onSeriesComponent }?.series?.seasons.orEmpty()
                val episodeId = (seasons.firstOrNull { it.seasonNumber == uri.season } ?: seasons.firstOrNull())
                    ?.episodes?.firstOrNull { uri.episode > 0 && it.episodeNumber == uri.episode }?.id
                val playItemId = episodeId ?: if (uri.isAutoplay) screen.id else null
                state.update {
                    if (playItemId != null) Destination.ContentLoaded(playItemId, item, uri.season)
                    else Destination.OpenDetails(item, uri.season, screen.id, screen.path)
                }
            }
            DeeplinkHelper.categoryValue, DeeplinkHelper.browseValue, "GRID" ->
                state.update { Destination.OpenCategory(null, screen.id) }
            else -> openTab(uri)
        }
    }

    private fun ratingOf(item: ContentItemWrapper?): Rating? = when (item) {
        is ContentItemWrapper.Title -> item.data.rating
        is ContentItemWrapper.Series -> item.data.rating
        else -> null
    }

    /** Parental gate: the content's rating must not rank above the profile's maximum rating. */
    private suspend fun isRatingAllowed(rating: Rating?): Boolean {
        val contentRating = rating?.rating ?: return true
        val maxRating = profileRepository.getProfile()?.maxRating ?: return true
        val orders = appConfigRepository.getRatingOrders()
        val contentOrder = orders[contentRating] ?: return true
        val maxOrder = orders[maxRating] ?: return true
        return contentOrder <= maxOrder
    }

    fun loadContentItem(contentId: String?, pageId: String) {
        viewModelScope.launch {
            try {
                // A null contentId skips the network call, so contentItem and its rating are both
                // null then.
                val contentItem = contentId?.let { networkManager.getContentItem(it).contentItem?.let { item -> ContentItemWrapper.fromContentItem(item) } }
                val contentItemRating: Rating? = when (contentItem) {
                    is ContentItemWrapper.Title -> contentItem.data.rating
                    is ContentItemWrapper.Series -> contentItem.data.rating
                    else -> null
                }
                // The rating check also runs when no content item could be loaded
                if (isRatingAllowed(contentItemRating)) {
                    // contentItem may be null here.
                    state.update { Destination.ContentLoaded(pageId, contentItem) }
                } else if (hasDeeplinkUri()) {
                    // A disallowed rating falls back to the pending deep link, or to Idle when
                    // there is none.
                    state.update { Destination.DeepLinkOpen(deeplinkUri) }
                } else {
                    state.update { Destination.Idle() }
                }
            } catch (e: Exception) {
                // Any failure, including the network call, is logged and handled without updating
                // state.
                AppLogger.INSTANCE.errorWithCause(logTag, e.message, e)
                handleError(e)
            }
        }
    }

    /** Where the deep link leads; DeepLinkLoadingActivity opens each. */
    sealed class Destination {
        data class DeepLinkOpen(val uri: Uri?) : Destination()
        data class OpenHome(val tabIndex: Int) : Destination()
        data class OpenDetails(val contentItem: ContentItemWrapper?, val index: Int, val itemId: String, val itemPath: String?) : Destination()
        data class ContentLoaded(val playItemId: String?, val contentItem: ContentItemWrapper?, val index: Int = 0) : Destination()
        data class OpenExternalUrl(val uri: Uri) : Destination()
        data class OpenCategory(val contentItemId: String?, val contentItemIdValue: String) : Destination()
        data object MainScreen : Destination()
        data object HomeScreen : Destination()
        data class Idle(val exception: Exception? = null) : Destination()
    }
}
