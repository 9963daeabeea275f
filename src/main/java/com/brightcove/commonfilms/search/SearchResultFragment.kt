/*
 * Shows one tab of search results, either TV or movies, for a query in a grid, driven by the
 * screenState LiveData of a per-fragment SearchResultViewModel. newInstance puts the query and
 * type into the arguments, and onCreate reads them back and links the result view model to the
 * SearchMainViewModel shared across the search navigation graph. On LANDING the fragment works out
 * a page size from screen and card sizes and runs the first query. On RESULT it copies the items
 * into the shared lists, builds the grid and adds paging on scroll. EMPTY and ERROR show a
 * no-results layout or a toast.
 */
package com.brightcove.commonfilms.search

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.navGraphViewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brightcove.commonfilms.R
import com.brightcove.commonfilms.SegmentHelper
import com.brightcove.commonfilms.data.model.Item
import com.brightcove.commonfilms.databinding.SearchResultFragmentBinding
import com.brightcove.commonfilms.search.SearchResultViewModel.ScreenState
import com.brightcove.commonfilms.utils.SimpleToast
import com.brightcove.commonfilms.utils.getScreenHeightPixel
import com.brightcove.commonfilms.utils.getScreenWidthPixel
import kotlin.math.ceil
import timber.log.Timber

class SearchResultFragment : Fragment() {
    companion object {
        /**
         * The bundle keys here must match the ones read back in onCreate.
         */
        fun newInstance(query: String, searchType: Int): SearchResultFragment {
            val bundle = bundleOf(
                Pair("search_query", query),
                Pair("search_type", searchType)
            )
            return SearchResultFragment().apply { arguments = bundle }
        }

        /**
         * onCreate treats only 0 as TV, so any other stored int becomes MOVIES.
         */
        const val SEARCH_TYPE_TV = 0
        const val SEARCH_TYPE_MOVIE = 1
    }

    lateinit var query:String
    lateinit var searchType:SearchType
    lateinit var binding: SearchResultFragmentBinding
    /**
     * Scoped to this fragment, so each tab keeps its own query state.
     */
    private val resultViewModel: SearchResultViewModel by viewModels()
    /**
     * Scoped to the search navigation graph, so every fragment in that graph reads and writes the
     * same counts and lists.
     */
    private val mainViewModel: SearchMainViewModel by navGraphViewModels(R.id.search)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set before any observer runs, because the result view model relies on it.
        resultViewModel.mainViewModel = mainViewModel
        query = requireArguments().getString("search_query", "")
        // getInt returns 0 when the key is missing, so a missing type also gives TV.
        searchType = if(requireArguments().getInt("search_type") == SEARCH_TYPE_TV) {
            SearchType.TV
        } else {
            SearchType.MOVIES
        }
        Timber.d("[$searchType query: $query] onCreate")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = SearchResultFragmentBinding.inflate(inflater, container, false)
        // Tied to the view lifecycle, so the observer is dropped with the view and added again
        // when the view is recreated, and LiveData then delivers the current state again.
        resultViewModel.screenState.observe(viewLifecycleOwner, Observer { state ->
            Timber.d("[$searchType query: $query] onCreateView screenState: $state")
            when (state) {
                SearchResultViewModel.ScreenState.LANDING -> {
                    // The page size needs a Context and resources, so the fragment works it out
                    // and hands it to the view model before the first query.
                    val pageSize = calculatePageSize()
                    Timber.d("[$searchType query: $query] first search")
                    resultViewModel.setupSearchParam(query, searchType, pageSize)
                    resultViewModel.querySearch()
                }
                ScreenState.RESULT -> {
                    // If resultList holds null, this branch shows nothing.
                    resultViewModel.resultList.value?.let { result ->
                        if(result.size > 0) {
                            showResults(result)
                        } else {
                            showNoResults(resultViewModel.query)
                        }
                    }
                }
                ScreenState.EMPTY -> {
                    mainViewModel.tvAndMovieCount.value?.let {
                        // The no-result event is sent only when both shared counts are zero and
                        // only from the non-TV fragment.
                        if(it.first == 0 && it.second == 0 && resultViewModel.searchType != SearchType.TV){
                            SegmentHelper.trackNoSearchResult(query)
                        }
                    }
                    showNoResults(resultViewModel.query)
                }
                ScreenState.ERROR -> {
                    SimpleToast.showToast(this, getString(R.string.err_search))
                }
            }
        })
        resultViewModel.loading.observe(viewLifecycleOwner, Observer { isLoading -> showLoading(isLoading) })
        return binding.root
    }

    private fun calculateColumnCount(): Int {
        val screenWidth = requireContext().getScreenWidthPixel()
        val movieWidth = if(resultViewModel.searchType == SearchType.MOVIES) {
            resources.getDimension(R.dimen.search_result_movie_width)
        } else {
            resources.getDimension(R.dimen.search_result_tv_width)
        }
        // Truncates toward zero, for example 1080 px / 320 px = 3.375 gives 3 columns, while
        // calculatePageSize rounds up instead.
        return (screenWidth / movieWidth).toInt()
    }

    // Enough cards to fill one and a half screens
    private fun calculatePageSize(): Int {
        val screenHeight = requireContext().getScreenHeightPixel( )
        val cardHeight = if(resultViewModel.searchType == SearchType.MOVIES) {
            resources.getDimension(R.dimen.search_result_movie_height)
        } else {
            resources.getDimension(R.dimen.search_result_tv_height)
        }
        // Worked example: a 1920 px screen with 600 px cards gives 3.2, rounded up to 4 rows. A
        // 1080 px width with 320 px cards gives 4 columns, so 4 × 4 × 1.5 = 24 items.
        val rows = ceil((screenHeight.toFloat() / cardHeight).toDouble()).toFloat().toInt()
        val screenWidth = requireContext().getScreenWidthPixel( )
        val cardWidth = if(resultViewModel.searchType == SearchType.MOVIES) {
            resources.getDimension(R.dimen.search_result_movie_width)
        } else {
            resources.getDimension(R.dimen.search_result_tv_width)
        }
        val column = ceil((screenWidth.toFloat() / cardWidth).toDouble()).toFloat().toInt()
        return (rows * column * 1.5f).toInt()
    }

    private fun populateSearchResults(result: List<Item>) {
        if (resultViewModel.searchType == SearchType.TV) {
            // Cleared first, so the shared list holds only the current result, kept as pairs of
            // contentItemId and name.
            mainViewModel.seriesList.clear()
            for (item in result) {
                val array =
                    listOf(
                        item.contentItemId,
                        item.name
                    )
                mainViewModel.seriesList.add(array)
            }
        } else {
            mainViewModel.rentalsList.clear()
            mainViewModel.moviesList.clear()
            for (item in result) {
                // Movie results are split by the isrental flag into the rentals list and the
                // movies list.
                if (item.isrental) {
                    val array =
                        listOf(
                            item.contentItemId,
                            item.name
                        )
                    mainViewModel.rentalsList.add(array)
                } else {
                    mainViewModel.moviesList.add(
                        listOf(
                            item.contentItemId,
                            item.name
                        )
                    )
                }
            }
            // Totals come from the shared counts, not from this result list, and they are tracked
            // only in the non-TV branch.
            val tvShowResult = mainViewModel.tvAndMovieCount.value?.first ?: 0
            val movieResult = mainViewModel.tvAndMovieCount.value?.second ?: 0
            // Skipped when both counts are zero, because that case is reported by
            // trackNoSearchResult instead.
            if(mainViewModel.tvAndMovieCount.value != Pair(0, 0)) {
                SegmentHelper.trackSearchResult(query, tvShowResult + movieResult)
            }
        }
    }

    private fun showNoResults(query:String) {
        // Each of the three show methods sets all three views, so only one state is visible at a
        // time.
        binding.noResultsLayout.visibility = View.VISIBLE
        binding.resultList.visibility = View.GONE
        binding.loadingSpinner.visibility = View.GONE
        binding.noResultsHeading.text =
            resources.getString(R.string.search_no_results_heading, query)
    }

    private fun showResults(result:List<Item>) {
        populateSearchResults(result)
        binding.resultList.visibility = View.VISIBLE
        binding.noResultsLayout.visibility = View.GONE
        binding.loadingSpinner.visibility = View.GONE
        val columnCount = calculateColumnCount()
        // A new grid layout manager and a new adapter are set on every RESULT delivery.
        binding.resultList.layoutManager = GridLayoutManager(requireContext(), columnCount, GridLayoutManager.VERTICAL, false)
        val adapter = SearchResultAdapter(result, resultViewModel.searchType == SearchType.MOVIES)
        binding.resultList.adapter = adapter
        // showMore works as a one-time signal: the adapter grows by one page, then the flag is set
        // back to false so the same signal is not acted on twice.
        resultViewModel.showMore.observe(viewLifecycleOwner, Observer {
            if(it) {
                adapter.showMore(resultViewModel.pageSize)
                resultViewModel.showMore.value = false
            }
        })
        binding.resultList.addOnScrollListener(object :RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val manager = recyclerView.layoutManager as GridLayoutManager
                // Adding 1 turns the zero-based index into a count. For example, with 24 results
                // and index 23 visible, 24 equals resultListSize and the next page is requested,
                // but only when no load is running and hasMore is true.
                val lastItemPosition = manager.findLastVisibleItemPosition() + 1
                if(lastItemPosition == resultViewModel.resultListSize
                    && !resultViewModel.isLoading
                    && resultViewModel.hasMore) {
                    Timber.d("[$searchType query: $query] search more")
                    resultViewModel.querySearch()
                }
            }
        })
    }

    /**
     * Driven by the loading LiveData, independent of screenState.
     */
    private fun showLoading(loading:Boolean) {
        binding.loadingSpinner.visibility = if(loading) View.VISIBLE else View.GONE
    }
}
