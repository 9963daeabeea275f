/*
 * Shows a tabbed grid of screens whose category paths share a key with the path passed in the
 * arguments. onCreateView reads the arguments, filters the shared view model's category menu down
 * to related categories, and turns each one into a tab tagged with its screen id. Selecting a tab
 * calls fireScreenQuery, as does onStart when nothing is loaded; it fetches that screen and
 * rebuilds the grid adapter from the first returned item. currentTabId holds the loaded screen id,
 * with INVALID meaning nothing is loaded, and it stops the same tab from being fetched twice. Sort
 * options posted on the EventBus between onStart and onStop re-sort the adapter.
 */
package com.brightcove.commonfilms.categories

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.brightcove.commonfilms.R
import com.brightcove.commonfilms.SegmentHelper
import com.brightcove.commonfilms.UserPreferences
import com.brightcove.commonfilms.data.model.ApiError
import com.brightcove.commonfilms.data.model.Item
import com.brightcove.commonfilms.data.model.SortOption
import com.brightcove.commonfilms.databinding.FragmentCategoryBinding
import com.brightcove.commonfilms.mysaveditems.SortOptionComparator
import com.brightcove.commonfilms.network.DataListener
import com.brightcove.commonfilms.network.displayQueryError
import com.brightcove.commonfilms.network.GraphQLStore
import com.brightcove.commonfilms.ui.GridMarginItemDecorator
import com.brightcove.commonfilms.ui.SharedViewModel
import com.brightcove.commonfilms.ui.itemviews.ItemArrayAdapter
import com.brightcove.commonfilms.utils.DensityUtils
import com.google.android.material.tabs.TabLayout

import kotlin.properties.Delegates

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import timber.log.Timber

import xe.c_2

private typealias CategoryType = String

class CategoryFragment : Fragment() {
    /**
     * Argument keys read in onCreateView; INVALID also marks currentTabId as having no loaded
     * screen.
     */
    companion object {
        const val ARG_PATH = "path"
        const val INVALID = "invalid"
        const val RAIL_TITLE = "railTitle"
        const val RAIL_POS = "railPos"
        const val SEGMENT_PATH = "segmentpath"
    }

    /**
     * Index of the last selected tab, kept on the fragment rather than the view, so
     * selectTabForPath reselects it when the view is rebuilt and it is above 0.
     */
    var currentTabPosition = 0

    private var sortOption: SortOption? = null
    lateinit var binding: FragmentCategoryBinding
    lateinit var adapter: ItemArrayAdapter
    private var disposable: c_2? = null
    private lateinit var relatedCategories: List<CategoryMenu>

    // Key shared by related category paths
    private fun toPathKey(value: String): CategoryType {
        // With a leading slash, everything after it is kept, e.g. "/genre/drama" gives
        // "genre/drama"; otherwise only the second segment is kept, e.g. "movies/drama/new" gives
        // "drama"; with no slash, substringAfter returns the whole string.
        val firstSlashIndex: Int = value.indexOf("/")
        val one = if (firstSlashIndex < 1) {
            value.substringAfter("/")
        } else {
            value.substringAfter("/")
                .substringBefore("/")
        }
        return one
    }

    var railTitle = ""
    var railPos = 0
    var segmentPath = ""

    private fun fireScreenQuery(screenId: String) {
        Timber.d("fireScreenQuery: %s", screenId)
        // Reports the tab being opened before loading, with an empty content id and name.
        SegmentHelper.contentCardClicked(
            screenId = screenId,
            screenTitle = binding.categoryTabs.getTabAt(currentTabPosition)?.text.toString(),
            contentId = "",
            name = "",
            isYouMayAlsoLike = false,
            tabPosition = currentTabPosition,
            railPosition = railPos,
            railTitle = railTitle,
            segmentPath = segmentPath
        )
        // Set before the response arrives, so selecting the same tab again does not start a second
        // load.
        currentTabId = screenId
        sharedViewModel.setLoading(true)
        val listener = object : DataListener {
            override fun onItemsChanged(itemsList: List<Item>) {
                // Keeps the previous segmentPath when the list is empty or the last item has no
                // path.
                segmentPath = itemsList.lastOrNull()?.path ?: segmentPath
                // An empty list counts as no results and stops at the return below; a first item
                // with an empty items list also counts, but still builds an empty grid, while a
                // null items list is not counted.
                if (itemsList.isNotEmpty()) {
                    val rail = itemsList.first().items
                    if (rail?.isEmpty() == true) {
                        onNoResults()
                    }
                } else {
                    onNoResults()
                }

                val screen = itemsList.firstOrNull() ?: return
                binding.recyclerView.apply {
                    // The layout manager, decorations and adapter are rebuilt for each response,
                    // using the columnCount set in onCreateView.
                    val gridLayoutManager = GridLayoutManager(requireContext(), columnCount)
                    layoutManager = gridLayoutManager
                    clearItemDecorations()
                    val marginHorizontal = requireContext().resources.getDimensionPixelOffset(
                        R.dimen.grid_outside_margin_minus_grid_padding
                    )
                    addItemDecoration(GridMarginItemDecorator(marginHorizontal, columnCount))
                    // A new adapter replaces the field on each response, and only the first
                    // returned item's entries are added; onEvent sorts this adapter.
                    this@CategoryFragment.adapter = ItemArrayAdapter(1).apply {
                        screen.items?.forEach {
                            add(it)
                        }
                        setRailTitle(screen.name)
                        setRailPosition(0)
                        setSegmentPath(this@CategoryFragment.segmentPath)
                    }
                    adapter = this@CategoryFragment.adapter
                    // Span sizes come from the adapter, so this is set only after the adapter is
                    // built.
                    gridLayoutManager.spanSizeLookup =
                        this@CategoryFragment.adapter.getSpanSizeLookup(columnCount)
                }
                binding.categoryTabs.run {
                    // re-syncs the tab indicator with the selected tab
                    setScrollPosition(selectedTabPosition, 0f, false)
                }

                // Sorts with the option saved in UserPreferences, not with the sortOption field
                // set by onEvent.
                UserPreferences.sortOption?.let {
                    adapter.sort(SortOptionComparator(it))
                }
                sharedViewModel.setLoading(false)
            }

            override fun onError(apiError: ApiError?) {
                sharedViewModel.setLoading(false)
                displayQueryError(requireContext(), apiError)
            }

            override fun onNoResults() {
                sharedViewModel.setLoading(false)
                displayQueryError(requireContext())
            }
        }
        // The returned handle is kept so that onStop can dispose it.
        val dataStore = GraphQLStore(requireContext(), listener)
        disposable = dataStore.getScreen(screenId, false)
    }

    /**
     * Assigned in onCreateView; reading it earlier throws IllegalStateException.
     */
    var columnCount: Int by Delegates.notNull()

    private fun findRelatedCategories(
        clickedCategory: String,
        allCatMenu: List<CategoryMenu>
    ): List<CategoryMenu> {
        // distinctBy keeps the first entry for each path.
        val finalCategories = allCatMenu
            .distinctBy {
                it.path // filter duplicates
            }
        // A path without a slash yields no related categories, so no tabs are added and onStart
        // finds no tab to load.
        if (clickedCategory.indexOf("/") < 0) {
            return emptyList()
        }

        val clickedType = toPathKey(clickedCategory)
        val categoryTabs = mutableListOf<CategoryMenu>()

        // Matches by key, e.g. a clicked "movies/drama" (key "drama") picks "series/drama" but not
        // "movies/comedy".
        for (i in finalCategories) {
            val allCats = toPathKey(i.path)
            if (clickedType == allCats) {
                categoryTabs.add(i)
            }
        }
        return categoryTabs
    }

    lateinit var sharedViewModel: SharedViewModel

    /**
     * Screen id loaded or loading; INVALID tells onStart to load the current tab.
     */
    var currentTabId = INVALID
    private fun RecyclerView.clearItemDecorations() {
        repeat(itemDecorationCount) {
            removeItemDecorationAt(it)
        }
    }

    private fun selectTabForPath(clickedPath: String) {
        // A tab past the first, selected earlier, takes precedence over the clicked path.
        if (currentTabPosition > 0) {
            binding.categoryTabs.getTabAt(currentTabPosition)?.select()
            return
        }

        // Otherwise picks the tab whose tag equals the screen id of the category with exactly the
        // clicked path, falling back to the first tab.
        val screenId = relatedCategories
            .find { it.path == clickedPath }
            ?.screenId
            .orEmpty()

        val isTabSelected = if (screenId.isNotEmpty()) {
            for (i in 0 until binding.categoryTabs.tabCount) {
                val tab = binding.categoryTabs.getTabAt(i)
                if (tab?.tag as String? == screenId) {
                    tab?.select()
                    return
                }
            }
            false
        } else {
            false
        }

        if (!isTabSelected) {
            binding.categoryTabs.getTabAt(0)?.select()
        }
    }

    private fun addCategoryTabs(categoryTabs: List<CategoryMenu>) {
        binding.categoryTabs.apply {
            categoryTabs.forEach {
                // Each tab carries its screen id as a tag, which the listener and onStart read
                // back.
                addTab(newTab().setText(it.name).setTag(it.screenId))
            }
            // Attached after the tabs are added, so only later selections, such as those from
            // selectTabForPath or the user, reach it.
            addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                // Reselecting still loads when currentTabId differs, e.g. after onStop has reset
                // it to INVALID.
                override fun onTabReselected(tab: TabLayout.Tab) {
                    currentTabPosition = tab.position
                    val tabId = tab.tag as String?
                    if (tabId != null && tabId != currentTabId) {
                        fireScreenQuery(tabId)
                    }
                }

                override fun onTabUnselected(tab: TabLayout.Tab) = Unit
                override fun onTabSelected(tab: TabLayout.Tab) {
                    currentTabPosition = tab.position
                    val tabId = tab.tag as String?
                    if (tabId != null && tabId != currentTabId) {
                        fireScreenQuery(tabId)
                    }
                }
            })
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Missing arguments fall back to "invalid", which has no slash and so produces no tabs.
        val clickedType = arguments?.getString(ARG_PATH) ?: "invalid"
        railTitle = arguments?.getString(RAIL_TITLE) ?: ""
        railPos = arguments?.getInt(RAIL_POS) ?: 0
        segmentPath = arguments?.getString(SEGMENT_PATH) ?: ""
        // Scoped to the activity, so the category menu, loading flag and toolbar state are shared
        // with the host.
        sharedViewModel = ViewModelProvider(requireActivity()).get(SharedViewModel::class.java)
        sharedViewModel.setDisplayingLogo(false)
        sharedViewModel.setToolbarTitle("")

        binding = FragmentCategoryBinding.inflate(inflater, container, false)

        val resource = requireContext().resources
        // Set before the tabs are selected below, because a selection can trigger fireScreenQuery,
        // which reads columnCount.
        columnCount = DensityUtils.getColumnCount(resource)
        relatedCategories = findRelatedCategories(clickedType, sharedViewModel.allCategoryMenu)
        Timber.d("genre categories: $relatedCategories")
        if (relatedCategories.isNotEmpty()) {
            addCategoryTabs(relatedCategories)
            selectTabForPath(clickedPath = clickedType)
        }

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the loaded id so that onStart reloads into the new view's grid.
        currentTabId = INVALID
    }

    // Re-sorts the shown items when a new sort option is posted
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(selectedSortOption: SortOption?) {
        // Null events are ignored; otherwise the option is stored even when the adapter cannot be
        // sorted yet.
        selectedSortOption ?: return
        sortOption = selectedSortOption
        // Skips sorting before the first response has built the adapter, or while the RecyclerView
        // is computing its layout.
        if (::adapter.isInitialized && !binding.recyclerView.isComputingLayout) {
            adapter.sort(SortOptionComparator(selectedSortOption))
        }
    }

    override fun onStart() {
        super.onStart()
        // Registered from onStart to onStop, so sort events are received only while the fragment
        // is started.
        EventBus.getDefault().register(this)
        val tabId = binding.categoryTabs.getTabAt(currentTabPosition)?.tag as String?
        if (currentTabId == INVALID && tabId != null) {
            fireScreenQuery(tabId)
        }
    }

    override fun onStop() {
        super.onStop()
        // Only a handle that is not yet disposed is disposed here, and only then is currentTabId
        // reset, so a finished load is not fetched again on the next start.
        if (disposable?.isDisposed == false) {
            disposable?.dispose()
            currentTabId = INVALID
        }
        EventBus.getDefault().unregister(this)
    }
}
