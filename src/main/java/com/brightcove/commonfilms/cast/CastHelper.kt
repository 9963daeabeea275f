/*
 * Drives a cast session for playback on a remote receiver. It builds JSON custom data and media
 * info for single loads and queue loads, sends JSON commands on three urn:x-cast:neon namespaces,
 * and turns session, metadata, status and progress callbacks into event objects handed to
 * c_2.b().j. getInstance creates a single instance on demand, and it stays null when
 * isCastSupported fails; that instance observes the process lifecycle so the preview id is cleared
 * on stop. The session field is shared state: many public methods refresh it from
 * castContext.d()?.c() before use, while seekTo, setCaptionsEnabled and nextInQueue act on
 * whatever was stored last. castingContent holds the item being played; onStatusUpdated replaces
 * it when the content id changes, and the progress listener fills in its position and duration.
 */
package com.brightcove.commonfilms.cast

import android.content.Context

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner

import com.brightcove.commonfilms.SegmentHelper
import com.brightcove.commonfilms.UserPreferences
import com.brightcove.commonfilms.cast.channels.AdOnPauseMessageChannel
import com.brightcove.commonfilms.cast.channels.CustomMessageChannel
import com.brightcove.commonfilms.cast.channels.SSAIMessageChannel
import com.brightcove.commonfilms.data.model.LightboxAccount
import com.brightcove.commonfilms.events.CastControllerVisibleEvent
import com.brightcove.commonfilms.events.ToggleSkipIntroEvent
import com.brightcove.commonfilms.events.cast.CastControllerResetUIEvent
import com.brightcove.commonfilms.events.cast.CastControllerUserPressPauseEvent
import com.brightcove.commonfilms.network.GraphQLStore
import com.brightcove.commonfilms.utils.DataSaverPrefUtil
import com.brightcove.commonfilms.utils.ThemeUtils
import com.google.android.gms.cast.AdBreakClipInfo
import com.google.android.gms.cast.CastDevice
import com.google.android.gms.cast.MediaInfo
import com.google.android.gms.cast.MediaQueueItem
import com.google.android.gms.cast.framework.media.RemoteMediaClient

import java.io.IOException
import java.util.concurrent.TimeUnit

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

import v7.b_2
import v7.d_2
import v7.e_2
import v7.w_2

import yi.a_2

import zd.c_2

/**
 * The constructor is private, so instances come only from getInstance, which keeps one in the
 * companion.
 */
class CastHelper private constructor(private val castContext: b_2) : LifecycleObserver {

    /**
     * Last session seen. Connect and disconnect callbacks write it, and so do many public methods
     * that re-read it from castContext, so it can become null between calls.
     */
    private var session: d_2? = null
    /**
     * Replaced with new objects on every connect and on every resume while connected;
     * createMessageChannels hands them to the session.
     */
    private var customChannel: CustomMessageChannel? = null
    private var ssaiChannel: SSAIMessageChannel? = null
    private var adOnPauseChannel: AdOnPauseMessageChannel? = null
    /**
     * Set by showPreviewScreen and cleared on process ON_STOP. sendInitMessage sends it, or JSON
     * null, so a session that connects later still receives the preview item.
     */
    private var previewContentItemId: String? = null
    /**
     * Null until the first status update that carries a contentItemId; the progress listener
     * writes into it only once it exists.
     */
    private var castingContent: CastingContent? = null

    /**
     * Filled from the session's device on connect, reported to SegmentHelper, and reset to empty
     * on disconnect.
     */
    var deviceId: String = ""
    var deviceName: String = ""

    init {
        // Observing the process lifecycle makes onApplicationStopped run when the whole app stops,
        // not when a single screen does.
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
    }

    /**
     * Start and resume run handleSessionConnected; end, start failure and resume failure run
     * handleSessionDisconnected; suspended, resuming and starting only call a_2.d.
     */
    private val sessionListener: w_2<d_2> = object : w_2<d_2> {
        override fun onSessionEnded(session: d_2, i: Int) {
            handleSessionDisconnected(session)
            a_2.d("onSessionEnded")
        }

        override fun onSessionEnding(session: d_2) {
            a_2.d("onSessionEnding")

            // Zeroing duration before handing over the event gives listeners a last
            // CastingContentEvent with duration 0 for the tracked item. Nothing is sent when no
            // item is tracked.
            castingContent?.apply {
                duration = 0L
                c_2.b().j(CastingContentEvent(this))
            }
        }

        override fun onSessionResumeFailed(session: d_2, i: Int) {
            handleSessionDisconnected(session)
            a_2.d("onSessionResumeFailed")
        }

        override fun onSessionResumed(session: d_2, b: Boolean) {
            handleSessionConnected(session)
            a_2.d("onSessionResumed")

            // Resuming reads back the media already on the receiver. When that media has custom
            // data, CastControllerVisibleEvent(true) and a CastMetadataEvent are built from it.
            val mediaInfo: MediaInfo? = session.p()?.mediaInfo
            val customData: JSONObject? = mediaInfo?.customData

            if (mediaInfo != null && customData != null) {
                try {
                    // A missing contentItemId throws JSONException before either event is built,
                    // so neither is handed over.
                    val contentItemId: String = customData.getString("contentItemId") ?: ""
                    c_2.b().j(CastControllerVisibleEvent(true))
                    val adDuration = getAdDuration(this@CastHelper.session?.p()?.mediaInfo?.adBreakClips)
                    c_2.b().j(CastMetadataEvent(contentItemId, mediaInfo, adDuration))
                } catch (jsonException: JSONException) {
                    jsonException.printStackTrace()
                }
            }
        }

        override fun onSessionResuming(session: d_2, s: String) {
            a_2.d("onSessionResuming")
        }

        override fun onSessionStartFailed(session: d_2, i: Int) {
            handleSessionDisconnected(session)
            a_2.d("onSessionStartFailed")
        }

        override fun onSessionStarted(session: d_2, s: String) {
            handleSessionConnected(session)
            a_2.d("onSessionStarted")
        }

        override fun onSessionStarting(session: d_2) {
            a_2.d("onSessionStarting")
        }

        override fun onSessionSuspended(session: d_2, i: Int) {
            a_2.d("onSessionSuspended")
        }

        // Order matters. session is stored first because createMessageChannels and
        // registerMediaListeners read the field, and the device ids are read last, after the init
        // message.
        private fun handleSessionConnected(castSession: d_2) {
            session = castSession
            createMessageChannels()
            registerMediaListeners()
            sendInitMessage()
            deviceId = castSession.o()?.K0() ?: ""
            deviceName = castSession.o()?.t1() ?: ""
            SegmentHelper.chromecastConnected(deviceId, deviceName)
        }

        private fun handleSessionDisconnected(castSession: d_2) {
            // The ended session is kept in the field. SegmentHelper receives the ids saved at
            // connect time before they are emptied.
            session = castSession
            c_2.b().j(CastControllerVisibleEvent(false))
            SegmentHelper.chromecastDisconnected(deviceId, deviceName)
            deviceId = ""
            deviceName = ""
        }
    }

    private val mediaListener: RemoteMediaClient.Callback = object : RemoteMediaClient.Callback() {
        override fun onMetadataUpdated() {
            // Only media with custom data is acted on, and customData goes to a_2.d only through
            // withoutAuthToken, so app_token is never passed along.
            session?.p()?.mediaInfo?.let {
                val customData: JSONObject? = it.customData
                if (customData == null) return

                // Unlike onSessionResumed, visibility is handed over before parsing. A missing
                // contentItemId therefore still yields CastControllerVisibleEvent(true), but no
                // CastMetadataEvent.
                c_2.b().j(CastControllerVisibleEvent(true))
                a_2.d("onMetadataUpdated customData: %s", withoutAuthToken(customData).toString())
                try {
                    val contentItemId: String = customData.getString("contentItemId") ?: ""
                    val adDuration = getAdDuration(this@CastHelper.session?.p()?.mediaInfo?.adBreakClips)
                    c_2.b().j(CastMetadataEvent(contentItemId, it, adDuration))
                } catch (jsonException: JSONException) {
                    jsonException.printStackTrace()
                }
            }
        }

        override fun onStatusUpdated() {
            session?.p()?.let {
                val mediaInfo: MediaInfo? = it.mediaInfo
                val customData: JSONObject? = mediaInfo?.customData

                if (mediaInfo != null && customData != null) {
                    a_2.d("onStatusUpdated customData: %s", withoutAuthToken(customData).toString())
                    try {
                        val contentItemId: String = customData.getString("contentItemId") ?: ""

                        // A new CastingContent is created only when the id changes, so position
                        // and duration from the progress listener survive repeated status updates
                        // for the same item. Example: ids A, A, B produce two objects, and the
                        // second starts fresh for B.
                        if (castingContent?.contentItemId != contentItemId) {
                            castingContent = CastingContent(contentItemId)
                        }

                        val adDuration = getAdDuration(this@CastHelper.session?.p()?.mediaInfo?.adBreakClips)
                        c_2.b().j(CastMetadataEvent(contentItemId, mediaInfo, adDuration))
                    } catch (jsonException: JSONException) {
                        jsonException.printStackTrace()
                    }
                }

                // it.r() is checked on every status update, even when there is no media or custom
                // data.
                if (it.r()) {
                    c_2.b().j(CastControllerUserPressPauseEvent(false))
                }
            }
        }

        override fun onAdBreakStatusUpdated() {
            a_2.d("onAdBreakStatusUpdated")
        }

        override fun onPreloadStatusUpdated() {
            a_2.d("onPreloadStatusUpdated")
        }

        override fun onQueueStatusUpdated() {
            a_2.d("onQueueStatusUpdated")
        }

        override fun onSendingRemoteMediaRequest() {
            a_2.d("onSendingRemoteMediaRequest")
        }
    }

    /**
     * Called at the 2000 ms interval set in registerMediaListeners.
     */
    private val progressListener = RemoteMediaClient.ProgressListener { position: Long, duration: Long ->
        if (duration > 0 && castingContent != null && position > 0) {
            castingContent?.position = position
            castingContent?.duration = duration
            c_2.b().j(castingContent?.let { CastingContentEvent(it) })
            val contentItemId = castingContent?.contentItemId ?: ""
            c_2.b().j(CastingContentEpisodesEvent(contentItemId))
        }
        // The preroll check runs on every tick, outside the guard above. With no media,
        // ToggleSkipIntroEvent is still handed over, as false.
        val adClipInfoList = session?.p()?.mediaInfo?.adBreakClips
        val isPreRoll = hasPrerollClip(adClipInfoList)
        c_2.b().j(ToggleSkipIntroEvent(isPreRoll))
    }

    /**
     * Register media listeners if the session isn't null.
     */
    private fun registerMediaListeners() {
        session?.p()?.let {
            it.D(this@CastHelper.mediaListener)
            // TimeUnit.SECONDS.toMillis(2) is 2000, the progress interval in milliseconds.
            it.addProgressListener(progressListener, TimeUnit.SECONDS.toMillis(2))
        }
    }

    /**
     * The content id given to the builder is empty. contentItemId travels only inside customData,
     * which is null when buildCustomData fails.
     */
    private fun buildMediaInfo(
        contentItemId: String,
        isVideoExtra: Boolean,
        skipAd: Boolean,
        seriesId: String,
        genres: List<String?>
    ): MediaInfo {
        val customData = buildCustomData(contentItemId, isVideoExtra, skipAd, seriesId, genres)

        return MediaInfo.Builder("")
            .setStreamType(MediaInfo.STREAM_TYPE_BUFFERED)
            .setContentType("application/dash+xml")
            .setCustomData(customData)
            .build()
    }

    /**
     * Queue entries carry only contentItemId; the full settings object goes once to queueLoad
     * instead.
     */
    private fun buildSingleItemMediaInfo(contentItemId: String): MediaInfo {
        val customData = JSONObject()
        try {
            customData.put("contentItemId", contentItemId)
        } catch (e: JSONException) {
        }

        return MediaInfo.Builder("")
            .setStreamType(MediaInfo.STREAM_TYPE_BUFFERED)
            .setContentType("application/dash+xml")
            .setCustomData(customData)
            .build()
    }

    /**
     * Collects the token, endpoint, content flags, caption and data saver settings for the current
     * connection, and the youbora and segment blocks. Returns null if any put throws
     * JSONException. isVideoExtra is added only when true, so a plain item has no such key.
     */
    private fun buildCustomData(
        contentItemId: String,
        isVideoExtra: Boolean,
        skipAd: Boolean,
        seriesId: String,
        genres: List<String?>
    ): JSONObject? {
        val customData = JSONObject()

        try {
            customData.put("app_token", UserPreferences.authToken)
            customData.put("graphql_endpoint", "https://api.streaming.example/api/client/gql?")
            customData.put("contentItemId", contentItemId)
            customData.put("isKid", ThemeUtils.isKidsTheme())
            customData.put("skipAd", skipAd)
            if (isVideoExtra) {
                customData.put("isVideoExtra", true)
            }

            val userSettings = JSONObject()
            userSettings.put("isCaptionOn", UserPreferences.captionPreference)
            val dataSaverSetting = DataSaverPrefUtil.getDataSaverSettingForCurrentConnection()
            userSettings.put("dataSaverMode", dataSaverSetting.label)
            userSettings.put("dataSaverBitrate", dataSaverSetting.bitrate)

            customData.put("userSettings", userSettings)

            val accountCpId = UserPreferences.currentAccountId
            val profileId = UserPreferences.currentProfileId
            val account = LightboxAccount.get()
            // Falls back to empty when there is no account or no profile for the current id.
            val profileName = account?.getProfile(UserPreferences.currentProfileId)?.name ?: ""
            val uuid = UserPreferences.uuid

            val youboraParams = JSONObject()
            youboraParams.put("chromecastType", "Chromecast-Android")
            youboraParams.put("deviceUUID", uuid)
            youboraParams.put("cpCustomerID", accountCpId)
            youboraParams.put("profileId", profileId)

            customData.put("youboraParams", youboraParams)

            val segment = JSONObject()
            segment.put("profileId", profileId)
            segment.put("profileName", profileName)
            segment.put("genres", JSONArray(genres))
            segment.put("seriesId", seriesId)
            customData.put("segment", segment)

            // Only the token-stripped copy, indented by 2, goes to a_2.v; the returned object
            // still holds app_token.
            a_2.v(withoutAuthToken(customData).toString(2))
        } catch (e: JSONException) {
            e.printStackTrace()
            return null
        }
        return customData
    }

    /**
     * Copy of the given custom data without the auth token, safe for logging.
     */
    private fun withoutAuthToken(json: JSONObject): JSONObject =
        JSONObject(json.toString()).apply { remove("app_token") }

    /**
     * Each clip id gets a case-sensitive substring test; a null or empty list gives false.
     * Example: ids midroll1 and preroll2 give true, while PREROLL1 alone gives false.
     */
    private fun hasPrerollClip(adClipInfoList: List<AdBreakClipInfo>?): Boolean {
        return adClipInfoList?.any { it.id.contains(PRE_ROLL_IDENTIFIER) } ?: false
    }

    /**
     * Unregisters the media callback and the progress listener from the current session.
     */
    private fun attachSessionListeners() {
        // Refreshes session, then, if it has a client, passes mediaListener to M and removes
        // progressListener. onPause calls this.
        session = castContext.d()?.c()
        if (session?.p() != null) {
            session?.p()?.M(mediaListener)
            session?.p()?.removeProgressListener(progressListener)
        }
    }

    private fun detachSessionListeners() {
        // Refreshes session and calls G() on its client. onResume calls this last, after
        // registerMediaListeners.
        session = castContext.d()?.c()
        session?.p()?.G()
    }

    private fun sendMessage(namespace: String, message: String) {
        // An empty namespace is dropped before the session is looked up.
        if (namespace.isEmpty()) return

        a_2.d("CastHelper: sending message on $namespace")

        // The session is re-read rather than taken from the field, so a message goes to the
        // current session or nowhere.
        session = castContext.d()?.c()
        if (session == null) {
            a_2.d("current cast session is null, not sending message")
            return
        }

        try {
            // Any exception from r(...) is caught here; the result that comes back later goes to
            // SendResultCallback.instance.
            session?.r(namespace, message)
                ?.setResultCallback(SendResultCallback.instance)
        } catch (e: Exception) {
            a_2.e(e, "Exception while sending message")
        }
    }

    private fun createMessageChannels() {
        // Each call creates new channel objects, even with no session. An IOException from one
        // registration skips the namespaces after it.
        try {
            customChannel = CustomMessageChannel()
            ssaiChannel = SSAIMessageChannel()
            adOnPauseChannel = AdOnPauseMessageChannel()

            session?.run {
                s("urn:x-cast:neon", customChannel!!)
                s("urn:x-cast:neon-ssai", ssaiChannel!!)
                s("urn:x-cast:neon-aop", adOnPauseChannel!!)
            }

        } catch (e: IOException) {
            a_2.e(e, "Exception while creating channel")
        }
    }

    private fun sendPreviewMessage(contentItemId: String?) {
        // Checks only the stored field; sendMessage then re-reads the session. A null id makes put
        // drop the key, so the payload becomes an empty object, unlike in sendInitMessage.
        if (session != null) {
            val jsonToSend = JSONObject()
            try {
                jsonToSend.put("preview_content_item", contentItemId)
                val payload = jsonToSend.toString()
                sendMessage("urn:x-cast:neon", payload)
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Sums a1() over every clip whose id contains preroll; other clips add nothing. Example: clips
     * preroll-a (10), midroll (20) and preroll-b (5) give 15, and a null or empty list gives 0.
     */
    fun getAdDuration(adClipInfoList: List<AdBreakClipInfo>?): Long {
        var adDuration: Long = 0
        if (!adClipInfoList.isNullOrEmpty()) {
            val preAdClipInfoList = adClipInfoList.filter {
                it.id.contains(PRE_ROLL_IDENTIFIER)
            }
            preAdClipInfoList.map { it.a1() }.forEach { adDuration += it }
        }
        return adDuration
    }

    fun getCastDeviceName(): String {
        // Reads the name from the session's device on each call instead of using the cached
        // deviceName field, which this local shadows. Returns empty when there is no session or
        // device.
        var deviceName: String? = ""
        session = castContext.d()?.c()
        val castDevice: CastDevice? = session?.o()
        if (castDevice != null) {
            deviceName = castDevice.W0()
        }
        return deviceName ?: ""
    }

    fun getCurrentPosition(): Double {
        session = castContext.d()?.c()
        // -1.0 means no session or no client; a client whose e() is null gives 0.0.
        return if (session == null || session?.p() == null) {
            -1.0
        } else session?.p()?.e()?.toDouble() ?: 0.0
    }

    fun getVolume(): Double {
        session = castContext.d()?.c()
        // Gives 0.0 when there is no session.
        return session?.q() ?: 0.0
    }

    fun isConnected(): Boolean {
        session = castContext.d()?.c()
        // Needs a session whose c() is true; an existing session object alone is not enough.
        return session != null && session?.c() == true
    }

    fun loadRemoteMedia(
        contentItemId: String,
        position: Int,
        mediaQueueItemsIds: List<String>?,
        isVideoExtra: Boolean,
        skipAd: Boolean,
        seriesId: String? = "",
        genres: List<String>? = listOf()
    ) {
        // Returns before any event when there is no client, so the UI reset goes out only when a
        // load will be attempted.
        session = castContext.d()?.c()
        if (session?.p() == null) return

        c_2.b().j(CastControllerResetUIEvent())

        // A null or empty queue loads a single item with full custom data. The two branches differ
        // only in isVideoExtra, and true is the autoplay flag passed with the start position.
        if (mediaQueueItemsIds.isNullOrEmpty()) {
            if (isVideoExtra) {
                session?.p()?.load(
                    buildMediaInfo(
                        contentItemId = contentItemId,
                        isVideoExtra = true,
                        skipAd = skipAd,
                        seriesId = seriesId ?: "",
                        genres = genres ?: listOf()
                    ),
                    true,
                    position.toLong()
                )
            } else {
                session?.p()?.load(
                    buildMediaInfo(
                        contentItemId = contentItemId,
                        isVideoExtra = false,
                        skipAd = skipAd,
                        seriesId = seriesId ?: "",
                        genres = genres ?: listOf()
                    ),
                    true,
                    position.toLong()
                )
            }
        } else {
            // One queue item is built per id, and the start index is found by case-insensitive
            // match. With no match it stays 0; with duplicates the last match wins. Example: ids
            // x, B, b with contentItemId b give index 2.
            val mediaItems = arrayOfNulls<MediaQueueItem>(mediaQueueItemsIds.size)
            var selectedIdx = 0
            for (i in mediaQueueItemsIds.indices) {
                val id = mediaQueueItemsIds[i]
                val mediaQueueItem = MediaQueueItem.Builder(buildSingleItemMediaInfo(id)).build()
                mediaItems[i] = mediaQueueItem
                if (id.equals(contentItemId, true)) selectedIdx = i
            }
            // The queue load always sends isVideoExtra false, whatever the caller passed.
            session?.p()?.queueLoad(
                mediaItems,
                selectedIdx,
                0,
                position.toLong(),
                buildCustomData(
                    contentItemId = contentItemId,
                    isVideoExtra = false,
                    skipAd = skipAd,
                    seriesId = seriesId ?: "",
                    genres = genres ?: listOf()
                )
            )
        }
    }

    /**
     * sessionListener goes with the d_2 class to d().e here and to d().a in onResume, so both
     * calls name the same listener and session type.
     */
    fun onPause() {
        castContext.d()?.e(sessionListener, d_2::class.java)
        attachSessionListeners()
    }

    fun onResume() {
        castContext.d()?.a(sessionListener, d_2::class.java)
        // When connected, media listeners and channels are set up again for the current session;
        // otherwise CastControllerVisibleEvent(false) is handed over.
        if (isConnected()) {
            registerMediaListeners()
            createMessageChannels()
        } else {
            c_2.b().j(CastControllerVisibleEvent(false))
        }
        detachSessionListeners()
    }

    fun seekTo(position: Long) {
        // Uses the stored session without refreshing it, so nothing happens when none is stored.
        val mediaSeekOptions = u7.d_2.a_2()
            .d(position)
            .a()

        this.session?.p()?.seek(mediaSeekOptions)
    }

    /**
     * JSONObject.NULL keeps the preview_content_item key present even when no preview is set.
     */
    fun sendInitMessage() {
        try {
            val deviceInfoInput = GraphQLStore.getDeviceInfoInput()

            val deviceInfo = JSONObject()
            deviceInfo.put("uuid", deviceInfoInput.uuid())
            deviceInfo.put("platform", deviceInfoInput.platform().rawValue())
            deviceInfo.put("name", deviceInfoInput.name())
            deviceInfo.put("os", deviceInfoInput.os())
            deviceInfo.put("model", deviceInfoInput.model())
            deviceInfo.put("version", deviceInfoInput.version())
            deviceInfo.put("tab", deviceInfoInput.tab())

            val init = JSONObject()

            init.put("graphql_endpoint", "https://api.streaming.example/api/client/gql?")
            init.put("app_token", UserPreferences.authToken)
            init.put("deviceInfo", deviceInfo)

            val jsonToSend = JSONObject()

            jsonToSend.put("init", init)
            jsonToSend.put("preview_content_item", if (previewContentItemId == null) JSONObject.NULL else previewContentItemId)

            val payload = jsonToSend.toString()
            sendMessage("urn:x-cast:neon", payload)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * Checks the session here, and sendMessage checks it again. A JSONException is rethrown as
     * RuntimeException instead of being printed.
     */
    fun sendMessageCloseAd() {
        session = castContext.d()?.c()
        if (session == null) {
            a_2.d("current cast session is null, not sending message")
            return
        }
        val jsonToSend = JSONObject()
        try {
            jsonToSend.put("command", "closeAd")
            val payload = jsonToSend.toString()
            sendMessage("urn:x-cast:neon-aop", payload)
        } catch (e: JSONException) {
            throw RuntimeException(e)
        }
    }

    /**
     * If requested, enable the default caption track.
     * If not requested, disable all active tracks.
     */
    fun setCaptionsEnabled(isCaptionEnabled: Boolean) {
        session?.p()?.setActiveMediaTracks(if (isCaptionEnabled) longArrayOf(0)// default caption track
        else longArrayOf()// empty array disables all tracks
        )
    }

    fun setVolume(volume: Double) {
        session = castContext.d()?.c()
        try {
            // Only IOException is caught.
            session?.t(volume)
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    fun showPreviewScreen(contentItemId: String?) {
        // Stored before sending, so a later init message repeats it even when no session exists
        // now.
        previewContentItemId = contentItemId
        sendPreviewMessage(contentItemId)
    }

    /**
     * A null listener is ignored, as in removeCastStateListener.
     */
    fun addCastStateListener(listener: e_2?) {
        if (listener != null) {
            castContext.a(listener)
        }
    }

    fun nextInQueue() {
        session?.p()?.B(null)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onApplicationStopped(owner: LifecycleOwner) {
        // After this, a connect once the app returns sends JSON null as the preview item.
        previewContentItemId = null
    }

    fun removeCastStateListener(listener: e_2?) {
        if (listener != null) {
            castContext.g(listener)
        }
    }

    fun stopCasting(resetToDefault: Boolean) {
        castContext.d()?.b(resetToDefault)
    }

    companion object {
        /**
         * hasPrerollClip and getAdDuration both match this as a substring of ad clip ids.
         */
        const val PRE_ROLL_IDENTIFIER = "preroll"

        /**
         * Created on demand and stays null on devices where isCastSupported is false.
         */
        private var instance: CastHelper? = null
        /**
         * Makes the check run once. It is set before the attempt, so a first failure is final for
         * the process.
         */
        private var castSupportChecked = false
        private var castSupported = false

        @JvmStatic
        fun getInstance(context: Context): CastHelper? {
            if (instance == null && isCastSupported(context)) {
                // Reached only after isCastSupported has succeeded, which means b_2.f has already
                // returned once.
                val casteContext: b_2 = b_2.f(context)
                instance = CastHelper(casteContext)
            }
            return instance
        }

        fun isCastSupported(context: Context): Boolean {
            if (!castSupportChecked) {
                castSupportChecked = true
                try {
                    // Success depends only on b_2.f not throwing RuntimeException; anything else
                    // propagates.
                    b_2.f(context)
                    castSupported = true
                } catch (e: RuntimeException) {
                    a_2.e("CastContext is unavailable on this device")
                }
            }
            return castSupported
        }
    }
}
