/*
 * Keeps one analytics session bound to one video view at a time. startTracking first closes any
 * running session, then gathers options from the app config, account, profile, network and
 * activity. It subscribes this listener to the view's emitter for each type in EVENTS and sets
 * state to started. processEvent moves state as those events arrive. stopTracking removes every
 * subscription by its stored token and returns to idle.
 */
package extensions

import android.app.Activity
import app.di2.AccountRepository
import app.di2.AppConfigRepository
import app.di2.ProfileRepository
import app.extensions.AppLogger
import app.extensions.NetworkStateManager
import com.brightcove.player.event.Event
import com.brightcove.player.event.EventListener
import com.brightcove.player.view.BaseVideoView
import dagger.hilt.android.scopes.ActivityScoped
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import nz.co.velvevex.datamapper.ContentItemDetails

/**
 * The player's video-analytics session (Youbora). The analytics plugin itself is not part of the
 * build, so the manager keeps what it would report: the session options (account code, user,
 * profile, content, connection) and the playback state that the video view's events move.
 */
@ActivityScoped
class YouboraManager @Inject constructor(
    private val activity: Activity,
    private val appConfigRepository: AppConfigRepository,
    private val accountRepository: AccountRepository,
    private val profileRepository: ProfileRepository,
    private val networkStateManager: NetworkStateManager,
) : EventListener {
    private val tag = YouboraManager::class.java.simpleName
    /**
     * Holds the token that on() returns for each event type, so that off() can remove exactly
     * those listeners.
     */
    private val tokens = mutableMapOf<String, Int>()
    private var videoView: BaseVideoView? = null

    var options: Map<String, Any?> = emptyMap()
        private set
    var state: String = STATE_IDLE
        private set

    /** Starts a session for the content about to play in the view; a running one is stopped. */
    suspend fun startTracking(videoView: BaseVideoView, details: ContentItemDetails, isOffline: Boolean) {
        // Runs first so that a second start on another view does not leave the old view's
        // listeners attached.
        stopTracking()
        // first() suspends until the config flow emits, and a null config leaves accountCode null.
        options = mapOf(
            "accountCode" to appConfigRepository.getAppConfigFlow().first()?.youboraAccountId,
            "username" to accountRepository.fetchAccountId(),
            "profileId" to profileRepository.getProfileId(),
            "contentId" to details.displayName,
            "contentTitle" to details.getTitle(),
            "offline" to isOffline,
            "connectionType" to networkStateManager.getConnectionType(),
            "appName" to activity.packageName,
        )
        // The view is stored before subscribing, so that stopTracking can later reach the same
        // emitter.
        this.videoView = videoView
        EVENTS.forEach { tokens[it] = videoView.eventEmitter.on(it, this) }
        state = STATE_STARTED
        AppLogger.INSTANCE.debug(tag, "session started $options")
    }

    fun stopTracking() {
        // When no view is held, nothing is subscribed and there is nothing to remove.
        val view = videoView ?: return
        tokens.forEach { (type, token) -> view.eventEmitter.off(type, token) }
        tokens.clear()
        videoView = null
        state = STATE_IDLE
    }

    override fun processEvent(event: Event) {
        state = when (event.type) {
            "didPlay" -> STATE_PLAYING
            "didPause" -> STATE_PAUSED
            "didStop", "completed" -> STATE_STOPPED
            else -> {
                // Of the types in EVENTS, only "error" reaches this branch, and the state stays as
                // it was.
                AppLogger.INSTANCE.debug(tag, "player error ${event.properties}")
                state
            }
        }
    }

    companion object {
        private val EVENTS = listOf("didPlay", "didPause", "didStop", "completed", "error")
        const val STATE_IDLE = "idle"
        const val STATE_STARTED = "started"
        const val STATE_PLAYING = "playing"
        const val STATE_PAUSED = "paused"
        const val STATE_STOPPED = "stopped"
    }
}
