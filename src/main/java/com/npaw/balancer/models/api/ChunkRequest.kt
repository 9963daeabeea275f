/*
 * Pairs an OkHttp request with the wall-clock time, in milliseconds, at which the pair was
 * created.
 */
package com.npaw.balancer.models.api

import okhttp3.Request

internal data class ChunkRequest(
    val request: Request
) {
    val timestamp: Long = System.currentTimeMillis()
}
