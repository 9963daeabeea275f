/*
 * Converts CdnBandwidthEstimationSettings to and from a JSON object with Moshi. fromJson reads the
 * object's keys, decodes each known key with a shared primitive adapter, skips unknown keys and
 * clears one mask bit per field it reads. If all three fields were read, it calls the normal
 * constructor. Otherwise it calls the Kotlin defaults constructor, which is looked up by
 * reflection once and then cached, so each missing field gets its declared default. toJson writes
 * all three fields in a fixed order.
 */
package com.npaw.balancer.models.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("unused") // generated code
class CdnBandwidthEstimationSettingsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CdnBandwidthEstimationSettings>() {
    /**
     * selectName returns a key's index in this list, 0 to 2, and fromJson maps that index to both
     * the field and its mask bit, so the order must stay in step.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("lastMeasurementWeight",
            "minimumDurationSinceLastUsedForTrialMilliseconds",
            "maximumRelativeDeltaForTrial")

    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(),
            "lastMeasurementWeight")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
            "minimumDurationSinceLastUsedForTrialMilliseconds")

    /**
     * Filled on first use; concurrent first calls may each do the lookup, and the last write is
     * kept.
     */
    @Volatile
    private var constructorRef: Constructor<CdnBandwidthEstimationSettings>? = null

    /**
     * The capacity of 52 is the exact length of the result: a 21-character prefix, the
     * 30-character class name and the closing parenthesis.
     */
    override fun toString(): String = buildString(52) {
            append("GeneratedJsonAdapter(").append("CdnBandwidthEstimationSettings").append(')')
        }

    override fun fromJson(reader: JsonReader): CdnBandwidthEstimationSettings {
        // These starting values are used only for fields whose mask bit stays set, and the
        // defaults constructor replaces those with the declared defaults.
        var lastMeasurementWeight: Double? = 0.0

        var minimumDurationSinceLastUsedForTrialMilliseconds: Long? = 0L

        var maximumRelativeDeltaForTrial: Double? = 0.0

        // Bits 0, 1 and 2 stand for the three fields in options order, and a set bit means the
        // field has not been read.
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
                    // An explicit JSON null throws the JsonDataException built by unexpectedNull
                    // instead of falling back to the default, and a repeated key overwrites the
                    // earlier value.
                    lastMeasurementWeight = this.doubleAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("lastMeasurementWeight", "lastMeasurementWeight",
                            reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    minimumDurationSinceLastUsedForTrialMilliseconds = this.longAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("minimumDurationSinceLastUsedForTrialMilliseconds",
                            "minimumDurationSinceLastUsedForTrialMilliseconds", reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    maximumRelativeDeltaForTrial = this.doubleAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("maximumRelativeDeltaForTrial",
                            "maximumRelativeDeltaForTrial", reader)
                    mask0 = mask0 and 4.inv()
                }
            }
        }
        reader.endObject()
        // 0xfffffff8 is -8, which has only the low three bits clear. For example, JSON holding
        // only lastMeasurementWeight leaves mask0 at -2 with bits 1 and 2 set, so the reflective
        // branch runs.
        if (mask0 == 0xfffffff8.toInt()) {
            // All parameters were present
            return CdnBandwidthEstimationSettings(
                lastMeasurementWeight = lastMeasurementWeight!!,
                minimumDurationSinceLastUsedForTrialMilliseconds = minimumDurationSinceLastUsedForTrialMilliseconds!!,
                maximumRelativeDeltaForTrial = maximumRelativeDeltaForTrial!!)
        } else {
            // Reflectively invoke on defaults
            val localConstructor: Constructor<CdnBandwidthEstimationSettings> = this.constructorRef
                    ?: CdnBandwidthEstimationSettings::class.java.getDeclaredConstructor(Double::class.javaPrimitiveType, Long::class.javaPrimitiveType, Double::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The trailing null fills the DefaultConstructorMarker parameter.
            return localConstructor.newInstance(lastMeasurementWeight, minimumDurationSinceLastUsedForTrialMilliseconds, maximumRelativeDeltaForTrial, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: CdnBandwidthEstimationSettings?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("lastMeasurementWeight")
        this.doubleAdapter.toJson(writer, value_.lastMeasurementWeight)
        writer.name("minimumDurationSinceLastUsedForTrialMilliseconds")
        this.longAdapter.toJson(writer, value_.minimumDurationSinceLastUsedForTrialMilliseconds)
        writer.name("maximumRelativeDeltaForTrial")
        this.doubleAdapter.toJson(writer, value_.maximumRelativeDeltaForTrial)
        writer.endObject()
    }
}
