/*
 * Holds a signed-URL response, where signedUrl maps to the JSON key signed_url and every field may
 * be null.
 */
package com.npaw.balancer.models.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SignedUrlInfo(
  var resource: String?,
  var token: String?,
  @Json(name = "signed_url") var signedUrl: String?,
  var expiration: Long?
)
