/*
 * Sends the app's analytics events to Segment through one Analytics client built when this
 * singleton is injected. Most public event methods launch a coroutine on the application scope, so
 * the caller does not wait, and build a property map that goes to sendTrack. sendTrack adds a
 * userProfile entry from ProfileRepository and drops every value equal to "" before calling track,
 * which is why null strings are turned into "" throughout. Null numbers become 0, and 0, false and
 * empty lists survive that filter. identifyProfile is the one call that runs on the caller's
 * thread, and signedIn runs it before tracking.
 */
package analytics

import android.content.Context
import android.os.Build
import com.segment.analytics.kotlin.android.Analytics
import com.segment.analytics.kotlin.core.Analytics
import dagger.hilt.android.qualifiers.ApplicationContext
import nz.co.velvevex.hiltmodules.CoroutinesScopesModule
import app.di.ServiceHosts
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import nz.co.velvevex.datamapper.ContentItemWrapper
import nz.co.velvevex.datamapper.isPromoted
import app.di2.AppConfigRepository
import app.di2.ProfileRepository

/**
 * Holds a single Segment client for the process, because Hilt creates this class once. Every event
 * shares that client's queue, its flush settings and the identity that identify and reset change.
 */
@Singleton
class SegmentHelper @Inject constructor(
    private val appConfigRepository: AppConfigRepository,
    private val profileRepository: ProfileRepository,
    @ApplicationContext context: Context,
    @CoroutinesScopesModule.ApplicationScope private val applicationScope: CoroutineScope,
) {
    /**
     * The client is created as soon as this class is constructed, with the application context.
     * Lifecycle events, deep links and a device identifier are collected automatically, in
     * addition to the events sent below.
     */
    private val analytics: Analytics = Analytics("YOUR_SEGMENT_WRITE_KEY", context) {
        trackApplicationLifecycleEvents = true
        // The queue is uploaded once three events are waiting, or every ten seconds, whichever
        // comes first.
        flushAt = 3
        flushInterval = 10
        collectDeviceId = true
        trackDeepLinks = true
        useLifecycleObserver = true
        // With the backend setting (app.backend.url) given, Segment's hosts are that server too,
        // so nothing leaves this machine.
        System.getProperty(ServiceHosts.PROPERTY)?.substringAfter("://")?.let { apiHost = "$it/v1"; cdnHost = "$it/v1" }
    }

    /**
     * Event names passed as the first argument to sendTrack. Callers of sendContentDownloadEvent
     * must supply one of the contentDownload* names themselves.
     */
    companion object {
        const val videoContentPaused = "Video Content Paused"
        const val videoContentStopped = "Video Content Stopped"
        const val signedIn = "Signed In"
        const val signedOut = "Signed Out"
        const val profileCreated = "Profile Created"
        const val profileUpdated = "Profile Updated"
        const val profileDeleted = "Profile Deleted"
        const val contentAddedToMyList = "Content Added To My List"
        const val contentCardClicked = "Content Card Clicked"
        const val subtitleSettingsChanged = "Subtitle Settings Changed"
        const val permittedDeviceLimitReached = "Permitted Device Limit Reached"
        const val chromecastConnected = "Chromecast Connected"
        const val chromecastDisconnected = "Chromecast Disconnected"
        const val contentItemShared = "Content Item Shared"
        const val cwMoreInfo = "CW More Info"
        const val cwRemoved = "CW Removed"
        const val contentDownloadStarted = "Content Download Started"
        const val contentDownloadCancelled = "Content Download Cancelled"
        const val contentDownloadRemoved = "Content Download Removed"
        const val contentDownloadCompleted = "Content Download Completed"

        /**
         * Used both as the platform property of Signed In and as the os trait in identifyProfile.
         */
        const val PLATFORM_ANDROID = "Android"

        // ========== Content Type Constants ==========
        const val CONTENT_TYPE_TITLE = "Title"
        /**
         * These labels are what getContentTypeLabel returns. trackContentItemSharedFromWrapper
         * sends them as the type property.
         */
        const val CONTENT_TYPE_EPISODE = "Episode"
        const val CONTENT_TYPE_SERIES = "Series"
        const val CONTENT_TYPE_SCREEN = "Screen"

        // ========== Property Key Constants ==========
        const val PROP_CONTENT_ID = "contentId"
        /**
         * Keys shared by several events, so the same field has one spelling across Content Card
         * Clicked, CW and share events.
         */
        const val PROP_CONTENT_TITLE = "contentTitle"
        const val PROP_CONTENT_TYPE = "contentType"
        const val PROP_FILE_SIZE = "fileSize"
        const val PROP_GENRE = "genre"
        const val PROP_SEASON = "season"
        const val PROP_EPISODE = "episode"
        const val PROP_LD_ID = "ldId"
        const val PROP_TITLE = "title"
        const val PROP_TYPE = "type"
        const val PROP_IS_RENTAL = "isRental"
        const val PROP_INDEX_IN_RAIL = "indexInRail"
        const val PROP_RAIL_TITLE = "railTitle"
        /**
         * Event names for search and playback, kept here with the property keys and used the same
         * way as the names above.
         */
        const val searchResultReturned = "Search Result Returned"
        const val searchNoResultReturned = "Search No Result Returned"
        const val videoContentStarted = "Video Content Started"

        /**
         * Title, Episode, Series and Screen map to labels. Every other case, including null, gives "",
         * which sendTrack drops when it is used as a property.
         */
        fun getContentTypeLabel(wrapper: ContentItemWrapper?): String =
            when (wrapper) {
                is ContentItemWrapper.Title -> CONTENT_TYPE_TITLE
                is ContentItemWrapper.Episode -> CONTENT_TYPE_EPISODE
                is ContentItemWrapper.Series -> CONTENT_TYPE_SERIES
                is ContentItemWrapper.Screen -> CONTENT_TYPE_SCREEN
                else -> ""
            }

        /**
         * Returns data.id for Title, Series, Episode and Screen, and "" for null or any other
         * wrapper.
         */
        fun getContentItemTitle(wrapper: ContentItemWrapper?): String =
            when (wrapper) {
                is ContentItemWrapper.Title -> wrapper.data.id
                is ContentItemWrapper.Series -> wrapper.data.id
                is ContentItemWrapper.Episode -> wrapper.data.id
                is ContentItemWrapper.Screen -> wrapper.data.id
                else -> ""
            }

        /**
         * Only Title, Series and Episode carry an ldId here. A Screen, null or a missing ldId
         * gives "", so the ldId property is dropped.
         */
        fun getContentLdId(wrapper: ContentItemWrapper?): String =
            when (wrapper) {
                is ContentItemWrapper.Title -> wrapper.data.ldId ?: ""
                is ContentItemWrapper.Series -> wrapper.data.ldId ?: ""
                is ContentItemWrapper.Episode -> wrapper.data.ldId ?: ""
                else -> ""
            }
    }

    /** Parameters of a Content Card Clicked event. */
    data class ContentCardClickedParams(
        val contentId: String,
        val title: String?,
        val ldId: String?,
        val type: String?,
        val isRental: Boolean,
        val indexInRail: Int?,
        val railIndexOnPage: Int?,
        val railTitle: String?,
        val path: String,
    )

    /** Parameters of a Content Added To My List event. */
    data class AddToMyListParams(
        val contentId: String,
        val title: String?,
        val ldId: String?,
        val type: String?,
        val genres: List<String>?,
        val screenPath: String?
    )

    // ========== Helper Functions for Common Operations ==========

    private suspend fun getCurrentProfileId(): String? {
        /**
         * Takes only the first value the profile-id flow emits, and suspends until it emits one.
         */
        return profileRepository.observeProfileId().first()
    }

    private suspend fun getCurrentProfileName(): String? {
        // Null when no profile is loaded, which keeps userProfile off the event.
        return profileRepository.getProfile()?.name
    }

    private fun getDeviceModel(): String =
        Build.MODEL

    /**
     * Suspends on the config repository. signedIn awaits it before anything is sent.
     */
    private suspend fun getDeviceId(): String =
        appConfigRepository.getDeviceId()

    /**
     * Resolves content type for tracking based on content structure.
     */
    private fun resolveContentType(isMovie: Boolean?, episodeNumber: Int?, seasonNumber: Int?): String {
        // isMovie true gives "movie". Episode 3 with season 1 gives "series". Episode 3 with a
        // null season counts the season as 0 and gives "tv show", as does a non-movie with no
        // numbers at all.
        return when {
            isMovie == true -> "movie"
            (episodeNumber ?: 0) > 0 && (seasonNumber ?: 0) > 0 -> "series"
            else -> "tv show"
        }
    }

    /** Adds userProfile if present, filters empty strings and sends [props] via analytics. */
    private suspend fun sendTrack(eventName: String, props: MutableMap<String, Any>) {
        // Both lookups finish before the event is tracked, so each event carries the profile
        // current at send time, not at call time.
        val profileId = getCurrentProfileId()
        val profileName = getCurrentProfileName()

        // Both values must be non-empty. For example, id "p1" with name "" adds nothing. This
        // entry replaces any userProfile key the caller put in props.
        if (!profileId.isNullOrEmpty() && !profileName.isNullOrEmpty()) {
            props["userProfile"] = mutableMapOf(
                "id" to profileId,
                "name" to profileName
            )
        }

        // Only top-level values equal to "" are removed, so a null input mapped to "" disappears
        // from the event. Values of 0, false, empty lists and the nested userProfile map are kept
        // unchanged.
        val cleanProps = props.filterValues { it != "" }
        analytics.track(eventName, cleanProps)
    }

    /**
     * A null id or name becomes "" and is dropped, so the event can go out with only userProfile.
     */
    fun profileDeleted(id: String?, name: String?) {
        applicationScope.launch {
            sendTrack(
                profileDeleted,
                mutableMapOf("id" to (id ?: ""), "name" to (name ?: ""))
            )
        }
    }

    /**
     * Sends the same keys as profileCreated, including the capitalised MaxRating. All seven fields
     * are strings, so any null among them is omitted.
     */
    fun profileUpdated(
        id: String?,
        name: String?,
        gender: String?,
        birthYear: String?,
        mobile: String?,
        isKid: String?,
        maxRating: String?,
    ) {
        applicationScope.launch {
            sendTrack(
                profileUpdated,
                mutableMapOf(
                    "id" to (id ?: ""),
                    "name" to (name ?: ""),
                    "gender" to (gender ?: ""),
                    "birthYear" to (birthYear ?: ""),
                    "mobile" to (mobile ?: ""),
                    "isKid" to (isKid ?: ""),
                    "MaxRating" to (maxRating ?: "")
                )
            )
        }
    }
    /**
     * contentId, title, type and file size are taken as they are. genre falls back to an empty
     * list, which the filter keeps.
     */
    fun sendContentDownloadEvent(eventName: String, downloadContent: DownloadContent) {
        applicationScope.launch {
            val map = mutableMapOf<String, Any>(
                PROP_CONTENT_ID to downloadContent.contentId,
                PROP_CONTENT_TITLE to downloadContent.contentTitle,
                PROP_CONTENT_TYPE to downloadContent.contentType,
                PROP_FILE_SIZE to downloadContent.fileSize,
                PROP_GENRE to (downloadContent.genres ?: emptyList<String>())
            )
            // Season and episode are added only for episodes, so a movie download has neither key.
            if (downloadContent.isEpisode) {
                map[PROP_SEASON] = downloadContent.season
                map[PROP_EPISODE] = downloadContent.episode
            }
            sendTrack(eventName, map)
        }
    }

    /**
     * Identifies the user before tracking Signed In within the same coroutine, so the event
     * follows the new identity. The device id lookup suspends first.
     */
    fun signedIn(profileName: String?, userId: String?, profileId: String?) {
        applicationScope.launch {
            val os = Build.VERSION.RELEASE ?: ""
            val device = PLATFORM_ANDROID
            val deviceId = getDeviceId()
            val model = getDeviceModel()
            identifyProfile(
                userId = userId,
                profileId = profileId,
                profileName = profileName
            )
            // appVersion is a fixed literal here, not read from the installed package.
            sendTrack(
                signedIn,
                mutableMapOf(
                    "platform" to device,
                    "deviceId" to deviceId,
                    "os" to os,
                    "model" to model,
                    "appVersion" to "9.4.2"
                )
            )
        }
    }

    /**
     * reset clears the stored user identity, but sendTrack still attaches userProfile if the
     * profile repository holds a profile at that moment.
     */
    fun signedOut() {
        applicationScope.launch {
            // reset() runs before the Signed Out event is tracked, within the same coroutine.
            analytics.reset()
            // The map starts empty, so the event has either no properties or only userProfile.
            sendTrack(signedOut, mutableMapOf())
        }
    }

    /**
     * toggledOn is a Boolean, so false is sent and not filtered.
     */
    fun subtitleSettingsChanged(contentId: String, toggledOn: Boolean) {
        applicationScope.launch {
            sendTrack(
                subtitleSettingsChanged,
                mutableMapOf(PROP_CONTENT_ID to contentId, "toggledOn" to toggledOn)
            )
        }
    }

    /**
     * A null search term becomes "" and is dropped, leaving the event with no searchItem.
     */
    fun trackNoSearchResult(searchItem: String?) {
        applicationScope.launch {
            sendTrack(
                searchNoResultReturned,
                mutableMapOf("searchItem" to (searchItem ?: ""))
            )
        }
    }

    /**
     * A null totalResults is sent as 0, which survives the filter, so null and zero results look
     * the same downstream.
     */
    fun trackSearchResult(searchItem: String?, totalResults: Int?) {
        applicationScope.launch {
            sendTrack(
                searchResultReturned,
                mutableMapOf(
                    "searchItem" to (searchItem ?: ""),
                    "totalResults" to (totalResults ?: 0)
                )
            )
        }
    }

    /**
     * currentTime and duration are passed through as given, with no conversion.
     */
    fun videoContentPaused(contentId: String, currentTime: Long, duration: Long) {
        applicationScope.launch {
            sendTrack(
                videoContentPaused,
                mutableMapOf(
                    PROP_CONTENT_ID to contentId,
                    "currentTime" to currentTime,
                    "duration" to duration
                )
            )
        }
    }

    /**
     * Null code or message values are omitted from the event, not sent empty.
     */
    fun permittedDeviceLimitReached(
        code: String?,
        message: String?
    ) {
        applicationScope.launch {
            sendTrack(
                permittedDeviceLimitReached,
                mutableMapOf(
                    "code" to (code ?: ""),
                    "message" to (message ?: "")
                )
            )
        }
    }

    /**
     * isMovie decides both the type property and which extra fields are sent. For example, isMovie
     * false with episode 2 and season 1 gives type "series" plus episode, season and series
     * fields.
     */
    fun videoContentStarted(
        isMovie: Boolean,
        title: String?,
        ldId: String?,
        rating: String?,
        contentId: String?,
        genres: List<String>?,
        episodeNumber: Int?,
        seasonNumber: Int?,
        seriesTitle: String?,
        seriesId: String?,
        isKids: Boolean,
        isRental: Boolean,
        containsPreRolls: Boolean,
        containsMidRolls: Boolean,
    ) {
        applicationScope.launch {
            // title, ldId, rating and contentId are dropped when null. genres and the three
            // Booleans are always present.
            val map = mutableMapOf<String, Any>(
                PROP_TITLE to (title ?: ""),
                PROP_LD_ID to (ldId ?: ""),
                PROP_TYPE to resolveContentType(isMovie, episodeNumber, seasonNumber),
                "rating" to (rating ?: ""),
                PROP_CONTENT_ID to (contentId ?: ""),
                "genres" to (genres ?: emptyList<String>()),
                "isKids" to isKids,
                "containsPreRolls" to containsPreRolls,
                "containsMidRolls" to containsMidRolls
            )
            // isRental is reported only for movies.
            if (isMovie) {
                map[PROP_IS_RENTAL] = isRental
            } else {
                // A missing episode or season number is sent as 0, which the filter keeps. A
                // missing series title or series id is dropped.
                map["episodeNumber"] = episodeNumber ?: 0
                map["seasonNumber"] = seasonNumber ?: 0
                map["seriesTitle"] = seriesTitle ?: ""
                map["seriesId"] = seriesId ?: ""
            }
            sendTrack(videoContentStarted, map)
        }
    }

    /**
     * Device id and name are optional. A null one is omitted, not sent empty.
     */
    fun chromecastConnected(deviceId: String?, deviceName: String?) {
        applicationScope.launch {
            sendTrack(
                chromecastConnected,
                mutableMapOf(
                    "deviceId" to (deviceId ?: ""),
                    "deviceName" to (deviceName ?: "")
                )
            )
        }
    }

    /**
     * Same shape as chromecastConnected, so both events can be matched on deviceId.
     */
    fun chromecastDisconnected(deviceId: String?, deviceName: String?) {
        applicationScope.launch {
            sendTrack(
                chromecastDisconnected,
                mutableMapOf(
                    "deviceId" to (deviceId ?: ""),
                    "deviceName" to (deviceName ?: "")
                )
            )
        }
    }

    /**
     * Same properties as videoContentPaused, only the event name differs.
     */
    fun videoContentStopped(contentId: String, currentTime: Long, duration: Long) {
        applicationScope.launch {
            sendTrack(
                videoContentStopped,
                mutableMapOf(
                    PROP_CONTENT_ID to contentId,
                    "currentTime" to currentTime,
                    "duration" to duration
                )
            )
        }
    }

    /**
     * Genres go under the plural key "genres" here. contentItemShared and downloads use PROP_GENRE
     * ("genre").
     */
    fun contentAddedToMyList(params: AddToMyListParams) {
        applicationScope.launch {
            sendTrack(
                contentAddedToMyList,
                mutableMapOf(
                    PROP_CONTENT_ID to params.contentId,
                    PROP_TITLE to (params.title ?: ""),
                    PROP_LD_ID to (params.ldId ?: ""),
                    PROP_TYPE to (params.type ?: ""),
                    "genres" to (params.genres ?: emptyList<String>()),
                    "path" to (params.screenPath ?: "")
                )
            )
        }
    }

    /** Same as [contentCardClicked], taking the values from [params]. */
    fun trackContentCardClickedParams(params: ContentCardClickedParams) {
        // Only unpacks params. The coroutine is launched inside contentCardClicked.
        contentCardClicked(
            contentId = params.contentId,
            title = params.title,
            ldId = params.ldId,
            type = params.type,
            isRental = params.isRental,
            indexInRail = params.indexInRail,
            railIndexOnPage = params.railIndexOnPage,
            railTitle = params.railTitle,
            path = params.path
        )
    }

    /**
     * A null indexInRail or railIndexOnPage is sent as 0, not dropped. path is non-null and always
     * sent.
     */
    fun contentCardClicked(
        contentId: String,
        title: String?,
        ldId: String?,
        type: String?,
        isRental: Boolean,
        indexInRail: Int?,
        railIndexOnPage: Int?,
        railTitle: String?,
        path: String
    ) {
        applicationScope.launch {
            sendTrack(
                contentCardClicked,
                mutableMapOf(
                    PROP_CONTENT_ID to contentId,
                    PROP_TITLE to (title ?: ""),
                    PROP_LD_ID to (ldId ?: ""),
                    PROP_TYPE to (type ?: ""),
                    PROP_IS_RENTAL to isRental,
                    PROP_INDEX_IN_RAIL to (indexInRail ?: 0),
                    "railIndexOnPage" to (railIndexOnPage ?: 0),
                    PROP_RAIL_TITLE to (railTitle ?: ""),
                    "path" to path
                )
            )
        }
    }

    /**
     * Every String is nullable and becomes "" when null, so only isRental and the genre list are
     * certain to appear.
     */
    fun contentItemShared(
        contentId: String?,
        title: String?,
        ldId: String?,
        type: String?,
        isRental: Boolean,
        genres: List<String>?,
    ) {
        applicationScope.launch {
            sendTrack(
                contentItemShared,
                mutableMapOf(
                    PROP_CONTENT_ID to (contentId ?: ""),
                    PROP_TITLE to (title ?: ""),
                    PROP_LD_ID to (ldId ?: ""),
                    PROP_TYPE to (type ?: ""),
                    PROP_IS_RENTAL to isRental,
                    PROP_GENRE to (genres ?: emptyList<String>())
                )
            )
        }
    }

    /** Maps ContentItemWrapper to Content Item Shared properties. */
    fun trackContentItemSharedFromWrapper(contentItem: ContentItemWrapper) {
        // Only Series and Title give an id. An Episode or Screen gives "", so that event carries
        // no contentId.
        val contentId = when (contentItem) {
            is ContentItemWrapper.Series -> contentItem.data.id
            is ContentItemWrapper.Title -> contentItem.data.id
            else -> ""
        }
        // A title from the wrapper data may still be null. contentItemShared turns it into "",
        // which is dropped.
        val title = when (contentItem) {
            is ContentItemWrapper.Series -> contentItem.data.title
            is ContentItemWrapper.Title -> contentItem.data.title
            else -> ""
        }
        val genres = when (contentItem) {
            is ContentItemWrapper.Series -> contentItem.data.genres
            is ContentItemWrapper.Title -> contentItem.data.genres
            else -> null
        }
        // type comes from getContentTypeLabel, so an Episode still reports "Episode". isRental
        // takes the result of isPromoted().
        contentItemShared(
            contentId = contentId,
            title = title,
            ldId = getContentLdId(contentItem),
            type = getContentTypeLabel(contentItem),
            isRental = contentItem.isPromoted(),
            genres = genres
        )
    }

    /**
     * Same mapping as contentCardClicked, minus path and railIndexOnPage.
     */
    fun cwMoreInfo(
        contentId: String,
        title: String?,
        ldId: String?,
        type: String?,
        isRental: Boolean,
        indexInRail: Int?,
        railTitle: String?
    ) {
        applicationScope.launch {
            sendTrack(
                cwMoreInfo,
                mutableMapOf(
                    PROP_CONTENT_ID to contentId,
                    PROP_TITLE to (title ?: ""),
                    PROP_LD_ID to (ldId ?: ""),
                    PROP_TYPE to (type ?: ""),
                    PROP_IS_RENTAL to isRental,
                    PROP_INDEX_IN_RAIL to (indexInRail ?: 0),
                    PROP_RAIL_TITLE to (railTitle ?: "")
                )
            )
        }
    }

    /**
     * The smallest content payload: no rail position, genre or path.
     */
    fun cwRemoved(
        contentId: String,
        title: String?,
        ldId: String?,
        type: String?,
        isRental: Boolean
    ) {
        applicationScope.launch {
            sendTrack(
                cwRemoved,
                mutableMapOf(
                    PROP_CONTENT_ID to contentId,
                    PROP_TITLE to (title ?: ""),
                    PROP_LD_ID to (ldId ?: ""),
                    PROP_TYPE to (type ?: ""),
                    PROP_IS_RENTAL to isRental
                )
            )
        }
    }

    /** Identifies the user, with the given profile as traits. */
    fun identifyProfile(
        userId: String?,
        profileId: String?,
        profileName: String?
    ) {
        // These traits never pass through the empty-string filter, so a null profile id or name is
        // stored as "". The profile is nested under profileTrait, unlike the flat userProfile
        // added by sendTrack.
        val traits = mutableMapOf(
            "profileTrait" to mutableMapOf(
                "id" to (profileId ?: ""),
                "name" to (profileName ?: "")
            ),
            "os" to PLATFORM_ANDROID
        )
        // Runs directly on the calling thread, not launched. A null userId is passed as "".
        analytics.identify(userId ?: "", traits)
    }

    /**
     * The property map matches profileUpdated key for key, so both events can be read with one
     * schema.
     */
    fun profileCreated(
        id: String?,
        name: String?,
        gender: String?,
        birthYear: String?,
        mobile: String?,
        isKid: String?,
        maxRating: String?
    ) {
        applicationScope.launch {
            sendTrack(
                profileCreated,
                mutableMapOf(
                    "id" to (id ?: ""),
                    "name" to (name ?: ""),
                    "gender" to (gender ?: ""),
                    "birthYear" to (birthYear ?: ""),
                    "mobile" to (mobile ?: ""),
                    "isKid" to (isKid ?: ""),
                    "MaxRating" to (maxRating ?: "")
                )
            )
        }
    }

    /**
     * SOURCE retention means the compiler discards this annotation, so it is absent at runtime and
     * not visible to reflection.
     */
    @Retention(AnnotationRetention.SOURCE)
    annotation class EventName
}
