/*
 * Loads a screen by its path argument through GraphQLStore and renders its
 * "series_or_title_detail" child into either the standard or the kids component, depending on the
 * theme. The listener built in onCreateView does the work when results arrive: it creates the
 * DetailItemViewModel, inflates and binds the component, sets the rating badge and hooks the
 * scroll-driven toolbar title. The fetch is stored as a lambda, so onStop can cancel a pending
 * request and onStart can issue it again. EventBus events are received only between onStart and
 * onStop, and they only act once the view model exists.
 */
package com.brightcove.commonfilms.series

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources.getDrawable
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brightcove.commonfilms.R
import com.brightcove.commonfilms.SegmentHelper
import com.brightcove.commonfilms.cast.CastHelper
import com.brightcove.commonfilms.cast.CastingContentEvent
import com.brightcove.commonfilms.data.model.ApiError
import com.brightcove.commonfilms.data.model.DetailItemViewModel
import com.brightcove.commonfilms.data.model.Item
import com.brightcove.commonfilms.databinding.SeriesOrTitleComponentBinding
import com.brightcove.commonfilms.databinding.SeriesOrTitleComponentKidsBinding
import com.brightcove.commonfilms.databinding.SeriesScreenBinding
import com.brightcove.commonfilms.events.GoogleAnalyticsEvent
import com.brightcove.commonfilms.network.DataListener
import com.brightcove.commonfilms.network.GraphQLStore
import com.brightcove.commonfilms.network.displayQueryError
import com.brightcove.commonfilms.offline.ItemDownloadHelper
import com.brightcove.commonfilms.player.PlayAuthViewModel
import com.brightcove.commonfilms.player.ToWatchEvent
import com.brightcove.commonfilms.splash.SplashActivity
import com.brightcove.commonfilms.ui.SharedViewModel
import com.brightcove.commonfilms.ui.SpaceItemDecoration
import com.brightcove.commonfilms.ui.customisabledialog.helpers.PlayerBasicPlanDialogHelper
import com.brightcove.commonfilms.utils.AuthorizationUtil
import com.brightcove.commonfilms.utils.CommonUtils
import com.brightcove.commonfilms.utils.ThemeUtils
import io.reactivex.disposables.Disposable
import lightbox.graphql.type.RatingSystem
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class NewSeriesFragment : Fragment() {
    lateinit var binding: SeriesScreenBinding
    /**
     * Handle of the latest screen request; onStop disposes it and onStart replaces it when a
     * cancelled fetch is reissued.
     */
    private var disposable: Disposable? = null
    /**
     * Set to the first item of the loaded screen, so it stays uninitialized until a result
     * arrives; showCastPreviewScreen checks this before reading it.
     */
    lateinit var detailItem: Item
    /**
     * Exists only after a result with a detail child has arrived; the event handlers check
     * isInitialized before using it.
     */
    lateinit var detailItemViewModel: DetailItemViewModel
    /**
     * At most one of these two bindings is initialized, chosen by the theme when results arrive,
     * so onStart and onStop check each one separately.
     */
    lateinit var subBinding: SeriesOrTitleComponentBinding
    lateinit var subBindingKids: SeriesOrTitleComponentKidsBinding
    private val sharedViewModel: SharedViewModel by activityViewModels()
    private val playAuthViewModel: PlayAuthViewModel by activityViewModels()
    /**
     * IDs that cast and watched events are matched against; they are appended on each successful
     * load and never removed.
     */
    private val contentItemIds = mutableListOf<String>()
    var segmentPath = ""
    /**
     * Built in onCreateView, capturing the context, the listener and the path, so onStart can
     * repeat the exact same request.
     */
    private var fetchScreen: (() -> Disposable?)? = null
    /**
     * True from the first request until onItemsChanged runs; onNoResults and onError leave it
     * unchanged.
     */
    private var awaitingScreen = false
    /**
     * Set in onStop only when a live request is disposed while a screen is still awaited; onStart
     * consumes it.
     */
    private var reloadOnStart = false

    /**
     * Collects the item's own ID plus every grandchild ID. For example, two children holding 3 and
     * 2 items give 5 grandchild IDs, plus the item's own, for 6 entries.
     */
    private fun collectContentItemIds(item: Item) {
        item.items?.flatMap { it.items }?.forEach {
            contentItemIds.add(it.contentItemId)
        }
        contentItemIds.add(item.contentItemId)
    }

    /**
     * Does nothing until the screen has loaded, when no CastHelper instance is returned, or when
     * the content ID is empty.
     */
    private fun showCastPreviewScreen() {
        if (::detailItem.isInitialized) {
            val contentItemId = detailItem.contentItemId
            val castHelper = requireContext().let { CastHelper.getInstance(it) }
            if (castHelper != null && contentItemId.isNotEmpty()) {
                castHelper.showPreviewScreen(contentItemId)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The path may be null if the argument is absent; it is passed to getScreen unchanged.
        val path = requireArguments().getString(ARG_PATH)
        binding = DataBindingUtil.inflate(inflater, R.layout.series_screen, container, false)
        // Clears the logo and the toolbar title and shows the loader until a listener callback
        // sets loading back to false.
        sharedViewModel.displayingLogo = false
        sharedViewModel.toolbarTitle = ""
        sharedViewModel.loading = true

        // DOWNLOAD_EXISTS is ignored. SESSION_EXPIRED is reported, logs the user out and restarts
        // at the splash screen. Any other code opens a dialog whose callback resets the value to
        // null, and null values are skipped by the it?.run guard.
        playAuthViewModel.onPlayError.observe(viewLifecycleOwner, {
            it?.run {
                if (this.code != "DOWNLOAD_EXISTS") {
                    if (this.code == "SESSION_EXPIRED") {
                        SegmentHelper.permittedDeviceLimitReached(this.code, this.error)
                        AuthorizationUtil.logOut()
                        val intent = Intent(activity, SplashActivity::class.java)
                        intent.putExtra("re_login", true)
                        intent.putExtra("SESSION_EXPIRED", true)
                        // NEW_TASK together with CLEAR_TASK drops the existing back stack, so the
                        // user cannot navigate back into the logged-out screens.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                        startActivity(intent)
                        activity?.finish()
                    } else {
                        activity?.let { activity ->
                            PlayerBasicPlanDialogHelper.showPlayerBasicMessage(
                                activity,
                                this.error ?: "",
                                parentFragmentManager
                            ) {
                                playAuthViewModel.onPlayError.value = null
                            }
                        }
                    }
                }
            }
        })

        // Captured once here, because the fetch lambda can run again later from onStart.
        val context = requireContext()
        val listener = object : DataListener {
            override fun onItemsChanged(items: List<Item>) {
                // Assumes a non-empty list: last() and [0] throw on an empty one. The last item's
                // path becomes segmentPath, and the first item becomes detailItem.
                this@NewSeriesFragment.segmentPath = items.last().path
                awaitingScreen = false
                sharedViewModel.loading = false
                detailItem = items[0]
                var detailsItem: Item? = null
                // If several children match, the last one wins.
                for (i in detailItem.items) {
                    if (i.viewType == "series_or_title_detail") {
                        detailsItem = i
                    }
                }

                // With no detail child, nothing is inflated, but the loader has already been
                // cleared and awaitingScreen reset.
                if (detailsItem == null) return

                EventBus.getDefault()
                    .post(
                        GoogleAnalyticsEvent.navigationEvent(
                            "showPage",
                            detailsItem.name
                        )
                    )

                showCastPreviewScreen()
                collectContentItemIds(detailsItem)

                // A new view model is created for each result delivered to the listener.
                detailItemViewModel = DetailItemViewModel(
                    requireContext(),
                    detailsItem,
                    sharedViewModel
                )
                // This is separate from the playAuthViewModel observer: it handles only
                // SESSION_EXPIRED, and it does not report to SegmentHelper.
                detailItemViewModel.onPlayError.observe(viewLifecycleOwner, { it ->
                    it?.run {
                        if (it == "SESSION_EXPIRED") {
                            AuthorizationUtil.logOut()
                            val intent = Intent(activity, SplashActivity::class.java)
                            intent.putExtra("re_login", true)
                            intent.putExtra("SESSION_EXPIRED", true)
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                            startActivity(intent)
                            activity?.finish()
                        }
                    }
                })

                // The component is inflated with attachToRoot true, so it is added straight into
                // binding.seriesContent.
                if (!ThemeUtils.isKidsTheme()) {
                    subBinding = DataBindingUtil.inflate(
                        inflater,
                        R.layout.series_or_title_component,
                        binding.seriesContent,
                        true
                    )

                    detailItemViewModel.setUpSeasons(subBinding.seasonPager)
                    subBinding.viewModel = detailItemViewModel
                    subBinding.upcomingEpisodeViewModel = detailItemViewModel.upcomingEpisodeViewModel

                    subBinding.downloadHelper = ItemDownloadHelper(
                        detailsItem,
                        requireContext(),
                        false,
                        null
                    )
                    // Attached here because onStart may already have run before the result
                    // arrived; after this, onStart and onStop pair attach and detach.
                    subBinding.downloadHelper?.onViewAttach()

                    subBinding.trailersList.layoutManager =
                        LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
                    subBinding.trailersList.addItemDecoration(
                        SpaceItemDecoration(
                            requireContext().resources.getDimensionPixelSize(R.dimen.tall_item_hlv_space)
                        )
                    )

                    // ratingSystem is compared as a string against each enum's toString(). BSV
                    // shows a text label, CVOD shows a drawable background, and any other value
                    // hides both.
                    if (detailItemViewModel.ratingSystem == RatingSystem.BSV.toString()) {
                        subBinding.bsvRating.visibility = View.VISIBLE
                        subBinding.bsvRating.text = CommonUtils.getRatingString(
                            detailItemViewModel.rating,
                            detailItemViewModel.ratingAdvisories
                        )
                        subBinding.cvodRating.visibility = View.GONE
                    } else if (detailItemViewModel.ratingSystem == RatingSystem.CVOD.toString()) {
                        subBinding.bsvRating.visibility = View.GONE
                        subBinding.cvodRating.visibility = View.VISIBLE

                        // The drawable is looked up by the lowercased rating; a rating with no
                        // entry sets the background to null.
                        subBinding.cvodRating.background =
                            CommonUtils.contentRatingBackground[detailItemViewModel.rating.lowercase()]
                                ?.let { drawable ->
                                    getDrawable(
                                        requireContext(),
                                        drawable
                                    )
                                }
                    } else {
                        subBinding.bsvRating.visibility = View.GONE
                        subBinding.cvodRating.visibility = View.GONE
                    }
                } else {
                    subBindingKids = DataBindingUtil.inflate(
                        inflater,
                        R.layout.series_or_title_component_kids,
                        binding.seriesContent,
                        true
                    )
                    detailItemViewModel.setUpSeasonsKids(subBindingKids.seasonPagerKids)
                    subBindingKids.viewModel = detailItemViewModel
                    subBindingKids.upcomingEpisodeViewModel = detailItemViewModel.upcomingEpisodeViewModel
                    subBindingKids.downloadHelper = ItemDownloadHelper(
                        detailsItem,
                        requireContext(),
                        false,
                        null
                    )
                    subBindingKids.downloadHelper?.onViewAttach()

                    if (detailItemViewModel.ratingSystem == RatingSystem.BSV.toString()) {
                        // The kids binding exposes these rating views as nullable, hence the ?.
                        // calls throughout this branch.
                        subBindingKids.bsvRating?.visibility = View.VISIBLE
                        subBindingKids.bsvRating?.text = CommonUtils.getRatingString(
                            detailItemViewModel.rating,
                            detailItemViewModel.ratingAdvisories
                        )
                        subBindingKids.cvodRating?.visibility = View.GONE
                    } else if (detailItemViewModel.ratingSystem == RatingSystem.CVOD.toString()) {
                        subBindingKids.bsvRating?.visibility = View.GONE
                        subBindingKids.cvodRating?.visibility = View.VISIBLE

                        subBindingKids.cvodRating?.background =
                            CommonUtils.contentRatingBackground[detailItemViewModel.rating.lowercase()]
                                ?.let { drawable ->
                                    getDrawable(
                                        requireContext(),
                                        drawable
                                    )
                                }
                    } else {
                        subBindingKids.bsvRating?.visibility = View.GONE
                        subBindingKids.cvodRating?.visibility = View.GONE
                    }
                }

                // Shows the name in the toolbar once the title has scrolled past its bottom edge.
                // For example, with title y=400 and height=60, scrollY 461 shows the name and 460
                // clears it.
                binding.rootScroll.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { _, _, scrollY, _, _ ->
                    val tvTitle = binding.root.findViewById<TextView>(R.id.title)

                    if (scrollY > tvTitle.y + tvTitle.height) {
                        sharedViewModel.toolbarTitle = detailItemViewModel.name
                    } else {
                        sharedViewModel.toolbarTitle = ""
                    }
                })
            }

            // Unlike onItemsChanged, this does not clear awaitingScreen.
            override fun onNoResults() {
                sharedViewModel.loading = false
                displayQueryError(requireContext())
            }

            override fun onError(error: ApiError?) {
                sharedViewModel.loading = false
                // A 429 response is silently dropped, while a null error still reaches
                // displayQueryError, because its null responseCode is not 429.
                if (error?.responseCode != 429) {
                    displayQueryError(requireContext(), error)
                }
            }
        }

        // The request is disposed in onStop, so the listener cannot run (and call requireContext)
        // after the fragment stops. A fetch cancelled that way is issued again in onStart.
        fetchScreen = { GraphQLStore(context, listener).getScreen(path, false) }
        // Both flags are set before the first request is issued, so the initial onStart does not
        // fire a second, duplicate fetch.
        awaitingScreen = true
        reloadOnStart = false
        disposable = fetchScreen?.invoke()

        return binding.root
    }

    companion object {
        const val ARG_PATH = "path"
    }

    /**
     * Forwards the contents to the player view model; any failure comes back through the
     * onPlayError observer set up in onCreateView.
     */
    @Subscribe
    fun onEvent(event: ToWatchEvent) {
        event.toWatchContents?.let {
            playAuthViewModel.getContentItemDetails(it)
        }
    }

    /**
     * Registration here and unregistration in onStop confine event delivery to the started state.
     */
    override fun onStart() {
        super.onStart()
        EventBus.getDefault().register(this)
        // Reissues a fetch that onStop cancelled before its result arrived, and turns the loader
        // back on for it.
        if (reloadOnStart) {
            reloadOnStart = false
            sharedViewModel.loading = true
            disposable = fetchScreen?.invoke()
        }
        if (::subBinding.isInitialized) {
            subBinding.downloadHelper?.onViewAttach()
        }
        if (::subBindingKids.isInitialized) {
            subBindingKids.downloadHelper?.onViewAttach()
        }
    }

    /**
     * Unbinds the view model and detaches the download helpers, mirroring the attach calls made in
     * onStart and in the listener.
     */
    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
        if (::subBinding.isInitialized) {
            subBinding.viewModel?.onUnBind()
            subBinding.downloadHelper?.onViewDetach()
        }
        if (::subBindingKids.isInitialized) {
            subBindingKids.viewModel?.onUnBind()
            subBindingKids.downloadHelper?.onViewDetach()
        }
        // The reload flag is set only when a live request is disposed. For example, stopping
        // before the first result arrives gives awaitingScreen true, so onStart fetches again;
        // stopping after the result gives false, so no refetch happens.
        disposable?.let {
            if (!it.isDisposed) {
                reloadOnStart = awaitingScreen
                it.dispose()
            }
        }
        // Cleared unconditionally, so a cancelled load does not leave the loader showing while the
        // fragment is stopped.
        sharedViewModel.loading = false
    }

    @Subscribe
    fun onEvent(event: CastingContentEvent) {
        val castingContent = event.castingContent

        // Only casting progress for IDs gathered by collectContentItemIds updates the view; all
        // other events are ignored.
        if (::detailItemViewModel.isInitialized &&
            contentItemIds.contains(castingContent.contentItemId)
        ) {
            detailItemViewModel.updateWatchProgressFromCasting(
                castingContent.contentItemId,
                castingContent.position.toInt(),
                castingContent.duration.toInt()
            )
        }
    }

    @Subscribe
    fun onEvent(event: ContentWatchedEvent) {
        val contentItemId = event.contentItemId

        // Refreshes the playback details of a watched item, but only for IDs on this screen and
        // only once the view model exists.
        if (contentItemIds.contains(contentItemId) &&
            ::detailItemViewModel.isInitialized
        ) {
            detailItemViewModel.getPlaybackDetails(contentItemId)
        }
    }
}
