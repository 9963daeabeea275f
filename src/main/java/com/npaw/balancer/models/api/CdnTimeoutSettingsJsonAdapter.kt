/*
 * Converts CdnTimeoutSettings to and from JSON with Moshi, mapping the JSON key
 * apiWaitTimeMilliseconds to the property decisionCallWaitTime. Reading follows a fixed path:
 * fields present in the JSON clear mask bits, unknown keys are skipped, and any field still
 * missing at the end makes the adapter fall back to the cached Kotlin defaults constructor.
 * Writing always emits all three keys.
 */
package com.npaw.balancer.models.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("unused") // generated code
class CdnTimeoutSettingsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CdnTimeoutSettings>() {
    /**
     * These are JSON names, not property names, so index 2 reads apiWaitTimeMilliseconds.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("connectTimeoutMilliseconds",
            "readTimeoutMilliseconds",
            "apiWaitTimeMilliseconds")

    /**
     * Shared by both Int timeouts.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
            "connectTimeoutMilliseconds")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
            "decisionCallWaitTime")

    @Volatile
    private var constructorRef: Constructor<CdnTimeoutSettings>? = null

    /**
     * 40 is the exact length of the result: 21 characters of prefix, 18 of the class name and 1
     * closing parenthesis.
     */
    override fun toString(): String = buildString(40) {
            append("GeneratedJsonAdapter(").append("CdnTimeoutSettings").append(')')
        }

    override fun fromJson(reader: JsonReader): CdnTimeoutSettings {
        var connectTimeoutMilliseconds: Int? = 0
        var readTimeoutMilliseconds: Int? = 0
        var decisionCallWaitTime: Long? = 0L
        // -1 has every bit set, and each field read clears its own bit: connect clears bit 0, read
        // clears bit 1, wait time clears bit 2.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    connectTimeoutMilliseconds = this.intAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("connectTimeoutMilliseconds",
                            "connectTimeoutMilliseconds", reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    readTimeoutMilliseconds = this.intAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("readTimeoutMilliseconds",
                            "readTimeoutMilliseconds", reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    // The error names both the property and its JSON key, so a null under
                    // apiWaitTimeMilliseconds still points at decisionCallWaitTime.
                    decisionCallWaitTime = this.longAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("decisionCallWaitTime",
                            "apiWaitTimeMilliseconds", reader)
                    mask0 = mask0 and 4.inv()
                }
            }
        }
        reader.endObject()
        // Example: {"connectTimeoutMilliseconds":2000} leaves mask0 at -2, so the defaults
        // constructor builds the object with 2000, 5000 and 30000.
        if (mask0 == 0xfffffff8.toInt()) {
            // All parameters were present
            return CdnTimeoutSettings(
                connectTimeoutMilliseconds = connectTimeoutMilliseconds!!,
                readTimeoutMilliseconds = readTimeoutMilliseconds!!,
                decisionCallWaitTime = decisionCallWaitTime!!)
        } else {
            // Reflectively invoke on defaults
            val localConstructor: Constructor<CdnTimeoutSettings> = this.constructorRef
                    ?: CdnTimeoutSettings::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Long::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // mask0 tells the synthetic constructor which arguments to replace with defaults, and
            // the trailing null fills its marker parameter.
            return localConstructor.newInstance(connectTimeoutMilliseconds,
                    readTimeoutMilliseconds, decisionCallWaitTime, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: CdnTimeoutSettings?) {
        // Nullable values must go through nullSafe(), which writes null itself and never reaches
        // this method.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("connectTimeoutMilliseconds")
        this.intAdapter.toJson(writer, value_.connectTimeoutMilliseconds)
        writer.name("readTimeoutMilliseconds")
        this.intAdapter.toJson(writer, value_.readTimeoutMilliseconds)
        // Written under the JSON name so that fromJson can read the output back.
        writer.name("apiWaitTimeMilliseconds")
        this.longAdapter.toJson(writer, value_.decisionCallWaitTime)
        writer.endObject()
    }
}
