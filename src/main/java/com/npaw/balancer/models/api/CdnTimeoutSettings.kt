package com.npaw.balancer.models.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * This class specifies the timeout values.
 *
 * @param connectTimeoutMilliseconds The Connect timeout for requests, in milliseconds.
 * @param readTimeoutMilliseconds The Read timeout for requests, in milliseconds.
 * @param decisionCallWaitTime Maximum time to wait for the decision call, in milliseconds.
 */
@JsonClass(generateAdapter = true)
data class CdnTimeoutSettings(
    val connectTimeoutMilliseconds: Int = 10_000,
    val readTimeoutMilliseconds: Int = 5_000,
    @Json(name = "apiWaitTimeMilliseconds") val decisionCallWaitTime: Long = 30_000L
)
