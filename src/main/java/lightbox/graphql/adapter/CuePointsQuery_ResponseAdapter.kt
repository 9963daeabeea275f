package lightbox.graphql.adapter

import I6.Adapter
import I6.Adapters
import I6.Assertions
import I6.CustomScalarAdapters
import M6.JsonReader
import M6.JsonWriter
import lightbox.graphql.CuePointsQuery

object CuePointsQuery_ResponseAdapter {
    object CuePoint : Adapter<CuePointsQuery.CuePoint> {
        /**
         * A name's position here is its branch number below: 0 name, 1 time, 2 type. Reordering
         * this list without changing the branches swaps fields.
         */
        val RESPONSE_NAMES: List<String> = listOf("name", "time", "type")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                CuePointsQuery.CuePoint {
            var name: String? = null
            var time: Double? = null
            var type: String? = null

            while (true) {
                when (reader.R4(RESPONSE_NAMES)) {
                    0 -> name = Adapters.i.fromJson(reader, customScalarAdapters)
                    // time is read as a Double, so fractional values such as 12.5 are kept.
                    1 -> time = Adapters.j.fromJson(reader, customScalarAdapters)
                    2 -> type = Adapters.i.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // A cue point with missing fields is still built, holding nulls, because no assertion
            // guards these values.
            return CuePointsQuery.CuePoint(name, time, type)
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            `value`: CuePointsQuery.CuePoint,
        ) {
            writer.W3("name")
            Adapters.i.toJson(writer, customScalarAdapters, value.name)
            writer.W3("time")
            Adapters.j.toJson(writer, customScalarAdapters, value.time)
            writer.W3("type")
            Adapters.i.toJson(writer, customScalarAdapters, value.type)
        }
    }

    object Data : Adapter<CuePointsQuery.Data> {
        val RESPONSE_NAMES: List<String> = listOf("cuePoints")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                CuePointsQuery.Data {
            var cuePoints: List<CuePointsQuery.CuePoint?>? = null

            while (true) {
                when (reader.R4(RESPONSE_NAMES)) {
                    // The result goes into List<CuePointsQuery.CuePoint?>?, so single entries in
                    // the list may be null.
                    0 -> cuePoints = Adapters.e(Adapters.f(Adapters.h(CuePoint,
                                false))).fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            if (cuePoints == null) {
                // The required field was absent from the response; this call does not return.
                Assertions.d(reader, "cuePoints")
            }
            // cuePoints is non-null here; an empty list passes the check and yields Data with no
            // entries.
            return CuePointsQuery.Data(cuePoints)
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            `value`: CuePointsQuery.Data,
        ) {
            writer.W3("cuePoints")
            Adapters.e(Adapters.f(Adapters.h(CuePoint,
                false))).toJson(writer, customScalarAdapters, value.cuePoints)
        }
    }
}
