/*
 * Holds application settings decoded from a configuration payload whose keys are upper-case
 * snake-case names, each mapped onto a Kotlin property through kotlinx.serialization. Every
 * constructor property has a default, so a payload may omit any key and decoding still yields a
 * complete object. Almost all values are nullable and default to null, and callers must handle
 * that absence themselves. Three values have fixed fallbacks instead: both player thresholds
 * default to 0.99 and the autoplay countdown defaults to 10. The only behaviour beyond plain
 * storage is a getter that converts the countdown into a Duration.
 */
package nz.co.velvevex.datamapper

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

@Serializable
data class AppConfig(
    @SerialName("HELP_PAGE_COPY")
    val helpCopy: String? = null,
    @SerialName("URL_HELP_SITE")
    val helpSiteUrl: String? = null,
    @SerialName("EPISODE_UPCOMING_COPY")
    val upcomingEpisodeCopy: String? = null,
    @SerialName("PLAYER_AUTO_PLAY_THRESHOLD")
    val playerAutoplayThreshold: Float = 0.99f,
    @SerialName("PLAYER_STREAMING_BITRATE_THRESHOLD")
    val playerBitrateThreshold: Int? = null,
    @SerialName("PLAYER_VIDEO_DONE_THRESHOLD")
    val playerVideoDoneThreshold: Float = 0.99f,
    @SerialName("PLAYER_AUTO_PLAY_COUNTDOWN")
    val playerAutoplayCountdown: Int = 10,
    @SerialName("PLAYER_TVOD_COUNTDOWN_WARNING_LABEL")
    val playerCountdown: String? = null,
    @SerialName("PLAYER_CONTINUE_WATCHING_THRESHOLD_ADULT_EPISODES")
    val continueWatchingAdultEpisodes: Int? = null,
    @SerialName("PLAYER_CONTINUE_WATCHING_THRESHOLD_ADULT_MINUTES")
    val continueWatchingAdultMinutes: Int? = null,
    @SerialName("PLAYER_CONTINUE_WATCHING_THRESHOLD_KIDS_EPISODES")
    val continueWatchingKidsEpisodes: Int? = null,
    @SerialName("PLAYER_CONTINUE_WATCHING_THRESHOLD_KIDS_MINUTES")
    val continueWatchingKidsMinutes: Int? = null,
    @SerialName("DOWNLOAD_EMPTY_COPY")
    val downloadEmptyCopy: String? = null,
    @SerialName("DOWNLOAD_LABEL_DOWNLOAD")
    val downloadLabelDownload: String? = null,
    @SerialName("DOWNLOAD_LABEL_DOWNLOADED")
    val downloadLabelDownloaded: String? = null,
    @SerialName("DOWNLOAD_LABEL_DOWNLOADING")
    val downloadLabelDownloading: String? = null,
    @SerialName("DOWNLOAD_LABEL_EXPIRED")
    val downloadLabelExpired: String? = null,
    @SerialName("DOWNLOAD_LABEL_PAUSED")
    val downloadLabelPaused: String? = null,
    @SerialName("DOWNLOAD_LABEL_FAILED")
    val downloadLabelFailed: String? = null,
    @SerialName("DOWNLOAD_MOBILE_DATA_WARNING_COPY")
    val downloadMobileWarning: String? = null,
    @SerialName("DOWNLOAD_TOAST_MESSAGE")
    val downloadStuckMessage: String? = null,
    @SerialName("DOWNLOAD_TOAST_INTERVAL")
    val downloadStuckMessageDelay: Int? = null,
    @SerialName("DOWNLOAD_TOAST_DURATION")
    val downloadStuckMessageDuration: Int? = null,
    @SerialName("URL_LOGIN_BACKGROUND")
    val loginBackgroundUrl: String? = null,
    @SerialName("URL_SEARCH_BACKGROUND_ADULT")
    val adultSearchBackgroundUrl: String? = null,
    @SerialName("URL_SEARCH_BACKGROUND_KIDS")
    val kidsSearchBackgroundUrl: String? = null,
    @SerialName("URL_SETTINGS_BACKGROUND_ADULT")
    val adultSettingsBackgroundUrl: String? = null,
    @SerialName("URL_SETTINGS_BACKGROUND_KIDS")
    val kidsSettingsBackgroundUrl: String? = null,
    @SerialName("WELCOME_JOURNEY_IMAGES")
    val welcomeJourneyImages: List<String>? = null,
    @SerialName("MODAL_TITLE_WARNING")
    val modalTitleWarning: String? = null,
    @SerialName("LOGIN_GREETING")
    val loginGreeting: String? = null,
    @SerialName("ACCOUNT_SUBSCRIPTION_ONHOLD_MESSAGE")
    val subscriptionOnHoldMessage: String? = null,
    @SerialName("ACCOUNT_SUBSCRIPTION_SUSPENDED_MESSAGE")
    val subscriptionSuspendedMessage: String? = null,
    @SerialName("FORCE_UPDATE_MIN_VERSION")
    val forceUpdateMinVersion: String? = null,
    @SerialName("FORCE_UPDATE_MSG_TITLE")
    val forceUpdateTitle: String? = null,
    @SerialName("FORCE_UPDATE_MSG_MESSAGE")
    val forceUpdateMessage: String? = null,
    @SerialName("FORCE_UPDATE_STORE_URL")
    val forceUpdatePlayStoreUrl: String? = null,
    @SerialName("MAINT_MODE_POLL_INTERVAL")
    val maintenanceModePollInterval: Int? = null,
    @SerialName("DEVICE_SCREEN_QUERY_REFRESH_INTERVAL_SECONDS")
    val minimumCacheRefreshTime: Int? = null,
    @SerialName("GOOGLE_CAST_RECEIVER_ID")
    val googleCastReceiverId: String? = null,
    @SerialName("BASIC_SUBS_POPUP_CTA")
    val basicSubsPopupCTA: String? = null,
    @SerialName("BASIC_SUBS_POPUP_PROFILE_IMG")
    val basicSubsPopupProfileImage: String? = null,
    @SerialName("BASIC_SUBS_POPUP_PROFILE_TITLE")
    val basicSubsPopupProfileTitle: String? = null,
    @SerialName("BASIC_SUBS_POPUP_PROFILE_MSG")
    val basicSubsPopupProfileMessage: String? = null,
    @SerialName("BASIC_SUBS_POPUP_DOWNLOADS_IMG")
    val basicSubsPopupDownloadsImage: String? = null,
    @SerialName("BASIC_SUBS_POPUP_DOWNLOADS_TITLE")
    val basicSubsPopupDownloadsTitle: String? = null,
    @SerialName("BASIC_SUBS_POPUP_DOWNLOADS_MSG")
    val basicSubsPopupDownloadsMessage: String? = null,
    @SerialName("BASIC_SUBS_POPUP_PLAYER_HD_IMG")
    val basicSubsPopupPlayerHDImage: String? = null,
    @SerialName("BASIC_SUBS_POPUP_PLAYER_HD_TITLE")
    val basicSubsPopupPlayerHDTitle: String? = null,
    @SerialName("BASIC_SUBS_POPUP_PLAYER_HD_MSG")
    val basicSubsPopupPlayerHDMessage: String? = null,
    @SerialName("BASIC_SUBS_POPUP_CONCURRENT_IMG")
    val basicSubsPopupConcurrentImage: String? = null,
    @SerialName("BASIC_SUBS_POPUP_CONCURRENT_TITLE")
    val basicSubsPopupConcurrentTitle: String? = null,
    @SerialName("BASIC_SUBS_POPUP_CONCURRENT_MSG")
    val basicSubsPopupConcurrentMessage: String? = null,
    @SerialName("YOUBORA_ACCOUNT")
    val youboraAccountId: String? = null,
    @SerialName("SEARCH_TRIGGER_DEBOUNCE_MILLI_SEC")
    val searchDebounceMilliseconds: Int? = null
) {
    // The autoplay countdown is configured in seconds.
    val playerAutoplayCountdownDuration: Duration get() = playerAutoplayCountdown.toDuration(DurationUnit.SECONDS)
}
