package com.brightcove.commonfilms.mysaveditems

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.brightcove.commonfilms.R
import com.brightcove.commonfilms.UserPreferences
import com.brightcove.commonfilms.data.model.ApiError
import com.brightcove.commonfilms.data.model.Item
import com.brightcove.commonfilms.data.model.SortOption
import com.brightcove.commonfilms.databinding.MyListEmptyBinding
import com.brightcove.commonfilms.databinding.MyListPopulatedBinding
import com.brightcove.commonfilms.databinding.MyListRootBinding
import com.brightcove.commonfilms.events.FilterEvent
import com.brightcove.commonfilms.events.GoogleAnalyticsEvent
import com.brightcove.commonfilms.events.MyListItemRemovedEvent
import com.brightcove.commonfilms.network.DataListener
import com.brightcove.commonfilms.network.GraphQLStore
import com.brightcove.commonfilms.network.displayQueryError
import com.brightcove.commonfilms.profiles.ProfileGraphViewModel
import com.brightcove.commonfilms.ui.GridMarginItemDecorator
import com.brightcove.commonfilms.ui.SharedViewModel
import com.brightcove.commonfilms.ui.itemviews.ItemArrayAdapter
import com.brightcove.commonfilms.utils.DensityUtils
import com.brightcove.commonfilms.utils.ThemeUtils
import com.google.android.material.tabs.TabLayout
import io.reactivex.disposables.Disposable
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class NewMyListFragment : Fragment() {
    private var tvTab: TabLayout.Tab? = null
    private var moviesTab: TabLayout.Tab? = null

    private var showingMovies = false

    private var adapter: ItemArrayAdapter? = null
    private var sortOption: SortOption? = null
    private var disposable: Disposable? = null
    private var rootItem: Item? = null
    private lateinit var rootBinding: MyListRootBinding
    private var profileViewModel: ProfileGraphViewModel? = null
    lateinit var sharedViewModel: SharedViewModel
    private var activeFilters: List<String> = ArrayList()
    private var contentView: View? = null
    var segmentPath: String = ""

    /**
     * Sends a request to load the my list items.
     */
    private fun loadMyList() {
        // Loading is cleared on success, on error and when there are no results.
        sharedViewModel.loading = true

        val dataListener: DataListener = object : DataListener {
            override fun onItemsChanged(items: List<Item>) {
                // The last item's path becomes segmentPath, while the first item is kept as the
                // root that holds the list.
                segmentPath = items.last().path
                sharedViewModel.loading = false
                rootItem = items[0]
                // invalidate the menu items so the edit menu will show up
                requireActivity().invalidateOptionsMenu()
                showContent(rootItem)
            }

            override fun onError(apiError: ApiError?) {
                sharedViewModel.loading = false
                requireContext().displayQueryError(apiError)
            }

            override fun onNoResults() {
                sharedViewModel.loading = false
                requireContext().displayQueryError()
            }
        }
        val store = GraphQLStore(requireContext(), dataListener)
        val myListPath = UserPreferences.myListPath
        // Kept so onDestroyView can cancel the request if the view goes away first.
        disposable = store.getScreen(myListPath, false)
    }

    /**
     * Is the given list of items empty?
     *
     * @param items the item list to evaluate
     * @return true if the list is empty
     */
    private fun isEmptyList(items: List<Item>): Boolean {
        // there's always a header in populated lists
        return (items.size <= 1 || items[1].viewType != "editable_card")
    }

    /**
     * Updates the UI when an item is removed from a list.
     *
     * @param position the adapter position of the removed item
     */
    private fun removeItemAt(position: Int) {
        adapter?.removeAtPosition(position)
        // Positions after the removed one shift down, so they are rebound from the removal point
        // onward.
        adapter?.notifyItemRangeChanged(position, adapter?.itemCount ?: 0)
    }

    /**
     * The edit icon has been clicked. Update the menu items so that instead of the edit icon, the
     * user sees the done icon.
     */
    private fun onEditClicked(editItem: MenuItem, doneItem: MenuItem, view: View) {
        onOptionsItemSelected(editItem)
        editItem.isVisible = false
        doneItem.isVisible = true
    }

    /**
     * The done icon has been clicked. Update the menu items so that instead of the done icon, the
     * user sees the edit icon.
     */
    private fun onDoneClicked(doneItem: MenuItem, editItem: MenuItem, view: View) {
        onOptionsItemSelected(doneItem)
        doneItem.isVisible = false
        editItem.isVisible = true
    }

    /**
     * Update the title of the "Movies" and "TV" tabs to reflect the number of items in each.
     *
     * @param list this list of items contains all the items in the user's list,
     * needed to derive the counts for each tab.
     */
    private fun updateTabTitles(list: Item?) {
        val items = list?.items ?: emptyList()
        var movieCount = 0
        for (i in items.indices) {
            if (items[i].isMovie) movieCount++
        }
        // The 1 subtracted is the header item, so TV count is everything that is neither header
        // nor movie. For example, 6 items with 2 movies gives "TV" 3 and "Movies" 2.
        tvTab?.text = getString(R.string.my_tv, items.size - 1 - movieCount)
        moviesTab?.text = getString(R.string.my_movies, movieCount)
        // With no TV items, the movies tab is selected so the user doesn't land on an empty tab.
        if (items.size - 1 - movieCount < 1) {
            moviesTab?.select()
        }
    }

    private fun showContent(list: Item?) {
        val inflater = layoutInflater
        val items: List<Item> = list?.items ?: emptyList()
        contentView?.let { rootBinding.rootLayout.removeView(it) }
        if (isEmptyList(items)) {
            val binding = MyListEmptyBinding.inflate(inflater, rootBinding.root, true)
            contentView = binding.root
            binding.viewModel = MyListEmptyViewModel()
            binding.myListCarousels.layoutManager = LinearLayoutManager(context)
            adapter = ItemArrayAdapter(0)
            if (items.isNotEmpty()) {
                // The first item is dropped before display.
                adapter?.setItems(ArrayList(items.subList(1, items.size)))
            } else {
                adapter?.setItems(ArrayList(items))
            }
            binding.myListCarousels.adapter = adapter
        } else {
            val binding = MyListPopulatedBinding.inflate(inflater, rootBinding.root, true)
            contentView = binding.root
            val resources = requireContext().resources
            val columnCount = DensityUtils.getColumnCount(resources)
            val layoutManager = GridLayoutManager(requireContext(), columnCount)
            binding.gridView.layoutManager = layoutManager
            binding.gridView.addItemDecoration(
                    GridMarginItemDecorator(requireContext().resources.getDimensionPixelOffset(R.dimen.grid_outside_margin_minus_grid_padding), columnCount))
            adapter = ItemArrayAdapter(1)

            for (item in items) {
                if (item.viewType == "grid_header") {
                    binding.viewModel = GridHeaderViewModel(item, requireContext(), 0)
                    // hide the header if we're on the small screen
                    if (this.resources.configuration.screenWidthDp >= 480) {
                        adapter?.add(item)
                    }
                } else {
                    adapter?.add(item)
                }
            }

            binding.gridView.adapter = adapter
            layoutManager.spanSizeLookup = adapter?.getSpanSizeLookup(columnCount)

            val tabLayout: TabLayout = if (ThemeUtils.isKidsTheme()) {
                binding.tabLayoutKids
            } else {
                binding.tabLayout
            }

            tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabUnselected(tab: TabLayout.Tab) {
                }

                override fun onTabReselected(tab: TabLayout.Tab) {
                }

                override fun onTabSelected(tab: TabLayout.Tab) {
                    // Tab positions follow the add order below: 0 is TV and 1 is movies.
                    if (tab.position == 0) {
                        showingMovies = false
                    } else if (tab.position == 1) {
                        showingMovies = true
                    }
                    // Re-applies the current filters so the grid shows only the newly selected
                    // tab's items.
                    onEvent(FilterEvent(activeFilters, 0))
                }
            })

            tvTab = tabLayout.newTab()
            moviesTab = tabLayout.newTab()
            tvTab?.let {
                // The listener is registered before the tabs are added, so selecting the TV tab
                // here also sets showingMovies to false and runs the filter refill.
                tabLayout.addTab(it, true)
            }
            moviesTab?.let {
                tabLayout.addTab(it, false)
            }
            // This must run after both tabs exist, because it writes their titles and may switch
            // the selection to movies.
            updateTabTitles(list)
            for (i in 0 until tabLayout.tabCount) {
                // Set the custom layout on each tab
                tabLayout.getTabAt(i)?.setCustomView(if (ThemeUtils.isKidsTheme()) {
                    R.layout.item_tab_season_kids
                } else {
                    R.layout.item_tab_my_list
                })
            }
            // adjust spacing in the Tabs
            val tabStrip = tabLayout.getChildAt(0)
            if (tabStrip is ViewGroup) {
                for (i in 0 until tabStrip.childCount) {
                    val marginLayoutParams: ViewGroup.MarginLayoutParams? = tabStrip.getChildAt(i).layoutParams as? ViewGroup.MarginLayoutParams
                    // The same end margin is applied to every tab view in the strip.
                    marginLayoutParams?.marginEnd = requireContext().resources.getDimensionPixelSize(R.dimen.tab_layout_margin)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        sharedViewModel = ViewModelProvider(requireActivity()).get(SharedViewModel::class.java)
        // The ProfileGraphViewModel is shared through the profile back stack entry. Navigation
        // throws if that destination is not on the back stack.
        val parentFragment = findNavController().getBackStackEntry(R.id.profile)
        profileViewModel = ViewModelProvider(parentFragment).get(
                ProfileGraphViewModel::class.java)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        val menuResId = if (ThemeUtils.isKidsTheme()) R.menu.edit_kids else R.menu.edit
        inflater.inflate(menuResId, menu)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        sharedViewModel.toolbarTitle = getString(R.string.my_list)
        sharedViewModel.displayingLogo = false
        loadMyList()
        rootBinding = MyListRootBinding.inflate(inflater, container, false)
        return rootBinding.root
    }

    override fun onDestroyView() {
        // This skips a request that has already been disposed.
        if (disposable != null && !disposable!!.isDisposed) {
            disposable!!.dispose()
        }
        super.onDestroyView()
    }

    /**
     * When {EventBus} fires a [SortOption] event, the adapter is sorted accordingly.
     *
     * @param sortOption The sort order.
     */
    @Subscribe
    fun onEvent(sortOption: SortOption?) {
        sortOption?.let {
            this.sortOption = it
            // A null option keeps the previously stored order.
            adapter?.sort(SortOptionComparator(it))
        }
    }

    /**
     * Removes the item with the event's content id from the list on the UI thread.
     * @param event - the [MyListItemRemovedEvent]
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: MyListItemRemovedEvent) {
        val size = adapter?.itemCount ?: 0
        for (i in 0 until size) {
            // Adapter entries that aren't Items never match.
            if (event.contentId == (adapter?.getItem(i) as? Item)?.contentItemId) {
                // Only the first item with a matching content id is removed.
                requireActivity().runOnUiThread { removeItemAt(i) }
                return
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == R.id.menu_edit) {
            adapter?.setEditMode(true)
            true
        } else if (item.itemId == R.id.menu_done) {
            adapter?.setEditMode(false)
            // Leaving edit mode reloads the list from the server.
            loadMyList()
            true
        } else {
            false
        }
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        menu.findItem(R.id.media_route_menu_item).isVisible = false
        // The edit item is forced visible only for a populated list; otherwise it keeps its menu
        // default.
        if (rootItem?.items != null && !isEmptyList(rootItem?.items ?: emptyList())) {
            menu.findItem(R.id.menu_edit).isVisible = true
        }

        val editItem = menu.findItem(R.id.menu_edit)
        val doneItem = menu.findItem(R.id.menu_done)

        // Action views consume clicks themselves, so they are routed through onOptionsItemSelected
        // by hand, and the edit and done items swap visibility.
        editItem.actionView?.setOnClickListener { view: View -> onEditClicked(editItem, doneItem, view) }
        doneItem.actionView?.setOnClickListener { view: View -> onDoneClicked(doneItem, editItem, view) }
    }

    override fun onStart() {
        super.onStart()
        // Events are delivered only between onStart and onStop.
        EventBus.getDefault().register(this)
        EventBus.getDefault().post(GoogleAnalyticsEvent.screenEvent("MyList"))
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Refill the adapter with the items of the selected tab that match all active filters.
     *
     * @param event containing the active filters
     */
    @Subscribe
    fun onEvent(event: FilterEvent) {
        rootItem?.let { root ->
            activeFilters = event.activeFilters

            root.items?.let { items ->
                items.iterator().forEach { model ->
                    model.filterMatches?.let {
                        // Every item with filter data is removed and then re-added only if it
                        // matches. Re-added items go to the end, so the list is re-sorted
                        // afterwards.
                        adapter?.remove(model)

                        val isSelectedTab = model.isMovie == showingMovies

                        // Get a boolean of a model matching all of the filtered items.
                        var matchesFilter = activeFilters.all { requiredSelection -> it.contains(requiredSelection) }

                        // When activeFilters is empty, all() is true, so only the tab decides.
                        if (matchesFilter && isSelectedTab) {
                            adapter?.add(model)
                        }
                    } ?: run {
                        // If there is no filter, check for the header
                        if ("grid_header" != model.viewType) {
                            // Items without filter data are placed by tab alone, and the header is
                            // left where it is.
                            adapter?.remove(model)
                            if (model.isMovie == showingMovies) {
                                adapter?.add(model)
                            }
                        }
                    }
                }
            }
        }
        // Restores the last chosen sort order after the refill; with no sort chosen yet, the order
        // is unchanged.
        onEvent(sortOption)
    }
}
