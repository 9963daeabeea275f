/*
 * Marks a session EXPIRED when the time since its last request exceeds timeoutMs or the time since
 * its first request exceeds maxDurationMs. onRequestSent records these times, and checkExpiration
 * compares them under the instance lock. isExpired runs a check before answering.
 */
package com.npaw.core.sessions

import com.npaw.shared.core.sessions.Session

internal class ExpirationManager(private val session: Session, private var timeoutMs: Long, private var maxDurationMs: Long) {

    private var lastRequestTime: Long? = null
    private var firstRequestTime: Long? = null
    private var isExpired = false

    fun checkExpiration(newTimeoutMs: Long? = null) {
        synchronized(this) {
            newTimeoutMs?.takeIf { it != timeoutMs }?.let {
                timeoutMs = it
            }

            val currentTime = System.currentTimeMillis()

            // Both tests stay false until a request is sent, so an unused session never expires
            // here.
            val expired = (lastRequestTime?.let { currentTime - it > timeoutMs } ?: false) ||
                    (firstRequestTime?.let { currentTime - it > maxDurationMs } ?: false)

            if (expired) {
                // Nothing resets this flag, so an expired manager stays expired.
                isExpired = true
                session.updateState(Session.State.EXPIRED)
            }
        }
    }

    fun isExpired(): Boolean {
        checkExpiration()
        return isExpired
    }

    fun onRequestSent() {
        val currentTime = System.currentTimeMillis()
        if (firstRequestTime == null) {
            firstRequestTime = currentTime
        }
        synchronized(this) {
            lastRequestTime = currentTime
        }
    }


}
