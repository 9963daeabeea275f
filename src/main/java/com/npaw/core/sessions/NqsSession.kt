/*
 * Queues session analytics events and sends them one at a time to CoreAnalytics.pushData from a
 * single background coroutine, while a Timer drives periodic beat requests that skip the queue.
 * execute builds each request's parameters from a per-event mask through ParamsRepository, cuts
 * sessionMetrics down to values that changed since the previous send, notifies the send listeners
 * and enqueues the request. Reads of the state, activity and expiry first call ExpirationManager
 * with the current timeout. destroy stops beats, cancels the worker scope and enqueues a sentinel
 * request, then waits in a separate scope until the worker has finished before the session is
 * marked destroyed.
 */
package com.npaw.core.sessions

import android.os.SystemClock
import com.npaw.core.CoreAnalytics
import com.npaw.core.util.Timer
import com.npaw.shared.core.EventConsumer
import com.npaw.shared.core.HttpMethod
import com.npaw.shared.core.params.repository.ParamsRepository
import com.npaw.shared.core.sessions.Session
import com.npaw.shared.extensions.Log
import java.util.HashMap
import java.util.LinkedList
import java.util.concurrent.LinkedBlockingDeque
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout
import org.json.JSONObject

class NqsSession(
    private val eventConsumer: EventConsumer,
    private val httpMethod: HttpMethod,
    private val coreAnalytics: CoreAnalytics,
    private val paramsRepository: ParamsRepository,
    private val arraySendListeners: List<OnSendRequestListener>,
    internal val session: CoreSession
) : Session(session.config, session), Timer.TimerEventListener {

    companion object {
        // 48 hours for expiration
        private const val DEFAULT_MAX_DURATION_SESSION_MS = 2 * 24 * 60 * 60 * 1000L
        // Default timeout of 120 sec to consider the Session expired
        private const val DEFAULT_SESSION_TIMEOUT_MS = 120 * 1000L
    }

    /**
     * Built with the timeout in effect at construction; getState, isActive and isExpired pass a
     * freshly computed timeout on every call.
     */
    private val expirationManager = ExpirationManager(this, getSessionTimeoutMs(), DEFAULT_MAX_DURATION_SESSION_MS)

    /**
     * Set once a start event has been enqueued, not when it is delivered; until then forceSendBeat
     * sends nothing.
     */
    private var startSent = false

    /**
     * Baseline for diffTime in beats; 0 means no baseline yet, which startBeats replaces with the
     * current time.
     */
    private var lastSentElapsedRealtime: Long = 0

    var timer: Timer? = null

    /**
     * Read by the READY branch of the state listener, so beats restart on READY only if they were
     * running before.
     */
    @Volatile
    var beatsRunning: Boolean = false

    /**
     * Kept as one lazily created lambda so that removeStateListener receives the same instance
     * that init registered.
     */
    private val listener: (oldState: Session.State, newState: Session.State) -> Unit by lazy {
        { oldState, newState ->
            when (newState) {
                State.READY -> {
                    if (beatsRunning) startBeats()
                }

                State.EXPIRED -> session.updateState(State.EXPIRED)

                State.STOPPED -> {
                    removeListener()
                }

                else -> {}
            }
        }
    }

    /**
     * Kotlin initializes properties in declaration order, so this block runs before requestQueue,
     * the scopes and the worker below exist.
     */
    init {
        addStateListener(listener)
        coreAnalytics.registerCommonVariable("appAnalytics", "appSession", this)
    }

    /**
     * Last metric values that were reported, used to send only the values that changed; stopBeats
     * clears it, so the next send includes every metric again.
     */
    @Volatile
    private var lastSessionMetrics: MutableMap<String, Any>? = null

    private val requestQueue: LinkedBlockingDeque<SessionRequest> = LinkedBlockingDeque()
    /**
     * The check is size > 100, so one more request is accepted at size 100 and the queue can hold
     * 101 entries before execute starts rejecting.
     */
    private val REQUEST_QUEUE_LIMIT = 100
    /**
     * Sentinel recognised in executeRequest with ==; it makes the worker clear the queue so its
     * loop can end.
     */
    private val DESTROY_SERVICE_REQUEST =
        SessionRequest("DESTROY_SERVICE", HashMap(), this)

    private val destroyed = AtomicBoolean(false)
    private val destroying = AtomicBoolean(false)
    /**
     * Separate from coroutineScope so the wait for shutdown keeps running after the worker scope
     * is cancelled.
     */
    private val destroyScope = CoroutineScope(
        Dispatchers.Default + CoroutineExceptionHandler { _, throwable ->
            Log.core.error("Error destroying NQSAnalyticsService: $throwable")
        }
    )

    private val exceptionHandler = CoroutineExceptionHandler { _, ex ->
        Log.core.error("NqsSession err: $ex")
    }

    private val coroutineScope = CoroutineScope(Dispatchers.Default + exceptionHandler)
    private val requestJob =
        coroutineScope.launch {
            // After the scope is cancelled the loop keeps going while requests remain, so it
            // reaches the sentinel; take blocks this thread whenever the queue is empty.
            while (isActive || requestQueue.size > 0) {
                executeRequest()
            }
        }
            .invokeOnCompletion {
                // Runs however the worker ends, and destroy's wait polls this flag.
                destroyed.set(true)
            }

    /**
     * Null callbacks and null params are replaced with no-ops and an empty map; once destroy has
     * started, calls are silently dropped.
     */
    @JvmOverloads
    fun execute(
        event: String?,
        params: Map<String, String>? = emptyMap(),
        onSuccessCallback: (() -> Unit)? = {},
        onFailCallback: (() -> Unit)? = {},
        session: Session? = null
    ) {
        if (isDestroying() || isDestroyed()) return

        val onSuccess = onSuccessCallback ?: { }
        val onFail = onFailCallback ?: { }
        val localParams = params ?: emptyMap()

        if (event == null) {
            Log.core.warn("`execute` : wrong params, event is null. Ignoring...")
            return
        }
        val paramsMask: MutableList<String> = LinkedList()
        // An event name missing from getPARAMS_MAP gets an empty mask.
        getPARAMS_MAP()[event]?.let { paramsMask.addAll(it) }
        val safeParams =
            paramsRepository.getParams(paramsMask, localParams).toMutableMap()
        // Metrics are compared here, at enqueue time and before the queue limit check, so
        // lastSessionMetrics moves forward even for a request that is later rejected.
        processSessionMetricsParams(safeParams)

        // willSendRequest fires even when the request is then rejected; in that case only onFail
        // runs, without didSendRequest.
        arraySendListeners.forEach { it.willSendRequest(event, safeParams) }

        // Locking the queue makes the size check and the add atomic between concurrent callers.
        synchronized(requestQueue) {
            if (requestQueue.size > REQUEST_QUEUE_LIMIT) {
                Log.core.error("Request queue limit exceeded on NqsSession. Discarded data to ${eventConsumer.name} ->  $event - $safeParams")
                onFail()
                return
            } else {
                requestQueue.add(
                    SessionRequest(
                        event,
                        safeParams,
                        session ?: this,
                        {
                            arraySendListeners.forEach {
                                it.didSendRequest(
                                    event,
                                    safeParams,
                                    true
                                )
                            }
                            onSuccess()
                        },
                        {
                            arraySendListeners.forEach {
                                it.didSendRequest(
                                    event,
                                    safeParams,
                                    false
                                )
                            }
                            onFail()
                        }
                    )
                )
            }
        }

        // Not reached when the request was rejected, so a discarded start leaves beats disabled.
        if (event == "infinity/session/start") startSent = true
    }

    /**
     * diffTime is the time since the previous baseline: a baseline of 10,000 and a current time of
     * 40,000 give "30000", and the baseline moves to 40,000.
     */
    private fun executeBeats(): Map<String, String> {
        val currentTime = SystemClock.elapsedRealtime()
        val diffTime = currentTime - lastSentElapsedRealtime
        lastSentElapsedRealtime = currentTime

        val beatParams = linkedMapOf("diffTime" to diffTime.toString())
        val paramsMask: MutableList<String> = LinkedList()
        getPARAMS_MAP()["infinity/session/beat"]?.let { paramsMask.addAll(it) }
        val safeParams =
            paramsRepository.getParams(paramsMask, beatParams).toMutableMap()
        processSessionMetricsParams(safeParams)
        return safeParams
    }

    private suspend fun executeRequest() {
        val request = requestQueue.take()

        if (request == DESTROY_SERVICE_REQUEST) {
            requestQueue.clear()
            return
        }

        // With the NQS consumer, a request whose session is still INIT goes back to the front, the
        // session is initialised and the worker retries after 50 ms, which keeps queue order; it
        // repeats while the state stays INIT.
        if (request.session.getState() == State.INIT &&
            getCurrentEventConsumer() == EventConsumer.NQS
        ) {
            requestQueue.putFirst(request)
            request.session.init()
            delay(50)
            return
        }

        coreAnalytics.pushData(
            getCurrentEventConsumer(),
            request.service,
            httpMethod,
            request.params,
            this,
            request.onSuccessCallback,
            request.onFailCallback
        )
    }

    /**
     * Beats skip the queue and call pushData directly, so one can be sent ahead of requests still
     * waiting in the queue.
     */
    private fun forceSendBeat() {
        if (!isDestroying() && !isDestroyed() && startSent && isActive()) {
            val safeParams = executeBeats()

            arraySendListeners.forEach {
                it.willSendRequest("infinity/session/beat", safeParams)
            }

            coreAnalytics.pushData(
                getCurrentEventConsumer(),
                "infinity/session/beat",
                httpMethod,
                safeParams,
                this,
                onSuccessCallback = {
                    arraySendListeners.forEach {
                        it.didSendRequest("infinity/session/beat", safeParams, true)
                    }
                },
                onFailCallback = {
                    arraySendListeners.forEach {
                        it.didSendRequest("infinity/session/beat", safeParams, false)
                    }
                }
            )
        }
    }

    /**
     * Checked for each send, so a change to coreAnalytics.isEnabled also affects requests that are
     * already queued.
     */
    private fun getCurrentEventConsumer() =
        if (coreAnalytics.isEnabled()) eventConsumer else EventConsumer.BLACK_HOLE

    /**
     * Lazily creates the map; the lock on this is reentrant, so callers already holding it can
     * call this.
     */
    private fun getLastSessionMetrics(): MutableMap<String, Any> {
        synchronized(this) {
            var metrics = lastSessionMetrics
            if (metrics == null) {
                metrics = mutableMapOf()
                lastSessionMetrics = metrics
            }
            return metrics
        }
    }

    /**
     * Maps each event name to the parameter names requested from ParamsRepository; a new map is
     * built on every call.
     */
    private fun getPARAMS_MAP() = mapOf(
        "infinity/session/start" to listOf(
            "appName",
            "appReleaseVersion",
            "contentLanguage",
            "connectionType",
            "deviceInfo",
            "deviceUUID",
            "dimensions",
            "sessionMetrics",
            "ip",
            "isp",
            "language",
            "libVersion",
            "navContext",
            "obfuscateIp",
            "privacyProtocol",
            "param1",
            "param2",
            "param3",
            "param4",
            "param5",
            "param6",
            "param7",
            "param8",
            "param9",
            "param10",
            "param11",
            "param12",
            "param13",
            "param14",
            "param15",
            "param16",
            "param17",
            "param18",
            "param19",
            "param20",
            "referer",
            "username",
            "profileId",
            "userType",
            "adsBlocked",
            "edid",
            "triggeredEvents"
        ),
        "infinity/session/event" to listOf("navContext", "triggeredEvents"),
        "infinity/session/nav" to listOf("navContext", "username", "profileId", "triggeredEvents"),
        "infinity/session/beat" to listOf("sessionMetrics"),
        "infinity/session/stop" to listOf("sessionMetrics", "triggeredEvents")
    )

    /**
     * config.sessionTime is in seconds: 30 gives 30,000 ms, while 0 or a negative value falls back
     * to 120,000 ms.
     */
    private fun getSessionTimeoutMs(): Long {
        val seconds = config.sessionTime
        return if (seconds > 0) {
            seconds * 1000L
        } else {
            DEFAULT_SESSION_TIMEOUT_MS
        }
    }

    /**
     * Expects a JSON object of {"name": {"value": number}}; entries that are not objects, or whose
     * value is not a number, are skipped, and text that cannot be parsed removes the parameter.
     */
    private fun processSessionMetricsParams(params: MutableMap<String, String>) {
        val rawMetrics = params["sessionMetrics"] ?: return
        val currentMetrics = mutableMapOf<String, Any>()
        try {
            val sessionMetricsJson = JSONObject(rawMetrics)
            val keys = sessionMetricsJson.keys()
            while (keys.hasNext()) {
                val key = keys.next()
                val metricJson = sessionMetricsJson.optJSONObject(key) ?: continue
                when (val value = metricJson.opt("value")) {
                    is Number -> currentMetrics[key] = value
                }
            }
        } catch (e: Exception) {
            params.remove("sessionMetrics")
            return
        }

        val metricsToSend = mutableMapOf<String, Any>()
        // Holding the lock makes comparing and replacing the stored metrics one step, so execute
        // and the beat timer do not interleave; with stored {a:1,b:2} and current {a:1,b:3,c:4}, b
        // and c are sent and the stored map becomes {a:1,b:3,c:4}.
        synchronized(this) {
            for ((metricKey, metricValue) in currentMetrics) {
                if (getLastSessionMetrics()[metricKey] != metricValue) {
                    metricsToSend[metricKey] = metricValue
                }
            }

            getLastSessionMetrics().clear()
            getLastSessionMetrics().putAll(currentMetrics)
        }

        // When nothing changed the parameter is dropped entirely instead of sent empty.
        if (metricsToSend.isEmpty()) {
            params.remove("sessionMetrics")
        } else {
            val eventObject = JSONObject()
            for ((metricKey, metricValue) in metricsToSend) {
                val metric = JSONObject().put("value", metricValue)
                eventObject.put(metricKey, metric)
            }
            params["sessionMetrics"] = eventObject.toString()
        }
    }

    internal fun removeListener() {
        removeStateListener(listener)
    }

    /**
     * Exceptions thrown by cancel are swallowed so destroy can carry on.
     */
    private fun safeCancel(
        scope: CoroutineScope,
        message: String? = null,
        throwable: Throwable? = null
    ) {
        try {
            if (message != null) {
                scope.cancel(message, throwable)
            } else {
                scope.cancel()
            }
        } catch (ex: Exception) {
            // ignore
        }
    }

    /**
     * getAndSet lets only the first call proceed. destroying is set before stopBeats, so the final
     * beat in forceSendBeat is skipped during destroy.
     */
    fun destroy() {
        if (!isDestroyed() && !destroying.getAndSet(true)) {
            stopBeats()
            safeCancel(coroutineScope)
            requestQueue.put(DESTROY_SERVICE_REQUEST)

            // Polls every 50 ms for up to 1,000 ms; on timeout it cancels again and drops queued
            // requests, and in either case it marks the session destroyed before destroyScope
            // cancels itself.
            destroyScope.launch {
                try {
                    withTimeout(1000) {
                        while (!isDestroyed()) {
                            delay(50)
                        }
                    }
                } catch (ignore: TimeoutCancellationException) {
                    safeCancel(coroutineScope)
                    requestQueue.clear()
                }
                destroyed.set(true)
            }.invokeOnCompletion {
                try {
                    safeCancel(destroyScope, "NqsSession instance destroyed through destroy()")
                } catch (e: Exception) {
                    // Ignore
                }
            }

            // These steps run at once and do not wait for the queue to drain.
            removeListener()
            session.disposed()
            session.updateState(State.STOPPED)
        }
    }

    /**
     * ExpirationManager checks the timeout before currentState is returned.
     */
    override fun getState(): State {
        expirationManager.checkExpiration(getSessionTimeoutMs())
        return currentState
    }

    override fun isActive(): Boolean {
        expirationManager.checkExpiration(getSessionTimeoutMs())
        return super.isActive()
    }

    fun isDestroyed() = destroyed.get()

    fun isDestroying() = destroying.get()

    override fun isExpired(): Boolean {
        expirationManager.checkExpiration(getSessionTimeoutMs())
        return super.isExpired()
    }

    override fun onRequestSent() {
        expirationManager.onRequestSent()
    }

    /**
     * Called by the Timer once every beat interval.
     */
    override fun onTimerEvent(elapsedTime: Long) {
        forceSendBeat()
    }

    fun startBeats() {
        if (isDestroyed() || isDestroying()) return

        beatsRunning = true
        // For example, with beatTimeMS 30,000 and 20,000 ms since the last beat, 20,000 > 15,000
        // sends a beat now; the baseline is read after forceSendBeat, so it picks up the new time
        // if a beat was sent.
        lastSentElapsedRealtime = if (lastSentElapsedRealtime == 0L) {
            SystemClock.elapsedRealtime()
        } else if (SystemClock.elapsedRealtime() -
            lastSentElapsedRealtime > config.beatTimeMS / 2
        ) {
            // More than half a beat interval has passed since the last beat
            forceSendBeat()
            lastSentElapsedRealtime
        } else {
            lastSentElapsedRealtime
        }

        // Destroying the previous timer first keeps a restart from leaving two timers running.
        timer?.destroy()
        timer = Timer(this, config.beatTimeMS).apply {
            start()
        }
    }

    /**
     * Sends a last beat if the conditions hold, and setting beatsRunning to false keeps a later
     * READY state from restarting beats.
     */
    fun stopBeats() {
        forceSendBeat()
        synchronized(this) {
            getLastSessionMetrics().clear()
        }
        beatsRunning = false
        timer?.destroy()
    }
}
