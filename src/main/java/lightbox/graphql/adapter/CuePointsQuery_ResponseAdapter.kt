/*
 * Converts the JSON reply of CuePointsQuery to and from Kotlin types. Data reads the required
 * cuePoints array and hands each element to CuePoint, which reads the nullable name, time and type
 * fields of one cue point. Reading fails when cuePoints is absent, while any of the three inner
 * fields may be missing or null.
 */
package lightbox.graphql.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.NullableDoubleAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import lightbox.graphql.CuePointsQuery

object CuePointsQuery_ResponseAdapter {
    object CuePoint : Adapter<CuePointsQuery.CuePoint> {
        /**
         * The index positions here are the branch numbers below: 0 is name, 1 is time and 2 is
         * type.
         */
        val RESPONSE_NAMES: List<String> = listOf("name", "time", "type")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                CuePointsQuery.CuePoint {
            var name: String? = null
            var time: Double? = null
            var type: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    // time is decoded as a Double, so a JSON number such as 12 or 12.5 becomes
                    // 12.0 or 12.5.
                    1 -> time = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
                    2 -> type = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return CuePointsQuery.CuePoint(name, time, type)
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            `value`: CuePointsQuery.CuePoint,
        ) {
            writer.name("name")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
            writer.name("time")
            NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.time)
            writer.name("type")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.type)
        }
    }

    object Data : Adapter<CuePointsQuery.Data> {
        val RESPONSE_NAMES: List<String> = listOf("cuePoints")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                CuePointsQuery.Data {
            // An empty array yields an empty list, which passes the null check below; only a
            // missing key leaves this local null.
            var cuePoints: List<CuePointsQuery.CuePoint?>? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // The adapters nest from the inside out: obj() reads one object, nullable()
                    // allows a JSON null element, and list() reads the array. For example,
                    // [{"name":"a","time":1.5,"type":"b"}, null] becomes a two-item list whose
                    // second item is null.
                    0 -> cuePoints = CuePoint.obj().nullable().list().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            if (cuePoints == null) {
                // The required field was absent from the response; this call does not return.
                missingField(reader, "cuePoints")
            }
            return CuePointsQuery.Data(cuePoints)
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            `value`: CuePointsQuery.Data,
        ) {
            writer.name("cuePoints")
            CuePoint.obj().nullable().list().toJson(writer, customScalarAdapters, value.cuePoints)
        }
    }
}
