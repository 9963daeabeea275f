/*
 * Tracks product-level user actions (login, profiles, navigation, search, sections, content focus
 * and clicks, engagement, attribution, custom events and player interactions) and turns each into
 * a named analytics event. Public tracking methods first pass checkState, which needs initialize
 * to have run and the session to be started or expired. They then validate their arguments and
 * build a dimension map, which buildDimensions splits into "custom" and "top" parts. Ordinary
 * events go through fireEventInternal to session.event. Player events go through handlePlayerEvent
 * to the adapter's player adapter, and are queued per adapter until that adapter reports it has
 * started. Video adapters are picked up through a lifecycle listener registered at construction,
 * and destroy tears all of this down in a fixed order.
 */
package com.npaw.analytics.product

import com.npaw.analytics.app.AppUtils
import com.npaw.analytics.session.Session
import com.npaw.analytics.utils.Log.getAnalytics
import com.npaw.analytics.video.VideoAdapter
import com.npaw.analytics.video.VideoAdapterLifecycleListener
import com.npaw.analytics.video.WillSendRequestListener
import com.npaw.core.options.AnalyticsOptions
import com.npaw.shared.extensions.Log
import java.util.Timer
import java.util.TimerTask

/**
 * The two function parameters let the owner register and unregister videoAdapterLifecycleListener
 * without this class holding a reference to the registry itself.
 */
open class ProductAnalytics(
  private val session: Session,
  private val analyticsOptions: AnalyticsOptions,
  private val addVideoAdapterLifecycleListener: (VideoAdapterLifecycleListener) -> Unit,
  private val removeVideoAdapterLifecycleListener: (VideoAdapterLifecycleListener) -> Unit
) {
  /**
   * Player-tracking methods fall back to this key, so without an explicit identifier they only
   * reach an adapter whose identifier equals it.
   */
  private val VIDEOADAPTER_DEFAULT_IDENTIFIER = "default"

  /**
   * The value, not the constant name, is written into the eventType dimension by buildDimensions,
   * e.g. section becomes "Section".
   */
  enum class EventTypes(val value: String) {
    userProfile("User Profile"),
    user("User"),
    navigation("Navigation"),
    attribution("Attribution"),
    section("Section"),
    contentPlayback("Content Playback"),
    search("Search"),
    externalApplication("External Application"),
    engagement("Engagement"),
    custom("Custom Event")
  }

  // Adapter
  private var adapters: HashMap<String, VideoAdapter> = HashMap()

  /**
   * Holds the arguments of a player event that arrived before its adapter started, so
   * handlePlayerEvent can replay it later with the same name, content id, caller dimensions and
   * metrics.
   */
  class PendingVideoEvent(val eventName: String, val contentId: String?, val dimensions: Map<String, String>?, val metrics: Map<String, Double>)

  // Variables
  private var contentHighlightTimeout: TimerTask? = null
  /**
   * A new Timer is created for each contentFocusIn and cancelled by contentFocusOut, so at most
   * one highlight task is pending at a time.
   */
  private var contentHighlightTimer: Timer? = null
  /**
   * Set to true only by initialize; destroy leaves it unchanged.
   */
  private var initialized = false
  /**
   * Holds defaults until initialize replaces it; highlightContentAfter is used as the Timer delay
   * in milliseconds.
   */
  private var productAnalyticsSettings: ProductAnalyticsSettings = ProductAnalyticsSettings()
  /**
   * Sent as the paPage dimension on every event; initialize and trackNavByName overwrite it.
   */
  private var screenName: String = ""
  /**
   * Last value accepted by trackSearchQuery; search click and result events fall back to it when
   * no query is passed, and it is "" until then.
   */
  private var searchQuery: String = ""
  /**
   * Keyed by adapter identifier; each list keeps arrival order so events are replayed in the order
   * they were tracked.
   */
  private val pendingVideoEvents: MutableMap<String, MutableList<PendingVideoEvent>> = mutableMapOf()

  /**
   * Volatile because the highlight TimerTask reads these flags on the Timer's own thread.
   */
  @Volatile
  var isDestroyed = false
    private set

  @Volatile
  var isDestroying = false
    private set

  /**
   * Keeps the adapters map in step with adapters being created and destroyed elsewhere; registered
   * in init and removed in destroy.
   */
  private val videoAdapterLifecycleListener = object : VideoAdapterLifecycleListener {
    override fun onVideoAdapterCreated(videoAdapter: VideoAdapter) {
      adapterAfterSet(videoAdapter)
    }

    override fun onVideoAdapterPreDestroyed(videoAdapter: VideoAdapter) {
      adapterBeforeRemove(videoAdapter.identifier)
    }
  }

  /**
   * Only the "start" service request triggers a "Content Play start" interaction; other requests
   * are ignored here.
   */
  private val videoRequestListener = object : WillSendRequestListener {
    override fun willSendRequest(serviceName: String, videoAdapter: VideoAdapter, params: Map<String, String>) {
      if (serviceName == "start") {
        adapterTrackStart(videoAdapter.identifier)
      }
    }
  }

  /**
   * Registering during construction means adapters created later are reported, but adapterAfterSet
   * keeps them only once initialize has run.
   */
  init {
    addVideoAdapterLifecycleListener(videoAdapterLifecycleListener)
  }

  @JvmOverloads
  fun contentFocusIn(section: String, sectionOrder: Int, column: Int, row: Int, contentID: String, dimensions: Map<String, String>? = null, metrics: Map<String, Double> = mutableMapOf()) {
    // Any earlier pending highlight is cancelled first, even when the new arguments fail
    // validation. With focus on A and then on B within the delay, only B can fire.
    contentFocusOut()

    if (!checkState("track content highlight")) {
      return
    }

    if (section == "") {
      Log.getAnalytics().warn("Cannot track content highlight since no section has been supplied.")
      return
    }

    if (sectionOrder < 1) {
      Log.getAnalytics().warn("Cannot track content highlight since sectionOrder is invalid.")
      return
    }

    if (column < 1) {
      Log.getAnalytics().warn("Cannot track content highlight since column is invalid.")
      return
    }

    if (row < 1) {
      Log.getAnalytics().warn("Cannot track content highlight since row is invalid.")
      return
    }

    if (contentID == "") {
      Log.getAnalytics().warn("Cannot track content highlight since no contentID has been supplied.")
      return
    }

    // Runs on the Timer thread after the delay. It re-checks the destroy flags and the state,
    // because the instance may have been destroyed or the session closed while waiting.
    contentHighlightTimeout = object : TimerTask() {
      override fun run() {
        if (isDestroying || isDestroyed || !checkState("track content highlight")) {
          return
        }
        trackContentHighlight(section, sectionOrder, column, row, contentID, dimensions, metrics)
      }
    }

    contentHighlightTimer = Timer()
    contentHighlightTimer?.schedule(contentHighlightTimeout, productAnalyticsSettings.highlightContentAfter)
  }

  /**
   * Checks only the initialized flag, not the session state. Both callbacks run synchronously on
   * the caller's thread.
   */
  @JvmOverloads
  fun endSession(onSuccessCallback: () -> Unit = {}, onFailCallback: () -> Unit = {}) {
    if (!initialized) {
      Log.getAnalytics().warn("Cannot end session since Product Analytics is uninitialized.")
      onFailCallback()
      return
    }

    session.stop()
    onSuccessCallback()
  }

  /**
   * The login and profile events are fired before the ids in analyticsOptions change and before
   * newSession restarts the session.
   */
  @JvmOverloads
  fun loginSuccessful(userId: String, profileId: String, profileType: String? = null, map: Map<String, String>? = null, metrics: Map<String, Double> = mutableMapOf()) {
    if (!checkState("log in successfully")) {
      return
    }

    if (userId.isBlank()) {
      Log.getAnalytics().warn("Cannot log in successfully since userId is unset.")
      return
    }

    if (profileId.isBlank()) {
      Log.getAnalytics().warn("Cannot log in successfully since profileId is unset.")
      return
    }

    loginSuccessfulEvent(userId, map, metrics)

    userProfileSelectedEvent(profileId, profileType, map, metrics)

    analyticsOptions.userId = userId
    analyticsOptions.profileId = profileId

    newSession()
  }

  @JvmOverloads
  fun loginUnsuccessful(map: Map<String, String>? = null, metrics: Map<String, Double> = mutableMapOf()) {
    if (!checkState("track log in error")) {
      return
    }

    // Sends no event-specific dimensions; only the caller's map and the metrics are added.
    fireEventInternal("User Login Unsuccessful", EventTypes.user, mutableMapOf(), map, metrics)
  }

  @JvmOverloads
  fun logout(
    map: Map<String, String>? = null,
    metrics: Map<String, Double> = mutableMapOf()
  ) {
    if (!checkState("log out")) {
      return
    }

    fireEventInternal("User Logout", EventTypes.user, mutableMapOf(), map, metrics)

    // Cleared after the logout event is fired, so that event still goes out before the ids are
    // reset.
    analyticsOptions.userId = null
    analyticsOptions.profileId = null

    newSession()
  }

  /**
   * The new session is started only from endSession's success callback, so start always follows a
   * stop, with an empty parameter map.
   */
  @JvmOverloads
  fun newSession(onSuccessCallback: () -> Unit = {}, onFailCallback: () -> Unit = {}) {
    if (!initialized) {
      Log.getAnalytics().warn("Cannot start a new session since Product Analytics is uninitialized.")
      onFailCallback()
      return
    }

    endSession({
      session.start(mutableMapOf())
      onSuccessCallback()
    }, {
      Log.getAnalytics().warn("Cannot start a new session since there has been a problem stopping the previous one.")
      onFailCallback()
    })
  }

  /**
   * The utm fields are collected before checkState. When the state check fails or every field is
   * empty, the method returns without a warning. For example, utmSource "" with utmMedium "email"
   * sends only utmMedium.
   */
  @JvmOverloads
  fun trackAttribution(utmSource: String, utmMedium: String? = null, utmCampaign: String? = null, utmTerm: String? = null, utmContent: String? = null, map: Map<String, String>? = null, metrics: Map<String, Double> = mutableMapOf()) {
    val attributionParams = mutableMapOf<String, String>()

    if (utmSource != "") {
      attributionParams["utmSource"] = utmSource
    }

    if (!utmMedium.isNullOrEmpty()) {
      attributionParams["utmMedium"] = utmMedium
    }

    if (!utmCampaign.isNullOrEmpty()) {
      attributionParams["utmCampaign"] = utmCampaign
    }

    if (!utmTerm.isNullOrEmpty()) {
      attributionParams["utmTerm"] = utmTerm
    }

    if (!utmContent.isNullOrEmpty()) {
      attributionParams["utmContent"] = utmContent
    }

    if (!checkState("track attribution") || attributionParams.isEmpty()) {
      return
    }

    // utmUrl is always sent as "". It is not in the top-key list, so it stays among the custom
    // dimensions while the utm fields move to top.
    val attributionDimensions: MutableMap<String, String> = mutableMapOf(
      "utmUrl" to ""
    )

    attributionDimensions.putAll(attributionParams)

    fireEventInternal("Attribution", EventTypes.attribution, attributionDimensions, map, metrics)
  }

  /**
   * Same validation as contentFocusIn, but the event is fired at once instead of after the
   * highlight delay.
   */
  @JvmOverloads
  fun trackContentClick(section: String, sectionOrder: Int, column: Int, row: Int, contentID: String, map: Map<String, String>? = null, metrics: Map<String, Double> = mutableMapOf()) {
    if (!checkState("track content click")) {
      return
    }

    if (section == "") {
      Log.getAnalytics().warn("Cannot track content click since no section has been supplied.")
      return
    }

    if (sectionOrder < 1) {
      Log.getAnalytics().warn("Cannot track content click since sectionOrder is invalid.")
      return
    }

    if (column < 1) {
      Log.getAnalytics().warn("Cannot track content click since column is invalid.")
      return
    }

    if (row < 1) {
      Log.getAnalytics().warn("Cannot track content click since row is invalid.")
      return
    }

    if (contentID == "") {
      Log.getAnalytics().warn("Cannot track content click since no contentID has been supplied.")
      return
    }

    fireEventInternal("Section Content Click", EventTypes.section, mapOf(
      "section" to section,
      "sectionOrder" to sectionOrder.toString(),
      "column" to column.toString(),
      "row" to row.toString(),
      "contentId" to contentID
    ), map, metrics)
  }

  @JvmOverloads
  fun trackEngagementEvent(eventName: String, contentID: String, map: Map<String, String>? = null, metrics: Map<String, Double> = mutableMapOf()) {
    if (!checkState("track engagement event")) {
      return
    }

    if (eventName == "") {
      Log.getAnalytics().warn("Cannot track engagement event since no eventName has been supplied.")
      return
    }

    if (contentID == "") {
      Log.getAnalytics().warn("Cannot track engagement event since no contentID has been supplied.")
      return
    }

    // The event name is prefixed, so eventName "like" becomes "Engagement like".
    fireEventInternal("Engagement $eventName", EventTypes.engagement, mapOf(
      "contentId" to contentID
    ), map, metrics)
  }

  @JvmOverloads
  fun trackEvent(eventName: String, map: Map<String, String>? = null, metrics: Map<String, Double> = mutableMapOf()) {
    if (!checkState("track custom event")) {
      return
    }

    if (eventName == "") {
      Log.getAnalytics().warn("Cannot track custom event since no eventName has been supplied.")
      return
    }

    // Prefixed the same way, e.g. "Custom purchase", and sends no event-specific dimensions.
    fireEventInternal("Custom $eventName", EventTypes.custom, HashMap(), map, metrics)
  }

  @JvmOverloads
  fun trackExternalAppExit(appName: String, map: Map<String, String>? = null, metrics: Map<String, Double> = mutableMapOf()) {
    if (!checkState("track external application exit")) {
      return
    }

    if (appName == "") {
      Log.getAnalytics().warn("Cannot track external application exit since no appName has been supplied.")
      return
    }

    fireEventInternal("External Application Exit", EventTypes.externalApplication, mapOf(
      "paExtAppName" to appName
    ), map, metrics)
  }

  @JvmOverloads
  fun trackExternalAppLaunch(appName: String, map: Map<String, String>? = null, metrics: Map<String, Double> = mutableMapOf()) {
    if (!checkState("track external application launch")) {
      return
    }

    if (appName == "") {
      Log.getAnalytics().warn("Cannot track external application launch since no appName has been supplied.")
      return
    }

    fireEventInternal("External Application Launch", EventTypes.externalApplication, mapOf(
      "paExtAppName" to appName
    ), map, metrics)
  }

  @JvmOverloads
  fun trackNavByName(screenName: String, map: Map<String, String>? = null, metrics: Map<String, Double> = mutableMapOf()) {
    if (!checkState("track navigation")) {
      return
    }

    if (screenName.isBlank()) {
      Log.getAnalytics().warn("Cannot track navigation since page has not been supplied.")
      return
    }

    // Stored before firing, so this navigation event already carries the new screen as paPage.
    this.screenName = screenName

    // The route and referrer fields are always sent as empty strings.
    fireEventInternal("paNavigation", EventTypes.navigation, mutableMapOf(
      "paRoute" to "",
      "paRouteDomain" to "",
      "paFullRoute" to "",
      "paReferrer" to ""
    ), map, metrics)
  }

  @JvmOverloads
  fun trackPlay(contentID: String, map: Map<String, String>? = null, metrics: Map<String, Double> = mutableMapOf(), videoAdapterIdentifier: String = VIDEOADAPTER_DEFAULT_IDENTIFIER) {
    if (!checkState("track play")) {
      return
    }

    if (contentID == "") {
      Log.getAnalytics().warn("Cannot track play since no contentID has been supplied.")
      return
    }

    // Goes through the adapter path, so the event may be queued if the adapter has not started
    // yet.
    handlePlayerEvent("Content Play", contentID, map, metrics, videoAdapterIdentifier)
  }

  @JvmOverloads
  fun trackPlayerInteraction(eventName: String, map: Map<String, String>? = null, metrics: Map<String, Double> = mutableMapOf(), videoAdapterIdentifier: String = VIDEOADAPTER_DEFAULT_IDENTIFIER) {
    // Composed before validation; "pause" becomes "Content Play pause". A null content id means no
    // contentId dimension is added.
    val playerEventName = "Content Play $eventName"

    if (!checkState("track player interaction")) {
      return
    }

    if (eventName == "") {
      Log.getAnalytics().warn("Cannot track player interaction since no interaction name has been supplied.")
      return
    }

    handlePlayerEvent(playerEventName, null, map, metrics, videoAdapterIdentifier)
  }

  /**
   * Unlike trackContentClick, section and sectionOrder are not rejected here. They are replaced
   * with defaults below.
   */
  @JvmOverloads
  fun trackSearchClick(section: String, sectionOrder: Int, column: Int, row: Int, contentID: String, query: String? = null, map: Map<String, String>? = null, metrics: Map<String, Double> = mutableMapOf()) {
    if (!checkState("track search click")) {
      return
    }

    if (column < 1) {
      Log.getAnalytics().warn("Cannot track search click since column is invalid.")
      return
    }

    if (row < 1) {
      Log.getAnalytics().warn("Cannot track search click since row is invalid.")
      return
    }

    if (contentID == "") {
      Log.getAnalytics().warn("Cannot track search click since no contentID has been supplied.")
      return
    }

    // For example, section "" with sectionOrder 0 is sent as "Search" and "1". The query falls
    // back to the last tracked search query.
    val realQuery = if (query.isNullOrEmpty()) this.searchQuery else query
    val realSection = if (section == "") "Search" else section
    val realSectionOrder = if (sectionOrder < 1) 1 else sectionOrder

    fireEventInternal("Search Result Click", EventTypes.search, mutableMapOf(
      "query" to realQuery,
      "section" to realSection,
      "sectionOrder" to realSectionOrder.toString(),
      "column" to column.toString(),
      "row" to row.toString(),
      "contentId" to contentID
    ), map, metrics)
  }

  @JvmOverloads
  fun trackSearchQuery(searchQuery: String, map: Map<String, String>? = null, metrics: Map<String, Double> = mutableMapOf()) {
    if (!checkState("track search query")) {
      return
    }

    if (searchQuery == "") {
      Log.getAnalytics().warn("Cannot track search query since no searchQuery has been supplied.")
      return
    }

    this.searchQuery = searchQuery

    fireEventInternal("Search Query", EventTypes.search, mapOf(
      "query" to searchQuery
    ), map, metrics)
  }

  @JvmOverloads
  fun trackSearchResult(resultCount: Int, query: String? = null, map: Map<String, String>? = null, metrics: Map<String, Double> = mutableMapOf()) {
    if (!checkState("track search result")) {
      return
    }

    // Zero results is accepted; only negative counts are rejected.
    if (resultCount < 0) {
      Log.getAnalytics().warn("Cannot track search result since resultCount is invalid.")
      return
    }

    val realQuery = if (query.isNullOrEmpty()) this.searchQuery else query

    fireEventInternal("Search Results", EventTypes.search, mutableMapOf(
      "query" to realQuery,
      "resultCount" to resultCount.toString()
    ), map, metrics)
  }

  @JvmOverloads
  fun trackSectionHidden(section: String, sectionOrder: Int, map: Map<String, String>? = null, metrics: Map<String, Double> = mutableMapOf()) {
    if (!checkState("track section hidden")) {
      return
    }

    if (section == "") {
      Log.getAnalytics().warn("Cannot track section hidden since no section has been supplied.")
      return
    }

    if (sectionOrder < 1) {
      Log.getAnalytics().warn("Cannot track section hidden since sectionOrder is invalid.")
      return
    }

    fireEventInternal("Section Hidden", EventTypes.section, mutableMapOf(
      "section" to section,
      "sectionOrder" to sectionOrder.toString()
    ), map, metrics)
  }

  @JvmOverloads
  fun trackSectionVisible(section: String, sectionOrder: Int, map: Map<String, String>? = null, metrics: Map<String, Double> = mutableMapOf()) {
    if (!checkState("track section visible")) {
      return
    }

    if (section == "") {
      Log.getAnalytics().warn("Cannot track section visible since no section has been supplied.")
      return
    }

    if (sectionOrder < 1) {
      Log.getAnalytics().warn("Cannot track section visible since sectionOrder is invalid.")
      return
    }

    fireEventInternal("Section Visible", EventTypes.section, mutableMapOf(
      "section" to section,
      "sectionOrder" to sectionOrder.toString()
    ), map, metrics)
  }

  @JvmOverloads
  fun userProfileCreated(profileId: String, profileType: String? = null, map: Map<String, String>? = null, metrics: Map<String, Double> = HashMap()) {
    if (!checkState("create user profile")) {
      return
    }

    if (profileId.isBlank()) {
      Log.getAnalytics().warn("Cannot create user profile since profileId is unset.")
      return
    }

    // profileType is included only when it is non-null.
    val userProfileDimensions = getUserProfileDimensions(profileId, profileType)

    fireEventInternal("User Profile Created", EventTypes.userProfile, userProfileDimensions, map, metrics)
  }

  @JvmOverloads
  fun userProfileDeleted(profileId: String, map: Map<String, String>? = null, metrics: Map<String, Double> = HashMap()) {
    if (!checkState("delete user profile")) {
      return
    }

    if (profileId.isBlank()) {
      Log.getAnalytics().warn("Cannot delete user profile since profileId is unset.")
      return
    }

    // A deletion never carries a profileType.
    val userProfileDimensions = getUserProfileDimensions(profileId, null)

    fireEventInternal("User Profile Deleted", EventTypes.userProfile, userProfileDimensions, map, metrics)
  }

  @JvmOverloads
  fun userProfileSelected(profileId: String, profileType: String? = null, map: Map<String, String>? = null, metrics: Map<String, Double> = HashMap()) {
    if (!checkState("select user profile")) {
      return
    }

    if (profileId.isBlank()) {
      Log.getAnalytics().warn("Cannot select user profile since profileId is unset.")
      return
    }

    userProfileSelectedEvent(profileId, profileType, map, metrics)

    // Unlike userProfileCreated, selecting a profile also updates profileId and restarts the
    // session.
    analyticsOptions.profileId = profileId

    newSession()
  }

  /**
   * This overload leaves analyticsOptions.profileId unchanged and fires no profile-selected event.
   */
  @JvmOverloads
  fun loginSuccessful(userId: String, map: Map<String, String>? = null, metrics: Map<String, Double> = mutableMapOf()) {
    if (!checkState("log in successfully")) {
      return
    }

    if (userId.isBlank()) {
      Log.getAnalytics().warn("Cannot log in successfully since userId is unset.")
      return
    }

    loginSuccessfulEvent(userId, map, metrics)

    analyticsOptions.userId = userId

    newSession()
  }

  /**
   * Later puts win on key clashes. paPage comes first, then the method-built map, then the
   * caller's map (so a caller "section" overrides the built one), and eventSource/eventType last,
   * so those two can't be overridden.
   */
  private fun buildDimensions(
    type: EventTypes,
    custom: Map<String, String>?,
    dimensions: Map<String, String>?
  ): Map<String, Map<String, String>> {
    val fullDimensions = mutableMapOf(
      "paPage" to this.screenName
    )
    custom?.let { fullDimensions.putAll(it) }
    dimensions?.let { fullDimensions.putAll(it) }

    fullDimensions.putAll(mutableMapOf(
      "eventSource" to "Product Analytics",
      "eventType" to type.value
    ))

    // Keys moved out of the custom dimensions into the top-level params
    val tops = arrayOf(
      "contentid",
      "contentId",
      "contentID",
      "utmSource",
      "utmMedium",
      "utmCampaign",
      "utmTerm",
      "utmContent",
      "profileId",
      "profile_id",
      "username"
    )

    // Matching is exact-case, which is why several spellings of the content and profile ids are
    // listed. For a content click with contentId "c1", top becomes {contentId=c1} and custom keeps
    // section, sectionOrder, column, row, paPage, eventSource and eventType.
    val topDimensions = mutableMapOf<String, String>()

    for (id in tops) {
      if (fullDimensions.containsKey(id)) {
        topDimensions[id] = fullDimensions[id]!!
      }
    }

    // Removal runs after copying, so each listed key ends up in exactly one of the two maps.
    for (id in tops) {
      fullDimensions.remove(id)
    }

    // Both keys are always present, so the containsKey checks in the callers always succeed.
    return mutableMapOf("custom" to fullDimensions, "top" to topDimensions)
  }

  /**
   * Gate for public tracking calls. It fails with a warning when initialize has not run, or when
   * the session is neither started nor expired. The destroy flags are not checked here.
   */
  private fun checkState(functionName: String): Boolean {
    if (!initialized) {
      Log.getAnalytics().warn("Cannot $functionName since Product Analytics is uninitialized.")

      return false
    }

    if (!session.isStarted && !session.isExpired) {
      Log.getAnalytics().warn("Cannot $functionName since session is closed ")

      return false
    }

    return true
  }

  /**
   * Calling this repeatedly, or with nothing pending, does nothing. Cancelling the Timer also ends
   * its thread.
   */
  fun contentFocusOut() {
    contentHighlightTimeout?.cancel()
    contentHighlightTimeout = null
    contentHighlightTimer?.cancel()
    contentHighlightTimer = null
  }

  /**
   * eventType is always Content Playback. The custom map is passed to the player adapter as it is,
   * unlike fireEventInternal which flattens it through AppUtils. Dimensions are built before the
   * adapter lookup, so a missing adapter only logs a warning.
   */
  private fun fireEventAdapter(
    name: String,
    custom: Map<String, String>? = null,
    dimensions: Map<String, String>? = null,
    metrics: Map<String, Double> = mutableMapOf(),
    videoAdapterIdentifier: String = VIDEOADAPTER_DEFAULT_IDENTIFIER
  ) {
    val allDimensions = buildDimensions(EventTypes.contentPlayback, custom, dimensions)
    val videoAdapter = adapters[videoAdapterIdentifier]

    val fullDimensions: Map<String, String> = if (allDimensions.containsKey("custom")) allDimensions["custom"]!! else mutableMapOf()
    val topDimensions: Map<String, String> = if (allDimensions.containsKey("top")) allDimensions["top"]!! else mutableMapOf()

    if (videoAdapter == null) {
      Log.getAnalytics().warn("Adapter event cannot be fired since adapter is unavailable.")

      return
    }

    videoAdapter.playerAdapter.fireEvent(
      eventName = name,
      params = fullDimensions,
      metrics = metrics,
      topParams = topDimensions
    )
  }

  /**
   * The outgoing params start as a copy of the top dimensions. AppUtils then adds the custom
   * dimensions and the metrics to that same map before session.event receives it.
   */
  private fun fireEventInternal(
    name: String,
    type: EventTypes,
    custom: Map<String, String>? = null,
    dimensions: Map<String, String>? = null,
    metrics: Map<String, Double> = mutableMapOf()
  ) {
    val allDimensions = buildDimensions(type, custom, dimensions)

    var topDimensions: Map<String, String> = mutableMapOf()
    var fullDimensions: Map<String, String> = mutableMapOf()

    Log.getAnalytics().info(name)

    if (allDimensions.containsKey("custom")) {
      fullDimensions = allDimensions["custom"]!!
    }

    if (allDimensions.containsKey("top")) {
      topDimensions = allDimensions["top"]!!
    }

    val params = topDimensions.toMutableMap()

    AppUtils.populateDimensionsParams(fullDimensions, params)
    AppUtils.populateMetricsParams(metrics, params)

    session.event(
      name = name,
      params = params
    )
  }

  /**
   * An empty profileType string is still included; only null is left out.
   */
  private fun getUserProfileDimensions(profileId: String, profileType: String? = null): Map<String, String> {
    val userProfileDimensions = mutableMapOf<String, String>("profileId" to profileId)

    if (profileType != null) {
      userProfileDimensions["profileType"] = profileType
    }

    return userProfileDimensions
  }

  /**
   * A missing adapter drops the event without queueing it. An adapter that has not started gets
   * the event queued. A started adapter first receives every queued event in order, then the
   * current one. For example, trackPlay("c1") before start, followed by the start interaction once
   * the adapter is flagged started, sends "Content Play" and then "Content Play start".
   */
  private fun handlePlayerEvent(
    name: String,
    contentId: String?,
    custom: Map<String, String>? = null,
    metrics: Map<String, Double> = mutableMapOf(),
    videoAdapterIdentifier: String = VIDEOADAPTER_DEFAULT_IDENTIFIER
  ) {
    val videoAdapter = this.adapters[videoAdapterIdentifier]

    if (videoAdapter == null) {
      Log.getAnalytics().warn("Cannot track player event since video adapter is not available")

      return
    }

    // Events are queued until the adapter has started, then flushed in order
    if (!videoAdapter.flagsState.isStarted) {
      // The list is created lazily, so an identifier appears in the map only while it has queued
      // events.
      if (pendingVideoEvents[videoAdapterIdentifier] == null) {
        pendingVideoEvents[videoAdapterIdentifier] = mutableListOf()
      }

      pendingVideoEvents[videoAdapterIdentifier]!!.add(PendingVideoEvent(name, contentId, custom, metrics))

      return
    }

    pendingVideoEvents[videoAdapterIdentifier]?.forEach { trackPlayerEvent(it.eventName, it.contentId, it.dimensions, it.metrics, videoAdapterIdentifier) }

    // Removed after the replay so the same events are not sent again on the next player event.
    pendingVideoEvents.remove(videoAdapterIdentifier)

    trackPlayerEvent(name, contentId, custom, metrics, videoAdapterIdentifier)
  }

  /**
   * The user id travels under "username", which buildDimensions moves to the top-level params.
   */
  private fun loginSuccessfulEvent(userId: String, map: Map<String, String>? = null, metrics: Map<String, Double> = mutableMapOf()) {
    val dimensions: MutableMap<String, String> = mutableMapOf(
      "username" to userId
    )

    fireEventInternal("User Login Successful", EventTypes.user, dimensions, map, metrics)
  }

  /**
   * Called from the highlight TimerTask, so it runs on the Timer thread rather than on the
   * caller's thread.
   */
  private fun trackContentHighlight(section: String, sectionOrder: Int, column: Int, row: Int, contentID: String, map: Map<String, String>?, metrics: Map<String, Double>) {
    fireEventInternal("Section Content Highlight", EventTypes.section, mutableMapOf(
      "section" to section,
      "sectionOrder" to sectionOrder.toString(),
      "column" to column.toString(),
      "row" to row.toString(),
      "contentId" to contentID
    ), map, metrics)
  }

  private fun trackPlayerEvent(name: String, contentId: String?, custom: Map<String, String>? = null, metrics: Map<String, Double> = mutableMapOf(), videoAdapterIdentifier: String = VIDEOADAPTER_DEFAULT_IDENTIFIER) {
    // contentId is put into the built map here; buildDimensions later moves it to the top map. The
    // caller's map is passed as the overriding dimensions.
    val dimensions: MutableMap<String, String> = HashMap()

    if (contentId != null) {
      dimensions["contentId"] = contentId
    }

    fireEventAdapter(name, dimensions, custom, metrics, videoAdapterIdentifier)
  }

  /**
   * Shared by userProfileSelected and the profile-taking loginSuccessful. It changes neither the
   * options nor the session.
   */
  private fun userProfileSelectedEvent(profileId: String, profileType: String? = null, map: Map<String, String>? = null, metrics: Map<String, Double> = HashMap()) {
    val userProfileDimensions = getUserProfileDimensions(profileId, profileType)

    fireEventInternal("User Profile Selected", EventTypes.userProfile, userProfileDimensions, map, metrics)
  }

  /**
   * Adapters reported before initialize are not stored and get no request listener.
   */
  fun adapterAfterSet(adapter: VideoAdapter) {
    if (initialized) {
      adapters[adapter.identifier] = adapter

      adapter.addOnWillSendRequestListener(this.videoRequestListener)
    }
  }

  /**
   * Detaches the request listener before dropping the adapter and discards any events still queued
   * for it. Unknown identifiers are a no-op.
   */
  fun adapterBeforeRemove(videoAdapterIdentifier: String) {
    adapters[videoAdapterIdentifier]?.removeOnWillSendRequestListener(this.videoRequestListener)
    adapters.remove(videoAdapterIdentifier)
    pendingVideoEvents.remove(videoAdapterIdentifier)
  }

  /**
   * Passes empty maps, so the start interaction carries only the adapter-path dimensions.
   */
  fun adapterTrackStart(videoAdapterIdentifier: String) {
    if (initialized) {
      this.trackPlayerInteraction("start", mutableMapOf(), mutableMapOf(), videoAdapterIdentifier)
    }
  }

  /**
   * isDestroying is raised first so a highlight task already waiting gives up. The steps then run
   * in order: cancel the highlight, end the session, detach adapters, unregister the lifecycle
   * listener, and only then mark the instance destroyed.
   */
  fun destroy() {
    if (isDestroying || isDestroyed) {
      return
    }

    isDestroying = true

    Log.getAnalytics().warn("ProductAnalytics instance destroyed through destroy()")

    contentFocusOut()

    this.endSession()

    // The keys are copied because adapterBeforeRemove removes entries from the map being iterated.
    for (videoAdapterIdentifier in adapters.keys.toList()) {
      adapterBeforeRemove(videoAdapterIdentifier)
    }

    removeVideoAdapterLifecycleListener(this.videoAdapterLifecycleListener)

    isDestroyed = true
  }

  fun initialize(screenName: String, productAnalyticsSettings: ProductAnalyticsSettings) {
    this.screenName = screenName
    this.productAnalyticsSettings = productAnalyticsSettings

    // validate runs after the new settings are stored; if it throws, initialized stays false.
    productAnalyticsSettings.validate()

    this.initialized = true

    // Stops any running session and starts a fresh one. Calling initialize again repeats this with
    // the new settings.
    newSession()
  }
}
