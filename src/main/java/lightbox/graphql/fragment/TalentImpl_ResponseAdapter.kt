/*
 * Reads and writes the Talent fragment as JSON by key position in RESPONSE_NAMES. Every field uses
 * a nullable adapter and nothing is checked after the loop, so any absent key becomes null; for
 * example, {"name":"A"} yields Talent(name="A") with the other four fields null.
 */
package lightbox.graphql.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

public object TalentImpl_ResponseAdapter {
  public object Talent : Adapter<lightbox.graphql.fragment.Talent> {
    /**
     * selectName returns an index into this list, so 2 means billing, which is read as a nullable
     * Int.
     */
    public val RESPONSE_NAMES: List<String> = listOf("name", "character", "billing", "role", "type")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): lightbox.graphql.fragment.Talent {
      var _name: String? = null
      var _character: String? = null
      var _billing: Int? = null
      var _role: String? = null
      var _type: String? = null
      // Loops until selectName returns an index outside 0 to 4, as at the object's end; a repeated
      // key keeps its last value.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _character = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _billing = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          3 -> _role = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _type = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return lightbox.graphql.fragment.Talent(
        name = _name,
        character = _character,
        billing = _billing,
        role = _role,
        type = _type
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: lightbox.graphql.fragment.Talent
    ) {
      // Writes all five keys even when their values are null, so the output always contains every
      // field, written as JSON null where unset.
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("character")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.character)
      writer.name("billing")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.billing)
      writer.name("role")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.role)
      writer.name("type")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.type)
    }
  }
}
