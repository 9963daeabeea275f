/*
 * Converts SignedUrlErrorInfo to and from a flat JSON object with keys error_code, error_message
 * and expiration, passing each value to a Moshi String or Long adapter. Reading finds each key by
 * its position in a fixed options table, so that table and the when branches in fromJson must stay
 * in the same order, while writing always emits all three names.
 */
package com.npaw.balancer.models.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress("DEPRECATION")
class SignedUrlErrorInfoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SignedUrlErrorInfo>() {
  private val options: JsonReader.Options = JsonReader.Options.of("error_code", "error_message",
      "expiration")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "errorCode")

  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.java, emptySet(),
      "expiration")

  override fun toString(): String = buildString(40) {
    append("GeneratedJsonAdapter(").append("SignedUrlErrorInfo").append(')')
  }

  override fun fromJson(reader: JsonReader): SignedUrlErrorInfo {
    var errorCode: String? = null
    var errorMessage: String? = null
    var expiration: Long? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Keys not in options give -1 and are skipped along with their value, a repeated key keeps
      // its last value, and a missing key leaves its field null.
      when (reader.selectName(options)) {
        0 -> errorCode = nullableStringAdapter.fromJson(reader)
        1 -> errorMessage = nullableStringAdapter.fromJson(reader)
        2 -> expiration = nullableLongAdapter.fromJson(reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return SignedUrlErrorInfo(
        errorCode = errorCode,
        errorMessage = errorMessage,
        expiration = expiration
    )
  }

  override fun toJson(writer: JsonWriter, value: SignedUrlErrorInfo?) {
    // A null object is refused here instead of being written as JSON null.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("error_code")
    nullableStringAdapter.toJson(writer, value.errorCode)
    writer.name("error_message")
    nullableStringAdapter.toJson(writer, value.errorMessage)
    writer.name("expiration")
    nullableLongAdapter.toJson(writer, value.expiration)
    writer.endObject()
  }
}
