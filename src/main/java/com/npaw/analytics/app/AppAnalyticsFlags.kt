/*
 * Treats a session as started only while it is started and not yet expired.
 */
package com.npaw.analytics.app

import com.npaw.analytics.session.Session

internal open class AppAnalyticsFlags(
    private val session: Session
) {
    val isStarted: Boolean
        get() = session.isStarted() && !session.isExpired()
}
