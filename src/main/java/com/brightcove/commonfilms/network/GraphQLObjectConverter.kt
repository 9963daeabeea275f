/*
 * Turns app account and profile models into GraphQL input objects, and turns GraphQL screen,
 * content, marketing and search results into trees of Item objects whose viewType and templateType
 * strings decide how each entry is shown. The object holds no state. Each public converter reads
 * one query node, fills a fresh Item (often with Metadata and Images children) and returns it,
 * while private helpers map sort, filter, season and episode lists. toScreenQuerySeries uses
 * toSeasons and toEpisodes to reshape a content-item series into the ScreenQuery.Series type that
 * getSeriesContent reads. The only side effect is the EventBus post made for genre carousels.
 */
package com.brightcove.commonfilms.network

import android.text.TextUtils

import com.brightcove.commonfilms.data.model.Hotspot
import com.brightcove.commonfilms.data.model.Images
import com.brightcove.commonfilms.data.model.Item
import com.brightcove.commonfilms.data.model.LightboxAccount
import com.brightcove.commonfilms.data.model.LightboxAccountSettings
import com.brightcove.commonfilms.data.model.LightboxProfile
import com.brightcove.commonfilms.data.model.Metadata
import com.brightcove.commonfilms.data.model.SortOption
import com.brightcove.commonfilms.data.model.SortValue
import com.brightcove.commonfilms.events.RentalGenresEvent
import com.brightcove.commonfilms.utils.StringUtils

import lightbox.graphql.GetContentItemQuery
import lightbox.graphql.MarketComponentQuery
import lightbox.graphql.PagedSearchQuery
import lightbox.graphql.ScreenQuery
import lightbox.graphql.fragment.CarouselFields
import lightbox.graphql.fragment.GridFields
import lightbox.graphql.fragment.HotspotFields
import lightbox.graphql.type.AccountInput
import lightbox.graphql.type.AccountSettingsInput
import lightbox.graphql.type.DisplayMode
import lightbox.graphql.type.DynamicEntityName
import lightbox.graphql.type.PlaybackStatus
import lightbox.graphql.type.ProfileInput

import org.greenrobot.eventbus.EventBus

object GraphQLObjectConverter {

    /**
     * Used only by fromLightboxAccount to fill the nested settings field of the account input.
     */
    private fun toAccountSettingsInput(settings: LightboxAccountSettings):
            AccountSettingsInput {
        // The three PIN and purchase-restriction flags are copied unchanged; no defaults are
        // applied here.
        return AccountSettingsInput.builder()
                .requirePinForManageProfile(settings.requirePinForManageProfile)
                .requirePinForSwitchProfile(settings.requirePinForSwitchProfile)
                .tvodPurchaseRestriction(settings.tvodPurchaseRestriction)
                .build()
    }

    /**
     * Each filter becomes an Item whose name is the label and whose integerId holds the filter's
     * matches value, in input order; an empty list yields an empty list.
     */
    private fun toFilterItems(filterBy: List<GridFields.FilterBy>): List<Item> {
        val result = mutableListOf<Item>()

        for (f in filterBy) {
            val option = Item()
            option.name = f.label()
            option.integerId = f.matches()
            result.add(element = option)
        }
        return result
    }

    /**
     * Rebuilds each episode of a content-item season as a ScreenQuery.Episode, copying nested
     * renditions, encodings, images, rating, offline state and tile field by field, because the
     * two query types use separate generated classes. Episode order is preserved.
     */
    private fun toEpisodes(season: GetContentItemQuery.Season): ArrayList<ScreenQuery.Episode> {
        val episodes = arrayListOf<ScreenQuery.Episode>()
        season.episodes().forEach {

            var videoEncodings = arrayListOf<ScreenQuery.VideoEncoding1>()
            // An episode with no encodings keeps an empty list rather than null.
            if (it.videoEncodings().size > 0) {
                videoEncodings = arrayListOf()
                it.videoEncodings().forEach { videoEncoding ->
                    val renditions = arrayListOf<ScreenQuery.Rendition1>()
                    // Renditions are collected per encoding, so each VideoEncoding1 carries its
                    // own list.
                    videoEncoding.renditions().forEach { rendition ->
                        renditions.add(
                                ScreenQuery.Rendition1(rendition.__typename(),
                                        rendition.size(),
                                        rendition.encodingRate()))
                    }
                    videoEncodings.add(
                            ScreenQuery.VideoEncoding1(videoEncoding.__typename(),
                                    videoEncoding.id(),
                                    videoEncoding.format(),
                                    videoEncoding.referenceId(),
                                    videoEncoding.offlineEnabled(),
                                    renditions))
                }
            }
            val playback = it.tile().playbackInfo()
            // When the tile has no playback info, a placeholder with an empty typename, zero
            // minutes watched and remaining, and status NOT_STARTED is used, so every converted
            // tile has a non-null PlaybackInfo2.
            val playbackInfo: ScreenQuery.PlaybackInfo2 = if (playback == null) {
                ScreenQuery.PlaybackInfo2("", 0, 0, PlaybackStatus.NOT_STARTED)
            } else {
                ScreenQuery.PlaybackInfo2(playback.__typename(),
                        playback.numberMinutesWatched(),
                        playback.numberMinutesRemaining(),
                        playback.status())
            }
            val tile = ScreenQuery.Tile3(it.tile().__typename(),
                    it.tile().image(),
                    it.tile().badge(),
                    playbackInfo)

            val images = arrayListOf<ScreenQuery.Image>()
            it.images().forEach { image ->
                images.add(ScreenQuery.Image(image.__typename(),
                        image.uri()))
            }
            // A Rating2 is built even when the source rating is null: the typename falls back to
            // an empty string and the other fields stay null.
            val rating = ScreenQuery.Rating2(
                    it.rating()?.__typename() ?: "",
                    it.rating()?.advisories(),
                    it.rating()?.id(),
                    it.rating()?.rating(),
                    it.rating()?.ratingSystem(),
                    it.rating()?.reason()
            )

            val offline = ScreenQuery.Offline1(it.offline().__typename(),
                    it.offline().enabled(),
                    it.offline().reason())
            // The constructor is positional, so swapping two arguments of the same type would
            // still compile but put values in the wrong fields; keep this order aligned with
            // ScreenQuery.Episode.
            val episode = ScreenQuery.Episode(
                    it.__typename(),
                    it.seasonNumber(),
                    rating,
                    it.episodeNumber(),
                    images,
                    tile,
                    offline,
                    it.duration(),
                    it.id(),
                    it.ldId(),
                    it.title(),
                    it.description(),
                    it.isComingSoon,
                    it.start(),
                    videoEncodings)
            episodes.add(episode)
        }
        return episodes
    }

    /**
     * Maps every season in order and delegates its episodes to toEpisodes; season number and year
     * are copied as they are, nulls included.
     */
    private fun toSeasons(series: GetContentItemQuery.Series): ArrayList<ScreenQuery.Season> {
        val seasons = arrayListOf<ScreenQuery.Season>()
        series.seasons().forEach {
            val episodes = toEpisodes(it)
            val season = ScreenQuery.Season(it.__typename(),
                    it.seasonNumber(),
                    it.year(),
                    episodes)
            seasons.add(season)
        }
        return seasons
    }

    /**
     * One SortOption per sortBy entry, in input order; the direction is stored as the string that
     * toString returns for dir().
     */
    private fun toSortOptions(sortBy: List<GridFields.SortBy>): List<SortOption> {
        val result = mutableListOf<SortOption>()
        for (b in sortBy) {
            val option = SortOption()
            option.label = b.label()
            option.key = b.key()
            option.direction = b.dir().toString()
            result.add(element = option)
        }
        return result
    }

    /**
     * One SortValue per entry, key and value copied as given; used for each grid card.
     */
    private fun toSortValues(sortValues: List<GridFields.SortValue>): List<SortValue> {
        val result = mutableListOf<SortValue>()
        sortValues.forEach {
            val value = SortValue()
            value.key = it.key()
            value.value = it.value()
            result.add(value)
        }
        return result
    }

    /**
     * Builds the account input, nesting the settings input produced by toAccountSettingsInput;
     * every field is passed through unchanged.
     */
    @JvmStatic
    fun fromLightboxAccount(account: LightboxAccount): AccountInput {
        return AccountInput.builder()
                .email(account.email)
                .name(account.name)
                .password(account.password)
                .surname(account.surname)
                .pin(account.pin)
                .settings(toAccountSettingsInput(account.settings))
                .build()
    }

    /**
     * Some fields are renamed on the way: avatarId goes to avatar, isKids to isKid and
     * isClosedCaption to closedCaption; the rest keep their names.
     */
    @JvmStatic
    fun fromLightboxProfile(profile: LightboxProfile): ProfileInput {
        return ProfileInput.builder()
                .id(profile.id)
                .name(profile.name)
                .avatar(profile.avatarId)
                .ageGroup(profile.ageGroup)
                .closedCaption(profile.isClosedCaption)
                .email(profile.email)
                .mobile(profile.mobile)
                .isDefault(profile.isDefault)
                .isKid(profile.isKids)
                .maxRating(profile.maxRating)
                .build()
    }

    /**
     * Converts a carousel into a tray Item with one card per tile. The subtype decides the tray
     * viewType and whether cards start as downloadable, and the content kind of each tile then
     * decides the card's path, movie flag and rating metadata.
     */
    @JvmStatic
    fun getCarouselContent(carousel: ScreenQuery.AsCarousel): Item {
        var isRental = false
        val tray = Item()
        var subType: DynamicEntityName? = carousel.fragments().carouselFields().subType()
        // A carousel counts as generated when its first tile links to a content item whose GraphQL
        // typename is "Screen"; an empty tile list gives null there and so false.
        val isGenerated = carousel.fragments().carouselFields().tiles()
            .firstOrNull()?.contentItem()?.__typename() == "Screen"
        // A missing subtype becomes GENRE_CAROUSEL for generated carousels and $UNKNOWN otherwise,
        // so the when blocks below never see null.
        if (subType == null && isGenerated) {
            subType = DynamicEntityName.GENRE_CAROUSEL
        } else if (subType == null) {
            subType = DynamicEntityName.`$UNKNOWN`
        }
        // Worked cases: MY_RENTALS gives "tray_watchable" with isRental true; MY_CONTINUE_WATCHING
        // gives "tray_watchable" with isRental false; GENRE_CAROUSEL gives "genres"; every other
        // subtype, $UNKNOWN included, gives "tray" with isRental true.
        when (subType) {
            DynamicEntityName.MY_RENTALS -> {
                tray.viewType = "tray_watchable"
                isRental = true
            }
            DynamicEntityName.MY_CONTINUE_WATCHING -> {
                tray.viewType = "tray_watchable"
                isRental = false
            }
            DynamicEntityName.GENRE_CAROUSEL -> {
                tray.viewType = "genres"
                isRental = true
            }
            else -> {
                tray.viewType = "tray"
                isRental = true
            }
        }
        tray.name = carousel.fragments().carouselFields().header()
        val trays = mutableListOf<Item>()
        // Cards are added in tile order; each gets its own Metadata, so no values carry over
        // between tiles.
        carousel.fragments().carouselFields().tiles().forEach { list ->
            val card = Item()
            val metadata = Metadata()
            // This only marks the card downloadable by default; for titles the flag is computed
            // again below from the offline setting.
            if (isRental) card.downloadable = true
            // CHARACTER gets "character_card". The else branch covers MY_RENTALS and unknown
            // subtypes: portrait tiles get "movie_card", all others get "card", and both get
            // templateType "SERIES".
            when (subType) {
                DynamicEntityName.MY_CONTINUE_WATCHING -> card.viewType = "card"
                DynamicEntityName.GENRE_CAROUSEL -> {
                    card.viewType = "genres"
                    card.templateType = "CATEGORY"
                }
                DynamicEntityName.CHARACTER -> card.viewType = "character_card"
                else -> {
                    // An identity comparison is enough here because each enum constant exists only
                    // once.
                    if (list.displayMode() === DisplayMode.PORTRAIT) {
                        card.viewType = "movie_card"
                    } else {
                        card.viewType = "card"
                    }
                    card.templateType = "SERIES"
                }
            }

            card.contentItemId = list.contentItem().id()
            // Each is-check below fills the card from one content kind; a content item that
            // matches none of them leaves the card's path, movie flag and rating metadata unset.
            if (list.contentItem() is CarouselFields.AsSeries) {
                val series: CarouselFields.AsSeries = list.contentItem() as CarouselFields.AsSeries
                card.isMovie = false
                card.path = series.path()
                // isRental is a nullable Boolean, so comparing it with true turns null into false.
                card.isrental = series.isRental == true
                metadata.ratingSystem = series.rating()?.ratingSystem()?.name
                metadata.ratingAdvisories = series.rating()?.advisories()
                metadata.ratingReason = series.rating()?.reason()
                metadata.rating = series.rating()?.rating()?.name
                metadata.houseId = series.ldId()
            }
            if (list.contentItem() is CarouselFields.AsTitle) {
                val title: CarouselFields.AsTitle = list.contentItem() as CarouselFields.AsTitle
                card.isMovie = true
                card.path = title.path()
                card.isrental = title.isRental == true
                if (title.duration() != null)
                    metadata.durationMinutes = title.duration() ?: 0
                metadata.ratingSystem = title.rating()?.ratingSystem()?.name
                metadata.ratingAdvisories = title.rating()?.advisories()
                metadata.ratingReason = title.rating()?.reason()
                metadata.rating = title.rating()?.rating()?.name
                metadata.houseId = title.ldId()
                metadata.genres = title.genres()
                // A title is downloadable only when the carousel allows it and the title is
                // offline-enabled, so titles in continue-watching carousels are never
                // downloadable.
                card.downloadable = isRental && title.offline().enabled()
                card.downloadablereason = title.offline().reason()
                // svod is true only when the first product is renewable; no products, or a null
                // renewable, gives false.
                metadata.svod = if (title.products().isNotEmpty()) {
                    title.products().firstOrNull()?.renewable() == true
                } else {
                    false
                }
            }
            if (list.contentItem() is CarouselFields.AsScreen) {
                val screen: CarouselFields.AsScreen = list.contentItem() as CarouselFields.AsScreen
                card.path = screen.path()
            }
            if (list.contentItem() is CarouselFields.AsEpisode) {
                val episode: CarouselFields.AsEpisode = list.contentItem() as CarouselFields.AsEpisode
                metadata.series = episode.series().title()
                metadata.seasonNumber = episode.seasonNumber() ?: 0
                metadata.episodeNumber = episode.episodeNumber() ?: 0
                metadata.genres = episode.series().genres()
                metadata.seriesId = episode.series().id()
                // An episode card links to its series: the series path when it is non-empty,
                // otherwise the series id.
                if (!TextUtils.isEmpty(episode.series().path())) {
                    card.path = episode.series().path()
                } else {
                    card.path = episode.series().id()
                }
                metadata.svod = if (episode.series().products().isNotEmpty()) {
                    episode.series().products().firstOrNull()?.renewable() == true
                } else {
                    false
                }
                metadata.ratingSystem = episode.rating()?.ratingSystem()?.name
                metadata.ratingAdvisories = episode.rating()?.advisories()
                metadata.ratingReason = episode.rating()?.reason()
                metadata.rating = episode.rating()?.rating()?.name
                metadata.houseId = episode.ldId()
            }
            // Header, badge and subheader come from the tile itself rather than the content item,
            // so they apply to every content kind.
            card.name = list.header()
            card.badge = list.badge()
            card.description = list.subHeader()
            val images = Images()
            images.thumbnail = list.image()
            card.images = images
            // All playback numbers default to zero when the tile has no playbackInfo.
            metadata.numberMinutesRemaining = list.playbackInfo()?.numberMinutesRemaining() ?: 0
            // Watched minutes are scaled by 60 for the resume position; for example, 12 minutes
            // watched gives 720 seconds.
            metadata.continuityPosition = (list.playbackInfo()?.numberMinutesWatched() ?: 0) * 60
            metadata.numberMinutesWatched = list.playbackInfo()?.numberMinutesWatched() ?: 0
            // Total duration is computed as remaining plus watched; for example, 30 minutes
            // remaining and 90 watched give 120. With no playbackInfo the result is 0.
            metadata.durationMinutes =
                    (list.playbackInfo()?.numberMinutesRemaining() ?: 0) +
                            (list.playbackInfo()?.numberMinutesWatched() ?: 0)
            metadata.playbackStatus = list.playbackInfo()?.status()?.name
            // Rental countdowns are written only when rentalInfo exists; otherwise they keep
            // whatever Metadata starts with.
            if (list.rentalInfo() != null) {
                metadata.rentalSecondsLeftToStartWatching =
                        list.rentalInfo()?.secondsLeftToStartWatching() ?: 0
                metadata.rentalSecondsLeftToWatch = list.rentalInfo()?.secondsLeftToWatch() ?: 0
            }
            card.metadata = metadata
            trays.add(card)
        }
        tray.items = trays
        // Genre carousels are also posted on the default EventBus with the finished tray before
        // the method returns it, so subscribers receive the same Item the caller gets.
        if (DynamicEntityName.GENRE_CAROUSEL == subType) {
            EventBus.getDefault().post(RentalGenresEvent(tray))
        }
        return tray
    }

    @JvmStatic
    fun getCategoryContent(categoryComponent: ScreenQuery.AsCategoryComponent): Item {
        val subcategory = Item()
        subcategory.viewType = "category"
        val categories = mutableListOf<Item>()
        categoryComponent.items().forEach { list ->
            val category = Item()
            category.name = list.name()
            category.contentItemId = list.id()
            category.selected = list.selected() == true
            categories.add(element = category)
        }
        subcategory.items = categories

        return subcategory
    }

    @JvmStatic
    fun getGridContent(grid: ScreenQuery.AsGrid, screenTemplateType: String?): MutableList<Item> {
        val grids = mutableListOf<Item>()
        val item = Item()
        item.templateType = screenTemplateType
        item.viewType = "grid_header"
        item.name = grid.fragments().gridFields().header()
        // Sort options and filters are set only when uiConfig is a grid config; otherwise the
        // header item leaves them unset.
        if (grid.fragments().gridFields().uiConfig() is GridFields.AsGridConfig) {
            val gridConfig: GridFields.AsGridConfig =
                    grid.fragments().gridFields().uiConfig() as GridFields.AsGridConfig
            item.sortOptions = toSortOptions(gridConfig.sortBy())
            item.filters = toFilterItems(gridConfig.filterBy())
        }
        grids.add(item)
        val results = grid.fragments().gridFields().tiles()
        // Cards keep tile order; a tile that is neither a series, a title nor a screen gets no
        // path and empty metadata.
        results.forEach { gridList ->
            val card = Item()
            card.viewType = "editable_card"
            card.contentItemId = gridList.contentItem().id()
            card.name = gridList.header()
            card.badge = gridList.badge()
            card.description = gridList.subHeader()
            val metadata = Metadata()
            if (gridList.contentItem() is GridFields.AsSeries) {
                val series: GridFields.AsSeries = gridList.contentItem() as GridFields.AsSeries
                card.path = series.path()
                card.isMovie = false
                metadata.ratingSystem = series.rating()?.ratingSystem()?.name
                metadata.ratingAdvisories = series.rating()?.advisories()
                metadata.ratingReason = series.rating()?.reason()
                metadata.rating = series.rating()?.rating()?.name
                metadata.houseId = series.ldId()
            }
            if (gridList.contentItem() is GridFields.AsTitle) {
                val title: GridFields.AsTitle = gridList.contentItem() as GridFields.AsTitle
                card.path = title.path()
                card.isrental = title.isRental == true
                card.isMovie = true
                metadata.ratingSystem = title.rating()?.ratingSystem()?.name
                metadata.ratingAdvisories = title.rating()?.advisories()
                metadata.ratingReason = title.rating()?.reason()
                metadata.rating = title.rating()?.rating()?.name
                metadata.houseId = title.ldId()
                metadata.genres = title.genres()
            }
            if (gridList.contentItem() is GridFields.AsScreen) {
                val title: GridFields.AsScreen = gridList.contentItem() as GridFields.AsScreen
                card.path = title.path()
            }
            val images = Images()
            images.thumbnail = gridList.image()
            card.images = images
            // Each card keeps its own sort values and filter matches next to the options stored on
            // the header item at index 0.
            card.sortValues = toSortValues(gridList.sortValues())
            card.filterMatches = gridList.filterValues()
            card.metadata = metadata
            grids.add(element = card)
        }
        return grids
    }

    @JvmStatic
    fun getHotSpotContent(hotSpot: ScreenQuery.AsHotspot): Item {
        val carousel = Item()
        carousel.viewType = "carousel"
        if (hotSpot.fragments().hotspotFields().uiConfig() is HotspotFields.AsHotspotConfig) {
            val config: HotspotFields.AsHotspotConfig =
                    hotSpot.fragments().hotspotFields().uiConfig() as HotspotFields.AsHotspotConfig
            carousel.duration = config.interval()
        }

        val hotspots = mutableListOf<Item>()
        // Slides keep their order; each gets its own Hotspot, Metadata and Images.
        hotSpot.fragments().hotspotFields().slides().forEach { list ->
            val hotspotItem = Item()
            // Hotspot holds the slide's text, call-to-action and my-list fields, separate from the
            // Item's own name and description.
            val hotspot = Hotspot()
            hotspot.header = list.header()
            hotspot.subheader = list.subHeader()
            hotspot.copyright = list.copyright()
            hotspot.callToAction = list.primaryCta()
            hotspot.myListAddCta = list.addMylistCta()
            hotspot.myListRemoveCta = list.removeMylistCta()
            hotspot.genres = list.tags()
            val metadata = Metadata()
            if (list.contentItem() is HotspotFields.AsSeries) {
                val series: HotspotFields.AsSeries = list.contentItem() as HotspotFields.AsSeries
                hotspotItem.path = series.path()
                hotspotItem.isrental = series.isRental == true
                metadata.houseId = series.ldId()
            }
            if (list.contentItem() is HotspotFields.AsTitle) {
                val title: HotspotFields.AsTitle = list.contentItem() as HotspotFields.AsTitle
                hotspotItem.path = title.path()
                hotspotItem.isrental = title.isRental == true
                metadata.houseId = title.ldId()
                metadata.genres = title.genres()
            }
            if (list.contentItem() is HotspotFields.AsScreen) {
                val screen: HotspotFields.AsScreen = list.contentItem() as HotspotFields.AsScreen
                hotspotItem.path = screen.path()
            }
            hotspotItem.metadata = metadata
            hotspotItem.name = list.header()
            hotspotItem.hotspot = hotspot
            hotspotItem.contentItemId = list.contentItem().id()
            hotspotItem.description = list.description()
            hotspotItem.badge = list.badge()
            // Episodes and video extras both get templateType "player"; other content kinds leave
            // it unset.
            if (list.contentItem() is HotspotFields.AsEpisode ||
                    list.contentItem() is HotspotFields.AsVideoExtra) {
                hotspotItem.templateType = "player"
            }
            // For a video extra, the slide header and content id are replaced by the extra's own
            // title and id, and isTrailer is set. Only the first linked content item is kept, as
            // the single child; if it is neither a series nor a title, that child stays an empty
            // Item.
            if (list.contentItem() is HotspotFields.AsVideoExtra) {
                val videoExtra: HotspotFields.AsVideoExtra =
                        list.contentItem() as HotspotFields.AsVideoExtra
                hotspotItem.name = videoExtra.title()
                hotspotItem.contentItemId = videoExtra.id()
                hotspotItem.isTrailer = true
                if (videoExtra.contentItems().size > 0) {
                    val item = Item()
                    if (videoExtra.contentItems()[0] is HotspotFields.AsSeries1) {
                        val seriesItem = videoExtra.contentItems()[0] as HotspotFields.AsSeries1
                        item.name = seriesItem.title()
                        item.contentItemId = seriesItem.id()
                    } else if (videoExtra.contentItems()[0] is HotspotFields.AsTitle1) {
                        val titleItem = videoExtra.contentItems()[0] as HotspotFields.AsTitle1
                        item.contentItemId = titleItem.id()
                        item.name = titleItem.title()
                    }
                    hotspotItem.items = mutableListOf(item)
                }
            }
            // The slide image becomes the poster; a tile, when present, supplies the thumbnail and
            // the itemsApi id.
            val images = Images()
            images.poster = list.image()
            if (list.tile() != null) {
                hotspotItem.itemsApi = list.tile()?.contentItem()?.id()
                images.thumbnail = list.tile()?.image()
            }
            hotspotItem.images = images
            hotspots.add(element = hotspotItem)
        }
        carousel.items = hotspots

        return carousel
    }

    @JvmStatic
    fun getMarkdownContent(markdown: ScreenQuery.AsMarkdown): Item {
        val markdownItem = Item()
        markdownItem.viewType = "markdown"
        markdownItem.description = markdown.copy()
        return markdownItem
    }

    @JvmStatic
    fun getMarketingAsItem(screen: MarketComponentQuery.MarketComponent): Item {
        val item = Item()
        item.viewType = "banner"
        item.name = screen.banner()?.title() ?: ""
        item.contentItemId = screen.banner()?.link() ?: ""
        item.path = screen.banner()?.path() ?: ""
        val images = Images()
        images.thumbnail = screen.banner()?.mobile()?.firstOrNull() ?: ""
        item.images = images
        return item
    }

    @JvmStatic
    fun getScreenAsItem(screen: ScreenQuery.Screen): Item {
        val item = Item()
        item.name = screen.title()
        item.contentItemId = screen.id()
        return item
    }

    @JvmStatic
    fun getSeriesContent(series: ScreenQuery.Series): Item {
        val item = Item()
        item.viewType = "series_or_title_detail"
        item.name = series.title()
        item.contentItemId = series.id()
        item.description = series.description()
        item.comingSoon = series.isComingSoon
        item.availableDate = StringUtils.prettifyAvailableDate(series.start(), false)
        item.path = series.path()
        item.isMovie = false

        val metadata = Metadata()
        metadata.ratingSystem = series.rating()?.ratingSystem()?.name
        metadata.ratingAdvisories = series.rating()?.advisories()
        metadata.ratingReason = series.rating()?.reason()
        metadata.rating = series.rating()?.rating()?.name
        metadata.houseId = series.ldId()
        metadata.genres = series.genres()
        item.metadata = metadata

        // Extra info is built separately by ExtraInfoObjectConverter from the same series.
        item.extraInfo = ExtraInfoObjectConverter.getExtraInfo(series)

        val images = Images()
        images.poster = series.keyart().uri()
        images.thumbnail = series.tile().image()
        item.images = images

        item.items = mutableListOf()
        // The first and last seasons' years are kept to build the span in metadata.year after the
        // loop.
        var seasonStart: String? = null
        var seasonEnd: String? = null

        // The loop is index-based so the first and last seasons can be detected.
        for (s in 0 until series.seasons().size) {
            val season = Item()
            season.items = mutableListOf()
            season.integerId = series.seasons()[s].seasonNumber()
            season.name = "Season ${series.seasons()[s].seasonNumber()}"
            // Years come from index 0 and the last index, not from the minimum and maximum, so the
            // span follows the order of seasons in the response.
            if (s == 0 && series.seasons()[s].year() != null) seasonStart = "${series.seasons()[s].year()}"
            if (s == series.seasons().size - 1 && series.seasons()[s].year() != null) seasonEnd = "${series.seasons()[s].year()}"
            series.seasons()[s].episodes().forEach { item ->
                val episode = Item()
                episode.viewType = "card"
                episode.name = item.title()
                episode.description = item.description()
                episode.contentItemId = item.id()
                episode.duration = item.duration() ?: 0
                // Coming-soon episodes are never downloadable, even when offline is enabled.
                episode.downloadable = item.offline().enabled() && !item.isComingSoon
                episode.downloadablereason = item.offline().reason()
                episode.templateType = "player"
                val epImages = Images()
                epImages.thumbnail = item.images().firstOrNull()?.uri()
                episode.images = epImages
                episode.badge = item.tile().badge()
                episode.isMovie = false
                // The series and title details call prettifyAvailableDate with false, while
                // episodes pass true.
                episode.availableDate = StringUtils.prettifyAvailableDate(item.start(), true)
                episode.comingSoon = item.isComingSoon
                val castMetadata = Metadata()
                castMetadata.series = series.title()
                castMetadata.seasonNumber = item.seasonNumber() ?: 0
                castMetadata.episodeNumber = item.episodeNumber() ?: 0
                castMetadata.genres = series.genres()
                castMetadata.durationMinutes = item.duration() ?: 0
                castMetadata.houseId = item.ldId()
                castMetadata.seriesId = series.id()
                castMetadata.ratingSystem = item.rating()?.ratingSystem()?.name
                castMetadata.ratingAdvisories = item.rating()?.advisories()
                castMetadata.ratingReason = item.rating()?.reason()
                castMetadata.rating = item.rating()?.rating()?.name
                // For episodes, a series with no products counts as svod true; otherwise svod is
                // true only when the first product's renewable is true.
                castMetadata.svod = if (series.products().isNotEmpty()) {
                    series.products().firstOrNull()?.renewable() == true
                } else {
                    true
                }
                castMetadata.ratingSystem = item.rating()?.ratingSystem()?.name
                castMetadata.ratingAdvisories = item.rating()?.advisories()
                castMetadata.ratingReason = item.rating()?.reason()
                castMetadata.rating = item.rating()?.rating()?.name
                castMetadata.numberMinutesRemaining = item.tile().playbackInfo()
                        ?.numberMinutesRemaining() ?: 0
                castMetadata.numberMinutesWatched = item.tile().playbackInfo()
                        ?.numberMinutesWatched() ?: 0
                castMetadata.playbackStatus = item.tile().playbackInfo()?.status()?.name
                episode.metadata = castMetadata
                // season.items was given a new list at the start of this iteration, so it is not
                // null here.
                season.items!!.add(element = episode)
            }
            item.items!!.add(season)
        }

        // For example, a first season from 2018 and a last from 2021 give "(2018-2021)", and a
        // single 2020 season gives "(2020-2020)"; if either year is null, year stays unset.
        // metadata is the object already attached to item, so this still reaches the result.
        if (seasonStart != null && seasonEnd != null) metadata.year = "($seasonStart-$seasonEnd)"

        return item
    }

    @JvmStatic
    fun getTitleContent(title: ScreenQuery.Title): Item {
        val item = Item()
        item.viewType = "series_or_title_detail"
        item.contentItemId = title.id()
        item.name = title.title()
        item.description = title.description()
        item.comingSoon = title.isComingSoon
        item.availableDate = StringUtils.prettifyAvailableDate(title.start(), false)
        item.isMovie = true
        item.path = title.path()
        item.isrental = title.isRental == true
        item.rentable = title.rentable()
        // Same rule as for episodes: coming-soon titles are never downloadable.
        item.downloadable = title.offline().enabled() && !title.isComingSoon
        item.downloadablereason = title.offline().reason()
        item.extraInfo = ExtraInfoObjectConverter.getExtraInfo(title)
        val images = Images()
        images.poster = title.keyart().uri()
        images.thumbnail = title.tile().image()
        item.images = images
        val metadata = Metadata()
        metadata.durationMinutes = title.duration() ?: 0
        // svod is false when there are no products, and true only when the first product is
        // renewable.
        metadata.svod = if (title.products().isNotEmpty()) {
            title.products().firstOrNull()?.renewable() == true
        } else {
            false
        }
        metadata.ratingSystem = title.rating()?.ratingSystem()?.name
        metadata.ratingAdvisories = title.rating()?.advisories()
        metadata.ratingReason = title.rating()?.reason()
        metadata.rating = title.rating()?.rating()?.name
        metadata.houseId = title.ldId()
        metadata.year = title.year()?.toString()
        metadata.genres = title.genres()
        // Playback and rental fields are written only when their source objects exist, and
        // otherwise keep Metadata's defaults.
        if (title.tile().playbackInfo() != null) {
            metadata.numberMinutesRemaining = title.tile().playbackInfo()?.numberMinutesRemaining() ?: 0
            metadata.numberMinutesWatched = title.tile().playbackInfo()?.numberMinutesWatched() ?: 0
            metadata.playbackStatus = title.tile().playbackInfo()?.status()?.name
        }
        if (title.rentalInfo() != null) {
            metadata.rentalSecondsLeftToWatch = title.rentalInfo()?.secondsLeftToWatch() ?: 0
            metadata.rentalSecondsLeftToStartWatching = title.rentalInfo()?.secondsLeftToStartWatching() ?: 0
        }
        item.metadata = metadata

        return item
    }

    @JvmStatic
    fun toScreenQuerySeries(contentItemSeries: GetContentItemQuery.Series): ScreenQuery.Series {
        val videoExtras = arrayListOf<ScreenQuery.VideoExtra1>()
        val actor = arrayListOf<ScreenQuery.Actor1>()
        val director = arrayListOf<ScreenQuery.Director1>()
        val ratingsAndAward = arrayListOf<ScreenQuery.RatingsAndAward1>()
        val quotes = arrayListOf<ScreenQuery.Quote1>()
        val products = arrayListOf<ScreenQuery.Product1>()
        // products always holds exactly one entry, even when the source has none; renewable is
        // then null.
        val product = ScreenQuery.Product1("Product1", contentItemSeries.products().firstOrNull()?.renewable())
        products.add(product)
        val seasons = toSeasons(contentItemSeries)
        val keyart = ScreenQuery.Keyart1("Keyart1", contentItemSeries.keyart().uri())
        val rating = ScreenQuery.Rating1(
                contentItemSeries.rating()?.__typename() ?: "",
                contentItemSeries.rating()?.advisories(),
                contentItemSeries.rating()?.id(),
                contentItemSeries.rating()?.rating(),
                contentItemSeries.rating()?.ratingSystem(),
                contentItemSeries.rating()?.reason())
        // The tile image is taken from the keyart uri, so the poster and thumbnail read by
        // getSeriesContent are the same image.
        val tile = ScreenQuery.Tile2("Tile2", contentItemSeries.keyart().uri())
        // The constructor is positional; the argument order must match ScreenQuery.Series exactly.
        return ScreenQuery.Series(
                contentItemSeries.__typename(),
                contentItemSeries.isKids,
                contentItemSeries.productType(),
                keyart,
                contentItemSeries.id(),
                contentItemSeries.ldId(),
                contentItemSeries.path(),
                contentItemSeries.title(),
                contentItemSeries.description(),
                contentItemSeries.start(),
                contentItemSeries.end(),
                contentItemSeries.genres(),
                rating,
                contentItemSeries.isComingSoon,
                tile,
                seasons,
                videoExtras,
                actor,
                director,
                ratingsAndAward,
                quotes,
                products
                )
    }
    fun pagedSearchTileToItem(tileList: List<PagedSearchQuery.Tile>): ArrayList<Item> {
        val items = arrayListOf<Item>()
        // onEach returns the list, but only its side effect of filling items is used.
        tileList.onEach { tile ->
            val item = Item()
            item.name = tile.header()
            item.description = tile.subHeader()
            item.badge = tile.badge()
            val images = Images()
            images.thumbnail = tile.image().uri()
            item.images = images
            if (tile.item() is PagedSearchQuery.AsSeries) {
                val series = tile.item() as PagedSearchQuery.AsSeries
                item.contentItemId = series.id()
                item.isrental = series.isRental == true
            } else if (tile.item() is PagedSearchQuery.AsTitle) {
                val title = tile.item() as PagedSearchQuery.AsTitle
                item.contentItemId = title.id()
                item.isrental = title.isRental == true
            }
            items.add(item)
        }
        return items
    }
}
