/*
 * Runs a search screen that switches between three layouts (landing menus, no results, and a
 * two-tab results pager) based on the typed text and on TV and movie counts from the search view
 * model. onCreateView inflates the binding, fills the landing list, builds three chains on the
 * text field and restores the saved screen state. A non-empty query that differs from the stored
 * one shows the results, builds a fresh pager through search and sets the RESULT state. Empty text
 * clears the pager and returns to LANDING. Each count update retitles both tabs, disables a tab
 * with zero hits and selects a tab after a short delay. The selected tab is saved when the view is
 * destroyed and restored on the next count update.
 */
package com.brightcove.commonfilms.search

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navGraphViewModels
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.brightcove.commonfilms.R
import com.brightcove.commonfilms.databinding.SearchMainFragmentBinding
import com.brightcove.commonfilms.ui.SharedViewModel
import com.brightcove.commonfilms.ui.SpaceAtTheEndDecoration
import com.brightcove.commonfilms.utils.DeviceType
import com.brightcove.commonfilms.utils.KeyboardUtils
import com.brightcove.commonfilms.utils.RecyclerViewUtil
import com.brightcove.commonfilms.utils.ThemeUtils
import com.brightcove.commonfilms.utils.getColor
import com.google.android.material.tabs.TabLayoutMediator
import fc.a_2
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import timber.log.Timber
import ve.b_2
import java.util.concurrent.TimeUnit

class SearchMainFragment : Fragment() {

    private val sharedViewModel: SharedViewModel by activityViewModels()
    private val searchViewModel: SearchMainViewModel by navGraphViewModels(R.id.search)
    lateinit var binding: SearchMainFragmentBinding
    private var tabLayoutMediator: TabLayoutMediator? = null

    /**
     * Read when the text chains are built in onCreateView, so onCreate must set it first: 600 on
     * tablets, 400 otherwise.
     */
    private var searchDelayMs: Long = 400

    companion object {
        const val ARG_QUERY = "search_query"
    }

    fun showLanding() {
        binding.landingLayout.visibility = View.VISIBLE
        binding.noResultsLayout.visibility = View.GONE
        binding.resultsLayout.visibility = View.GONE
    }

    private fun showNoResults() {
        binding.noResultsLayout.visibility = View.VISIBLE
        // The heading shows the query last stored in the view model, not the current field text.
        binding.noResultsHeading.text =
            resources.getString(R.string.search_no_results_heading, searchViewModel.query)
        binding.landingLayout.visibility = View.GONE
        binding.resultsLayout.visibility = View.GONE
    }

    private fun showResults() {
        binding.resultsLayout.visibility = View.VISIBLE
        binding.noResultsLayout.visibility = View.GONE
        binding.landingLayout.visibility = View.GONE
    }

    /**
     * A count of -1, the default, gives the bare title; for example position 0 with count 3 gives
     * "TV (3)", and any position other than 0 gets the Movies title.
     */
    private fun updateTabTitle(position: Int, count: Int = -1) {
        binding.resultsTab.getTabAt(position)?.run {
            if (position == 0) {
                setText(tvTabTitle(count))
            } else {
                setText(moviesTabTitle(count))
            }
        }
    }

    fun clearResultsPager() {
        // Dropping the adapter lets the pager remove its result pages, so stale results do not
        // stay on screen after the text is cleared.
        if(binding.resultsPager.adapter != null) {
            binding.resultsPager.adapter = null
        }
    }

    /**
     * Each call builds a new adapter and a new mediator, so tab titles go back to having no counts
     * until tvAndMovieCount reports again.
     */
    fun search(query: String) {
        searchViewModel.query = query
        with(binding.resultsPager) {
            // Swiping is off, so the page can change only through the tabs; with two pages, an
            // offscreen limit of 1 keeps both of them created.
            isUserInputEnabled = false
            offscreenPageLimit = 1
            this.adapter = ViewPagerAdapter(this@SearchMainFragment, query)
            // The old mediator is detached before the new one attaches, so the tab layout is never
            // tied to two pagers at once.
            tabLayoutMediator?.detach()
            tabLayoutMediator = TabLayoutMediator(binding.resultsTab, this) { tab, position ->
                if(position == 0) {
                    tab.text = tvTabTitle(-1)
                } else {
                    tab.text = moviesTabTitle(-1)
                }
            }.also { it.attach() }
        }
    }

    class ViewPagerAdapter(fragment: Fragment,
                           val query: String) : FragmentStateAdapter(fragment) {
        override fun getItemCount(): Int {
            return 2
        }

        override fun createFragment(position: Int): Fragment {
            Timber.d("ViewPagerAdapter createFragment")
            // Position 0 maps to type 0 (TV), and every other position maps to type 1, matching
            // the tab titles.
            val type = if (position != 0) 1 else 0
            return SearchResultFragment.newInstance(query, type)
        }

        init {
            Timber.d("ViewPagerAdapter init")
        }
    }

    private fun disableTab(tabPosition: Int) {
        binding.resultsTab.getTabAt(tabPosition)?.run {
            // Only clicks are blocked; the tab stays visible and can still be selected in code.
            this.view.isClickable = false
        }
        // The colours apply to every tab in the layout, so the grey text also reaches the tab that
        // is still enabled.
        binding.resultsTab.setTabTextColors(
                getColor(R.color.warm_grey),
                getColor(R.color.neon_green))
    }

    private fun enableTabs() {
        binding.resultsTab.getTabAt(0)?.run {
            this.view.isClickable = true
        }
        binding.resultsTab.getTabAt(1)?.run {
            this.view.isClickable = true
        }
        binding.resultsTab.setTabTextColors(
                getColor(R.color.white),
                getColor(R.color.neon_green))
    }

    private fun moviesTabTitle(count: Int): String {
        return if (count < 0) {
            "Movies"
        } else {
            "Movies ($count)"
        }
    }

    private fun tvTabTitle(count: Int): String {
        return if (count < 0) {
            "TV"
        } else {
            "TV ($count)"
        }
    }

    fun showResultsWithTabs() {
        showResults()
        enableTabs()
    }

    private fun refreshTabIndicator(tabPosition: Int) {
        // lifecycleScope here belongs to the fragment, because the tab has none, so the pending
        // select is cancelled only when the fragment itself is destroyed.
        binding.resultsTab.getTabAt(tabPosition)?.run {
            // select the tab after a short delay
            lifecycleScope.launch {
                delay(100)
                this@run.select()
            }
        }
    }

    private fun setupLandingMenus() {
        val searchLandingMenu = sharedViewModel.searchLandingMenus
        // The landing list is not filled when there are no menus or when the kids theme is active,
        // so its adapter stays unset.
        if(searchLandingMenu.isNotEmpty() && !ThemeUtils.isKidsTheme()) {
            binding.landingRecycler.run {
                val groupAdapter = SearchLandingAdapter(searchLandingMenu, "/search")
                adapter = groupAdapter
                // Old decorations are removed first, so rebuilding the view does not stack extra
                // bottom spacing.
                RecyclerViewUtil.removeExistingDecorations(this)
                addItemDecoration(SpaceAtTheEndDecoration(
                    requireContext().resources.getDimensionPixelSize(R.dimen.search_landing_genre_bottom_spacing)
                ))
            }
        }
    }

    private fun setupSearchText() {

        with(binding.searchText) {
            // If the field is not yet laid out or a layout is pending, the three chains are built
            // in the first layout callback; otherwise they are built at once. Both branches build
            // the same chains.
            if(!ViewCompat.isLaidOut(this) || this.isLayoutRequested) {
                // bind the observables once the layout is done
                addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                    override fun onLayoutChange(
                        view: View,
                        left: Int,
                        top: Int,
                        right: Int,
                        bottom: Int,
                        oldLeft: Int,
                        oldTop: Int,
                        oldRight: Int,
                        oldBottom: Int
                    ) {
                        // The listener removes itself first, so later layout passes do not build
                        // the chains again.
                        view.removeOnLayoutChangeListener(this)
                        a_2.a(binding.searchText)
                            .n { s -> s.isEmpty() }
                            .w(b_2.c())
                            .z { s ->
                                binding.clearTextButton.visibility = View.GONE
                                clearResultsPager()
                                searchViewModel.clearQuery()
                                searchViewModel.setScreenState(SearchMainViewModel.ScreenState.LANDING)
                                showLanding()
                            }

                        a_2.a(binding.searchText)
                            .n { s -> s.isNotEmpty() }
                            .w(b_2.c())
                            .z { s ->
                                binding.clearTextButton.visibility = View.VISIBLE
                            }

                        // The lambda passed to n rejects text equal to the stored query, so the
                        // same query is not searched twice; the lambda passed to A runs
                        // showResultsWithTabs, search and the RESULT state in that order.
                        a_2.a(binding.searchText)
                            .e(searchDelayMs, TimeUnit.MILLISECONDS)
                            .v { s -> s.toString() }
                            .g()
                            .n { s ->
                                s.length >= 1 && s != searchViewModel.query
                            }
                            .w(b_2.c())
                            .A(
                                { query ->
                                    Timber.d("firing the query: $query")
                                    showResultsWithTabs()
                                    search(query)
                                    searchViewModel.setScreenState(SearchMainViewModel.ScreenState.RESULT)
                                },
                                { error -> error.printStackTrace() }
                            )
                    }
                })
            } else {
                // The same three chains as in the layout callback; any change to one branch must
                // be made in the other.
                a_2.a(binding.searchText)
                    .n { s -> s.isEmpty() }
                    .w(b_2.c())
                    .z { s ->
                        binding.clearTextButton.visibility = View.GONE
                        clearResultsPager()
                        searchViewModel.clearQuery()
                        searchViewModel.setScreenState(SearchMainViewModel.ScreenState.LANDING)
                        showLanding()
                    }

                a_2.a(binding.searchText)
                    .n { s -> s.isNotEmpty() }
                    .w(b_2.c())
                    .z { s ->
                        binding.clearTextButton.visibility = View.VISIBLE
                    }

                a_2.a(binding.searchText)
                    .e(searchDelayMs, TimeUnit.MILLISECONDS)
                    .v { s -> s.toString() }
                    .g()
                    .n { s ->
                        s.length >= 1 && s != searchViewModel.query
                    }
                    .w(b_2.c())
                    .A(
                        { query ->
                            Timber.d("firing the query: $query")
                            showResultsWithTabs()
                            search(query)
                            searchViewModel.setScreenState(SearchMainViewModel.ScreenState.RESULT)
                        },
                        { error -> error.printStackTrace() }
                    )
            }
        }

        // prefill the query passed in the arguments
        if(this.arguments != null) {
            val query = requireArguments().getString(ARG_QUERY)
            binding.searchText.setText(query)
        }

        binding.clearTextButton.setOnClickListener {
            binding.searchText.setText("")
        }

        binding.searchText.run {
            // The listener returns true for every action, so it consumes all editor actions; only
            // DONE hides the keyboard.
            setOnEditorActionListener(TextView.OnEditorActionListener { v, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    v?.run { KeyboardUtils.hideKeyboard(v) }
                }

                true
            })
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A longer wait on tablets; the value is passed to e along with milliseconds.
        searchDelayMs = if(DeviceType.isTablet(this)) {
            600
        } else {
            400
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        sharedViewModel.setToolbarTitle(getString(R.string.nav_search))
        sharedViewModel.setDisplayingLogo(true)

        // The binding must exist before the setup functions run, because they all read its views.
        binding = SearchMainFragmentBinding.inflate(inflater, container, false)

        setupLandingMenus()

        setupSearchText()

        // The saved state controls the first layout shown; RESULT runs the stored query again with
        // a new pager, and any other state leaves the layouts as they were inflated.
        when (searchViewModel.getScreenState()) {
            SearchMainViewModel.ScreenState.LANDING -> {
                showLanding()
            }
            SearchMainViewModel.ScreenState.RESULT -> {
                showResultsWithTabs()
                search(searchViewModel.query)
            }
            else -> {

            }
        }

        // When both counts are zero, the first branch disables the TV tab and selects Movies
        // before the no-results layout is shown. When both are non-zero, the tab saved in
        // onDestroyView is restored, falling back to tab 0 while tabPosition is negative.
        searchViewModel.tvAndMovieCount.observe(viewLifecycleOwner, { tvAndMovieCount ->
            val tvCount = tvAndMovieCount.first
            val movieCount = tvAndMovieCount.second
            updateTabTitle(0, tvCount)
            updateTabTitle(1, movieCount)

            // for disabling and enabling tabs based on counts
            if(tvCount == 0) {
                disableTab(0)
                refreshTabIndicator(1)
            } else if (movieCount == 0) {
                disableTab(1)
                refreshTabIndicator(0)
            } else {
                enableTabs()
                if(searchViewModel.tabPosition >= 0) {
                    refreshTabIndicator(searchViewModel.tabPosition)
                } else {
                    refreshTabIndicator(0)
                }
            }

            if(tvCount == 0 && movieCount == 0) {
                showNoResults()
            } else {
                showResults()
            }
        })

        return binding.root
    }

    override fun onDestroyView() {
        // The selected tab is saved before super while the binding still holds the views, and only
        // in the RESULT state, where the tabs are in use.
        if(searchViewModel.getScreenState() == SearchMainViewModel.ScreenState.RESULT) {
            searchViewModel.tabPosition = binding.resultsTab.selectedTabPosition
        }
        super.onDestroyView()
    }

}
