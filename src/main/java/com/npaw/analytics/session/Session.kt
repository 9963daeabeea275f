package com.npaw.analytics.session

import android.app.Application
import com.npaw.analytics.utils.Log.analytics
import com.npaw.core.CoreAnalytics
import com.npaw.core.listeners.background.BackgroundDetectionListener
import com.npaw.core.options.AnalyticsOptions
import com.npaw.core.sessions.NqsSession
import com.npaw.core.sessions.OnSendRequestListener
import com.npaw.core.util.StringUtil
import com.npaw.shared.core.EventConsumer
import com.npaw.shared.core.HttpMethod
import com.npaw.shared.core.params.repository.ParamsRepositoryImpl
import com.npaw.shared.core.sessions.Session.State
import com.npaw.shared.extensions.Log
import java.util.Collections
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.withTimeoutOrNull

/**
 * Handles the communication with a back-end that accepts and processes external Analytics data received
 * as Events.
 *
 * A session is started with [start], sends application specific events with [event] and is ended with [stop].
 *
 * @property application The `Application` context.
 *
 * @param coreAnalytics Internal component of Analytics.
 * @param analyticsOptions Object to pass settings info.
 * @param application The `Application` context.
 * @param eventConsumer The EventConsumer for the Analytics events of this Session.
 * @param httpMethod Internal component of Analytics.
 */
@Suppress("MemberVisibilityCanBePrivate")
public class Session(
    public val coreAnalytics: CoreAnalytics,
    private val analyticsOptions: AnalyticsOptions,
    private val application: Application,
    private val eventConsumer: EventConsumer,
    private val httpMethod: HttpMethod,
) {
    private val arrayOnSendRequestListener: MutableList<OnSendRequestListener> =
        Collections.synchronizedList(mutableListOf())

    /**
     * Built on first access, not at construction.
     */
    public val sessionParams: SessionParams by lazy { SessionParams(analyticsOptions, application.applicationContext) }

    private val arrayOnSessionExpiredListener: MutableList<OnSessionExpiredListener> =
        Collections.synchronizedList(mutableListOf())

    /**
     * Only the EXPIRED state is acted on; other transitions are ignored.
     */
    private val sessionListener: (State, State) -> Unit by lazy {
        { _, newState ->
            if (newState == State.EXPIRED) {
                Log.analytics.verbose("Session ${activeSession?.config?.token} has expired.")

                arrayOnSessionExpiredListener.forEach { onSessionExpiredListener ->
                    onSessionExpiredListener.onSessionExpired()
                }
            }
        }
    }

    @Volatile
    public var isDestroyed: Boolean = false
        private set

    @Volatile
    public var isDestroying: Boolean = false
        private set

    /**
     * @property activeSession The currently Active Session or `null` if there is no Session active.
     */
    internal var activeSession: NqsSession? = null
        set(activeSession) {
            // Keeps every session handed out here so destroy() can finish them; destroyed ones are
            // pruned on each assignment, and a session already listed is not added twice.
            synchronized(stillAliveSessions) {
                val iterator: MutableIterator<NqsSession> = stillAliveSessions.iterator()
                var modified = false
                while (iterator.hasNext()) {
                    val session = iterator.next()
                    if (session == activeSession) {
                        modified = true;
                    }
                    if (session.isDestroyed) {
                        iterator.remove()
                    }
                }
                if (!modified) {
                    stillAliveSessions.add(activeSession)
                }
            }
            field = activeSession
        }

    private val stillAliveSessions by lazy { Collections.synchronizedList(mutableListOf<NqsSession>()) }
    private val isSessionStarted: AtomicBoolean = AtomicBoolean(false)

    private fun clearOnSendRequestListener() {
        arrayOnSendRequestListener.clear()
    }

    private fun clearOnSessionExpiredListener() {
        arrayOnSessionExpiredListener.clear()
    }

    private fun createNewSession() {
        activeSession = NqsSession(
            eventConsumer,
            httpMethod,
            coreAnalytics,
            SessionParamsProvider(analyticsOptions, coreAnalytics, this).run {
                ParamsRepositoryImpl(this, Log.analytics, StringUtil)
            },
            arrayOnSendRequestListener,
            coreAnalytics.generateNewSession()
        )

        activeSession?.addStateListener(sessionListener)
    }

    /**
     * Sends an event to the active session.
     *
     * ### Parameters
     *
     * `eventName` is an optional name of the event, sent as `name`.
     * `metadata` is an optional map with extra information.
     */
    @JvmOverloads
    public open fun event(eventName: String? = null, metadata: MutableMap<String, String>? = hashMapOf()) {
        // A non-null map from the caller is modified in place, and a given eventName replaces any
        // "name" entry it held.
        val newMetadata = metadata ?: linkedMapOf()

        eventName?.let { newMetadata["name"] = it }

        // Without an active session the event is dropped.
        activeSession?.execute("infinity/session/event", params = newMetadata)
    }

    /**
     * Starts a new session if none is started, sends the start request and starts the beats.
     *
     * ### Parameters
     *
     * `metadata` is an optional map with extra information.
     */
    @JvmOverloads
    public open fun start(metadata: Map<String, String>? = hashMapOf()) {
        // getAndSet makes repeated start() calls no-ops until stop() or recovery clears the flag.
        if (!this.isSessionStarted.getAndSet(true)) {
            val newMetadata = metadata ?: linkedMapOf()

            this.createNewSession();

            activeSession?.execute("infinity/session/start", params = newMetadata)

            activeSession?.startBeats()
        }
    }

    /**
     * Stops tracking of analytics for the shared session.
     *
     * ### Parameters
     *
     * `metadata` is an optional map with extra information.
     */
    @JvmOverloads
    public open fun stop(metadata: Map<String, String>? = linkedMapOf()) {

        val newMetadata: Map<String, String> = metadata ?: linkedMapOf()

        // Only the first stop() after a start does anything; an expired session is destroyed
        // without sending a stop request.
        if (this.isSessionStarted.getAndSet(false)) {

            activeSession?.let { currentSession ->
                if (currentSession.isExpired) {
                    currentSession.destroy()
                } else {
                    currentSession.updateState(State.WILL_STOP)

                    // Launch requests and wait until they are finished, in a timely manner
                    CoroutineScope(Dispatchers.Default).launch {
                        // An option of zero or less falls back to 3000 ms; for example, 0 gives a
                        // 3 s wait.
                        withTimeoutOrNull(
                            analyticsOptions.appSessionStopTimeout.takeIf { it > 0L } ?: 3000L
                        ) {
                            // Ends the wait early when destroy() is running, so the stop request
                            // goes out at once instead of after the full timeout.
                            while (!currentSession.areAllChildrenDone() && !isDestroying) {
                                delay(5L)
                            }
                        }

                        // Used for both outcomes so the session is always destroyed and marked
                        // STOPPED, even when the stop request fails.
                        val executeCallback = {
                            currentSession.destroy()
                            currentSession.updateState(State.STOPPED)
                        }
                        // After the timeout has passed or all children are done, stop beats and send the stop event
                        currentSession.stopBeats()
                        currentSession.execute("infinity/session/stop",
                            params = newMetadata,
                            onSuccess = executeCallback,
                            onError = executeCallback // onError treated as onSuccess
                        )
                    }
                }
            }
        }
    }

    /**
     * Adds an [OnSendRequestListener] to the [Session] instance, if it was not added yet.
     */
    public fun addOnSendRequestListener(onSendRequestListener: OnSendRequestListener) {
        // Skips a listener that is already registered, so each listener is called once per
        // request.
        if (arrayOnSendRequestListener.contains(onSendRequestListener)) return
        arrayOnSendRequestListener.add(onSendRequestListener)
    }

    /**
     * Adds an [OnSessionExpiredListener] to the [Session] instance, if it was not added yet.
     *
     * The registered listener will be called when the active session expires.
     */
    public fun addOnSessionExpiredListener(onSessionExpiredListener: OnSessionExpiredListener) {
        // Skips a listener that is already registered, so each listener is notified once per
        // expiry.
        if (arrayOnSessionExpiredListener.contains(onSessionExpiredListener)) return
        arrayOnSessionExpiredListener.add(onSessionExpiredListener)
    }

    /**
     * Destroys the [Session] instance leaving it in an unrecoverable state.
     *
     * After calling this method, the [Session] instance cannot be used anymore.
     * After calling this method, a new [Session] instance must be created.
     *
     * Calling this method also destroys all the sessions that are still alive.
     */
    public fun destroy() {
        if (isDestroying || isDestroyed) return

        isDestroying = true

        Log.analytics.warn("Session instance destroyed through destroy()")

        // Runs while isDestroying is already true, so the stop path skips its wait for child
        // requests.
        this.stop()

        coreAnalytics.removeBackgroundDetectionListener(backgroundDetectionListener)

        destroyScope.launch {
            try {
                // Polls every 50 ms for up to 1000 ms; sessions still alive after that are
                // destroyed below anyway.
                withTimeout(1000L) {
                    while (synchronized(stillAliveSessions) { stillAliveSessions.any { !it.isDestroyed } }) {
                        delay(50)
                    }
                }
            } catch (_: TimeoutCancellationException) {
                Log.analytics.error("Timeout while waiting for Session to be destroyed. Destroyed Session only.")
            }

            // Force-destroys whatever remains and sets isDestroyed under the same lock that the
            // activeSession setter uses.
            synchronized(stillAliveSessions) {
                stillAliveSessions.forEach {
                    it.destroy()
                }

                isDestroyed = true

                stillAliveSessions.clear()
            }
        }.invokeOnCompletion {
            clearOnSendRequestListener()
            clearOnSessionExpiredListener()

            // Errors from cancelling the scope are ignored, so clearing the listeners above is not
            // undone.
            try {
                destroyScope.cancel("Session instance destroyed through destroy()")
            } catch (_: Exception) {
                // Do nothing
            }
        }
    }

    /**
     * Returns `true` if the session has expired. Returns `false` otherwise.
     */
    public val isExpired: Boolean
        get() = this.isSessionStarted.get() && activeSession?.isExpired == true

    /**
     * Returns `true` if the session has started. Returns `false` otherwise.
     */
    public val isStarted: Boolean
        get() = isSessionStarted.get()

    /**
     * Removes a [OnSendRequestListener] from the [Session] instance.
     *
     * The registered listener will not be called anymore.
     */
    public fun removeOnSendRequestListener(onSendRequestListener: OnSendRequestListener) {
        arrayOnSendRequestListener.remove(onSendRequestListener)
    }

    /**
     * Removes the [OnSessionExpiredListener] from the [Session].
     *
     * The registered listener will not be called anymore.
     */
    public fun removeOnSessionExpiredListener(onSessionExpiredListener: OnSessionExpiredListener) {
        arrayOnSessionExpiredListener.remove(onSessionExpiredListener)
    }

    /**
     * Returns true when an expired session was replaced by a new one. The started flag is reset
     * first because start() only acts when the flag was false.
     */
    private fun recoverSession(): Boolean =
        (activeSession?.isExpired == true)
            .also { isExpired ->
                if (isExpired) {
                    activeSession?.destroy()

                    isSessionStarted.set(false)

                    start()
                }
            }

    private val backgroundDetectionListener: BackgroundDetectionListener =
        object : BackgroundDetectionListener {
            // Beats pause in the background only when auto detection is enabled and a session is
            // started.
            override fun onEnterBackground() {
                if (isStarted) {
                    if (analyticsOptions.isAutoDetectBackground) {
                        activeSession?.stopBeats()
                    }
                }
            }

            override fun onEnterForeground() {
                if (isStarted) {
                    if (analyticsOptions.isAutoDetectBackground) {
                        // A recovered session already started its beats in start(), so they are
                        // started here only when nothing expired.
                        val hasSessionExpired = recoverSession()

                        if (!hasSessionExpired) activeSession?.startBeats()
                    }
                }
            }
        }

    private val destroyScope =
        CoroutineScope(Dispatchers.Default + CoroutineExceptionHandler { _, throwable ->
            Log.core.error("Error destroying Session: $throwable")
        })

    /**
     * Runs after all property initializers above, so the listener and destroyScope are already set
     * when registered.
     */
    init {
        coreAnalytics.addBackgroundDetectionListener(backgroundDetectionListener)
    }
}
