/*
 * Loads the "/my-list" screen and exposes its MY_LIST grid as UI state, filtered by a selected
 * page index. A fetch runs each time the network state or the stored tile-id set emits. The result
 * is mapped to a GridWrapper and emitted, and the grid's tile ids are then saved back through the
 * profile repository. Errors are cleared before each attempt and failures go to the delegated
 * error handler. displayMode and gridItems both derive from that fetch, and gridItems also
 * re-filters whenever setPageState changes the page.
 */
package app.mylist

import androidx.collection.ArraySet
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.brivenia.NetworkManager
import app.cast.GridWrapper
import app.di2.ProfileRepository
import app.error.ErrorViewModelDelegate
import app.extensions.NetworkStateManager
import app.extensions.TimeoutConfig
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.flow.update
import lightbox.graphql.ScreenQuery
import lightbox.graphql.type.DisplayMode
import lightbox.graphql.type.DynamicEntityName
import nz.co.velvevex.datamapper.ContentItemWrapper
import nz.co.velvevex.datamapper.GridItem
import nz.co.velvevex.datamapper.isPromoted

/**
 * clearErrors and handleError, used in the fetch, come from the injected delegate through
 * interface delegation.
 */
@HiltViewModel
class MyListViewModel @Inject constructor(
    networkStateManager: NetworkStateManager,
    private val networkManager: NetworkManager,
    private val profileRepository: ProfileRepository,
    errorViewModelDelegate: ErrorViewModelDelegate,
) : ViewModel(), ErrorViewModelDelegate by errorViewModelDelegate {

    private val tag = MyListViewModel::class.java.simpleName

    /**
     * Besides being exposed to the UI, every emission of this flow triggers a new screen fetch.
     */
    val networkState: StateFlow<Boolean> = networkStateManager.state

    /**
     * A null profile maps to false, so only a profile with isKid set yields true once loaded.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    val kidsProfile: StateFlow<Boolean> = profileRepository.observeProfile()
        .mapLatest { it?.isKid ?: false }
        .stateIn(
            scope = viewModelScope,
            started = TimeoutConfig.timeoutDuration,
            initialValue = true // assume kids mode until confirmed otherwise
        )

    /**
     * Only pages 0 to 3 select items in gridItems; any other value produces an empty list.
     */
    private val pageState = MutableStateFlow(0)
    val currentPage: StateFlow<Int> = pageState.asStateFlow()

    // Observe persisted tile IDs
    private val myListIds: StateFlow<Set<String>> =
        profileRepository.observeContinueWatchingIds()
            .stateIn(viewModelScope, TimeoutConfig.timeoutDuration, emptySet())

    /**
     * The combine lambda drops both values because only the fact that something emitted matters.
     * transformLatest cancels an in-flight fetch when a new trigger arrives. As a plain cold Flow,
     * it runs separately for each collector.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    private val myListComponent: Flow<GridWrapper?> = combine(networkState, myListIds) { _, _ -> }
        .transformLatest {
            try {
                clearErrors()
                val result = networkManager.getScreen("/my-list")
                // A null screen emits a null grid, while a screen without a MY_LIST grid emits
                // GridWrapper.EMPTY.
                val grid = result.screen?.let { mapScreen(it) }
                emit(grid)

                // Persist the set of tile ids from the backend's MY_LIST grid.
                result.screen?.components
                    ?.firstNotNullOfOrNull { component ->
                        component.onGrid?.takeIf {
                            it.gridFields.subType == DynamicEntityName.MY_LIST
                        }
                    }
                    ?.gridFields?.tiles?.let { tiles ->
                        val ids = ArraySet<String>().apply {
                            // ArraySet collapses repeated tile ids into a single entry before
                            // saving.
                            tiles.forEach { add(it.contentItem.id) }
                        }
                        profileRepository.saveContinueWatchingIds(ids)
                    }
            } catch (e: Exception) {
                tag
                // Nothing is emitted for a failed trigger, so downstream state keeps its previous
                // value.
                handleError(e)
            }
        }


    /**
     * This is taken from the first item only, and is null when the grid is null or has no items.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    val displayMode: StateFlow<DisplayMode?> = myListComponent
        .mapLatest { grid -> grid?.gridItems?.firstOrNull()?.displayMode }
        .stateIn(viewModelScope, TimeoutConfig.timeoutDuration, null)

    /**
     * For example, with items [Series A, promoted Title B, Title C], page 2 yields [C] and page 3
     * yields [B]. Duplicate ids are removed after filtering.
     */
    val gridItems: StateFlow<List<GridItem>?> =
        combine(myListComponent, currentPage) { grid, page ->
            grid?.gridItems
                ?.let { items ->
                    when (page) {
                        0 -> items
                        1 -> items.filter { it.contentItem is ContentItemWrapper.Series && !it.contentItem.isPromoted() }
                        2 -> items.filter { it.contentItem is ContentItemWrapper.Title && !it.contentItem.isPromoted() }
                        3 -> items.filter { it.contentItem.isPromoted() }
                        else -> emptyList()
                    }
                }
                ?.distinctBy { it.id }
        }.stateIn(
            viewModelScope,
            TimeoutConfig.timeoutDuration,
            null,
        )

    fun setPageState(page: Int) {
        // The lambda ignores the current value, so this simply replaces the page.
        pageState.update { page }
    }

    /**
     * Pure mapping from ScreenQuery.Screen → GridWrapper for MY_LIST grid.
     *
     * - Finds the first OnGridComponent with subType == MY_LIST.
     * - Maps tiles → GridItem and includes header + sortBy if present.
     * - Returns an empty GridWrapper when no matching grid is found.
     */
    private fun mapScreen(data: ScreenQuery.Screen): GridWrapper {
        val fields = data.components
            .firstNotNullOfOrNull { component ->
                component.onGrid?.takeIf { it.gridFields.subType == DynamicEntityName.MY_LIST }
            }
            ?.gridFields
            ?: return GridWrapper.EMPTY

        // A missing header becomes an empty string, and sortByList is null when the grid has no
        // grid config.
        return GridWrapper(
            id = fields.id,
            header = fields.header ?: "",
            gridItems = fields.tiles.map { GridItem(it) },
            sortByList = fields.uiConfig.onGridConfig?.sortBy
        )
    }

}
