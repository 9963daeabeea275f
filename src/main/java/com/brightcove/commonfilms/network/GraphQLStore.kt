/*
 * Fetches app data from a GraphQL backend through Apollo and turns the responses into Item lists
 * for a DataListener. Most queries run as Rx chains: the call is subscribed on the default
 * scheduler, and a mapper turns the Response into items, or into an error carrying the first
 * error's "code" attribute. Results are observed on the observe scheduler, and ItemListSubscriber
 * hands them to the listener as changed items, no results or an error. Screen and template
 * requests go through caches keyed by account and profile, and a cached screen is refreshed in the
 * background while inFlightCacheKeys tracks the running refreshes. Login, splash config and
 * marketing promo use enqueued Apollo callbacks instead.
 */
package com.brightcove.commonfilms.network

import android.content.Context
import android.content.res.Resources
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Looper
import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.rx2.Rx2Apollo
import com.brightcove.commonfilms.AdminConsoleConfigVars
import com.brightcove.commonfilms.CommonFilmsApplication
import com.brightcove.commonfilms.PlaybackErrorMessages
import com.brightcove.commonfilms.UserPreferences
import com.brightcove.commonfilms.data.model.BannerItem
import com.brightcove.commonfilms.data.model.Images
import com.brightcove.commonfilms.data.model.Item
import com.brightcove.commonfilms.data.model.Metadata
import com.brightcove.commonfilms.mysaveditems.MyListStorage
import com.brightcove.commonfilms.player.ContentWatchedCounter
import com.brightcove.commonfilms.player.DataSaverHelper
import com.brightcove.commonfilms.profiles.ProfileConfigCache
import com.brightcove.commonfilms.splash.SplashActivity
import com.brightcove.commonfilms.utils.DataSaverPrefUtil
import com.brightcove.commonfilms.utils.DrmHelper
import com.brightcove.commonfilms.utils.StringUtils
import com.brightcove.commonfilms.utils.TextUtil
import com.brightcove.commonfilms.utils.ThemeUtils
import com.google.firebase.crashlytics.FirebaseCrashlytics
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Function
import io.reactivex.observers.DisposableObserver
import java.util.ArrayList
import java.util.Arrays
import java.util.HashSet
import java.util.LinkedHashMap
import java.util.concurrent.Callable
import lightbox.graphql.FeatureQuery
import lightbox.graphql.GetContentItemQuery
import lightbox.graphql.LoginQuery
import lightbox.graphql.MarketComponentQuery
import lightbox.graphql.MenuQuery
import lightbox.graphql.MyListQuery
import lightbox.graphql.PremiumIntroQuery
import lightbox.graphql.ScreenQuery
import lightbox.graphql.SearchLandingQuery
import lightbox.graphql.SplashConfigQuery
import lightbox.graphql.TemplateQuery
import lightbox.graphql.fragment.NavSectionFields
import lightbox.graphql.type.ConfigInput
import lightbox.graphql.type.DeviceInfoInput
import lightbox.graphql.type.DrmCapability
import lightbox.graphql.type.Platform
import timber.log.Timber

/**
 * The listener may be null, in which case results are computed and cached but nobody is told.
 * Scheduler and client come from the application model, so every store shares the same Apollo
 * client.
 */
class GraphQLStore(context: Context, private val listener: DataListener?) {

    /**
     * Used only to post the splash completion callback onto the main thread.
     */
    private val mainHandler = Handler(Looper.getMainLooper())
    private val apolloClient: ApolloClient = CommonFilmsApplication.getModel().apolloClient
    private val defaultScheduler: Scheduler = CommonFilmsApplication.getModel().defaultScheduler
    private val observeOnScheduler: Scheduler = CommonFilmsApplication.getModel().observeOnScheduler
    private val resources: Resources = context.resources
    /**
     * Cache keys whose background refresh is running. It is filled in getScreenCached and emptied
     * by CacheUpdateSubscriber on completion or error, so at most one refresh per key runs from
     * this store at a time.
     */
    private val inFlightCacheKeys: HashSet<String?> = HashSet()
    /**
     * Screens with these template ids are never written to GraphQLCache by ScreenMapper, so they
     * are fetched again on every getScreen call.
     */
    private val uncachedTemplateIds = arrayOf("MY_RENTALS", "SERIES", "TITLE", "MY_LIST")

    /**
     * Called directly from the Apollo callback in login, not posted through mainHandler.
     */
    interface LoginListener {
        fun onFailure(error: String?)

        fun onSuccess()
    }

    /**
     * onSuccess is only reached when the promo response has no errors and mapping does not throw.
     */
    interface PromoListener {
        fun onFailure(error: String?)

        fun onSuccess(item: Item?)
    }

    /**
     * Produces a two-element list: an Item named "headers" followed by one named "footers", each
     * holding the converted navigation entries. Both sections are present even when they are
     * empty, unless navHeader is null.
     */
    private class MenuMapper internal constructor() : Function<Response<MenuQuery.Data?>, Observable<List<Item?>>> {

        override fun apply(response: Response<MenuQuery.Data?>): Observable<List<Item?>> {
            val items: MutableList<Item> = ArrayList()
            val headers: MutableList<Item> = ArrayList()
            val footers: MutableList<Item> = ArrayList()

            // The error message is the first error's "code" custom attribute turned into a string.
            // If that attribute or the error list is missing, the text becomes "null".
            if (response.hasErrors()) {
                return Observable.error(ApolloException(response.errors()?.get(0)?.customAttributes()?.get("code")
                        .toString()))
            }

            // A missing header list returns an empty list before footers are read, so the listener
            // gets onNoResults rather than a footer-only menu.
            val responseNavHeaderItems: List<MenuQuery.NavHeader>? = response.data()?.navHeader()
            if (responseNavHeaderItems == null) {
                return Observable.just(ArrayList())
            }

            for (navHeader: MenuQuery.NavHeader in responseNavHeaderItems) {
                for (child: NavSectionFields.Child in navHeader.fragments().navSectionFields().children()) {
                    val headerItem: Item = Item()
                    // Only nav items are converted. Other child kinds are dropped without a
                    // placeholder.
                    if (child !is NavSectionFields.AsNavItem) {
                        continue
                    }

                    val navItem: NavSectionFields.AsNavItem = child
                    headerItem.setName(navItem.name())
                    headerItem.setContentItemId(navItem.target())
                    headerItem.setPath(navItem.path())
                    // A null isRental throws here. Inside flatMap that throw becomes onError of
                    // the subscriber.
                    headerItem.setIsrental(navItem.isRental()!!)

                    val subItems: MutableList<Item> = ArrayList()
                    for (c: NavSectionFields.Child1? in navItem.children()) {
                        // Every header sub-child is cast, unlike the footer loop below, which
                        // skips other kinds. A sub-child of another kind throws and ends the chain
                        // with an error.
                        val subChild: NavSectionFields.AsNavItem1 = c as NavSectionFields.AsNavItem1

                        val subItem: Item = Item()
                        subItem.setName(subChild.name())
                        subItem.setContentItemId(subChild.target())
                        subItem.setPath(subChild.path())
                        subItem.setIsrental(subChild.isRental()!!)

                        subItems.add(subItem)
                    }

                    // Outside the kids theme, sub-items stay nested under their header. On the
                    // kids theme they are flattened into the header list below instead.
                    if(!ThemeUtils.isKidsTheme()) {
                        headerItem.setItems(subItems)
                    }

                    // A header with no type is left out of the list. On the kids theme its
                    // sub-items are still added below.
                    if(navItem.type() != null) {
                        headerItem.setViewType(navItem.type()?.name)
                        headers.add(headerItem)
                    }

                    // On the KIDS theme, the sub-items are displayed on the main list of items
                    if(ThemeUtils.isKidsTheme()) {
                        headers.addAll(subItems)
                    }
                }
            }

            val headerSection: Item = Item()
            headerSection.setName("headers")
            headerSection.setItems(headers)
            items.add(headerSection)

            // Read once and appended as a "jwt" query parameter to every footer target URL below.
            val token: String? = UserPreferences.getAuthToken()

            val responseNavFooterItems: List<MenuQuery.NavFooter>? = response.data()?.navFooter()
            if (responseNavFooterItems != null) {
                for (navFooter: MenuQuery.NavFooter in responseNavFooterItems) {
                    for (child: NavSectionFields.Child in navFooter.fragments().navSectionFields().children()) {
                        val footerItem: Item = Item()

                        if (child !is NavSectionFields.AsNavItem) {
                            continue
                        }

                        val navItem: NavSectionFields.AsNavItem = child
                        // The target is parsed as a URI and rebuilt with the token, so the content
                        // item id of a footer is a full URL rather than a content id.
                        val uri: Uri = Uri.parse(navItem.target()).buildUpon()
                                .appendQueryParameter("jwt", token)
                                .build()
                        footerItem.setName(navItem.name())
                        footerItem.setContentItemId(uri.toString())
                        footerItem.setDescription(navItem.icon())
                        footerItem.setPath(navItem.path())

                        // A case-sensitive substring match on the display name decides which
                        // footer URL is stored as the privacy link. The stored value includes the
                        // jwt parameter. Names containing both words set both preferences.
                        if (footerItem.getName()!!.contains("Privacy")) {
                            UserPreferences.setPrivacyUrl(footerItem.getContentItemId()!!)
                        }
                        if (footerItem.getName()!!.contains("Terms")) {
                            UserPreferences.setTermsUrl(footerItem.getContentItemId()!!)
                        }

                        val subItems: MutableList<Item> = ArrayList()
                        for (c: NavSectionFields.Child1? in navItem.children()) {
                            // Footer sub-items of other kinds are skipped rather than cast.
                            if (c !is NavSectionFields.AsNavItem1) {
                                continue
                            }

                            val subChild: NavSectionFields.AsNavItem1 = c
                            val subItem: Item = Item()
                            subItem.setName(subChild.name())
                            subItem.setContentItemId(subChild.target())
                            subItem.setDescription(subChild.icon())
                            subItems.add(subItem)
                        }

                        footerItem.setItems(subItems)
                        // Unlike headers, footers are added even when their type is null, leaving
                        // the view type null.
                        footerItem.setViewType(navItem.type()?.name)
                        footers.add(footerItem)
                    }
                }
            }

            val footerSection: Item = Item()
            footerSection.setName("footers")
            footerSection.setItems(footers)
            items.add(footerSection)

            return Observable.just(items)
        }
    }

    /**
     * Returns one parent Item per carousel component, named by the carousel header, with one child
     * per tile. Non-carousel components are ignored, and any null data, screen or component list
     * gives an empty list.
     */
    private class SearchLandingMapper internal constructor() : Function<Response<SearchLandingQuery.Data?>, Observable<List<Item?>>> {

        override fun apply(response: Response<SearchLandingQuery.Data?>): Observable<List<Item?>> {
            val items: MutableList<Item> = ArrayList()

            if (response.hasErrors()) {
                return Observable.error(ApolloException(response.errors()?.get(0)?.customAttributes()?.get("code")
                        .toString()))
            }
            if (response.data() == null) {
                return Observable.just(ArrayList())
            }

            val screen: SearchLandingQuery.Screen = response.data()?.screen() ?: return Observable.just(ArrayList())

            val responseSearchItems: List<SearchLandingQuery.Component>? = screen.components()
                    ?: return Observable.just(ArrayList())
            for (searchItem: SearchLandingQuery.Component? in responseSearchItems!!) {
                if (searchItem !is SearchLandingQuery.AsCarousel) {
                    continue
                }

                val carousel: SearchLandingQuery.AsCarousel = searchItem
                val parentItem: Item = Item()
                parentItem.setName(carousel.header())
                val childItems: MutableList<Item> = ArrayList()

                for (carouselItem: SearchLandingQuery.Tile in carousel.tiles()) {
                    val item: Item = Item()
                    // A null tile header throws here, and the chain reports the error.
                    item.setName(TextUtil.cleanRentalMenuName(carouselItem.header()!!))
                    item.setContentItemId(carouselItem.contentItem().id())
                    // Each tile's content item is cast to a screen to read its path. Any other
                    // content type throws, failing the whole search landing result.
                    val carouselPlayer: SearchLandingQuery.AsScreen = carouselItem.contentItem() as SearchLandingQuery.AsScreen
                    item.setPath(carouselPlayer.path())
                    childItems.add(item)
                }
                parentItem.setItems(childItems)
                items.add(parentItem)
            }
            return Observable.just(items)
        }
    }

    /**
     * The saved list is reduced to Items carrying only their content ids. A missing list gives an
     * empty result, which the subscriber reports as no results.
     */
    private class MyListMapper internal constructor() : Function<Response<MyListQuery.Data?>, Observable<List<Item?>>> {

        override fun apply(response: Response<MyListQuery.Data?>): Observable<List<Item?>> {
            val items: MutableList<Item> = ArrayList()

            if (response.hasErrors()) {
                return Observable.error(ApolloException(response.errors()?.get(0)?.customAttributes()?.get("code")
                        .toString()))
            }
            if (response.data() == null) {
                return Observable.just(ArrayList())
            }

            val myList: MyListQuery.Mylist = response.data()?.mylist() ?: return Observable.just(ArrayList())
            val responseMyListItems: List<MyListQuery.Item>? = myList.items()
                    ?: return Observable.just(ArrayList())

            for (responseItem: MyListQuery.Item in responseMyListItems!!) {
                val item: Item = Item()
                item.setContentItemId(responseItem.id())
                items.add(item)
            }
            return Observable.just(items)
        }
    }

    /**
     * Builds a single player Item from a content item query, filling Metadata differently for
     * episodes and titles. The result is always a one-element list unless data or the content item
     * is null.
     */
    private class ContentItemMapper internal constructor() : Function<Response<GetContentItemQuery.Data?>, Observable<List<Item?>>> {

        override fun apply(response: Response<GetContentItemQuery.Data?>): Observable<List<Item?>> {
            val contentItem: Item = Item()
            val contentItemData: GetContentItemQuery.Data? = response.data()
            var metadata: Metadata? = null

            if (response.hasErrors()) {
                return Observable.error(ApolloException(response.errors()?.get(0)?.customAttributes()?.get("code")
                        .toString()))
            }

            if (contentItemData == null || contentItemData.contentItem() == null) {
                return Observable.just(ArrayList())
            }

            val item: GetContentItemQuery.ContentItem? = contentItemData.contentItem()
            metadata = Metadata()
            // Episode branch: null durations, season and episode numbers fall back to 0, and the
            // series is converted to a ScreenQuery series so the shared converter can build its
            // content as the item's only child.
            if (item is GetContentItemQuery.AsEpisode) {
                contentItem.setIsMovie(false)
                contentItem.setContentItemId(item.id())
                contentItem.setComingSoon(item.isComingSoon())
                contentItem.setDuration(item.duration() ?: 0)
                metadata.setSeasonNumber(item.seasonNumber() ?: 0)
                metadata.setEpisodeNumber(item.episodeNumber() ?: 0)
                metadata.setDurationMinutes(item.duration() ?: 0)
                metadata.setHouseId(item.ldId())
                metadata.setGenres(item.series().genres())
                metadata.setSeriesId(item.series().id())

                if (item.rating() != null) {
                    metadata.setRatingSystem(item.rating()?.ratingSystem()?.name)
                    metadata.setRatingAdvisories(item.rating()?.advisories())
                    metadata.setRatingReason(item.rating()?.reason())
                    metadata.setRating(item.rating()?.rating()?.name)
                }
                // The start value is formatted by prettifyAvailableDate with the flag set to true.
                contentItem.setAvailableDate(StringUtils.prettifyAvailableDate(item.start(), true))
                val tile: GetContentItemQuery.Tile = item.tile()
                val images: Images = Images()
                images.setThumbnail(tile.image())
                contentItem.setImages(images)

                // Playback info
                val playbackInfo1: GetContentItemQuery.PlaybackInfo?  = tile.playbackInfo()
                if (playbackInfo1 != null) {
                    metadata.setNumberMinutesRemaining(playbackInfo1.numberMinutesRemaining())
                    metadata.setNumberMinutesWatched(playbackInfo1.numberMinutesWatched())
                    metadata.setPlaybackStatus(playbackInfo1.status().name)
                }

                val series: GetContentItemQuery.Series = item.series()
                metadata.setSeriesId(series.id())
                metadata.setSeries(series.title())

                val screenQuerySeries: ScreenQuery.Series? = GraphQLObjectConverter.toScreenQuerySeries(series)
                val seriesContent: Item? = GraphQLObjectConverter.getSeriesContent(screenQuerySeries)

                val playerItems: MutableList<Item?> = ArrayList()
                playerItems.add(seriesContent)
                contentItem.setItems(playerItems)

                val products: List<GetContentItemQuery.Product> = series.products()
                // Episodes with no series products are marked not SVOD. Otherwise the first
                // product's renewable flag decides, and a null flag throws.
                metadata.setSvod((if (products.isEmpty()) java.lang.Boolean.FALSE else products[0]
                        .renewable())!!)

            } else if (item is GetContentItemQuery.AsTitle) {
                contentItem.setIsMovie(true)
                contentItem.setContentItemId(item.id())
                metadata.setHouseId(item.ldId())
                metadata.setGenres(item.genres())

                if (item.rating() != null) {
                    metadata.setRatingSystem(item.rating()?.ratingSystem()?.name)
                    metadata.setRatingAdvisories(item.rating()?.advisories())
                    metadata.setRatingReason(item.rating()?.reason())
                    metadata.setHouseId(item.ldId())
                    metadata.setRating(item.rating()?.rating()?.name)
                }
                contentItem.setPath(item.path())
                contentItem.setDuration(item.duration()!!)
                val products: List<GetContentItemQuery.Product1> = item.products()
                metadata.setSvod((if (products.isEmpty()) java.lang.Boolean.TRUE else products[0]
                        .renewable())!!)

                val tile: GetContentItemQuery.Tile3 = item.tile()
                val images: Images = Images()
                images.setThumbnail(tile.image())
                contentItem.setImages(images)

                val playbackInfo: GetContentItemQuery.PlaybackInfo2? = tile.playbackInfo()
                if (playbackInfo != null) {
                    // This continuity position can be overwritten below by the first item of the
                    // top-level playback info.
                    metadata.setContinuityPosition(playbackInfo.position())
                }
            }

            // Applies to both branches. If the list is non-empty, its first item's position
            // replaces any continuity position set above, including the one from a title's tile.
            val playbackInfo: GetContentItemQuery.PlaybackInfo3 = contentItemData.playbackInfo()
            val collection: List<GetContentItemQuery.Item> = playbackInfo.items()
            if (collection.isNotEmpty()) {
                val videoPlayer: GetContentItemQuery.Item? = collection.get(0)
                if (videoPlayer != null) {
                    val videoPlayerPlaybackInfo: GetContentItemQuery.PlaybackInfo4 = videoPlayer.playbackInfo()
                    metadata.setContinuityPosition(videoPlayerPlaybackInfo.position())
                }
            }
            // Name and description are read for every content kind. A kind that is neither episode
            // nor title still gets a player item with empty metadata.
            contentItem.setName(item?.title())
            contentItem.setDescription(item?.description())

            contentItem.setTemplateType("player")
            contentItem.setMetadata(metadata)

            val contentItems: MutableList<Item?> = ArrayList()
            contentItems.add(contentItem)

            return Observable.just(contentItems)
        }
    }

    /**
     * Inner so it can read uncachedTemplateIds. It maps one screen into one Item with children per
     * component, picks its template type, and caches the result under cacheKey.
     */
    private inner class ScreenMapper internal constructor(private val cacheKey: String?) :
            Function<Response<ScreenQuery.Data?>, Observable<List<Item?>>> {

        override fun apply(response: Response<ScreenQuery.Data?>): Observable<List<Item?>> {
            val items: MutableList<Item> = ArrayList()

            if (response.hasErrors()) {
                return Observable.error(ApolloException(response.errors()?.get(0)?.customAttributes()?.get("code")
                        .toString()))
            }
            if (response.data() == null || response.data()?.screen() == null) {
                return Observable.just(ArrayList())
            }

            val data: ScreenQuery.Data = response.data()!!
            // Side effect on every successful screen load: the shared service messages are
            // replaced, and cleared when the response has none.
            ServiceMessagesHelper.getInstance()?.setMessages(data.serviceMessages() ?: emptyList())
            val screen: ScreenQuery.Screen? = data.screen()
            val screenPlayer: Item = GraphQLObjectConverter.getScreenAsItem(screen!!)

            // The screen's templateId sets the first type. Only MY_LIST and MY_RENTALS match
            // exactly, while BROWSE ignores case.
            if (data.screen()?.templateId() == "MY_LIST") {
                screenPlayer.setTemplateType("MY_LIST")
            }
            if (data.screen()?.templateId() == "MY_RENTALS") {
                screenPlayer.setTemplateType("MY_RENTALS")
            }
            if (data.screen()?.templateId()?.equals("BROWSE", ignoreCase = true) == true) {
                screenPlayer.setTemplateType("BROWSE")
            }

            val childItems: MutableList<Item?> = ArrayList()
            val responseItems: List<ScreenQuery.Component?>? = data.screen()?.components()
            if (responseItems != null) {
                // Components can override the type as they are walked: a category sets "CATEGORY",
                // and title or series components set "SERIES", so the last such component wins.
                // For example, a "browse" screen containing a series component ends as "SERIES".
                for (i in responseItems.indices) {
                    val c: ScreenQuery.Component? = responseItems[i]
                    if (c is ScreenQuery.AsCategoryComponent) {
                        childItems.add(GraphQLObjectConverter.getCategoryContent(c))
                        screenPlayer.setTemplateType("CATEGORY")
                    }
                    if (c is ScreenQuery.AsCarousel) {
                        childItems.add(GraphQLObjectConverter.getCarouselContent(c))
                    }
                    if (c is ScreenQuery.AsGrid) {
                        // Grids receive the template type as decided so far, so their output
                        // depends on component order. Unlike the other components, a grid can add
                        // several children.
                        val gridItems = GraphQLObjectConverter.getGridContent(c, screenPlayer.getTemplateType())
                        childItems.addAll(gridItems)
                    }
                    if (c is ScreenQuery.AsHotspot) {
                        childItems.add(GraphQLObjectConverter.getHotSpotContent(c))
                    }
                    if (c is ScreenQuery.AsTitleComponent) {
                        val contentTitle: ScreenQuery.AsTitleComponent = c
                        val title: ScreenQuery.Title = contentTitle.title()
                        childItems.add(GraphQLObjectConverter.getTitleContent(title))
                        screenPlayer.setTemplateType("SERIES")
                    }
                    if (c is ScreenQuery.AsSeriesComponent) {
                        val seriesComponent: ScreenQuery.AsSeriesComponent = c
                        val series: ScreenQuery.Series = seriesComponent.series()
                        childItems.add(GraphQLObjectConverter.getSeriesContent(series))
                        screenPlayer.setTemplateType("SERIES")
                    }
                    if (c is ScreenQuery.AsMarkdown) {
                        childItems.add(GraphQLObjectConverter.getMarkdownContent(c))
                    }
                }
            }
            screenPlayer.setItems(childItems)

            // If neither the converter, the template id nor any component set a type, the screen
            // defaults to "BROWSE".
            if (screenPlayer.getTemplateType() == null) {
                screenPlayer.setTemplateType("BROWSE")
            }

            val path: String = response.data()?.screen()?.path() ?: ""
            screenPlayer.setPath(path)

            items.add(screenPlayer)

            val templateId: String? = data.screen()?.templateId()
            // The mapped result is cached here on the first fetch, unless the key is null or the
            // template id is in the uncached list. Background refreshes in CacheUpdateSubscriber
            // also write to this key.
            if (cacheKey != null && !Arrays.asList(*uncachedTemplateIds)
                            .contains(templateId)
            ) {
                GraphQLCache.inst()?.add(cacheKey, items)
            }

            return Observable.just(items)
        }
    }

    /**
     * Maps a template query into a single Item whose path is the requested screen id, not a path
     * from the response. Every successful result is stored in GetTemplateCache with no template-id
     * exclusion.
     */
    private inner class TemplateMapper(private val cacheKey: String?, private val originalScreenId: String) :
        Function<Response<TemplateQuery.Data?>, Observable<List<Item?>>> {

        override fun apply(response: Response<TemplateQuery.Data?>): Observable<List<Item?>> {
            val templates: MutableList<Item> = ArrayList()

            if (response.hasErrors()) {
                return Observable.error(ApolloException(response.errors()?.get(0)?.customAttributes()?.get("code")
                        .toString()))
            }
            if (response.data() == null || response.data()?.screen() == null) {
                return Observable.just(ArrayList())
            }

            val data: TemplateQuery.Data? = response.data()
            val template: Item = Item()
            template.setContentItemId(data?.screen()?.id())

            template.setPath(originalScreenId)
            template.setName(data?.screen()?.title())
            template.setTemplateType(data?.screen()?.templateId())

            templates.add(template)

            GetTemplateCache.inst()?.add(cacheKey, templates)

            return Observable.just(templates)
        }
    }

    /**
     * Produces a BannerItem holding the converted marketing item and its banner position. With no
     * market component it yields a null item at position 0, and with no banner the position stays
     * 0.
     */
    private class MarketingPromoMapper: Function<Response<MarketComponentQuery.Data?>, Observable<BannerItem>> {
        override fun apply(dataResponse: Response<MarketComponentQuery.Data?>): Observable<BannerItem> {
            if (dataResponse.hasErrors()) {
                return Observable.error(ApolloException(dataResponse.errors()?.get(0)?.customAttributes()?.get("code")
                        .toString()))
            }
            if (dataResponse.data()?.marketComponent() == null) {
                return Observable.just(BannerItem(null, 0))
            }

            var item: Item? = null
            var position = 0
            dataResponse.data()?.marketComponent()?.let {
                it.banner()?.let { banner ->
                    position = banner.position()
                }
                item = GraphQLObjectConverter.getMarketingAsItem(it)
            }
            return Observable.just(BannerItem(item, position))
        }
    }

    companion object {

        /**
         * Built fresh on every read, so the UUID and DRM capability reflect current state. For
         * example, the name is manufacturer and model joined by a space, and version is the SDK
         * level as a decimal string.
         */
        val deviceInfoInput: DeviceInfoInput
            get() {
                val drmCapability: DrmCapability = DrmHelper.getDrmCapabilityBuilder().build()

                return DeviceInfoInput.builder()
                        .model( Build.MODEL)
                        .name(Build.MANUFACTURER + " " + Build.MODEL)
                        .os("Android")
                        .platform(Platform.ANDROID)
                        .uuid(UserPreferences.getUUID())
                        .version(Build.VERSION.SDK_INT.toString())
                        .drmCapability(drmCapability)
                        .build()
            }
    }

    /**
     * Returns a cold Observable: nothing is sent until getScreenCached subscribes. A null screen
     * id is sent as an empty string.
     */
    private fun runScreenRequest(screenId: String?, cacheKey: String?): Observable<*> {
        return Rx2Apollo.from(apolloClient.query(ScreenQuery(screenId ?: "")))
                .subscribeOn(defaultScheduler)
                .flatMap(ScreenMapper(cacheKey))
                .observeOn(observeOnScheduler)
    }

    /**
     * Like runScreenRequest, this stays idle until subscribed, and the mapper caches the template
     * under cacheKey.
     */
    private fun runTemplateRequest(screenId: String, cacheKey: String?): Observable<*> {
        return Rx2Apollo.from(apolloClient.query(TemplateQuery
                .builder()
                .screenId(screenId)
                .build()))
                .subscribeOn(defaultScheduler)
                .flatMap(TemplateMapper(cacheKey, screenId))
                .observeOn(observeOnScheduler)
    }

    /**
     * On a cache hit, the cached items go to the listener at once on the calling thread through a
     * throwaway subscriber, and a background refresh starts if none is running for the key. The
     * refresh only updates the cache and does not notify the listener. On a miss the request runs
     * normally and ScreenMapper fills the cache. It returns the running subscription, or null when
     * nothing was started or the call failed.
     */
    private fun getScreenCached(cacheKey: String?, callable: Callable<*>): Disposable? {
        val cachedItems: List<Item>? = GraphQLCache.inst()?.get(cacheKey!!)

        if (cachedItems != null) {
            Timber.d("cacheKey found: %s", cacheKey)

            val itemListSubscriber: ItemListSubscriber = ItemListSubscriber()
            itemListSubscriber.setItems(cachedItems)
            itemListSubscriber.onComplete()

            // Marked in flight before subscribing so a second getScreen for the same key during
            // the refresh only serves the cache. It is unmarked if starting the request throws.
            if (!inFlightCacheKeys.contains(cacheKey)) {
                try {
                    inFlightCacheKeys.add(cacheKey)
                    return (callable.call() as Observable<*>).subscribeWith(CacheUpdateSubscriber(cacheKey))
                } catch (e: Exception) {
                    Timber.w("Cache: Failed to subscribe to results for \"" + cacheKey + "\"")
                    inFlightCacheKeys.remove(cacheKey)
                    return null
                }
            }
            return null
        }

        // Cache miss: failures while creating or subscribing are swallowed, and the listener hears
        // nothing.
        try {
            return (callable.call() as Observable<*>).subscribeWith(ItemListSubscriber())
        } catch (e: Exception) {
            // Do nothing
        }
        return null
    }

    /**
     * Unlike screens, a cached template is never refreshed: a hit reports the cached items and
     * returns null without any network call.
     */
    private fun getTemplateCached(cacheKey: String?, callable: Callable<*>): Disposable? {
        val cachedItems: List<Item>? = GetTemplateCache.inst()?.get(cacheKey)

        if (cachedItems != null) {
            Timber.d("getTemplate cacheKey found: %s", cacheKey)

            val itemListSubscriber: ItemListSubscriber = ItemListSubscriber()
            itemListSubscriber.setItems(cachedItems)
            itemListSubscriber.onComplete()

            return null
        }

        try {
            return (callable.call() as Observable<*>).subscribeWith(ItemListSubscriber())
        } catch (e: Exception) {
            // Do nothing
        }
        return null
    }

    /**
     * Records a non-fatal Crashlytics exception whose message is the map's string form. Error
     * messages come first as error1, error2 and so on in order, then device fields. With two
     * errors the text starts "{error1=..., error2=..., uuid=...". A missing DRM capability shows
     * its fields as "null", and the other missing fields as empty strings.
     */
    fun captureSplashErrorMessage(deviceInfoInput: DeviceInfoInput, errorMessages: List<String>) {
        val messageProperty: MutableMap<String, String> = LinkedHashMap()
        errorMessages.forEachIndexed { index, errorMessage ->
            messageProperty["error${index + 1}"] = errorMessage
        }
        messageProperty.apply {
            put("uuid", deviceInfoInput.uuid())
            put("platform", deviceInfoInput.platform().toString())
            put("name", deviceInfoInput.name())
            put("os", deviceInfoInput.os() ?: "")
            put("model", deviceInfoInput.model() ?: "")
            put("version", deviceInfoInput.version() ?: "")
            put("tab", deviceInfoInput.tab().toString())
            put("drmOS", deviceInfoInput.drmCapability()?.os().toString())
            put("drmLevel", deviceInfoInput.drmCapability()?.drmLevel().toString())
            put("drmOSVersion", deviceInfoInput.drmCapability()?.osVersion() ?: "")
        }

        FirebaseCrashlytics.getInstance().recordException(ApolloException(messageProperty.toString()))
    }

    /**
     * The listener receives a one-element list with the player item, or onNoResults when the
     * content item is missing.
     */
    fun getContentItem(contentItemId: String?): Disposable {
        return Rx2Apollo.from(apolloClient.query(GetContentItemQuery(contentItemId ?: "")))
                .subscribeOn(defaultScheduler)
                .flatMap(ContentItemMapper())
                .observeOn(observeOnScheduler)
                .subscribeWith(ItemListSubscriber())
    }

    /**
     * Sends the two fixed local capability names with the feature query and passes the raw
     * response to the caller's observer, with no mapping or listener involvement.
     */
    fun getFeatureQuery(subscriber: DisposableObserver<Response<FeatureQuery.Data>>): Disposable {
        val localCapabilities: MutableList<String> = ArrayList()
        localCapabilities.add("android_playAuth_reorganize")
        localCapabilities.add("android_playback_add_buffer")
        return Rx2Apollo.from(apolloClient.query(FeatureQuery(Input.c(localCapabilities))))
                .subscribeOn(defaultScheduler)
                .observeOn(observeOnScheduler)
                .subscribeWith(subscriber)
    }

    /**
     * Enqueued rather than Rx-based. Errors in the response reach neither callback, and a
     * transport failure calls onFailure with null. The returned call lets the caller cancel it.
     */
    fun getMarketingPromo(promoListener: PromoListener, path: String): ApolloCall<MarketComponentQuery.Data> {
        val marketingCall: ApolloCall<MarketComponentQuery.Data> = apolloClient.query(MarketComponentQuery(path))
        marketingCall.enqueue(object: ApolloCall.Callback<MarketComponentQuery.Data>() {
            override fun onFailure(e: ApolloException) {
                promoListener.onFailure(null)
            }

            override fun onResponse(response: Response<MarketComponentQuery.Data>) {
                if(!response.hasErrors()) {
                    try {
                        // The mapper is run synchronously on the callback thread. Any throw is
                        // only printed, so promoListener gets no callback in that case.
                        val item = MarketingPromoMapper().apply(response).blockingFirst() as Item
                        promoListener.onSuccess(item)
                    } catch (t: Throwable) {
                        t.printStackTrace()
                    }
                }
            }
        })
        return marketingCall
    }

    /**
     * The menu request carries the current device info, so the server can shape navigation per
     * device and DRM capability.
     */
    fun getMenu(): Disposable {
        return Rx2Apollo.from(apolloClient.query(MenuQuery(Input.b(ConfigInput.builder().deviceInfo(deviceInfoInput).build()))))
                .subscribeOn(defaultScheduler)
                .flatMap(MenuMapper())
                .observeOn(observeOnScheduler)
                .subscribeWith(ItemListSubscriber())
    }

    /**
     * Results reach the listener as Items carrying only content ids.
     */
    fun getMyList(): Disposable {
        return Rx2Apollo.from(apolloClient.query(MyListQuery()))
                .subscribeOn(defaultScheduler)
                .flatMap(MyListMapper())
                .observeOn(observeOnScheduler)
                .subscribeWith(ItemListSubscriber())
    }

    /**
     * Raw response goes to the caller's observer without mapping.
     */
    fun getPremiumUpgrade(subscriber: DisposableObserver<Response<PremiumIntroQuery.Data>>): Disposable {
        return Rx2Apollo.from(apolloClient.query(PremiumIntroQuery()))
                .subscribeOn(defaultScheduler)
                .observeOn(observeOnScheduler)
                .subscribeWith(subscriber)
    }

    /**
     * GraphQL request to main screen info: metaData for current screen plus components like
     * carousel, hotspot, grid
     *
     * @param screenId The screen to load
     * @param isMainMenu True if the content watched hash is part of the cache key
     *
     * @return Subscription of the request, or null if none was started
     */
    fun getScreen(screenId: String?, isMainMenu: Boolean): Disposable? {
        Timber.d("Get screen: $screenId")

        // The list and watched hashes are part of the key, so changing the saved list or, for main
        // menus, watched content makes the old entry unreachable and forces a fresh fetch. A
        // missing instance counts as hash 0.
        val myListHash: Int = MyListStorage.getInstance()?.myListHash ?: 0

        val contentWatchedHash: Int = ContentWatchedCounter.getInstance()?.hash ?: 0

        // Hashes are written in hex. For example, a list hash of 255 becomes "ff", and non-menu
        // screens always use "0" for the watched part. Account and profile ids keep cached screens
        // from leaking between users.
        val cacheKey: String? = GraphQLCache.inst()?.buildCacheKey("getScreen", screenId, Integer.toHexString(myListHash),
                Integer.toHexString(if (isMainMenu) contentWatchedHash else 0),
        UserPreferences.getCurrentAccountId(),
        UserPreferences.getCurrentProfileId())

        // The lambda defers the request so getScreenCached can decide whether and how to subscribe
        // it.
        return getScreenCached(cacheKey) { runScreenRequest(screenId, cacheKey) }
    }

    /**
     * Loads the app configuration at startup and stores its parts into preferences and helpers.
     * Once all stores finish, it posts splashListener.onComplete to the main thread. Failures are
     * recorded to Crashlytics and turned into listener errors instead.
     */
    fun getSplashConfig(splashListener: SplashActivity.SplashListener): ApolloCall<SplashConfigQuery.Data> {
        val configInput: ConfigInput = ConfigInput.builder().deviceInfo(deviceInfoInput).build()
        val call: ApolloCall<SplashConfigQuery.Data> = apolloClient.query(SplashConfigQuery(Input.b(configInput)))
        call.enqueue(object : ApolloCall.Callback<SplashConfigQuery.Data>() {
            override fun onFailure(e: ApolloException) {
                    // Transport failure: the exception message is recorded, and its cause rather
                    // than the exception goes to the error converter.
                    captureSplashErrorMessage(deviceInfoInput, listOf(e.message ?: ""))
                    GraphQLErrorConverter.onError(e.cause, resources, listener, null)
            }

            override fun onResponse(response: Response<SplashConfigQuery.Data>) {
                // Presence of data alone counts as success. Errors that come back alongside data
                // are ignored.
                if (response.data() != null) {
                    val data: SplashConfigQuery.Data? = response.data()
                    val config: SplashConfigQuery.Config? = data?.config()
                    val options: SplashConfigQuery.PlaybackQualityOptions? = config?.playbackQualityOptions()
                    // Stored before anything else, so requests issued after the splash completes
                    // carry the new session token. A missing token saves an empty string.
                    UserPreferences.saveAuthToken(config?.session()?.token() ?: "")
                    AdminConsoleConfigVars.getInstance()?.setConfigVars(config?.values() ?: emptyList())
                    // The refresh interval comes in seconds and the cache takes milliseconds, so
                    // 300 becomes 300000. Missing config vars give 0.
                    GraphQLCache.setCacheExpireInMillis((AdminConsoleConfigVars.getInstance()?.deviceScreenQueryRefreshIntervalSeconds ?: 0) * 1000)

                    PlaybackErrorMessages.getInstance()?.setErrorMessages(data?.playbackErrors() ?: emptyList())

                    data?.versions()?.let { versions ->
                        versions.forEach { version ->
                            if (version.contains("middleware")) {
                                // The entry is split on spaces and the second token is kept, so
                                // "middleware abc" yields "abc". An entry containing "middleware"
                                // without a space throws in this callback.
                                val middlewareVersion = version.split(" ".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()[1]
                                AdminConsoleConfigVars.getInstance()?.setMiddlewareVersion(middlewareVersion)
                            }
                        }
                    }

                    config?.videoPlayer()?.let {
                        UserPreferences.saveVideoPlayerConfigValues(it)
                    }

                    // Existing selections are cleared before the Wi-Fi and mobile ones are added,
                    // so selections from an earlier config load are not kept alongside the new
                    // ones.
                    DataSaverHelper.clearQualitySelections()
                    options?.let {
                        DataSaverPrefUtil.saveDataSaverProfilePreferences(it)
                    }

                    options?.wifi()?.let { wifi ->
                        DataSaverHelper.addWifiQualitySelection(wifi)
                    }

                    options?.mobile()?.let { mobile ->
                        DataSaverHelper.addMobileQualitySelection(mobile)
                    }

                    // Only MY_LIST and MY_RENTALS static screens are remembered, by path. Other
                    // templates are ignored, and a null path saves an empty string.
                    config?.staticScreens()?.forEach {
                        when( it.template()) {
                            "MY_LIST" -> UserPreferences.setMyListPath(it.path() ?: "")
                            "MY_RENTALS" -> UserPreferences.setMyRentalsPath(it.path() ?: "")
                        }
                    }

                    ProfileConfigCache.saveParentalRatings(data?.parentalRatings())
                    ProfileConfigCache.saveAgeGroups(data?.ageGroups())
                    ProfileConfigCache.saveAvatars(config?.avatars())

                    // Posted only after every preference and cache above has been written, so the
                    // splash continues with complete configuration.
                    mainHandler.post { splashListener.onComplete() }
                } else {
                    // No data: all error messages are recorded, but only the first is passed on to
                    // the listener through the error converter.
                    captureSplashErrorMessage(deviceInfoInput, response.errors()?.map { it.message() } ?: listOf() )
                    GraphQLErrorConverter.onError(response.errors()?.get(0)?.message(), resources, listener, null)
                }
            }
        })
        return call
    }

    /**
     * GraphQL request for the template of a screen
     *
     * @param screenId The screen to load
     *
     * @return Subscription of the request, or null if none was started
     */
    fun getTemplate(screenId: String): Disposable? {
        // The key ignores list and watched hashes, so a cached template stays valid per screen,
        // account and profile until the cache drops it.
        Timber.d("Get template: $screenId")
        val cacheKey = GetTemplateCache.inst()?.buildCacheKey("getTemplate", screenId,
                UserPreferences.getCurrentAccountId(),
                UserPreferences.getCurrentProfileId())
        return getTemplateCached(cacheKey) { runTemplateRequest(screenId, cacheKey) }
    }

    /**
     * Null credentials are sent as empty strings. A successful login replaces the stored auth
     * token before onSuccess.
     */
    fun login(username: String?, password: String?, listener: LoginListener): ApolloCall<LoginQuery.Data> {
        val call: ApolloCall<LoginQuery.Data> = apolloClient.query(LoginQuery(username ?: "", password ?: ""))
        call.enqueue(object : ApolloCall.Callback<LoginQuery.Data>() {
            override fun onFailure(error: ApolloException) {
                Timber.e(error, "On Login Failure")
                listener.onFailure(null)
            }

            override fun onResponse(response: Response<LoginQuery.Data>) {
                if (!response.hasErrors()) {
                    Timber.d("Setting token")
                    // A response without a token still counts as success and saves an empty token.
                    val authToken: String? = response.data()?.login()?.session()?.token() ?: ""
                    UserPreferences.saveAuthToken(authToken ?: "")
                    listener.onSuccess()
                } else {
                    // The first error's message is passed on, or null when there is none.
                    listener.onFailure(response.errors()?.getOrNull(0)?.message())
                }
            }
        })
        return call
    }

    /**
     * Always queries the fixed "/search" screen.
     */
    fun querySearchLanding(): Disposable {
        return Rx2Apollo.from(apolloClient.query(SearchLandingQuery
                .builder()
                .screenId("/search")
                .build()))
                .subscribeOn(defaultScheduler)
                .flatMap(SearchLandingMapper())
                .observeOn(observeOnScheduler)
                .subscribeWith(ItemListSubscriber())
    }

    /**
     * Bridges Rx results to the listener. onNext keeps only the latest list, and onComplete then
     * reports it. A null list means no onNext arrived, so nothing is reported, while an empty list
     * means onNoResults. getScreenCached also drives it by hand with setItems and onComplete.
     */
    private inner class ItemListSubscriber : DisposableObserver<List<Item?>>() {

        private var items: List<Item?>? = null

        fun setItems(items: List<Item?>) {
            this.items = items
        }

        override fun onComplete() {
            if (items != null) {
                if (items!!.isEmpty()) {
                    listener?.onNoResults()
                } else {
                    listener?.onItemsChanged(items!!)
                }
            }
            // Disposed after reporting so the same instance delivers at most once.
            dispose()
        }

        override fun onError(throwable: Throwable) {
            // Throwables of type e2.c_2 are passed as both the cause and the last argument. Any
            // other throwable passes null there and also triggers postErrorToMain.
            if (throwable is e2.c_2) {
                GraphQLErrorConverter.onError(throwable, resources, listener, throwable)
            } else {
                GraphQLErrorConverter.onError(throwable, resources, listener, null)
                postErrorToMain()
            }
        }

        override fun onNext(items: List<Item?>) {
            setItems(items)
        }
    }

    /**
     * Receives background refresh results for a cached screen. It only writes to GraphQLCache and
     * never notifies the listener with items, so the fresh data appears on the next getScreen for
     * that key.
     */
    private inner class CacheUpdateSubscriber(private val cacheKey: String?) : DisposableObserver<List<Item?>>() {

        private var items: List<Item?>? = null

        fun setItems(items: List<Item?>) {
            this.items = items
        }

        override fun onComplete() {
            // Empty or missing results leave the existing cache entry untouched.
            if (items != null && items?.isNotEmpty() == true) {
                GraphQLCache.inst()?.add(cacheKey!!, items!!)
                Timber.d("Updated GraphQLCache for ($cacheKey)")
            }
            // Cleared on both completion and error, so a later getScreen on the same key can start
            // a new refresh.
            inFlightCacheKeys.remove(cacheKey)
        }

        override fun onError(throwable: Throwable) {
            inFlightCacheKeys.remove(cacheKey)
            postErrorToMain()
        }

        override fun onNext(items: List<Item?>) {
            setItems(items)
        }
    }
}
