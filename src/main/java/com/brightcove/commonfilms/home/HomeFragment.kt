/*
 * Shows the home screen as a grid of content rows under a row of tabs built from the shared
 * navigation menu. Selecting a tab, or loading the path passed in the arguments, asks the view
 * model for a marketing banner. Each banner emission then starts a screen query for the view
 * model's current path and cancels any query still running. The first item of the response
 * supplies the rows, and the banner is spliced in among them. The view model holds the current
 * path and tab position, and onDestroyView marks the path invalid so that refreshCurrentPath does
 * nothing while it stays that way.
 */
package com.brightcove.commonfilms.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brightcove.commonfilms.R
import com.brightcove.commonfilms.apprating.AppRating
import com.brightcove.commonfilms.data.model.ApiError
import com.brightcove.commonfilms.data.model.BannerItem
import com.brightcove.commonfilms.data.model.Item
import com.brightcove.commonfilms.databinding.FragmentHomeBinding
import com.brightcove.commonfilms.network.DataListener
import com.brightcove.commonfilms.network.GraphQLStore
import com.brightcove.commonfilms.network.displayQueryError
import com.brightcove.commonfilms.ui.FirstItemMarginDecoration
import com.brightcove.commonfilms.ui.SharedViewModel
import com.brightcove.commonfilms.ui.itemviews.ItemArrayAdapter
import com.brightcove.commonfilms.utils.DensityUtils
import com.brightcove.commonfilms.utils.DeviceType
import com.brightcove.commonfilms.utils.RecyclerViewUtil
import com.brightcove.commonfilms.utils.ThemeUtils
import com.google.android.material.tabs.TabLayout
import io.reactivex.rxjava3.disposables.Disposable
import timber.log.Timber

class HomeFragment : Fragment() {

    /**
     * The screen query currently running. It is disposed before a new query starts and when the
     * view is destroyed.
     */
    private var marketDisposable: Disposable? = null

    /**
     * The banner from the latest emission, or null when that emission was not a BannerItem. It is
     * read later, when the screen response arrives.
     */
    private var banner: BannerItem? = null
    private var adapter: ItemArrayAdapter? = null
    private var recycler: RecyclerView? = null
    private var layoutManager: GridLayoutManager? = null
    private var scrollListener: RecyclerView.OnScrollListener? = null

    var viewModel: HomeFragmentViewModel? = null
    lateinit var binding: FragmentHomeBinding

    /**
     * Taken from the last item of the latest screen response and passed to the adapter. It stays
     * empty until the first response arrives.
     */
    var segmentPath: String = ""

    private var homeTopMenus: List<HomeTopMenu>? = null
    var sharedViewModel: SharedViewModel? = null

    /**
     * The unselected tab text is always white. The selected tab turns pink when its label is
     * RENTALS, ignoring case, and green for any other label.
     */
    private fun updateTabColors(tab: TabLayout.Tab) {
        if (tab.text.toString().equals("RENTALS", ignoreCase = true)) {
            binding.tabLayout.setTabTextColors(
                    ContextCompat.getColor(requireContext(), R.color.white),
                    ContextCompat.getColor(requireContext(), R.color.neon_pink_rental)
            )
        } else {
            binding.tabLayout.setTabTextColors(
                    ContextCompat.getColor(requireContext(), R.color.white),
                    ContextCompat.getColor(requireContext(), R.color.neon_green)
            )
        }
    }

    /**
     * A null path falls back to the root path "/". The screen itself is not fetched here; it loads
     * when the resulting banner emission reaches the observer in onCreateView.
     */
    private fun navigateToPath(path: String?) {
        fetchMarketingBanner(path ?: "/")
    }

    private fun refreshCurrentPath() {
        // INVALID_PATH is set in onDestroyView, so nothing reloads until the view model holds a
        // real path again.
        if (viewModel?.currentPath != INVALID_PATH) {
            viewModel?.apply { navigateToPath(currentPath) }
        }
    }

    /**
     * A saved tab position above 0 wins, and that tab's selection listener does the loading.
     * Otherwise the tab whose tag equals the path is selected. Any path other than INVALID_PATH is
     * then loaded directly, including a null path, which loads "/". The first tab is selected only
     * when the path is INVALID_PATH and no tab matched it.
     */
    private fun selectTab(path: String?) {
        var idx = viewModel?.currentTabPosition ?: 0
        // Restore the saved tab position.
        if (idx > 0) {
            binding.tabLayout.getTabAt(idx)?.select()
        } else {
            idx = binding.tabLayout.tabCount
            var selectedTab = false

            for (position in 0 until idx) {
                val tab = binding.tabLayout.getTabAt(position)
                if (tab?.tag as String? == path) {
                    tab?.select()
                    selectedTab = true
                    break
                }
            }

            // Load a valid requested path; otherwise fall back to the first tab when no tab matched
            if (path != INVALID_PATH) {
                navigateToPath(path)
            } else {
                if (!selectedTab) {
                    // Select the first tab
                    binding.tabLayout.getTabAt(0)?.select()
                }
            }
        }
    }

    private fun setupTabs() {
        with(binding.tabLayout) {
            // Tablets show every tab at a fixed width, while other devices let the layout choose
            // between fixed and scrollable tabs.
            tabMode = if (DeviceType.isTablet(requireContext())) TabLayout.MODE_FIXED
            else TabLayout.MODE_AUTO

            // Add a tab for every item in the navigation menu
            homeTopMenus.orEmpty().forEach { topMenu ->
                var name = topMenu.name
                // The menu entry named home is shown as featured. Its tag still holds its real
                // path.
                if (name.equals("home", ignoreCase = true)) {
                    name = "featured"
                }
                // The tag carries the menu path, and the selection listeners read it back to
                // decide what to load.
                val tab = this.newTab().setText(name).setTag(topMenu.path)
                addTab(tab)
            }
            // The listener is added after the tabs, so the automatic selection of the first added
            // tab does not trigger a load.
            addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                // This mirrors onTabSelected because calling select() on the tab that is already
                // selected is reported as a reselection. It still reloads only when the tag
                // differs from the current path.
                override fun onTabReselected(tab: TabLayout.Tab) {
                    viewModel?.currentTabPosition = tab.position
                    val path = tab.tag as String?
                    if (path != viewModel?.currentPath) {
                        navigateToPath(path)
                    }
                    updateTabColors(tab)

                }
                override fun onTabUnselected(tab: TabLayout.Tab) { /* no-op */ }
                override fun onTabSelected(tab: TabLayout.Tab) {
                    viewModel?.currentTabPosition = tab.position
                    val path = tab.tag as String?
                    if (path != viewModel?.currentPath) {
                        navigateToPath(path)
                    }
                    updateTabColors(tab)

                }
            })
        }
    }

    //region Lifecycle methods
    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        // Clear the title to make space for the logo
        sharedViewModel = ViewModelProvider(requireActivity()).get(SharedViewModel::class.java).apply {
            toolbarTitle = ""
            displayingLogo = true
            toolbarScrolling = true
        }

        // This view model is scoped to the fragment, so the current path and tab position belong
        // to this fragment rather than to the activity.
        viewModel = ViewModelProvider(this).get(HomeFragmentViewModel::class.java)
        binding = FragmentHomeBinding.inflate(inflater, container, false)
        homeTopMenus = sharedViewModel?.homeTopMenus
        // Without menu entries, no tabs are created and no path from the arguments is loaded.
        if ((homeTopMenus?.size ?: 0) > 0) {
            setupTabs()
            selectTab(arguments?.getString(ARG_PATH))
            if (ThemeUtils.isKidsTheme()) {
                binding.tabLayout.visibility = View.GONE
            }
        }
        // Every emission starts a new query for the path the view model currently holds, whether
        // or not a banner came with it.
        viewModel?.marketPromoResponse?.observe(viewLifecycleOwner) { item ->
            banner = item as? BannerItem
            Timber.d("fireScreenQuery: %s", viewModel?.currentPath)
            sharedViewModel?.loading = true
            // A query that is still running is cancelled so that a late response cannot rebuild
            // the list for an older path.
            if (!(marketDisposable?.isDisposed ?: true)) {
                marketDisposable?.dispose()
            }
            val gqlStore = GraphQLStore(requireContext(), object : DataListener {
                override fun onError(error: ApiError?) {
                    sharedViewModel?.loading = false
                    // Too many requests error code
                    if (error?.responseCode != 429) {
                        displayQueryError(requireContext(), error)
                    }
                }
                override fun onItemsChanged(items: List<Item>) {
                    // The segment path comes from the last item of the response
                    segmentPath = items.last().path
                    // The column count comes from the screen density. The same count is given to
                    // the grid and to the span lookup below, so wide rows can span several
                    // columns.
                    val columnCount = DensityUtils.getColumnCount(resources)
                    recycler = binding.recycler
                    layoutManager = GridLayoutManager(
                            requireContext(),
                            columnCount
                    )
                    recycler?.layoutManager = layoutManager

                    // The child items come from the first item of the response
                    val topItems: List<Item>? = items.first().items
                    adapter = ItemArrayAdapter(1)
                    if (!topItems.isNullOrEmpty()) {
                        for (topItem in topItems) {
                            Timber.v("Adding a view of type %s", topItem.viewType)
                            adapter?.add(topItem)
                        }
                        // The banner is inserted only when its item has a non-empty content item
                        // id.
                        val shouldInsertMarketBanner = banner?.item?.contentItemId?.isNotEmpty() == true
                        if (shouldInsertMarketBanner) {
                            adapter?.let {
                                // Without a position the banner goes sixth. The position is capped
                                // at the item count, so with 4 rows a requested position of 6
                                // becomes 4 and the banner is appended at the end.
                                val position = banner?.position ?: 6
                                val boundedPosition = if (position > it.itemCount) it.itemCount else position
                                it.insert(banner?.item, boundedPosition)
                            }
                        }
                        adapter?.setSegmentPath(segmentPath)
                        recycler?.adapter = adapter
                        layoutManager?.spanSizeLookup =
                            adapter?.getSpanSizeLookup(columnCount)
                        // Old decorations are removed before any new one is added, so repeated
                        // responses do not stack margins.
                        recycler?.let { it1 ->
                            RecyclerViewUtil.removeExistingDecorations(
                                it1
                            )
                        }
                        if (! ThemeUtils.isKidsTheme()) {
                            // Display a margin if the first element is not a carousel
                            val topItem = topItems.first()
                            val isFirstItemCarousel = topItem.viewType == "carousel"
                            // Outside the kids theme, a first row that is not a carousel is pushed
                            // down by the top menu height.
                            if (isFirstItemCarousel == false) {
                                val offset =
                                    requireContext().resources.getDimensionPixelOffset(R.dimen.top_menu_height)
                                recycler?.addItemDecoration(FirstItemMarginDecoration(offset))
                            }
                        }
                        // The previous listener is removed first, so each response leaves exactly
                        // one scroll listener attached.
                        scrollListener?.let { recycler?.removeOnScrollListener(it) }
                        scrollListener = object : RecyclerView.OnScrollListener() {
                            // When the second item reaches the top of the screen, set the background color for the menu bars
                            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                                super.onScrolled(recyclerView, dx, dy)
                                val firstVisible = layoutManager?.findFirstVisibleItemPosition()
                                firstVisible?.let { it ->
                                    if (it >= 1) {
                                        binding.tabLayout.setBackgroundColor(
                                            ContextCompat.getColor(requireContext(), R.color.darker_grey)
                                        )
                                    } else {
                                        binding.tabLayout.background = ContextCompat.getDrawable(
                                            requireContext(),
                                            R.drawable.background_home_tabs
                                        )
                                    }
                                }

                            }

                        }.also { recycler?.addOnScrollListener(it) }
                        sharedViewModel?.loading = false
                        viewModel?.logCurrentWatchedContent()
                    } else {
                        // With no rows, an empty adapter is still attached, which replaces any
                        // earlier list.
                        recycler?.adapter = adapter
                        sharedViewModel?.loading = false
                    }
                }
                override fun onNoResults() {
                    sharedViewModel?.loading = false
                    displayQueryError(requireContext())
                }
            })
            marketDisposable = gqlStore.getScreen(viewModel?.currentPath, true)
        }

        return binding.root
    }

    override fun onDestroyView() {
        if (!(marketDisposable?.isDisposed ?: true)) {
            marketDisposable?.dispose()
        }
        super.onDestroyView()
        sharedViewModel?.toolbarScrolling = false
        // This keeps refreshCurrentPath from reloading a path while no view is shown.
        viewModel?.currentPath = INVALID_PATH
    }

    override fun onPause() {
        // Holder state is saved when the fragment pauses, and onResume rebinds every row with
        // notifyDataSetChanged.
        adapter?.saveHolderState()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        adapter?.notifyDataSetChanged()
    }

    //region Lifecycle methods
    override fun onStart() {
        super.onStart()
        // The current path is reloaded only when the view model reports newly watched content.
        if (viewModel?.hasWatchedNewContent() == true) {
            refreshCurrentPath()
        }
        if (AppRating.isQualifiedForRating()) {
            AppRating.triggerRating(requireActivity())
        }
    }

    override fun onStop() {
        super.onStop()
        sharedViewModel?.loading = false
    }

    /**
     * This does nothing until a screen response has created the recycler. After that it selects
     * the first tab and scrolls back to the top.
     */
    fun selectFirstTab() {
        val tab = binding.tabLayout.getTabAt(0)
        if (tab != null && recycler != null) {
            tab.select()
            recycler?.scrollToPosition(0)
        }
    }

    //region Private funcs
    private fun fetchMarketingBanner(path: String?) {
        // This store is built without a listener. The result comes back through
        // marketPromoResponse, which is observed in onCreateView.
        viewModel?.getMarketingBanner(GraphQLStore(requireContext(), null), path)
    }

    companion object {
        const val ARG_PATH = "path"
        const val INVALID_PATH = "invalid_path"
    }
}
