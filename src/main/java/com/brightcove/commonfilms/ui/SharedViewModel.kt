/*
 * Holds UI state shared by an activity and its fragments: LiveData flags for loading, the toolbar,
 * cast controls, the logo and the current offline profile, plus several menu lists. The top menus
 * and search landing menus are written into the SavedStateHandle on every update and read back at
 * construction, so they survive recreation of the process. Construction immediately loads the
 * current offline profile from the DAO. querySearchLanding refills the search landing menus
 * through a GraphQLStore callback, and allCategoryMenu is derived from them on each read.
 * setPlayerItemFromAssetPathBackup chains two GraphQL queries to fill in an Item's content id and
 * resume position.
 */
package com.brightcove.commonfilms.ui

import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.Transformations
import com.brightcove.commonfilms.CommonFilmsApplication
import com.brightcove.commonfilms.UserPreferences
import com.brightcove.commonfilms.categories.CategoryMenu
import com.brightcove.commonfilms.data.model.ApiError
import com.brightcove.commonfilms.data.model.Item
import com.brightcove.commonfilms.data.model.Metadata
import com.brightcove.commonfilms.home.HomeTopMenu
import com.brightcove.commonfilms.network.DataListener
import com.brightcove.commonfilms.network.GraphQLStore
import com.brightcove.commonfilms.network.MyListStore
import com.brightcove.commonfilms.network.postErrorToMain
import com.brightcove.commonfilms.offline.DaoHelper
import com.brightcove.commonfilms.offline.OfflineProfile
import com.brightcove.commonfilms.offline.OfflineProfileDao
import com.brightcove.commonfilms.profiles.ProfileSettingsMenu
import d2.a_2
import kotlinx.coroutines.withContext
import lightbox.graphql.PlaybackDetailsQuery
import lightbox.graphql.TemplateQuery
import t1.b_2

class SharedViewModel(app: Application, private val savedStateHandle: SavedStateHandle) : AndroidViewModel(app) {
    // This ViewModel is used within the Activity and available fragments.  When those fragments
    // are removed from memory, this ViewModel is not destroyed.  This ViewModel has its own life
    // cycle, tied to the parent Activity.
    //
    // Used for data the require a "lifecycle" longer than the fragments.  These include:
    // * the Apollo client
    // * cast logo display
    // * first time top menu configuration
    // * first time movie and tv category menu
    // * first time rental category menu

    private val apolloClient = CommonFilmsApplication.model.apolloClient
    /**
     * Obtained during property initialization, before the init block uses it through
     * loadOfflineProfile.
     */
    private val offlineProfileDao = DaoHelper.getOfflineProfileDao()

    val app: Application
        get() = getApplication()

    val apollo: b_2
        get() = apolloClient

    /**
     * Written with postValue in setLoading, so isLoadingValue can still see the old value until
     * the posted change has been delivered.
     */
    private val loading = MutableLiveData(false)
    val isLoading: MutableLiveData<Boolean>
        get() = loading

    val isToolbarScrolling = MutableLiveData(false)

    val isCastControlExpanded = MutableLiveData(false)
    private val castMiniControllerVisibleState = MutableLiveData(false)
    /**
     * Observers of isCastMiniControllerVisible are notified only when the value actually changes;
     * for example, calling setCastMiniControllerVisible(true) twice produces one notification.
     */
    private val castMiniControllerVisibleLive = Transformations.distinctUntilChanged(castMiniControllerVisibleState)

    val isDisplayingLogo = MutableLiveData(true)
    val toolbarTitle = MutableLiveData("")

    val currentProfile = MutableLiveData<OfflineProfile>()
    val profileSettingsMenus = MutableLiveData<List<ProfileSettingsMenu>>()

    /**
     * This list instance is never replaced, only cleared and refilled, so references that other
     * code already holds see later updates.
     */
    val homeTopMenus: ArrayList<HomeTopMenu> = savedStateHandle.get<ArrayList<HomeTopMenu>>(SAVED_STATE_TOP_MENU) ?: ArrayList()
    val searchLandingMenus: ArrayList<Item> = savedStateHandle.get<ArrayList<Item>>(SAVED_STATE_SEARCH_LANDING_MENU) ?: ArrayList()

    /**
     * A new list is built on every access, so changes made to the returned list are not kept.
     */
    val allCategoryMenu: ArrayList<CategoryMenu>
        // All category menus built from the search landing menus.
        get() = toCategoryMenus(searchLandingMenus)

    /**
     * Flattens one level: two menus with 3 and 2 sub-items produce 5 CategoryMenus in that order,
     * and the top-level menus themselves add no entries.
     */
    private fun toCategoryMenus(list: ArrayList<Item>): ArrayList<CategoryMenu> {
        val categoryMenus = ArrayList<CategoryMenu>()
        for (menu in list) {
            val subMenus = menu.items
            for (subMenu in subMenus) {
                categoryMenus.add(CategoryMenu(subMenu.path, subMenu.name, subMenu.contentItemId))
            }
        }
        return categoryMenus
    }

    /**
     * Unlike the top and search menus, the genre menus are held only in memory and are not put
     * into the saved state.
     */
    private val movieAndTvGenreMenus = mutableListOf<CategoryMenu>()
    private val rentalGenreMenus = mutableListOf<CategoryMenu>()


    // Keys under which the menus are kept in the saved state
    companion object {
        const val SAVED_STATE_TOP_MENU = "STATE_TOP_MENU"
        const val SAVED_STATE_SEARCH_LANDING_MENU = "STATE_SEARCH_LANDING_MENU"
    }

    /**
     * Runs after all the property initializers above, so the DAO and currentProfile already exist
     * at this point.
     */
    init {
        loadOfflineProfile()
    }

    /**
     * Load the current offline profile from the database.
     */
    private fun loadOfflineProfile() {
        // Uses setValue, which LiveData allows only on the main thread, and the lookup runs
        // synchronously on the calling thread.
        currentProfile.value = offlineProfileDao.findById(UserPreferences.getCurrentProfileId())
    }

    fun querySearchLanding() {
        val dataListener: DataListener = object : DataListener {
            override fun onItemsChanged(items: List<Item>) {
                // The list is replaced in place and then stored under its saved-state key, so a
                // recreated ViewModel restores the latest result.
                searchLandingMenus.clear()
                searchLandingMenus.addAll(items)
                savedStateHandle[SAVED_STATE_SEARCH_LANDING_MENU] = searchLandingMenus
            }

            override fun onNoResults() {
                yi.a_2.a.e("querySearchLanding onNoResults")
            }

            override fun onError(error: ApiError) {
                yi.a_2.a.e("querySearchLanding onError: $error")
                postErrorToMain()
            }
        }
        GraphQLStore(app, dataListener).querySearchLanding()
    }

    /**
     * The listener discards both the returned items and any error.
     */
    fun refreshMyListSize(context: Context) {
        MyListStore.getMyListSize(context, object : MyListStore.MyListResultListener {
            override fun onComplete(items: List<Item?>) {}
            override fun onError(error: ApiError) {}
        })
    }

    fun setHomeTopMenu(topMenus: List<HomeTopMenu>) {
        homeTopMenus.clear()
        homeTopMenus.addAll(topMenus)
        // Stores the same list instance that homeTopMenus exposes.
        savedStateHandle[SAVED_STATE_TOP_MENU] = homeTopMenus
    }

    fun setMovieAndTvGenreMenu(menus: List<CategoryMenu>) {
        movieAndTvGenreMenus.clear()
        movieAndTvGenreMenus.addAll(menus)
    }

    fun setRentalGenreMenu(menus: List<CategoryMenu>) {
        rentalGenreMenus.clear()
        rentalGenreMenus.addAll(menus)
    }

    fun setSettingsMenu(menus: List<ProfileSettingsMenu>) {
        // postValue allows calls from any thread; several posts made before delivery collapse into
        // the last one.
        profileSettingsMenus.postValue(menus)
    }

    /**
     * This setter and the other setValue-based setters below must be called on the main thread.
     */
    fun setToolbarTitle(title: String) {
        toolbarTitle.value = title
    }

    fun isLoadingValue(): Boolean {
        return loading.value ?: false
    }

    fun setCastControlExpanded(isExpanded: Boolean) {
        isCastControlExpanded.value = isExpanded
    }

    fun setCastMiniControllerVisible(isVisible: Boolean) {
        castMiniControllerVisibleState.value = isVisible
    }

    val isCastMiniControllerVisible: LiveData<Boolean>
        get() = castMiniControllerVisibleLive

    fun setDisplayingLogo(isDisplaying: Boolean) {
         isDisplayingLogo.value = isDisplaying
    }

    fun setLoading(isLoading: Boolean) {
        loading.postValue(isLoading)
    }

    fun setToolbarScrolling(isScrolling: Boolean) {
        isToolbarScrolling.value = isScrolling
    }

    suspend fun setPlayerItemFromAssetPathBackup(assetPath: String, item: Item): Boolean {
        // The function suspends until this block returns; every path through it yields true or
        // false.
        return withContext(bh.t0_2.b()) {
            val templateQuery = TemplateQuery.builder().screenId(assetPath).build()
            val templateResponse = a_2.a(apollo.d(templateQuery))

            // Returns false from the whole function when the template response has no data, no
            // screen or no id.
            val screenId = templateResponse.b()?.let { templateQueryData ->
                templateQueryData.screen()?.id()
            } ?: return@withContext false

            // The screen id from the first query is used as the contentItemId of the playback
            // query.
            val playbackQuery = PlaybackDetailsQuery.builder().contentItemId(screenId).build()
            val playbackResponse = a_2.a(apollo.d(playbackQuery))

            playbackResponse.b()?.let { playbackData ->
                val episodeContentItemId = playbackData.playbackInfo()?.episodeToPlay()
                playbackData.playbackInfo()?.items()?.let { movies ->
                    when (movies.size) {
                        // An empty items list returns false and leaves the item unchanged.
                        0 -> false
                        else -> {
                            //
                            // Use the item matching the episodeContentItemId, or the first item when there is none
                            //
                            val episode: PlaybackDetailsQuery.Item
                            if (episodeContentItemId.isNullOrEmpty()) {
                                episode = movies.first()
                            } else {
                                // Example: items [A, B, C] with episodeToPlay "B" pick B, while
                                // "Z" or an empty value picks A.
                                episode = movies.firstOrNull { it.contentItemId() == episodeContentItemId } ?: movies.first()
                            }
                            // Mutates the caller's item, replacing its metadata with a new
                            // Metadata that carries only the continuity position.
                            item.contentItemId = episode.contentItemId()
                            val metadata = Metadata()
                            metadata.continuityPosition = episode.playbackInfo().position()
                            item.metadata = metadata
                            true
                        }
                    }
                } ?: false // playbackData.items == null
            } ?: false // playbackResponse.data == null

        }
    }
}
