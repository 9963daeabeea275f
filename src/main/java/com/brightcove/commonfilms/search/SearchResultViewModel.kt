/*
 * Runs a paged search for TV series or movies and publishes the results, the loading flag and the
 * screen state through LiveData. setupSearchParam sets the query, type and page size and resets
 * the cursor. Each querySearch then fetches one page starting at the stored cursor. parseResponse
 * keeps the returned cursor and hasMore flag, so repeated calls walk forward through the pages.
 * The first page replaces the list and reports series and movie counts to mainViewModel, while
 * later pages are appended to that same list.
 */
package com.brightcove.commonfilms.search

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.brightcove.commonfilms.CommonFilmsApplication
import com.brightcove.commonfilms.network.GraphQLObjectConverter

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

import lightbox.graphql.PagedSearchQuery
import lightbox.graphql.type.ContentType
import lightbox.graphql.type.PagedSearchInput

import t1.b_2

import u1.q_2

import yi.a_2

internal class SearchResultViewModel : ViewModel() {
    /**
     * LANDING is the starting state. querySearch moves to RESULT or EMPTY after the first page,
     * and to ERROR on a failed call or an empty later page.
     */
    enum class ScreenState {
        LANDING,
        RESULT,
        ERROR,
        EMPTY
    }

    var screenState:MutableLiveData<ScreenState> = MutableLiveData(ScreenState.LANDING)
    val apollo:b_2 = CommonFilmsApplication.model.apolloClient

    var query:String = ""

    var searchType:SearchType = SearchType.TV
        private set
    var pageSize:Int = 0

    /**
     * Sent as the after input: 0 for the first page, then the cursor from the last parsed
     * response.
     */
    var after:Int = 0
        private set
    var hasMore:Boolean = false
        private set

    val resultList:MutableLiveData<ArrayList<Any>> = MutableLiveData()
    private val showMore:MutableLiveData<Boolean> = MutableLiveData(false)

    var mainViewModel:SearchMainViewModel? = null

    val loading:MutableLiveData<Boolean> = MutableLiveData(false)
    val isLoading:Boolean
        get() = loading.value ?: false

    fun getShowMore():MutableLiveData<Boolean> = showMore
    fun getResultListSize():Int = resultList.value?.size ?: 0

    /**
     * Stores the parameters for the next querySearch, which then starts from the first page.
     * hasMore is left unchanged here.
     */
    fun setupSearchParam(query:String, type:SearchType, pageSize:Int) {
        this.query = query
        this.searchType = type
        this.pageSize = pageSize
        after = 0
        resultList.o(null)
    }

    private fun parseResponse(response:q_2<PagedSearchQuery.Data>) : ArrayList<Any> {
        val pagedSearch = response.b()?.pagedSearch()
        // If the response has no pagedSearch, after and hasMore keep their previous values and an
        // empty page is returned.
        if (null == pagedSearch) return arrayListOf<Any>()

        after = pagedSearch.cursor()
        hasMore = pagedSearch.hasMore()

        return pagedSearch.tiles().let {
            if (it.isEmpty()) arrayListOf<Any>()
            else GraphQLObjectConverter.pagedSearchTileToItem(it)
        }
    }

    /**
     * start new query
     */
    fun querySearch() {
        // An empty query starts no request, so loading is left as it was.
        if (query.isEmpty()) return
        loading.o(true)

        viewModelScope.launch {
            val types = when(searchType) {
                SearchType.TV -> listOf(ContentType.SERIES)
                // Movies covers both movie and rental content, which matches how movieCount is
                // summed below.
                SearchType.MOVIES -> listOf(ContentType.MOVIES, ContentType.RENTALS)
            }

            a_2.d("[$searchType query: $query] after: $after")

            val input = PagedSearchInput.builder()
                .pageSize(pageSize)
                .typeFilters(types)
                .query(query)
                .after(after)
                .build()
            val pagedSearchQuery = PagedSearchQuery.builder().pagedSearchInput(input).build()
            val call = apollo.d(pagedSearchQuery)
            d2.a_2.b(call)
                .catch {
                    screenState.o(ScreenState.ERROR)
                    loading.o(false)
                }
                .collect { result ->
                    loading.o(false)
                    val list = parseResponse(result)

                    var resultListRef = resultList.value
                    // A null list value marks the first page since setupSearchParam, so facet
                    // counts are reported only for that page.
                    if (null == resultListRef) { // first query

                        val filter = result.b()?.pagedSearch()?.facets()?.type()
                        val tvCount = filter?.series() ?: 0
                        // Facets of series 5, movies 3 and rentals 2 give Pair(5, 5); any missing
                        // facet counts as 0.
                        val movieCount = (filter?.movies() ?: 0) + (filter?.rentals() ?: 0)
                        mainViewModel?.tvAndMovieCount?.o(Pair(tvCount, movieCount))

                        if (list.isEmpty()) {
                            resultListRef = arrayListOf<Any>()
                            resultList.o(resultListRef)
                            screenState.o(ScreenState.EMPTY)
                        } else {
                            resultList.o(list)
                            screenState.o(ScreenState.RESULT)
                        }
                    } else { // load more results of the first query
                        // An empty later page is treated as an error, not as the end of the
                        // results.
                        if (list.isEmpty()) {
                            screenState.o(ScreenState.ERROR)
                        } else {
                            // Appends in place to the existing list object instead of reassigning
                            // resultList; showMore is what flags the new rows.
                            resultListRef.addAll(list)
                            getShowMore().o(true)
                        }
                    }
                }
        }
    }
}
