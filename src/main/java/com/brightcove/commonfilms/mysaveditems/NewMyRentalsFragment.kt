/*
 * Builds the user's rentals screen. On view creation it sets the toolbar title, logo and loading
 * flags on an activity-scoped view model, inflates a root binding and requests the rentals screen
 * through GraphQLStore. When items arrive, the first item's first collection picks the layout: if
 * it has entries they fill a main list in the populated container, otherwise the empty container
 * is shown. Each branch can also fill one extra horizontal carousel from the first non-empty
 * collection it scans, configured through setupRecyclerView. Errors and empty results clear
 * loading and show a query error, and the request handle is disposed in onDestroyView.
 */
package com.brightcove.commonfilms.mysaveditems

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brightcove.commonfilms.R
import com.brightcove.commonfilms.UserPreferences
import com.brightcove.commonfilms.data.model.ApiError
import com.brightcove.commonfilms.data.model.Item
import com.brightcove.commonfilms.databinding.MyRentalsEmptyBinding
import com.brightcove.commonfilms.databinding.MyRentalsPopulatedBinding
import com.brightcove.commonfilms.databinding.MyRentalsRootBinding
import com.brightcove.commonfilms.events.GoogleAnalyticsEvent
import com.brightcove.commonfilms.network.DataListener
import com.brightcove.commonfilms.network.GraphQLStore
import com.brightcove.commonfilms.network.displayQueryError
import com.brightcove.commonfilms.ui.ArrayAdapter
import com.brightcove.commonfilms.ui.DividerItemDecoration
import com.brightcove.commonfilms.ui.SharedViewModel
import com.brightcove.commonfilms.ui.SpaceAtTheEndDecoration
import com.brightcove.commonfilms.ui.SpaceItemDecoration
import com.brightcove.commonfilms.ui.itemviews.ItemArrayAdapter
import com.brightcove.commonfilms.utils.ThemeUtils
import xe.c_2

class NewMyRentalsFragment : Fragment() {
    /**
     * Obtained through ViewModelProvider(requireActivity()), so the title, logo and loading values
     * set here live on the activity's instance rather than on this fragment's.
     */
    private var sharedViewModel: SharedViewModel? = null
    /**
     * Holds the value returned by getScreen; onDestroyView disposes it unless it is already
     * disposed.
     */
    private var storeSubscription: c_2? = null
    /**
     * Path of the last item in the latest result; empty until onItemsChanged runs, then passed to
     * the carousel adapter in the empty layout.
     */
    var segmentPath = ""
    lateinit var rootBinding: MyRentalsRootBinding

    /**
     * Makes the list visible, gives it a horizontal layout, replaces all existing decorations with
     * a single spacing decoration (end-only spacing under the kids theme) and attaches the
     * adapter.
     */
    private fun setupRecyclerView(recyclerView: RecyclerView, adapter: RecyclerView.Adapter<*>) {
        val layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        recyclerView.visibility = View.VISIBLE
        recyclerView.layoutManager = layoutManager
        // Removes index 0 once per current decoration, so calling this again on the same list does
        // not stack spacing; with 2 decorations the loop runs for i=2 and i=1 and leaves none.
        for (i in recyclerView.itemDecorationCount downTo 1) {
            recyclerView.removeItemDecoration(recyclerView.getItemDecorationAt(0))
        }
        val cardViewHorizontalSpacing = resources.getDimensionPixelSize(R.dimen.hlv_item_space)
        recyclerView.addItemDecoration(if (!ThemeUtils.isKidsTheme()) {
            SpaceItemDecoration(cardViewHorizontalSpacing)
        } else {
            SpaceAtTheEndDecoration(cardViewHorizontalSpacing)
        })
        recyclerView.adapter = adapter
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        sharedViewModel = ViewModelProvider(requireActivity()).get<SharedViewModel>(SharedViewModel::class.java)
        sharedViewModel?.toolbarTitle = getString(R.string.my_rentals)
        sharedViewModel?.displayingLogo = true
        // Must be inflated before the request starts, because the listener callbacks write into
        // rootBinding's containers.
        rootBinding = MyRentalsRootBinding.inflate(inflater, container, false)
        sharedViewModel?.loading = true
        // The listener builds the screen from the response, reusing the inflater captured from
        // onCreateView.
        storeSubscription = GraphQLStore(requireContext(), object : DataListener {
            override fun onItemsChanged(items: List<Item>) {
                // Expects a non-empty list, since last() and items[0] throw on an empty one; the
                // last item supplies segmentPath and the first holds the rail's collections.
                segmentPath = items.last().getPath()
                val rentalsRail = items[0]
                // True only when the rail has at least one collection and that first collection
                // has at least one entry; for collections [A(0 entries), B(3)] this is false.
                val displayCarousel = rentalsRail.items != null && !rentalsRail.items!!.isEmpty() &&
                        rentalsRail.items!![0].items != null &&
                        !rentalsRail.items!![0].items!!.isEmpty()
                if (displayCarousel) {
                    rootBinding.emptyContainer.visibility = View.GONE
                    rootBinding.populatedContainer.visibility = View.VISIBLE
                    // Inflated and attached to populatedContainer each time results arrive.
                    val populatedBinding: MyRentalsPopulatedBinding = DataBindingUtil.inflate(inflater,
                                                                                              R.layout.my_rentals_populated,
                                                                                              rootBinding.populatedContainer,
                                                                                              true)
                    val rentalCarouselItems: List<Item> = rentalsRail.items!![0].items!!
                    val rentalsCarouselAdapter: WatchableTrayAdapter
                    // At 600dp width or more the list gets horizontal item spacing; narrower
                    // screens take the branch below.
                    if (resources.configuration.screenWidthDp >= 600) {
                        rentalsCarouselAdapter = WatchableTrayAdapter(rentalCarouselItems, "", -1)
                        populatedBinding.myRentalsList.addItemDecoration(SpaceItemDecoration(resources.getDimensionPixelSize(R.dimen.hlv_item_space)))
                    } else {
                        // Narrow screens use a vertical item layout separated by dividers
                        rentalsCarouselAdapter = WatchableTrayAdapter(rentalCarouselItems, "", -1)
                        rentalsCarouselAdapter.setVerticalItemLayout(true)
                        populatedBinding.myRentalsList.addItemDecoration(DividerItemDecoration(
                                ContextCompat.getDrawable(requireContext(),
                                                          if (ThemeUtils.isKidsTheme()) R.drawable.divider_kids else R.drawable.divider),
                                !ThemeUtils.isKidsTheme(), true))
                    }
                    populatedBinding.myRentalsList.adapter = rentalsCarouselAdapter

                    // Starts empty and stays empty when no later collection has entries, which
                    // hides the extra carousel below.
                    val extraCarouselAdapter: ArrayAdapter<Item, RecyclerView.ViewHolder> = ItemArrayAdapter(0)
                    // Skips collection 0, which already fills the main list, and uses only the
                    // first later non-empty one; [A(3), B(0), C(2)] shows A in the main list and C
                    // in the extra carousel.
                    for (collection in rentalsRail.items!!.subList(1, rentalsRail.items!!.size)) {
                        if (collection.items != null && !collection.items!!.isEmpty()) {
                            extraCarouselAdapter.add(collection.items)
                            populatedBinding.myRentalsExtraCarousel.findViewById<TextView>(
                                    R.id.hlv_tray_title).text = collection.name
                            val trayView = populatedBinding.myRentalsExtraCarousel.findViewById<RecyclerView>(
                                    R.id.hlv_list)
                            setupRecyclerView(trayView, extraCarouselAdapter)
                            break
                        }
                    }
                    if (extraCarouselAdapter.itemCount <= 0) {
                        populatedBinding.myRentalsExtraCarousel.visibility = View.GONE
                    }
                } else {
                    rootBinding.emptyContainer.visibility = View.VISIBLE
                    rootBinding.populatedContainer.visibility = View.GONE
                    val emptyBinding: MyRentalsEmptyBinding = DataBindingUtil.inflate(inflater,
                                                                                      R.layout.my_rentals_empty,
                                                                                      rootBinding.emptyContainer,
                                                                                      true)
                    emptyBinding.viewModel = MyListEmptyViewModel()
                    val carouselAdapter: ItemArrayAdapter = ItemArrayAdapter(0)
                    // Scans from collection 0, because this branch can be reached when only the
                    // first collection is empty; [A(0), B(4)] shows B here. A null or empty rail
                    // leaves the adapter empty, so the carousel is hidden.
                    if (rentalsRail.items != null && !rentalsRail.items!!.isEmpty()) {
                        for (collection in rentalsRail.items!!) {
                            if (collection.items != null && !collection.items!!.isEmpty()) {
                                carouselAdapter.add(collection.items)
                                carouselAdapter.setRailTitle(collection.name)
                                carouselAdapter.setRailPosition(0)
                                // Relies on segmentPath having been set at the top of this
                                // callback, so that assignment must stay before this point.
                                carouselAdapter.setSegmentPath(segmentPath)
                                emptyBinding.myRentalsExtraCarousel.findViewById<TextView>(
                                        R.id.hlv_tray_title).text = collection.name
                                val recyclerView = emptyBinding.myRentalsExtraCarousel.findViewById<RecyclerView>(
                                        R.id.hlv_list)
                                setupRecyclerView(recyclerView, carouselAdapter)
                                break
                            }
                        }
                    }
                    if (carouselAdapter.itemCount <= 0) {
                        emptyBinding.myRentalsExtraCarousel.visibility = View.GONE
                    }
                }
                // Cleared only after the views are built, so the loading state spans the layout
                // work above.
                sharedViewModel?.loading = false
            }

            override fun onError(e: ApiError) {
                // Both failure callbacks also clear loading; otherwise the flag would remain set
                // after a failed request.
                sharedViewModel?.loading = false
                displayQueryError(requireContext(), e)
            }

            override fun onNoResults() {
                sharedViewModel?.loading = false
                displayQueryError(requireContext())
            }
        }).getScreen(UserPreferences.getMyRentalsPath(), false)
        return rootBinding.root
    }

    override fun onDestroyView() {
        // Disposes the handle only when it is not already disposed; the reference itself is not
        // cleared.
        storeSubscription?.let {
            if (!it.isDisposed) {
                storeSubscription?.dispose()
            }
        }
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        zd.c_2.b().j(GoogleAnalyticsEvent.screenEvent("MyList Rentals Switch"))
    }
}
