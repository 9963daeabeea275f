/*
 * Fetches this session's config from FastDataService in the background and moves the session from
 * INIT to READY once a config with a non-empty token arrives. Construction calls init, which goes
 * through requestConfig. requestConfig allows at most one attempt per retryInterval milliseconds
 * and, through an atomic flag, only one attempt in flight at a time. A failed or token-less fetch
 * calls updateState(State.INIT), so a later init can retry.
 */
package com.npaw.core.sessions

import com.npaw.core.consumers.nqs.fastdata.FastDataService
import com.npaw.shared.core.sessions.Session
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class CoreSession(
    private val fastDataService: FastDataService,
    private val retryInterval: Long = 1000L
) : Session(fastDataService.defaultFastDataConfig, null) {

    private var lastRequestTime = 0L
    private val isRequestingConfig = AtomicBoolean(false)

    init {
        init()
    }

    private fun requestConfig() {
        val currentTime = System.currentTimeMillis()

        // Only an INIT session asks for a config, and attempts are throttled. With the default
        // 1000 ms interval, a call 400 ms after the last attempt returns doing nothing.
        if (currentState != State.INIT || currentTime - lastRequestTime < retryInterval) {
            return
        }

        // exit if it's already requesting a config from another thread
        if (!isRequestingConfig.compareAndSet(false, true)) {
            return
        }

        // The time is stamped before launching, so the throttle counts from the start of an
        // attempt.
        lastRequestTime = currentTime

        CoroutineScope(Dispatchers.IO).launch {
            try {
                val fetchedConfig = fastDataService.requestConfig()

                if (fetchedConfig.token.isNullOrEmpty()) {
                    updateState(State.INIT)
                } else {
                    config = fetchedConfig
                    // The state is checked again because it may have changed during the fetch. The
                    // config is stored either way, but only an INIT session is promoted.
                    if (state == State.INIT) {
                        updateState(State.READY)
                    }
                }
            } catch (_: Exception) {
                updateState(State.INIT)
            }
        }.invokeOnCompletion {
            // Ensures state is consistent if the coroutine completes or is cancelled.
            isRequestingConfig.set(false)
        }

    }

    override fun init() {
        requestConfig()
    }
}
