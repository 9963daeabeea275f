/*
 * Converts SignedUrlInfo to and from a JSON object with keys resource, token, signed_url and
 * expiration, with signed_url feeding the signedUrl property. fromJson fills local variables as
 * keys arrive in any order, then builds the object once after endObject. toJson writes all four
 * names in a fixed order.
 */
package com.npaw.balancer.models.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress("DEPRECATION")
class SignedUrlInfoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SignedUrlInfo>() {
  /**
   * Positions 0 to 3 here are what the when branches in fromJson match, so adding or reordering a
   * name means changing both together.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("resource", "token", "signed_url",
      "expiration")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "resource")

  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.java, emptySet(),
      "expiration")

  override fun toString(): String = buildString(35) {
    append("GeneratedJsonAdapter(").append("SignedUrlInfo").append(')')
  }

  override fun fromJson(reader: JsonReader): SignedUrlInfo {
    var resource: String? = null
    var token: String? = null
    var signedUrl: String? = null
    var expiration: Long? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Unknown keys return -1 and are skipped, duplicates keep the last value, and missing keys
      // stay null because every field is nullable.
      when (reader.selectName(options)) {
        0 -> resource = nullableStringAdapter.fromJson(reader)
        1 -> token = nullableStringAdapter.fromJson(reader)
        2 -> signedUrl = nullableStringAdapter.fromJson(reader)
        3 -> expiration = nullableLongAdapter.fromJson(reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return SignedUrlInfo(
        resource = resource,
        token = token,
        signedUrl = signedUrl,
        expiration = expiration
    )
  }

  override fun toJson(writer: JsonWriter, value: SignedUrlInfo?) {
    // Top-level nulls must be handled by a nullSafe wrapper.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("resource")
    nullableStringAdapter.toJson(writer, value.resource)
    writer.name("token")
    nullableStringAdapter.toJson(writer, value.token)
    writer.name("signed_url")
    nullableStringAdapter.toJson(writer, value.signedUrl)
    writer.name("expiration")
    nullableLongAdapter.toJson(writer, value.expiration)
    writer.endObject()
  }
}
