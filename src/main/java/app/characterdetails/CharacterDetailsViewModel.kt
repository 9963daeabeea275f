/*
 * Builds the UI state for a character details screen from a navigation item path. Each new value
 * of the network state re-runs a fetch of the screen for that path and maps the result into a
 * CharacterDetailsUiState, exposed as a StateFlow. My-list and error handling come from injected
 * delegates through Kotlin interface delegation, so their members are called as if they were this
 * ViewModel's own. Failures are logged and handed to those error handlers rather than thrown.
 */
package app.characterdetails

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import analytics.SegmentHelper
import app.brivenia.NetworkManager
import app.error.ErrorViewModelDelegate
import app.extensions.AppLogger
import app.extensions.CommonUtils
import app.extensions.NetworkStateManager
import app.extensions.TimeoutConfig
import app.mylist.NetworkPlaybackSource
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch
import nz.co.velvevex.datamapper.HeroBanner

@HiltViewModel
class CharacterDetailsViewModel @Inject
constructor(
    state: SavedStateHandle,
    private val networkManager: NetworkManager,
    networkStateManager: NetworkStateManager,
    myListViewModelDelegate: NetworkPlaybackSource,
    errorViewModelDelegate: ErrorViewModelDelegate,
) : ViewModel(),
    NetworkPlaybackSource by myListViewModelDelegate,
    ErrorViewModelDelegate by errorViewModelDelegate {

    // The navigation arguments are parsed once, and their item path is reused on every reload.
    private val details = CharacterDetailsFragmentArgs.fromSavedStateHandle(state)

    private val tag = CharacterDetailsViewModel::class.java.simpleName

    val networkState = networkStateManager.networkState

    // transformLatest cancels any fetch still running when the network state changes, so only the
    // latest fetch emits; the value stays null until the first load succeeds.
    val uiState =
        networkState.transformLatest { connected ->

            val itemPath = details.itemPath

            try {
                clearErrors() // Purge any previous error states

                var screenQuery = networkManager.getScreen(itemPath)
                // With no banner, the position falls back to 0 and the hero banner is null.
                emit(
                    CharacterDetailsUiState(
                        screenQuery.screen?.path,
                        screenQuery.marketComponent.banner?.position ?: 0,
                        screenQuery.marketComponent.banner?.let { HeroBanner(it) },
                        CommonUtils.mapScreenComponents(screenQuery)
                    )
                )

            } catch (e: Exception) {
                // The exception is caught inside the transform, so the flow keeps collecting
                // network changes after a failed load.
                AppLogger.INSTANCE.errorWithCause(tag, null, e)
                handleErrorIn(e)
            }
        }.stateIn(
            viewModelScope,
            TimeoutConfig.timeoutDuration,
            null
        )

    init {
        // The delegate gets the ViewModel's scope, so its work is cancelled when the ViewModel is
        // cleared.
        myListViewModelDelegate.applyConfig(viewModelScope)
    }

    fun toggleToMyList(contentItemId: String, inMyList: Boolean, segmentParams: SegmentHelper.AddToMyListParams) {

        viewModelScope.launch {
            try {

                // A true flag adds the item with its analytics parameters, while false removes it
                // by id alone.
                when (inMyList) {
                    true -> this@CharacterDetailsViewModel.addToMyList(contentItemId, segmentParams)
                    else -> this@CharacterDetailsViewModel.removeFromMyList(contentItemId)
                }

            } catch (e: Exception) {
                AppLogger.INSTANCE.errorWithCause(tag, null, e)
                handleErrorInScope(e)
            }
        }
    }
}
