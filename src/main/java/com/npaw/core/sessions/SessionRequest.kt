/*
 * Pairs a service name and string parameters with a session, plus success and failure callbacks
 * that default to no-ops.
 */
package com.npaw.core.sessions

import com.npaw.shared.core.sessions.Session

data class SessionRequest(
    val service: String,
    val params: Map<String, String>,
    val session: Session,
    val onSuccessCallback: () -> Unit = {},
    val onFailCallback: () -> Unit = {}
)
