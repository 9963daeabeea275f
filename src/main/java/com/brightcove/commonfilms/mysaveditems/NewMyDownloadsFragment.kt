/*
 * Shows the offline downloads saved in a local database, with one tab for each profile the
 * logged-in profile may see. onCreateView reads the download records of the current profile and of
 * other allowed profiles, turns them into Items, and builds the tabs, filter labels, sort control,
 * list adapter and the empty-state view. onViewCreated then calls reloadData. reloadData turns the
 * selected profile's items into DownloadItem rows (one row per movie, one grouped row per series),
 * filters and sorts them, and gives them to a SectionRecyclerViewAdapter through
 * sectionDataSource. The methods share profiles, downloadsByProfile, selectedProfileIndex,
 * filterType, sortType and mediaItems, and reloadProfileData must resolve selectedProfileIndex
 * before anything indexes profiles. Deletions, menu edit toggles and the EventBus events received
 * between onStart and onStop all end in reloadData or in a direct row removal.
 */
package com.brightcove.commonfilms.mysaveditems

import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.View.GONE
import android.view.View.INVISIBLE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.afollestad.materialdialogs.MaterialDialog
import com.brightcove.commonfilms.AdminConsoleConfigVars
import com.brightcove.commonfilms.CommonFilmsApplication
import com.brightcove.commonfilms.R
import com.brightcove.commonfilms.UserPreferences
import com.brightcove.commonfilms.data.model.Item
import com.brightcove.commonfilms.data.model.ItemViewModel
import com.brightcove.commonfilms.data.model.LightboxAccount
import com.brightcove.commonfilms.databinding.MyDownloadsFragmentBinding
import com.brightcove.commonfilms.databinding.MyDownloadsItemCellBinding
import com.brightcove.commonfilms.events.GoogleAnalyticsEvent
import com.brightcove.commonfilms.offline.DownloadComplete
import com.brightcove.commonfilms.offline.ItemDownloadHelper
import com.brightcove.commonfilms.offline.OfflineDownloadInfo
import com.brightcove.commonfilms.offline.OfflineProfile
import com.brightcove.commonfilms.offline.service.AbstractJob
import com.brightcove.commonfilms.series.EpisodeListItemViewModel
import com.brightcove.commonfilms.ui.IndexPath
import com.brightcove.commonfilms.ui.SectionRecyclerViewAdapter
import com.brightcove.commonfilms.ui.SectionRecyclerViewAdapter.SectionRecyclerViewAdapterDataSource
import com.brightcove.commonfilms.ui.SectionRecyclerViewAdapter.SectionRecyclerViewAdapterDelegate
import com.brightcove.commonfilms.ui.SectionRecyclerViewAdapter.SectionRecyclerViewCell
import com.brightcove.commonfilms.ui.SharedViewModel
import com.brightcove.commonfilms.utils.ConnectivityUtil
import com.brightcove.commonfilms.utils.Debug
import com.brightcove.commonfilms.utils.DependencyManager
import com.brightcove.commonfilms.utils.ItemUtils
import com.brightcove.commonfilms.utils.OfflineUtils
import com.brightcove.commonfilms.utils.ThemeUtils
import com.brightcove.commonfilms.views.FontCache
import com.brightcove.commonfilms.views.LightboxSnackBar
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.tabs.TabLayout

import de.greenrobot.event.EventBus

import java.util.ArrayList
import java.util.Comparator
import java.util.HashMap
import java.util.Locale

import lightbox.graphql.type.RatingScale

class NewMyDownloadsFragment : Fragment() {

    companion object {
        const val secondsInOneHour = 3600L
        const val secondsInOneDay = 86400L
        const val twoDaysInSeconds = 172800L
        /**
         * 1024 × 1024 bytes. getItemDownloadSize divides its byte total by this with integer
         * division, so the result is whole megabytes rounded down.
         */
        const val bytesInOneMegaByte = 1048576L
        /**
         * A companion-level map, shared by every instance of the fragment, from content item id to
         * video cloud id. Each onCreateView replaces it with an empty map,
         * convertOfflineDownloadInfoArrayToItemArrayList fills it, and getItemDownloadSize reads
         * it. It stays null until the first onCreateView.
         */
        private var videoCloudIdsByContentId: HashMap<String, String?>? = null
        /**
         * These are assigned to the empty-state image's maxWidth and maxHeight. ImageView reads
         * those as pixels. onCreateView picks the premium pair or the standard pair by
         * subscription type.
         */
        const val noDownloadsPremiumImageHeight = 155
        const val noDownloadsPremiumImageWidth = 116

        const val noDownloadsStandardImageHeight = 105
        const val noDownloadsStandardImageWidth = 135

        fun create(): NewMyDownloadsFragment {
            // The result is cast with `as`, so this throws if DependencyManager returns null or an
            // object of another type.
            return DependencyManager.get(NewMyDownloadsFragment::class.java) as NewMyDownloadsFragment
        }

        /**
         * Looks up download records by profile id and the current account id. A null profile
         * passes a null id. The `!!` throws when the offline database is null, and a null DAO
         * gives a null result.
         */
        fun getDownloadsForProfile(profile: OfflineProfile?): Array<OfflineDownloadInfo>? {
            val db = CommonFilmsApplication.model.offlineDatabase
            val dao = db!!.offlineDownloadInfoDao()
            val accountId = UserPreferences.currentAccountId
            return dao?.findByProfileId(profile?.id, accountId)
        }

        /**
         * For each item it first asks the offline catalog for the size on disk, using the item's
         * cloud id from videoCloudIdsByContentId. If that gives 0, it falls back to ItemUtils'
         * size. Example: sizes of 700,000 and 500,000 bytes sum to 1,200,000, and 1,200,000 /
         * 1,048,576 returns 1.
         */
        fun getItemDownloadSize(items: ArrayList<Item>): Long {
            // The catalog is created once per call and reused for every item.
            val catalog = OfflineUtils.createOfflineCatalog()
            var totalSize = 0L

            for (item in items) {
                var videoSize = 0L
                if (OfflineUtils.hasReadWritePermissionToDownloadFolder(catalog)) {
                    // `let` is called without `?.`, so the block always runs. When the map is
                    // still null, the lookup passes a null cloud id.
                    videoCloudIdsByContentId.let { cloudIdsByIds ->
                        videoSize = OfflineUtils.getOfflineVideoSizeUnsafe(catalog, cloudIdsByIds?.get(item.contentItemId))
                    }
                }

                // A size of 0 means the catalog had no answer, because permission was missing or
                // no file was found for the id. The item's own size is used instead.
                if (videoSize == 0L) {
                    videoSize = ItemUtils.getDownloadSizeInBytes(item)
                }
                totalSize += videoSize
            }

            return totalSize / bytesInOneMegaByte
        }

        /**
         * Counts offline videos for the current account. A null database or DAO makes the chain
         * null, and `!!` then throws.
         */
        fun hasDownloadsInAccount() : Boolean {
            val db = CommonFilmsApplication.model.offlineDatabase
            val dao = db?.offlineDownloadInfoDao()
            return dao?.getNumOfflineVideos(UserPreferences.currentAccountId)!! > 0
        }

        /// Converts a `RatingScale` to an integer, higher ratings have higher numbers.
        fun convertRatingToId(rating: RatingScale?) : Int {
            // Mapping: G, null and any unlisted value give 0, PG gives 1, M gives 2, and every R
            // variant gives 3. Example: a profile whose ratings map to 2 can include one at 1, but
            // not one at 3.
            return when (rating) {
                RatingScale.PG -> 1
                RatingScale.M -> 2

                RatingScale.R13,
                RatingScale.R15,
                RatingScale.R18,
                RatingScale.R16,
                RatingScale.R,
                RatingScale.RP16,
                RatingScale.RP13-> 3

                RatingScale.G -> 0
                else -> 0
            }
        }

        /// Returns true if the first rating is greater than or equal to the second rating.
        fun isRatingSupersetOf(first: Int, second: Int) : Boolean {
            // onCreateView passes the logged-in profile's maxRating as first and another profile's
            // maxRating as second. Example: 2 and 3 give false, so that other profile gets no tab.
            return first >= second
        }
    }

    /**
     * filtersCollectionViewSelectedItem maps label positions 0, 1 and 2 to these values in
     * declaration order. reloadData keeps movies under all or movies, and series episodes under
     * all or tvshows.
     */
    enum class FilterType {
        all,
        tvshows,
        movies
    }

    /**
     * sortSpinnerSelectedItem maps dialog positions 0, 1 and 2 to these values in declaration
     * order. reloadData picks the matching comparator.
     */
    enum class SortType {
        newest,
        title,
        expiry
    }

    /**
     * One list row. reloadData builds movie rows with isGroup false and exactly one child, and
     * series rows with isGroup true and one child per episode of that series. Rows are never built
     * empty, because cell setup and the comparators read children[0]. playable copies
     * viewingMyProfile() at the time the row is built.
     */
    class DownloadItem {
        var isGroup = false
        var playable = false
        var children = ArrayList<Item>()
    }

    // Data.
    private var profiles: ArrayList<OfflineProfile?>? = null
    /**
     * The logged-in profile's database row, set in onCreateView. Both onEvent handlers use it as
     * the key to refresh.
     */
    private var currentProfile: OfflineProfile? = null

    /**
     * The key is the OfflineProfile object itself. The current profile always gets an entry,
     * possibly an empty list. Other profiles get one only when they have downloads.
     * removeItemsFromViewModel changes these lists in place.
     */
    private var downloadsByProfile: HashMap<OfflineProfile?, ArrayList<Item>>? = null
    /**
     * -1 means no profile is selected yet. reloadProfileData replaces -1 with the index of the
     * logged-in profile, or with 0. Code that indexes profiles runs only after that.
     */
    private var selectedProfileIndex = -1

    private var filterType: FilterType = FilterType.all
    private var sortType: SortType = SortType.newest

    /**
     * The rows the adapter shows, rebuilt by reloadData. While it is null, the data source reports
     * no sections.
     */
    private var mediaItems: ArrayList<DownloadItem>? = null

    /**
     * Set to true only for premium subscriptions in onCreateView. browseButtonVisibility reads it
     * for both empty-state buttons.
     */
    var browseTvEnabled = false

    // View.
    lateinit var fragmentBinding: MyDownloadsFragmentBinding
    /**
     * The view fields below are set from the binding in onCreateView. Several methods read the
     * RecyclerView's adapter back and cast it to SectionRecyclerViewAdapter. onDestroyView sets
     * that adapter to null.
     */
    private var itemsRecyclerView: RecyclerView? = null
    private var profilesTabLayout: TabLayout? = null
    private var noDownloadsContainerView: View? = null
    private var sortView: View? = null
    private var sortLabel: TextView? = null
    private var browseTvButton: Button? = null
    private var browseMoviesButton: Button? = null
    /**
     * Obtained from the activity's ViewModelProvider, so the same instance is shared with the
     * hosting activity. The toolbar title and logo flag are written to it.
     */
    lateinit var sharedViewModel: SharedViewModel

    // Edit menu.
    private var editDownloadsMenuItem: MenuItem? = null
    /**
     * Both menu items are looked up in onPrepareOptionsMenu and stay null until then. Entering
     * edit mode shows done and hides edit, and leaving it does the reverse.
     */
    private var doneMenuItem: MenuItem? = null

    /**
     * With any download in the account, the card is hidden. With none, it is shown with the
     * admin-configured title, message and image only for basic subscriptions. For other
     * subscriptions the card's visibility is left as it was.
     */
    private fun updateNoDownloadCard() {
        if (hasDownloadsInAccount()) {
            fragmentBinding.noDownloadCard.visibility = GONE
        } else {
            if(UserPreferences.isUserSubscriptionBasic() && (!hasDownloadsInAccount())) {
                fragmentBinding.noDownloadCard.visibility = VISIBLE
                fragmentBinding.dialogTitle.text = AdminConsoleConfigVars.instance?.basicSubsPopupDownloadsTitle
                fragmentBinding.dialogMessage.text = AdminConsoleConfigVars.instance?.basicSubsPopupDownloadsMsg
                showBasicSubsPopup()
            }
        }

    }

    private fun showBasicSubsPopup() {
        // Loads the admin-configured image URL into the card icon. The DATA strategy caches the
        // original downloaded data on disk.
        Glide.with(requireContext()).load(AdminConsoleConfigVars.instance?.basicSubsPopupDownloadsImg).diskCacheStrategy(DiskCacheStrategy.DATA).into(fragmentBinding.dialogIcon)
    }

    /**
     * Without downloads, both items are hidden. With downloads, edit is offered only on the
     * logged-in profile's own tab, and done is always hidden. Since reloadData calls this, every
     * reload hides done.
     */
    private fun updateMenuItemVisibility() {
        if (!hasDownloadsInAccount()) {
            editDownloadsMenuItem?.isVisible = false
            doneMenuItem?.isVisible = false
        } else if (editDownloadsMenuItem != null) {
            val hasProfiles = profiles?.isNotEmpty() ?: false
            val viewingMyProfile = if (hasProfiles) viewingMyProfile() else false

            editDownloadsMenuItem?.isVisible = viewingMyProfile
            doneMenuItem?.isVisible = false
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this, the fragment's onCreateOptionsMenu and onPrepareOptionsMenu are not
        // called.
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        when {
            // The kids theme uses its own menu resource. onPrepareOptionsMenu looks up the same
            // item ids in whichever menu was inflated and handles missing items through null
            // checks.
            ThemeUtils.isKidsTheme() -> {
                inflater.inflate(R.menu.edit_kids, menu)
            }
            else -> {
                inflater.inflate(R.menu.edit, menu)
            }
        }
    }


    /**
     * Builds the data before inflating the layout, then styles every view. Tabs are added in the
     * order of profiles, so a tab's position is its index into profiles and into
     * downloadsByProfile's keys.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val activity = requireActivity()
        sharedViewModel = activity.run {
            ViewModelProvider(this).get(SharedViewModel::class.java)
        }
        sharedViewModel.let {
            it.toolbarTitle = getString(R.string.my_downloads)
            it.displayingLogo = true
        }
        // Retrieve downloads from DB
        val db = CommonFilmsApplication.model.offlineDatabase
        val dao = db?.offlineProfileDao()
        val accountId = UserPreferences.currentAccountId
        val profileId = UserPreferences.currentProfileId

        // The logged-in profile's row and every other profile row in the account. Both are null
        // when the DAO is null.
        val currentProfile = dao?.findById(profileId)
        val otherProfiles = dao?.getAllOthers(profileId, accountId)

        // Only offline profiles that are within the maxRating of the currentProfile can access
        // this data.
        val profileMaxRatingId = currentProfile?.maxRating ?: 0
        this.currentProfile = currentProfile
        // Dropping the old map here means cloud ids only come from the downloads loaded during
        // this view creation.
        videoCloudIdsByContentId = HashMap()

        val profiles = ArrayList<OfflineProfile?>()
        val downloadsByProfile  = HashMap<OfflineProfile?, ArrayList<Item>>()

        // First add the logged in profile to the list
        val currentProfileDownloads = getDownloadsForProfile(currentProfile)
        // The logged-in profile is always added first, with an empty list when it has no
        // downloads. So profiles is never empty after this point, and index 0 is that profile.
        if (!currentProfileDownloads.isNullOrEmpty()) {
            downloadsByProfile[currentProfile] = this.convertOfflineDownloadInfoArrayToItemArrayList(currentProfileDownloads)
            profiles.add(currentProfile)
        } else {
            downloadsByProfile[currentProfile] = ArrayList()
            profiles.add(currentProfile)
        }

        // Now get other profiles within the profileMaxRatingId
        for (i in 0 until (otherProfiles?.size ?: 0)) {
            val profile = otherProfiles?.get(i)
            val ratingId = profile?.maxRating ?: 0

            // Only add profiles which maxRating is LTE to the logged in users profile
            if (NewMyDownloadsFragment.isRatingSupersetOf(profileMaxRatingId, ratingId)) {
                val downloads = getDownloadsForProfile(profile)
                if (!downloads.isNullOrEmpty()) {
                    downloadsByProfile[profile] = this.convertOfflineDownloadInfoArrayToItemArrayList(downloads)
                    profiles.add(profile)
                }
            }
        }

        this.downloadsByProfile = downloadsByProfile
        this.profiles = profiles

        // Read fonts.
        val fontCache = FontCache.getInstance()
        val fontColor = ContextCompat.getColor(requireContext(), R.color.neon_green)
        val mediumFontName = requireContext().getString(R.string.font_custom_medium)
        val mediumFont: Typeface? = fontCache?.get(mediumFontName, requireContext())

        // Initialize the binding object.
        fragmentBinding = DataBindingUtil.inflate(inflater, R.layout.my_downloads_fragment, container, false)

        val backgroundColor = ContextCompat.getColor(requireContext(), R.color.darker_grey)
        profilesTabLayout = fragmentBinding.profilesCollectionView
        profilesTabLayout?.setBackgroundColor(backgroundColor)

        // Tab 0 is marked selected as it is added. This loop finishes before the listener below is
        // attached, so that first selection does not call profilesCollectionViewSelectedItem.
        for (i in 0 until profiles.size) {
            val profile = profiles[i]
            val name = profile?.name ?: ""
            val tab = profilesTabLayout?.newTab()
            tab?.setCustomView(R.layout.my_downloads_profile_cell)
            val isFirstTab = i == 0
            if (tab != null) {
                profilesTabLayout?.addTab(tab, isFirstTab)
            }

            // setPadding takes pixels, so 10 pixels left and right and 0 top and bottom are
            // applied with no density conversion.
            val paddingInDps = 10
            val paddingInPixels =0
            tab?.customView?.setPadding(paddingInDps, paddingInPixels, paddingInDps, paddingInPixels)

            val profileLabel = tab?.customView?.findViewById<TextView>(R.id.profileLabel)
            profileLabel?.text = name
            profileLabel?.setTextColor(fontColor)
            profileLabel?.textSize = 13.0f
            profileLabel?.typeface = mediumFont
            activateProfileItem(tab, isFirstTab)
        }

        // Only a new selection reloads data. Tapping the already selected tab reaches
        // onTabReselected, which does nothing.
        profilesTabLayout?.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                val selectedIndex = tab.position
                profilesCollectionViewSelectedItem(selectedIndex)
            }
            override fun onTabUnselected(tab: TabLayout.Tab) {
            }
            override fun onTabReselected(tab: TabLayout.Tab) {
            }
        })


        // Initialize filter labels.
        val filterAllLabelText = requireContext().getString(R.string.downloads_filter_all)
        val filterAllLabel = fragmentBinding.filterAllLabel
        filterAllLabel?.text = filterAllLabelText
        filterAllLabel?.textSize = 13.0f
        filterAllLabel?.typeface = mediumFont
        // The three filter labels send positions 0, 1 and 2, which
        // filtersCollectionViewSelectedItem maps to all, tvshows and movies.
        filterAllLabel?.setOnClickListener {
            filtersCollectionViewSelectedItem(0)
        }

        val filterTvLabelText = requireContext().getString(R.string.downloads_filter_tv)
        val filterTvLabel = fragmentBinding.filterTvLabel
        filterTvLabel?.text = filterTvLabelText
        filterTvLabel?.textSize = 13.0f
        filterTvLabel?.typeface = mediumFont
        filterTvLabel?.setOnClickListener {
            filtersCollectionViewSelectedItem(1)
        }

        val filterMoviesLabelText = requireContext().getString(R.string.downloads_filter_movies)
        val filterMoviesLabel = fragmentBinding.filterMoviesLabel
        filterMoviesLabel?.text = filterMoviesLabelText
        filterMoviesLabel?.textSize = 13.0f
        filterMoviesLabel?.typeface = mediumFont
        filterMoviesLabel?.setOnClickListener {
            filtersCollectionViewSelectedItem(2)
        }


        // Initialize sort view.
        val sortViewBackgroundColor = ContextCompat.getColor(requireContext(), R.color.transparent)
        val sortViewBorderColor = ContextCompat.getColor(requireContext(), R.color.white)
        // A transparent fill with a 3-pixel white border. Tapping the view opens the sort choices
        // dialog.
        val sortViewDrawable = GradientDrawable()
        sortViewDrawable.setColor(sortViewBackgroundColor)
        sortViewDrawable.setStroke(3, sortViewBorderColor)
        sortView = fragmentBinding.sortView
        sortView?.background = sortViewDrawable
        sortView?.setOnClickListener {
            showSortOptionsViewCallback(it)
        }

        // Initialize the sort label.
        val bookFontName = requireContext().getString(R.string.font_custom_book)
        val bookFont: Typeface? = fontCache?.get(bookFontName, requireContext())
        sortLabel = fragmentBinding.sortLabel
        sortLabel?.setTextColor(sortViewBorderColor)

        // The next line returns null from onCreateView when sortLabel is null, leaving the
        // fragment without a view and skipping the rest of this setup.
        sortLabel?.textSize = 12.0f
        (sortLabel ?: return null).typeface = bookFont

        // Initialize sort down carat.
        val carrotColor = ContextCompat.getColor(requireContext(), R.color.white)
        val expansionImageDrawable =  AppCompatResources.getDrawable(requireContext(), R.drawable.down_carat_vector)
        val expansionImageColorFilter = PorterDuffColorFilter(carrotColor, PorterDuff.Mode.SRC_IN)
        // mutate gives this drawable its own state, so the color filter does not spread to other
        // drawables loaded from the same resource.
        val expansionImageMutableDrawable = expansionImageDrawable?.mutate()
        expansionImageMutableDrawable?.colorFilter = expansionImageColorFilter
        fragmentBinding.sortExpandImageView?.setImageDrawable(expansionImageMutableDrawable)

        // sectionDataSource and sectionDelegate are property initializers, so they exist before
        // onCreateView runs. The adapter calls back into them to count rows and bind cells.
        val sectionRecyclerViewAdapter = SectionRecyclerViewAdapter()
        sectionRecyclerViewAdapter.dataSource(sectionDataSource)
        sectionRecyclerViewAdapter.delegate(sectionDelegate)

        itemsRecyclerView = fragmentBinding.itemsTableView
        itemsRecyclerView?.adapter = sectionRecyclerViewAdapter
        itemsRecyclerView?.layoutManager = LinearLayoutManager(context)
        // Nested scrolling is turned off for the list.
        itemsRecyclerView?.isNestedScrollingEnabled = false

        //---No downloads view
        // Initialize labels and description based on subscription.
        val subscriptionType = UserPreferences.getSubscriptionType()
        val subscriptionTitle: String
        val subscriptionDescription: String
        val subscriptionImageResource : Int
        val subscriptionImageWidth: Int
        val subscriptionImageHeight: Int

        // Premium accounts get the premium image and are the only ones that turn browseTvEnabled
        // on. Every other type uses the standard image and leaves the browse buttons hidden.
        if (subscriptionType == LightboxAccount.subscription_type.premium) {
            // Siphon off premium plans.
            subscriptionTitle = requireContext().getString(R.string.downloads_not_available_premium_plan_title)
            subscriptionDescription = requireContext().getString(R.string.downloads_not_available_premium_plan_description)
            browseTvEnabled = true
            subscriptionImageResource = R.drawable.downloads_not_available_premium
            subscriptionImageWidth = noDownloadsPremiumImageWidth
            subscriptionImageHeight = noDownloadsPremiumImageHeight
        } else {
            // Handle standard and free subscription types.
            if (subscriptionType == LightboxAccount.subscription_type.standard) {
                subscriptionTitle = requireContext().getString(R.string.downloads_not_available_standard_plan_title)
                subscriptionDescription = requireContext().getString(R.string.downloads_not_available_standard_plan_description)
            } else {
                // Any type other than premium or standard falls into this branch and gets the
                // free-plan strings.
                Debug.Assert(subscriptionType == LightboxAccount.subscription_type.free)
                subscriptionTitle = requireContext().getString(R.string.downloads_not_available_free_plan_title)
                subscriptionDescription = requireContext().getString(R.string.downloads_not_available_free_plan_description)
            }

            subscriptionImageResource = R.drawable.downloads_not_available_standard
            subscriptionImageWidth = noDownloadsStandardImageWidth
            subscriptionImageHeight = noDownloadsStandardImageHeight
        }

        noDownloadsContainerView = fragmentBinding.noDownloadsContainerView

        // Initialize the no downloads labels and image.
        val mediumFontNoDownloadsName = requireContext().getString(R.string.font_custom_medium)
        val mediumFontNoDownloads: Typeface? = fontCache?.get(mediumFontNoDownloadsName, requireContext())
        val textColorNoDownloads = ContextCompat.getColor(requireContext(), R.color.white)
        val bookFontNoDownloadsName = requireContext().getString(R.string.font_custom_book)
        val bookFontNoDownloads: Typeface? = fontCache?.get(bookFontNoDownloadsName, requireContext())
        val descriptionTextColorNoDownloads = ContextCompat.getColor(requireContext(), R.color.white)

        // Initialize no downloads image.
        val noDownloadsImageView = fragmentBinding.noDownloadsImageView
        // maxWidth and maxHeight cap the image size at the pixel values chosen above.
        noDownloadsImageView?.setImageResource(subscriptionImageResource)
        noDownloadsImageView?.maxWidth = subscriptionImageWidth
        noDownloadsImageView?.maxHeight = subscriptionImageHeight

        // Initialize no downloads title label.
        val noDownloadsTitleLabel = fragmentBinding.noDownloadsTitleLabel
        noDownloadsTitleLabel?.text = subscriptionTitle
        noDownloadsTitleLabel?.setTextColor(textColorNoDownloads)
        noDownloadsTitleLabel?.textSize = 17.0f
        noDownloadsTitleLabel?.typeface = mediumFontNoDownloads

        // Initialize no downloads description label.
        val noDownloadsDescriptionLabel = fragmentBinding.noDownloadsDescriptionLabel
        noDownloadsDescriptionLabel?.text = subscriptionDescription
        noDownloadsDescriptionLabel?.setTextColor(descriptionTextColorNoDownloads)
        noDownloadsDescriptionLabel?.textSize = 14.0f
        noDownloadsDescriptionLabel?.typeface = bookFontNoDownloads
        // Adds 5 pixels between lines and keeps the line height multiplier at 1.
        noDownloadsDescriptionLabel?.setLineSpacing(5.0f, 1.0f)

        // Initialize the no downloads browse tv button.
        val backgroundColorTvNoDownloads = ContextCompat.getColor(requireContext(), R.color.neon_green)
        val backgroundDrawableTvNoDownloads = GradientDrawable()
        backgroundDrawableTvNoDownloads.setColor(backgroundColorTvNoDownloads)
        // The TV button is a solid green pill with black text and 5-pixel rounded corners.
        backgroundDrawableTvNoDownloads.cornerRadius = 5.0f
        val textColorTvNoDownloads = ContextCompat.getColor(requireContext(), R.color.black)
        val titleTvNoDownloads = requireContext().getString(R.string.downloads_browse_tv)
        val noDownloadsBrowseTvButton = fragmentBinding.noDownloadsBrowseTvButton
        browseTvButton = noDownloadsBrowseTvButton
        browseTvButton?.background = backgroundDrawableTvNoDownloads
        browseTvButton?.text = titleTvNoDownloads
        browseTvButton?.setTextColor(textColorTvNoDownloads)
        browseTvButton?.textSize = 14.0f
        browseTvButton?.typeface = mediumFont
        browseTvButton?.visibility = browseButtonVisibility(browseTvEnabled)
        // Both buttons share one callback, which tells them apart by comparing the sender with the
        // stored button fields.
        browseTvButton?.setOnClickListener { view -> noDownloadsBrowseCallback(view) }

        // Initialize the no downloads browse movies button.
        val backgroundColorMovieNoDownloads = ContextCompat.getColor(requireContext(), R.color.almost_black)
        // The movies button is the inverse of the TV one: a near-black fill, a 2-pixel green
        // border and green text.
        val backgroundDrawableMoviesNoDownloads = GradientDrawable()
        backgroundDrawableMoviesNoDownloads.setColor(backgroundColorMovieNoDownloads)
        backgroundDrawableMoviesNoDownloads.cornerRadius = 5.0f
        backgroundDrawableMoviesNoDownloads.setStroke(2, backgroundColorTvNoDownloads)
        val textColorMoviesNoDownloads = requireContext().getString(R.string.downloads_browse_movies)
        val noDownloadsBrowseMoviesButton = fragmentBinding.noDownloadsBrowseMoviesButton
        browseMoviesButton = noDownloadsBrowseMoviesButton
        browseMoviesButton?.background = backgroundDrawableMoviesNoDownloads
        browseMoviesButton?.text = textColorMoviesNoDownloads
        browseMoviesButton?.setTextColor(backgroundColorTvNoDownloads)
        browseMoviesButton?.textSize = 14.0f
        browseMoviesButton?.typeface = mediumFont
        // The movies button follows the same browseTvEnabled flag as the TV button, so the two are
        // always shown or hidden together.
        browseMoviesButton?.visibility = browseButtonVisibility(browseTvEnabled)
        browseMoviesButton?.setOnClickListener { view -> noDownloadsBrowseCallback(view) }

        return fragmentBinding.root
    }

    private val sectionDataSource = object : SectionRecyclerViewAdapterDataSource {
        override fun numberOfSections(sectionRecyclerView: SectionRecyclerViewAdapter?): Int {
            // One section exists as soon as mediaItems has been built, even when it is empty. That
            // section has one row per DownloadItem.
            return if (mediaItems != null) 1 else 0
        }

        override fun numberOfRowsInSection(sectionRecyclerView: SectionRecyclerViewAdapter?, section: Int): Int {
            return mediaItems?.size ?: 0
        }

        override fun resourceIdForRow(sectionRecyclerView: SectionRecyclerViewAdapter?, indexPath: IndexPath?): Int {
            val row = indexPath?.row ?: 0
            val item =  mediaItems?.get(row)

            // Series rows use the group cell layout. Movie rows, and a missing row, use the single
            // item cell. configureRowView's binding cast depends on this choice.
            return if (item != null && item.isGroup) {
                R.layout.my_downloads_group_item_cell
            } else {
                R.layout.my_downloads_item_cell
            }
        }

        override fun configureRowView(
            sectionRecyclerView: SectionRecyclerViewAdapter?,
            sectionRecyclerViewCell: SectionRecyclerViewCell?,
            indexPath: IndexPath?
        ) {
            // A null indexPath is treated as row 0.
            val row = indexPath?.row ?: 0
            val mediaItem = mediaItems?.get(row)
            val items = mediaItem?.children
            val viewingMyDownloads = mediaItem?.playable

            // Initialize a group row.
            if (mediaItem != null && mediaItem.isGroup) {
                // The group cell gets every episode in the row and builds its own display from
                // them.
                MyDownloadsGroupItemCell.initialize(sectionRecyclerView!!, sectionRecyclerViewCell!!, indexPath!!, items!!, groupItemCellListener)
            } else {
                // A non-group row holds exactly one item. The `!!` below throws if the row has no
                // child or no playable flag.
                val item = items?.get(0)

                // The row's playable flag is passed as the cell's viewing flag. It is true only
                // when the row was built while the logged-in profile's tab was selected.
                MyDownloadsItemCell.initialize(sectionRecyclerView, sectionRecyclerViewCell, indexPath, item!!, itemCellListener,
                    viewingMyDownloads!!, this@NewMyDownloadsFragment)

                // The cast holds because resourceIdForRow chose the item cell layout for every
                // non-group row.
                val cell = sectionRecyclerViewCell?.binding as MyDownloadsItemCellBinding
                val cellViewModel = cell.viewModel

                val labelFormat = "%1\$s"
                // "%1$s" copies the name unchanged. A null name is formatted as the text "null".
                val labelText = java.lang.String.format(labelFormat, cellViewModel?.name)
                cell.titleLabel.text = labelText

                // Only the first row shows a top separator. Bottom separators are always hidden,
                // so rows below are divided only by their layout.
                cell.topSeparator.visibility = if (row != 0) INVISIBLE else VISIBLE
                cell.bottomSeparator.visibility = INVISIBLE
            }
        }
    }


    /**
     * The list has no headers: displayHeaderForSection returns false and the header layout id is
     * INVALID_TYPE.
     */
    private val sectionDelegate = object : SectionRecyclerViewAdapterDelegate {
        override fun configureHeaderView(
            sectionRecyclerView: SectionRecyclerViewAdapter?,
            sectionRecyclerViewCell: SectionRecyclerViewCell?,
            section: Int
        ) { /*Not implemented*/ }

        override fun displayHeaderForSection(sectionRecyclerView: SectionRecyclerViewAdapter?, section: Int): Boolean {
            return false
        }

        override fun onHeaderViewAppear(
            sectionRecyclerView: SectionRecyclerViewAdapter?,
            sectionRecyclerViewCell: SectionRecyclerViewCell?,
            section: Int
        ) {
            // Not implemented
        }

        override fun onHeaderViewDisappear(
            sectionRecyclerView: SectionRecyclerViewAdapter?,
            sectionRecyclerViewCell: SectionRecyclerViewCell?,
            section: Int
        ) {
            // Not implemented
        }

        override fun resourceIdForHeader(sectionRecyclerView: SectionRecyclerViewAdapter?, section: Int): Int {
            return RecyclerView.INVALID_TYPE
        }

        override fun onRowViewAppear(
            sectionRecyclerView: SectionRecyclerViewAdapter?,
            sectionRecyclerViewCell: SectionRecyclerViewCell?,
            indexPath: IndexPath?
        ) {
            // For a row being shown, only movie cells have a download helper to attach. Group rows
            // are skipped.
            val row = indexPath?.row ?: 0
            val mediaItem = mediaItems?.get(row)
            val group = mediaItem?.isGroup

            // An explicit false is required, so nothing is attached when the row's group flag is
            // unknown because mediaItems is null.
            if (false == group) {
                val cell = sectionRecyclerViewCell?.binding as MyDownloadsItemCellBinding
                cell.downloadHelper?.onViewAttach()
            }
        }

        override fun onRowViewDisappear(
            sectionRecyclerView: SectionRecyclerViewAdapter?,
            sectionRecyclerViewCell: SectionRecyclerViewCell?,
            indexPath: IndexPath?
        ) {
            val row = indexPath?.row ?: 0
            val mediaItem = mediaItems?.get(row)
            val group = mediaItem?.isGroup

            // Here a null flag also counts as a non-group row, so detach is still forwarded when
            // mediaItems is null.
            if (group != true) {
                val cell = sectionRecyclerViewCell?.binding as MyDownloadsItemCellBinding
                cell.downloadHelper?.onViewDetach()
            }
        }
    }

    /**
     * Both cell listeners only forward to the fragment's methods of the same name, which hold the
     * behaviour.
     */
    private val itemCellListener = object : MyDownloadsItemCell.MyDownloadsItemCellListener {
        override fun onDownloadClickedCallback(view: View?, downloadHelper: ItemDownloadHelper?) {
            this@NewMyDownloadsFragment.onDownloadClickedCallback(view, downloadHelper)
        }

        override fun onDeleteClickedCallback(view: View?, indexPath: IndexPath?) {
            this@NewMyDownloadsFragment.onDeleteClickedCallback(view, indexPath)
        }

        override fun onPlayClickedCallback(view: View?, downloadHelper: ItemDownloadHelper?, viewModel: EpisodeListItemViewModel?) {
            this@NewMyDownloadsFragment.onPlayClickedCallback(view, downloadHelper, viewModel)
        }
    }

    private val groupItemCellListener = object : MyDownloadsGroupItemCell.MyDownloadsGroupItemCellListener {
        override fun onDeleteClickedCallback(view: View?, indexPath: IndexPath?) {
            this@NewMyDownloadsFragment.onDeleteClickedCallback(view, indexPath)
        }

        override fun onOpenClickedCallback(view: View?, indexPath: IndexPath?) {
            this@NewMyDownloadsFragment.onOpenClickedCallback(view, indexPath)
        }
    }

    private val seriesListener = object : NewMyDownloadsSeriesFragment.NewMyDownloadsSeriesFragmentListener {
        override fun onDeleteItem(mediaItem: Item, indexPath: IndexPath?) {
            // Called by the series screen after one of its episodes is deleted. The episode is
            // removed from the selected profile's list and the database, then the list is rebuilt.
            val items = arrayListOf(mediaItem)
            removeItemsFromViewModel(items)

            val downloadsByProfile = downloadsByProfile
            // This counts the profile entries in the map, not the items. So the selection is reset
            // only when no profile entry is left at all.
            val downloadsCount = downloadsByProfile?.size ?: 0
            if (downloadsCount == 0) {
                selectedProfileIndex = -1
            }

            reloadData()
        }
    }

    override fun onDestroyView() {
        // Release resources.
        itemsRecyclerView?.adapter = null
        editDownloadsMenuItem?.let {
            val editDownloadsActionView = editDownloadsMenuItem!!.actionView
            editDownloadsActionView?.setOnClickListener(null)
        }

        doneMenuItem?.let {
            val editDownloadsActionView = doneMenuItem!!.actionView
            editDownloadsActionView?.setOnClickListener(null)
        }

        super.onDestroyView()
    }

    /**
     * The children are read before removeRowsFromItemTableView takes the row out of mediaItems.
     * Reading them afterwards would pick up the next row. The `!!` throws when indexPath or the
     * row's children are null.
     */
    fun onDeleteClickedCallback(view: View?, indexPath: IndexPath?) {
        val mediaItem = mediaItems?.get(indexPath?.row ?: 0)
        val items = mediaItem?.children
        removeRowsFromItemTableView(indexPath!!)
        removeItemsFromViewModel(items!!)
    }

    // Callback for downloads item cell listener.
    fun onDownloadClickedCallback(view: View?, downloadHelper: ItemDownloadHelper?) {
        // Without a connection, the tap is ignored with no message.
        if (ConnectivityUtil.isConnected()) {
            fragmentBinding.root?.let { downloadHelper?.onDownloadClicked(it) }
        }
    }

    // Indicates a download has finished.
    fun onEvent(complete: DownloadComplete) {
        // Retrieve downloads from DB
        val currentProfileDownloads = getDownloadsForProfile(currentProfile)
        if (!currentProfileDownloads.isNullOrEmpty()) {
            val downloads = this.convertOfflineDownloadInfoArrayToItemArrayList(currentProfileDownloads)
            downloadsByProfile?.set(currentProfile, downloads)
        }

        this.reloadData()
    }

    // Callback for downloads group item cell listener.
    fun onOpenClickedCallback(view: View?, indexPath: IndexPath?) {
        // While editing, taps on a row must not open the series screen.
        val isEditing = (itemsRecyclerView?.adapter as SectionRecyclerViewAdapter?)?.isEditing == true
        if (isEditing) {
            // Ignore row selection while editing.
            return
        }

        val mediaItem = mediaItems?.get(indexPath?.row ?: 0)
        val items = mediaItem?.children
        val item = items?.get(0)
        val seriesName = ItemViewModel.getSeriesName(item)
        val offlineVideo = mediaItem?.playable

        val currentProfile = this.currentProfile
        val kidsMode = (currentProfile != null && currentProfile.isKid)
        // The series screen is given the row's episodes, the series name and the delete listener.
        // Navigation below happens whether or not the row was found.
        if (offlineVideo != null) {
            NewMyDownloadsSeriesFragment.create(
                items,
                seriesName,
                seriesListener,
                indexPath,
                offlineVideo,
                kidsMode
            )
        }

        NavHostFragment.findNavController(this).navigate(R.id.downloadSeriesScreen)
    }

    /**
     * Edit and done share one handler, and enabled is true only for edit. Reassigning the same
     * adapter makes the RecyclerView drop its views and bind them again, so every cell redraws in
     * the new mode.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
        R.id.menu_edit_downloads, R.id.menu_done -> {
            val enabled = item.itemId == R.id.menu_edit_downloads
            editDownloadsMenuItem?.isVisible = !enabled
            doneMenuItem?.isVisible = enabled

            val sectionRecyclerViewAdapter = itemsRecyclerView?.adapter as SectionRecyclerViewAdapter?
            sectionRecyclerViewAdapter?.let {
                it.isEditing = enabled
                itemsRecyclerView?.adapter = it
            }

            // Leaving edit mode closes any undo snackbar still showing.
            if (!enabled) {
                val snackBar = LightboxSnackBar.activeUndoSnackbar
                snackBar?.dismiss()
            }

            true
        }

        else -> false
    }

    // Callback for play item cell listener.
    fun onPlayClickedCallback(view: View?, downloadHelper: ItemDownloadHelper?, viewModel: EpisodeListItemViewModel?) {
        // Ignore play click action if episode does not have a downloaded copy.
        if (downloadHelper?.downloadWatchableVisibility != true) {
            return
        }

        // Play offline video.
        val rootView = fragmentBinding.root
        // Playback is started from the fragment's root view.
        viewModel?.onPlayClicked(rootView)
    }

    /**
     * This runs each time the menu is prepared. The items are found again, the cast button is
     * hidden whenever the account has downloads, and the trash icon is tinted white on a mutated
     * copy.
     */
    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)

        val castSelectorMenuItem = menu.findItem(R.id.media_route_menu_item)
        castSelectorMenuItem?.isVisible = !hasDownloadsInAccount()

        updateNoDownloadCard()

        editDownloadsMenuItem = menu.findItem(R.id.menu_edit_downloads)
        doneMenuItem = menu.findItem(R.id.menu_done)

        val editDownloadsDrawableColor = ContextCompat.getColor(requireContext(), R.color.white)
        val editDownloadsDrawableColorFilter = PorterDuffColorFilter(editDownloadsDrawableColor, PorterDuff.Mode.SRC_IN)
        val editDownloadsItemDrawable = ContextCompat.getDrawable(requireContext(), R.drawable.trashcan_outline)
        val mutableDrawable = editDownloadsItemDrawable?.mutate()
        mutableDrawable?.colorFilter = editDownloadsDrawableColorFilter
        editDownloadsMenuItem?.icon = mutableDrawable

        val doneTitle = requireContext().getString(R.string.done)
        // The done item shows an action view, and a tap on that view is not routed to
        // onOptionsItemSelected. So a click listener on the view calls the handler directly below.
        val doneActionView = doneMenuItem?.actionView
        val doneTextView = doneActionView?.findViewById<TextView>(R.id.textView)
        doneTextView?.isAllCaps = false
        doneTextView?.text = doneTitle

        // Both items start hidden, then updateMenuItemVisibility decides whether edit is shown.
        if (editDownloadsMenuItem != null && doneMenuItem != null) {
            editDownloadsMenuItem?.isVisible = false
            doneMenuItem?.isVisible = false
            editDownloadsMenuItem?.setOnMenuItemClickListener {
                onOptionsItemSelected(editDownloadsMenuItem!!)
                true
            }
            doneMenuItem?.actionView?.setOnClickListener { onOptionsItemSelected(doneMenuItem!!) }
        }

        updateMenuItemVisibility()
    }

    /**
     * onStart runs after onViewCreated, so reloadData has already resolved selectedProfileIndex
     * and the highlight below matches it.
     */
    override fun onStart() {
        super.onStart()

        // Registration lets both onEvent handlers receive download events. onStop unregisters to
        // keep the pair balanced.
        EventBus.getDefault().register(this)

        val profilesLength =profiles?.size ?: 0
        for (i in 0 until profilesLength) {
            val tab = profilesTabLayout?.getTabAt(i)
            val isProfileSelected = (selectedProfileIndex == i)
            activateProfileItem(tab, isProfileSelected)

            val profileImage = tab?.customView?.findViewById<ImageView>(R.id.profileImage)
            val offlineProfile = profiles?.get(i)
            val avatarUrl = offlineProfile?.avatarUrl
            if (null != avatarUrl) {
                // Avatars are loaded only when both the URL and the image view exist. Each is
                // cropped to a circle and its source data is cached on disk.
                if (null != profileImage) {
                    Glide.with(requireContext())
                        .load(avatarUrl)
                        .apply(RequestOptions.circleCropTransform())
                        .diskCacheStrategy(DiskCacheStrategy.DATA)
                        .into(profileImage)
                }
            }
        }

        // Connectivity and theme can change while the fragment is stopped, so the browse buttons
        // are checked again each time it starts.
        browseTvButton?.visibility = browseButtonVisibility(browseTvEnabled)
        browseMoviesButton?.visibility = browseButtonVisibility(browseTvEnabled)

        EventBus.getDefault().post(GoogleAnalyticsEvent.screenEvent("My Downloads screen"))
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // reloadData resolves selectedProfileIndex first. Selecting a tab other than the current
        // one then fires onTabSelected and reloads again for that profile. Selecting the current
        // tab only fires onTabReselected, which does nothing.
        reloadData()

        // Reselect the current profile in the tab layout.
        if (selectedProfileIndex != -1) {
            val selectedTab = profilesTabLayout?.getTabAt(selectedProfileIndex)
            selectedTab?.select()
        }

        updateFilterButtons()
        updateSortLabel()
    }

    /**
     * Active tabs get a near-black background, green text and a green underline. Inactive tabs get
     * dark grey, white text and a transparent underline.
     */
    fun activateProfileItem(tab: TabLayout.Tab?, isActive: Boolean) {
        val activeBackgroundColor = ContextCompat.getColor(requireContext(), R.color.almost_black)
        val inactiveBackgroundColor = ContextCompat.getColor(requireContext(), R.color.darker_grey)
        val activeTextColor = ContextCompat.getColor(requireContext(), R.color.neon_green)
        val inactiveTextColor = ContextCompat.getColor(requireContext(), R.color.white)
        val activeLineColor = ContextCompat.getColor(requireContext(), R.color.neon_green)
        val inactiveLineColor = ContextCompat.getColor(requireContext(), R.color.transparent)

        val backgroundColor = if (isActive) activeBackgroundColor else inactiveBackgroundColor
        val textColor = if (isActive) activeTextColor else inactiveTextColor
        val lineColor = if (isActive) activeLineColor else inactiveLineColor

        tab?.customView?.setBackgroundColor(backgroundColor)

        val profileLabel = tab?.customView?.findViewById<TextView>(R.id.profileLabel)
        profileLabel?.setTextColor(textColor)

        val lineView = tab?.customView?.findViewById<View>(R.id.activeHighlightView)
        lineView?.setBackgroundColor(lineColor)
    }

    /**
     * Only the label matching filterType gets green text and a green underline. The other two get
     * white text and a transparent underline.
     */
    fun updateFilterButtons() {
        val inactiveBackgroundColor = ContextCompat.getColor(requireContext(), R.color.transparent)
        val inactiveTextColor = ContextCompat.getColor(requireContext(), R.color.white)
        val activeTextColor = ContextCompat.getColor(requireContext(), R.color.neon_green)

        val filterAllTextColor = if (filterType == FilterType.all) activeTextColor else inactiveTextColor
        fragmentBinding.filterAllLabel.setTextColor(filterAllTextColor)
        val filterAllViewColor = if (filterType == FilterType.all) activeTextColor else inactiveBackgroundColor
        fragmentBinding.filterAllActiveHighlightView?.setBackgroundColor(filterAllViewColor)

        val filterTvTextColor = if (filterType == FilterType.tvshows) activeTextColor else inactiveTextColor
        fragmentBinding.filterTvLabel?.setTextColor(filterTvTextColor)

        val filterTvViewColor = if (filterType == FilterType.tvshows) activeTextColor else inactiveBackgroundColor
        fragmentBinding.filterTvActiveHighlightView?.setBackgroundColor(filterTvViewColor)

        val filterMoviesTextColor = if (filterType == FilterType.movies) activeTextColor else inactiveTextColor
        fragmentBinding.filterMoviesLabel?.setTextColor(filterMoviesTextColor)

        val filterMoviesViewColor =
            if (filterType == FilterType.movies) activeTextColor else inactiveBackgroundColor
        fragmentBinding.filterMoviesActiveHighlightView?.setBackgroundColor(filterMoviesViewColor)
    }

    fun updateSortLabel() {
        // The chosen sort name is inserted into the downloads_sort_by format string. The else
        // branch falls back to newest.
        val sortValue = when (sortType) {
            SortType.newest -> requireContext().getString(R.string.downloads_sort_by_newest)
            SortType.title -> requireContext().getString(R.string.downloads_sort_by_title)
            SortType.expiry -> requireContext().getString(R.string.downloads_sort_by_expiry)
            else -> requireContext().getString(R.string.downloads_sort_by_newest)
        }

        val sortLabelFormat = requireContext().getString(R.string.downloads_sort_by)
        val labelText = String.format(sortLabelFormat, sortValue)
        sortLabel?.text = labelText
    }

    /**
     * Edit mode is closed before switching, so delete controls never carry over to another
     * profile's list. The old tab is then restyled, the new index is stored and the list rebuilt.
     */
    fun profilesCollectionViewSelectedItem(newIndex: Int) {
        // Close the editing menu if the user changes profiles.
        val sectionRecyclerViewAdapter = itemsRecyclerView?.adapter as SectionRecyclerViewAdapter?
        val isEditing = sectionRecyclerViewAdapter != null && sectionRecyclerViewAdapter.isEditing
        if (isEditing) {
            doneMenuItem?.let { onOptionsItemSelected(it) }
        }

        // Update the previously selected item.
        if (selectedProfileIndex != -1) {
            val oldTabItem = profilesTabLayout?.getTabAt(selectedProfileIndex)
            activateProfileItem(oldTabItem, false)
        }

        // Select the new item.
        val newTabItem = profilesTabLayout?.getTabAt(newIndex)
        activateProfileItem(newTabItem, true)

        selectedProfileIndex = newIndex
        reloadData()
    }

    /**
     * Example with the all filter: downloads [movie A, S episode 1, S episode 2, T episode 1]
     * become the rows [A], [S: 1, 2], [T: 1], which are then sorted. With the movies filter only
     * [A] is left, and with tvshows only the two series rows.
     */
    fun reloadData() {
        val items = arrayListOf<DownloadItem>()
        reloadProfileData()
        updateMenuItemVisibility()

        val hasProfiles = profiles?.isNotEmpty() ?: false
        if (hasProfiles) {
            // Initialize downloaded videos.
            val viewingDownloads =  viewingMyProfile()
            // Indexing is valid because reloadProfileData has just turned -1 into an index.
            val profile = profiles?.get(selectedProfileIndex)
            var profileDownloads = downloadsByProfile?.get(profile)

            if (profileDownloads == null) {
                profileDownloads = arrayListOf()
            }

            for (i in 0 until profileDownloads.size) {
                val item = profileDownloads[i]
                val series = item.metadata.series
                var itemWasFoundInEntry = false

                if (item.isMovie) {
                    if (filterType == FilterType.all || filterType == FilterType.movies) {
                        val newItem = DownloadItem()
                        newItem.isGroup = false
                        newItem.playable = viewingDownloads
                        newItem.children.add(item)
                        items.add(newItem)
                    }
                } else if (filterType == FilterType.all || filterType == FilterType.tvshows) {
                    // Each episode is matched against the existing group rows by the series of the
                    // first child. Episodes with a null series match each other, because Kotlin's
                    // == treats two nulls as equal.
                    for (j in 0 until items.size) {
                        val tvDownloadItem = items[j]
                        if (!tvDownloadItem.isGroup) {
                            continue
                        }

                        val itemSeries = tvDownloadItem.children[0]
                        if (series == itemSeries.metadata.series) {
                            tvDownloadItem.children.add(item)
                            itemWasFoundInEntry = true
                            break
                        }
                    }

                    if (!itemWasFoundInEntry) {
                        val newItem = DownloadItem()
                        newItem.isGroup = true
                        newItem.playable = viewingDownloads
                        newItem.children.add(item)
                        items.add(newItem)
                    }
                }
            }

            // Group rows are sorted by their first child only. The else branch is never reached,
            // because every SortType has its own case.
            val comparator = when (sortType) {
                SortType.title -> TitleSortComparator()
                SortType.expiry -> ExpirySortComparator()
                SortType.newest -> NewestSortComparator()
                else -> NewestSortComparator()
            }

            items.sortWith(comparator)
        }

        // mediaItems is replaced before the adapter reloads, so the data source answers counts
        // from the new rows. The adapter is then reassigned to rebind its views.
        mediaItems = items
        val sectionRecyclerViewAdapter = itemsRecyclerView?.adapter as SectionRecyclerViewAdapter?
        sectionRecyclerViewAdapter?.let {
            sectionRecyclerViewAdapter.reloadData()
            itemsRecyclerView?.adapter = sectionRecyclerViewAdapter
        }

        this.toggleNoDownloadsView()
    }

    fun reloadProfileData() {
        // Select the current profile in the menu.
        if (selectedProfileIndex == -1) {
            val currentProfileId = UserPreferences.currentProfileId
            for (i in 0 until (profiles?.size ?: 0)) {
                val offlineProfile = profiles?.get(i)
                val offlineProfileId = offlineProfile?.id

                // The logged-in profile is normally at index 0, because onCreateView adds it
                // first.
                if (offlineProfileId == currentProfileId) {
                    selectedProfileIndex = i
                    break
                }
            }

            // Select the first profile if the current profile was not found.
            if (selectedProfileIndex == -1) {
                selectedProfileIndex = 0
            }
        }
    }

    /**
     * Example: deleting a series row with two episodes removes each episode's first matching entry
     * from the selected profile's list, schedules a delete job for its content id, and writes the
     * database row back with isDeleted set.
     */
    fun removeItemsFromViewModel(items: ArrayList<Item>) {
        val db = CommonFilmsApplication.model.offlineDatabase
        val dao = db!!.offlineDownloadInfoDao()
        val accountId = UserPreferences.currentAccountId

        val profile = profiles?.get(selectedProfileIndex)
        // When present, this is the list held in downloadsByProfile, so removals change the map's
        // data directly.
        val itemsToUse = downloadsByProfile?.get(profile) ?: arrayListOf()

        for (i in 0 until items.size) {
            val itemToDelete = items[i]
            val contentItemId = itemToDelete.contentItemId

            for (j in 0 until itemsToUse.size) {
                val item = itemsToUse[j]
                val currentItemId = item.contentItemId
                if (currentItemId != contentItemId) {
                    continue
                }

                // The inner loop breaks right after removeAt, so the shifted indexes are never
                // read.
                itemsToUse.removeAt(j)

                // Start database delete job
                val deleteJobId = "delete_download_job"
                AbstractJob.scheduleForId(deleteJobId, contentItemId)

                // Add the deleted download to the database so it stays out of our ui
                val downloadInfo = dao?.findByContentId(contentItemId, accountId)
                downloadInfo?.let {
                    downloadInfo.isDeleted = true
                    dao?.insertAll(it)
                }

                break
            }

            // If the profile downloads are now empty, then force the profiles to be refetched
            if (itemsToUse.size == 0) {
                val itemsCount = items.size
                Debug.Assert(i == itemsCount - 1)
                selectedProfileIndex = -1
                reloadData()
            }
        }
    }

    /**
     * The counts are what the adapter reports when called, before the row below is removed. One
     * section with zero rows ends edit mode and triggers a full reload. Otherwise the row is taken
     * out of mediaItems and the adapter is told to delete it.
     */
    fun removeRowsFromItemTableView(indexPath: IndexPath) {
        val section = indexPath.section
        val sectionRecyclerViewAdapter = itemsRecyclerView?.adapter as SectionRecyclerViewAdapter?
        val numberOfSections = sectionRecyclerViewAdapter?.numberOfSections()
        val rowsInSection = sectionRecyclerViewAdapter?.numberOfRowsInSection(section)

        if (numberOfSections != null && numberOfSections == 1 && rowsInSection != null && rowsInSection == 0) {
            sectionRecyclerViewAdapter!!.isEditing = false
            selectedProfileIndex = -1
            reloadData()
        } else {
            val row = indexPath.row
            mediaItems?.removeAt(row)
            sectionRecyclerViewAdapter?.deleteRow(indexPath)
        }
    }

    fun showSortOptionsViewCallback(sender: View) {
        // The dialog lists newest, title and expiry in upper case, in the same order as the
        // positions sortSpinnerSelectedItem maps.
        val sortOrderNewest = requireContext().getString(R.string.downloads_sort_by_newest).uppercase(Locale.getDefault())
        val sortOrderTitle = requireContext().getString(R.string.downloads_sort_by_title).uppercase(Locale.getDefault())
        val sortOrderExpiry = requireContext().getString(R.string.downloads_sort_by_expiry).uppercase(Locale.getDefault())

        val itemTitles = arrayListOf(sortOrderNewest, sortOrderTitle, sortOrderExpiry)
        MaterialDialog.Builder(requireContext()).apply {
            items(itemTitles)

            itemsColorRes(R.color.white)
            itemsCallback { _, _, index, _ -> sortSpinnerSelectedItem(index) }
            show()
        }
    }

    fun sortSpinnerSelectedItem(position: Int) {
        val newSortType = when (position) {
            0 -> SortType.newest
            1 -> SortType.title
            2 -> SortType.expiry
            else -> SortType.newest
        }

        // Picking the current sort again does nothing.
        if (newSortType != sortType) {
            sortType = newSortType
            updateSortLabel()
            reloadData()
        }
    }

    //---Callback for the filter labels.
    fun filtersCollectionViewSelectedItem(position: Int) {
        // Determine the new filter type.
        val newFilterType = when (position) {
            0 -> FilterType.all
            1 -> FilterType.tvshows
            2 -> FilterType.movies
            else -> FilterType.all
        }

        // Tapping the active filter again does nothing. Otherwise the highlights move and the list
        // is rebuilt.
        if (newFilterType != filterType) {
            filterType = newFilterType
            updateFilterButtons()
            reloadData()
        }
    }

    // Decides whether the user will see to the "My Downloads" screen or a "My downloads" message
    fun toggleNoDownloadsView() {
        // Decide whether to show the profiles view or the no downloads view.
        val profiles = this.profiles
        val hasProfiles = profiles?.isNotEmpty() ?: false
        // The empty-state container is set here from profiles, but the block below sets it again
        // from mediaItems. Example: profiles present and no rows gives the container visible, the
        // tabs visible, the list gone and the sort control invisible.
        noDownloadsContainerView?.visibility = if (hasProfiles) GONE else VISIBLE
        profilesTabLayout?.visibility = if (hasProfiles) VISIBLE else GONE
        if (!hasProfiles) {
            // Without profiles there is nothing to select, so the index goes back to -1.
            selectedProfileIndex = -1
        }

        // Toggle the no downloads indicator view.
        if (noDownloadsContainerView != null) {
            val hasItems = mediaItems?.isNotEmpty() ?: false
            noDownloadsContainerView!!.visibility = if (hasItems) GONE else VISIBLE
        }

        // Toggle items table and the sort by cell view.
        if (itemsRecyclerView != null) {
            val length = (mediaItems?.size ?: 0)
            itemsRecyclerView!!.visibility = if (length >= 1) VISIBLE else GONE
        }

        if (sortView != null) {
            val length = (mediaItems?.size ?: 0)
            // Sorting is offered only when there are at least two rows. INVISIBLE keeps the
            // control's space in the layout.
            sortView!!.visibility = if (length >= 2) VISIBLE else INVISIBLE
        }
    }

    // No downloads browse button callback.
    fun noDownloadsBrowseCallback(sender: View) {
        // Pops back to the first back stack entry but keeps it, because flag 0 is not inclusive,
        // then switches the home screen. This expects at least one back stack entry.
        if (sender == browseTvButton) {
            // Go back to the TV home screen.
            val activity: FragmentActivity? = this.activity
            val fragmentManager = activity?.supportFragmentManager
            val initialEntry = fragmentManager?.getBackStackEntryAt(0)
            fragmentManager?.popBackStack(initialEntry?.id ?: 0, 0)
            MyListEmptyViewModel.showTvHomeScreen()
        } else {
            // Assume the sender is browse movies.
            Debug.Assert(sender == browseMoviesButton)

            // Go back to the movies home screen.
            val activity: FragmentActivity? = this.activity
            val fragmentManager = activity?.supportFragmentManager
            val initialEntry = fragmentManager?.getBackStackEntryAt(0)
            fragmentManager?.popBackStack(initialEntry?.id ?: 0, 0)
            MyListEmptyViewModel.showMoviesHomeScreen()
        }
    }

    /**
     * Rows are ordered by series name, and movies with no series use their own name.
     * String.compareTo is case-sensitive, so "Zoo" sorts before "apple". The `!!` throws when both
     * names are null.
     */
    inner class TitleSortComparator : Comparator<DownloadItem> {
        override fun compare(item1: DownloadItem, item2: DownloadItem): Int {
            var series1 = item1.children[0]
            var series2 = item2.children[0]
            var seriesName1 = series1.metadata.series
            var seriesName2 = series2.metadata.series

            if (null == seriesName1) {
                seriesName1 = series1.name
            }

            if (null == seriesName2) {
                seriesName2 = series2.name
            }

            return seriesName1!!.compareTo(seriesName2!!)
        }
    }

    /**
     * Sorts by descending rentalSecondsLeftToWatch of the first child. Example: 3600 against 7200
     * puts the 7200 row first.
     */
    inner class ExpirySortComparator : Comparator<DownloadItem> {
        override fun compare(left: DownloadItem,right: DownloadItem): Int {
            val firstItem = left.children[0]
            val secondItem = right.children[0]
            val firstDuration = firstItem.metadata.rentalSecondsLeftToWatch
            val secondDuration = secondItem.metadata.rentalSecondsLeftToWatch
            return secondDuration.compareTo(firstDuration)
        }
    }

    /**
     * Sorts by descending created value of the first child, so the most recently created download
     * comes first.
     */
    inner class NewestSortComparator : Comparator<DownloadItem> {
        override fun compare(left: DownloadItem, right: DownloadItem): Int {
            val firstItem = left.children[0]
            val secondItem = right.children[0]
            val firstDate = firstItem.created
            val secondDate = secondItem.created
            return secondDate.compareTo(firstDate)
        }
    }

    /**
     * Turns database records into Items and records each content id's cloud id in
     * videoCloudIdsByContentId as a side effect. Records flagged isDeleted are skipped before any
     * mapping entry is added.
     */
    fun convertOfflineDownloadInfoArrayToItemArrayList(downloads: Array<OfflineDownloadInfo>): ArrayList<Item> {
        val length = downloads.size
        val itemArrayList = ArrayList<Item>(length)
        for (i in 0 until length) {
            val downloadInfo: OfflineDownloadInfo? = downloads[i]

            // Ignore the user delete downloads. We simply dont display the user delete items.
            if (downloadInfo != null && downloadInfo.isDeleted) {
                continue
            }

            // Convert our item to an online item
            val item = downloadInfo?.let { OfflineDownloadInfo.toItem(downloadInfo) }
            var contentItemId = item?.contentItemId

            // A missing content id is stored under the empty-string key.
            if (contentItemId == null) {
                contentItemId = ""
            }

            val videoCloudId = downloadInfo?.videoCloudId
            videoCloudIdsByContentId?.put(contentItemId, videoCloudId)

            // A null record produces no item, but it has already put an entry with a null cloud id
            // into the map.
            item?.let { itemArrayList.add(it) }
        }

        return itemArrayList
    }

    // Handles an offline update event.
    fun onEvent(event: OfflineUpdateEvent) {
        // Retrieve downloads from DB
        val currentProfileDownloads = downloadsByProfile?.get(currentProfile)!!
        // Same refresh as the DownloadComplete handler: the logged-in profile's list is replaced
        // only when the database returns rows, then the list is rebuilt.
        val newProfileDownloads =  getDownloadsForProfile(currentProfile)
        if (!newProfileDownloads.isNullOrEmpty()) {
            val downloads = this.convertOfflineDownloadInfoArrayToItemArrayList(newProfileDownloads)
            downloadsByProfile?.set(currentProfile, downloads)
        }

        reloadData()
    }

    /**
     * True only when a profile is selected and its id equals the logged-in profile id. This
     * decides whether rows are playable and whether edit is offered.
     */
    fun viewingMyProfile(): Boolean {
        if (selectedProfileIndex == -1) {
            return false
        }

        val profile = profiles?.get(selectedProfileIndex)
        val viewingMyProfile = UserPreferences.currentProfileId == profile?.id
        return viewingMyProfile
    }

    private fun browseButtonVisibility(visible: Boolean) : Int {
        // The browse buttons show only when the flag is set, the kids theme is off and the device
        // is connected.
        return if (visible && !ThemeUtils.isKidsTheme() && ConnectivityUtil.isConnected()) VISIBLE else GONE
    }
}
