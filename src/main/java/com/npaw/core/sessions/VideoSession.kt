/*
 * A per-view child session that shares its root session's config and adds inactivity and
 * maximum-duration expiry. Each read of state, isActive or isExpired first runs an expiration
 * check with the timeout recomputed from the config. Each sent request is forwarded to the
 * ExpirationManager so that its timers advance.
 */
package com.npaw.core.sessions

import com.npaw.shared.core.sessions.Session

internal open class VideoSession(
    val viewId: Long,
    rootSession: Session
) : Session(rootSession.config, rootSession){

    /**
     * The value is root, an underscore, then viewId.
     */
    override val value: String
        get() = "${root}_$viewId"

    // Nullable because the super constructor may call the overrides before this is assigned
    private val expirationManager: ExpirationManager? = ExpirationManager(
        this,
        getSessionTimeoutMs(),
        DEFAULT_MAX_DURATION_SESSION_MS
    )

    /**
     * sessionTime is in seconds, so 30 gives 30000 ms. A null, zero or negative value falls back
     * to 120000 ms.
     */
    private fun getSessionTimeoutMs(): Long = config.sessionTime?.takeIf { it > 0 }?.times(1000L) ?: DEFAULT_SESSION_TIMEOUT_MS


    override val state: State
        get() {
            expirationManager?.checkExpiration(getSessionTimeoutMs())
            return currentState
        }

    override val isActive: Boolean
        get() {
            expirationManager?.checkExpiration(getSessionTimeoutMs())
            return super.isActive
        }

    override val isExpired: Boolean
        get() {
            expirationManager?.checkExpiration(getSessionTimeoutMs())
            return super.isExpired
        }

    override fun onRequestSent() {
        super.onRequestSent()
        expirationManager?.onRequestSent()
    }

    companion object {
        private const val DEFAULT_SESSION_TIMEOUT_MS = 120_000L
        private const val DEFAULT_MAX_DURATION_SESSION_MS = 86_400_000L // 24 hours
    }

}
