/*
 * Shows one series' downloaded episodes as a sectioned list, with one section and header per
 * season and episodes in episode-number order. create fills a MyDownloadsSeriesFragmentViewModel
 * with the flat mediaItems list and the caller's settings. onViewCreated then calls reloadData,
 * which groups that list into the parallel seasonNumbers and items lists that the adapter's
 * dataSource and adapterDelegate read by section and row. Row taps arrive through itemListener and
 * go to the play, download or delete handlers; a delete trims both the grouped and the flat lists,
 * tells the listener, and pops the fragment when nothing is left. While started, the fragment
 * listens on EventBus for watched-content events and copies playback progress from the offline
 * database into the matching item.
 */
package com.brightcove.commonfilms.mysaveditems

import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.brightcove.commonfilms.R
import com.brightcove.commonfilms.UserPreferences
import com.brightcove.commonfilms.data.model.Item
import com.brightcove.commonfilms.data.model.PlaybackStatus
import com.brightcove.commonfilms.databinding.MyDownloadsItemCellBinding
import com.brightcove.commonfilms.databinding.MyDownloadsSeriesFragmentBinding
import com.brightcove.commonfilms.databinding.MyDownloadsSeriesSeasonHeaderBinding
import com.brightcove.commonfilms.events.GoogleAnalyticsEvent
import com.brightcove.commonfilms.mysaveditems.MyDownloadsItemCell.MyDownloadsItemCellListener
import com.brightcove.commonfilms.offline.DaoHelper
import com.brightcove.commonfilms.offline.ItemDownloadHelper
import com.brightcove.commonfilms.offline.OfflineDownloadInfo
import com.brightcove.commonfilms.player.ExpireTimeSingleData
import com.brightcove.commonfilms.series.ContentWatchedEvent
import com.brightcove.commonfilms.series.EpisodeListItemViewModel
import com.brightcove.commonfilms.ui.IndexPath
import com.brightcove.commonfilms.ui.SectionRecyclerViewAdapter
import com.brightcove.commonfilms.ui.SectionRecyclerViewAdapter.SectionRecyclerViewAdapterDataSource
import com.brightcove.commonfilms.ui.SectionRecyclerViewAdapter.SectionRecyclerViewAdapterDelegate
import com.brightcove.commonfilms.ui.SectionRecyclerViewAdapter.SectionRecyclerViewCell
import com.brightcove.commonfilms.ui.SharedViewModel
import com.brightcove.commonfilms.utils.ConnectivityUtil
import com.brightcove.commonfilms.utils.DependencyManager
import com.brightcove.commonfilms.utils.ThemeUtils
import com.brightcove.commonfilms.views.FontCache
import com.brightcove.commonfilms.views.LightboxSnackBar

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

import timber.log.Timber

class NewMyDownloadsSeriesFragment : Fragment() {

    /**
     * Orders items by season number, then by episode number within a season; a null item, null
     * metadata or null number counts as 0. For example, season 1 episode 5 sorts before season 2
     * episode 1, and season 1 episode 2 sorts before season 1 episode 5. Equal pairs return 0, and
     * the stable list sort keeps their input order.
     */
    class EpisodeNumberSortComparator : Comparator<Item> {
        override fun compare(item1: Item?, item2: Item?): Int {
            val md1 = item1?.metadata
            val md2 = item2?.metadata
            val s1 = md1?.seasonNumber ?: 0
            val s2 = md2?.seasonNumber ?: 0
            var ret = when {
                s1 < s2 -> -1
                s1 > s2 -> 1
                else -> 0
            }
            // Episode numbers are compared only when the seasons tie.
            if (ret == 0) {
                val e1 = md1?.episodeNumber ?: 0
                val e2 = md2?.episodeNumber ?: 0
                ret = when {
                    e1 < e2 -> -1
                    e1 > e2 -> 1
                    else -> 0
                }
            }
            return ret
        }
    }

    /**
     * Called once per deletion with the deleted item and the parentIndexPath stored in the view
     * model, not the row's own index path.
     */
    interface NewMyDownloadsSeriesFragmentListener {
        fun onDeleteItem(item: Item, indexPath: IndexPath?)
    }

    /**
     * Holds the flat media list, the grouped lists derived from it and the caller's settings.
     * create sets it before the fragment is shown; a fragment built any other way fetches one in
     * onCreate.
     */
    var viewModel: MyDownloadsSeriesFragmentViewModel? = null

    /**
     * The view of the last row whose play button was tapped. onEvent uses it to find the adapter
     * position to redraw after progress changes.
     */
    private var playClickedView: View? = null
    lateinit var fragmentBinding: MyDownloadsSeriesFragmentBinding
    /**
     * Both menu fields are assigned in onPrepareOptionsMenu, and onOptionsItemSelected and
     * updateMenuVisibility read them, so those two must not run before the menu has been prepared.
     */
    lateinit var editMenuItem: MenuItem
    lateinit var doneMenuItem: MenuItem
    lateinit var sharedViewModel: SharedViewModel
    private var recyclerView: RecyclerView? = null

    /**
     * Gives the adapter its shape and rows. Sections come from seasonNumbers and rows from the
     * inner list at the same index of items, so the two lists must keep the same length and order.
     */
    private val dataSource = object : SectionRecyclerViewAdapterDataSource {
        override fun configureRowView(
            adapter: SectionRecyclerViewAdapter?,
            cell: SectionRecyclerViewCell?,
            indexPath: IndexPath?
        ) {
            // A null index path falls back to section 0, row 0.
            val section = indexPath?.section ?: 0
            val row = indexPath?.row ?: 0
            val vmItems = viewModel?.items
            val items = vmItems?.get(section)
            val item = items?.get(row)

            if (item != null) {
                val listener = itemListener
                MyDownloadsItemCell.initialize(adapter, cell, indexPath, item, listener, viewModel?.playable == true, this@NewMyDownloadsSeriesFragment)
            }

            // The cast relies on every row being inflated from my_downloads_item_cell, which
            // resourceIdForRow always returns.
            val binding = cell?.binding as MyDownloadsItemCellBinding
            val cellViewModel = binding.viewModel
            val metadata = item?.metadata
            val n = metadata?.episodeNumber
            // Puts the episode number in front of the cell's name, so episode 3 named Pilot shows
            // as "3. Pilot".
            val newName = String.format("%1\$d. %2\$s", n, cellViewModel?.name)
            binding.titleLabel.text = newName

            // Show only the top separator of each row
            binding.topSeparator.visibility = View.VISIBLE
            binding.bottomSeparator.visibility = View.INVISIBLE
        }

        override fun numberOfSections(adapter: SectionRecyclerViewAdapter?): Int {
            return viewModel?.seasonNumbers?.size ?: 0
        }

        override fun numberOfRowsInSection(adapter: SectionRecyclerViewAdapter?, section: Int): Int {
            val vmItems = viewModel?.items
            val items = vmItems?.get(section)
            return items?.size ?: 0
        }

        override fun resourceIdForRow(adapter: SectionRecyclerViewAdapter?, indexPath: IndexPath?): Int {
            return R.layout.my_downloads_item_cell
        }
    }

    /**
     * Receives taps from each row cell and passes them to the fragment's public callbacks.
     */
    private val itemListener = object : MyDownloadsItemCellListener {
        override fun onPlayClickedCallback(
            view: View?,
            downloadHelper: ItemDownloadHelper?,
            episodeListItemViewModel: EpisodeListItemViewModel?
        ) {
            this@NewMyDownloadsSeriesFragment.onPlayClickedCallback(view, downloadHelper, episodeListItemViewModel)
            // Recorded after the call is forwarded, even if the play request was ignored, so that
            // onEvent knows which row to refresh.
            playClickedView = view
        }

        override fun onDeleteClickedCallback(view: View?, indexPath: IndexPath?) {
            this@NewMyDownloadsSeriesFragment.onDeleteClickedCallback(view, indexPath)
        }

        override fun onDownloadClickedCallback(
            view: View?,
            downloadHelper: ItemDownloadHelper?
        ) {
            this@NewMyDownloadsSeriesFragment.onDownloadClickedCallback(view, downloadHelper)
        }
    }

    /**
     * Configures the season headers and tells each row's download helper when the row comes into
     * or goes out of view.
     */
    private val adapterDelegate = object : SectionRecyclerViewAdapterDelegate {
        override fun configureHeaderView(
            adapter: SectionRecyclerViewAdapter?,
            cell: SectionRecyclerViewCell?,
            section: Int
        ) {
            val binding = cell?.binding as MyDownloadsSeriesSeasonHeaderBinding
            val fontCache = FontCache.getInstance()

            var typeface: Typeface? = null
            if (fontCache != null) {
                // Without a font cache the typeface stays null, which setTypeface takes to mean
                // the default face.
                typeface = fontCache[requireContext().getString(R.string.font_custom_display_regular), requireContext()]
            }

            val sectionHeaderColor = ContextCompat.getColor(requireContext(), R.color.downloadsSectionHeaderColor)

            val seasonNumber = viewModel?.seasonNumbers?.get(section)
            // Fills the header format string with the season number at the same section index that
            // the row lists use.
            val seasonText = String.format(requireContext().getString(R.string.downloads_season_header), seasonNumber)

            with(binding.seasonTitleLabel) {
                text = seasonText
                setTextColor(sectionHeaderColor)
                // Kotlin's textSize setter calls setTextSize(float), so this value is 21 sp.
                textSize = 21f
                setTypeface(typeface)
            }
        }

        override fun resourceIdForHeader(adapter: SectionRecyclerViewAdapter?, section: Int): Int {
            return R.layout.my_downloads_series_season_header
        }

        override fun onRowViewAppear(
            adapter: SectionRecyclerViewAdapter?,
            cell: SectionRecyclerViewCell?,
            indexPath: IndexPath?
        ) {
            // Each row's download helper gets onViewAttach here and onViewDetach in
            // onRowViewDisappear, so the two calls come in pairs for each row shown.
            val binding = cell?.binding as MyDownloadsItemCellBinding
            val downloadHelper = binding.downloadHelper
            downloadHelper?.onViewAttach()
        }

        override fun onRowViewDisappear(
            adapter: SectionRecyclerViewAdapter?,
            cell: SectionRecyclerViewCell?,
            indexPath: IndexPath?
        ) {
            val binding = cell?.binding as MyDownloadsItemCellBinding
            val downloadHelper = binding.downloadHelper
            downloadHelper?.onViewDetach()
        }

        // Every season gets a header, even when there is only one season.
        override fun displayHeaderForSection(adapter: SectionRecyclerViewAdapter?, section: Int): Boolean {
            return true
        }

        override fun onHeaderViewAppear(
            adapter: SectionRecyclerViewAdapter?,
            cell: SectionRecyclerViewCell?,
            section: Int
        ) {
            // no-op
        }

        override fun onHeaderViewDisappear(
            adapter: SectionRecyclerViewAdapter?,
            cell: SectionRecyclerViewCell?,
            section: Int
        ) {
            // no-op
        }
    }

    /**
     * Removes the row at indexPath from the grouped lists, the adapter and the flat mediaItems
     * list, then reports it to the listener. If the section holds a single row, the season number,
     * its item list and the whole adapter section are removed together so the parallel lists stay
     * aligned; otherwise only the row is removed. Example: deleting the only episode of season 2
     * from seasons [1, 2] leaves seasonNumbers [1] and one section.
     */
    private fun deleteItemAt(indexPath: IndexPath?) {
        val section = indexPath?.section ?: 0
        val row = indexPath?.row ?: 0

        // Sanity check
        if (section == -1) {
            return
        }

        val vmItems = viewModel?.items
        val items = vmItems?.get(section)
        // The item is read before anything is removed, so it can still be matched in mediaItems
        // and reported afterwards.
        val item = items?.get(row)

        val adapter = recyclerView?.adapter as SectionRecyclerViewAdapter?

        if (adapter?.numberOfRowsInSection(section) == 1) {
            // Only 1 item left in this section
            // - Need to remove item, section and header
            viewModel?.seasonNumbers?.removeAt(section)
            viewModel?.items?.removeAt(section)
            adapter.deleteSection(section)
        } else {
            // Remove single row and cell
            items?.removeAt(row)
            // If the adapter is null, the row leaves the data list but no row is removed from the
            // view.
            if (indexPath != null && adapter != null) {
                adapter.deleteRow(indexPath)
            }
        }

        // Remove from full list of media items
        for (i in 0 until (viewModel?.mediaItems?.size ?: 0)) {
            val mediaItem = viewModel?.mediaItems?.get(i)
            // The match uses reference identity (===) and stops at the first hit, so only the
            // exact object taken from the grouped list is removed.
            if (mediaItem === item) {
                viewModel?.mediaItems?.removeAt(i)
                break
            }
        }

        // With a null adapter this is null, not 0, so the fragment is not popped.
        val currentNumberOfSections = adapter?.numberOfSections()
        if (currentNumberOfSections == 0) {
            // Was last media item, so hide fragment
            hideSeriesFragment()
        }

        // Notify the listener of the deleted item
        if (item != null) {
            // The listener gets the parentIndexPath that was passed to create, not the deleted
            // row's position.
            viewModel?.listener?.onDeleteItem(item, viewModel?.parentIndexPath)
        }
    }

    /**
     * Both menu taps go through onOptionsItemSelected, so edit and done share one toggling path.
     */
    private fun onEditMenuClicked(item: MenuItem): Boolean {
        onOptionsItemSelected(editMenuItem)
        return true
    }

    private fun onDoneClicked(view: View) {
        onOptionsItemSelected(doneMenuItem)
    }

    /**
     * Edit is offered only for playable downloads; done stays hidden until editing starts.
     */
    private fun updateMenuVisibility() {
        doneMenuItem.isVisible = false
        editMenuItem.isVisible = viewModel?.playable == true
    }

    /**
     * Rebuilds seasonNumbers and items from the flat mediaItems list, then reloads the adapter.
     * Example: S2E3, S1E5 and S1E2 give seasonNumbers [1, 2] and items [[S1E2, S1E5], [S2E3]]. An
     * item without a season number goes into season 0, and with no media items both lists end up
     * empty and the list shows nothing.
     */
    private fun reloadData() {
        // Populate items to render in sections, grouped by season, in episode number
        // order within each section...
        val seasonsMap = HashMap<Int, ArrayList<Item>>()
        for (i in 0 until (viewModel?.mediaItems?.size ?: 0)) {
            val mediaItem = viewModel?.mediaItems?.get(i)
            val metadata = mediaItem?.metadata
            val seasonNumber = metadata?.seasonNumber ?: 0
            // getOrPut runs before the null check, so a null entry still creates a season 0 list,
            // which stays empty.
            val list = seasonsMap.getOrPut(seasonNumber) { arrayListOf() }
            if (mediaItem != null) {
                list.add(mediaItem)
            }
        }

        // Must sort so that sections appear in season number order
        val seasonNumbers = ArrayList(seasonsMap.keys)
        seasonNumbers.sort()
        viewModel?.seasonNumbers = seasonNumbers

        val items: ArrayList<ArrayList<Item>> = arrayListOf()
        val comparator = EpisodeNumberSortComparator()
        for (i in 0 until seasonNumbers.size) {
            val seasonNumber = seasonNumbers[i]
            val itemsInSeason = seasonsMap[seasonNumber]
            // Sorts each season's list in place with the season-then-episode comparator.
            itemsInSeason?.sortWith(comparator)
            itemsInSeason?.let { items.add(it) }
        }
        viewModel?.items = items

        val adapter = recyclerView?.adapter as SectionRecyclerViewAdapter?
        adapter?.reloadData()
    }

    /**
     * Pops the top back stack entry at once; deleteItemAt calls it when the last episode is gone.
     */
    fun hideSeriesFragment() {
        val activity = activity as AppCompatActivity?
        activity?.supportFragmentManager?.popBackStackImmediate()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Keeps the view model already set by create and fetches one only when none was set.
        if (viewModel == null) {
            viewModel = DependencyManager.get<MyDownloadsSeriesFragmentViewModel>(MyDownloadsSeriesFragmentViewModel::class.java)
        }
        // Without this, onCreateOptionsMenu and onPrepareOptionsMenu would not be called for this
        // fragment.
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // The kids theme uses its own edit menu resource.
        val resId = if (ThemeUtils.isKidsTheme()) R.menu.edit_kids else R.menu.edit
        inflater.inflate(resId, menu)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        // Inflate the layout for this fragment
        fragmentBinding = DataBindingUtil.inflate(inflater, R.layout.my_downloads_series_fragment, container, false)

        // The adapter reads data only through dataSource and adapterDelegate, which read the view
        // model, so no rows appear until reloadData runs in onViewCreated.
        val adapter = SectionRecyclerViewAdapter()
        adapter.dataSource(dataSource)
        adapter.delegate(adapterDelegate)
        recyclerView = fragmentBinding.itemsTableView
        recyclerView?.adapter = adapter
        recyclerView?.layoutManager = LinearLayoutManager(context)
        recyclerView?.isNestedScrollingEnabled = false

        val activity = requireActivity()
        // Scoped to the hosting activity, so setting the title and hiding the logo here changes
        // the activity's shared toolbar state.
        sharedViewModel = ViewModelProvider(activity).get(SharedViewModel::class.java)
        sharedViewModel.toolbarTitle = viewModel?.seriesTitle ?: ""
        sharedViewModel.displayingLogo = false

        return fragmentBinding.root
    }

    override fun onDestroy() {
        // Replaces the shared expire-time data with a fresh OfflineDownloadInfo when the fragment
        // is destroyed.
        ExpireTimeSingleData.getInstance()?.expireTimeData = OfflineDownloadInfo()
        super.onDestroy()
    }

    override fun onDestroyView() {
        // Detaches the adapter before the view is destroyed; the next onCreateView builds a new
        // one.
        recyclerView?.adapter = null
        super.onDestroyView()
    }

    fun onDownloadClickedCallback(view: View?, downloadHelper: ItemDownloadHelper?) {
        // The download starts only while connected; otherwise the tap is ignored.
        if (ConnectivityUtil.isConnected()) {
            downloadHelper?.onDownloadClicked(fragmentBinding.root)
        }
    }

    /**
     * Delivered only between onStart and onStop, while the fragment is registered. Finds the
     * watched content in the offline database for the current account and copies its duration and
     * watched minutes into the matching media item. Any positive number of minutes remaining marks
     * the item in progress and anything else marks it finished, so 12 remaining gives IN_PROGRESS
     * and 0 gives FINISHED. Returns quietly if the record, the media list or the item is missing.
     */
    @Subscribe
    fun onEvent(event: ContentWatchedEvent) {
        // Look up item in DB
        val contentItemId = event.contentItemId
        val dao = DaoHelper.getOfflineDownloadInfoDao()
        val offlineDownloadInfo = dao.findByContentId(contentItemId, UserPreferences.getCurrentAccountId()) ?: return

        // Update the matching media item's model object
        val minutesRemaining = offlineDownloadInfo.numMinutesRemaining
        val minutesWatched = offlineDownloadInfo.numMinutesWatched
        val durationMinutes = offlineDownloadInfo.durationMinutes
        val mediaItems = viewModel?.mediaItems ?: return
        // Only the first media item with the matching content id is updated.
        val mediaItem = mediaItems.firstOrNull { it.contentItemId == contentItemId } ?: return
        val metadata = mediaItem.metadata
        if (metadata != null) {
            metadata.durationMinutes = durationMinutes
            metadata.numberMinutesWatched = minutesWatched
            metadata.playbackStatus = if (minutesRemaining > 0) PlaybackStatus.IN_PROGRESS.toString() else PlaybackStatus.FINISHED.toString()

            // Refresh the row of the last played item
            val layoutManager = recyclerView?.layoutManager
            val adapter = recyclerView?.adapter
            if (layoutManager != null && adapter != null) {
                // Only the row holding playClickedView is redrawn. If that view is no longer
                // inside the list, findContainingItemView gives null and nothing is refreshed.
                val viewToRefresh = playClickedView
                if (viewToRefresh != null) {
                    val viewContainer = layoutManager.findContainingItemView(viewToRefresh)
                    if (viewContainer != null) {
                        val adapterPosition = layoutManager.getPosition(viewContainer)
                        Timber.d("adapter position %s to refresh", adapterPosition)
                        adapter.notifyItemChanged(adapterPosition)
                    }
                }
            }
        }
    }

    /**
     * Edit and done share one branch: edit turns editing on, done turns it off, and each hides
     * itself and shows the other. Any other item returns false so that default handling can run.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.menu_done, R.id.menu_edit_downloads -> {
                val setEditing = item.itemId == R.id.menu_edit_downloads

                editMenuItem.isVisible = !setEditing
                doneMenuItem.isVisible = setEditing

                val adapter = recyclerView?.adapter as SectionRecyclerViewAdapter?
                adapter?.setEditing(setEditing)

                if (!setEditing) {
                    // User clicked "Done" so dismiss any existing snackbar...
                    val undoSnackBar = LightboxSnackBar.getActiveUndoSnackbar()
                    undoSnackBar?.dismiss()
                }
                true
            }

            else -> false
        }
    }

    fun onPlayClickedCallback(
        view: View?,
        downloadHelper: ItemDownloadHelper?,
        episodeListItemViewModel: EpisodeListItemViewModel?
    ) {
        // Playback starts only when the row's download helper shows the item as watchable.
        if (downloadHelper?.downloadWatchableVisibility == true) {
            episodeListItemViewModel?.onPlayClicked(fragmentBinding.root)
        }
    }

    /**
     * Runs each time the menu is prepared. It assigns the lateinit menu fields, tints the trash
     * icon white, labels the done action view and wires both clicks, then resets visibility to
     * done hidden and edit shown only when playable.
     */
    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)

        // Hide "Cast" or "Connect To TV" items for this screen
        val castMenuItem = menu.findItem(R.id.media_route_menu_item)
        castMenuItem?.isVisible = false

        editMenuItem = menu.findItem(R.id.menu_edit_downloads)
        doneMenuItem = menu.findItem(R.id.menu_done)

        val tintColor = ContextCompat.getColor(requireContext(), R.color.white)
        val filterTint = PorterDuffColorFilter(tintColor, PorterDuff.Mode.SRC_IN)

        // Mutate the drawable so that this does not apply to other parts of the app...
        val trashCan = ContextCompat.getDrawable(requireContext(), R.drawable.trashcan_outline)?.mutate()
        trashCan?.colorFilter = filterTint
        editMenuItem.icon = trashCan

        val doneText = requireContext().getString(R.string.done)
        // The done item uses a custom action view, so its text and click handling are set on that
        // view rather than on the menu item.
        val buttonDone: TextView? = doneMenuItem.actionView?.findViewById(R.id.textView)
        buttonDone?.isAllCaps = false
        buttonDone?.text = doneText

        // Both items start hidden; updateMenuVisibility below then decides whether edit is shown.
        editMenuItem.isVisible = false
        doneMenuItem.isVisible = false

        editMenuItem.setOnMenuItemClickListener { onEditMenuClicked(it) }

        doneMenuItem.actionView?.setOnClickListener { onDoneClicked(it) }

        updateMenuVisibility()
    }

    override fun onStart() {
        super.onStart()
        // Posts the screen-view analytics event each time the fragment starts, then registers for
        // ContentWatchedEvent; onStop unregisters to match.
        EventBus.getDefault().post(GoogleAnalyticsEvent.screenEvent("My Downloads screen"))
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Runs after onCreateView has attached the adapter, so the reload reaches the list.
        reloadData()
    }

    fun onDeleteClickedCallback(view: View?, indexPath: IndexPath?) {
        deleteItemAt(indexPath)
    }

    companion object {

        /**
         * Builds the fragment and its view model through DependencyManager and copies the caller's
         * arguments onto the view model. Nothing goes into the fragment's arguments bundle, so
         * these values exist only on that view model instance.
         */
        fun create(
            mediaItems: ArrayList<Item>?,
            title: String?,
            listener: NewMyDownloadsSeriesFragmentListener?,
            parentIndexPath: IndexPath?,
            playable: Boolean,
            kidsProfile: Boolean
        ): NewMyDownloadsSeriesFragment {
            val viewModel = DependencyManager.get<MyDownloadsSeriesFragmentViewModel>(MyDownloadsSeriesFragmentViewModel::class.java)
            viewModel.listener = listener
            viewModel.mediaItems = mediaItems
            viewModel.seriesTitle = title
            viewModel.parentIndexPath = parentIndexPath
            viewModel.playable = playable
            viewModel.isKidsProfile = kidsProfile

            val fragment = DependencyManager.get<NewMyDownloadsSeriesFragment>(NewMyDownloadsSeriesFragment::class.java)
            fragment.viewModel = viewModel
            return fragment
        }
    }
}
