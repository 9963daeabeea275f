/*
 * Parses and writes the maintenance mode query response, which holds a single nullable
 * maintenanceMode flag.
 */
package lightbox.graphql.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import lightbox.graphql.MaintenanceModeQuery

object MaintenanceModeQuery_ResponseAdapter {
  object Data : Adapter<MaintenanceModeQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("maintenanceMode")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MaintenanceModeQuery.Data {
      // Stays null when the key is absent or JSON null, so callers can see three states: true,
      // false or null.
      var _maintenanceMode: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _maintenanceMode = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // There is no missingField check because the field is nullable, so an empty response object
      // still builds Data.
      return MaintenanceModeQuery.Data(
        maintenanceMode = _maintenanceMode
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: MaintenanceModeQuery.Data
    ) {
      writer.name("maintenanceMode")
      // A null flag is written back as JSON null, and the key is kept.
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.maintenanceMode)
    }
  }
}
